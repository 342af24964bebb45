/*
 * Binds the single image view of a GoodListPingJiaImgAdapter.ViewHolder by id, requiring it to be
 * a MyImageView, and sets it back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class GoodListPingJiaImgAdapter$ViewHolder_ViewBinding implements Unbinder {
   public GoodListPingJiaImgAdapter.ViewHolder target;

   @UiThread
   public GoodListPingJiaImgAdapter$ViewHolder_ViewBinding(GoodListPingJiaImgAdapter.ViewHolder target, View source) {
      this.target = target;
      target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", MyImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GoodListPingJiaImgAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared first, so a repeated call is detected as already unbound.
         this.target = null;
         target.imgPing = null;
      }
   }
}
