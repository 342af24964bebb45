/*
 * Connects DistributorActivity's public view fields to views found by id, and routes clicks on six
 * of them to target.onClick. Those six views are also kept in this object's own fields. This lets
 * unbind remove their listeners after it has nulled the activity's fields. A missing or wrongly
 * typed view makes the constructor throw with the description naming the field.
 */
package com.brirorex.common.mine.distributor;

import android.view.View;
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
import com.youth.banner.Banner;

public class DistributorActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks bindings as cleared, and a second unbind then throws.
   */
  public DistributorActivity target;

  /**
   * These keep the clickable views reachable after the activity's fields are nulled, so unbind can
   * still detach their listeners.
   */
  public View toolbarBackView;
  public View tvTjsqView;
  public View imgFxxzView;
  public View tvTjxyView;
  public View tvJxgwView;
  public View tvLjczView;

  @UiThread
  public DistributorActivity_ViewBinding(final DistributorActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the raw View is needed both for the typed field and for
    // the listener and its stored reference.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.bannerList = Utils.findRequiredViewAsType(source, R.id.banner_list, "field 'bannerList'", Banner.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", ClearEditText.class);
    target.edtSjh = Utils.findRequiredViewAsType(source, R.id.edt_sjh, "field 'edtSjh'", ClearEditText.class);
    target.edtWxh = Utils.findRequiredViewAsType(source, R.id.edt_wxh, "field 'edtWxh'", ClearEditText.class);
    // tv_tjsq reaches the submit branch of onClick.
    view = Utils.findRequiredView(source, R.id.tv_tjsq, "field 'tvTjsq' and method 'onClick'");
    target.tvTjsq = Utils.castView(view, R.id.tv_tjsq, "field 'tvTjsq'", TextView.class);
    tvTjsqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_fxxz reaches the branch that toggles agreed.
    view = Utils.findRequiredView(source, R.id.img_fxxz, "field 'imgFxxz' and method 'onClick'");
    target.imgFxxz = Utils.castView(view, R.id.img_fxxz, "field 'imgFxxz'", ImageView.class);
    imgFxxzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_tjxy reaches the branch that opens the agreement route.
    view = Utils.findRequiredView(source, R.id.tv_tjxy, "field 'tvTjxy' and method 'onClick'");
    target.tvTjxy = Utils.castView(view, R.id.tv_tjxy, "field 'tvTjxy'", TextView.class);
    tvTjxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step.
    target.llFxtjym = Utils.findRequiredViewAsType(source, R.id.ll_fxtjym, "field 'llFxtjym'", LinearLayout.class);
    target.tvTsy = Utils.findRequiredViewAsType(source, R.id.tv_tsy, "field 'tvTsy'", TextView.class);
    // tv_jxgw reaches the branch that opens the home route.
    view = Utils.findRequiredView(source, R.id.tv_jxgw, "field 'tvJxgw' and method 'onClick'");
    target.tvJxgw = Utils.castView(view, R.id.tv_jxgw, "field 'tvJxgw'", TextView.class);
    tvJxgwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvJgxxx = Utils.findRequiredViewAsType(source, R.id.tv_jgxxx, "field 'tvJgxxx'", TextView.class);
    // tv_ljcz reaches the branch that opens the wallet route.
    view = Utils.findRequiredView(source, R.id.tv_ljcz, "field 'tvLjcz' and method 'onClick'");
    target.tvLjcz = Utils.castView(view, R.id.tv_ljcz, "field 'tvLjcz'", TextView.class);
    tvLjczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFxsqfx = Utils.findRequiredViewAsType(source, R.id.ll_fxsqfx, "field 'llFxsqfx'", LinearLayout.class);
    target.llLayoutXm = Utils.findRequiredViewAsType(source, R.id.ll_layout_xm, "field 'llLayoutXm'", LinearLayout.class);
    // The field type is plain View, so no cast is needed.
    target.viewLayoutXm = Utils.findRequiredView(source, R.id.view_layout_xm, "field 'viewLayoutXm'");
    target.llLayoutSjh = Utils.findRequiredViewAsType(source, R.id.ll_layout_sjh, "field 'llLayoutSjh'", LinearLayout.class);
    target.viewLayoutSjh = Utils.findRequiredView(source, R.id.view_layout_sjh, "field 'viewLayoutSjh'");
    target.llLayoutWxh = Utils.findRequiredViewAsType(source, R.id.ll_layout_wxh, "field 'llLayoutWxh'", LinearLayout.class);
    target.viewLayoutWxh = Utils.findRequiredView(source, R.id.view_layout_wxh, "field 'viewLayoutWxh'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributorActivity target = this.target;
    // Reading target into a local first lets the check and the clearing use one value even though
    // this.target is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its view tree be collected once the activity is gone.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.bannerList = null;
    target.edtName = null;
    target.edtSjh = null;
    target.edtWxh = null;
    target.tvTjsq = null;
    target.imgFxxz = null;
    target.tvTjxy = null;
    target.llFxtjym = null;
    target.tvTsy = null;
    target.tvJxgw = null;
    target.tvJgxxx = null;
    target.tvLjcz = null;
    target.llFxsqfx = null;
    target.llLayoutXm = null;
    target.viewLayoutXm = null;
    target.llLayoutSjh = null;
    target.viewLayoutSjh = null;
    target.llLayoutWxh = null;
    target.viewLayoutWxh = null;

    // Removing each listener drops the anonymous listener's reference back to the activity before
    // the stored view is released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvTjsqView.setOnClickListener(null);
    tvTjsqView = null;
    imgFxxzView.setOnClickListener(null);
    imgFxxzView = null;
    tvTjxyView.setOnClickListener(null);
    tvTjxyView = null;
    tvJxgwView.setOnClickListener(null);
    tvJxgwView = null;
    tvLjczView.setOnClickListener(null);
    tvLjczView = null;
  }
}
