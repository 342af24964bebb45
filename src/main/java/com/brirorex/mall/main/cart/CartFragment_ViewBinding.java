/*
 * Looks up the cart views under a layout root into fields of a CartFragment and sends clicks on
 * seven of them to the fragment's onClick method. The constructor runs all lookups at once and
 * throws on any missing id or wrong type. Each view that gets a listener is also kept here, so
 * unbind can detach it. Unlike the activity binding, toolbar_back becomes the ivBack field of type
 * LinearLayout and gets no click listener. Call unbind once after the constructor, for example
 * when the fragment's view is torn down.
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

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null marks bindings that are already
   * released.
   */
  public CartFragment target;

  /**
   * One of seven views kept only to remove their listeners. ivDescriptionView has no field on the
   * fragment.
   */
  public View cbAllView;

  public View tvNoPayView;

  public View tvDelView;

  public View tvPayView;

  public View tvEditView;

  public View tvDelDescriptionView;

  public View ivDescriptionView;

  /**
   * Needs source to be the inflated root that contains every id below, and must run on the UI
   * thread.
   */
  @UiThread
  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view's class does not match, naming the member from the
    // quoted text.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle_cart = Utils.findRequiredViewAsType(source, R.id.recycle_cart, "field 'recycle_cart'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    // The view is fetched once, cast into the fragment's field, and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cb' and method 'onClick'");
    target.cb = Utils.castView(view, R.id.cb_all, "field 'cb'", CheckBox.class);
    cbAllView = view;
    // The anonymous listener captures target, so it holds the fragment until unbind removes it
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one onClick, which receives the clicked view.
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
    // Bound as a field only. A click on toolbar_back does not reach onClick unless the fragment
    // attaches its own listener.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'ivBack'", LinearLayout.class);
    // The iv_description view is bound for clicks only, with no field on the fragment.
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
    // Copied to a local first so this.target can be cleared before the remaining steps.
    CartFragment target = this.target;
    // A repeated unbind call is rejected here rather than running the clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields, including ivBack, so it holds no view references after
    // unbind.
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
    target.ivBack = null;

    // Each stored view drops its listener, which also drops the fragment reference that the
    // listener captured.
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
    ivDescriptionView.setOnClickListener(null);
    ivDescriptionView = null;
  }
}
