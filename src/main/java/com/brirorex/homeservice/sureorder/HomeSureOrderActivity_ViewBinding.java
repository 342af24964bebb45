/*
 * Butter Knife view binding for HomeSureOrderActivity. The constructor finds the screen's views in
 * the source root and assigns them to the activity's fields. It also attaches click listeners to
 * nine views, and every listener forwards to the same target.onClick. The clickable views are kept
 * in fields of this binding, so unbind() can clear the activity's fields and then detach each
 * listener. Unbind may run only once, after the constructor has finished.
 */
package com.brirorex.homeservice.sureorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeSureOrderActivity_ViewBinding implements Unbinder {
  public HomeSureOrderActivity target;

  /**
   * Views that have a click listener are held here as well as on the activity, because unbind()
   * needs them to remove the listeners. Two of them, and the four fields after those two, keep
   * views that have no activity field at all.
   */
  public View tvTimeClick;

  public View tvCodeClick;

  public View tvJifenClick;

  public View tvNoPayClick;

  public View llPersonClick;

  public View tvSureScoreClick;

  public View llAddressClick;

  public View tvPayClick;

  public View ivDetailClick;

  /**
   * The target parameter is final because each anonymous listener below captures it and calls
   * target.onClick.
   */
  @UiThread
  public HomeSureOrderActivity_ViewBinding(final HomeSureOrderActivity target, View source) {
    this.target = target;

    // One local is reused for every view that gets a listener: the view is fetched once, cast into
    // the activity field where there is one, stored in a click field and then given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvPhone'", TextView.class);
    target.llAddressBg = Utils.findRequiredViewAsType(source, R.id.ll_address_bg, "field 'llAddressBg'", LinearLayout.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    // The lookup description names both the field and the method, so a failure message names the
    // click binding as well.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeClick = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before its debounce resets. This
    // keeps quick double taps from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine handlers call the same onClick(View), so the activity has to tell the views
        // apart itself, for example by view id.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
    target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    tvJifenClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    // line and line_top are bound as plain View with findRequiredView, since no narrower type is
    // needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvReduceTotal = Utils.findRequiredViewAsType(source, R.id.tv_reduce_total, "field 'tvReduceTotal'", TextView.class);
    target.tvReduceTotalSm = Utils.findRequiredViewAsType(source, R.id.tv_reduce_total_sm, "field 'tvReduceTotalSm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay' and method 'onClick'");
    target.tvNoPay = Utils.castView(view, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    tvNoPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
    target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(source, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.llLsMoney = Utils.findRequiredViewAsType(source, R.id.ll_ps_money, "field 'llLsMoney'", LinearLayout.class);
    target.tvLsPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvLsPrice'", TextView.class);
    target.ll_special_money = Utils.findRequiredViewAsType(source, R.id.ll_special_money, "field 'll_special_money'", LinearLayout.class);
    target.tv_special_price = Utils.findRequiredViewAsType(source, R.id.tv_special_price, "field 'tv_special_price'", TextView.class);
    target.tv_price_sign = Utils.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'tv_price_sign'", TextView.class);
    target.recyclerRedu = Utils.findRequiredViewAsType(source, R.id.recycle_view_redu, "field 'recyclerRedu'", RecyclerView.class);
    target.iv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'iv_avator'", CircleImageView.class);
    target.tv_person = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tv_person'", TextView.class);
    target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
    // ll_person is stored as a plain View, so no cast is made, even though it has a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'll_person' and method 'onClick'");
    target.ll_person = view;
    llPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_sure_score, ll_address, tv_pay and iv_detail have only a click binding. They exist on the
    // binding side only, through their click fields.
    view = Utils.findRequiredView(source, R.id.tv_sure_score, "method 'onClick'");
    tvSureScoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    tvPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
    ivDetailClick = view;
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
    // this.target is cleared before any field is reset, so a second unbind() hits the
    // IllegalStateException rather than clearing again.
    HomeSureOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is reset here, 35 in all, so the activity no
    // longer refers to the views.
    target.toolbar = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.llAddressBg = null;
    target.tv_time_title = null;
    target.tv_time = null;
    target.recyclerView = null;
    target.ll_code = null;
    target.tvCodeName = null;
    target.tvCode = null;
    target.tvJifen = null;
    target.llJifen = null;
    target.line = null;
    target.tvTotal = null;
    target.tvReduceTotal = null;
    target.tvReduceTotalSm = null;
    target.tvNoPay = null;
    target.tvDiscount = null;
    target.tvDis = null;
    target.tvCount = null;
    target.ll_score = null;
    target.tvContentScore = null;
    target.tvRemarks = null;
    target.ivGo = null;
    target.llTip = null;
    target.tvAddPrice = null;
    target.llLsMoney = null;
    target.tvLsPrice = null;
    target.ll_special_money = null;
    target.tv_special_price = null;
    target.tv_price_sign = null;
    target.recyclerRedu = null;
    target.iv_avator = null;
    target.tv_person = null;
    target.line_top = null;
    target.ll_person = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a
    // reference to the activity. Then the click field itself is cleared.
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    tvJifenClick.setOnClickListener(null);
    tvJifenClick = null;
    tvNoPayClick.setOnClickListener(null);
    tvNoPayClick = null;
    llPersonClick.setOnClickListener(null);
    llPersonClick = null;
    tvSureScoreClick.setOnClickListener(null);
    tvSureScoreClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    tvPayClick.setOnClickListener(null);
    tvPayClick = null;
    ivDetailClick.setOnClickListener(null);
    ivDetailClick = null;
  }
}
