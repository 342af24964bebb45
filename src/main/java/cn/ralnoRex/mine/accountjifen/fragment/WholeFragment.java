/*
 * Shows a paged list of score-log entries in a pull-to-refresh list with an empty-state view.
 * initView finds the empty view, builds the adapter over the shared items list, creates the
 * ShopApi and requests page 1. Refresh resets page to 1 and load-more raises it, and both then
 * call loadList. loadList sends the stored login values, a fixed "0" argument and the current
 * page. parseList decodes the reply, replaces or extends items, and toggles the empty view. When a
 * request fails, page is stepped back so the next load-more asks for the same page again.
 */
package cn.ralnoRex.mine.accountjifen.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.ListPageResponse;
import app.net.api.ShopApi;

import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

import base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class WholeFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    public View emptyView;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll, then notified, rather than reassigned.
     */
    public List<ListPageResponse.ListPageData.ListItem> items = new ArrayList<>();
    public WholeListAdapter adapter;
    public ShopApi presenter;
    /**
     * One-based page number sent with each request; it is moved before the request goes out and
     * rolled back on failure.
     */
    public int page = 1;

    public final void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WholeListAdapter(activity, items);
        recyclerView.setAdapter(adapter);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the spinner after a fixed delay, whether or not the
                // reply has arrived.
                refreshLayout.finishRefresh(2000);
                page = 1;
                loadList();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page is raised before the request so loadList sends the next page, e.g. 1
                // becomes 2; the error callbacks undo this.
                page++;
                loadList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_whole;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        // The empty container is looked up by hand, not bound, and must be set before parseList
        // runs, because parseList changes its visibility.
        emptyView = getView().findViewById(R.id.empty);
        emptyImage.setImageResource(R.mipmap.iv_no_class);
        emptyText.setText(AppUtil.getString2(activity, R.string.s267));
        setupViews();
        presenter = new ShopApi();
        loadList();
    }

    public static WholeFragment newInstance() {
        WholeFragment fragment = new WholeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadList() {
        presenter.getScoreLog(
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                PrefsStore.getLoginStore().getStringOrEmpty("password"),
                PrefsStore.getLoginStore().getStringOrEmpty("logintype"),
                "0",
                page,
                new DefaultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        parseList(response);
                        LogUtil.log(pageName, response);
                    }

                    @Override
                    public void onError(String msg) {
                        // Undoes the load-more increment so a retry asks for the same page; page
                        // never drops below 1. Example: load-more moves page from 3 to 4, the call
                        // fails, and page returns to 3.
                        if (page > 1) {
                            page--;
                        }
                        showToast(msg);
                    }

                    @Override
                    public void onException(ApiException e) {
                        if (page > 1) {
                            page--;
                        }
                        LogUtil.log(pageName, e.getMessage());
                    }
                });
    }

    public final void parseList(String json) {
        ListPageResponse response = GsonHelper.fromJson(json, ListPageResponse.class);
        if (response != null) {
            // Page 1 replaces the list, on the first load or a refresh; later pages append to it.
            if (page == 1) {
                items.clear();
            }
            items.addAll(response.getMsg().getList());
            adapter.notifyDataSetChanged();
            // The empty view is shown only when no items remain after the merge.
            if (items.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
