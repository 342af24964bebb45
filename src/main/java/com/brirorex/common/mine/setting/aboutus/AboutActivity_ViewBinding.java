/*
 * Binds AboutActivity's seventeen view fields from the inflated root by resource id and sends
 * clicks on the five tappable rows to the activity's onViewClicked, which switches on the view id.
 * A missing id or a mismatched widget type makes the constructor throw at the first bad lookup.
 * unbind reverses this once: it nulls every activity field, then detaches and drops each stored
 * row view.
 */
package com.brirorex.common.mine.setting.aboutus;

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

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound/unbound flag: it is non-null from construction until unbind.
   */
  public AboutActivity activity;

  /**
   * Held here rather than read back from the activity, so unbind can still detach listeners after
   * the activity's fields are nulled.
   */
  public View servicePhoneItemView;

  public View wechatAccountItemView;

  public View userAgreementItemView;

  public View privacyPolicyItemView;

  public View privacyQualificheItemView;

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException naming the quoted
   * field if the id is missing or the widget has another type.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity activity, View view) {
    this.activity = activity;
    activity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    activity.tvTitleRight = Utils.findRequiredViewAsType(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    activity.tvAppMane = Utils.findRequiredViewAsType(view, R.id.tv_app_mane, "field 'tvAppMane'", TextView.class);
    activity.tvVersion = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    activity.tvKfdh = Utils.findRequiredViewAsType(view, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
    // The view is found as a View and then cast for the field, so the activity field and the
    // listener target are the same object.
    View view1 = Utils.findRequiredView(view, R.id.rl_service_phone, "field 'rlServicePhone' and method 'onViewClicked'");
    activity.rlServicePhone = Utils.castView(view1, R.id.rl_service_phone, "field 'rlServicePhone'", RelativeLayout.class);
    servicePhoneItemView = view1;
    // The debouncing listener swallows a rapid second tap, so a double tap does not open two phone
    // dialogs.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvGzh = Utils.findRequiredViewAsType(view, R.id.tv_gzh, "field 'tvGzh'", TextView.class);
    View view2 = Utils.findRequiredView(view, R.id.rl_wechat_account, "field 'rlWechatAccount' and method 'onViewClicked'");
    activity.rlWechatAccount = Utils.castView(view2, R.id.rl_wechat_account, "field 'rlWechatAccount'", RelativeLayout.class);
    wechatAccountItemView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
    activity.rlUserAgreement = Utils.castView(view3, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
    userAgreementItemView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy' and method 'onViewClicked'");
    activity.rlPrivacyPolicy = Utils.castView(view4, R.id.rl_privacy_policy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    privacyPolicyItemView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // These are plain fields without listeners; showAbout toggles their visibility.
    activity.tvGsname = Utils.findRequiredViewAsType(view, R.id.tv_gsname, "field 'tvGsname'", TextView.class);
    activity.tvGsbqxx = Utils.findRequiredViewAsType(view, R.id.tv_gsbqxx, "field 'tvGsbqxx'", TextView.class);
    View view5 = Utils.findRequiredView(view, R.id.rl_privacy_qualifiche, "field 'rlPrivacyQualifiche' and method 'onViewClicked'");
    activity.rlPrivacyQualifiche = Utils.castView(view5, R.id.rl_privacy_qualifiche, "field 'rlPrivacyQualifiche'", RelativeLayout.class);
    privacyQualificheItemView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  /**
   * May be called only once; overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutActivity activity = this.activity;
    // A second call fails here rather than on the already-null row views below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.imgBack = null;
    activity.toolbarBack = null;
    activity.toolbarTitle = null;
    activity.tvTitleRight = null;
    activity.toolbar = null;
    activity.ivLogo = null;
    activity.tvAppMane = null;
    activity.tvVersion = null;
    activity.tvKfdh = null;
    activity.rlServicePhone = null;
    activity.tvGzh = null;
    activity.rlWechatAccount = null;
    activity.rlUserAgreement = null;
    activity.rlPrivacyPolicy = null;
    activity.tvGsname = null;
    activity.tvGsbqxx = null;
    activity.rlPrivacyQualifiche = null;

    // Removing the listeners matters because each one captures the activity; leaving them set
    // would keep it reachable from these views.
    servicePhoneItemView.setOnClickListener(null);
    servicePhoneItemView = null;
    wechatAccountItemView.setOnClickListener(null);
    wechatAccountItemView = null;
    userAgreementItemView.setOnClickListener(null);
    userAgreementItemView = null;
    privacyPolicyItemView.setOnClickListener(null);
    privacyPolicyItemView = null;
    privacyQualificheItemView.setOnClickListener(null);
    privacyQualificheItemView = null;
  }
}
