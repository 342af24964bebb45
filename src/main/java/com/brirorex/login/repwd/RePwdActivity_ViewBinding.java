/*
 * Wires the password reset layout into a RePwdActivity. The constructor looks up nine required
 * views into the activity's fields. Three of them, the two clear icons and the save button, get a
 * debouncing listener that calls onViewClicked. Those three are also held here so unbind can
 * remove their listeners after clearing the activity's fields, and unbind may be called only once.
 */
package com.brirorex.login.repwd;

import android.view.View;
import android.widget.EditText;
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

public class RePwdActivity_ViewBinding implements Unbinder {
  public RePwdActivity target;

  public View imgDeleMmView;

  public View imgDeleQueView;

  public View tvBaocunView;

  @UiThread
  public RePwdActivity_ViewBinding(RePwdActivity target, View source) {
    this.target = target;

    // Holds each clickable view between lookup, cast and listener setup. toolbarBack is only bound
    // here and, unlike the three views routed to onViewClicked, gets no click listener.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etShouMm = Utils.findRequiredViewAsType(source, R.id.et_shou_mm, "field 'etShouMm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dele_mm, "field 'imgDeleMm' and method 'onViewClicked'");
    target.imgDeleMm = Utils.castView(view, R.id.img_dele_mm, "field 'imgDeleMm'", ImageView.class);
    imgDeleMmView = view;
    // Drops a click that arrives while the previous one is still pending, so a quick double tap on
    // a view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShouQrmm = Utils.findRequiredViewAsType(source, R.id.et_shou_qrmm, "field 'etShouQrmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dele_que, "field 'imgDeleQue' and method 'onViewClicked'");
    target.imgDeleQue = Utils.castView(view, R.id.img_dele_que, "field 'imgDeleQue'", ImageView.class);
    imgDeleQueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RePwdActivity target = this.target;
    // The first call set target to null, so any later call throws here before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.etShouMm = null;
    target.imgDeleMm = null;
    target.etShouQrmm = null;
    target.imgDeleQue = null;
    target.tvBaocun = null;

    // Each listener captures the activity as target, so removing it stops the view from keeping
    // the activity reachable.
    imgDeleMmView.setOnClickListener(null);
    imgDeleMmView = null;
    imgDeleQueView.setOnClickListener(null);
    imgDeleQueView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;
  }
}
