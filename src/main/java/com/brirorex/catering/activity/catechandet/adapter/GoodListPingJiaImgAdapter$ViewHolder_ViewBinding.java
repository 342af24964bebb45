/*
 * Looks up the img_ping view under the source view as a MyImageView and stores it in a
 * GoodListPingJiaImgAdapter.ViewHolder, then clears that field in unbind. A second unbind call
 * throws, because the first one already nulled target.
 */
package com.brirorex.catering.activity.catechandet.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class GoodListPingJiaImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodListPingJiaImgAdapter.ViewHolder target;

    @UiThread
    public GoodListPingJiaImgAdapter$ViewHolder_ViewBinding(GoodListPingJiaImgAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", MyImageView.class);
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
