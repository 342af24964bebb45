/*
 * Binds the view holder's image field to the ImageView with id img_theamtic in an inflated row,
 * and clears it again on unbind. The constructor fails if the view is missing or has the wrong
 * type, and each binding can be unbound only once.
 */
package com.brirorex.common.index.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TheamticOneImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TheamticOneImgAdapter.ViewHolder target;

  @UiThread
  public TheamticOneImgAdapter$ViewHolder_ViewBinding(TheamticOneImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgTheamtic = Utils.findRequiredViewAsType(source, R.id.img_theamtic, "field 'imgTheamtic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheamticOneImgAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTheamtic = null;
  }
}
