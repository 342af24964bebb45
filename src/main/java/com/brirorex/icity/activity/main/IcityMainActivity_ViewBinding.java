/*
 * Looks up each bound view in the source layout, casts it to the activity field's type, and stores
 * it on the activity. It also wires the five tab rows so that a debounced click calls the
 * activity's onClick. unbind reverses this: it clears target first so that a second call throws,
 * nulls every bound field, and detaches the listeners through the view references held here.
 */
package com.brirorex.icity.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class IcityMainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity. Once unbind has set it to null, further unbinds
   * fail.
   */
  public IcityMainActivity target;

  /**
   * The clickable views are kept separately because unbind nulls the activity's fields but still
   * needs these views to remove their listeners.
   */
  public View homeView;
  public View xinxiView;
  public View fabView;
  public View xiaoxxView;
  public View xingmView;

  @UiThread
  public IcityMainActivity_ViewBinding(final IcityMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not a FrameLayout. The quoted text
    // names the field in that error.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", FrameLayout.class);
    target.imgHome = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Finding the view and casting it are split into two calls because the same uncast view is
    // needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.relat_home, "field 'relatHome' and method 'onClick'");
    target.relatHome = Utils.castView(view, R.id.relat_home, "field 'relatHome'", RelativeLayout.class);
    homeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // through the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgXinxi = Utils.findRequiredViewAsType(source, R.id.img_xinxi, "field 'imgXinxi'", ImageView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relat_xinxi, "field 'relatXinxi' and method 'onClick'");
    target.relatXinxi = Utils.castView(view, R.id.relat_xinxi, "field 'relatXinxi'", RelativeLayout.class);
    xinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // relatFff is only bound. It has no click handler, so it appears in neither the listener
    // set-up nor the listener teardown.
    target.relatFff = Utils.findRequiredViewAsType(source, R.id.relat_fff, "field 'relatFff'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relat_fab, "field 'relatFab' and method 'onClick'");
    target.relatFab = Utils.castView(view, R.id.relat_fab, "field 'relatFab'", RelativeLayout.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgXiaoxx = Utils.findRequiredViewAsType(source, R.id.img_xiaoxx, "field 'imgXiaoxx'", ImageView.class);
    target.tvXiaoxx = Utils.findRequiredViewAsType(source, R.id.tv_xiaoxx, "field 'tvXiaoxx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relat_xiaoxx, "field 'relatXiaoxx' and method 'onClick'");
    target.relatXiaoxx = Utils.castView(view, R.id.relat_xiaoxx, "field 'relatXiaoxx'", RelativeLayout.class);
    xiaoxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgXingm = Utils.findRequiredViewAsType(source, R.id.img_xingm, "field 'imgXingm'", ImageView.class);
    target.tvXingm = Utils.findRequiredViewAsType(source, R.id.tv_xingm, "field 'tvXingm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relat_xingm, "field 'relatXingm' and method 'onClick'");
    target.relatXingm = Utils.castView(view, R.id.relat_xingm, "field 'relatXingm'", RelativeLayout.class);
    xingmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IcityMainActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views that
    // have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.imgHome = null;
    target.tvHome = null;
    target.relatHome = null;
    target.imgXinxi = null;
    target.tvXinxi = null;
    target.relatXinxi = null;
    target.relatFff = null;
    target.relatFab = null;
    target.imgXiaoxx = null;
    target.tvXiaoxx = null;
    target.relatXiaoxx = null;
    target.imgXingm = null;
    target.tvXingm = null;
    target.relatXingm = null;
    target.llBottom = null;

    // Removing the listeners drops each anonymous listener's reference to the activity, which it
    // captured through target.
    homeView.setOnClickListener(null);
    homeView = null;
    xinxiView.setOnClickListener(null);
    xinxiView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    xiaoxxView.setOnClickListener(null);
    xiaoxxView = null;
    xingmView.setOnClickListener(null);
    xingmView = null;
  }
}
