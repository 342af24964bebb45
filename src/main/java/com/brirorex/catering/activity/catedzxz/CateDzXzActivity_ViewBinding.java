/*
 * Binds the views of CateDzXzActivity's layout to the activity's fields through the ButterKnife
 * runtime helpers. It also sends clicks on three of those views to the activity's single onClick
 * method. The constructor resolves every view from the source view and assigns it. unbind then
 * reverses this: it nulls the activity's fields and detaches the three click listeners. The class
 * keeps its own references to the clickable views between the two calls, and unbind may run only
 * once per instance.
 */
package com.brirorex.catering.activity.catedzxz;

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

public class CateDzXzActivity_ViewBinding implements Unbinder {
  /**
   * Acts as the bound/unbound flag; it is non-null from construction until unbind, which clears it
   * and refuses a second call.
   */
  public CateDzXzActivity target;

  /**
   * The clickable views are held here rather than read back from the activity because unbind nulls
   * the activity fields first and still needs these views to remove their listeners.
   */
  public View imgLeftFanView;

  public View llQipaoView;

  public View llLjdzView;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
   * source or the view is not of the requested class, so binding fails at the first missing or
   * mistyped view and no later field is set.
   */
  @UiThread
  public CateDzXzActivity_ViewBinding(final CateDzXzActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
    target.imgLeftFan = Utils.castView(view, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
    imgLeftFanView = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // activity until it is removed in unbind. The debouncing base class drops repeat clicks that
    // arrive before the main thread re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.relativeLayoutTab = Utils.findRequiredViewAsType(source, R.id.relativeLayout_tab, "field 'relativeLayoutTab'", RelativeLayout.class);
    target.tvTzxx = Utils.findRequiredViewAsType(source, R.id.tv_tzxx, "field 'tvTzxx'", TextView.class);
    target.recyclerViewRs = Utils.findRequiredViewAsType(source, R.id.recyclerView_rs, "field 'recyclerViewRs'", RecyclerView.class);
    target.recyclerViewDay = Utils.findRequiredViewAsType(source, R.id.recyclerView_day, "field 'recyclerViewDay'", RecyclerView.class);
    target.recyclerViewItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_item, "field 'recyclerViewItem'", RecyclerView.class);
    target.recyclerViewZw = Utils.findRequiredViewAsType(source, R.id.recyclerView_zw, "field 'recyclerViewZw'", RecyclerView.class);
    target.tvMddj = Utils.findRequiredViewAsType(source, R.id.tv_mddj, "field 'tvMddj'", TextView.class);
    target.tvKedixiao = Utils.findRequiredViewAsType(source, R.id.tv_kedixiao, "field 'tvKedixiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qipao, "field 'llQipao' and method 'onClick'");
    target.llQipao = Utils.castView(view, R.id.ll_qipao, "field 'llQipao'", LinearLayout.class);
    llQipaoView = view;
    // All three clickable views call the same target.onClick with the clicked view v, which is the
    // only thing that tells the handler which view was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLjdznr = Utils.findRequiredViewAsType(source, R.id.tv_ljdznr, "field 'tvLjdznr'", TextView.class);
    target.tvLijidz = Utils.findRequiredViewAsType(source, R.id.tv_lijidz, "field 'tvLijidz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ljdz, "field 'llLjdz' and method 'onClick'");
    target.llLjdz = Utils.castView(view, R.id.ll_ljdz, "field 'llLjdz'", LinearLayout.class);
    llLjdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTz = Utils.findRequiredViewAsType(source, R.id.ll_tz, "field 'llTz'", LinearLayout.class);
    target.llNoXz = Utils.findRequiredViewAsType(source, R.id.ll_no_xz, "field 'llNoXz'", LinearLayout.class);
    target.llXzzw = Utils.findRequiredViewAsType(source, R.id.ll_xzzw, "field 'llXzzw'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateDzXzActivity target = this.target;
    // Calling unbind twice reaches this line with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling so the instance is marked unbound even though the work
    // below uses the local copy.
    this.target = null;

    target.imgLeftFan = null;
    target.tvTitle = null;
    target.relativeLayoutTab = null;
    target.tvTzxx = null;
    target.recyclerViewRs = null;
    target.recyclerViewDay = null;
    target.recyclerViewItem = null;
    target.recyclerViewZw = null;
    target.tvMddj = null;
    target.tvKedixiao = null;
    target.llQipao = null;
    target.tvLjdznr = null;
    target.tvLijidz = null;
    target.llLjdz = null;
    target.llTz = null;
    target.llNoXz = null;
    target.llXzzw = null;
    target.llParent = null;
    target.iv_contact = null;

    // Each anonymous listener still references the activity. Detaching them releases that
    // reference from views that may outlive the activity.
    imgLeftFanView.setOnClickListener(null);
    imgLeftFanView = null;
    llQipaoView.setOnClickListener(null);
    llQipaoView = null;
    llLjdzView.setOnClickListener(null);
    llLjdzView = null;
  }
}
