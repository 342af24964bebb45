/*
 * Assigns the four views of a detail-list row to the fields of WalletDetListAdapter's ViewHolder
 * when the holder is built, and sets them back to null on unbind.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class WalletDetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WalletDetListAdapter.ViewHolder target;

  @UiThread
  public WalletDetListAdapter$ViewHolder_ViewBinding(WalletDetListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing from the row layout or the
    // view there has another type.
    target.tvItemLx = Utils.findRequiredViewAsType(source, R.id.tv_item_lx, "field 'tvItemLx'", TextView.class);
    target.tvCpy = Utils.findRequiredViewAsType(source, R.id.tv_cpy, "field 'tvCpy'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemLx = null;
    target.tvCpy = null;
    target.tvTag = null;
    target.llView = null;
  }
}
