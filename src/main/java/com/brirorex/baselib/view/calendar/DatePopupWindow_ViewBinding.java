/*
 * Binds the five views of a DatePopupWindow by looking each one up by ID inside source and
 * assigning it to the target's field. unbind drops the target reference and nulls the fields, and
 * a second unbind throws.
 */
package com.brirorex.baselib.view.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DatePopupWindow_ViewBinding implements Unbinder {
  public DatePopupWindow target;

  @UiThread
  public DatePopupWindow_ViewBinding(DatePopupWindow target, View source) {
    this.target = target;

    // Throws when the ID is missing or the view has a different type, naming the field given in
    // the string.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.llQddd = Utils.findRequiredViewAsType(source, R.id.ll_qddd, "field 'llQddd'", LinearLayout.class);
    target.imgGb = Utils.findRequiredViewAsType(source, R.id.img_gb, "field 'imgGb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatePopupWindow target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, using the local copy.
    this.target = null;

    target.rv = null;
    target.tvTime = null;
    target.tvOk = null;
    target.llQddd = null;
    target.imgGb = null;
  }
}
