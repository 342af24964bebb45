/*
 * Connects the fragment's six annotated view fields to views looked up by id in the given root
 * view, and clears them again on unbind.
 */
package com.brirorex.shortvideo.activity.discover.city;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;
import com.brirorex.shortvideo.activity.discover.ShortVideoView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CityShortVideoFragment_ViewBinding implements Unbinder {
  public CityShortVideoFragment target;

  @UiThread
  public CityShortVideoFragment_ViewBinding(CityShortVideoFragment target, View source) {
    this.target = target;

    // Each lookup goes through Utils.findRequiredViewAsType, which fails if the id is missing or
    // the view has a different type, so the layout must contain all six views.
    target.mSuperShortVideoView = Utils.findRequiredViewAsType(source, R.id.super_short_video_view_play_fragment, "field 'mSuperShortVideoView'", ShortVideoView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);

    target.viewSubArrange = Utils.findRequiredViewAsType(source, R.id.viewSubArrange, "field 'viewSubArrange'", ViewStub.class);
    target.viewMasterMode = Utils.findRequiredViewAsType(source, R.id.viewMasterMode, "field 'viewMasterMode'", ViewStub.class);
    target.viewSolicitationProgress = Utils.findRequiredViewAsType(source, R.id.viewSolicitationProgress, "field 'viewSolicitationProgress'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityShortVideoFragment target = this.target;
    // unbind can succeed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above fail on any later call.
    this.target = null;

    // After unbind these fields are null, so fragment code that runs later, such as onStop, has to
    // check them for null.
    target.mSuperShortVideoView = null;
    target.mSmartRefreshLayout = null;
    target.lottieAnimationView = null;
    target.viewSubArrange = null;
    target.viewMasterMode = null;
    target.viewSolicitationProgress = null;
  }
}
