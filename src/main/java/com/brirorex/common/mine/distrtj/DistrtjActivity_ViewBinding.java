/*
 * Connects DistrtjActivity's view fields to the inflated layout and wires up click handling. The
 * constructor looks up each required view, casts it to the field's type and stores it on the
 * target. For the four clickable views it also keeps the view and installs a debouncing listener
 * that calls target.onClick. unbind reverses this by nulling the target's fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.brirorex.common.mine.distrtj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DistrtjActivity_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  public DistrtjActivity target;
  /**
   * Kept only so unbind can remove the click listener, and the other three view fields serve the
   * same purpose.
   */
  public View viewToolbarBack;
  public View viewLxkf;
  public View viewFhsy;
  public View viewCxtj;

  @UiThread
  public DistrtjActivity_ViewBinding(final DistrtjActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, and the description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    // All four listeners call the same onClick, which tells the views apart by id. The debouncing
    // base class drops repeat clicks that arrive before it is re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgJg = Utils.findRequiredViewAsType(source, R.id.img_jg, "field 'imgJg'", ImageView.class);
    target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
    target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tvLxkf' and method 'onClick'");
    target.tvLxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tvLxkf'", TextView.class);
    viewLxkf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhsy, "field 'tvFhsy' and method 'onClick'");
    target.tvFhsy = Utils.castView(view, R.id.tv_fhsy, "field 'tvFhsy'", TextView.class);
    viewFhsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onClick'");
    target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
    viewCxtj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistrtjActivity target = this.target;
    // Clearing this.target next makes any later call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.imgJg = null;
    target.tvShjg = null;
    target.tvYy = null;
    target.tvLxkf = null;
    target.tvFhsy = null;
    target.tvCxtj = null;

    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewLxkf.setOnClickListener(null);
    viewLxkf = null;
    viewFhsy.setOnClickListener(null);
    viewFhsy = null;
    viewCxtj.setOnClickListener(null);
    viewCxtj = null;
  }
}
