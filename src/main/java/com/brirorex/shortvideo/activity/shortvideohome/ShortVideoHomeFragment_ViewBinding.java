/*
 * Connects ShortVideoHomeFragment's six @BindView fields to views in its inflated layout, and
 * clears them all on unbind. The object keeps the fragment only between construction and the first
 * unbind.
 */
package com.brirorex.shortvideo.activity.shortvideohome;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.airbnb.lottie.LottieAnimationView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShortVideoHomeFragment_ViewBinding implements Unbinder {
  public ShortVideoHomeFragment target;

  @UiThread
  public ShortVideoHomeFragment_ViewBinding(ShortVideoHomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all six views.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.ivSeach = Utils.findRequiredViewAsType(source, R.id.iv_seach, "field 'ivSeach'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.rootViewBar = Utils.findRequiredViewAsType(source, R.id.rootViewBar, "field 'rootViewBar'", RelativeLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.relativeTitle = Utils.findRequiredViewAsType(source, R.id.relativeTitle, "field 'relativeTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoHomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, then every bound field is reset to null so the fragment no
    // longer holds its views.
    this.target = null;

    target.magicIndicator = null;
    target.ivSeach = null;
    target.mViewPager = null;
    target.rootViewBar = null;
    target.lottieAnimationView = null;
    target.relativeTitle = null;
  }
}
