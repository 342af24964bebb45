/*
 * Connects an activity to the views in its layout. The constructor looks up each required view by
 * id and stores it in the matching activity field. For eight clickable views it also attaches a
 * debouncing listener that calls the activity's one onClick method. Those eight views are kept in
 * fields here as well, so unbind can detach their listeners later. unbind clears every activity
 * field and listener once, and a second call throws. Any missing or mistyped view aborts the
 * constructor with an exception.
 */
package com.brirorex.catering.activity.cateshopxd;

import android.view.View;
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

import com.brirorex.baselib.view.SlideSwitch;

public class CateShopXdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public CateShopXdActivity target;

  /**
   * Each of these clickable view fields is kept here, apart from the activity's own field, so
   * unbind can still reach the view to remove its listener after nulling the activity's fields.
   */
  public View xiugaiView;

  public View xnvView;

  public View xnanView;

  public View zhifuView;

  public View codeView;

  public View detailView;

  public View jifenView;

  public View codeCountryView;

  /**
   * Must run on the UI thread, with source as the root view in which every id below is searched.
   */
  @UiThread
  public CateShopXdActivity_ViewBinding(final CateShopXdActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, holding it between its lookup and its listener setup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvXzdzxx = Utils.findRequiredViewAsType(source, R.id.tv_xzdzxx, "field 'tvXzdzxx'", TextView.class);
    // Clickable views are found as plain View first and cast afterwards, so one reference both
    // fills the activity field and receives the listener. The message names the field and onClick,
    // so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    xiugaiView = view;
    // The debouncing listener ignores a click that arrives while a previous click's re-enable is
    // still pending on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this same onClick, so it must tell them apart by v's id.
        target.onClick(v);
      }
    });
    // SlideSwitch is a custom view class; like every lookup here, a wrong type under this id
    // throws instead of returning null.
    target.slideswitch = Utils.findRequiredViewAsType(source, R.id.slideswitch, "field 'slideswitch'", SlideSwitch.class);
    target.imgNv = Utils.findRequiredViewAsType(source, R.id.img_nv, "field 'imgNv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xnv, "field 'llXnv' and method 'onClick'");
    target.llXnv = Utils.castView(view, R.id.ll_xnv, "field 'llXnv'", LinearLayout.class);
    xnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgNan = Utils.findRequiredViewAsType(source, R.id.img_nan, "field 'imgNan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xnan, "field 'llXnan' and method 'onClick'");
    target.llXnan = Utils.castView(view, R.id.ll_xnan, "field 'llXnan'", LinearLayout.class);
    xnanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvWjth = Utils.findRequiredViewAsType(source, R.id.tv_wjth, "field 'tvWjth'", TextView.class);
    target.tvQxss = Utils.findRequiredViewAsType(source, R.id.tv_qxss, "field 'tvQxss'", TextView.class);
    target.tvYqqx = Utils.findRequiredViewAsType(source, R.id.tv_yqqx, "field 'tvYqqx'", TextView.class);
    target.llDjsm = Utils.findRequiredViewAsType(source, R.id.ll_djsm, "field 'llDjsm'", LinearLayout.class);
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onClick'");
    target.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    zhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llZfan = Utils.findRequiredViewAsType(source, R.id.ll_zfan, "field 'llZfan'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editSjh = Utils.findRequiredViewAsType(source, R.id.edit_sjh, "field 'editSjh'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvSijian = Utils.findRequiredViewAsType(source, R.id.tv_sijian, "field 'tvSijian'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.tvFreePs = Utils.findRequiredViewAsType(source, R.id.tv_free_ps, "field 'tvFreePs'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPsMoney = Utils.findRequiredViewAsType(source, R.id.ll_ps_money, "field 'llPsMoney'", LinearLayout.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.recycleViewRedu = Utils.findRequiredViewAsType(source, R.id.recycle_view_redu, "field 'recycleViewRedu'", RecyclerView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    codeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onClick'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
    target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    jifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The eighth and last clickable view; its reference is stored in codeCountryView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
    target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    codeCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Final lookup. If any lookup throws, the views and listeners assigned before it stay in
    // place, since the constructor never rolls them back and no binding object is returned to
    // unbind.
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
  }

  /**
   * Releases every reference the constructor set, in two passes: the activity fields first, then
   * the stored clickable views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    CateShopXdActivity target = this.target;
    // On a second call target is already null, so this throws before reaching the now-null view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops the activity's references to the views. This list must
    // stay in step with the constructor's assignments, or a view stays referenced.
    target.toolbar = null;
    target.tvXzdzxx = null;
    target.tvXiugai = null;
    target.slideswitch = null;
    target.imgNv = null;
    target.llXnv = null;
    target.imgNan = null;
    target.llXnan = null;
    target.tvNum = null;
    target.tvWjth = null;
    target.tvQxss = null;
    target.tvYqqx = null;
    target.llDjsm = null;
    target.tvJine = null;
    target.tvZhifu = null;
    target.llZfan = null;
    target.editName = null;
    target.editSjh = null;
    target.etContent = null;
    target.tvSijian = null;
    target.recycleView = null;
    target.tvFreePs = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.llPsMoney = null;
    target.tvAddPrice = null;
    target.llTip = null;
    target.recycleViewRedu = null;
    target.tvCodeName = null;
    target.tvCode = null;
    target.ivDetail = null;
    target.tvJifen = null;
    target.ivGo = null;
    target.llJifen = null;
    target.tvDis = null;
    target.tvDiscount = null;
    target.tvCount = null;
    target.llMain = null;
    target.tv_code_country = null;
    target.tvJinefig = null;

    // Each listener captured target, so removing it from the view breaks the view's path back to
    // the activity; the field is then nulled too.
    xiugaiView.setOnClickListener(null);
    xiugaiView = null;
    xnvView.setOnClickListener(null);
    xnvView = null;
    xnanView.setOnClickListener(null);
    xnanView = null;
    zhifuView.setOnClickListener(null);
    zhifuView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    codeCountryView.setOnClickListener(null);
    codeCountryView = null;
  }
}
