/*
 * Connects the activity's ButterKnife-annotated fields and click handler to the views under a
 * source view, and unbind later undoes this. The constructor looks up each view by id, casts it
 * into the matching field on the target, and gives the four clickable views listeners that forward
 * to target.onClick. The clickable views are also kept in this object's fields so unbind can
 * remove their listeners.
 */
package com.brirorex.common.order.dingdjg;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DingDJGActivity_ViewBinding implements Unbinder {
  /**
   * The target becomes null after unbind, which is how a second unbind is detected.
   */
  public DingDJGActivity target;

  /**
   * This field and the other view fields below are kept only so unbind can detach their listeners.
   */
  public View tvCkddView;

  public View tvFhsyView;

  public View rlGiftView;

  public View toolbarBackView;

  @UiThread
  public DingDJGActivity_ViewBinding(final DingDJGActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.tvDdje = Utils.findRequiredViewAsType(source, R.id.tv_ddje, "field 'tvDdje'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckdd, "field 'tvCkdd' and method 'onClick'");
    target.tvCkdd = Utils.castView(view, R.id.tv_ckdd, "field 'tvCkdd'", TextView.class);
    tvCkddView = view;
    // The debouncing listener ignores a click that comes before the previous click's reset has
    // run, so a quick double tap does not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fhsy, "field 'tvFhsy' and method 'onClick'");
    target.tvFhsy = Utils.castView(view, R.id.tv_fhsy, "field 'tvFhsy'", TextView.class);
    tvFhsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_state is bound after the click views. Binding order does not matter because each lookup
    // stands alone.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gift, "field 'rl_gift' and method 'onClick'");
    target.rl_gift = Utils.castView(view, R.id.rl_gift, "field 'rl_gift'", RelativeLayout.class);
    rlGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payTime = Utils.findRequiredViewAsType(source, R.id.tv_payTime, "field 'payTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
    target.llPayName = Utils.findRequiredView(source, R.id.llPayName, "field 'llPayName'");
    // toolbar_back has no field on the activity. It only gets a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DingDJGActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.rlTitle = null;
    target.tvDdje = null;
    target.tvDdbh = null;
    target.tvCkdd = null;
    target.tvFhsy = null;
    target.tv_state = null;
    target.rl_gift = null;
    target.payTime = null;
    target.tvPayType = null;
    target.llPayName = null;

    // Removing the listeners drops the anonymous classes that reference the target, so the views
    // no longer keep the activity reachable.
    tvCkddView.setOnClickListener(null);
    tvCkddView = null;
    tvFhsyView.setOnClickListener(null);
    tvFhsyView = null;
    rlGiftView.setOnClickListener(null);
    rlGiftView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
