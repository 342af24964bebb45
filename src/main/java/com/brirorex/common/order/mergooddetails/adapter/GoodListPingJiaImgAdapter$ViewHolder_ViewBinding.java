/*
 * Attaches the row's image view to the ViewHolder of the review-image adapter and detaches it
 * again. The target is cleared before the field, so a second unbind throws instead of running
 * twice.
 */
package com.brirorex.common.order.mergooddetails.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class GoodListPingJiaImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodListPingJiaImgAdapter.ViewHolder target;

    @UiThread
    public GoodListPingJiaImgAdapter$ViewHolder_ViewBinding(GoodListPingJiaImgAdapter.ViewHolder target, View source) {
        this.target = target;

        // Binding stops with an exception at once if the row layout lacks img_ping or that view is
        // not an ImageView.
        target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodListPingJiaImgAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPing = null;
    }
}
