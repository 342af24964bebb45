/*
 * Binds the five views of a PowPayItemAdapter row to the holder's fields: the logo image, the name
 * text, the extra text line, the check icon and the clickable container. Any missing id makes the
 * constructor throw. unbind clears all five fields.
 */
package com.brirorex.common.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PowPayItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PowPayItemAdapter.ViewHolder holder;

    @UiThread
    public PowPayItemAdapter$ViewHolder_ViewBinding(PowPayItemAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.imgZflogo = Utils.findRequiredViewAsType(view, R.id.img_zflogo, "field 'imgZflogo'", ImageView.class);
        viewHolder.tvZfmz = Utils.findRequiredViewAsType(view, R.id.tv_zfmz, "field 'tvZfmz'", TextView.class);
        viewHolder.tvYeje = Utils.findRequiredViewAsType(view, R.id.tv_yeje, "field 'tvYeje'", TextView.class);
        viewHolder.imgRigzf = Utils.findRequiredViewAsType(view, R.id.img_rigzf, "field 'imgRigzf'", ImageView.class);
        viewHolder.ll_item = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PowPayItemAdapter.ViewHolder viewHolder = this.holder;
        // A second call throws, since the first call sets holder to null before it clears the
        // fields.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        viewHolder.imgZflogo = null;
        viewHolder.tvZfmz = null;
        viewHolder.tvYeje = null;
        viewHolder.imgRigzf = null;
        viewHolder.ll_item = null;
    }
}
