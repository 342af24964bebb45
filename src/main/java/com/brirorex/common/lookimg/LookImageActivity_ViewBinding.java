/*
 * Binds the LookImageActivity views from its layout and routes clicks on the back and save buttons
 * to its onClick. unbind later undoes all of it by nulling the activity's view fields and
 * detaching both click listeners.
 */
package com.brirorex.common.lookimg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.PhotoViewPager;

public class LookImageActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already released.
   */
  public LookImageActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  public View baseImgLeftView;

  public View baseImgXzView;

  @UiThread
  public LookImageActivity_ViewBinding(final LookImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, naming both
    // the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.base_img_left, "field 'baseImgLeft' and method 'onClick'");
    target.baseImgLeft = Utils.castView(view, R.id.base_img_left, "field 'baseImgLeft'", ImageView.class);
    baseImgLeftView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, so one quick
    // double tap cannot start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.baseTvImageCount = Utils.findRequiredViewAsType(source, R.id.base_tv_image_count, "field 'baseTvImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_img_xz, "field 'baseImgXz' and method 'onClick'");
    target.baseImgXz = Utils.castView(view, R.id.base_img_xz, "field 'baseImgXz'", ImageView.class);
    baseImgXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.baseViewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.base_view_pager_photo, "field 'baseViewPagerPhoto'", PhotoViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookImageActivity target = this.target;
    // A second unbind call throws instead of running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImgLeft = null;
    target.baseTvImageCount = null;
    target.baseImgXz = null;
    target.baseViewPagerPhoto = null;

    baseImgLeftView.setOnClickListener(null);
    baseImgLeftView = null;
    baseImgXzView.setOnClickListener(null);
    baseImgXzView = null;
  }
}
