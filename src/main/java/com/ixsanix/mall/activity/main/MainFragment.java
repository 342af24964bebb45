/*
 * Home screen showing points totals, order-status counts and a two-column paged product grid.
 * initListeners sets up the grid and calls autoRefresh, which goes through onRefresh: pageIndex
 * goes back to 1, and both the header info and the first product page are requested. The load-more
 * gesture asks for the current pageIndex, which showProductList moves forward only when a page had
 * items, and finishLoading stops both spinners. The header info is loaded again in onResume, in
 * onHiddenChanged and through onActivityOk. onClick routes the tapped order tiles and the details
 * entry to other screens.
 */
package com.ixsanix.mall.activity.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsanix.mall.activity.main.bean.MainBean;
import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.baselib.view.TextViewDrawable;
import com.brirorex.common.bean.ProductInformation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.home.tab.TabAdapter;
import app.redeem.RedeemPresenter;
import app.redeem.RedeemView;
import app.redeem.RedeemViewHelper;
import app.di.AppComponentImpl;
import app.base2.BaseFragment;
import app.di2.ServiceModule;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.picker2.ColorSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页
 */
public class MainFragment extends BaseFragment<RedeemPresenter> implements RedeemView, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R2.id.product_list)
    public RecyclerView mRedeemLimitedRecycler;
    @BindView(R2.id.all)
    public TextView mOrderAll;
    @BindView(R2.id.pending_payment)
    public TextViewDrawable mOrderPendingPayment;
    @BindView(R2.id.to_be_delivered)
    public TextView mOrderToBeDelivered;
    @BindView(R2.id.pending_receipt)
    public TextView mOrderPendingReceipt;
    @BindView(R2.id.available_exchange_money)
    public TextView mAvailableExchangeMoney;
    @BindView(R2.id.accumulated_exchange_money)
    public TextView mAccumulatedExchangeMoney;
    @BindView(R2.id.exchange_money_used)
    public TextView mExchangeMoneyUsed;
    @BindView(R2.id.pending_payment_msg_out)
    public TextView mPendingPaymentMsgOut;
    @BindView(R2.id.to_be_delivered_msg_out)
    public TextView mToBeDeliveredMsgOut;
    @BindView(R2.id.pending_receipt_msg_out)
    public TextView mPendingReceiptMsgOut;
    @BindView(R2.id.comment_msg_out)
    public TextView mCommentMsgOut;
    @BindView(R2.id.smart_refresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(R2.id.toolbar_back)
    public TextViewDrawable mToolbarBack;
    @BindView(R2.id.guess_what_you_are_interested_in)
    public TextView mGuessWhatYouInterestedIn;
    public TabAdapter productAdapter;
    /**
     * Next product page to request. onRefresh resets it to 1 and showProductList adds one for each
     * page that is not empty.
     */
    public int pageIndex = 1;


    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_fragment_main;
    }

    @Override
    public void initViews2() {
        // Build the module component and inject the presenter into this fragment
        AppComponentImpl.Builder builder = AppComponentImpl.builder();
        builder.setCommonComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initListeners() {
        // When the stored "verify" flag is true the heading is set to GONE and takes no space;
        // otherwise it is shown.
        boolean isVerify= PrefsStore.getLoginStore().getBoolean("verify");
        mGuessWhatYouInterestedIn.setVisibility(isVerify ? View.GONE : View.VISIBLE);
        productAdapter = new TabAdapter(new ArrayList<ProductInformation>());
        productAdapter.setOnItemClickListener(this);
        // Two columns, so products appear in rows of two.
        mRedeemLimitedRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Spacing is 8 dp turned into pixels, drawn in the transparent color, so it only leaves a
        // gap.
        mRedeemLimitedRecycler.addItemDecoration(new ColorSpaceDecoration(AppUtil.dpToPx(8.0F),
                AppUtil.getColorById(R.color.transparent)));
        mRedeemLimitedRecycler.setAdapter(productAdapter);
        // The toolbar's back view closes the host activity, not just this fragment.
        mToolbarBack.setOnClickListener(view -> getActivity().finish());
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // autoRefresh plays the refresh animation and calls onRefresh, so the first load takes the
        // same path as a pull-down.
        smartRefresh.autoRefresh();


    }

    @Override
    public void onActivityOk() {
        super.onActivityOk();
        // Runs the full refresh again: pageIndex is reset, and both the header info and page 1 are
        // reloaded.
        smartRefresh.autoRefresh();
    }

    @OnClick({R2.id.exchange_gold_details, R2.id.all, R2.id.pending_payment, R2.id.to_be_delivered, R2.id.pending_receipt, R2.id.comment})
    public void onClick(View view) {
        if (view.getId() == R.id.exchange_gold_details) {
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/details/IxsaNixDetailsListActivity").
                    navigation();
        }
        if (view.getId() == R.id.all) {
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/order/OrderListActivity")
                    .withInt("position", 0)
                    .navigation();
        }
        if (view.getId() == R.id.pending_payment) {
            ARouter.getInstance().
                    build("/ixsanix/mall/activity/order/OrderListActivity")
                    .withInt("position", 1)
                    .navigation();
        }
        if (view.getId() == R.id.to_be_delivered) {
            ARouter.getInstance().
                    build("/ixsanix/mall/activity/order/OrderListActivity")
                    .withInt("position", 2)
                    .navigation();
        }
        if (view.getId() == R.id.pending_receipt) {
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/order/OrderListActivity")
                    .withInt("position", 3)
                    .navigation();
        }
        if (view.getId() == R.id.comment) {
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/order/OrderListActivity")
                    .withInt("position", 4)
                    .navigation();
        }
    }

    @Override
    public void showMainInfo(MainBean mainBean) {
        // Point totals go to the three amount views and order counts go to the four badge views,
        // each getter going to its own TextView.
        mAvailableExchangeMoney.setText(mainBean.getNow_score());
        mAccumulatedExchangeMoney.setText(mainBean.getSum_score());
        mExchangeMoneyUsed.setText(mainBean.getUsed_score());
        mPendingPaymentMsgOut.setText(mainBean.getPayOrder());
        mToBeDeliveredMsgOut.setText(mainBean.getShipOrderNum());
        mPendingReceiptMsgOut.setText(mainBean.getReceiptOrderNum());
        mCommentMsgOut.setText(mainBean.getCommentOrder());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment has just been shown and is resumed. onResume covers
        // coming back to the foreground, and this covers being shown again within the same
        // activity.
        if (!hidden && isResumed()) {
            presenter.loadMainInfo();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds the products shown in the grid.
        ProductInformation productInformation = productAdapter.getData().get(position);
        ARouter.getInstance().
                build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                .withString("productId", productInformation.getId())
                .navigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // pageIndex must be reset before the request so the list starts again from page 1.
        pageIndex = 1;
        presenter.loadMainInfo();
        presenter.loadProductList(pageIndex);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after a refresh where page 1 had items, pageIndex is 2, so this asks for page
        // 2; if page 2 is empty, pageIndex stays 2 and is asked for again.
        presenter.loadProductList(pageIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while the fragment is hidden, so a hidden fragment skips the request
        // here and leaves it to onHiddenChanged.
        if (isVisible()) {
            presenter.loadMainInfo();
        }
    }

    @Override
    public void finishLoading() {
        // Both are finished so the one callback ends whichever gesture started the request.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    @Override
    public void showProductList(List<ProductInformation> products,boolean isRefresh) {
        // Advance to the next page only when this page returned items
        if(EmptyUtils.isNotEmpty(products)){
            pageIndex++;
        }
        // true replaces all rows, as after onRefresh; false appends the new page below the rows
        // already shown.
        if (isRefresh) {
            productAdapter.setNewData(products);
        } else {
            productAdapter.addData(products);
        }

    }

    @Override
    public void showLoading() {
        RedeemViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        RedeemViewHelper.hideLoading(this);
    }
}
