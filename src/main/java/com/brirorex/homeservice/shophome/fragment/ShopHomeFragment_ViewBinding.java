/*
 * Looks up the shop home fragment's views by id and stores them in the fragment's fields. It also
 * routes taps on five of those views to the fragment's single onClick through debouncing
 * listeners. unbind undoes both steps. The constructor needs the fragment's layout already
 * inflated in source. unbind may run only once, because it clears target and throws if called
 * again.
 */
package com.brirorex.homeservice.shophome.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopHomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    public ShopHomeFragment target;

    /**
     * Each view that got a click listener is kept here so unbind can detach it, even ll_all and
     * ll_price, which have no field on the fragment.
     */
    public View viewRlPxid;
    public View viewTvCx;
    public View viewTvSale;
    public View viewLlAll;
    public View viewLlPrice;

    @UiThread
    public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an error naming the quoted field if the id is missing or
        // the view has another type, so a layout change fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        // Found as a plain View first, so the same instance both fills the field and receives the
        // click listener.
        View rl_pxidView = Utils.findRequiredView(source, R.id.rl_pxid, "field 'rl_pxid' and method 'onClick'");
        target.rl_pxid = Utils.castView(rl_pxidView, R.id.rl_pxid, "field 'rl_pxid'", RelativeLayout.class);
        viewRlPxid = rl_pxidView;
        // DebouncingOnClickListener ignores taps that arrive before it has re-enabled itself on
        // the main thread, so a rapid second tap does not reach onClick.
        rl_pxidView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound listener forwards the tapped view to the same onClick method of the
                // fragment.
                target.onClick(v);
            }
        });
        target.recycle_pxid = Utils.findRequiredViewAsType(source, R.id.recycle_pxid, "field 'recycle_pxid'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        target.ll_no_goods = Utils.findRequiredViewAsType(source, R.id.ll_no_goods, "field 'll_no_goods'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View tv_cxView = Utils.findRequiredView(source, R.id.tv_cx, "field 'tv_cx' and method 'onClick'");
        target.tv_cx = Utils.castView(tv_cxView, R.id.tv_cx, "field 'tv_cx'", TextView.class);
        viewTvCx = tv_cxView;
        tv_cxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tv_saleView = Utils.findRequiredView(source, R.id.tv_sale, "field 'tv_sale' and method 'onClick'");
        target.tv_sale = Utils.castView(tv_saleView, R.id.tv_sale, "field 'tv_sale'", TextView.class);
        viewTvSale = tv_saleView;
        tv_saleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_empty_title = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tv_empty_title'", TextView.class);
        target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
        target.iv_up = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'iv_up'", ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        // This view is only a click target: the fragment keeps no field for it, so viewLlAll is
        // the only reference.
        View ll_allView = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        viewLlAll = ll_allView;
        ll_allView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View ll_priceView = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
        viewLlPrice = ll_priceView;
        ll_priceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHomeFragment target = this.target;
        // A second call finds target already null and fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views of its layout.
        target.recyclerView = null;
        target.rl_pxid = null;
        target.recycle_pxid = null;
        target.smart_refresh = null;
        target.ll_no_goods = null;
        target.tv_title = null;
        target.tv_cx = null;
        target.tv_sale = null;
        target.tv_price = null;
        target.tv_empty_title = null;
        target.iv_all = null;
        target.iv_up = null;
        target.iv_down = null;

        // The listeners are removed too, because each anonymous listener holds the fragment as
        // target.
        viewRlPxid.setOnClickListener(null);
        viewRlPxid = null;
        viewTvCx.setOnClickListener(null);
        viewTvCx = null;
        viewTvSale.setOnClickListener(null);
        viewTvSale = null;
        viewLlAll.setOnClickListener(null);
        viewLlAll = null;
        viewLlPrice.setOnClickListener(null);
        viewLlPrice = null;
    }
}
