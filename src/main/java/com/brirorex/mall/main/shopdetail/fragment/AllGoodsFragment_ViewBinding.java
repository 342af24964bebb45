/*
 * Binds AllGoodsFragment's view fields to the views in its layout by id. It also routes clicks on
 * iv_type, tv_zh, tv_sale and tv_price to target.onClick, which branches on the view id. unbind
 * reverses both steps and may run only once.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllGoodsFragment_ViewBinding implements Unbinder {
    private AllGoodsFragment target;
    /**
     * Holds the four clickable views (iv_type, tv_zh, tv_sale, tv_price, in that order) so that
     * unbind can detach their listeners.
     */
    private View viewa;
    private View viewb;
    private View viewc;
    private View viewd;

    /**
     * source is the inflated root view. Each required lookup throws when its id is missing or its
     * view has the wrong type.
     */
    @UiThread
    public AllGoodsFragment_ViewBinding(final AllGoodsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onClick'");
        target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        viewa = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, then
        // forwards to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZH' and method 'onClick'");
        target.tvZH = Utils.castView(view, R.id.tv_zh, "field 'tvZH'", TextView.class);
        viewb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onClick'");
        target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
        viewc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_no_goods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'll_no_goods'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllGoodsFragment target = this.target;
        // target is cleared first, so a second call fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivType = null;
        target.ivUp = null;
        target.ivDown = null;
        target.recyclerView = null;
        target.tvZH = null;
        target.tvSale = null;
        target.tvPrice = null;
        target.smartRefreshLayout = null;
        target.ll_no_goods = null;

        // Removes the listeners, which capture target, so the views no longer hold the fragment.
        viewa.setOnClickListener(null);
        viewa = null;
        viewb.setOnClickListener(null);
        viewb = null;
        viewc.setOnClickListener(null);
        viewc = null;
        viewd.setOnClickListener(null);
        viewd = null;
    }
}
