/*
 * Binds the views of a VipinfoActivity layout: each required view is found by id under source,
 * cast to its expected class and stored in the activity, and five clickable views are routed to
 * the activity's onClick. Setup happens entirely in the constructor on the UI thread and stops at
 * the first view that is missing or of the wrong class. unbind reverses it once by nulling all 37
 * activity view fields and then removing the five listeners, using the cleared target to refuse a
 * second call.
 */
package com.brirorex.common.vipinfo.vipinfozy;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stores the activity and the five clickable views, so listener removal does not depend on the
 * activity fields that unbind nulls first.
 */
public class VipinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; unbind sets it to null and treats a null value as proof that
   * unbinding already happened.
   */
  public VipinfoActivity target;

  public View toolbarBackView;

  /**
   * Like the other *View fields, this is the same object as the activity's typed field, held here
   * so unbind can detach its listener.
   */
  public View shapeTvCzanView;

  public View tvYkkkCkgdView;

  public View tvHygzzAnView;

  public View tvGmjlAnView;

  /**
   * Every view is looked up in the same source tree; if one lookup throws, the assignments already
   * made on target remain, and the activity gets no binding object to clear them with.
   */
  @UiThread
  public VipinfoActivity_ViewBinding(final VipinfoActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first, so one reference serves both the cast into target.toolbarBack
    // and the listener registration just below.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The listener captures the final parameter target, so the view holds a reference to the
    // activity until unbind clears it; the debouncing base class drops repeat clicks until it is
    // re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A single call finds and casts the view; a view of another class under img_back makes it
    // throw with the quoted field name in the message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycleViewTab = Utils.findRequiredViewAsType(source, R.id.recycle_view_tab, "field 'recycleViewTab'", RecyclerView.class);
    target.circleImgUser = Utils.findRequiredViewAsType(source, R.id.circle_img_user, "field 'circleImgUser'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.recycleViewUserygFig = Utils.findRequiredViewAsType(source, R.id.recycle_view_useryg_fig, "field 'recycleViewUserygFig'", RecyclerView.class);
    target.tvUserygFig = Utils.findRequiredViewAsType(source, R.id.tv_useryg_fig, "field 'tvUserygFig'", TextView.class);
    target.llUserygFig = Utils.findRequiredViewAsType(source, R.id.ll_useryg_fig, "field 'llUserygFig'", LinearLayout.class);
    // transforHyk is bound as a RecyclerView, so the layout element under transfor_hyk must be a
    // RecyclerView or a subclass for the cast to pass.
    target.transforHyk = Utils.findRequiredViewAsType(source, R.id.transfor_hyk, "field 'transforHyk'", RecyclerView.class);
    // shapeTvCzan is cast only to TextView, so any TextView subclass in the layout passes; its
    // clicks reach the same target.onClick as the other four.
    view = Utils.findRequiredView(source, R.id.shape_tv_czan, "field 'shapeTvCzan' and method 'onClick'");
    target.shapeTvCzan = Utils.castView(view, R.id.shape_tv_czan, "field 'shapeTvCzan'", TextView.class);
    shapeTvCzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here down to llYkkkLayout, the only clickable view is tv_ykkk_ckgd; the rest are plain
    // references with no listener to remove later.
    target.tvHdQpao = Utils.findRequiredViewAsType(source, R.id.tv_hd_qpao, "field 'tvHdQpao'", TextView.class);
    target.relativeHykbg = Utils.findRequiredViewAsType(source, R.id.relative_hykbg, "field 'relativeHykbg'", RelativeLayout.class);
    target.tvWktbqLeft = Utils.findRequiredViewAsType(source, R.id.tv_wktbq_left, "field 'tvWktbqLeft'", TextView.class);
    target.tvWktbqRight = Utils.findRequiredViewAsType(source, R.id.tv_wktbq_right, "field 'tvWktbqRight'", TextView.class);
    target.llWktbqOne = Utils.findRequiredViewAsType(source, R.id.ll_wktbq_one, "field 'llWktbqOne'", LinearLayout.class);
    target.tvWktTit = Utils.findRequiredViewAsType(source, R.id.tv_wkt_tit, "field 'tvWktTit'", TextView.class);
    target.recycleViewWkthb = Utils.findRequiredViewAsType(source, R.id.recycle_view_wkthb, "field 'recycleViewWkthb'", RecyclerView.class);
    target.cardWktHyhb = Utils.findRequiredViewAsType(source, R.id.card_wkt_hyhb, "field 'cardWktHyhb'", CardView.class);
    target.tvWktTwoLeft = Utils.findRequiredViewAsType(source, R.id.tv_wkt_two_left, "field 'tvWktTwoLeft'", TextView.class);
    target.tvWktTwoRight = Utils.findRequiredViewAsType(source, R.id.tv_wkt_two_right, "field 'tvWktTwoRight'", TextView.class);
    target.llWktbqTwo = Utils.findRequiredViewAsType(source, R.id.ll_wktbq_two, "field 'llWktbqTwo'", LinearLayout.class);
    target.recycleViewWkthyjlb = Utils.findRequiredViewAsType(source, R.id.recycle_view_wkthyjlb, "field 'recycleViewWkthyjlb'", RecyclerView.class);
    target.cardWktHyjlb = Utils.findRequiredViewAsType(source, R.id.card_wkt_hyjlb, "field 'cardWktHyjlb'", CardView.class);
    target.llWktLayout = Utils.findRequiredViewAsType(source, R.id.ll_wkt_layout, "field 'llWktLayout'", LinearLayout.class);
    target.tvHbsyZs = Utils.findRequiredViewAsType(source, R.id.tv_hbsy_zs, "field 'tvHbsyZs'", TextView.class);
    target.tvHbsyZzzzs = Utils.findRequiredViewAsType(source, R.id.tv_hbsy_zzzzs, "field 'tvHbsyZzzzs'", TextView.class);
    target.recycleViewYkkkHb = Utils.findRequiredViewAsType(source, R.id.recycle_view_ykkk_hb, "field 'recycleViewYkkkHb'", RecyclerView.class);
    // tv_ykkk_ckgd is found as a plain View, cast to TextView, and kept in tvYkkkCkgdView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_ykkk_ckgd, "field 'tvYkkkCkgd' and method 'onClick'");
    target.tvYkkkCkgd = Utils.castView(view, R.id.tv_ykkk_ckgd, "field 'tvYkkkCkgd'", TextView.class);
    tvYkkkCkgdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cardYkkkHyhb = Utils.findRequiredViewAsType(source, R.id.card_ykkk_hyhb, "field 'cardYkkkHyhb'", CardView.class);
    target.recycleViewYkkkHyjlb = Utils.findRequiredViewAsType(source, R.id.recycle_view_ykkk_hyjlb, "field 'recycleViewYkkkHyjlb'", RecyclerView.class);
    target.cardYkkkHyjlb = Utils.findRequiredViewAsType(source, R.id.card_ykkk_hyjlb, "field 'cardYkkkHyjlb'", CardView.class);
    target.llYkkkLayout = Utils.findRequiredViewAsType(source, R.id.ll_ykkk_layout, "field 'llYkkkLayout'", LinearLayout.class);
    // The last two clickable views follow the same find, cast, store and listen pattern;
    // target.onClick receives the clicked View and must branch on it.
    view = Utils.findRequiredView(source, R.id.tv_hygzz_an, "field 'tvHygzzAn' and method 'onClick'");
    target.tvHygzzAn = Utils.castView(view, R.id.tv_hygzz_an, "field 'tvHygzzAn'", TextView.class);
    tvHygzzAnView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    VipinfoActivity target = this.target;
    // Reached when unbind runs a second time, because the first run nulls this.target before doing
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind is refused even if a step below throws partway through.
    this.target = null;

    // Each typed view field on the activity is cleared; the activity itself stays alive, only its
    // references into the layout are dropped.
    target.toolbarBack = null;
    target.imgBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.recycleViewTab = null;
    target.circleImgUser = null;
    target.tvUserName = null;
    target.recycleViewUserygFig = null;
    target.tvUserygFig = null;
    target.llUserygFig = null;
    target.transforHyk = null;
    target.shapeTvCzan = null;
    target.tvHdQpao = null;
    target.relativeHykbg = null;
    target.tvWktbqLeft = null;
    target.tvWktbqRight = null;
    target.llWktbqOne = null;
    target.tvWktTit = null;
    target.recycleViewWkthb = null;
    target.cardWktHyhb = null;
    target.tvWktTwoLeft = null;
    target.tvWktTwoRight = null;
    target.llWktbqTwo = null;
    target.recycleViewWkthyjlb = null;
    target.cardWktHyjlb = null;
    target.llWktLayout = null;
    target.tvHbsyZs = null;
    target.tvHbsyZzzzs = null;
    target.recycleViewYkkkHb = null;
    target.tvYkkkCkgd = null;
    target.cardYkkkHyhb = null;
    target.recycleViewYkkkHyjlb = null;
    target.cardYkkkHyjlb = null;
    target.llYkkkLayout = null;
    target.tvHygzzAn = null;
    target.tvGmjlAn = null;

    // Listener removal comes after the field clearing and uses the binding's own View copies,
    // because the activity fields are already null at this point.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shapeTvCzanView.setOnClickListener(null);
    shapeTvCzanView = null;
    tvYkkkCkgdView.setOnClickListener(null);
    tvYkkkCkgdView = null;
    tvHygzzAnView.setOnClickListener(null);
    tvHygzzAnView = null;
    // Once the last listener is detached, no click on these five views can reach target.onClick
    // through this binding.
    tvGmjlAnView.setOnClickListener(null);
    tvGmjlAnView = null;
  }
}
