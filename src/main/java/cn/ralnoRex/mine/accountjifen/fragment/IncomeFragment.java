/*
 * Shows the signed-in user's score log as a paged list, asking getScoreLog for type "1", where
 * ExpenditureFragment asks for "2". initView looks up the empty view by hand, prepares the
 * RecyclerView and refresh listeners, creates the API client and loads page 1. Refresh sets page
 * to 1, and pull-up raises it before loadList; the callbacks roll page back on failure. bindList
 * clears items on page 1 before appending. page and items are shared by the listeners, the
 * callbacks and the adapter.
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

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import base.ui.BaseFragment;
import app.callback.DefaultCallback;
import app.merchant.data.ListPageResponse;
import app.net.api.ShopApi;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends BaseFragment {

    /**
     * Not bound by annotation: initView fills it from getView(), so it is null until then, and
     * bindList relies on initView having run.
     */
    public View emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public com.scwang.smart.refresh.layout.SmartRefreshLayout normalView;

    public ShopApi jifenService;
    public WholeListAdapter adapter;
    public List<ListPageResponse.ListPageData.ListItem> items = new ArrayList<>();
    /**
     * One-based; it never drops below 1, since rollbacks happen only above 1.
     */
    public int page = 1;

    public static IncomeFragment newInstance() {
        Bundle args = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadList() {
        jifenService.getScoreLog(PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                PrefsStore.getLoginStore().getStringOrEmpty("password"),
                PrefsStore.getLoginStore().getStringOrEmpty("logintype"), "1",page, new DefaultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        bindList(response);
                        LogUtil.log(pageName, response);
                    }

                    @Override
                    public void onException(ApiException e) {
                        // Undoes the increment from onLoadMore; a failed request for page 3 leaves
                        // page at 2, so the next pull-up asks for 3 again.
                        if (page > 1) {
                            page--;
                        }
                        LogUtil.log(pageName, e.getMessage());
                    }

                    @Override
                    public void onError(String message) {
                        // Same rollback, and the message is also shown as a toast.
                        if (page > 1) {
                            page--;
                        }
                        showToast(message);
                    }
                });
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter keeps the items list itself, so changes to items appear after
        // notifyDataSetChanged.
        adapter = new WholeListAdapter(activity, items);
        recyclerView.setAdapter(adapter);

        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 2000 ms without waiting for the reply; the
                // reset to page 1 makes bindList clear the old entries.
                refreshlayout.finishRefresh(2000);
                page = 1;
                loadList();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before loadList sends it; the callbacks lower it again on failure.
                page ++;
                loadList();
                // Ends the load-more indicator after 1000 ms, regardless of the request.
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_income;
    }

    @Override
    public void initView() {
        // 设置空布局的图标和文字
        emptyView = getView().findViewById(R.id.empty);
        emptyImage.setImageResource(R.mipmap.iv_no_class);
        emptyText.setText(AppUtil.getString2(activity,R.string.s267));
        setupRecyclerView();

        // Created after setupRecyclerView but before loadList, which uses it at once.
        jifenService = new ShopApi();
        // 加载数据
        loadList();
    }

    @Override
    public void loadData() {

    }

    /**
     * A response that fails to parse changes nothing, not even page. On page 1 the old entries are
     * cleared, so a refresh replaces them.
     */
    public final void bindList(String listStr) {
        ListPageResponse response = GsonHelper.fromJson(listStr, ListPageResponse.class);
        if (response != null) {
            if(page== 1){
                items.clear();
            }
            items.addAll(response.getMsg().getList());
            adapter.notifyDataSetChanged();
            if (items.size() > 0) {
                emptyView.setVisibility(View.GONE);
            }

        }
    }
}
