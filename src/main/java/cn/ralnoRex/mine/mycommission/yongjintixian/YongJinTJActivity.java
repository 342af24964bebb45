/*
 * Lists commission income records page by page and opens YongJinDetActivity for a tapped record.
 * initView sets up the toolbar, the empty state and the list, then requestList fetches the page
 * held in pageNum. Pull-to-refresh resets pageNum to 1, and load-more increments it, before each
 * calls requestList again. Each request remembers the page it asked for, so a response for a page
 * that is no longer current is dropped, and a failed load-more rolls the counter back. parseList
 * clears items on page 1, appends otherwise, and toggles the empty layout.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.adapter.CommissionTJListAdapter;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.ContentPageResponse;
import app.net.api.ShopApi;

import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.util.GsonHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YongJinTJActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;
    @BindView(R.id.empty)
    public View mEmptyLayout;

    public ShopApi presenter;
    public List<ContentPageResponse.ContentPageData.ContentItem> items = new ArrayList<>();
    public CommissionTJListAdapter adapter;
    /**
     * Shared by the refresh and load-more listeners, requestList's callbacks and parseList; a
     * value of 1 means the list is rebuilt from scratch.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_yongjin_tx;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s116));
        setStateBarWhite(toolbar);

        emptyImage.setImageResource(R.mipmap.iv_img_tixian);
        emptyText.setText(AppUtil.getString2(this, R.string.s306));

        presenter = new ShopApi();
        setupRecyclerView();

        requestList();
    }

    public final void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommissionTJListAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommissionTJListAdapter.CommissionTJItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The record id travels as the "id" extra that YongJinDetActivity reads into
                // commissionId.
                startActivity(new Intent(YongJinTJActivity.this, YongJinDetActivity.class)
                        .putExtra("id", items.get(position).getId()));
            }
        });
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a fixed delay, not when the response arrives.
                refreshLayout.finishRefresh(2000);
                pageNum = 1;
                requestList();
            }
        });
        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout p0) {
                // The increment happens before the request, so the next page is the one asked for;
                // for example, with pageNum 2, load-more asks for page 3.
                pageNum++;
                requestList();
                p0.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onRetry() {

    }

    public final void requestList() {
        String loginUid = PrefsStore.getLoginStore().getString("uid");
        String password = PrefsStore.getLoginStore().getString("password");
        String logintype = PrefsStore.getLoginStore().getString("logintype");
        LogUtil.log(className, "loginuid" + loginUid + "/logintype" + logintype);
        // Captured so the callbacks can tell whether pageNum moved on while this request was in
        // flight.
        final int requestedPage = pageNum;
        presenter.getIncomeLog(loginUid, password, logintype, "1", "", pageNum, new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                // For example, load-more asks for page 3 and then a refresh sets pageNum to 1; the
                // late page-3 response is ignored so it cannot be appended after the fresh page 1.
                if (requestedPage != pageNum) {
                    return;
                }
                parseList(data);
                LogUtil.log(className, data);
            }

            @Override
            public void onError(String msg) {
                // Undoes the increment so the next load-more retries the same page.
                rollbackPage(requestedPage);
                showToast(msg);
            }

            @Override
            public void onException(ApiException apiException) {
                rollbackPage(requestedPage);
                LogUtil.log(className, apiException.getMessage());
            }
        });
    }

    private void rollbackPage(int requestedPage) {
        // Page 1 is never rolled back, and if pageNum has already changed, the newer request owns
        // it; for example, if page 3 fails while pageNum is still 3, pageNum returns to 2.
        if (requestedPage > 1 && requestedPage == pageNum) {
            pageNum = requestedPage - 1;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void parseList(String data) {
        ContentPageResponse contentPageResponse = GsonHelper.fromJson(data, ContentPageResponse.class);
        if (contentPageResponse != null) {
            // Page 1 replaces the list; later pages append to it.
            if (pageNum == 1) {
                items.clear();
            }
            items.addAll(contentPageResponse.getMsg().getList());
            // 列表可能已被清空，总是通知适配器
            adapter.notifyDataSetChanged();
            // The empty view is shown or hidden here to match the list contents.
            if (items.size() > 0) {
                mEmptyLayout.setVisibility(View.GONE);
            } else {
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
