/*
 * Connects a ShopListAdapter.ViewHolder to its inflated row. The constructor, reached through
 * ButterKnife.bind in the holder's constructor, finds five child views by id and assigns them, and
 * unbind clears them again.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyRidsImageView;

public class ShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind nulls it first, so a second call
   * throws.
   */
  public ShopListAdapter.ViewHolder holder;

  @UiThread
  public ShopListAdapter$ViewHolder_ViewBinding(ShopListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The image must be a MyRidsImageView; a missing id or a view of another type makes the lookup
    // fail with the quoted field name.
    holder.ivImgShop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'ivImgShop'", MyRidsImageView.class);
    holder.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    holder.tvJifenPrice = Utils.findRequiredViewAsType(source, R.id.tv_jifen_price, "field 'tvJifenPrice'", TextView.class);
    holder.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    holder.rlitem = Utils.findRequiredViewAsType(source, R.id.rlitem, "field 'rlitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivImgShop = null;
    holder.tvShopname = null;
    holder.tvJifenPrice = null;
    holder.tvMoneyPrice = null;
    holder.rlitem = null;
  }
}
