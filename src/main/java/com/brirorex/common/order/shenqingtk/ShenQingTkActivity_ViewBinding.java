/*
 * Connects a ShenQingTkActivity to its inflated layout. The constructor looks up each required
 * view in source by id and stores it in the activity's field. It wires the submit, minus, plus,
 * toolbar back and reason views to the activity's shared onClick, which tells them apart by view
 * id. Every clicked view is also kept here, so that unbind can remove its listener. The
 * constructor runs on the UI thread after the layout is inflated, and unbind may be called only
 * once.
 */
package com.brirorex.common.order.shenqingtk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ShenQingTkActivity_ViewBinding implements Unbinder {
    public ShenQingTkActivity target;

    public View viewTvTjsq;
    public View viewMinusSign;
    public View viewPlus;
    public View viewToolbarBack;
    public View viewSeleReason;

    /**
     * Each lookup throws an IllegalStateException that carries the given description when an id is
     * missing from source. Clicks pass through a DebouncingOnClickListener, which drops a second
     * click that arrives before the first has been handled.
     */
    @UiThread
    public ShenQingTkActivity_ViewBinding(final ShenQingTkActivity target, View source) {
        this.target = target;

        View view;
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
        target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
        target.recycleViewsTkfs = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkfs, "field 'recycleViewsTkfs'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_tjsq, "field 'tvTjsq' and method 'onClick'");
        target.tvTjsq = Utils.castView(view, R.id.tv_tjsq, "field 'tvTjsq'", TextView.class);
        this.viewTvTjsq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.img_goodlogo = Utils.findRequiredViewAsType(source, R.id.img_goodlogo, "field 'img_goodlogo'", ImageView.class);
        target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
        target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrice, "field 'goodsPrice'", TextView.class);
        target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goodsNum, "field 'goodsNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_order_minus_sign, "field 'mMinusSign' and method 'onClick'");
        target.mMinusSign = Utils.castView(view, R.id.submit_order_minus_sign, "field 'mMinusSign'", TextView.class);
        this.viewMinusSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_order_plus, "field 'mPlus' and method 'onClick'");
        target.mPlus = Utils.castView(view, R.id.submit_order_plus, "field 'mPlus'", TextView.class);
        this.viewPlus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mQuantityText = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'mQuantityText'", TextView.class);
        target.maxNum = Utils.findRequiredViewAsType(source, R.id.maxNum, "field 'maxNum'", TextView.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
        // The back button and the reason row have no field in the activity; their views are looked
        // up only to attach the click handler and are kept only for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        this.viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.seleReason, "method 'onClick'");
        this.viewSeleReason = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * target is cleared before anything else, so a repeated call throws "Bindings already
     * cleared." instead of running twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShenQingTkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.tvTkje = null;
        target.recycleViewsTkfs = null;
        target.tvTjsq = null;
        target.img_goodlogo = null;
        target.tv_shopname = null;
        target.goodsPrice = null;
        target.goodsNum = null;
        target.mMinusSign = null;
        target.mPlus = null;
        target.mQuantityText = null;
        target.maxNum = null;
        target.reason = null;

        // Listeners are removed so the views stop calling into the activity through the handlers
        // set up in the constructor.
        viewTvTjsq.setOnClickListener(null);
        viewTvTjsq = null;
        viewMinusSign.setOnClickListener(null);
        viewMinusSign = null;
        viewPlus.setOnClickListener(null);
        viewPlus = null;

        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewSeleReason.setOnClickListener(null);
        viewSeleReason = null;
    }
}
