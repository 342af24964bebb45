/*
 * Connects MerChanTalbumListActivity's toolbar, recycler view, empty image and empty text fields
 * to its layout by id, and clears them on unbind. The binding keeps the target until unbind, which
 * nulls each field and then refuses to run a second time.
 */
package com.brirorex.common.order.merchantalbumlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MerChanTalbumListActivity_ViewBinding implements Unbinder {
  public MerChanTalbumListActivity target;

  @UiThread
  public MerChanTalbumListActivity_ViewBinding(MerChanTalbumListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here and the
    // message names the field.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerChanTalbumListActivity target = this.target;
    // A repeated unbind finds the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after the binding releases its own reference to the activity.
    target.rlTitle = null;
    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
  }
}
