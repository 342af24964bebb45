/*
 * Sets the imgPing field of a ChanListImgAdapter$ViewHolder from the given view and clears it in
 * unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class ChanListImgAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChanListImgAdapter$ViewHolder target;

    @UiThread
    public ChanListImgAdapter$ViewHolder_ViewBinding(ChanListImgAdapter$ViewHolder target,
            View source) {
        this.target = target;

        // Throws if source has no view with R.id.img_ping or if that view is not a MyImageView.
        target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", MyImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanListImgAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgPing = null;
    }
}
