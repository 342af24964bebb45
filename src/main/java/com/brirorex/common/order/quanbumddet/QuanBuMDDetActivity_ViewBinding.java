/*
 * Binds the detail screen's views into QuanBuMDDetActivity's fields and routes clicks on the map
 * icon, call icon and back button to its onClick. Each view is found by id under the source view.
 * The three clickable views are also kept in this object's fields so unbind can remove their
 * listeners. unbind clears the activity's fields and those listeners and can run only once.
 */
package com.brirorex.common.order.quanbumddet;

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

import com.youth.banner.Banner;

public class QuanBuMDDetActivity_ViewBinding implements Unbinder {
  public QuanBuMDDetActivity target;

  /**
   * Kept only so unbind can detach the click listener later. The same holds for the two fields
   * below.
   */
  public View dingweiClickView;

  public View dhClickView;

  public View backClickView;

  @UiThread
  public QuanBuMDDetActivity_ViewBinding(final QuanBuMDDetActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvShopdizi = Utils.findRequiredViewAsType(source, R.id.tv_shopdizi, "field 'tvShopdizi'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve as both the field and the click
    // target. The description names both so a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.img_dingwei, "field 'imgDingwei' and method 'onClick'");
    target.imgDingwei = Utils.castView(view, R.id.img_dingwei, "field 'imgDingwei'", ImageView.class);
    dingweiClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it. A quick
    // double tap therefore does not open two maps or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopdh = Utils.findRequiredViewAsType(source, R.id.tv_shopdh, "field 'tvShopdh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_dh, "field 'imgDh' and method 'onClick'");
    target.imgDh = Utils.castView(view, R.id.img_dh, "field 'imgDh'", ImageView.class);
    dhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShopyy = Utils.findRequiredViewAsType(source, R.id.tv_shopyy, "field 'tvShopyy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanBuMDDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.rlTitle = null;
    target.banner = null;
    target.tvShopname = null;
    target.tvShopdizi = null;
    target.imgDingwei = null;
    target.tvShopdh = null;
    target.imgDh = null;
    target.tvShopyy = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // listeners once bindings are cleared.
    dingweiClickView.setOnClickListener(null);
    dingweiClickView = null;
    dhClickView.setOnClickListener(null);
    dhClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
