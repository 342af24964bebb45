/*
 * Binds InfostartcreatActivity's form from one source view: toolbar, two RecyclerViews, edit
 * fields (two EditText and two ClearEditText), labels and section layouts, and the save button.
 * Clicks on seven views (back, tvWxhyj, tvGzdp, imgXzxy, tvXytz, llLayoutDzxx, btSave) all go to
 * the activity's single onClick(View). Lookups run in declaration order, and the first missing or
 * mistyped id throws, leaving later fields unset. unbind nulls all thirty activity fields, then
 * detaches the seven listeners through views kept here, and may run only once.
 */
package com.brirorex.icity.activity.infostartcreat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.brirorex.baselib.view.ClearEditText;

public class InfostartcreatActivity_ViewBinding implements Unbinder {
  public InfostartcreatActivity target;

  /**
   * One field per clickable view, kept so that unbind can still reach each listener after the
   * activity's typed fields are nulled.
   */
  public View toolbarBackView;
  public View wxhyjView;
  public View gzdpView;
  public View xzxyView;
  public View xytzView;
  public View dzxxView;
  public View btSaveView;

  @UiThread
  public InfostartcreatActivity_ViewBinding(final InfostartcreatActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view follows the same four steps: find it untyped, cast it into the activity
    // field, keep it here, and attach a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTextTs = Utils.findRequiredViewAsType(source, R.id.tv_text_ts, "field 'tvTextTs'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.editXxbt = Utils.findRequiredViewAsType(source, R.id.edit_xxbt, "field 'editXxbt'", EditText.class);
    target.llLayoutXxbt = Utils.findRequiredViewAsType(source, R.id.ll_layout_xxbt, "field 'llLayoutXxbt'", LinearLayout.class);
    target.tvMsnr = Utils.findRequiredViewAsType(source, R.id.tv_msnr, "field 'tvMsnr'", TextView.class);
    target.tvMsnrBt = Utils.findRequiredViewAsType(source, R.id.tv_msnr_bt, "field 'tvMsnrBt'", TextView.class);
    target.editMsnr = Utils.findRequiredViewAsType(source, R.id.edit_msnr, "field 'editMsnr'", EditText.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    target.llLayoutMsnr = Utils.findRequiredViewAsType(source, R.id.ll_layout_msnr, "field 'llLayoutMsnr'", LinearLayout.class);
    target.tvSjhBt = Utils.findRequiredViewAsType(source, R.id.tv_sjh_bt, "field 'tvSjhBt'", TextView.class);
    // editSjh and editWxh are cast to ClearEditText, so the layout must put that class or a
    // subclass at these ids; a plain EditText there fails the cast while binding.
    target.editSjh = Utils.findRequiredViewAsType(source, R.id.edit_sjh, "field 'editSjh'", ClearEditText.class);
    target.llLayoutSjh = Utils.findRequiredViewAsType(source, R.id.ll_layout_sjh, "field 'llLayoutSjh'", LinearLayout.class);
    target.editWxh = Utils.findRequiredViewAsType(source, R.id.edit_wxh, "field 'editWxh'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wxhyj, "field 'tvWxhyj' and method 'onClick'");
    target.tvWxhyj = Utils.castView(view, R.id.tv_wxhyj, "field 'tvWxhyj'", TextView.class);
    wxhyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLayoutWxh = Utils.findRequiredViewAsType(source, R.id.ll_layout_wxh, "field 'llLayoutWxh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_gzdp, "field 'tvGzdp' and method 'onClick'");
    target.tvGzdp = Utils.castView(view, R.id.tv_gzdp, "field 'tvGzdp'", TextView.class);
    gzdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgGzdp = Utils.findRequiredViewAsType(source, R.id.img_gzdp, "field 'imgGzdp'", ImageView.class);
    target.llLayoutGzdp = Utils.findRequiredViewAsType(source, R.id.ll_layout_gzdp, "field 'llLayoutGzdp'", LinearLayout.class);
    // imgXzxy is an ImageView, yet it forwards clicks like the text views; onClick receives it as
    // a plain View and must match it by identity or id.
    view = Utils.findRequiredView(source, R.id.img_xzxy, "field 'imgXzxy' and method 'onClick'");
    target.imgXzxy = Utils.castView(view, R.id.img_xzxy, "field 'imgXzxy'", ImageView.class);
    xzxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xytz, "field 'tvXytz' and method 'onClick'");
    target.tvXytz = Utils.castView(view, R.id.tv_xytz, "field 'tvXytz'", TextView.class);
    xytzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvXxbt = Utils.findRequiredViewAsType(source, R.id.tv_xxbt, "field 'tvXxbt'", TextView.class);
    // The listener sits on the container llLayoutDzxx itself. tvDzxxxx, bound just below, gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.ll_layout_dzxx, "field 'llLayoutDzxx' and method 'onClick'");
    target.llLayoutDzxx = Utils.castView(view, R.id.ll_layout_dzxx, "field 'llLayoutDzxx'", LinearLayout.class);
    dzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDzxxxx = Utils.findRequiredViewAsType(source, R.id.tv_dzxxxx, "field 'tvDzxxxx'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // btSave is cast to Button, so a view of another class at bt_save fails here, after all
    // earlier fields are already set.
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCodeCountry is the last lookup and takes no listener; if its id is missing, every field
    // above stays bound, but the constructor still throws.
    target.tvCodeCountry = Utils.findRequiredViewAsType(source, R.id.tv_code_country, "field 'tvCodeCountry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfostartcreatActivity target = this.target;
    // A repeated unbind throws here before it touches any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the thirty fields lets the activity drop its view references; the fields were set in
    // the constructor, so afterwards any use of them in the activity finds null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTextTs = null;
    target.recycleView = null;
    target.editXxbt = null;
    target.llLayoutXxbt = null;
    target.tvMsnr = null;
    target.tvMsnrBt = null;
    target.editMsnr = null;
    target.recycleViewImg = null;
    target.llLayoutMsnr = null;
    target.tvSjhBt = null;
    target.editSjh = null;
    target.llLayoutSjh = null;
    target.editWxh = null;
    target.tvWxhyj = null;
    target.llLayoutWxh = null;
    target.tvGzdp = null;
    target.imgGzdp = null;
    target.llLayoutGzdp = null;
    target.imgXzxy = null;
    target.tvXytz = null;
    target.tvXxbt = null;
    target.llLayoutDzxx = null;
    target.tvDzxxxx = null;
    target.llMain = null;
    target.llBottom = null;
    target.btSave = null;
    target.tvCodeCountry = null;

    // Detaching the listeners through the stored views removes the forwarding callbacks, which
    // still hold the activity as their final captured target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    wxhyjView.setOnClickListener(null);
    wxhyjView = null;
    gzdpView.setOnClickListener(null);
    gzdpView = null;
    xzxyView.setOnClickListener(null);
    xzxyView = null;
    xytzView.setOnClickListener(null);
    xytzView = null;
    dzxxView.setOnClickListener(null);
    dzxxView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
