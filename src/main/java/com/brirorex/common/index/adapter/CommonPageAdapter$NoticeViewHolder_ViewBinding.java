/*
 * Binds the notice text view, an AppCompatTextView with id tv_notice, into a NoticeViewHolder and
 * clears it on unbind.
 */
package com.brirorex.common.index.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommonPageAdapter$NoticeViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.NoticeViewHolder target;

  @UiThread
  public CommonPageAdapter$NoticeViewHolder_ViewBinding(CommonPageAdapter.NoticeViewHolder target,
      View source) {
    this.target = target;

    // Requires the view under source to be an AppCompatTextView; a plain TextView at this id makes
    // the lookup throw.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.NoticeViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotice = null;
  }
}
