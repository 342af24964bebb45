/*
 * Connects MyDistriViewActivity's toolbar and content text fields to the views found in the source
 * view, and clears them again on unbind.
 */
package cn.ralnoRex.mine.mydistribution;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MyDistriViewActivity_ViewBinding implements Unbinder {
  public MyDistriViewActivity target;

  @UiThread
  public MyDistriViewActivity_ViewBinding(MyDistriViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has the wrong type; the quoted name is
    // used in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDistriViewActivity target = this.target;
    // A second unbind throws instead of silently clearing again, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvContent = null;
  }
}
