/*
 * Binds the imgPing view of a ShopEnvironmentImgAdapter.ViewHolder by id, checking that it is a
 * RoundRecImageView, and sets it back to null on unbind.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.RoundRecImageView;

public class ShopEnvironmentImgAdapter$ViewHolder_ViewBinding implements Unbinder {
   public ShopEnvironmentImgAdapter.ViewHolder target;

   @UiThread
   public ShopEnvironmentImgAdapter$ViewHolder_ViewBinding(ShopEnvironmentImgAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws IllegalStateException if the id is absent under source or the view has another
      // class.
      target.imgPing = Utils.findRequiredViewAsType(source, R.id.img_ping, "field 'imgPing'", RoundRecImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ShopEnvironmentImgAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Set to null first, so a second unbind throws instead of running twice.
         this.target = null;
         target.imgPing = null;
      }
   }
}
