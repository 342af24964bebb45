/*
 * Fills a thumbnail holder's image view and llGd layout from its item view by id, and nulls them
 * on unbind. The target is kept until then, and a second unbind throws IllegalStateException.
 */
package com.brirorex.common.order.merchantalbum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanAlbumImgAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChanAlbumImgAdapter.ViewHolder target;

  @UiThread
  public ChanAlbumImgAdapter$ViewHolder_ViewBinding(ChanAlbumImgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type fails when the holder
    // is bound.
    target.imgSjtp = Utils.findRequiredViewAsType(source, R.id.img_sjtp, "field 'imgSjtp'", ImageView.class);
    target.llGd = Utils.findRequiredViewAsType(source, R.id.ll_gd, "field 'llGd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanAlbumImgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSjtp = null;
    target.llGd = null;
  }
}
