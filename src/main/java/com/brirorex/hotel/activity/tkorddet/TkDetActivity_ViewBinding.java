/*
 * Connects TkDetActivity's layout to its view fields and routes back-button clicks to its onClick.
 * The constructor looks up each required id in the source view and assigns the cast view to the
 * matching public field. A missing id or a wrong view type makes the ButterKnife Utils lookup
 * fail. unbind nulls every field and removes the click listener, and it may run only once.
 */
package com.brirorex.hotel.activity.tkorddet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkDetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  public TkDetActivity target;

  /**
   * Kept in this object because unbind nulls the activity's own field but still has to detach the
   * listener from the same view.
   */
  public View toolbarBackView;

  @UiThread
  public TkDetActivity_ViewBinding(final TkDetActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
    target.tvTkzh = Utils.findRequiredViewAsType(source, R.id.tv_tkzh, "field 'tvTkzh'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    target.tvTkbh = Utils.findRequiredViewAsType(source, R.id.tv_tkbh, "field 'tvTkbh'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.llTkyy = Utils.findRequiredViewAsType(source, R.id.ll_tkyy, "field 'llTkyy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkDetActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that any later call hits the guard above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.tvTkje = null;
    target.tvTkzh = null;
    target.tvTkyy = null;
    target.tvTkbh = null;
    target.recycleView = null;
    target.llTkyy = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
