/*
 * Wires the activity's layout to its public view fields and routes the clicks of nine views to its
 * onClick. The constructor looks up each id in the given root view, casts it to the field's type
 * and assigns it to the target. For clickable views it also keeps the View itself and attaches a
 * debouncing listener. unbind undoes this once: it nulls the target's fields, then detaches and
 * drops the kept listeners, and a second call throws.
 */
package com.brirorex.common.order.merchanyhjdet;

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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MerChanYHjDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the already-cleared check.
   */
  public MerChanYHjDetActivity target;

  /**
   * Each clickable view is also kept here because unbind nulls the matching target field before it
   * removes the listener, so this is the only reference left to reach the view.
   */
  public View imgLeftView;

  public View imgFxView;

  public View tvLjannView;

  public View tvAddressnameView;

  public View tvAddressxixiView;

  public View imgDzrightView;

  public View llQtmdView;

  public View tvGdyhView;

  public View fhsyView;

  /**
   * Must run on the main thread. Each lookup passes a description string that the library puts in
   * its failure message when the id is missing or the view has another type.
   */
  @UiThread
  public MerChanYHjDetActivity_ViewBinding(final MerChanYHjDetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found and cast in two steps so the same untyped View can be stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener lets one click through and drops further clicks on any bound view
    // until the main thread re-enables it; the accepted click then reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which tells the views apart by id.
        target.onClick(v);
      }
    });
    // Views without a click handler are bound with a single typed lookup.
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_fx, "field 'imgFx' and method 'onClick'");
    target.imgFx = Utils.castView(view, R.id.img_fx, "field 'imgFx'", ImageView.class);
    imgFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopmz = Utils.findRequiredViewAsType(source, R.id.tv_shopmz, "field 'tvShopmz'", TextView.class);
    target.tvYhjname = Utils.findRequiredViewAsType(source, R.id.tv_yhjname, "field 'tvYhjname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljann, "field 'tvLjann' and method 'onClick'");
    target.tvLjann = Utils.castView(view, R.id.tv_ljann, "field 'tvLjann'", TextView.class);
    tvLjannView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDhm = Utils.findRequiredViewAsType(source, R.id.tv_dhm, "field 'tvDhm'", TextView.class);
    target.tvSyfig = Utils.findRequiredViewAsType(source, R.id.tv_syfig, "field 'tvSyfig'", TextView.class);
    target.llYlsl = Utils.findRequiredViewAsType(source, R.id.ll_ylsl, "field 'llYlsl'", LinearLayout.class);
    target.tvYhjsj = Utils.findRequiredViewAsType(source, R.id.tv_yhjsj, "field 'tvYhjsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addressname, "field 'tvAddressname' and method 'onClick'");
    target.tvAddressname = Utils.castView(view, R.id.tv_addressname, "field 'tvAddressname'", TextView.class);
    tvAddressnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addressxixi, "field 'tvAddressxixi' and method 'onClick'");
    target.tvAddressxixi = Utils.castView(view, R.id.tv_addressxixi, "field 'tvAddressxixi'", TextView.class);
    tvAddressxixiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dzright, "field 'imgDzright' and method 'onClick'");
    target.imgDzright = Utils.castView(view, R.id.img_dzright, "field 'imgDzright'", ImageView.class);
    imgDzrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQtsymd = Utils.findRequiredViewAsType(source, R.id.tv_qtsymd, "field 'tvQtsymd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qtmd, "field 'llQtmd' and method 'onClick'");
    target.llQtmd = Utils.castView(view, R.id.ll_qtmd, "field 'llQtmd'", LinearLayout.class);
    llQtmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSyxz = Utils.findRequiredViewAsType(source, R.id.tv_syxz, "field 'tvSyxz'", HtmlTextView.class);
    target.tvKjsm = Utils.findRequiredViewAsType(source, R.id.tv_kjsm, "field 'tvKjsm'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gdyh, "field 'tvGdyh' and method 'onClick'");
    target.tvGdyh = Utils.castView(view, R.id.tv_gdyh, "field 'tvGdyh'", TextView.class);
    tvGdyhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fhsy, "field 'fhsy' and method 'onClick'");
    target.fhsy = Utils.castView(view, R.id.fhsy, "field 'fhsy'", TextView.class);
    fhsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvQk and ll_share are bound last and, like the other plain fields, get no listener; ll_share
    // is what the share click snapshots.
    target.tvQk = Utils.findRequiredViewAsType(source, R.id.tv_qk, "field 'tvQk'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind have to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerChanYHjDetActivity target = this.target;
    // A second call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the instance reads as unbound from this point on.
    this.target = null;

    target.toolbar = null;
    target.imgLeft = null;
    target.tvShopname = null;
    target.imgFx = null;
    target.tvShopmz = null;
    target.tvYhjname = null;
    target.tvLjann = null;
    target.tvDhm = null;
    target.tvSyfig = null;
    target.llYlsl = null;
    target.tvYhjsj = null;
    target.tvAddressname = null;
    target.tvAddressxixi = null;
    target.imgDzright = null;
    target.tvQtsymd = null;
    target.llQtmd = null;
    target.tvSyxz = null;
    target.tvKjsm = null;
    target.tvGdyh = null;
    target.fhsy = null;
    target.tvQk = null;
    target.ll_share = null;

    // The listeners are anonymous classes holding target, so removing them stops the views from
    // keeping the activity reachable.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgFxView.setOnClickListener(null);
    imgFxView = null;
    tvLjannView.setOnClickListener(null);
    tvLjannView = null;
    tvAddressnameView.setOnClickListener(null);
    tvAddressnameView = null;
    tvAddressxixiView.setOnClickListener(null);
    tvAddressxixiView = null;
    imgDzrightView.setOnClickListener(null);
    imgDzrightView = null;
    llQtmdView.setOnClickListener(null);
    llQtmdView = null;
    tvGdyhView.setOnClickListener(null);
    tvGdyhView = null;
    fhsyView.setOnClickListener(null);
    fhsyView = null;
  }
}
