/*
 * Connects CommentDetActivity's fields to its views. The constructor looks up each required view
 * in source by id, casts it to the field's type and stores it on target. For the four clickable
 * views (toolbar_back, img_top_pldz, tv_top_huifu, ll_srpl), it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses all of this: it nulls
 * every bound field on target, removes the four listeners and drops the kept views. Each instance
 * can be unbound once.
 */
package com.brirorex.shortvideo.activity.graphicdet.usercommentdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. A second unbind finds it null and throws.
   */
  public CommentDetActivity target;

  /**
   * Kept so unbind can detach the click listeners without looking the views up again.
   */
  public View toolbarBackView;
  public View imgTopPldzView;
  public View tvTopHuifuView;
  public View llSrplView;

  @UiThread
  public CommentDetActivity_ViewBinding(final CommentDetActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the click method, and appears in the error if the id is
    // missing. castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick, which
    // passes the clicked view on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.circleTopImg = Utils.findRequiredViewAsType(source, R.id.circle_top_img, "field 'circleTopImg'", CircleImageView.class);
    target.tvTopPlname = Utils.findRequiredViewAsType(source, R.id.tv_top_plname, "field 'tvTopPlname'", TextView.class);
    target.imgTopPllz = Utils.findRequiredViewAsType(source, R.id.img_top_pllz, "field 'imgTopPllz'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_top_pldz, "field 'imgTopPldz' and method 'onClick'");
    target.imgTopPldz = Utils.castView(view, R.id.img_top_pldz, "field 'imgTopPldz'", ImageView.class);
    imgTopPldzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopPlsl = Utils.findRequiredViewAsType(source, R.id.tv_top_plsl, "field 'tvTopPlsl'", TextView.class);
    target.tvTopPlnr = Utils.findRequiredViewAsType(source, R.id.tv_top_plnr, "field 'tvTopPlnr'", TextView.class);
    target.tvTopPlsj = Utils.findRequiredViewAsType(source, R.id.tv_top_plsj, "field 'tvTopPlsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_huifu, "field 'tvTopHuifu' and method 'onClick'");
    target.tvTopHuifu = Utils.castView(view, R.id.tv_top_huifu, "field 'tvTopHuifu'", TextView.class);
    tvTopHuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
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
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.relativeLayoutCen = Utils.findRequiredViewAsType(source, R.id.relativeLayout_cen, "field 'relativeLayoutCen'", RelativeLayout.class);
    target.tvDbpl = Utils.findRequiredViewAsType(source, R.id.tv_dbpl, "field 'tvDbpl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and cleared before the view fields are nulled. Any later
    // unbind then hits the null check and throws.
    CommentDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to the bound views.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.circleTopImg = null;
    target.tvTopPlname = null;
    target.imgTopPllz = null;
    target.imgTopPldz = null;
    target.tvTopPlsl = null;
    target.tvTopPlnr = null;
    target.tvTopPlsj = null;
    target.tvTopHuifu = null;
    target.recyclerView = null;
    target.tvDbqb = null;
    target.scrollView = null;
    target.smartRefresh = null;
    target.llSrpl = null;
    target.llBottom = null;
    target.relativeLayoutCen = null;
    target.tvDbpl = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgTopPldzView.setOnClickListener(null);
    imgTopPldzView = null;
    tvTopHuifuView.setOnClickListener(null);
    tvTopHuifuView = null;
    llSrplView.setOnClickListener(null);
    llSrplView = null;
  }
}
