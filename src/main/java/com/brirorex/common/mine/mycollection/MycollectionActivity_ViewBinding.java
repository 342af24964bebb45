/*
 * Binds the views of a collection screen layout into fields of a MycollectionActivity and routes
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by id
 * in the source view. ButterKnife's Utils throws if a view is absent or has the wrong class. The
 * constructor also keeps its own references to the four clickable views so that unbind can detach
 * their listeners later. unbind clears everything and works only once; the first call nulls
 * target, so a second call throws.
 */
package com.brirorex.common.mine.mycollection;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MycollectionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, and that null is what marks this
   * binding as cleared.
   */
  public MycollectionActivity target;

  /**
   * Kept here as well as in the activity so unbind can remove the click listener after the
   * activity's field is already nulled.
   */
  public View tvTitleRightView;

  public View tvTagPinView;

  public View tvTagPuView;

  public View tvDeletView;

  @UiThread
  public MycollectionActivity_ViewBinding(final MycollectionActivity target, View source) {
    this.target = target;

    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The description string is only used in the exception text when tv_title_right is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    // All four listeners call the same onViewClicked with the clicked view, so that method must
    // tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_tag_pin, "field 'tvTagPin' and method 'onViewClicked'");
    target.tvTagPin = Utils.castView(view, R.id.tv_tag_pin, "field 'tvTagPin'", TextView.class);
    tvTagPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View lookups: no cast is made, so any view class is accepted for these ids.
    target.viewShangpin = Utils.findRequiredView(source, R.id.view_shangpin, "field 'viewShangpin'");
    view = Utils.findRequiredView(source, R.id.tv_tag_pu, "field 'tvTagPu' and method 'onViewClicked'");
    target.tvTagPu = Utils.castView(view, R.id.tv_tag_pu, "field 'tvTagPu'", TextView.class);
    tvTagPuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewShangpu = Utils.findRequiredView(source, R.id.view_shangpu, "field 'viewShangpu'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delet, "field 'tvDelet' and method 'onViewClicked'");
    target.tvDelet = Utils.castView(view, R.id.tv_delet, "field 'tvDelet'", TextView.class);
    tvDeletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutRelat = Utils.findRequiredViewAsType(source, R.id.layout_relat, "field 'layoutRelat'", RelativeLayout.class);
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MycollectionActivity target = this.target;
    // Guards against a second unbind: target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the seventeen fields the constructor set, so the activity keeps no references
    // into the old view tree.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvTitleRight = null;
    target.toolbar = null;
    target.tvTagPin = null;
    target.viewShangpin = null;
    target.tvTagPu = null;
    target.viewShangpu = null;
    target.recyclerView = null;
    target.viewBottom = null;
    target.llRecyclerView = null;
    target.emptyImage = null;
    target.emptyText = null;
    target.normalView = null;
    target.tvDelet = null;
    target.layoutRelat = null;
    target.mEmptyLayout = null;

    // The local view references are used here because the activity's fields were nulled above;
    // each listener is detached before its reference is dropped.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    tvTagPinView.setOnClickListener(null);
    tvTagPinView = null;
    tvTagPuView.setOnClickListener(null);
    tvTagPuView = null;
    tvDeletView.setOnClickListener(null);
    tvDeletView = null;
  }
}
