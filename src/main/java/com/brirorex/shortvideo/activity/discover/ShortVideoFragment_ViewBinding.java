/*
 * Binds four views found in the given root view into the fields of a ShortVideoFragment, and
 * clears those fields again when unbind is called.
 */
package com.brirorex.shortvideo.activity.discover;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShortVideoFragment_ViewBinding implements Unbinder {
    public ShortVideoFragment target;

    @UiThread
    public ShortVideoFragment_ViewBinding(ShortVideoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class; the quoted field name is used only in that error message.
        target.mSuperShortVideoView = Utils.findRequiredViewAsType(source, R.id.super_short_video_view_play_fragment, "field 'mSuperShortVideoView'", ShortVideoView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.viewSubArrange = Utils.findRequiredViewAsType(source, R.id.viewSubArrange, "field 'viewSubArrange'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoFragment target = this.target;
        // A null target marks an unbind already done, so a second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to these views once bindings are
        // cleared.
        target.mSuperShortVideoView = null;
        target.mSmartRefreshLayout = null;
        target.lottieAnimationView=null;
        target.viewSubArrange=null;
    }
}
