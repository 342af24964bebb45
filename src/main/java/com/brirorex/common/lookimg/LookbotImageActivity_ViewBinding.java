/*
 * Binds the LookbotImageActivity back button, pager and indicator from its layout and sends
 * back-button clicks to onClick. unbind later releases all of them and detaches the listener.
 */
package com.brirorex.common.lookimg;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.PhotoViewPager;
import com.brirorex.common.view.CircleIndicator;

public class LookbotImageActivity_ViewBinding implements Unbinder {
  public LookbotImageActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  public View baseImgLeftView;

  @UiThread
  public LookbotImageActivity_ViewBinding(final LookbotImageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted description, rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.base_img_left, "field 'baseImgLeft' and method 'onClick'");
    target.baseImgLeft = Utils.castView(view, R.id.base_img_left, "field 'baseImgLeft'", ImageView.class);
    baseImgLeftView = view;
    // The listener is debounced, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.baseViewPagerPhoto = Utils.findRequiredViewAsType(source, R.id.base_view_pager_photo, "field 'baseViewPagerPhoto'", PhotoViewPager.class);
    target.ciIndicator = Utils.findRequiredViewAsType(source, R.id.ci_indicator, "field 'ciIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookbotImageActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseImgLeft = null;
    target.baseViewPagerPhoto = null;
    target.ciIndicator = null;

    baseImgLeftView.setOnClickListener(null);
    baseImgLeftView = null;
  }
}
