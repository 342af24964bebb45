/*
 * Binds the views of a CooperationActivity, routes five clickable views to its onViewClicked, and
 * reverses both on unbind. The constructor looks up each view by id, casts it to its field's type
 * and writes it into the activity. It also keeps the clickable views here so unbind can remove
 * their listeners. Construction fails if an id is missing or a view has the wrong type. unbind
 * works only once: it nulls the activity's fields and detaches the listeners, and a second call
 * throws.
 */
package com.brirorex.common.cooperation;

import android.view.View;
import android.webkit.WebView;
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

public class CooperationActivity_ViewBinding implements Unbinder {
  public CooperationActivity target;

  /**
   * These hold only the clickable views; the non-clickable ones live solely in the activity's
   * fields.
   */
  public View linearAView;

  public View linearBView;

  public View linerLxkfView;

  public View tvLjkdView;

  public View toolbarBackView;

  @UiThread
  public CooperationActivity_ViewBinding(final CooperationActivity target, View source) {
    this.target = target;

    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    // view1 and view2 are typed as plain View, so no cast is made and any view type in the layout
    // is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    View view;
    // The lookup is split from the cast so the same uncast view can receive the listener and be
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.linear_a, "field 'linearA' and method 'onViewClicked'");
    target.linearA = Utils.castView(view, R.id.linear_a, "field 'linearA'", LinearLayout.class);
    linearAView = view;
    // Every listener forwards to onViewClicked, which switches on the view id; the debouncing
    // listener ignores a rapid second tap, such as a double tap on a tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.linear_b, "field 'linearB' and method 'onViewClicked'");
    target.linearB = Utils.castView(view, R.id.linear_b, "field 'linearB'", LinearLayout.class);
    linearBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.liner_lxkf, "field 'linerLxkf' and method 'onViewClicked'");
    target.linerLxkf = Utils.castView(view, R.id.liner_lxkf, "field 'linerLxkf'", LinearLayout.class);
    linerLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljkd, "field 'tvLjkd' and method 'onViewClicked'");
    target.tvLjkd = Utils.castView(view, R.id.tv_ljkd, "field 'tvLjkd'", TextView.class);
    tvLjkdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the activity is null. Any later callback that touches them,
    // such as onCooperationInfoLoaded using image, would meet null.
    target.tvTag1 = null;
    target.view1 = null;
    target.linearA = null;
    target.tvTag2 = null;
    target.view2 = null;
    target.linearB = null;
    target.tvContent = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.linearEmpty = null;
    target.linerLxkf = null;
    target.tvLjkd = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.image = null;

    // Listeners are detached through the references kept in this class, because the activity's own
    // fields were already nulled above.
    linearAView.setOnClickListener(null);
    linearAView = null;
    linearBView.setOnClickListener(null);
    linearBView = null;
    linerLxkfView.setOnClickListener(null);
    linerLxkfView = null;
    tvLjkdView.setOnClickListener(null);
    tvLjkdView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
