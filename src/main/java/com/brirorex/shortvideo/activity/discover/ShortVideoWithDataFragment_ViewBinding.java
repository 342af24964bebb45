/*
 * Binds four views from a fragment's layout into fields of that fragment, and clears those fields
 * again on unbind; construct it with the inflated root view before the fields are read, and call
 * unbind once when the views go away.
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

public class ShortVideoWithDataFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
     */
    public ShortVideoWithDataFragment target;

    @UiThread
    public ShortVideoWithDataFragment_ViewBinding(ShortVideoWithDataFragment target, View source) {
        this.target = target;

        // Butter Knife throws if an id is missing from source or the view has another type.
        target.mSuperShortVideoView = Utils.findRequiredViewAsType(source, R.id.super_short_video_view_play_fragment, "field 'mSuperShortVideoView'", ShortVideoView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.viewMasterMode = Utils.findRequiredViewAsType(source, R.id.viewMasterMode, "field 'viewMasterMode'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoWithDataFragment target = this.target;
        // A second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views it no longer shows.
        target.mSuperShortVideoView = null;
        target.mSmartRefreshLayout = null;
        target.lottieAnimationView = null;
        target.viewMasterMode = null;
    }
}
