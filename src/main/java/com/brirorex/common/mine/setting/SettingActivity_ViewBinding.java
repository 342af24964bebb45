/*
 * Looks up the settings screen's views by resource id from the given root and stores them in
 * SettingActivity's fields. It also sends clicks on eleven of those views to the activity's single
 * onViewClicked handler, which tells them apart by view id. All lookups and listener wiring happen
 * in the constructor, so every id must exist in the inflated layout with the expected widget type
 * or construction fails. The binding keeps its own references to the clickable views, so that
 * unbind, which may run only once, can detach each listener and drop every reference.
 */
package com.brirorex.common.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  public SettingActivity activity;

  /**
   * Kept separately from activity.rlMine so the listener can still be removed after the activity's
   * fields are nulled; the other click-view fields below follow the same pattern.
   */
  public View mineItemView;

  public View securityItemView;

  public View hotlineItemView;

  public View helpItemView;

  public View feedbackItemView;

  public View aboutItemView;

  public View languageItemView;

  public View clearItemView;

  public View norunItemView;

  public View outlineItemView;

  /**
   * Only a listener is wired for this view and the activity has no field for it, so this is the
   * only reference the binding holds.
   */
  public View logoutView;

  /**
   * Must run on the UI thread because it reads and mutates views. ButterKnife's required lookups
   * throw IllegalStateException, naming the quoted field, when an id is absent or the view has
   * another type, so a layout that drops or retypes any of these ids fails here rather than later
   * with a null field.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity activity, View view) {
    this.activity = activity;
    activity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.tvTitleRight = Utils.findRequiredViewAsType(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ivImage1 = Utils.findRequiredViewAsType(view, R.id.iv_image1, "field 'ivImage1'", ImageView.class);
    // The view is looked up once as a plain View and then cast, so the same instance is both the
    // activity field and the listener target; the description names both uses for the error
    // message.
    View view1 = Utils.findRequiredView(view, R.id.rl_mine, "field 'rlMine' and method 'onViewClicked'");
    activity.rlMine = Utils.castView(view1, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
    mineItemView = view1;
    // DebouncingOnClickListener suppresses a burst of clicks, so a fast double tap reaches
    // onViewClicked only once; the clicked view is passed through so the handler can switch on its
    // id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // ivImage, tvSitephone and ivImage3 are bound as plain fields only, with no click listener.
    activity.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
    View view2 = Utils.findRequiredView(view, R.id.rl_security, "field 'rlSecurity' and method 'onViewClicked'");
    activity.rlSecurity = Utils.castView(view2, R.id.rl_security, "field 'rlSecurity'", RelativeLayout.class);
    securityItemView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvSitephone = Utils.findRequiredViewAsType(view, R.id.tv_sitephone, "field 'tvSitephone'", TextView.class);
    activity.ivImage3 = Utils.findRequiredViewAsType(view, R.id.iv_image3, "field 'ivImage3'", ImageView.class);
    View view3 = Utils.findRequiredView(view, R.id.rl_hotline, "field 'rlHotline' and method 'onViewClicked'");
    activity.rlHotline = Utils.castView(view3, R.id.rl_hotline, "field 'rlHotline'", RelativeLayout.class);
    hotlineItemView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    activity.rlHelp = Utils.castView(view4, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    helpItemView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view5 = Utils.findRequiredView(view, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    activity.rlFeedback = Utils.castView(view5, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackItemView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    activity.rlAbout = Utils.castView(view6, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutItemView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.rl_language, "field 'rlLanguage' and method 'onViewClicked'");
    activity.rlLanguage = Utils.castView(view7, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
    languageItemView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view8 = Utils.findRequiredView(view, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    activity.rlClear = Utils.castView(view8, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    clearItemView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view9 = Utils.findRequiredView(view, R.id.rl_norun, "field 'rlNorun' and method 'onViewClicked'");
    activity.rlNorun = Utils.castView(view9, R.id.rl_norun, "field 'rlNorun'", RelativeLayout.class);
    norunItemView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // Unlike the other clickable rows, this one is cast to TextView, so the layout must declare
    // tv_outline as a TextView or a subclass.
    View view10 = Utils.findRequiredView(view, R.id.tv_outline, "field 'tvOutline' and method 'onViewClicked'");
    activity.tvOutline = Utils.castView(view10, R.id.tv_outline, "field 'tvOutline'", TextView.class);
    outlineItemView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // This view is looked up but never cast or stored on the activity; its description mentions
    // only the method binding.
    View view11 = Utils.findRequiredView(view, R.id.logout, "method 'onViewClicked'");
    logoutView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity activity = this.activity;
    // A second call finds activity already null and fails fast instead of dereferencing the
    // cleared click views below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later call hits the check above.
    this.activity = null;
    activity.imgBack = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.tvTitleRight = null;
    activity.toolbar = null;
    activity.ivImage1 = null;
    activity.rlMine = null;
    activity.ivImage = null;
    activity.rlSecurity = null;
    activity.tvSitephone = null;
    activity.ivImage3 = null;
    activity.rlHotline = null;
    activity.rlHelp = null;
    activity.rlFeedback = null;
    activity.rlAbout = null;
    activity.rlLanguage = null;
    activity.rlClear = null;
    activity.rlNorun = null;
    activity.tvOutline = null;

    // Each listener is detached before its reference is dropped; the anonymous listeners capture
    // the activity, so leaving them set would keep it reachable from any view that outlives it.
    mineItemView.setOnClickListener(null);
    mineItemView = null;
    securityItemView.setOnClickListener(null);
    securityItemView = null;
    hotlineItemView.setOnClickListener(null);
    hotlineItemView = null;
    helpItemView.setOnClickListener(null);
    helpItemView = null;
    feedbackItemView.setOnClickListener(null);
    feedbackItemView = null;
    aboutItemView.setOnClickListener(null);
    aboutItemView = null;
    languageItemView.setOnClickListener(null);
    languageItemView = null;
    clearItemView.setOnClickListener(null);
    clearItemView = null;
    norunItemView.setOnClickListener(null);
    norunItemView = null;
    outlineItemView.setOnClickListener(null);
    outlineItemView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
