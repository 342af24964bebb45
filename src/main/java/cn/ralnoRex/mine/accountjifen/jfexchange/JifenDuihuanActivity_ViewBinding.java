/*
 * Binds the exchange list screen's recycler view, empty-state image and text, and toolbar from the
 * layout, and clears them on unbind. The empty container itself is not bound here; the activity
 * looks it up in setupList. unbind nulls the target before the fields, so calling it twice throws
 * IllegalStateException.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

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

public class JifenDuihuanActivity_ViewBinding implements Unbinder {
  public JifenDuihuanActivity target;

  @UiThread
  public JifenDuihuanActivity_ViewBinding(JifenDuihuanActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenDuihuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.toolbar = null;
  }
}
