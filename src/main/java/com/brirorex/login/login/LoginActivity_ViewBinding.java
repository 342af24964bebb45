/*
 * Wires a LoginActivity to its inflated layout. The constructor looks up each listed view in
 * source by resource id, casts it and stores it in the activity's fields, and attaches click
 * listeners that all forward to target.onViewClicked. Views that get a click listener are also
 * kept in this object's own fields, so unbind can later detach their listeners without looking
 * them up again. The constructor must run first; unbind is then meant to be called once, clearing
 * the activity's view fields and these listeners, and a second call throws.
 */
package com.brirorex.login.login;

import android.view.View;
import android.widget.CheckBox;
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

import com.brirorex.baselib.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in. unbind sets this back to null, and that null is how a
   * repeated unbind is detected.
   */
  public LoginActivity target;

  /**
   * These View fields hold the views that received click listeners, so unbind can remove them. Two
   * of them, for tv_yhxieyi_one and tv_yinshi_one, have no matching field on the activity.
   */
  public View tvTitleRightView;

  public View tvCodeCountryView;

  public View tvDengluView;

  public View tvYanzmdlView;

  public View tvWjmmView;

  public View imgWxView;

  public View imgQqView;

  public View tvYhxieyiView;

  public View tvYinshiView;

  public View cbTextView;

  public View switchEnvironmentView;

  public View tvYhxieyiOneView;

  public View tvYinshiOneView;

  /**
   * Must run on the main thread once the layout under source exists. Every lookup is required: if
   * an id is missing or the view has the wrong type, the ButterKnife helper throws and uses the
   * quoted description to name the field or method. The binding stops at the first such view, and
   * fields assigned before it stay set.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Clickable views are first fetched untyped, so the same View can be
    // cast into the activity field and also kept here for listener removal.
    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Views that need both a field and a click listener use two steps, find and then cast. Views
    // that are only fields use findRequiredViewAsType in one call.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick. The clicked view
    // is passed on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImglogo = Utils.findRequiredViewAsType(source, R.id.iv_imglogo, "field 'ivImglogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tvCodeCountry' and method 'onViewClicked'");
    target.tvCodeCountry = Utils.castView(view, R.id.tv_code_country, "field 'tvCodeCountry'", TextView.class);
    tvCodeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etShouJi = Utils.findRequiredViewAsType(source, R.id.et_shou_ji, "field 'etShouJi'", ClearEditText.class);
    target.etShouMima = Utils.findRequiredViewAsType(source, R.id.et_shou_mima, "field 'etShouMima'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_denglu, "field 'tvDenglu' and method 'onViewClicked'");
    target.tvDenglu = Utils.castView(view, R.id.tv_denglu, "field 'tvDenglu'", TextView.class);
    tvDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yanzmdl, "field 'tvYanzmdl' and method 'onViewClicked'");
    target.tvYanzmdl = Utils.castView(view, R.id.tv_yanzmdl, "field 'tvYanzmdl'", TextView.class);
    tvYanzmdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wjmm, "field 'tvWjmm' and method 'onViewClicked'");
    target.tvWjmm = Utils.castView(view, R.id.tv_wjmm, "field 'tvWjmm'", TextView.class);
    tvWjmmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wx, "field 'imgWx' and method 'onViewClicked'");
    target.imgWx = Utils.castView(view, R.id.img_wx, "field 'imgWx'", ImageView.class);
    imgWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These layout containers are bound as fields only, with no click handling.
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_bottom_des = Utils.findRequiredViewAsType(source, R.id.ll_bottom_des, "field 'll_bottom_des'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_qq, "field 'imgQq' and method 'onViewClicked'");
    target.imgQq = Utils.castView(view, R.id.img_qq, "field 'imgQq'", ImageView.class);
    imgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.llDsfdl = Utils.findRequiredViewAsType(source, R.id.ll_dsfdl, "field 'llDsfdl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxieyi, "field 'tvYhxieyi' and method 'onViewClicked'");
    target.tvYhxieyi = Utils.castView(view, R.id.tv_yhxieyi, "field 'tvYhxieyi'", TextView.class);
    tvYhxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshi, "field 'tvYinshi' and method 'onViewClicked'");
    target.tvYinshi = Utils.castView(view, R.id.tv_yinshi, "field 'tvYinshi'", TextView.class);
    tvYinshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_text, "field 'cbText' and method 'onViewClicked'");
    target.cbText = Utils.castView(view, R.id.cb_text, "field 'cbText'", TextView.class);
    cbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound with findRequiredView and no cast, so any view with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The layout id switch_environment fills the field mSwitchEnvironment. The names differ, so
    // searching for one will not find the other.
    view = Utils.findRequiredView(source, R.id.switch_environment, "field 'mSwitchEnvironment' and method 'onViewClicked'");
    target.mSwitchEnvironment = Utils.castView(view, R.id.switch_environment, "field 'mSwitchEnvironment'", TextView.class);
    switchEnvironmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The activity has no field for this id, so the description names only the method. The view is
    // held only in tvYhxieyiOneView, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_yhxieyi_one, "method 'onViewClicked'");
    tvYhxieyiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshi_one, "method 'onViewClicked'");
    tvYinshiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to the view hierarchy. After this,
    // LoginActivity code that reads these fields gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.ivImglogo = null;
    target.tvCodeCountry = null;
    target.etShouJi = null;
    target.etShouMima = null;
    target.tvDenglu = null;
    target.tvYanzmdl = null;
    target.tvWjmm = null;
    target.imgWx = null;
    target.ll_desc = null;
    target.ll_bottom = null;
    target.ll_bottom_des = null;
    target.imgQq = null;
    target.ll_login = null;
    target.llDsfdl = null;
    target.tvYhxieyi = null;
    target.tvYinshi = null;
    target.cb = null;
    target.cbText = null;
    target.view = null;
    target.mSwitchEnvironment = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them on the views would keep the activity reachable through the views.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
    tvDengluView.setOnClickListener(null);
    tvDengluView = null;
    tvYanzmdlView.setOnClickListener(null);
    tvYanzmdlView = null;
    tvWjmmView.setOnClickListener(null);
    tvWjmmView = null;
    imgWxView.setOnClickListener(null);
    imgWxView = null;
    imgQqView.setOnClickListener(null);
    imgQqView = null;
    tvYhxieyiView.setOnClickListener(null);
    tvYhxieyiView = null;
    tvYinshiView.setOnClickListener(null);
    tvYinshiView = null;
    cbTextView.setOnClickListener(null);
    cbTextView = null;
    switchEnvironmentView.setOnClickListener(null);
    switchEnvironmentView = null;
    tvYhxieyiOneView.setOnClickListener(null);
    tvYhxieyiOneView = null;
    tvYinshiOneView.setOnClickListener(null);
    tvYinshiOneView = null;
  }
}
