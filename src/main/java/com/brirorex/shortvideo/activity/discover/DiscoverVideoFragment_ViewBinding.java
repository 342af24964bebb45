/*
 * Binds the player, refresh layout, animation and two plain views of a DiscoverVideoFragment from
 * an inflated layout, and unbind() releases them again. The constructor must run before the
 * fragment touches these fields, and unbind() may run only once per binding.
 */
package com.brirorex.shortvideo.activity.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoverVideoFragment_ViewBinding implements Unbinder {
    public DiscoverVideoFragment target;

    @UiThread
    public DiscoverVideoFragment_ViewBinding(DiscoverVideoFragment target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's Utils throws when the id is missing from source,
        // and the quoted field text goes into that error message. The AsType form also casts the
        // view to the given class.
        target.mSuperShortVideoView = Utils.findRequiredViewAsType(source, R.id.super_short_video_view_play_fragment, "field 'mSuperShortVideoView'", ShortVideoView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.lottieAnimationView=Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        // backView and titleFdView are bound as plain View, so no cast is checked.
        target.backView = Utils.findRequiredView(source, R.id.iv_back_view, "field 'backView'");
        target.titleFdView = Utils.findRequiredView(source, R.id.img_title_fd_view, "field 'titleFdView'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverVideoFragment target = this.target;
        // target is taken out of the field before the views are cleared, so a second unbind()
        // throws here instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSuperShortVideoView = null;
        target.mSmartRefreshLayout = null;
        target.lottieAnimationView=null;
        target.backView = null;
        target.titleFdView = null;
    }
}
