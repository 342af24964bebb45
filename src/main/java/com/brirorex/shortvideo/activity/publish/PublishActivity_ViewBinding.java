/*
 * Binds PublishActivity's views and routes their clicks. The constructor finds each id under
 * source and stores it in the matching activity field; for the eleven clickable views it also
 * keeps the raw View in a field here and attaches a DebouncingOnClickListener that forwards to the
 * activity's single onClick. unbind nulls the activity fields, then removes those listeners and
 * drops the stored views, and a second unbind throws.
 */
package com.brirorex.shortvideo.activity.publish;

import android.view.View;
import android.widget.EditText;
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

public class PublishActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null target means the bindings are already gone.
   */
  public PublishActivity target;

  /**
   * These eleven View fields mirror the clickable activity fields, so unbind can still reach each
   * view to remove its listener after the activity side is nulled.
   */
  public View tvTitleLeftView;

  public View tvTitleRightView;

  public View imgVideoView;

  public View relAddjiaView;

  public View imgBofView;

  public View tvXzhuatiView;

  public View imgXzhuatiView;

  public View imgDethtView;

  public View llGldpView;

  public View relativeLayoutDpdetView;

  public View llTjspView;

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each view is found as a plain View first and cast
    // afterwards, so the uncast View can be kept for unbind.
    View view;
    // The description names both the field and onClick, and it appears in the exception if the id
    // is absent or, in castView, of the wrong class.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
    target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
    tvTitleLeftView = view;
    // The debouncing listener ignores clicks on any bound view until the main thread runs the
    // re-enable it posts after the first click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to this one method, so onClick has to tell them apart by
        // the id of v.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar is bound as a field only, with no click handler.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_video, "field 'imgVideo' and method 'onClick'");
    target.imgVideo = Utils.castView(view, R.id.img_video, "field 'imgVideo'", ImageView.class);
    // Kept here so that unbind can later remove the listener attached next.
    imgVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining clickables follow the same steps: find, cast, keep the raw view, forward
    // clicks to onClick.
    view = Utils.findRequiredView(source, R.id.rel_addjia, "field 'relAddjia' and method 'onClick'");
    target.relAddjia = Utils.castView(view, R.id.rel_addjia, "field 'relAddjia'", RelativeLayout.class);
    relAddjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bof, "field 'imgBof' and method 'onClick'");
    target.imgBof = Utils.castView(view, R.id.img_bof, "field 'imgBof'", ImageView.class);
    imgBofView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here to editCont only fields are set; these views get no listener from this binder.
    target.relativeLayoutVideo = Utils.findRequiredViewAsType(source, R.id.relativeLayout_video, "field 'relativeLayoutVideo'", RelativeLayout.class);
    target.tuRecyclerView = Utils.findRequiredViewAsType(source, R.id.tu_recyclerView, "field 'tuRecyclerView'", RecyclerView.class);
    target.editBt = Utils.findRequiredViewAsType(source, R.id.edit_bt, "field 'editBt'", EditText.class);
    // viewTu is taken as a plain View, so nothing is checked beyond the id being present.
    target.viewTu = Utils.findRequiredView(source, R.id.view_tu, "field 'viewTu'");
    target.editCont = Utils.findRequiredViewAsType(source, R.id.edit_cont, "field 'editCont'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_xzhuati, "field 'tvXzhuati' and method 'onClick'");
    target.tvXzhuati = Utils.castView(view, R.id.tv_xzhuati, "field 'tvXzhuati'", TextView.class);
    tvXzhuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xzhuati, "field 'imgXzhuati' and method 'onClick'");
    target.imgXzhuati = Utils.castView(view, R.id.img_xzhuati, "field 'imgXzhuati'", ImageView.class);
    imgXzhuatiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvHtname = Utils.findRequiredViewAsType(source, R.id.tv_htname, "field 'tvHtname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_detht, "field 'imgDetht' and method 'onClick'");
    target.imgDetht = Utils.castView(view, R.id.img_detht, "field 'imgDetht'", ImageView.class);
    imgDethtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llHtcontent = Utils.findRequiredViewAsType(source, R.id.ll_htcontent, "field 'llHtcontent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gldp, "field 'llGldp' and method 'onClick'");
    target.llGldp = Utils.castView(view, R.id.ll_gldp, "field 'llGldp'", LinearLayout.class);
    llGldpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgDptu = Utils.findRequiredViewAsType(source, R.id.img_dptu, "field 'imgDptu'", ImageView.class);
    target.tvDpname = Utils.findRequiredViewAsType(source, R.id.tv_dpname, "field 'tvDpname'", TextView.class);
    target.tvDplx = Utils.findRequiredViewAsType(source, R.id.tv_dplx, "field 'tvDplx'", TextView.class);
    target.tvDpaddres = Utils.findRequiredViewAsType(source, R.id.tv_dpaddres, "field 'tvDpaddres'", TextView.class);
    target.tvDpjl = Utils.findRequiredViewAsType(source, R.id.tv_dpjl, "field 'tvDpjl'", TextView.class);
    // relativeLayoutDpdet is clickable, while the views bound just before it are fields only.
    view = Utils.findRequiredView(source, R.id.relativeLayout_dpdet, "field 'relativeLayoutDpdet' and method 'onClick'");
    target.relativeLayoutDpdet = Utils.castView(view, R.id.relativeLayout_dpdet, "field 'relativeLayoutDpdet'", RelativeLayout.class);
    relativeLayoutDpdetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llTjsp is the last clickable view bound; the four views after it are fields only.
    view = Utils.findRequiredView(source, R.id.ll_tjsp, "field 'llTjsp' and method 'onClick'");
    target.llTjsp = Utils.castView(view, R.id.ll_tjsp, "field 'llTjsp'", LinearLayout.class);
    llTjspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // If any lookup above throws, construction stops and the fields already assigned stay set on
    // the activity.
    target.recycleViewTjsp = Utils.findRequiredViewAsType(source, R.id.recycle_view_tjsp, "field 'recycleViewTjsp'", RecyclerView.class);
    target.tvFjsj = Utils.findRequiredViewAsType(source, R.id.tv_fjsj, "field 'tvFjsj'", TextView.class);
    target.recycleViewFjsj = Utils.findRequiredViewAsType(source, R.id.recycle_view_fjsj, "field 'recycleViewFjsj'", RecyclerView.class);
    target.llDpxxx = Utils.findRequiredViewAsType(source, R.id.ll_dpxxx, "field 'llDpxxx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // Throwing on a second call keeps the listener removal below from running on views already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields first drops the activity's references to every bound view.
    target.tvTitleLeft = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.imgVideo = null;
    target.relAddjia = null;
    target.imgBof = null;
    target.relativeLayoutVideo = null;
    target.tuRecyclerView = null;
    target.editBt = null;
    target.viewTu = null;
    target.editCont = null;
    target.tvXzhuati = null;
    target.imgXzhuati = null;
    target.tvHtname = null;
    target.imgDetht = null;
    target.llHtcontent = null;
    target.llGldp = null;
    target.imgDptu = null;
    target.tvDpname = null;
    target.tvDplx = null;
    target.tvDpaddres = null;
    target.tvDpjl = null;
    target.relativeLayoutDpdet = null;
    target.llTjsp = null;
    target.recycleViewTjsp = null;
    target.tvFjsj = null;
    target.recycleViewFjsj = null;
    target.llDpxxx = null;

    // Each listener is removed before its View field is cleared; swapping the two lines would
    // throw a NullPointerException.
    tvTitleLeftView.setOnClickListener(null);
    tvTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    imgVideoView.setOnClickListener(null);
    imgVideoView = null;
    relAddjiaView.setOnClickListener(null);
    relAddjiaView = null;
    imgBofView.setOnClickListener(null);
    imgBofView = null;
    tvXzhuatiView.setOnClickListener(null);
    tvXzhuatiView = null;
    imgXzhuatiView.setOnClickListener(null);
    imgXzhuatiView = null;
    imgDethtView.setOnClickListener(null);
    imgDethtView = null;
    llGldpView.setOnClickListener(null);
    llGldpView = null;
    relativeLayoutDpdetView.setOnClickListener(null);
    relativeLayoutDpdetView = null;
    // After the last pair the binder holds no view, and none of the listeners it attached remains.
    llTjspView.setOnClickListener(null);
    llTjspView = null;
  }
}
