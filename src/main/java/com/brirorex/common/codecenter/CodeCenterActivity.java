/*
 * Shows a paged list of HomeListDataBean rows, filtered by one of three tabs, and acts on taps on
 * those rows. Each request goes through the injected IndexPresenter with the current code, type
 * and pageNum. Results return through the IndexView callbacks this class implements: showIndexData
 * fills or extends the adapter, and showCodeList shows a status toast and reloads page 1. Tab
 * clicks, pull-to-refresh and code fetches reset pageNum to 1 while load-more advances it, so
 * pageNum holds the page most recently requested.
 */
package com.brirorex.common.codecenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.LinkRouter;
import app.util.LoginGuard;
import app.index.IndexPresenter;
import app.index.IndexView;
import app.index.IndexListAdapter;
import app.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/codecenter")
public class CodeCenterActivity extends BaseActivity<IndexPresenter> implements IndexView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_line_one)
    public TextView tvLine;
    @BindView(R.id.tv_line_two)
    public TextView tvLineTwo;
    @BindView(R.id.tv_line_three)
    public TextView tvLineThree;
    /**
     * Created in init with an empty list; both click listeners read rows back from it by position,
     * so a position always refers to its current data.
     */
    public IndexListAdapter adapter;
    /**
     * Page sent with every list request; starts at 1, is bumped by load-more and is reset to 1 by
     * refresh, tab clicks and showCodeList.
     */
    public int pageNum = 1;
    /**
     * Tab filter passed to loadIndexData: empty for the all tab, "1" or "2" for the other two. It
     * is kept across refresh and load-more, so both stay within the chosen tab.
     */
    public String code = "";
    /**
     * Read from the launching intent's "type" extra in init and passed unchanged to every list
     * request; null when the extra is absent.
     */
    public String type;


    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void initView2() {
        // Builds the component from the app network module and a ServiceModule bound to this
        // activity, then hands the activity to openCodeCenter; init and every listener dereference
        // presenter, so it has to be set before they run.
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this)).build().openCodeCenter(this);
    }

    @Override
    public void init() {
        initToolbar(toolbar, getResources().getString(R.string.com_s121));
        setStateBarWhite(toolbar);
        type = getIntent().getStringExtra("type");
        getIntent().getStringExtra("shoptype");
        List<HomeListDataBean> list = new ArrayList<>();
        adapter = new IndexListAdapter(R.layout.com_item_coupon_jdt, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Tapping a row: if juantype is "1", the row's use_link opens unless pickstatus is 0 and
        // pickpercent is "100", which only shows a toast. For any other juantype, pickstatus 1 or
        // that 0/"100" case shows a toast, and otherwise the row's id goes to loadCodeList once
        // checkLogin returns true. Example: juantype "2", pickstatus 0, pickpercent "40" falls
        // through to the login check.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if ("1".equals(adapter.getData().get(position).getJuantype())) {
                if (adapter.getData().get(position).getPickstatus() == 1) {
                    LinkRouter.openLink(this, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                    showToast(AppUtil.getString2(this, R.string.s1820));
                } else {
                    // Reached by any pickstatus other than 1 or 0-with-"100", e.g. pickstatus 2,
                    // so the link opens just as in the pickstatus 1 case.
                    LinkRouter.openLink(this, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                }
            } else {
                if (adapter.getData().get(position).getPickstatus() == 1) {
                    showToast(AppUtil.getString2(this, R.string.s1819));
                } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                    showToast(AppUtil.getString2(this, R.string.s1820));
                } else if (LoginGuard.getInstance().checkLogin(this)) {
                    presenter.loadCodeList(adapter.getData().get(position).getId());
                }
            }
        });
        // Child views: tv_lingj requests a code after the login check without looking at
        // pickstatus, tv_shiyong always opens the row's use_link, and rl_item repeats the
        // whole-row rules above. Taps on any other child id do nothing.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int i = view.getId();
            if (i == R.id.tv_lingj) {
                if (LoginGuard.getInstance().checkLogin(this)) {
                    presenter.loadCodeList(adapter.getData().get(position).getId());
                }
            } else if (i == R.id.tv_shiyong) {
                LinkRouter.openLink(this, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
            } else if (i == R.id.rl_item) {
                if ("1".equals(adapter.getData().get(position).getJuantype())) {
                    if (adapter.getData().get(position).getPickstatus() == 1) {
                        LinkRouter.openLink(this, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                    } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                        showToast(AppUtil.getString2(this, R.string.s1820));
                    } else {
                        LinkRouter.openLink(this, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                    }
                } else {
                    if (adapter.getData().get(position).getPickstatus() == 1) {
                        showToast(AppUtil.getString2(this, R.string.s1819));
                    } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                        showToast(AppUtil.getString2(this, R.string.s1820));
                    } else if (LoginGuard.getInstance().checkLogin(this)) {
                        presenter.loadCodeList(adapter.getData().get(position).getId());
                    }
                }
            }
        });

        smart_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting, so from page 1 the request asks for page 2;
                // finishLoadMore follows the request call directly, not showIndexData.
                pageNum++;
                presenter.loadIndexData(code, type, pageNum);
                smart_refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                // Clears a no-more-data state left by finishLoadMoreWithNoMoreData, so load-more
                // works again after a refresh.
                smart_refresh.setNoMoreData(false);
                presenter.loadIndexData(code, type, pageNum);
                smart_refresh.finishRefresh();
            }
        });
        // Initial load: code is "" and pageNum is 1, so this fetches the all tab's first page.
        presenter.loadIndexData(code, type, pageNum);
    }

    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        // Retries with unchanged code, type and pageNum, so a failed load-more asks again for the
        // same page rather than restarting at 1.
        presenter.loadIndexData(code, type, pageNum);
    }

    @OnClick({R.id.ll_all, R.id.ll_code_one, R.id.ll_code_two})
    public void onClick(View view) {
        // Each tab sets code and shows exactly one underline; INVISIBLE keeps the hidden
        // underlines' space so the row does not shift. ll_code_one pairs with code "1" and
        // tvLineTwo, ll_code_two with code "2" and tvLineThree.
        int i = view.getId();
        if (i == R.id.ll_all) {
            code = "";
            tvLine.setVisibility(View.VISIBLE);
            tvLineTwo.setVisibility(View.INVISIBLE);
            tvLineThree.setVisibility(View.INVISIBLE);
        } else if (i == R.id.ll_code_two) {
            code = "2";
            tvLine.setVisibility(View.INVISIBLE);
            tvLineTwo.setVisibility(View.INVISIBLE);
            tvLineThree.setVisibility(View.VISIBLE);
        } else if (i == R.id.ll_code_one) {
            code = "1";
            tvLine.setVisibility(View.INVISIBLE);
            tvLineTwo.setVisibility(View.VISIBLE);
            tvLineThree.setVisibility(View.INVISIBLE);
        }
        // Runs for all three ids: a new tab starts from page 1 with load-more enabled again.
        pageNum = 1;
        smart_refresh.setNoMoreData(false);
        presenter.loadIndexData(code, type, pageNum);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Appends when pageNum > 1 and replaces otherwise. For example, after two load-mores pageNum
     * is 3, and page 3's rows go after those of pages 1 and 2. When the outer check fails on page
     * 1, the list is cleared and the empty view shown; on later pages the adapter keeps its items.
     */
    @Override
    public void showIndexData(IndexDataListBean data) {
        if (EmptyUtils.isNotEmpty(data) && EmptyUtils.isNotEmpty(data.getDatalist())) {
            if (data.getDatalist().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                llEmpty.setVisibility(View.GONE);
            } else if (pageNum == 1) {
                recyclerView.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                smart_refresh.finishLoadMoreWithNoMoreData();
            }
            if (pageNum > 1) {
                adapter.addData(data.getDatalist());
            } else {
                adapter.setNewData(data.getDatalist());
            }
        } else if (pageNum == 1) {
            // Empties the adapter so rows from a previous tab or refresh are not shown again if
            // the list becomes visible.
            adapter.setNewData(new ArrayList<>());
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            // An empty or missing response on a later page ends paging; the footer stays in the
            // no-more-data state until a refresh or tab click calls setNoMoreData(false).
            smart_refresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showRequestError(BaseResultObserver.ErrorType type) {
        showNetError(type);
    }

    /**
     * Expects a non-empty list whose first status is non-null: data.get(0) throws
     * IndexOutOfBoundsException on an empty list, and a null status makes the String switch throw
     * NullPointerException. Statuses other than "1", "2" and "3" show no toast but still reach the
     * reload.
     */
    @Override
    public void showCodeList(List<GetCodeBean> data) {
        // the status of the first result picks the message shown to the user
        switch (data.get(0).getStatus()) {
            case "1":
                showToast(AppUtil.getString2(this, R.string.s2009));
                break;
            case "2":
                showToast(AppUtil.getString2(this, R.string.s1079));
                break;
            case "3":
                showToast(AppUtil.getString2(this, R.string.s1080));
                break;
        }
        // Runs for every status. It reloads page 1 of the current tab and resets pageNum to match.
        pageNum = 1;
        presenter.loadIndexData(code, type, pageNum);
    }

    @Override
    public int getLayoutId() {
        // Shared with CodeCenterFragment, which binds the same ids plus toolbar_back and
        // toolbar_title.
        return R.layout.com_activity_code_center;
    }
}
