/*
 * Binds the three views of a wallet cost row to the matching ViewHolder fields when the holder is
 * built, and sets those fields back to null on unbind so the holder no longer refers to the row's
 * views.
 */
package cn.ralnoRex.mine.mywallet.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class WalletCostlistAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WalletCostlistAdapter.ViewHolder target;

  @UiThread
  public WalletCostlistAdapter$ViewHolder_ViewBinding(WalletCostlistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the found view is not of the
    // given class, and the quoted field name appears in that error.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tv_redtext = Utils.findRequiredViewAsType(source, R.id.tv_redtext, "field 'tv_redtext'", TextView.class);
    target.llOnclick = Utils.findRequiredViewAsType(source, R.id.ll_onclick, "field 'llOnclick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCostlistAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCost = null;
    target.tv_redtext = null;
    target.llOnclick = null;
  }
}
