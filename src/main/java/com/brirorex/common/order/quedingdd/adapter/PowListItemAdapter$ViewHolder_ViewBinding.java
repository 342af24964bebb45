/*
 * Binds the three views of one score row into PowListItemAdapter.ViewHolder's fields. Construction
 * fails if any id is missing or has a view of another type. unbind() clears those fields once, and
 * a second call throws IllegalStateException because target is then null.
 */
package com.brirorex.common.order.quedingdd.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PowListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PowListItemAdapter.ViewHolder target;

    @UiThread
    public PowListItemAdapter$ViewHolder_ViewBinding(PowListItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvPowdd = Utils.findRequiredViewAsType(source, R.id.tv_powdd, "field 'tvPowdd'", TextView.class);
        target.imgXuan = Utils.findRequiredViewAsType(source, R.id.img_xuan, "field 'imgXuan'", ImageView.class);
        target.llTiao = Utils.findRequiredViewAsType(source, R.id.ll_tiao, "field 'llTiao'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local first, so its fields can still be cleared after this.target
        // has been set to null.
        PowListItemAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvPowdd = null;
        target.imgXuan = null;
        target.llTiao = null;
    }
}
