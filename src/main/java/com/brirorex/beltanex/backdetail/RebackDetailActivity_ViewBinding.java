/*
 * Connects RebackDetailActivity's annotated view fields to real views. The constructor looks up
 * each id in the source view and casts it to the field's declared type, and unbind nulls the
 * fields again. unbind works only once per binding object.
 */
package com.brirorex.beltanex.backdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RebackDetailActivity_ViewBinding implements Unbinder {
  public RebackDetailActivity target;

  @UiThread
  public RebackDetailActivity_ViewBinding(RebackDetailActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type. The quoted field name goes into that error message, so it should match the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RebackDetailActivity target = this.target;
    // A second unbind call reaches this check, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a failure part way through
    // still leaves the binding marked as used.
    this.target = null;

    target.toolbar = null;
    target.tv_money = null;
    target.tv_zh = null;
    target.tv_reason = null;
    target.tv_id = null;
    target.recycle_view = null;
  }
}
