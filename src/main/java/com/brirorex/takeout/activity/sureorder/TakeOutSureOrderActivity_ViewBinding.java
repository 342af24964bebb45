/*
 * Binds the order-confirmation activity's layout to its fields and click handling: the constructor
 * looks up each required child of the given root view, casts it to the field's widget type, and
 * stores it on the activity. Clickable children get a debouncing listener that forwards to the
 * activity's single onClick method, and each of those views is also kept in a field of this
 * binding. unbind later reverses everything, clearing the activity's widget fields and detaching
 * every listener. It must run after the constructor and only once, since a second call throws.
 */
package com.brirorex.takeout.activity.sureorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Holds the only state needed to undo the binding: the bound activity and one reference per view
 * that received a click listener.
 */
public class TakeOutSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as its "already cleared" flag.
   */
  public TakeOutSureOrderActivity activity;

  /**
   * Each of these view fields keeps a view that got a listener, so unbind can call
   * setOnClickListener(null) on it even when the activity has no field for that view.
   */
  public View timeView;

  public View codeView;

  public View jifenView;

  public View noPayView;

  public View billView;

  public View codeCountryView;

  public View bottomMenuView;

  /**
   * The radio-group, bottom-menu, score-confirm, address, pay and detail views have no matching
   * activity field, so these binding fields are the only references kept to them.
   */
  public View radioGroupTwoView;

  public View radioGroupOneView;

  public View sureScoreView;

  public View addressView;

  public View payView;

  public View detailView;

  /**
   * The root view is searched for every id below, and lookups must happen on the UI thread because
   * they touch the view hierarchy and set listeners.
   */
  @UiThread
  public TakeOutSureOrderActivity_ViewBinding(TakeOutSureOrderActivity target, View view) {
    this.activity = target;
    // Reused for each clickable view: it holds the found view while it is cast, stored and given
    // its listener.
    View clickView;

    // A missing id makes the lookup throw an IllegalStateException whose message includes the
    // quoted description, such as "field 'toolbar'", so a layout change that drops an id fails
    // here rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_shop_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_shop_phone, "field 'tvPhone'", TextView.class);
    target.llAddressBg = Utils.findRequiredViewAsType(view, R.id.ll_address_bg, "field 'llAddressBg'", LinearLayout.class);
    target.rgType = Utils.findRequiredViewAsType(view, R.id.rg_ps_type, "field 'rgType'", RadioGroup.class);
    target.tv_time_title = Utils.findRequiredViewAsType(view, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    // Clickable views are found first as plain Views and then cast separately, because the same
    // found view is needed for the field, the binding's own reference and the listener.
    clickView = Utils.findRequiredView(view, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(clickView, R.id.tv_time, "field 'tv_time'", TextView.class);
    timeView = clickView;
    // The debouncing listener ignores taps that arrive while a previous tap is still being
    // handled, so a quick double tap reaches onClick only once.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity must tell the source apart by the
        // view passed in, such as its id.
        target.onClick(v);
      }
    });
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.line = Utils.findRequiredView(view, R.id.phone_line, "field 'line'");
    target.ll_phone = Utils.findRequiredViewAsType(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.rb_ps = Utils.findRequiredViewAsType(view, R.id.rb_ps, "field 'rb_ps'", RadioButton.class);
    target.rb_self = Utils.findRequiredViewAsType(view, R.id.rb_self, "field 'rb_self'", RadioButton.class);
    // Cast to EditText, so the layout's tv_my_phone must be an editable field or castView throws.
    target.tv_my_phone = Utils.findRequiredViewAsType(view, R.id.tv_my_phone, "field 'tv_my_phone'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(view, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(clickView, R.id.tv_code, "field 'tvCode'", TextView.class);
    codeView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
    target.tvJifen = Utils.castView(clickView, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    jifenView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Non-clickable lookups such as this one only fill the activity field and keep no binding
    // reference, so unbind just nulls them.
    target.llJifen = Utils.findRequiredViewAsType(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvReduceTotal = Utils.findRequiredViewAsType(view, R.id.tv_reduce_total, "field 'tvReduceTotal'", TextView.class);
    target.tvReduceTotalSm = Utils.findRequiredViewAsType(view, R.id.tv_reduce_total_sm, "field 'tvReduceTotalSm'", TextView.class);
    clickView = Utils.findRequiredView(view, R.id.tv_no_pay, "field 'tvNoPay' and method 'onClick'");
    target.tvNoPay = Utils.castView(clickView, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    noPayView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bill row is a LinearLayout, so the whole row, not a child text, receives the tap.
    clickView = Utils.findRequiredView(view, R.id.ll_bill, "field 'llBill' and method 'onClick'");
    target.llBill = Utils.castView(clickView, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
    billView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContentTip = Utils.findRequiredViewAsType(view, R.id.tv_content_tip, "field 'tvContentTip'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(view, R.id.tv_dis, "field 'tvDis'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ll_score = Utils.findRequiredViewAsType(view, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
    target.tvContentScore = Utils.findRequiredViewAsType(view, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(view, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(view, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.llPsMoney = Utils.findRequiredViewAsType(view, R.id.ll_ps_money, "field 'llPsMoney'", LinearLayout.class);
    target.llTip = Utils.findRequiredViewAsType(view, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
    target.tvAddPrice = Utils.findRequiredViewAsType(view, R.id.tv_add_price, "field 'tvAddPrice'", TextView.class);
    target.tvPsFree = Utils.findRequiredViewAsType(view, R.id.tv_free_ps, "field 'tvPsFree'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tv_price_sign = Utils.findRequiredViewAsType(view, R.id.tv_price_sign, "field 'tv_price_sign'", TextView.class);
    // A second RecyclerView, separate from recyclerView above; each needs its own adapter on the
    // activity side.
    target.recyclerRedu = Utils.findRequiredViewAsType(view, R.id.recycle_view_redu, "field 'recyclerRedu'", RecyclerView.class);
    clickView = Utils.findRequiredView(view, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
    target.tv_code_country = Utils.castView(clickView, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
    codeCountryView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_pay_type = Utils.findRequiredViewAsType(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.tvPayOne = Utils.findRequiredViewAsType(view, R.id.rb_pay_one, "field 'tvPayOne'", TextView.class);
    target.tvPayTwo = Utils.findRequiredViewAsType(view, R.id.rb_pay_two, "field 'tvPayTwo'", TextView.class);
    target.iv_check_two = Utils.findRequiredViewAsType(view, R.id.iv_check_two, "field 'iv_check_two'", ImageView.class);
    target.iv_check_one = Utils.findRequiredViewAsType(view, R.id.iv_check_one, "field 'iv_check_one'", ImageView.class);
    // The activity field lineTop comes from R.id.line, while the field named line comes from
    // R.id.phone_line, so the names do not follow the ids here.
    target.lineTop = Utils.findRequiredView(view, R.id.line, "field 'lineTop'");
    // Bound for its click only: the description mentions just the method, and nothing is assigned
    // on the activity.
    clickView = Utils.findRequiredView(view, R.id.ll_bottom_menu, "method 'onClick'");
    bottomMenuView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The listener goes on the group view itself, so this reports taps on the group through
    // onClick rather than checked-state changes.
    clickView = Utils.findRequiredView(view, R.id.rg_two, "method 'onClick'");
    radioGroupTwoView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.rg_one, "method 'onClick'");
    radioGroupOneView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like the five other click-only bindings that follow, this view is reachable afterwards only
    // through its binding field.
    clickView = Utils.findRequiredView(view, R.id.tv_sure_score, "method 'onClick'");
    sureScoreView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_address, "method 'onClick'");
    addressView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.tv_pay, "method 'onClick'");
    payView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    clickView = Utils.findRequiredView(view, R.id.iv_detail, "method 'onClick'");
    detailView = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version, because it clears the activity fields and
   * listeners set up by the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    TakeOutSureOrderActivity target = activity;
    // Checked before anything else is touched, so a repeated call fails without nulling any field
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer references the activity even if a later step throws.
    activity = null;

    // After this block the activity's widget fields are all null, so activity code running after
    // unbind must not use them.
    target.toolbar = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.llAddressBg = null;
    target.rgType = null;
    target.tv_time_title = null;
    target.tv_time = null;
    target.line = null;
    target.ll_phone = null;
    target.rb_ps = null;
    target.rb_self = null;
    target.tv_my_phone = null;
    target.recyclerView = null;
    target.tvCodeName = null;
    target.tvCode = null;
    target.tvJifen = null;
    target.llJifen = null;
    target.tvTotal = null;
    target.tvReduceTotal = null;
    target.tvReduceTotalSm = null;
    target.tvNoPay = null;
    target.llBill = null;
    target.tvContent = null;
    target.tvContentTip = null;
    target.tvDiscount = null;
    target.tvDis = null;
    target.tvCount = null;
    target.ll_score = null;
    target.tvContentScore = null;
    target.tvRemarks = null;
    target.ivGo = null;
    target.llPsMoney = null;
    target.llTip = null;
    target.tvAddPrice = null;
    target.tvPsFree = null;
    target.tvOldPrice = null;
    target.tvPrice = null;
    target.tv_price_sign = null;
    target.recyclerRedu = null;
    target.tv_code_country = null;
    target.ll_pay_type = null;
    target.tvPayOne = null;
    target.tvPayTwo = null;
    target.iv_check_two = null;
    target.iv_check_one = null;
    target.lineTop = null;

    // Detaching listeners stops these views from reaching the activity through the listeners,
    // which capture it. Each binding field is nulled right after its listener is removed.
    timeView.setOnClickListener(null);
    timeView = null;
    codeView.setOnClickListener(null);
    codeView = null;
    jifenView.setOnClickListener(null);
    jifenView = null;
    noPayView.setOnClickListener(null);
    noPayView = null;
    billView.setOnClickListener(null);
    billView = null;
    codeCountryView.setOnClickListener(null);
    codeCountryView = null;
    bottomMenuView.setOnClickListener(null);
    bottomMenuView = null;
    radioGroupTwoView.setOnClickListener(null);
    radioGroupTwoView = null;
    radioGroupOneView.setOnClickListener(null);
    radioGroupOneView = null;
    sureScoreView.setOnClickListener(null);
    sureScoreView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    payView.setOnClickListener(null);
    payView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
