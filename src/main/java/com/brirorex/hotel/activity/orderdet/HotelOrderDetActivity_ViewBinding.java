/*
 * Wires the hotel order detail activity's layout to its view fields and click handling, then takes
 * that wiring apart again. The constructor looks up each required view under a given root by
 * resource ID, casts it to the field's type and assigns it directly onto the activity. Fifteen of
 * those views also get a debounced click listener that forwards to the activity's single onClick
 * method, and they are kept in this class's own fields as well. unbind may be called only once
 * afterwards: it nulls the activity's view fields and detaches the listeners from the fifteen
 * stored views. The activity reference held here doubles as the marker of whether the binding is
 * still live.
 */
package com.brirorex.hotel.activity.orderdet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Implements Unbinder so the caller can keep this object and later release every binding through
 * one unbind call.
 */
public class HotelOrderDetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null only after unbind; unbind reads it to detect a second call, so
   * clearing it anywhere else would make the next unbind throw.
   */
  public HotelOrderDetActivity activity;

  /**
   * Clickable views are remembered here, not only on the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners afterwards.
   */
  public View imgLeftFanView;

  public View tvShopNameView;

  public View imgShoprightView;

  public View tvQxddView;

  public View tvLlsjView;

  public View tvScddView;

  public View tvZcydView;

  public View tvPjddView;

  public View llTkjdView;

  public View tvCkfxView;

  public View tvMxanView;

  public View llMxanView;

  public View tvZhifuView;

  public View tvContactView;

  public View imgHdFabuView;

  /**
   * Must run on the main thread because it reads views and attaches listeners; source must be a
   * root that contains every ID looked up below, or construction stops at the first missing one.
   */
  @UiThread
  public HotelOrderDetActivity_ViewBinding(HotelOrderDetActivity activity, View source) {
    this.activity = activity;

    // Scratch variable reused by every clickable lookup; each block copies it into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws an IllegalStateException when the ID is absent under source, and the
    // description string goes into that message, so a missing img_left_fan is reported as field
    // 'imgLeftFan' and method 'onClick'.
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    // castView checks the type before assigning; if the view under this ID were a TextView,
    // binding fails here with a message naming 'imgLeftFan' instead of a ClassCastException later
    // in the activity.
    activity.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    imgLeftFanView = view;
    // DebouncingOnClickListener keeps one enabled flag shared by all instances and re-enables it
    // on a later main-thread pass, so two taps on different bound views within the same pass
    // produce only the first onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the fifteen listeners calls this same method, so the activity has to tell
        // them apart by clickedView's ID. The listener captures the constructor parameter, not the
        // field, which is why unbind must remove listeners rather than rely on nulling the field.
        activity.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call for views that get no
    // listener, so no local reference is kept for them.
    activity.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", RelativeLayout.class);
    activity.tvDqzt = Utils.findRequiredViewAsType(source, R.id.tv_dqzt, "field 'tvDqzt'", TextView.class);
    activity.tvDqztxq = Utils.findRequiredViewAsType(source, R.id.tv_dqztxq, "field 'tvDqztxq'", TextView.class);
    activity.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onClick'");
    activity.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    tvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_shopright, "field 'imgShopright' and method 'onClick'");
    activity.imgShopright = Utils.castView(view, R.id.img_shopright, "field 'imgShopright'", ImageView.class);
    imgShoprightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvRzrname = Utils.findRequiredViewAsType(source, R.id.tv_rzrname, "field 'tvRzrname'", TextView.class);
    activity.tvLxsjh = Utils.findRequiredViewAsType(source, R.id.tv_lxsjh, "field 'tvLxsjh'", TextView.class);
    activity.tvYdsj = Utils.findRequiredViewAsType(source, R.id.tv_ydsj, "field 'tvYdsj'", TextView.class);
    activity.tvRzsm = Utils.findRequiredViewAsType(source, R.id.tv_rzsm, "field 'tvRzsm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qxdd, "field 'tvQxdd' and method 'onClick'");
    activity.tvQxdd = Utils.castView(view, R.id.tv_qxdd, "field 'tvQxdd'", TextView.class);
    tvQxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_llsj, "field 'tvLlsj' and method 'onClick'");
    activity.tvLlsj = Utils.castView(view, R.id.tv_llsj, "field 'tvLlsj'", TextView.class);
    tvLlsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scdd, "field 'tvScdd' and method 'onClick'");
    activity.tvScdd = Utils.castView(view, R.id.tv_scdd, "field 'tvScdd'", TextView.class);
    tvScddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zcyd, "field 'tvZcyd' and method 'onClick'");
    activity.tvZcyd = Utils.castView(view, R.id.tv_zcyd, "field 'tvZcyd'", TextView.class);
    tvZcydView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pjdd, "field 'tvPjdd' and method 'onClick'");
    activity.tvPjdd = Utils.castView(view, R.id.tv_pjdd, "field 'tvPjdd'", TextView.class);
    tvPjddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvTkjd = Utils.findRequiredViewAsType(source, R.id.tv_tkjd, "field 'tvTkjd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tkjd, "field 'llTkjd' and method 'onClick'");
    activity.llTkjd = Utils.castView(view, R.id.ll_tkjd, "field 'llTkjd'", LinearLayout.class);
    llTkjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckfx, "field 'tvCkfx' and method 'onClick'");
    activity.tvCkfx = Utils.castView(view, R.id.tv_ckfx, "field 'tvCkfx'", TextView.class);
    tvCkfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set in this
    // class.
    activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    activity.tvXrljCost = Utils.findRequiredViewAsType(source, R.id.tv_xrlj_cost, "field 'tvXrljCost'", TextView.class);
    activity.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    activity.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    activity.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mxan, "field 'tvMxan' and method 'onClick'");
    activity.tvMxan = Utils.castView(view, R.id.tv_mxan, "field 'tvMxan'", TextView.class);
    tvMxanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
    activity.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    activity.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    activity.llspxx = Utils.findRequiredViewAsType(source, R.id.llspxx, "field 'llspxx'", LinearLayout.class);
    activity.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    activity.llDdbhxx = Utils.findRequiredViewAsType(source, R.id.ll_ddbhxx, "field 'llDdbhxx'", LinearLayout.class);
    activity.tvDdsj = Utils.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'tvDdsj'", TextView.class);
    activity.llDdsjxx = Utils.findRequiredViewAsType(source, R.id.ll_ddsjxx, "field 'llDdsjxx'", LinearLayout.class);
    activity.tvZfsj = Utils.findRequiredViewAsType(source, R.id.tv_zfsj, "field 'tvZfsj'", TextView.class);
    activity.llZfsjxx = Utils.findRequiredViewAsType(source, R.id.ll_zfsjxx, "field 'llZfsjxx'", LinearLayout.class);
    activity.tvDaodisjxx = Utils.findRequiredViewAsType(source, R.id.tv_daodisjxx, "field 'tvDaodisjxx'", TextView.class);
    activity.llDaodisjxx = Utils.findRequiredViewAsType(source, R.id.ll_daodisjxx, "field 'llDaodisjxx'", LinearLayout.class);
    activity.tvQxsj = Utils.findRequiredViewAsType(source, R.id.tv_qxsj, "field 'tvQxsj'", TextView.class);
    activity.llQxsjxx = Utils.findRequiredViewAsType(source, R.id.ll_qxsjxx, "field 'llQxsjxx'", LinearLayout.class);
    activity.tvQxss = Utils.findRequiredViewAsType(source, R.id.tv_qxss, "field 'tvQxss'", TextView.class);
    activity.llDjsm = Utils.findRequiredViewAsType(source, R.id.ll_djsm, "field 'llDjsm'", LinearLayout.class);
    activity.relativeLayoutTou = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tou, "field 'relativeLayoutTou'", RelativeLayout.class);
    // view1 is taken as a plain View with no cast, so any widget type under that ID is accepted.
    activity.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    activity.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mxan, "field 'llMxan' and method 'onClick'");
    activity.llMxan = Utils.castView(view, R.id.ll_mxan, "field 'llMxan'", LinearLayout.class);
    llMxanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhifu, "field 'tvZhifu' and method 'onClick'");
    activity.tvZhifu = Utils.castView(view, R.id.tv_zhifu, "field 'tvZhifu'", TextView.class);
    tvZhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    activity.llZfan = Utils.findRequiredViewAsType(source, R.id.ll_zfan, "field 'llZfan'", LinearLayout.class);
    activity.relMain = Utils.findRequiredViewAsType(source, R.id.rel_main, "field 'relMain'", RelativeLayout.class);
    activity.llXklj = Utils.findRequiredViewAsType(source, R.id.ll_xklj, "field 'llXklj'", LinearLayout.class);
    activity.llYhj = Utils.findRequiredViewAsType(source, R.id.ll_yhj, "field 'llYhj'", LinearLayout.class);
    activity.tvJinefig = Utils.findRequiredViewAsType(source, R.id.tv_jinefig, "field 'tvJinefig'", TextView.class);
    // The description uses the field's exact name tv_contact, so lookup or type errors name that
    // field rather than a camel-case form.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'onClick'");
    activity.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
    // Last clickable view bound; after this point all fifteen fields from imgLeftFanView to
    // imgHdFabuView are non-null and each holds a listener.
    view = Utils.findRequiredView(source, R.id.img_hd_fabu, "field 'imgHdFabu' and method 'onClick'");
    activity.imgHdFabu = Utils.castView(view, R.id.img_hd_fabu, "field 'imgHdFabu'", ImageView.class);
    imgHdFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClick(clickedView);
      }
    });
  }

  /**
   * CallSuper means a subclass overriding unbind must still call this version, otherwise its
   * fields and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after the field below is
    // nulled.
    HotelOrderDetActivity activity = this.activity;
    // A repeat call throws instead of returning quietly, so double release from two places shows
    // up immediately.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so from here on this object counts as released and any later unbind fails at
    // the check above.
    this.activity = null;

    // After this block the activity's view fields are null, so activity code that reads them after
    // unbind gets null rather than a detached view.
    activity.imgLeftFan = null;
    activity.relativeLayoutTab = null;
    activity.tvDqzt = null;
    activity.tvDqztxq = null;
    activity.shopLogo = null;
    activity.tvShopName = null;
    activity.imgShopright = null;
    activity.tvRzrname = null;
    activity.tvLxsjh = null;
    activity.tvYdsj = null;
    activity.tvRzsm = null;
    activity.tvQxdd = null;
    activity.tvLlsj = null;
    activity.tvScdd = null;
    activity.tvZcyd = null;
    activity.tvPjdd = null;
    activity.tvTkjd = null;
    activity.llTkjd = null;
    activity.tvCkfx = null;
    activity.recycleView = null;
    activity.tvXrljCost = null;
    activity.tvCode = null;
    activity.tvJifen = null;
    activity.llJifen = null;
    activity.tvMxan = null;
    activity.tvDis = null;
    activity.tvDiscount = null;
    activity.tvCount = null;
    activity.llspxx = null;
    activity.tvDdbh = null;
    activity.llDdbhxx = null;
    activity.tvDdsj = null;
    activity.llDdsjxx = null;
    activity.tvZfsj = null;
    activity.llZfsjxx = null;
    activity.tvDaodisjxx = null;
    activity.llDaodisjxx = null;
    activity.tvQxsj = null;
    activity.llQxsjxx = null;
    activity.tvQxss = null;
    activity.llDjsm = null;
    activity.relativeLayoutTou = null;
    activity.view1 = null;
    activity.tvJine = null;
    activity.llMxan = null;
    activity.tvZhifu = null;
    activity.llZfan = null;
    activity.relMain = null;
    activity.llXklj = null;
    activity.llYhj = null;
    activity.tvJinefig = null;
    activity.tv_contact = null;
    activity.imgHdFabu = null;

    // Removing each listener drops the reference the view holds to the activity through the
    // captured parameter, so a view that outlives the binding no longer keeps the activity
    // reachable; the stored field is nulled right after.
    imgLeftFanView.setOnClickListener(null);
    imgLeftFanView = null;
    tvShopNameView.setOnClickListener(null);
    tvShopNameView = null;
    imgShoprightView.setOnClickListener(null);
    imgShoprightView = null;
    tvQxddView.setOnClickListener(null);
    tvQxddView = null;
    tvLlsjView.setOnClickListener(null);
    tvLlsjView = null;
    tvScddView.setOnClickListener(null);
    tvScddView = null;
    tvZcydView.setOnClickListener(null);
    tvZcydView = null;
    tvPjddView.setOnClickListener(null);
    tvPjddView = null;
    llTkjdView.setOnClickListener(null);
    llTkjdView = null;
    tvCkfxView.setOnClickListener(null);
    tvCkfxView = null;
    tvMxanView.setOnClickListener(null);
    tvMxanView = null;
    llMxanView.setOnClickListener(null);
    llMxanView = null;
    tvZhifuView.setOnClickListener(null);
    tvZhifuView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    // Final pair; once it runs, the activity field and all fifteen view fields of this object are
    // null.
    imgHdFabuView.setOnClickListener(null);
    imgHdFabuView = null;
  }
}
