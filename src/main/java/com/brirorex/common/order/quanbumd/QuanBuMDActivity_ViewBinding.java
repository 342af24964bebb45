/*
 * Connects QuanBuMDActivity's four view fields to the views in `source`, and sends clicks on the
 * back button to `onClick`. unbind clears the fields and removes the click listener.
 */
package com.brirorex.common.order.quanbumd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class QuanBuMDActivity_ViewBinding implements Unbinder {
  private QuanBuMDActivity target;

  /**
   * The back button is kept so that unbind can remove its listener.
   */
  private View backView;

  @UiThread
  public QuanBuMDActivity_ViewBinding(final QuanBuMDActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);

    // This throws if the layout has no back button, since the click handler is required.
    backView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive too soon after the last
    // one, so repeated taps call `onClick` only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanBuMDActivity target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;

    // Removing the listener stops a late click from calling `onClick` on the released activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
