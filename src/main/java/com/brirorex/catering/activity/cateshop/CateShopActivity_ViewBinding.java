/*
 * Looks up the shop screen's views under a given root view and stores them in the activity's
 * fields. It also attaches debounced click listeners that all call the activity's single
 * onViewClick(View). The constructor does all the binding at once and keeps each clicked view in a
 * field of its own. unbind later nulls the activity's fields and removes those listeners. unbind
 * can succeed only once per binding, and after it the activity must not use the bound fields.
 */
package com.brirorex.catering.activity.cateshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ArcView;
import com.brirorex.baselib.view.MyLinearlayout;
import com.brirorex.common.view.ListContainer;
import com.brirorex.common.view.ShopCarView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views of the catering shop layout to the fields of CateShopActivity and routes the
 * clicks of its @OnClick ids to onViewClick(View), as ButterKnife generates it.
 */
public class CateShopActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private CateShopActivity target;
    /**
     * These eleven fields hold every view given a click listener, so unbind can remove the
     * listeners. Five of the views are also stored in the activity; the six click-only views are
     * held only here.
     */
    private View viewIv;
    private View viewIvBack;
    private View viewIvMore;
    private View viewLlGr;
    private View viewLlHome;
    private View viewLlMess;
    private View viewLlReduce;
    private View viewLlSc;
    private View viewToolbarSearch;
    private View viewTvReduceNumber;
    private View viewTvShopNotice;

    /**
     * source must be the root that contains every id. For any missing id, findRequiredView throws
     * IllegalStateException with the description string, so the layout and these lookups must stay
     * in step.
     */
    @UiThread
    public CateShopActivity_ViewBinding(final CateShopActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType also checks the view's class, and a view of another type throws
        // an exception that names the field.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'rvContent'", RecyclerView.class);
        target.rvCode = Utils.findRequiredViewAsType(source, R.id.recycle_view_code, "field 'rvCode'", RecyclerView.class);
        // A view that is both stored and clickable is found once. It is cast for the field, and
        // the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClick'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        viewIvMore = view;
        // DebouncingOnClickListener ignores any click, on this or any other such listener, that
        // arrives before the main thread runs the reset it posts. A fast double tap therefore
        // reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, so onViewClick tells the cases apart by its id.
                target.onViewClick(p0);
            }
        });
        target.iv_gr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'iv_gr'", ImageView.class);
        target.ll_cart_data = Utils.findRequiredViewAsType(source, R.id.ll_cart_data, "field 'll_cart_data'", LinearLayout.class);
        target.shopCarView = Utils.findRequiredViewAsType(source, R.id.car_mainfl, "field 'shopCarView'", ShopCarView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_clear_wrong = Utils.findRequiredViewAsType(source, R.id.tv_clear_wrong, "field 'tv_clear_wrong'", TextView.class);
        // Here the field name differs from the id: ll_reduce fills llCute, just as tv_shop_notice
        // fills tvNotice below.
        view = Utils.findRequiredView(source, R.id.ll_reduce, "field 'llCute' and method 'onViewClick'");
        target.llCute = Utils.castView(view, R.id.ll_reduce, "field 'llCute'", MyLinearlayout.class);
        viewLlReduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.listContainer = Utils.findRequiredViewAsType(source, R.id.listcontainer, "field 'listContainer'", ListContainer.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
        target.tv_gr = Utils.findRequiredViewAsType(source, R.id.tv_gr, "field 'tv_gr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_notice, "field 'tvNotice' and method 'onViewClick'");
        target.tvNotice = Utils.castView(view, R.id.tv_shop_notice, "field 'tvNotice'", TextView.class);
        viewTvShopNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reduce_number, "field 'tv_reduce_number' and method 'onViewClick'");
        target.tv_reduce_number = Utils.castView(view, R.id.tv_reduce_number, "field 'tv_reduce_number'", TextView.class);
        viewTvReduceNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llCartReduce = Utils.findRequiredViewAsType(source, R.id.ll_cart_reduce, "field 'llCartReduce'", LinearLayout.class);
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        target.carRecView = Utils.findRequiredViewAsType(source, R.id.car_recyclerview, "field 'carRecView'", RecyclerView.class);
        target.arcView = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arcView'", ArcView.class);
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClick'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        viewIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // This view is click-only: the activity has no field for it, only the listener is set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gr, "method 'onViewClick'");
        viewLlGr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClick'");
        viewLlHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mess, "method 'onViewClick'");
        viewLlMess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onViewClick'");
        viewLlSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The last lookup; once it succeeds, every view that unbind touches has been found.
        view = Utils.findRequiredView(source, R.id.toolbar_search, "method 'onViewClick'");
        viewToolbarSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity's fields
        // below can still be reached.
        CateShopActivity target = this.target;
        // A second call finds target null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed while the activity lives on. Any later use of
        // these fields then fails with NullPointerException.
        target.rvContent = null;
        target.rvCode = null;
        target.iv_more = null;
        target.iv_gr = null;
        target.ll_cart_data = null;
        target.shopCarView = null;
        target.toolbar = null;
        target.tv_clear_wrong = null;
        target.llCute = null;
        target.tvShopName = null;
        target.appbar = null;
        target.listContainer = null;
        target.ivShop = null;
        target.rootview = null;
        target.tv_gr = null;
        target.tvNotice = null;
        target.tv_reduce_number = null;
        target.llCartReduce = null;
        target.llBg = null;
        target.carRecView = null;
        target.arcView = null;
        target.iv = null;

        // Each anonymous listener holds the activity through the captured target, so removing it
        // breaks the link from the view back to the activity.
        viewIv.setOnClickListener(null);
        viewIv = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
        viewLlGr.setOnClickListener(null);
        viewLlGr = null;
        viewLlHome.setOnClickListener(null);
        viewLlHome = null;
        viewLlMess.setOnClickListener(null);
        viewLlMess = null;
        viewLlReduce.setOnClickListener(null);
        viewLlReduce = null;
        viewLlSc.setOnClickListener(null);
        viewLlSc = null;
        viewToolbarSearch.setOnClickListener(null);
        viewToolbarSearch = null;
        viewTvReduceNumber.setOnClickListener(null);
        viewTvReduceNumber = null;
        viewTvShopNotice.setOnClickListener(null);
        viewTvShopNotice = null;
    }
}
