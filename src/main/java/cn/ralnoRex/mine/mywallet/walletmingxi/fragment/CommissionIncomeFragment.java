/*
 * Lists account records from ShopApi.getMemberCostLog requested with type code "1", refreshed by
 * pull and extended by load-more. initView hides the select view, sets the empty placeholder, sets
 * up the list, creates the ShopApi and fetches page 1. parseResult replaces rows on page 1 and
 * appends them on later pages, then shows the placeholder exactly when the list is empty. Refresh
 * sets page to 1 and load-more raises it before requesting. onException lowers it when above 1, so
 * a failed page can be asked for again.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.mine.mywallet.walletmingxi.WalletDetActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.exception.ApiException;

import base.ui.BaseFragment;
import app.merchant.data.RecordPageResponse;
import app.net.api.ShopApi;
import app.callback.DefaultCallback;

import app.util.AppUtil;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入
 */
public class CommissionIncomeFragment extends BaseFragment implements CommissionListAdapter.OnItemClickListener2 {

    /**
     * Assigned in initView; loadData7 needs it, so no load may happen before initView.
     */
    public ShopApi presenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.empty_image)
    public ImageView emptyImage;

    @BindView(R.id.empty_text)
    public TextView emptyText;

    @BindView(R.id.normal_view)
    public SmartRefreshLayout normalView;

    @BindView(R.id.selectView)
    public View mSelectView;

    /**
     * Passed to the adapter by reference, so parseResult's in-place changes show after
     * notifyDataSetChanged.
     */
    public List<RecordPageResponse.RecordPageMsg.AccountRecord> dataList = new ArrayList<>();
    public CommissionListAdapter adapter;
    public View emptyView;
    /**
     * Current page; 1 triggers a clear in parseResult, and higher values append.
     */
    public int page = 1;


    public static CommissionIncomeFragment newInstance() {
        CommissionIncomeFragment fragment = new CommissionIncomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_commission_income;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        emptyView = getView().findViewById(R.id.empty);
        mSelectView.setVisibility(View.GONE);
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(AppUtil.getString2(activity, R.string.s306));
        // Built before the request so the adapter is ready for notifyDataSetChanged in
        // parseResult.
        this.setupList();
        presenter = new ShopApi();
        loadData7();
    }

    public final void loadData7() {
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        LogUtil.log(pageName, "loginuid" + uid + "/logintype" + logintype);
        // The request runs asynchronously; page is read again in parseResult when the answer comes
        // back.
        presenter.getMemberCostLog(uid, loginpwd, logintype, "1", page, new DefaultCallback() {
            @Override
            public void onException(ApiException e) {
                LogUtil.log(pageName, e.getMessage());
                // Step back after a failed load-more, e.g. page 2 fails and returns to 1; page 1
                // itself is kept.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onError(String s) {
                // Shows the error text; the rows and page stay as they were.
                showToast(s);
            }

            @Override
            public void onSuccess(String s) {
                parseResult(s);
                LogUtil.log(pageName, s);
            }
        });
    }

    public final void setupList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CommissionListAdapter(activity, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        normalView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The header closes after 2000 ms regardless of the response.
                refreshLayout.finishRefresh(2000);
                // Reset so parseResult replaces rather than appends.
                page = 1;
                loadData7();
            }
        });

        normalView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised first so the request targets the next page; onException lowers it if the
                // call fails with an exception.
                page++;
                loadData7();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void parseResult(String s) {
        RecordPageResponse po = GsonHelper.fromJson(s, RecordPageResponse.class);
        // A null parse result leaves the list and placeholder unchanged.
        if (po == null) {
            return;
        }
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(po.getMsg().getList());
        adapter.notifyDataSetChanged();
        // The placeholder follows the list: 0 rows after a refresh shows it, and any row hides it.
        if (dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        // position is the adapter position captured at bind time and indexes dataList directly.
        startActivity(new Intent(app, WalletDetActivity.class).putExtra("id", dataList.get(position).getId()));
    }
}
