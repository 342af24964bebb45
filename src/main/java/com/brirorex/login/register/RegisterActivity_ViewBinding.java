/*
 * Wires the register screen's layout into a RegisterActivity. The constructor looks up every
 * required view under source and stores it in the activity's fields. It routes thirteen of those
 * views to the activity's single onViewClicked handler, which has to tell them apart by view id.
 * The thirteen clickable views are also kept in this object's own fields so that unbind can detach
 * their listeners later. Construction runs on the UI thread against an inflated layout, and unbind
 * may run only once; it clears both the activity's fields and the stored views.
 */
package com.brirorex.login.register;

import android.view.View;
import android.widget.CheckBox;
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

import com.brirorex.baselib.view.ClearEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public RegisterActivity target;

  /**
   * Each ...View field holds the same object as the matching activity field, typed as View. It is
   * kept so unbind can still remove the click listener after the activity's fields have been
   * cleared.
   */
  public View toolbarBackView;

  public View imgDeleShouView;

  public View imgDeleYanView;

  public View tvFasyzmView;

  public View imgDeleMimaView;

  public View tvWancannView;

  public View tvFanhhView;

  public View tvCodeCountryView;

  public View cbTextView;

  public View tvYhxieyiOneView;

  public View tvYinshiOneView;

  public View tvYhxieyiView;

  public View tvYinshiView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the one looked-up instance can be cast into the activity
    // field, stored in this object's field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener drops a click that comes while a previous one is still pending, so a
    // quick double tap reaches onViewClicked once. The anonymous class captures target, which is
    // why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views the activity uses but does not handle clicks for are only looked up and cast; they get
    // no listener and no field here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etShouJi = Utils.findRequiredViewAsType(source, R.id.et_shou_ji, "field 'etShouJi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dele_shou, "field 'imgDeleShou' and method 'onViewClicked'");
    target.imgDeleShou = Utils.castView(view, R.id.img_dele_shou, "field 'imgDeleShou'", ImageView.class);
    imgDeleShouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShouYan = Utils.findRequiredViewAsType(source, R.id.et_shou_yan, "field 'etShouYan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dele_yan, "field 'imgDeleYan' and method 'onViewClicked'");
    target.imgDeleYan = Utils.castView(view, R.id.img_dele_yan, "field 'imgDeleYan'", ImageView.class);
    imgDeleYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fasyzm, "field 'tvFasyzm' and method 'onViewClicked'");
    target.tvFasyzm = Utils.castView(view, R.id.tv_fasyzm, "field 'tvFasyzm'", TextView.class);
    tvFasyzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etShouMima = Utils.findRequiredViewAsType(source, R.id.et_shou_mima, "field 'etShouMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_dele_mima, "field 'imgDeleMima' and method 'onViewClicked'");
    target.imgDeleMima = Utils.castView(view, R.id.img_dele_mima, "field 'imgDeleMima'", ImageView.class);
    imgDeleMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wancann, "field 'tvWancann' and method 'onViewClicked'");
    target.tvWancann = Utils.castView(view, R.id.tv_wancann, "field 'tvWancann'", TextView.class);
    tvWancannView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fanhh, "field 'tvFanhh' and method 'onViewClicked'");
    target.tvFanhh = Utils.castView(view, R.id.tv_fanhh, "field 'tvFanhh'", TextView.class);
    tvFanhhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the library's ClearEditText, so the view with this id must be that type or a
    // subclass, or construction throws.
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", ClearEditText.class);
    target.llYqm = Utils.findRequiredViewAsType(source, R.id.ll_yqm, "field 'llYqm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onViewClicked'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    tvCodeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener here. Only the separate view cbText is routed to
    // onViewClicked, so taps on the box itself never reach the handler.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.cb_text, "field 'cbText' and method 'onViewClicked'");
    target.cbText = Utils.castView(view, R.id.cb_text, "field 'cbText'", TextView.class);
    cbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxieyi_one, "field 'tvYhxieyiOne' and method 'onViewClicked'");
    target.tvYhxieyiOne = Utils.castView(view, R.id.tv_yhxieyi_one, "field 'tvYhxieyiOne'", TextView.class);
    tvYhxieyiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshi_one, "field 'tvYinshiOne' and method 'onViewClicked'");
    target.tvYinshiOne = Utils.castView(view, R.id.tv_yinshi_one, "field 'tvYinshiOne'", TextView.class);
    tvYinshiOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxieyi, "field 'tvYhxieyi' and method 'onViewClicked'");
    target.tvYhxieyi = Utils.castView(view, R.id.tv_yhxieyi, "field 'tvYhxieyi'", TextView.class);
    tvYhxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinshi, "field 'tvYinshi' and method 'onViewClicked'");
    target.tvYinshi = Utils.castView(view, R.id.tv_yinshi, "field 'tvYinshi'", TextView.class);
    tvYinshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Kept as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.etShouJi = null;
    target.imgDeleShou = null;
    target.etShouYan = null;
    target.imgDeleYan = null;
    target.tvFasyzm = null;
    target.etShouMima = null;
    target.imgDeleMima = null;
    target.tvWancann = null;
    target.tvFanhh = null;
    target.etYqm = null;
    target.llYqm = null;
    target.tv_code_country = null;
    target.cb = null;
    target.cbText = null;
    target.imgBack = null;
    target.tvYhxieyiOne = null;
    target.tvYinshiOne = null;
    target.llDesc = null;
    target.tvYhxieyi = null;
    target.tvYinshi = null;
    target.llBottom = null;
    target.view = null;

    // The listener is removed even though the activity field is already null, because the view
    // still holds the listener and the listener still refers to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgDeleShouView.setOnClickListener(null);
    imgDeleShouView = null;
    imgDeleYanView.setOnClickListener(null);
    imgDeleYanView = null;
    tvFasyzmView.setOnClickListener(null);
    tvFasyzmView = null;
    imgDeleMimaView.setOnClickListener(null);
    imgDeleMimaView = null;
    tvWancannView.setOnClickListener(null);
    tvWancannView = null;
    tvFanhhView.setOnClickListener(null);
    tvFanhhView = null;
    tvCodeCountryView.setOnClickListener(null);
    tvCodeCountryView = null;
    cbTextView.setOnClickListener(null);
    cbTextView = null;
    tvYhxieyiOneView.setOnClickListener(null);
    tvYhxieyiOneView = null;
    tvYinshiOneView.setOnClickListener(null);
    tvYinshiOneView = null;
    tvYhxieyiView.setOnClickListener(null);
    tvYhxieyiView = null;
    tvYinshiView.setOnClickListener(null);
    tvYinshiView = null;
  }
}
