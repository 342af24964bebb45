/*
 * Looks up the views of a VipinfoKtActivity layout by resource id, stores each one in a field of
 * the activity, and connects five of them to the activity's single onClick handler. The
 * constructor must run on the UI thread once the layout is present under source, because every
 * lookup is required and the first missing or wrongly typed view throws. unbind undoes this: it
 * nulls the 30 view fields it set, removes the five click listeners, and may be called only once
 * per binding.
 */
package com.brirorex.common.vipinfo.vipinfokt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;
import com.hjq.shape.view.ShapeTextView;

/**
 * Keeps the bound activity and the raw clickable views, so unbind can still reach the views after
 * it has cleared the activity's own fields.
 */
public class VipinfoKtActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public VipinfoKtActivity target;

  /**
   * Each of the five *View fields holds a clickable view as a plain View so that unbind can remove
   * its listener; the typed copy lives in the activity.
   */
  public View toolbarBackView;

  public View shapeTvAnniuView;

  public View tvHygzzAnView;

  public View tvFwtkAnView;

  public View tvGmjlAnView;

  /**
   * Binds in a fixed top-down order; if a lookup throws, fields already assigned on target stay
   * set, later ones stay unset, and no binding object is returned that could unbind them.
   */
  @UiThread
  public VipinfoKtActivity_ViewBinding(final VipinfoKtActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps, so the same View is both
    // stored in the activity and given a listener; the quoted text only labels the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind removes the listener; DebouncingOnClickListener ignores further clicks until it
    // re-enables itself on the main thread, and all five views call the same target.onClick, which
    // must tell them apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call, which throws if the view under
    // this id is not of the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.circleUserImg = Utils.findRequiredViewAsType(source, R.id.circle_user_img, "field 'circleUserImg'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserSjh = Utils.findRequiredViewAsType(source, R.id.tv_user_sjh, "field 'tvUserSjh'", TextView.class);
    target.tvUserZttxx = Utils.findRequiredViewAsType(source, R.id.tv_user_zttxx, "field 'tvUserZttxx'", TextView.class);
    target.tvKtKptit = Utils.findRequiredViewAsType(source, R.id.tv_kt_kptit, "field 'tvKtKptit'", TextView.class);
    target.tvKtKpcon = Utils.findRequiredViewAsType(source, R.id.tv_kt_kpcon, "field 'tvKtKpcon'", TextView.class);
    target.tvQipao = Utils.findRequiredViewAsType(source, R.id.tv_qipao, "field 'tvQipao'", TextView.class);
    target.tvKtNewjg = Utils.findRequiredViewAsType(source, R.id.tv_kt_newjg, "field 'tvKtNewjg'", TextView.class);
    target.tvKtOldjg = Utils.findRequiredViewAsType(source, R.id.tv_kt_oldjg, "field 'tvKtOldjg'", TextView.class);
    target.tvKtKpmyje = Utils.findRequiredViewAsType(source, R.id.tv_kt_kpmyje, "field 'tvKtKpmyje'", TextView.class);
    target.llJelayout = Utils.findRequiredViewAsType(source, R.id.ll_jelayout, "field 'llJelayout'", LinearLayout.class);
    target.llKtOne = Utils.findRequiredViewAsType(source, R.id.ll_kt_one, "field 'llKtOne'", LinearLayout.class);
    target.recycleViewKttwo = Utils.findRequiredViewAsType(source, R.id.recycle_view_kttwo, "field 'recycleViewKttwo'", RecyclerView.class);
    target.llKtLayout = Utils.findRequiredViewAsType(source, R.id.ll_kt_layout, "field 'llKtLayout'", LinearLayout.class);
    target.tvItemJlbCost = Utils.findRequiredViewAsType(source, R.id.tv_item_jlb_cost, "field 'tvItemJlbCost'", TextView.class);
    target.tvItemJlbCont = Utils.findRequiredViewAsType(source, R.id.tv_item_jlb_cont, "field 'tvItemJlbCont'", TextView.class);
    target.tvItemJlbName = Utils.findRequiredViewAsType(source, R.id.tv_item_jlb_name, "field 'tvItemJlbName'", TextView.class);
    target.tvItemShapeBq = Utils.findRequiredViewAsType(source, R.id.tv_item_shape_bq, "field 'tvItemShapeBq'", ShapeTextView.class);
    target.tvItemJlbNewjg = Utils.findRequiredViewAsType(source, R.id.tv_item_jlb_newjg, "field 'tvItemJlbNewjg'", TextView.class);
    target.tvItemJlbOldjg = Utils.findRequiredViewAsType(source, R.id.tv_item_jlb_oldjg, "field 'tvItemJlbOldjg'", TextView.class);
    target.tvItemJlbsm = Utils.findRequiredViewAsType(source, R.id.tv_item_jlbsm, "field 'tvItemJlbsm'", TextView.class);
    target.llJlbLayout = Utils.findRequiredViewAsType(source, R.id.ll_jlb_layout, "field 'llJlbLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shape_tv_anniu, "field 'shapeTvAnniu' and method 'onClick'");
    target.shapeTvAnniu = Utils.castView(view, R.id.shape_tv_anniu, "field 'shapeTvAnniu'", ShapeTextView.class);
    shapeTvAnniuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hygzz_an, "field 'tvHygzzAn' and method 'onClick'");
    target.tvHygzzAn = Utils.castView(view, R.id.tv_hygzz_an, "field 'tvHygzzAn'", TextView.class);
    tvHygzzAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fwtk_an, "field 'tvFwtkAn' and method 'onClick'");
    target.tvFwtkAn = Utils.castView(view, R.id.tv_fwtk_an, "field 'tvFwtkAn'", TextView.class);
    tvFwtkAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gmjl_an, "field 'tvGmjlAn' and method 'onClick'");
    target.tvGmjlAn = Utils.castView(view, R.id.tv_gmjl_an, "field 'tvGmjlAn'", TextView.class);
    tvGmjlAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound after all five listeners are attached, so a missing tv_tttxxxx throws while those
    // listeners are already in place.
    target.tvTttxxxx = Utils.findRequiredViewAsType(source, R.id.tv_tttxxxx, "field 'tvTttxxxx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipinfoKtActivity target = this.target;
    // target is copied to a local and checked before any field is touched, so a repeat call fails
    // here instead of dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a second call is refused even if a later step in this call
    // throws.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.circleUserImg = null;
    target.tvUserName = null;
    target.tvUserSjh = null;
    target.tvUserZttxx = null;
    target.tvKtKptit = null;
    target.tvKtKpcon = null;
    target.tvQipao = null;
    target.tvKtNewjg = null;
    target.tvKtOldjg = null;
    target.tvKtKpmyje = null;
    target.llJelayout = null;
    target.llKtOne = null;
    target.recycleViewKttwo = null;
    target.llKtLayout = null;
    target.tvItemJlbCost = null;
    target.tvItemJlbCont = null;
    target.tvItemJlbName = null;
    target.tvItemShapeBq = null;
    target.tvItemJlbNewjg = null;
    target.tvItemJlbOldjg = null;
    target.tvItemJlbsm = null;
    target.llJlbLayout = null;
    target.shapeTvAnniu = null;
    target.tvHygzzAn = null;
    target.tvFwtkAn = null;
    target.tvGmjlAn = null;
    target.tvTttxxxx = null;

    // Removing each listener drops the reference it holds to the activity; the view is then
    // released from this binding as well.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shapeTvAnniuView.setOnClickListener(null);
    shapeTvAnniuView = null;
    tvHygzzAnView.setOnClickListener(null);
    tvHygzzAnView = null;
    tvFwtkAnView.setOnClickListener(null);
    tvFwtkAnView = null;
    tvGmjlAnView.setOnClickListener(null);
    tvGmjlAnView = null;
  }
}
