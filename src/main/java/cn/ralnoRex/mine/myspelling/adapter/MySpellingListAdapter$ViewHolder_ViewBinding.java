/*
 * Looks up the six TextViews of one list row inside its inflated view, stores them into the row
 * holder's fields, and clears those fields again on unbind. The constructor runs first, and unbind
 * can succeed only once per binding.
 */
package cn.ralnoRex.mine.myspelling.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class MySpellingListAdapter$ViewHolder_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  public MySpellingListAdapter.ViewHolder holder;

  @UiThread
  public MySpellingListAdapter$ViewHolder_ViewBinding(
      MySpellingListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if source lacks the id or the view is not a TextView, and the message
    // quotes the field name, so a row layout missing any of these ids fails when the holder is
    // built rather than at the first setText.
    holder.tvNames = Utils.findRequiredViewAsType(source,
        R.id.tv_names, "field 'tvNames'", TextView.class);
    holder.tvTag = Utils.findRequiredViewAsType(source,
        R.id.tv_tag, "field 'tvTag'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source,
        R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.tvShuliang = Utils.findRequiredViewAsType(source,
        R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
    holder.tvZongjia = Utils.findRequiredViewAsType(source,
        R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
    holder.tvYaoqing = Utils.findRequiredViewAsType(source,
        R.id.tv_yaoqing, "field 'tvYaoqing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpellingListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the holder fields, so a repeated unbind reaches the exception above instead
    // of nulling the fields twice.
    this.holder = null;

    holder.tvNames = null;
    holder.tvTag = null;
    holder.tvTime = null;
    holder.tvShuliang = null;
    holder.tvZongjia = null;
    holder.tvYaoqing = null;
  }
}
