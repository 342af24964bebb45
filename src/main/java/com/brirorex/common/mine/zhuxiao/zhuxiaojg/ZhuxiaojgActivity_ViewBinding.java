/*
 * Connects ZhuxiaojgActivity to its views. Toolbar back and tvFhsy are found, cast and stored, and
 * each gets a debouncing listener that forwards to target.onClick. The title and toolbar are only
 * looked up and stored. unbind nulls the activity's four fields, removes both listeners and drops
 * its own references, and can succeed only once.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaojg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ZhuxiaojgActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a later unbind throws because of it.
   */
  public ZhuxiaojgActivity target;

  public View toolbarBackView;

  /**
   * Held only so unbind can detach the tvFhsy listener.
   */
  public View tvFhsyView;

  @UiThread
  public ZhuxiaojgActivity_ViewBinding(final ZhuxiaojgActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no toolbar_back. The text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvFhsy is the only clickable view besides back, and both route to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_fhsy, "field 'tvFhsy' and method 'onClick'");
    target.tvFhsy = Utils.castView(view, R.id.tv_fhsy, "field 'tvFhsy'", TextView.class);
    tvFhsyView = view;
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
    ZhuxiaojgActivity target = this.target;
    // Stops a repeated unbind from touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvFhsy = null;

    // Removing the listeners means a late click cannot reach the finished activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvFhsyView.setOnClickListener(null);
    tvFhsyView = null;
  }
}
