/*
 * Wires the store application screen's views to fields on StoreApplicationActivity and sends their
 * clicks to its single onClick method, using Butterknife's lookup helpers on a source view. The
 * constructor finds each required view by id, casts it to the declared widget type and stores it
 * on the target. Views that take clicks are also kept in this binding's own fields, so unbind can
 * detach their listeners later. All sixteen click listeners forward to target.onClick, so that
 * method has to tell the views apart by id. unbind may run only once, and after it both the
 * target's view fields and these references are null.
 */
package com.brirorex.settled.storeapplication;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

public class StoreApplicationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is held until unbind, which sets it to null so that a
   * second call can be detected.
   */
  public StoreApplicationActivity target;

  /**
   * Each view field below keeps one clicked view so that unbind can clear its listener. tv_sure
   * and the other views bound only to a method have no field on the target, so these references
   * are the only handle to them.
   */
  public View viewSendCode;

  public View viewNext;

  public View viewCity;

  public View viewSaleClass;

  public View viewAddress;

  public View viewHeadImg;

  public View viewShopinImg;

  public View viewBank;

  public View viewSure;

  public View viewToTwo;

  public View viewHeadClose;

  public View viewRlHeadImg;

  public View viewGoThree;

  public View viewBefor;

  public View viewZc;

  public View viewXy;

  /**
   * Runs on the UI thread after the activity's layout has been inflated into source. Every lookup
   * is required, so an id missing from the layout makes binding fail with the quoted field
   * description in the error, rather than leaving a null field.
   */
  @UiThread
  public StoreApplicationActivity_ViewBinding(final StoreApplicationActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view, so that one object can be cast into the target field,
    // stored for unbind and given the listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.point_one = Utils.findRequiredViewAsType(source, R.id.point_one, "field 'point_one'", TextView.class);
    target.point_two = Utils.findRequiredViewAsType(source, R.id.point_two, "field 'point_two'", TextView.class);
    // Views with both a field and a click handler are found once and then cast separately. This
    // way the same View object is written to the target, kept in viewSendCode and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    viewSendCode = view;
    // The debouncing listener drops a repeated click that arrives before the first one has been
    // handled, so a fast double tap on tv_send_code reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_two_step = Utils.findRequiredViewAsType(source, R.id.tv_two_step, "field 'tv_two_step'", TextView.class);
    target.tv_three_step = Utils.findRequiredViewAsType(source, R.id.tv_three_step, "field 'tv_three_step'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // line and line1 are bound as plain Views, so no cast happens and any widget type in the
    // layout matches.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", ClearEditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", ClearEditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", ClearEditText.class);
    target.cb_show = Utils.findRequiredViewAsType(source, R.id.cb_show, "field 'cb_show'", CheckBox.class);
    target.cb_xy = Utils.findRequiredViewAsType(source, R.id.cb_xy, "field 'cb_xy'", CheckBox.class);
    target.step_two = Utils.findRequiredViewAsType(source, R.id.step_two, "field 'step_two'", NestedScrollView.class);
    // The field is named tvCity while the id is tv_city. The description string uses the field
    // name, so a failed lookup names the Java field.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_class, "field 'tv_sale_class' and method 'onClick'");
    target.tv_sale_class = Utils.castView(view, R.id.tv_sale_class, "field 'tv_sale_class'", TextView.class);
    viewSaleClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_shop_name = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'et_shop_name'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_shop_phone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'et_shop_phone'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // tv_address_detail is bound as an EditText despite its prefix. If the layout holds a
    // different widget type, the cast fails the binding.
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    target.tv_head_img = Utils.findRequiredViewAsType(source, R.id.tv_head_img, "field 'tv_head_img'", TextView.class);
    target.tv_shopin_img = Utils.findRequiredViewAsType(source, R.id.tv_shopin_img, "field 'tv_shopin_img'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'iv_head_img' and method 'onClick'");
    target.iv_head_img = Utils.castView(view, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    viewHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycle_shop = Utils.findRequiredViewAsType(source, R.id.recycle_shop, "field 'recycle_shop'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_shopin_img, "field 'rl_shopin_img' and method 'onClick'");
    target.rl_shopin_img = Utils.castView(view, R.id.rl_shopin_img, "field 'rl_shopin_img'", RelativeLayout.class);
    viewShopinImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.step_three = Utils.findRequiredViewAsType(source, R.id.step_three, "field 'step_three'", NestedScrollView.class);
    target.recycle_zz = Utils.findRequiredViewAsType(source, R.id.recycle_zz, "field 'recycle_zz'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'onClick'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    viewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views only take clicks. Nothing is written to the target, and the binding
    // field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_two, "method 'onClick'");
    viewToTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_close, "method 'onClick'");
    viewHeadClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head_img, "method 'onClick'");
    viewRlHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_three, "method 'onClick'");
    viewGoThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_befor, "method 'onClick'");
    viewBefor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "method 'onClick'");
    viewZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onClick'");
    viewXy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes everything the constructor set. target is nulled before any other field, so a second
   * call throws IllegalStateException, and so does a retry after an unbind that failed partway.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreApplicationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every target field that the constructor set, in the same order, so the activity no
    // longer holds view references after unbinding.
    target.toolbar = null;
    target.rb_one = null;
    target.rb_two = null;
    target.rb_three = null;
    target.point_one = null;
    target.point_two = null;
    target.tv_send_code = null;
    target.tv_two_step = null;
    target.tv_three_step = null;
    target.tv_next = null;
    target.line = null;
    target.line1 = null;
    target.et_number = null;
    target.et_pwd = null;
    target.et_phone = null;
    target.et_code = null;
    target.cb_show = null;
    target.cb_xy = null;
    target.step_two = null;
    target.tvCity = null;
    target.tv_sale_class = null;
    target.tv_address = null;
    target.et_shop_name = null;
    target.et_name = null;
    target.et_shop_phone = null;
    target.et_email = null;
    target.tv_address_detail = null;
    target.tv_head_img = null;
    target.tv_shopin_img = null;
    target.iv_head_img = null;
    target.recycle_shop = null;
    target.rl_shopin_img = null;
    target.step_three = null;
    target.recycle_zz = null;
    target.tv_bank = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold the
    // activity, so without this the activity would stay reachable through the view tree.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSaleClass.setOnClickListener(null);
    viewSaleClass = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
    viewShopinImg.setOnClickListener(null);
    viewShopinImg = null;
    viewBank.setOnClickListener(null);
    viewBank = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewToTwo.setOnClickListener(null);
    viewToTwo = null;
    viewHeadClose.setOnClickListener(null);
    viewHeadClose = null;
    viewRlHeadImg.setOnClickListener(null);
    viewRlHeadImg = null;
    viewGoThree.setOnClickListener(null);
    viewGoThree = null;
    viewBefor.setOnClickListener(null);
    viewBefor = null;
    viewZc.setOnClickListener(null);
    viewZc = null;
    viewXy.setOnClickListener(null);
    viewXy = null;
  }
}
