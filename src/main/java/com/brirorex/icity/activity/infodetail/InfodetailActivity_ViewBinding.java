/*
 * Looks up views in an inflated layout by resource id, stores each one in a field of an
 * InfodetailActivity, and wires twelve of them to send clicks to the activity's single onClick
 * method. The constructor does all the binding at once, and every lookup must succeed or binding
 * stops with an exception. unbind undoes the work: it clears the activity's view fields, detaches
 * every click listener and drops the reference to the activity. The activity should call unbind
 * only after the constructor has finished, and only once, since a second call throws.
 */
package com.brirorex.icity.activity.infodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.MyImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object as that interface and
 * call unbind when its views are no longer needed.
 */
public class InfodetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and that null is how a
   * repeat call to unbind is detected.
   */
  public InfodetailActivity target;

  /**
   * Each view field in this group holds a view that was given a click listener, so unbind can
   * still reach it to remove the listener after the activity's own fields have been cleared.
   */
  public View viewToolbarBack;

  public View viewImgVider;

  public View viewImgViderAn;

  public View viewTvShopJdan;

  public View viewTvDwdzxx;

  public View viewLlLayoutJb;

  public View viewLlLayoutDbfx;

  public View viewLlLayoutDbpl;

  public View viewImgDbdzan;

  public View viewTvDbdzan;

  public View viewLlLayoutWx;

  public View viewLlLayoutBddh;

  /**
   * The constructor must run on the main thread, after the layout containing every id below has
   * been inflated into source.
   */
  @UiThread
  public InfodetailActivity_ViewBinding(final InfodetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same view can be both cast into the activity's field
    // and kept for unbind.
    View view;
    // If toolbar_back is not found under source, ButterKnife's lookup throws an
    // IllegalStateException whose message includes this description, and the activity is left
    // partly bound.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so the layout and the field type
    // must agree.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    viewToolbarBack = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier click has
    // finished being handled. Its enabled flag is shared by all such listeners, so a quick tap on
    // a second bound view can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same method, so onClick has to tell the views apart, for
        // example by the id of v.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that only need a field and no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgYhlogo = Utils.findRequiredViewAsType(source, R.id.img_yhlogo, "field 'imgYhlogo'", ImageView.class);
    target.tvYhname = Utils.findRequiredViewAsType(source, R.id.tv_yhname, "field 'tvYhname'", TextView.class);
    target.tvXxfl = Utils.findRequiredViewAsType(source, R.id.tv_xxfl, "field 'tvXxfl'", TextView.class);
    target.tvFbsj = Utils.findRequiredViewAsType(source, R.id.tv_fbsj, "field 'tvFbsj'", TextView.class);
    target.tvLiusl = Utils.findRequiredViewAsType(source, R.id.tv_liusl, "field 'tvLiusl'", TextView.class);
    target.tvPlsl = Utils.findRequiredViewAsType(source, R.id.tv_plsl, "field 'tvPlsl'", TextView.class);
    target.tvDzsl = Utils.findRequiredViewAsType(source, R.id.tv_dzsl, "field 'tvDzsl'", TextView.class);
    target.tvXxtitle = Utils.findRequiredViewAsType(source, R.id.tv_xxtitle, "field 'tvXxtitle'", TextView.class);
    target.recycleViewZdy = Utils.findRequiredViewAsType(source, R.id.recycle_view_zdy, "field 'recycleViewZdy'", RecyclerView.class);
    target.tvMsbt = Utils.findRequiredViewAsType(source, R.id.tv_msbt, "field 'tvMsbt'", TextView.class);
    target.tvMsxx = Utils.findRequiredViewAsType(source, R.id.tv_msxx, "field 'tvMsxx'", TextView.class);
    // The field is typed as the library's MyImageView, so the view in the layout must be that
    // class or a subclass for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.img_vider, "field 'imgVider' and method 'onClick'");
    target.imgVider = Utils.castView(view, R.id.img_vider, "field 'imgVider'", MyImageView.class);
    viewImgVider = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound the same way as the view above it, so both report clicks to onClick as separate views.
    view = Utils.findRequiredView(source, R.id.img_vider_an, "field 'imgViderAn' and method 'onClick'");
    target.imgViderAn = Utils.castView(view, R.id.img_vider_an, "field 'imgViderAn'", ImageView.class);
    viewImgViderAn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups continue here; from this point each failure throws in the same way as the
    // earlier ones.
    target.relativeLayoutVider = Utils.findRequiredViewAsType(source, R.id.relativeLayout_vider, "field 'relativeLayoutVider'", RelativeLayout.class);
    target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
    target.imgShopLogo = Utils.findRequiredViewAsType(source, R.id.img_shop_logo, "field 'imgShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopFl = Utils.findRequiredViewAsType(source, R.id.tv_shop_fl, "field 'tvShopFl'", TextView.class);
    target.tvShopDz = Utils.findRequiredViewAsType(source, R.id.tv_shop_dz, "field 'tvShopDz'", TextView.class);
    target.tvShopJl = Utils.findRequiredViewAsType(source, R.id.tv_shop_jl, "field 'tvShopJl'", TextView.class);
    // tvShopJdan is a TextView but still gets a debounced listener, so it counts as one of the
    // twelve clickable views unbind must release.
    view = Utils.findRequiredView(source, R.id.tv_shop_jdan, "field 'tvShopJdan' and method 'onClick'");
    target.tvShopJdan = Utils.castView(view, R.id.tv_shop_jdan, "field 'tvShopJdan'", TextView.class);
    viewTvShopJdan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as tv_shop_jdan: cast into the TextView field, keep the view for unbind, and
    // send clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_dwdzxx, "field 'tvDwdzxx' and method 'onClick'");
    target.tvDwdzxx = Utils.castView(view, R.id.tv_dwdzxx, "field 'tvDwdzxx'", TextView.class);
    viewTvDwdzxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvMzsmxx and llLayoutMzsm are bound without listeners, so onClick never receives events from
    // them.
    target.tvMzsmxx = Utils.findRequiredViewAsType(source, R.id.tv_mzsmxx, "field 'tvMzsmxx'", TextView.class);
    target.llLayoutMzsm = Utils.findRequiredViewAsType(source, R.id.ll_layout_mzsm, "field 'llLayoutMzsm'", LinearLayout.class);
    // A whole LinearLayout row is made clickable here, so taps on any of its children that do not
    // handle the click themselves go to onClick.
    view = Utils.findRequiredView(source, R.id.ll_layout_jb, "field 'llLayoutJb' and method 'onClick'");
    target.llLayoutJb = Utils.castView(view, R.id.ll_layout_jb, "field 'llLayoutJb'", LinearLayout.class);
    viewLlLayoutJb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPllbsl = Utils.findRequiredViewAsType(source, R.id.tv_pllbsl, "field 'tvPllbsl'", TextView.class);
    target.recycleViewPllb = Utils.findRequiredViewAsType(source, R.id.recycle_view_pllb, "field 'recycleViewPllb'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    // These two rows get the same treatment as ll_layout_jb: each keeps its own view field, so
    // each listener can be removed separately.
    view = Utils.findRequiredView(source, R.id.ll_layout_dbfx, "field 'llLayoutDbfx' and method 'onClick'");
    target.llLayoutDbfx = Utils.castView(view, R.id.ll_layout_dbfx, "field 'llLayoutDbfx'", LinearLayout.class);
    viewLlLayoutDbfx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_layout_dbpl gets its own listener and its own view field, handled exactly as
    // ll_layout_dbfx above.
    view = Utils.findRequiredView(source, R.id.ll_layout_dbpl, "field 'llLayoutDbpl' and method 'onClick'");
    target.llLayoutDbpl = Utils.castView(view, R.id.ll_layout_dbpl, "field 'llLayoutDbpl'", LinearLayout.class);
    viewLlLayoutDbpl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id img_dbdzan fills the field imgDbplan, while the kept view is named after the id; the
    // id has to match the layout and the field has to match the activity.
    view = Utils.findRequiredView(source, R.id.img_dbdzan, "field 'imgDbplan' and method 'onClick'");
    target.imgDbplan = Utils.castView(view, R.id.img_dbdzan, "field 'imgDbplan'", ImageView.class);
    viewImgDbdzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same id-to-field pairing as above: tv_dbdzan goes into tvDbplan, and viewTvDbdzan keeps the
    // view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_dbdzan, "field 'tvDbplan' and method 'onClick'");
    target.tvDbplan = Utils.castView(view, R.id.tv_dbdzan, "field 'tvDbplan'", TextView.class);
    viewTvDbdzan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_layout_wx and ll_layout_bddh are the last two clickable views and follow the same three
    // steps: cast, keep, attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_layout_wx, "field 'llLayoutWx' and method 'onClick'");
    target.llLayoutWx = Utils.castView(view, R.id.ll_layout_wx, "field 'llLayoutWx'", LinearLayout.class);
    viewLlLayoutWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // With this view, twelve views send clicks to onClick.
    view = Utils.findRequiredView(source, R.id.ll_layout_bddh, "field 'llLayoutBddh' and method 'onClick'");
    target.llLayoutBddh = Utils.castView(view, R.id.ll_layout_bddh, "field 'llLayoutBddh'", LinearLayout.class);
    viewLlLayoutBddh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups bind containers and empty-state views without listeners; any missing
    // id still throws.
    target.llLayoutShop = Utils.findRequiredViewAsType(source, R.id.ll_layout_shop, "field 'llLayoutShop'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.llZdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'llZdy'", LinearLayout.class);
    target.relatNr = Utils.findRequiredViewAsType(source, R.id.relat_nr, "field 'relatNr'", RelativeLayout.class);
    // The views from here to relat_del and from there to relat_xx make up two separate image, text
    // and container groups.
    target.emptyImagedel = Utils.findRequiredViewAsType(source, R.id.empty_imagedel, "field 'emptyImagedel'", ImageView.class);
    target.emptyTextdel = Utils.findRequiredViewAsType(source, R.id.empty_textdel, "field 'emptyTextdel'", TextView.class);
    target.relatDel = Utils.findRequiredViewAsType(source, R.id.relat_del, "field 'relatDel'", RelativeLayout.class);
    target.emptyImagexx = Utils.findRequiredViewAsType(source, R.id.empty_imagexx, "field 'emptyImagexx'", ImageView.class);
    target.emptyTextxx = Utils.findRequiredViewAsType(source, R.id.empty_textxx, "field 'emptyTextxx'", TextView.class);
    target.relatXx = Utils.findRequiredViewAsType(source, R.id.relat_xx, "field 'relatXx'", RelativeLayout.class);
    // This is the last lookup; if it succeeds, every field the activity expects has been set.
    target.tvZdtx = Utils.findRequiredViewAsType(source, R.id.tv_zdtx, "field 'tvZdtx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    InfodetailActivity target = this.target;
    // A second call, or a call after the target was cleared, fails here before anything else is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail at the check above.
    this.target = null;

    // Sets each of the activity's forty-nine bound view fields back to null, so the activity holds
    // no references to the views through them.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.imgYhlogo = null;
    target.tvYhname = null;
    target.tvXxfl = null;
    target.tvFbsj = null;
    target.tvLiusl = null;
    target.tvPlsl = null;
    target.tvDzsl = null;
    target.tvXxtitle = null;
    target.recycleViewZdy = null;
    target.tvMsbt = null;
    target.tvMsxx = null;
    target.imgVider = null;
    target.imgViderAn = null;
    target.relativeLayoutVider = null;
    target.recycleViewImg = null;
    target.imgShopLogo = null;
    target.tvShopName = null;
    target.tvShopFl = null;
    target.tvShopDz = null;
    target.tvShopJl = null;
    target.tvShopJdan = null;
    target.tvDwdzxx = null;
    target.tvMzsmxx = null;
    target.llLayoutMzsm = null;
    target.llLayoutJb = null;
    target.tvPllbsl = null;
    target.recycleViewPllb = null;
    target.tvDbqb = null;
    target.llLayoutDbfx = null;
    target.llLayoutDbpl = null;
    target.imgDbplan = null;
    target.tvDbplan = null;
    target.llLayoutWx = null;
    target.llLayoutBddh = null;
    target.llLayoutShop = null;
    target.smartRefresh = null;
    target.llMain = null;
    target.llZdy = null;
    target.relatNr = null;
    target.emptyImagedel = null;
    target.emptyTextdel = null;
    target.relatDel = null;
    target.emptyImagexx = null;
    target.emptyTextxx = null;
    target.relatXx = null;
    target.tvZdtx = null;

    // Removes each listener before dropping the kept view, because each listener's inner class
    // holds the activity; otherwise the views would keep the activity reachable.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewImgVider.setOnClickListener(null);
    viewImgVider = null;
    viewImgViderAn.setOnClickListener(null);
    viewImgViderAn = null;
    viewTvShopJdan.setOnClickListener(null);
    viewTvShopJdan = null;
    viewTvDwdzxx.setOnClickListener(null);
    viewTvDwdzxx = null;
    viewLlLayoutJb.setOnClickListener(null);
    viewLlLayoutJb = null;
    viewLlLayoutDbfx.setOnClickListener(null);
    viewLlLayoutDbfx = null;
    viewLlLayoutDbpl.setOnClickListener(null);
    viewLlLayoutDbpl = null;
    viewImgDbdzan.setOnClickListener(null);
    viewImgDbdzan = null;
    viewTvDbdzan.setOnClickListener(null);
    viewTvDbdzan = null;
    viewLlLayoutWx.setOnClickListener(null);
    viewLlLayoutWx = null;
    // After this last pair, the binding holds no views and no activity, and only the failing check
    // above can happen on a later call.
    viewLlLayoutBddh.setOnClickListener(null);
    viewLlLayoutBddh = null;
  }
}
