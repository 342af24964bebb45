/*
 * Fills the seven view fields of HomeSecondFragment from its layout by id and clears them on
 * unbind. Every id is required, and a missing or mistyped view makes findRequiredViewAsType throw.
 */
package com.brirorex.common.index.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HomeSecondFragment_ViewBinding implements Unbinder {
    private HomeSecondFragment target;

    @UiThread
    public HomeSecondFragment_ViewBinding(HomeSecondFragment target, View source) {
        this.target = target;

        target.frameHome = Utils.findRequiredViewAsType(source, R.id.frame_home, "field 'frameHome'", FrameLayout.class);
        // llTopMenu is filled from the view with id ll_bg, not from an id matching its name.
        target.llTopMenu = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llTopMenu'", LinearLayout.class);
        target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", LinearLayout.class);
        target.ll_gr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'll_gr'", LinearLayout.class);
        target.ll_sc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'll_sc'", LinearLayout.class);
        target.ll_mess = Utils.findRequiredViewAsType(source, R.id.ll_mess, "field 'll_mess'", LinearLayout.class);
        target.rl_loading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rl_loading'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSecondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameHome = null;
        target.llTopMenu = null;
        target.ll_home = null;
        target.ll_gr = null;
        target.ll_sc = null;
        target.ll_mess = null;
        target.rl_loading = null;
    }
}
