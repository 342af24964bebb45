/*
 * Binds the refund activity's views: the constructor looks up each view in the layout, stores it
 * on the activity's fields, and wires the back and submit views to the activity's onClick through
 * debouncing listeners. unbind reverses this by nulling those fields and removing both listeners,
 * and may run only once.
 */
package com.brirorex.common.order.ordersqtk;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class OrderShenQingTkActivity_ViewBinding implements Unbinder {
    private OrderShenQingTkActivity target;

    private View toolbarBackView;
    private View tvTjsqView;

    @UiThread
    public OrderShenQingTkActivity_ViewBinding(final OrderShenQingTkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, using the description text in
        // its message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        // Kept so unbind can detach this listener later.
        toolbarBackView = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
        target.recycleViewsTkfs = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkfs, "field 'recycleViewsTkfs'", RecyclerView.class);
        target.recycleViewsTkyy = Utils.findRequiredViewAsType(source, R.id.recycle_views_tkyy, "field 'recycleViewsTkyy'", RecyclerView.class);
        // The submit view gets the same lookup and listener wiring as the back view.
        view = Utils.findRequiredView(source, R.id.tv_tjsq, "field 'tvTjsq' and method 'onClick'");
        target.tvTjsq = Utils.castView(view, R.id.tv_tjsq, "field 'tvTjsq'", TextView.class);
        tvTjsqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderShenQingTkActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.tvTkje = null;
        target.recycleViewsTkfs = null;
        target.recycleViewsTkyy = null;
        target.tvTjsq = null;

        // The listeners reference the target, so removing them drops that reference along with the
        // view fields.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvTjsqView.setOnClickListener(null);
        tvTjsqView = null;
    }
}
