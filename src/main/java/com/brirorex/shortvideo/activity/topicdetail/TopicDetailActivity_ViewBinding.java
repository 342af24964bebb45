/*
 * Connects TopicDetailActivity to its layout. The constructor looks up each annotated view in
 * source by id, stores it in the matching field of target, and gives seven of them a click
 * listener that forwards to target.onClick. Those seven views are also kept here so unbind can
 * detach their listeners. unbind runs once, leaving target's view fields and this object's
 * references null.
 */
package com.brirorex.shortvideo.activity.topicdetail;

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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public TopicDetailActivity target;

  /**
   * Clickable views are kept apart from target's fields because unbind clears those fields first
   * and still needs the views to remove their listeners.
   */
  public View iconBackWhiteView;

  public View iconShareView;

  public View iconBackBlackView;

  public View iconShareBlackView;

  public View tvZranView;

  public View tvZxanView;

  public View llBottomCyView;

  /**
   * Runs on the UI thread. Each required lookup throws if the id is missing from source or the
   * view has the wrong type, naming the quoted field in the message.
   */
  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views are found as plain Views first and then cast, so the same reference serves
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.icon_back_white, "field 'iconBackWhite' and method 'onClick'");
    target.iconBackWhite = Utils.castView(view, R.id.icon_back_white, "field 'iconBackWhite'", ImageView.class);
    iconBackWhiteView = view;
    // ButterKnife's debouncing listener drops a click that follows another before the main thread
    // has handled the first. It then hands the click to the shared onClick, which tells views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShare' and method 'onClick'");
    target.iconShare = Utils.castView(view, R.id.icon_share, "field 'iconShare'", ImageView.class);
    iconShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.llWhiteTitle = Utils.findRequiredViewAsType(source, R.id.ll_white_title, "field 'llWhiteTitle'", LinearLayout.class);
    target.toolbarWhite = Utils.findRequiredViewAsType(source, R.id.toolbar_white, "field 'toolbarWhite'", Toolbar.class);
    target.tvHtname = Utils.findRequiredViewAsType(source, R.id.tv_htname, "field 'tvHtname'", TextView.class);
    target.imgTx1 = Utils.findRequiredViewAsType(source, R.id.img_tx1, "field 'imgTx1'", CircleImageView.class);
    target.imgTx2 = Utils.findRequiredViewAsType(source, R.id.img_tx2, "field 'imgTx2'", CircleImageView.class);
    target.imgTx3 = Utils.findRequiredViewAsType(source, R.id.img_tx3, "field 'imgTx3'", CircleImageView.class);
    target.tvHeCyrs = Utils.findRequiredViewAsType(source, R.id.tv_he_cyrs, "field 'tvHeCyrs'", TextView.class);
    target.tvHeLccs = Utils.findRequiredViewAsType(source, R.id.tv_he_lccs, "field 'tvHeLccs'", TextView.class);
    target.tvHtContent = Utils.findRequiredViewAsType(source, R.id.tv_ht_content, "field 'tvHtContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_back_black, "field 'iconBackBlack' and method 'onClick'");
    target.iconBackBlack = Utils.castView(view, R.id.icon_back_black, "field 'iconBackBlack'", ImageView.class);
    iconBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleHe = Utils.findRequiredViewAsType(source, R.id.tvTitle_he, "field 'tvTitleHe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_share_black, "field 'iconShareBlack' and method 'onClick'");
    target.iconShareBlack = Utils.castView(view, R.id.icon_share_black, "field 'iconShareBlack'", ImageView.class);
    iconShareBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBlackTitle = Utils.findRequiredViewAsType(source, R.id.ll_black_title, "field 'llBlackTitle'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", Toolbar.class);
    // The two sort tabs are wired the same way as the icons, each forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_zran, "field 'tvZran' and method 'onClick'");
    target.tvZran = Utils.castView(view, R.id.tv_zran, "field 'tvZran'", TextView.class);
    tvZranView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxan, "field 'tvZxan' and method 'onClick'");
    target.tvZxan = Utils.castView(view, R.id.tv_zxan, "field 'tvZxan'", TextView.class);
    tvZxanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The bottom bar's click opens the publish popup through onClick.
    view = Utils.findRequiredView(source, R.id.ll_bottom_cy, "field 'llBottomCy' and method 'onClick'");
    target.llBottomCy = Utils.castView(view, R.id.ll_bottom_cy, "field 'llBottomCy'", LinearLayout.class);
    llBottomCyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // llMain is the view the activity snapshots for sharing and anchors the publish popup to.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
  }

  /**
   * CallSuper requires any subclass override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Nulls each view field on the activity, so it no longer references the layout through these
    // fields.
    target.ivBg = null;
    target.iconBackWhite = null;
    target.iconShare = null;
    target.llWhiteTitle = null;
    target.toolbarWhite = null;
    target.tvHtname = null;
    target.imgTx1 = null;
    target.imgTx2 = null;
    target.imgTx3 = null;
    target.tvHeCyrs = null;
    target.tvHeLccs = null;
    target.tvHtContent = null;
    target.iconBackBlack = null;
    target.tvTitleHe = null;
    target.iconShareBlack = null;
    target.llBlackTitle = null;
    target.toolbarBack = null;
    target.tvZran = null;
    target.tvZxan = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.llBottomCy = null;
    target.llMain = null;

    // Each stored clickable view loses its listener, which held a reference to target, and then
    // the stored reference is dropped.
    iconBackWhiteView.setOnClickListener(null);
    iconBackWhiteView = null;
    iconShareView.setOnClickListener(null);
    iconShareView = null;
    iconBackBlackView.setOnClickListener(null);
    iconBackBlackView = null;
    iconShareBlackView.setOnClickListener(null);
    iconShareBlackView = null;
    tvZranView.setOnClickListener(null);
    tvZranView = null;
    tvZxanView.setOnClickListener(null);
    tvZxanView = null;
    llBottomCyView.setOnClickListener(null);
    llBottomCyView = null;
  }
}
