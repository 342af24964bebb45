/*
 * Connects HomeSearchResultActivity's frameHome field to the FrameLayout with id frame_home inside
 * a given view, and later clears it. The constructor must run first, and unbind may run only once.
 */
package com.brirorex.common.homesearchresult;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class HomeSearchResultActivity_ViewBinding implements Unbinder {
    public HomeSearchResultActivity target;

    @UiThread
    public HomeSearchResultActivity_ViewBinding(HomeSearchResultActivity target, View source) {
        this.target = target;

        // Throws if frame_home is absent or not a FrameLayout, naming the field in the message.
        target.frameHome = Utils.findRequiredViewAsType(source, R.id.frame_home, "field 'frameHome'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameHome = null;
    }
}
