/*
 * Binds the views of a ClassificationFragment and routes clicks on six of them to the fragment's
 * onViewClick. The constructor assigns typed views to the fragment's fields. For each clickable
 * view it also stores the raw View in a field of this binding and attaches a debouncing listener.
 * Two clickable views, toolbar_title and ll_search, get only a listener and no field on the
 * fragment. unbind nulls the fragment's fields, then removes every listener through the stored
 * views. The stored views are the only handles this binding keeps for that last step.
 */
package com.brirorex.homeservice.classification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.appbar.AppBarLayout;

public class ClassificationFragment_ViewBinding implements Unbinder {
    public ClassificationFragment target;

    /**
     * Set in the constructor and read only by unbind, which needs them to detach the click
     * listeners.
     */
    public View ivBackView;
    public View tvSaleView;
    public View tvPriceView;
    public View tvShowView;
    public View toolbarTitleView;
    public View llSearchView;

    @UiThread
    public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
        this.target = target;

        target.recycleClassOne = Utils.findRequiredViewAsType(source, R.id.recycle_classification_one, "field 'recycleClassOne'", RecyclerView.class);
        target.recycleClassTwo = Utils.findRequiredViewAsType(source, R.id.recycle_classification_two, "field 'recycleClassTwo'", RecyclerView.class);
        target.recycleTwoMenu = Utils.findRequiredViewAsType(source, R.id.recycle_classification_two_title, "field 'recycleTwoMenu'", RecyclerView.class);
        target.recycleStyleTwo = Utils.findRequiredViewAsType(source, R.id.recycle_style_two, "field 'recycleStyleTwo'", RecyclerView.class);
        target.llStyleOne = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_style_one, "field 'llStyleOne'", LinearLayout.class);
        target.toolbar = (Toolbar) Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the
        // untyped View for the listener; the message names both the field and the method so a
        // missing view reports both.
        View ivBackClickView = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
        target.iv_back = (ImageView) Utils.castView(ivBackClickView, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = ivBackClickView;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession. All six
        // clickable views call the same onViewClick, which receives the clicked view and must tell
        // them apart by its id.
        ivBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // Required lookups throw when the id is missing or the view is not an AppBarLayout, so the
        // layout must contain all of these ids.
        target.appbar_layout =  Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);

        target.tvTitle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View tvSaleClickView = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClick'");
        target.tvSale = (TextView) Utils.castView(tvSaleClickView, R.id.tv_sale, "field 'tvSale'", TextView.class);
        tvSaleView = tvSaleClickView;
        tvSaleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        View tvPriceClickView = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'onViewClick'");
        target.tv_price = (TextView) Utils.castView(tvPriceClickView, R.id.tv_price, "field 'tv_price'", TextView.class);
        tvPriceView = tvPriceClickView;
        tvPriceClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        target.ivUp = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        target.ivDown = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.llTwoClass = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_two_class, "field 'llTwoClass'", LinearLayout.class);
        // The lookup goes by the id rl_tow_title; only the field is named rlTwoTitle.
        target.rlTwoTitle =Utils.findRequiredViewAsType(source, R.id.rl_tow_title, "field 'rlTwoTitle'", RelativeLayout.class);

        View tvShowClickView = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClick'");
        target.tvShow = (TextView) Utils.castView(tvShowClickView, R.id.tv_show, "field 'tvShow'", TextView.class);
        tvShowView = tvShowClickView;
        tvShowClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        target.ivTitle = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);

        // No fragment field receives this view; it is bound only for its click, so the error text
        // names just the method.
        View toolbarTitleClickView = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onViewClick'");
        toolbarTitleView = toolbarTitleClickView;
        toolbarTitleClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        // Like toolbar_title, ll_search exists here only as a click target and is kept solely in
        // llSearchView.
        View llSearchClickView =  Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClick'");
        llSearchView = llSearchClickView;
        llSearchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassificationFragment target = this.target;
        // The stored target is nulled next, so a second unbind fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleClassOne = null;
        target.recycleClassTwo = null;
        target.recycleTwoMenu = null;
        target.recycleStyleTwo = null;
        target.llStyleOne = null;
        target.toolbar = null;
        target.iv_back = null;
        target.appbar_layout = null;
        target.tvTitle = null;
        target.tvSale  = null;
        target.tv_price = null;
        target.ivUp = null;
        target.ivDown = null;
        target.llTwoClass = null;
        target.rlTwoTitle =null;
        target.tvShow = null;

        target.ivTitle = null;

        // Setting the listener to null drops the anonymous listener, which captured target. The
        // stored view fields are then cleared so this binding holds no views either.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaleView.setOnClickListener(null);
        tvSaleView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        tvShowView.setOnClickListener(null);
        tvShowView = null;
        toolbarTitleView.setOnClickListener(null);
        toolbarTitleView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
    }
}
