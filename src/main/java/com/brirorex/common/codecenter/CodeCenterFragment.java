/*
 * Fragment form of the code center: the same three tabs and row rules as CodeCenterActivity, but
 * with a single unpaged list. initViews2 builds the injection component, and initListeners sets up
 * the toolbar and adapter and makes the first load. The IndexPresenter's results return through
 * the IndexView callbacks. showIndexData always replaces the adapter contents, and showCodeList
 * reloads the selected tab at page 1, because pageNum is never changed here.
 */
package com.brirorex.common.codecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;

import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.LinkRouter;
import app.util.LoginGuard;
import app.index.IndexPresenter;
import app.index.IndexView;
import app.index.IndexListAdapter;
import app.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import app.toast.ToastUtils2;

@Route(path = "/common/codefragment")
public class CodeCenterFragment extends BaseFragment<IndexPresenter> implements IndexView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_line_one)
    public TextView tvLine;
    @BindView(R.id.tv_line_two)
    public TextView tvLineTwo;
    @BindView(R.id.tv_line_three)
    public TextView tvLineThree;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    public IndexListAdapter adapter;
    /**
     * From the fragment arguments' "type" key; null for fragments made by newInstance, whose
     * bundle has no such key.
     */
    public String type;
    /**
     * Never reassigned in this class, so every request built from it asks for page 1.
     */
    public int pageNum = 1;
    /**
     * Tab filter saved by onClick so showCodeList can reload the selected tab; the first load and
     * the tab clicks pass the literal value instead.
     */
    public String code = "";

    /**
     * Attaches an empty argument bundle so getArguments() in initListeners is non-null; callers
     * that need a type must put "type" into it.
     */
    public static CodeCenterFragment newInstance() {
        CodeCenterFragment fragment = new CodeCenterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        showProgress();

    }

    @Override
    public void initListeners() {
        // Hides the back button and sets the title from com_s121, the string the activity also
        // uses.
        toolbar_back.setVisibility(View.GONE);
        toolbar_title.setText(AppUtil.getString2(activity, R.string.com_s121));
        initImmersionBar(toolbar);
        // Throws NullPointerException if the fragment was created without arguments; newInstance
        // avoids that.
        type = getArguments().getString("type");
        List<HomeListDataBean> list = new ArrayList<>();
        adapter = new IndexListAdapter(R.layout.com_item_coupon_jdt, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Same whole-row rules as CodeCenterActivity: juantype "1" opens use_link unless
        // pickstatus 0 with pickpercent "100" gives a toast. Other juantypes show a toast on
        // pickstatus 1 or in that 0/"100" case, and otherwise request a code after checkLogin.
        // Toasts go through ToastUtils2.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if ("1".equals(adapter.getData().get(position).getJuantype())) {
                if (adapter.getData().get(position).getPickstatus() == 1) {
                    LinkRouter.openLink(activity, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                    ToastUtils2.show(AppUtil.getString2(activity, R.string.s1820));
                } else {
                    LinkRouter.openLink(activity, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                }
            } else {
                if (adapter.getData().get(position).getPickstatus() == 1) {
                    ToastUtils2.show(AppUtil.getString2(activity, R.string.s1819));
                } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                    ToastUtils2.show(AppUtil.getString2(activity, R.string.s1820));
                } else if (LoginGuard.getInstance().checkLogin(activity)) {
                    presenter.loadCodeList(adapter.getData().get(position).getId());
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int i = view.getId();
            if (i == R.id.tv_lingj) {
                // Unlike the row tap, this button reads the "islogin" flag from the login
                // PrefsStore; when it is false, it opens the "/login/login" route itself instead
                // of calling LoginGuard.
                if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                    presenter.loadCodeList(adapter.getData().get(position).getId());
                } else {
                    ARouter.getInstance().build("/login/login").navigation();
                }
            } else if (i == R.id.tv_shiyong) {
                // tv_shiyong opens the link regardless of pickstatus or juantype.
                LinkRouter.openLink(activity, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
            } else if (i == R.id.rl_item) {
                if ("1".equals(adapter.getData().get(position).getJuantype())) {
                    if (adapter.getData().get(position).getPickstatus() == 1) {
                        LinkRouter.openLink(activity, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                    } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.s1820));
                    } else {
                        LinkRouter.openLink(activity, adapter.getData().get(position).getUse_link().getLink_shoptype(), adapter.getData().get(position).getUse_link().getLink_linktype(), adapter.getData().get(position).getUse_link().getLink_value(), adapter.getData().get(position).getUse_link().getLink_extend(), "all");
                    }
                } else {
                    if (adapter.getData().get(position).getPickstatus() == 1) {
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.s1819));
                    } else if (adapter.getData().get(position).getPickstatus() == 0 && "100".equals(adapter.getData().get(position).getPickpercent())) {
                        ToastUtils2.show(AppUtil.getString2(activity, R.string.s1820));
                    } else if (LoginGuard.getInstance().checkLogin(activity)) {
                        presenter.loadCodeList(adapter.getData().get(position).getId());
                    }
                }
            }
        });

        // First load for the all tab at page 1; code is still "" here.
        presenter.loadIndexData("", type, pageNum);
    }

    @Override
    public void initViews2() {
        // Builds the component with the app network module and a ServiceModule bound to this
        // fragment, then passes the fragment to openCodeCenterFragment; presenter is used from
        // initListeners onward.
        AppComponent.builder().networkModule(getAppComponent()).appModule(new ServiceModule(this)).build().openCodeCenterFragment(this);
    }

    /**
     * Each tab stores its code and passes it into the request, always with page 1.
     */
    @OnClick({R.id.ll_all, R.id.ll_code_one, R.id.ll_code_two})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_all) {
            code = "";
            presenter.loadIndexData("", type, pageNum);
            tvLine.setVisibility(View.VISIBLE);
            tvLineTwo.setVisibility(View.INVISIBLE);
            tvLineThree.setVisibility(View.INVISIBLE);
        } else if (i == R.id.ll_code_two) {
            code = "2";
            presenter.loadIndexData("2", type, pageNum);
            tvLine.setVisibility(View.INVISIBLE);
            tvLineTwo.setVisibility(View.INVISIBLE);
            tvLineThree.setVisibility(View.VISIBLE);
        } else if (i == R.id.ll_code_one) {
            code = "1";
            presenter.loadIndexData("1", type, pageNum);
            tvLine.setVisibility(View.INVISIBLE);
            tvLineTwo.setVisibility(View.VISIBLE);
            tvLineThree.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showIndexData(IndexDataListBean data) {
        // A null data or datalist throws NullPointerException here. Both branches call setNewData,
        // so the list always mirrors the latest response; for example, switching to a tab with
        // zero rows clears the adapter and shows llEmpty.
        if (data.getDatalist().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setNewData(data.getDatalist());
        } else {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            adapter.setNewData(data.getDatalist());
        }
    }

    @Override
    public void showRequestError(BaseResultObserver.ErrorType type) {
    }

    /**
     * As in the activity, an empty list makes data.get(0) throw IndexOutOfBoundsException, and a
     * null status makes the switch throw NullPointerException; any other status skips the toast
     * and still reloads.
     */
    @Override
    public void showCodeList(List<GetCodeBean> data) {
        // the status of the first result picks the message shown to the user
        switch (data.get(0).getStatus()) {
            case "1":
                ToastUtils2.show(AppUtil.getString2(activity, R.string.s2009));
                break;
            case "2":
                ToastUtils2.show(AppUtil.getString2(activity, R.string.s1079));
                break;
            case "3":
                ToastUtils2.show(AppUtil.getString2(activity, R.string.s1080));
                break;
        }
        // Runs for every status and reloads the selected tab's list at page 1.
        presenter.loadIndexData(code, type, 1);
    }

    @Override
    public int getLayoutId() {
        // Same layout as CodeCenterActivity; toolbar_back and toolbar_title are ids this class
        // binds but the activity does not.
        return R.layout.com_activity_code_center;
    }
}
