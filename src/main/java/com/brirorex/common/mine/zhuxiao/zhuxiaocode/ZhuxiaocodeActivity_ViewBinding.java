/*
 * Connects ZhuxiaocodeActivity to its inflated views. The constructor looks up each required view
 * by id, casts it to the field's type and stores it on the activity. On the three clickable views
 * it installs a debouncing listener that forwards to target.onClick. References to those three
 * views are kept so that unbind can detach the listeners. unbind clears every field on both sides
 * and can succeed only once.
 */
package com.brirorex.common.mine.zhuxiao.zhuxiaocode;

import android.view.View;
import android.widget.Button;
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

public class ZhuxiaocodeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  public ZhuxiaocodeActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View toolbarBackView;

  public View tvSentView;

  public View btSaveView;

  @UiThread
  public ZhuxiaocodeActivity_ViewBinding(final ZhuxiaocodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCodePhone = Utils.findRequiredViewAsType(source, R.id.tv_code_phone, "field 'tvCodePhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sent, "field 'tvSent' and method 'onClick'");
    target.tvSent = Utils.castView(view, R.id.tv_sent, "field 'tvSent'", TextView.class);
    tvSentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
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
    ZhuxiaocodeActivity target = this.target;
    // A second unbind, or one after clearing, fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCodePhone = null;
    target.etCode = null;
    target.tvSent = null;
    target.btSave = null;

    // Detaching the listeners stops the views from calling into the activity once it is unbound.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvSentView.setOnClickListener(null);
    tvSentView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
