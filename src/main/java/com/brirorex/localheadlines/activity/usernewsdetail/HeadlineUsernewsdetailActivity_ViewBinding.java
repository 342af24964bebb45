/*
 * Binds the views of a user news detail screen to fields of HeadlineUsernewsdetailActivity and
 * wires up click handling, following the Butter Knife generated-binding pattern. The constructor
 * looks up each view by resource id under a root view, casts it to the field's declared type and
 * stores it on the activity. Seven of those views also get a debouncing click listener that
 * forwards to the activity's single onClick. unbind reverses all of this: it nulls every bound
 * field, detaches the listeners and drops the activity reference, and it may run only once per
 * binding.
 */
package com.brirorex.localheadlines.activity.usernewsdetail;

import android.view.View;
import android.webkit.WebView;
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

/**
 * Handed back as an Unbinder, which the creator must keep and call when the views go away; until
 * then each listener's captured target keeps the activity reachable from the view tree.
 */
public class HeadlineUsernewsdetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its already-cleared marker.
   */
  public HeadlineUsernewsdetailActivity target;

  /**
   * Each of these seven fields keeps a view that received a click listener, so that unbind can
   * reach it and remove the listener.
   */
  public View toolbarBackView;

  public View llNrdzView;

  public View llNrfxView;

  public View llSrplView;

  public View imgDbhfxxView;

  public View imgDbdzView;

  public View imgDbfxView;

  /**
   * Must run on the UI thread, with source as a root that contains every listed id. A lookup that
   * finds no view, or a view of another type, throws here at bind time, so a layout change that
   * drops or retypes one of these ids fails at once.
   */
  @UiThread
  public HeadlineUsernewsdetailActivity_ViewBinding(HeadlineUsernewsdetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and uses this description in its message. The
    // view is held untyped first because both the cast and the listener need it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener lets a fast double tap dispatch only one click. It passes the
    // clicked view on, so the activity's one onClick serves all seven sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call, with the same
    // missing-or-wrong-type failure.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFbsj = Utils.findRequiredViewAsType(source, R.id.tv_fbsj, "field 'tvFbsj'", TextView.class);
    target.tvFbpd = Utils.findRequiredViewAsType(source, R.id.tv_fbpd, "field 'tvFbpd'", TextView.class);
    target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", WebView.class);
    target.imgNrdz = Utils.findRequiredViewAsType(source, R.id.img_nrdz, "field 'imgNrdz'", ImageView.class);
    target.tvNrdz = Utils.findRequiredViewAsType(source, R.id.tv_nrdz, "field 'tvNrdz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nrdz, "field 'llNrdz' and method 'onClick'");
    target.llNrdz = Utils.castView(view, R.id.ll_nrdz, "field 'llNrdz'", LinearLayout.class);
    llNrdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgNrfx = Utils.findRequiredViewAsType(source, R.id.img_nrfx, "field 'imgNrfx'", ImageView.class);
    target.tvNrfx = Utils.findRequiredViewAsType(source, R.id.tv_nrfx, "field 'tvNrfx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nrfx, "field 'llNrfx' and method 'onClick'");
    target.llNrfx = Utils.castView(view, R.id.ll_nrfx, "field 'llNrfx'", LinearLayout.class);
    llNrfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_srpl, "field 'llSrpl' and method 'onClick'");
    target.llSrpl = Utils.castView(view, R.id.ll_srpl, "field 'llSrpl'", LinearLayout.class);
    llSrplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dbhfxx, "field 'imgDbhfxx' and method 'onClick'");
    target.imgDbhfxx = Utils.castView(view, R.id.img_dbhfxx, "field 'imgDbhfxx'", ImageView.class);
    imgDbhfxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvXxsl = Utils.findRequiredViewAsType(source, R.id.tv_xxsl, "field 'tvXxsl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_dbdz, "field 'imgDbdz' and method 'onClick'");
    target.imgDbdz = Utils.castView(view, R.id.img_dbdz, "field 'imgDbdz'", ImageView.class);
    imgDbdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dbfx, "field 'imgDbfx' and method 'onClick'");
    target.imgDbfx = Utils.castView(view, R.id.img_dbfx, "field 'imgDbfx'", ImageView.class);
    imgDbfxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.relativeLayoutCen = Utils.findRequiredViewAsType(source, R.id.relativeLayout_cen, "field 'relativeLayoutCen'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  /**
   * Runs in three steps: mark the binding cleared, null the activity's view fields, then detach
   * the listeners. A second call throws instead of doing nothing, and CallSuper obliges overrides
   * to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadlineUsernewsdetailActivity target = this.target;
    // The local copy lets the field be nulled first while the method still writes through the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads a bound field gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvFbsj = null;
    target.tvFbpd = null;
    target.tvWeb = null;
    target.imgNrdz = null;
    target.tvNrdz = null;
    target.llNrdz = null;
    target.imgNrfx = null;
    target.tvNrfx = null;
    target.llNrfx = null;
    target.llTop = null;
    target.recyclerView = null;
    target.tvDbqb = null;
    target.smartRefresh = null;
    target.llSrpl = null;
    target.imgDbhfxx = null;
    target.tvXxsl = null;
    target.imgDbdz = null;
    target.imgDbfx = null;
    target.llBottom = null;
    target.relativeLayoutCen = null;
    target.llEmpty = null;
    target.appBarLayout = null;

    // Removing the listeners breaks the view-to-activity link, since each anonymous listener
    // captures target. The view fields are then nulled, so the binding holds no views either.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llNrdzView.setOnClickListener(null);
    llNrdzView = null;
    llNrfxView.setOnClickListener(null);
    llNrfxView = null;
    llSrplView.setOnClickListener(null);
    llSrplView = null;
    imgDbhfxxView.setOnClickListener(null);
    imgDbhfxxView = null;
    imgDbdzView.setOnClickListener(null);
    imgDbdzView = null;
    imgDbfxView.setOnClickListener(null);
    imgDbfxView = null;
  }
}
