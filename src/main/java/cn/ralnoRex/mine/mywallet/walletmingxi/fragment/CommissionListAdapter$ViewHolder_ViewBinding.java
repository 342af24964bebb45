/*
 * Binds the five views of one CommissionListAdapter row into its ViewHolder fields and nulls them
 * in unbind. Every lookup is required and typed, so the row layout must contain each id with the
 * matching TextView or LinearLayout type, or binding fails naming the field.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommissionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  public CommissionListAdapter.ViewHolder target;

  @UiThread
  public CommissionListAdapter$ViewHolder_ViewBinding(CommissionListAdapter.ViewHolder target,
                                                      View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // llView is the view the adapter attaches the row click listener to.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvContent = null;
    target.tvCost = null;
    target.tvTag = null;
    target.llView = null;
  }
}
