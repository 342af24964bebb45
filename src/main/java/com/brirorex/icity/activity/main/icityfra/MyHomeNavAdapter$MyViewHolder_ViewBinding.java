/*
 * Binds the icon and title fields of a MyHomeNavAdapter$MyViewHolder by resource id, and releases
 * them again on unbind. Each lookup throws, naming the field, when its view is missing or has the
 * wrong type.
 */
package com.brirorex.icity.activity.main.icityfra;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MyHomeNavAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MyHomeNavAdapter$MyViewHolder target;

    @UiThread
    public MyHomeNavAdapter$MyViewHolder_ViewBinding(MyHomeNavAdapter$MyViewHolder target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomeNavAdapter$MyViewHolder target = this.target;
        // target is nulled right after this check, so a repeat unbind throws here instead of
        // touching the holder a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.imageView = null;
        target.textView = null;
    }
}
