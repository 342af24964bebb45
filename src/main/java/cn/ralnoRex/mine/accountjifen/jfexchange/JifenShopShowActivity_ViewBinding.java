/*
 * Connects JifenShopShowActivity to its layout. The constructor looks up each bound view in
 * source, casts it and stores it in the activity's field, and attaches click listeners that
 * forward to onViewClicked. The four clickable views are also kept here so unbind can detach their
 * listeners. unbind clears every field the constructor set and may run only once.
 */
package cn.ralnoRex.mine.accountjifen.jfexchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;

public class JifenShopShowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  public JifenShopShowActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  public View tvXiangView;

  public View tvXuView;

  public View tvDuihuanView;

  public View tvFirstView;

  @UiThread
  public JifenShopShowActivity_ViewBinding(final JifenShopShowActivity target, View source) {
    // Each required lookup fails with the quoted field description if the layout lacks that id, so
    // the layout must hold every one of these views.
    this.target = target;

    View view;
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImgShop = Utils.findRequiredViewAsType(source, R.id.iv_img_shop, "field 'ivImgShop'", MyImageView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvJifenPrice = Utils.findRequiredViewAsType(source, R.id.tv_jifen_price, "field 'tvJifenPrice'", TextView.class);
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    target.tvKucunNum = Utils.findRequiredViewAsType(source, R.id.tv_kucun_num, "field 'tvKucunNum'", TextView.class);
    // Clickable views are fetched untyped first, then cast for the field, and the raw view is kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_xiang, "field 'tvXiang' and method 'onViewClicked'");
    target.tvXiang = Utils.castView(view, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    tvXiangView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Indicator under the details tab; onViewClicked shows it or hides it.
    target.viewXiang = Utils.findRequiredView(source, R.id.view_xiang, "field 'viewXiang'");
    view = Utils.findRequiredView(source, R.id.tv_xu, "field 'tvXu' and method 'onViewClicked'");
    target.tvXu = Utils.castView(view, R.id.tv_xu, "field 'tvXu'", TextView.class);
    tvXuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewXu = Utils.findRequiredView(source, R.id.view_xu, "field 'viewXu'");
    // Target of the parsed HTML text that the activity's handler sets.
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "field 'tvDuihuan' and method 'onViewClicked'");
    target.tvDuihuan = Utils.castView(view, R.id.tv_duihuan, "field 'tvDuihuan'", TextView.class);
    tvDuihuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLayoutConet = Utils.findRequiredViewAsType(source, R.id.ll_layout_conet, "field 'llLayoutConet'", LinearLayout.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenShopShowActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer holds bound views after unbinding.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.ivImgShop = null;
    target.tvShopname = null;
    target.tvJifenPrice = null;
    target.tvMoneyPrice = null;
    target.tvKucunNum = null;
    target.tvXiang = null;
    target.viewXiang = null;
    target.tvXu = null;
    target.viewXu = null;
    target.tvWeb = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.empty = null;
    target.tvDuihuan = null;
    target.llLayoutConet = null;
    target.ivError = null;
    target.tvFirst = null;
    target.llNoNet = null;

    // Listeners are detached so these views stop holding references to the activity through the
    // forwarding listeners.
    tvXiangView.setOnClickListener(null);
    tvXiangView = null;
    tvXuView.setOnClickListener(null);
    tvXuView = null;
    tvDuihuanView.setOnClickListener(null);
    tvDuihuanView = null;
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
  }
}
