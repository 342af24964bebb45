/*
 * Connects a product-details layout to its activity: fields on the activity receive views found by
 * resource id, and six clickable views all report to the activity's single onViewClicked handler.
 * The constructor does every lookup and listener hookup in one pass over the source view.
 * Clickable views are also kept in fields here, so that unbind can detach their listeners later.
 * unbind reverses both steps, and it may succeed only once per instance.
 */
package com.ixsanix.mall.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.view.timecount.SecondDownTimerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this object keeps it and calls unbind
 * when the views are no longer needed.
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null; that null is how a second
     * unbind is detected.
     */
    public ProductDetailsActivity target;

    /**
     * These six fields hold the clickable views only so that unbind can clear their listeners. For
     * iv_back, iv_backs and stroll_around, these fields are the only references kept, because the
     * activity gets no field for them.
     */
    public View shareView;
    public View redeemNowView;
    public View customerServiceView;
    public View backView;
    public View backsView;
    public View strollAroundView;

    /**
     * Each required lookup throws if the id is absent from the source view or the view has the
     * wrong type. A layout missing any of these ids therefore fails here rather than later with a
     * null field.
     */
    @UiThread
    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        target.mGoodsDetailsTabLayout = Utils.findRequiredViewAsType(source, R.id.goodsDetailsTabLayout, "field 'mGoodsDetailsTabLayout'", TabLayout.class);
        target.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.mainScrollView, "field 'mMainScrollView'", NestedScrollView.class);
        target.mEvaluateRecycle = Utils.findRequiredViewAsType(source, R.id.evaluateRecycle, "field 'mEvaluateRecycle'", RecyclerView.class);
        target.mExchangeInstructionsView = Utils.findRequiredViewAsType(source, R.id.exchangeInstructionsView, "field 'mExchangeInstructionsView'", LinearLayout.class);
        target.mExchangeInstructions = Utils.findRequiredViewAsType(source, R.id.exchangeInstructions, "field 'mExchangeInstructions'", TextView.class);
        target.mGraphicIntroductionView = Utils.findRequiredViewAsType(source, R.id.graphicIntroductionView, "field 'mGraphicIntroductionView'", LinearLayout.class);
        target.mGraphicIntroduction = Utils.findRequiredViewAsType(source, R.id.graphicIntroduction, "field 'mGraphicIntroduction'", TextView.class);
        target.mRedeemLimitedView = Utils.findRequiredView(source, R.id.redeemLimitedView, "field 'mRedeemLimitedView'");
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
        target.mSecondDownTimerView = Utils.findRequiredViewAsType(source, R.id.secondDownTimerView, "field 'mSecondDownTimerView'", SecondDownTimerView.class);
        target.mHeatText = Utils.findRequiredViewAsType(source, R.id.heat, "field 'mHeatText'", TextView.class);
        target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
        // A single lookup feeds both the typed mShare field and the click binding. The local view
        // variable is reused the same way for each clickable view below.
        View view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onViewClicked'");
        target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", TextView.class);
        shareView = view;
        // The debouncing listener ignores a click that arrives before the main thread resets its
        // enabled flag. A fast double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view calls the same handler with itself as the argument, so the
                // activity must tell them apart by view id.
                target.onViewClicked(v);
            }
        });
        target.mProductLabel = Utils.findRequiredViewAsType(source, R.id.product_label, "field 'mProductLabel'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.Toolbar, "field 'toolbar'", Toolbar.class);
        target.tb_home_title = Utils.findRequiredView(source, R.id.tb_home_title, "field 'tb_home_title'");
        target.iv_home_search = Utils.findRequiredViewAsType(source, R.id.iv_home_search, "field 'iv_home_search'", TextView.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.redeem_now, "field 'mRedeemNow' and method 'onViewClicked'");
        target.mRedeemNow = Utils.castView(view, R.id.redeem_now, "field 'mRedeemNow'", TextView.class);
        redeemNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMoreRecommendations = Utils.findRequiredViewAsType(source, R.id.more_recommendations, "field 'mMoreRecommendations'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.mDiscontinued = Utils.findRequiredView(source, R.id.discontinued, "field 'mDiscontinued'");
        target.mBottomButton = Utils.findRequiredView(source, R.id.bottomButton, "field 'mBottomButton'");
        view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onViewClicked'");
        target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRecommendedVideos = Utils.findRequiredView(source, R.id.recommendedVideos, "field 'mRecommendedVideos'");
        target.mRecommendedVideosRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendedVideosRecyclerView, "field 'mRecommendedVideosRecyclerView'", RecyclerView.class);
        target.mRecommendedVideosText = Utils.findRequiredViewAsType(source, R.id.related_recommended_videos, "field 'mRecommendedVideosText'", TextView.class);
        // Only the click handler is bound here, and no activity field is assigned, so backView is
        // the sole reference this class keeps to the view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_backs, "method 'onViewClicked'");
        backsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroll_around, "method 'onViewClicked'");
        strollAroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears everything the constructor set. Calling it on an instance that was already unbound
     * throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // A second call finds target already null and fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the field resets, so the guard above trips even if a later step
        // throws.
        this.target = null;

        // Nulling the view fields drops the activity's references to views of a discarded layout.
        // Only fields the constructor assigned are reset here.
        target.mGoodsDetailsTabLayout = null;
        target.mMainScrollView = null;
        target.mEvaluateRecycle = null;
        target.mExchangeInstructionsView = null;
        target.mExchangeInstructions = null;
        target.mGraphicIntroductionView = null;
        target.mGraphicIntroduction = null;
        target.mRedeemLimitedView = null;
        target.banner = null;
        target.mPrice = null;
        target.mSecondDownTimerView = null;
        target.mHeatText = null;
        target.mProductName = null;
        target.mShare = null;
        target.mProductLabel = null;
        target.toolbar = null;
        target.tb_home_title = null;
        target.iv_home_search = null;
        target.mAppBar = null;
        target.mRedeemNow = null;
        target.mMoreRecommendations = null;
        target.smartRefresh = null;
        target.mDiscontinued = null;
        target.mBottomButton = null;
        target.mCustomerService = null;
        target.mRecommendedVideos = null;
        target.mRecommendedVideosRecyclerView = null;
        target.mRecommendedVideosText = null;

        // Each anonymous listener captures the activity. Removing the listeners stops the view
        // tree from keeping the activity reachable after unbind.
        shareView.setOnClickListener(null);
        shareView = null;
        redeemNowView.setOnClickListener(null);
        redeemNowView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        backView.setOnClickListener(null);
        backView = null;
        backsView.setOnClickListener(null);
        backsView = null;
        strollAroundView.setOnClickListener(null);
        // Once this line runs, no reference to a bound view or to the activity remains in this
        // object.
        strollAroundView = null;
    }
}
