/*
 * Attaches the single text view of a GoodListShiYongAdapter row to its ViewHolder and detaches it
 * on unbind. The target reference is cleared first, so a repeated unbind throws.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class GoodListShiYongAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodListShiYongAdapter.ViewHolder target;

    @UiThread
    public GoodListShiYongAdapter$ViewHolder_ViewBinding(GoodListShiYongAdapter.ViewHolder target, View source) {
        this.target = target;

        // Binding stops with an exception if tv_gmxz_item is missing from the row or is not a
        // TextView.
        target.tvGmxzItem = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_item, "field 'tvGmxzItem'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodListShiYongAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGmxzItem = null;
    }
}
