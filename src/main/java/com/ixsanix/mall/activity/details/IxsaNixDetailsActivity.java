/*
 * Shows the detail entries for one record whose id arrives as an intent extra. init sets up the
 * list, its empty view and the pull-to-refresh layout, then starts a refresh at once. Each refresh
 * asks the presenter for that id's details, and the answer arrives in showDetailInfo, which
 * replaces the list contents. hideLoading3 ends the refresh spinner, and a tap on an item's copy
 * view puts that item's value on the clipboard.
 */
package com.ixsanix.mall.activity.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.di.AppComponentImpl;
import app.mall.details.DetailsAdapter;
import app.mall.details.DetailsPresenter;
import app.mall.details.DetailsView;
import app.mall.details.DetailsViewUtils;
import app.di2.ServiceModule;
import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 换金详情
 */
@Route(path = "/ixsanix/mall/activity/details/IxsaNixDetailsActivity")
public class IxsaNixDetailsActivity extends BaseActivity<DetailsPresenter>
    implements DetailsView, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(6058)
    public Toolbar mToolbar;
    @BindView(5648)
    public RecyclerView mRecyclerView;
    @BindView(5407)
    public SmartRefreshLayout smartRefresh;

    public DetailsAdapter adapter;
    /**
     * Id of the record to show; null when the launching intent has no such extra, and passed to
     * the presenter as it is.
     */
    public String ixsaNixId;

    @Override public boolean isNeedLogin() {
        return true;
    }

    @Override public void initView() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setCommonComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override public int getLayoutId() {
        return R.layout.ixsanix_activity_exchange_exchange_gold_details;
    }

    @Override public void init() {
        initToolbar(mToolbar, AppUtil.getAppString(R.string.s1002));
        setStateBarWhite(mToolbar);

        // The key must match the one IxsaNixDetailsFragment puts in the route when an item is
        // tapped.
        ixsaNixId = getIntent().getStringExtra("mIxsaNixId");

        // Starts empty; rows arrive only through showDetailInfo.
        adapter = new DetailsAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(this);
        adapter.setEmptyView(createEmptyView());
        mRecyclerView.setAdapter(adapter);

        // Only pull-to-refresh is used: load-more is off, and autoRefresh triggers onRefresh for
        // the first load.
        smartRefresh.setEnableOverScrollDrag(true);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.autoRefresh();
    }

    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.loadDetailInfo(ixsaNixId);
    }

    public final View createEmptyView() {
        // Inflated against the list with attachToRoot false, so layout params come from the
        // RecyclerView while the adapter decides when to show the view.
        View view =
            getLayoutInflater().inflate(R.layout.order_list_no, mRecyclerView,
                false);
        TextView emptyText = (TextView) view.findViewById(R.id.empty_text);
        ImageView emptyImage = (ImageView) view.findViewById(R.id.empty_image);
        // setPadding takes pixels, so the 60 above and below are raw pixels, not dp.
        view.setPadding(0, 60, 0, 60);
        emptyImage.setImageResource(R.mipmap.icon_empty_commodity_view);
        emptyText.setText(AppUtil.getAppString(R.string.s78));
        return view;
    }

    @Override public void showLoading() {
        DetailsViewUtils.showLoading(this);
    }

    @Override public void hideLoading() {
        DetailsViewUtils.hideLoading(this);
    }

    @Override public void hideLoading3() {
        // The null check covers a callback that arrives after unbind has set the layout field to
        // null.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    @Override public void showTypes(IncreaseOrDecreaseTypeBean typeBean) {
        DetailsViewUtils.showTypes(this, typeBean);
    }

    @Override public void showDetails(boolean isRefresh, List<DetailsBean.DetailsListBean> details) {
        DetailsViewUtils.showDetails(this, isRefresh, details);
    }

    @Override public void showDetailInfo(List<DetailsInfoListBean.DetailsInfoBean> data) {
        // setNewData replaces the whole list rather than appending, which fits the refresh-only
        // setup.
        adapter.setNewData(data);
    }

    @Override public void onLoginSuccess() {
        super.onLoginSuccess();
        // After a login completes, the list reloads through the same refresh path.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only clicks on the copy view act; clicks on any other child view do nothing.
        if (view.getId() == R.id.tv_cpy) {
            ClipboardManager clipboard =
                (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // this.adapter is named because the parameter adapter shadows the field; the item at
            // the tapped position supplies the copied text.
            ClipData clip = ClipData.newPlainText("Label", this.adapter.getItem(position).getValue());
            clipboard.setPrimaryClip(clip);
            showToast(AppUtil.getAppString(R.string.res_order_copy_successful));
        }
    }
}
