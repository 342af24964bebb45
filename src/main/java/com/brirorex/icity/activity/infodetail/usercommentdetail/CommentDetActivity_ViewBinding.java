/*
 * Binds CommentDetActivity's view fields to the views found in a source view, and wires click
 * listeners. The constructor looks up every required id, assigns the activity's fields, and gives
 * five clickable views a debouncing listener that forwards to the activity's onClick. It keeps
 * those five views so unbind can later remove their listeners. unbind nulls every field and
 * listener and throws if it is called a second time.
 */
package com.brirorex.icity.activity.infodetail.usercommentdetail;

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
   * The activity being bound. It is set to null by unbind, and that null marks a repeated unbind.
   */
  public CommentDetActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  public View toolbarBackView;
  public View imgTopPldzView;
  public View tvTopPlnrView;
  public View tvTopHuifuView;
  public View llSrplView;

  @UiThread
  public CommentDetActivity_ViewBinding(final CommentDetActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first so it can be cast into the field, kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    toolbarBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one call of the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.circleTopImg = Utils.findRequiredViewAsType(source, R.id.circle_top_img, "field 'circleTopImg'", CircleImageView.class);
    target.tvTopPlname = Utils.findRequiredViewAsType(source, R.id.tv_top_plname, "field 'tvTopPlname'", TextView.class);
    target.tvTopPllz = Utils.findRequiredViewAsType(source, R.id.tv_top_pllz, "field 'tvTopPllz'", TextView.class);
    // The like icon is wired the same way as the back button.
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
    // The top comment text is clickable here; it also has the long-press listener set in the
    // activity's init.
    view = Utils.findRequiredView(source, R.id.tv_top_plnr, "field 'tvTopPlnr' and method 'onClick'");
    target.tvTopPlnr = Utils.castView(view, R.id.tv_top_plnr, "field 'tvTopPlnr'", TextView.class);
    tvTopPlnrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvDbpl = Utils.findRequiredViewAsType(source, R.id.tv_dbpl, "field 'tvDbpl'", TextView.class);
    // The bottom input bar is wired the same way and reaches the same reply-or-delete branch in
    // onClick.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetActivity target = this.target;
    // A second unbind finds target already null and fails rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.circleTopImg = null;
    target.tvTopPlname = null;
    target.tvTopPllz = null;
    target.imgTopPldz = null;
    target.tvTopPlsl = null;
    target.tvTopPlnr = null;
    target.tvTopPlsj = null;
    target.tvTopHuifu = null;
    target.recyclerView = null;
    target.tvDbqb = null;
    target.scrollView = null;
    target.smartRefresh = null;
    target.tvDbpl = null;
    target.llSrpl = null;
    target.llBottom = null;
    target.relativeLayoutCen = null;

    // Removing each listener drops the view's reference to the activity, and each kept view is
    // then released.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    imgTopPldzView.setOnClickListener(null);
    imgTopPldzView = null;
    tvTopPlnrView.setOnClickListener(null);
    tvTopPlnrView = null;
    tvTopHuifuView.setOnClickListener(null);
    tvTopHuifuView = null;
    llSrplView.setOnClickListener(null);
    llSrplView = null;
  }
}
