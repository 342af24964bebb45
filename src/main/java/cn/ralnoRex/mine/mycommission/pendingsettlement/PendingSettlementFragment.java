/*
 * Shows one page-by-page list of bonus records for a single status, with pull-to-refresh and
 * load-more. The status arrives as a fragment argument; refresh resets the page to 1 and load-more
 * advances it, and both ask the injected presenter for that page. The presenter calls back through
 * SettlementView: showData merges the result into the shared dataList and toggles the empty view,
 * and onLoadComplete stops the refresh spinners. Tapping a row opens
 * PendingSettlementDetailsActivity for that record.
 */
package cn.ralnoRex.mine.mycommission.pendingsettlement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.injection.FragmentComponent;
import app.merchant.data.BonusRecordResponse;
import app.settlement.PendingSettlementAdapter;
import app.settlement.SettlementPresenter;
import app.settlement.SettlementView;
import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金流水
 */
public class PendingSettlementFragment extends BaseFragment<SettlementPresenter> implements SettlementView, OnRefreshLoadMoreListener {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Created in initListeners over dataList, so calls to notifyDataSetChanged after dataList
     * changes make the list show them.
     */
    public PendingSettlementAdapter adapter;
    /**
     * One-based page to request next; showData uses it to tell a fresh load from an appended one.
     */
    public int pageNum = 1;
    public int status = -1;
    public List<BonusRecordResponse.BonusRecord> dataList = new ArrayList<>();
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public View mEmptyLayout;

    /**
     * The status is stored in the arguments bundle so it survives fragment recreation;
     * initListeners reads it back.
     */
    public static Fragment newInstance(int status) {
        Fragment fragment = new PendingSettlementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_pending_settlement;
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void initListeners() {
        Bundle arg = getArguments();
        if (null != arg) {
            // Falls back to -1, the same as the field's initial value, if the key is missing.
            status = arg.getInt("status", -1);
        }
        emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        emptyText.setText(AppUtil.getAppString(R.string.no_pending_settlement_record));
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Starts the first load through onRefresh, so the list is filled without a manual pull.
        mSmartRefresh.autoRefresh();
        adapter = new PendingSettlementAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Opens the details screen with the record at the tapped position in the adapter's data.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            PendingSettlementDetailsActivity.start(getContext(), adapter.getData().get(position));
        });
    }

    @Override
    public void initViews2() {
        // Injects the presenter that onRefresh and onLoadMore call; loading needs it to be in
        // place.
        FragmentComponent.Builder builder = FragmentComponent.builder();
        builder.setAppComponent(getAppComponent());
        builder.setDataModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onLoadComplete() {
        // Both indicators are finished, because this callback does not say whether a refresh or a
        // load-more triggered it.
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request so that showData sees a page number above 1 and appends.
        pageNum++;
        presenter.loadList(pageNum, status);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.loadList(pageNum, status);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showData(BonusRecordResponse orderResultResp) {
        if (orderResultResp != null) {
            // Page 1 replaces the list; any later page is appended to it.
            if (pageNum == 1) {
                dataList.clear();
            } else {
                // An empty later page rolls the counter back, so the next load-more asks for the
                // same page again: e.g. page 3 comes back empty, pageNum returns to 2, and the
                // next pull requests 3 again.
                if (EmptyUtils.isEmpty2(orderResultResp.getList())) {
                    pageNum--;
                }
            }
            dataList.addAll(orderResultResp.getList());
            adapter.notifyDataSetChanged();
            // The empty view shows only when no records remain after merging, e.g. a refresh that
            // returns zero records.
            mEmptyLayout.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

}
