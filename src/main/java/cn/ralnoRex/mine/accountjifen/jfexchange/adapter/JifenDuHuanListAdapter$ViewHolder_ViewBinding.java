/*
 * Wires an inflated row view into a JifenDuHuanListAdapter.ViewHolder and later undoes that
 * wiring. The constructor runs when the holder calls ButterKnife.bind: it looks up seven child
 * views by id and stores them in the holder's fields. unbind works once, nulling the same fields
 * so the holder stops referring to the views.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class JifenDuHuanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  public JifenDuHuanListAdapter.ViewHolder holder;

  @UiThread
  public JifenDuHuanListAdapter$ViewHolder_ViewBinding(JifenDuHuanListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type, so the row layout must contain all seven ids.
    holder.tvBianhao = Utils.findRequiredViewAsType(source, R.id.tv_bianhao, "field 'tvBianhao'", TextView.class);
    holder.tvZhuang = Utils.findRequiredViewAsType(source, R.id.tv_zhuang, "field 'tvZhuang'", TextView.class);
    holder.ivImgShop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'ivImgShop'", ImageView.class);
    holder.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    holder.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    holder.rlitem = Utils.findRequiredViewAsType(source, R.id.rlitem, "field 'rlitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenDuHuanListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second unbind call hits the null check above and throws.
    this.holder = null;

    holder.tvBianhao = null;
    holder.tvZhuang = null;
    holder.ivImgShop = null;
    holder.tvShopname = null;
    holder.tvJifen = null;
    holder.tvTime = null;
    holder.rlitem = null;
  }
}
