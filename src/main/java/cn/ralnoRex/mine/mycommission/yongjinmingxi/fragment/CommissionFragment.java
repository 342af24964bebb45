/*
 * Shows the full commission log as a paged list, with no month or type filter. initView builds the
 * list and requests page 1. Pull-to-refresh resets page to 1 and load-more advances it, and both
 * then call loadData3. A successful response goes to showList, which replaces or extends items.
 * Tapping a row opens the detail screen with that row's id.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinDetActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import base.ui.BaseFragment;
import app.callback.DefaultCallback;
import app.net.api.ShopApi;
import app.merchant.data.ContentPageResponse;

import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

public class CommissionFragment extends BaseFragment implements CommissionListAdapter.OnItemClickListener2 {

    /**
     * Rows shown by the adapter; showList only clears and refills this list in place and never
     * reassigns it.
     */
    public List<ContentPageResponse.ContentPageData.ContentItem> items = new ArrayList<>();
    public ShopApi presenter;
    /**
     * One-based page of the latest request. Load-more raises it first, and the error handlers
     * lower it again.
     */
    public int page = 1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    public View empty;
    public CommissionListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_commission;
    }

    /**
     * Left empty; this class requests through loadData3 instead.
     */
    @Override
    public void loadData() {
    }

    /**
     * Requests page `page` of the log, using credentials read from the login store. On an
     * exception or error, page steps back by one only when it is above 1. A failed load-more of
     * page 4 leaves page at 3, so the next load-more retries 4, while a failed page 1 stays at 1.
     */
    public final void loadData3() {
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(pageName, "loginuid" + loginuid + "/logintype" + logintype);
        presenter.getIncomeLog(loginuid, loginpwd, logintype, "0", "0", page, new DefaultCallback() {
            @Override
            public void onException(ApiException e) {
                LogUtil.log(pageName, e.getMessage());
                if (page > 1) page--;
                showToast(e.getMessage());
            }

            @Override
            public void onError(String errorMessage) {
                if (page > 1) page--;
                showToast(errorMessage);
            }

            @Override
            public void onSuccess(String json) {
                showList(json);
                LogUtil.log(pageName, json);
            }
        });
    }

    /**
     * Refresh sets page to 1 so that showList clears the old rows before adding new ones.
     * Load-more increments before requesting. The indicators close after fixed delays of 2000 ms
     * and 1000 ms, not when the response arrives.
     */
    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommissionListAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadData3();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData3();
                refreshLayout.finishLoadMore(1000);
            }
        });

    }

    @Override
    public void initView() {
        // empty is not bound by annotation, so it must be found here before showList toggles its
        // visibility.
        empty = getView().findViewById(R.id.empty);
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(AppUtil.getString2(activity, R.string.s306));
        setupList();
        // Created before loadData3, which calls it directly.
        presenter = new ShopApi();
        loadData3();
    }

    /**
     * Ignores a response that parses to null. Page 1 replaces items and other pages append. The
     * empty view shows only when no rows remain after the update.
     */
    @SuppressLint("SetTextI18n")
    public final void showList(String json) {
        ContentPageResponse response = GsonHelper.fromJson(json, ContentPageResponse.class);
        if (response != null) {
            if (page == 1) items.clear();
            items.addAll(response.getMsg().getList());
            if (items.size() > 0) {
                empty.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the detail screen with the tapped row's id under "id".
     */
    @Override
    public void onItemClick(int position) {
        startActivity(new Intent(app, YongJinDetActivity.class).putExtra("id", items.get(position).getId()));
    }
}
