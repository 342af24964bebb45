/*
 * Binds the views of a graphic detail screen to fields on a GraphicDetActivity and wires sixteen
 * of those views to the activity's single onClick handler, using Butter Knife's Utils helpers. The
 * constructor looks up every view by resource id under the given source view, casts it to the
 * field's declared type and stores it on the target. Views that take clicks are also kept in this
 * binding's own fields so that unbind can detach their listeners later. The constructor must run
 * before the activity touches any bound field, and unbind may run only once afterwards.
 */
package com.brirorex.shortvideo.activity.graphicdet;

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

import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object can call unbind to release the
 * activity's view references when the screen is torn down.
 */
public class GraphicDetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  public GraphicDetActivity target;

  /**
   * These sixteen fields keep the clickable views so unbind can reach them and remove their
   * listeners after the activity's own fields have been set to null.
   */
  public View ivBackView;
  public View imgGrzxView;
  public View tvTitlencView;
  public View tvTitleGzbtnView;
  public View imgTitleFxView;
  public View imgTitleFdView;
  public View tvHuatiView;
  public View imgSpscView;
  public View llSpitemView;
  public View tvGooggmbtnView;
  public View llGoogitemView;
  public View tvPltckView;
  public View imgTwxqdzView;
  public View imgTwxqscView;
  public View llTwplslView;
  public View tvWugmbtnView;

  /**
   * Needs to run on the UI thread with a source view whose hierarchy already contains every id
   * below; any missing id or wrong widget type throws at once, so no half-bound activity is
   * returned.
   */
  @UiThread
  public GraphicDetActivity_ViewBinding(GraphicDetActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that findRequiredView raises when
    // R.id.iv_back is absent, naming both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks the found view against ImageView and throws with the field description if it
    // is some other widget type, instead of failing later with a bare ClassCastException.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before clicks are
    // re-enabled on the main thread, so a fast double tap on this view reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor's target parameter captured by the anonymous class, not
        // this.target, so clearing this.target in unbind does not change where a pending click
        // goes.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_grzx, "field 'imgGrzx' and method 'onClick'");
    target.imgGrzx = Utils.castView(view, R.id.img_grzx, "field 'imgGrzx'", CircleImageView.class);
    imgGrzxView = view;
    // Every clickable view gets its own listener instance, but all of them call the same onClick,
    // which has to tell the views apart through the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlenc, "field 'tvTitlenc' and method 'onClick'");
    target.tvTitlenc = Utils.castView(view, R.id.tv_titlenc, "field 'tvTitlenc'", TextView.class);
    tvTitlencView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_gzbtn, "field 'tvTitleGzbtn' and method 'onClick'");
    target.tvTitleGzbtn = Utils.castView(view, R.id.tv_title_gzbtn, "field 'tvTitleGzbtn'", TextView.class);
    tvTitleGzbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_fx, "field 'imgTitleFx' and method 'onClick'");
    target.imgTitleFx = Utils.castView(view, R.id.img_title_fx, "field 'imgTitleFx'", ImageView.class);
    imgTitleFxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title_fd, "field 'imgTitleFd' and method 'onClick'");
    target.imgTitleFd = Utils.castView(view, R.id.img_title_fd, "field 'imgTitleFd'", ImageView.class);
    imgTitleFdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // For views that need no click handling, findRequiredViewAsType does the lookup and the type
    // check in one call, and nothing else keeps a reference to the view.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llShts = Utils.findRequiredViewAsType(source, R.id.ll_shts, "field 'llShts'", LinearLayout.class);
    // The Banner is stored only as a field here; filling it with pages and starting it are left to
    // the activity.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
    target.tvContentTimu = Utils.findRequiredViewAsType(source, R.id.tv_content_timu, "field 'tvContentTimu'", TextView.class);
    target.tvContentNr = Utils.findRequiredViewAsType(source, R.id.tv_content_nr, "field 'tvContentNr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_huati, "field 'tvHuati' and method 'onClick'");
    target.tvHuati = Utils.castView(view, R.id.tv_huati, "field 'tvHuati'", TextView.class);
    tvHuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHt = Utils.findRequiredViewAsType(source, R.id.ll_ht, "field 'llHt'", LinearLayout.class);
    target.imgSplogo = Utils.findRequiredViewAsType(source, R.id.img_splogo, "field 'imgSplogo'", ImageView.class);
    target.tvSpname = Utils.findRequiredViewAsType(source, R.id.tv_spname, "field 'tvSpname'", TextView.class);
    // The lookup expects a RatingStarView from the project's base library under this id, and the
    // type check throws if the layout holds any other widget type there.
    target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.tvSpcx = Utils.findRequiredViewAsType(source, R.id.tv_spcx, "field 'tvSpcx'", TextView.class);
    target.tvSpsq = Utils.findRequiredViewAsType(source, R.id.tv_spsq, "field 'tvSpsq'", TextView.class);
    target.tvSpjl = Utils.findRequiredViewAsType(source, R.id.tv_spjl, "field 'tvSpjl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_spsc, "field 'imgSpsc' and method 'onClick'");
    target.imgSpsc = Utils.castView(view, R.id.img_spsc, "field 'imgSpsc'", ImageView.class);
    imgSpscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_spitem, "field 'llSpitem' and method 'onClick'");
    target.llSpitem = Utils.castView(view, R.id.ll_spitem, "field 'llSpitem'", LinearLayout.class);
    llSpitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the RecyclerView is bound; its adapter and layout manager must be attached by the
    // activity before it can show anything.
    target.recycleViewDptjsp = Utils.findRequiredViewAsType(source, R.id.recycle_view_dptjsp, "field 'recycleViewDptjsp'", RecyclerView.class);
    target.imgGooglogo = Utils.findRequiredViewAsType(source, R.id.img_googlogo, "field 'imgGooglogo'", ImageView.class);
    target.tvGoogname = Utils.findRequiredViewAsType(source, R.id.tv_googname, "field 'tvGoogname'", TextView.class);
    target.tvGoognewjg = Utils.findRequiredViewAsType(source, R.id.tv_goognewjg, "field 'tvGoognewjg'", TextView.class);
    target.tvGoogoldjg = Utils.findRequiredViewAsType(source, R.id.tv_googoldjg, "field 'tvGoogoldjg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_googgmbtn, "field 'tvGooggmbtn' and method 'onClick'");
    target.tvGooggmbtn = Utils.castView(view, R.id.tv_googgmbtn, "field 'tvGooggmbtn'", TextView.class);
    tvGooggmbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This LinearLayout is both a bound field and a click target, so a tap anywhere inside it that
    // no clickable child handles reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_googitem, "field 'llGoogitem' and method 'onClick'");
    target.llGoogitem = Utils.castView(view, R.id.ll_googitem, "field 'llGoogitem'", LinearLayout.class);
    llGoogitemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llYwglsp = Utils.findRequiredViewAsType(source, R.id.ll_ywglsp, "field 'llYwglsp'", LinearLayout.class);
    target.tvFbtime = Utils.findRequiredViewAsType(source, R.id.tv_fbtime, "field 'tvFbtime'", TextView.class);
    target.tvLiulan = Utils.findRequiredViewAsType(source, R.id.tv_liulan, "field 'tvLiulan'", TextView.class);
    target.tvPlsl = Utils.findRequiredViewAsType(source, R.id.tv_plsl, "field 'tvPlsl'", TextView.class);
    target.imgPllogo = Utils.findRequiredViewAsType(source, R.id.img_pllogo, "field 'imgPllogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pltck, "field 'tvPltck' and method 'onClick'");
    target.tvPltck = Utils.castView(view, R.id.tv_pltck, "field 'tvPltck'", TextView.class);
    tvPltckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recycleViewPllb = Utils.findRequiredViewAsType(source, R.id.recycle_view_pllb, "field 'recycleViewPllb'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    // The SmartRefreshLayout is stored as a field only; refresh and load-more listeners are not
    // set up here.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_twxqdz, "field 'imgTwxqdz' and method 'onClick'");
    target.imgTwxqdz = Utils.castView(view, R.id.img_twxqdz, "field 'imgTwxqdz'", ImageView.class);
    imgTwxqdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTwxqdzsl = Utils.findRequiredViewAsType(source, R.id.tv_twxqdzsl, "field 'tvTwxqdzsl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_twxqsc, "field 'imgTwxqsc' and method 'onClick'");
    target.imgTwxqsc = Utils.castView(view, R.id.img_twxqsc, "field 'imgTwxqsc'", ImageView.class);
    imgTwxqscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTwxqsc = Utils.findRequiredViewAsType(source, R.id.tv_twxqsc, "field 'tvTwxqsc'", TextView.class);
    target.tvTwplsl = Utils.findRequiredViewAsType(source, R.id.tv_twplsl, "field 'tvTwplsl'", TextView.class);
    // Like the other clickable containers, this layout is kept in llTwplslView as well as on the
    // target, because unbind nulls the target field before it removes the listeners.
    view = Utils.findRequiredView(source, R.id.ll_twplsl, "field 'llTwplsl' and method 'onClick'");
    target.llTwplsl = Utils.castView(view, R.id.ll_twplsl, "field 'llTwplsl'", LinearLayout.class);
    llTwplslView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wugmbtn, "field 'tvWugmbtn' and method 'onClick'");
    target.tvWugmbtn = Utils.castView(view, R.id.tv_wugmbtn, "field 'tvWugmbtn'", TextView.class);
    tvWugmbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // The field view1 is typed as plain View, so the required lookup is stored directly without
    // any cast or type check.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvSpsl = Utils.findRequiredViewAsType(source, R.id.tv_spsl, "field 'tvSpsl'", TextView.class);
    target.relativeBtn = Utils.findRequiredViewAsType(source, R.id.relative_btn, "field 'relativeBtn'", RelativeLayout.class);
    // This is the last lookup; the activity can use its bound fields only after the constructor
    // returns without throwing.
    target.tvTsss = Utils.findRequiredViewAsType(source, R.id.tv_tsss, "field 'tvTsss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphicDetActivity target = this.target;
    // Calling unbind a second time finds this.target already null and throws
    // IllegalStateException, so each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is copied into a local variable first, so the fields below can still be cleared
    // on it after the binding's own reference has been dropped.
    this.target = null;

    // Setting each bound field to null drops the activity's references to the view hierarchy; code
    // that reads these fields after unbind gets null.
    target.ivBack = null;
    target.imgGrzx = null;
    target.tvTitlenc = null;
    target.tvTitleGzbtn = null;
    target.imgTitleFx = null;
    target.imgTitleFd = null;
    target.rlTitle = null;
    target.toolbar = null;
    target.llShts = null;
    target.banner = null;
    target.tvPosition = null;
    target.rlBanner = null;
    target.tvContentTimu = null;
    target.tvContentNr = null;
    target.tvHuati = null;
    target.llHt = null;
    target.imgSplogo = null;
    target.tvSpname = null;
    target.stateAspectRatio = null;
    target.tvPingfen = null;
    target.tvSpcx = null;
    target.tvSpsq = null;
    target.tvSpjl = null;
    target.imgSpsc = null;
    target.llSpitem = null;
    target.recycleViewDptjsp = null;
    target.imgGooglogo = null;
    target.tvGoogname = null;
    target.tvGoognewjg = null;
    target.tvGoogoldjg = null;
    target.tvGooggmbtn = null;
    target.llGoogitem = null;
    target.llYwglsp = null;
    target.tvFbtime = null;
    target.tvLiulan = null;
    target.tvPlsl = null;
    target.imgPllogo = null;
    target.tvPltck = null;
    target.recycleViewPllb = null;
    target.tvDbqb = null;
    target.smartRefresh = null;
    target.imgTwxqdz = null;
    target.tvTwxqdzsl = null;
    target.imgTwxqsc = null;
    target.tvTwxqsc = null;
    target.tvTwplsl = null;
    target.llTwplsl = null;
    target.tvWugmbtn = null;
    target.llMain = null;
    target.view1 = null;
    target.tvSpsl = null;
    target.relativeBtn = null;
    target.tvTsss = null;

    // Removing each click listener stops a late click from reaching onClick on an activity whose
    // fields are now null, and it also releases the captured target held by each listener.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgGrzxView.setOnClickListener(null);
    imgGrzxView = null;
    tvTitlencView.setOnClickListener(null);
    tvTitlencView = null;
    tvTitleGzbtnView.setOnClickListener(null);
    tvTitleGzbtnView = null;
    imgTitleFxView.setOnClickListener(null);
    imgTitleFxView = null;
    imgTitleFdView.setOnClickListener(null);
    imgTitleFdView = null;
    tvHuatiView.setOnClickListener(null);
    tvHuatiView = null;
    imgSpscView.setOnClickListener(null);
    imgSpscView = null;
    llSpitemView.setOnClickListener(null);
    llSpitemView = null;
    tvGooggmbtnView.setOnClickListener(null);
    tvGooggmbtnView = null;
    llGoogitemView.setOnClickListener(null);
    llGoogitemView = null;
    tvPltckView.setOnClickListener(null);
    tvPltckView = null;
    imgTwxqdzView.setOnClickListener(null);
    imgTwxqdzView = null;
    imgTwxqscView.setOnClickListener(null);
    imgTwxqscView = null;
    llTwplslView.setOnClickListener(null);
    llTwplslView = null;
    tvWugmbtnView.setOnClickListener(null);
    // After this line the binding holds no references to views or to the activity; it is never
    // reused and a new binding is needed for a new view hierarchy.
    tvWugmbtnView = null;
  }
}
