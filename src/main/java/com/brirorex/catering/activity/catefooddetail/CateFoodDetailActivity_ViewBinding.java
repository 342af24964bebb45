/*
 * Binds the views of CateFoodDetailActivity's layout to the activity's fields through the
 * ButterKnife runtime helpers, and routes clicks on nine views to the activity's single onClick
 * method. The constructor resolves each view from the source view and casts it to the declared
 * widget type. For each clickable view it also keeps a reference here and installs a debounced
 * listener. unbind nulls all thirty-six activity fields it set, then detaches the nine listeners
 * using the references held here. The activity reference doubles as the flag that lets unbind run
 * only once.
 */
package com.brirorex.catering.activity.catefooddetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.CustomScrollView;
import com.youth.banner.Banner;

public class CateFoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind clears it and throws if it is already null.
   */
  public CateFoodDetailActivity activity;

  /**
   * These nine fields hold the clickable views independently of the activity's fields, because
   * unbind nulls those fields before it removes the listeners.
   */
  public View tvJhGwcView;

  public View tvRemoveView;

  public View tvPjnumView;

  public View imgLeftFanView;

  public View imgFxView;

  public View imgHdLeftFanView;

  public View imgHdFxView;

  public View tvAddView;

  public View rlContactView;

  /**
   * Views are bound in the order listed. A missing id or a view of the wrong class throws an
   * IllegalStateException naming the quoted field, and any fields after it stay unassigned.
   */
  @UiThread
  public CateFoodDetailActivity_ViewBinding(final CateFoodDetailActivity target, View source) {
    this.activity = target;

    View view;
    // banner and scrollView are bound to the library and project widget classes named in the
    // imports, so the layout must declare those exact types or the cast check fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvGoodname = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tvGoodname'", TextView.class);
    target.tvSubcontent = Utils.findRequiredViewAsType(source, R.id.tv_subcontent, "field 'tvSubcontent'", TextView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.llMs = Utils.findRequiredViewAsType(source, R.id.ll_ms, "field 'llMs'", LinearLayout.class);
    // lineDetail is looked up without a type, so any view class is accepted for this id.
    target.lineDetail = Utils.findRequiredView(source, R.id.line_d, "field 'lineDetail'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tvYxl = Utils.findRequiredViewAsType(source, R.id.tv_yxl, "field 'tvYxl'", TextView.class);
    target.tvKcl = Utils.findRequiredViewAsType(source, R.id.tv_kcl, "field 'tvKcl'", TextView.class);
    target.tvNewjia = Utils.findRequiredViewAsType(source, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
    target.tvOldjia = Utils.findRequiredViewAsType(source, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jh_gwc, "field 'tvJhGwc' and method 'onClick'");
    target.tvJhGwc = Utils.castView(view, R.id.tv_jh_gwc, "field 'tvJhGwc'", TextView.class);
    tvJhGwcView = view;
    // The listener captures the final target parameter. It stays live and keeps the activity
    // reachable until unbind removes it, and the debouncing base class suppresses rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGwcNum = Utils.findRequiredViewAsType(source, R.id.tv_gwc_num, "field 'tvGwcNum'", TextView.class);
    target.rvCx = Utils.findRequiredViewAsType(source, R.id.recycle_cx, "field 'rvCx'", RecyclerView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tvRemove and tvAdd, like every other clickable view, call the same target.onClick; the
    // handler gets only the clicked view v to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tvRemove' and method 'onClick'");
    target.tvRemove = Utils.castView(view, R.id.tv_remove, "field 'tvRemove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTcnr = Utils.findRequiredViewAsType(source, R.id.ll_tcnr, "field 'llTcnr'", RelativeLayout.class);
    target.tvSpjsnr = Utils.findRequiredViewAsType(source, R.id.tv_spjsnr, "field 'tvSpjsnr'", TextView.class);
    // tvPjnum is both a displayed text field and a click target, so it has a typed activity field
    // and an entry in tvPjnumView.
    view = Utils.findRequiredView(source, R.id.tv_pjnum, "field 'tvPjnum' and method 'onClick'");
    target.tvPjnum = Utils.castView(view, R.id.tv_pjnum, "field 'tvPjnum'", TextView.class);
    tvPjnumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvZwpj = Utils.findRequiredViewAsType(source, R.id.tv_zwpj, "field 'tvZwpj'", TextView.class);
    target.recycleViewPl = Utils.findRequiredViewAsType(source, R.id.recycle_view_pl, "field 'recycleViewPl'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    // There are two back-and-share pairs, img_left_fan/img_fx and img_hd_left_fan/img_hd_fx. Each
    // of the four views has its own listener and holder field, and all four lead to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    imgLeftFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fx, "field 'imgFx' and method 'onClick'");
    target.imgFx = Utils.castView(view, R.id.img_fx, "field 'imgFx'", ImageView.class);
    imgFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFhitme = Utils.findRequiredViewAsType(source, R.id.ll_fhitme, "field 'llFhitme'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_hd_left_fan, "field 'imgHdLeftFan' and method 'onClick'");
    target.imgHdLeftFan = Utils.castView(view, R.id.img_hd_left_fan, "field 'imgHdLeftFan'", ImageView.class);
    imgHdLeftFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_hd_fx, "field 'imgHdFx' and method 'onClick'");
    target.imgHdFx = Utils.castView(view, R.id.img_hd_fx, "field 'imgHdFx'", ImageView.class);
    imgHdFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHdFhitme = Utils.findRequiredViewAsType(source, R.id.ll_hd_fhitme, "field 'llHdFhitme'", LinearLayout.class);
    target.rl_number = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    target.tvSaleOver = Utils.findRequiredViewAsType(source, R.id.tv_sale_over, "field 'tvSaleOver'", TextView.class);
    target.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
    target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // target.view is the activity field named view, distinct from the local variable view, which
    // only carries the most recent clickable lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // rl_contact is clickable but uncast: findRequiredView accepts any view class here, and the
    // same object goes into both the activity field and rlContactView.
    view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rl_contact' and method 'onClick'");
    target.rl_contact = view;
    rlContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CateFoodDetailActivity target = this.activity;
    // Reached with null only when unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // The activity fields are nulled before the listeners are removed; this order works only
    // because the listener removal below uses this class's own view references.
    target.banner = null;
    target.tvGoodname = null;
    target.tvSubcontent = null;
    target.tvNoContent = null;
    target.llMs = null;
    target.lineDetail = null;
    target.webView = null;
    target.tvYxl = null;
    target.tvKcl = null;
    target.tvNewjia = null;
    target.tvOldjia = null;
    target.tvJhGwc = null;
    target.tvGwcNum = null;
    target.rvCx = null;
    target.llAdd = null;
    target.tvCount = null;
    target.tvRemove = null;
    target.llTcnr = null;
    target.tvSpjsnr = null;
    target.tvPjnum = null;
    target.tvZwpj = null;
    target.recycleViewPl = null;
    target.scrollView = null;
    target.imgLeftFan = null;
    target.imgFx = null;
    target.llFhitme = null;
    target.imgHdLeftFan = null;
    target.imgHdFx = null;
    target.llHdFhitme = null;
    target.rl_number = null;
    target.tvSaleOver = null;
    target.tvJinefig = null;
    target.rootview = null;
    target.tvAdd = null;
    target.view = null;
    target.rl_contact = null;

    // Removing each listener drops the reference to the activity that it captured, so views that
    // outlive the activity no longer keep it reachable.
    tvJhGwcView.setOnClickListener(null);
    tvJhGwcView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvPjnumView.setOnClickListener(null);
    tvPjnumView = null;
    imgLeftFanView.setOnClickListener(null);
    imgLeftFanView = null;
    imgFxView.setOnClickListener(null);
    imgFxView = null;
    imgHdLeftFanView.setOnClickListener(null);
    imgHdLeftFanView = null;
    imgHdFxView.setOnClickListener(null);
    imgHdFxView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlContactView.setOnClickListener(null);
    rlContactView = null;
  }
}
