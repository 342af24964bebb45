/*
 * Looks up the cart screen's views under a layout root, stores them in fields of a CartActivity,
 * and sends clicks on eight of them to the activity's onClick method. The constructor does every
 * lookup at once. Each required id is found under source and cast to the field's type, and a
 * missing id or wrong type throws instead of leaving a null field. Views that get a listener are
 * also kept in this object's own fields, so unbind can detach the listeners after the target's
 * fields are cleared. The constructor runs first, and unbind may succeed only once.
 */
package com.brirorex.mall.main.cart;

import android.view.View;
import android.widget.CheckBox;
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

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means unbind has already run.
   */
  public CartActivity target;

  /**
   * One of eight views kept only so unbind can remove its click listener. Two of them,
   * toolbarBackView and ivDescriptionView, have no matching field on the target.
   */
  public View cbAllView;

  public View tvNoPayView;

  public View tvDelView;

  public View tvPayView;

  public View tvEditView;

  public View tvDelDescriptionView;

  public View toolbarBackView;

  public View ivDescriptionView;

  /**
   * Must run on the UI thread, like any view access. If it throws partway, the fields assigned
   * before the failure stay set.
   */
  @UiThread
  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under source or the view is not of the given class. The quoted
    // text names the member in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle_cart = Utils.findRequiredViewAsType(source, R.id.recycle_cart, "field 'recycle_cart'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cb' and method 'onClick'");
    target.cb = Utils.castView(view, R.id.cb_all, "field 'cb'", CheckBox.class);
    cbAllView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click reaches the same onClick, which tells the clicks apart by the view it
        // receives.
        target.onClick(v);
      }
    });
    target.recyclerViewNo = Utils.findRequiredViewAsType(source, R.id.recycle_no, "field 'recyclerViewNo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_no_pay, "field 'tvNoPay' and method 'onClick'");
    target.tvNoPay = Utils.castView(view, R.id.tv_no_pay, "field 'tvNoPay'", TextView.class);
    tvNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvYh = Utils.findRequiredViewAsType(source, R.id.tv_total_yh, "field 'tvYh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_description, "field 'tvDelDescription' and method 'onClick'");
    target.tvDelDescription = Utils.castView(view, R.id.tv_del_description, "field 'tvDelDescription'", TextView.class);
    tvDelDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llReduce = Utils.findRequiredViewAsType(source, R.id.ll_reduce, "field 'llReduce'", LinearLayout.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_go_see, "field 'tvLook'", TextView.class);
    // The toolbar_back view gets a listener but no field on the target, so only toolbarBackView
    // holds it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_description, "method 'onClick'");
    ivDescriptionView = view;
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
    CartActivity target = this.target;
    // A second call fails here, because target is read and cleared before any other step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its references to the view tree.
    target.toolbar = null;
    target.recycle_cart = null;
    target.tvTotal = null;
    target.cb = null;
    target.recyclerViewNo = null;
    target.tvNoPay = null;
    target.tvDel = null;
    target.tvTitle = null;
    target.tvYh = null;
    target.tvPay = null;
    target.tvEdit = null;
    target.tvDelDescription = null;
    target.llReduce = null;
    target.llTotal = null;
    target.llEmpty = null;
    target.tvLook = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // and two clickable views were never on the target. Skipping this would leave each listener,
    // and through it the activity, reachable from the views.
    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvNoPayView.setOnClickListener(null);
    tvNoPayView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDelDescriptionView.setOnClickListener(null);
    tvDelDescriptionView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    ivDescriptionView.setOnClickListener(null);
    ivDescriptionView = null;
  }
}
