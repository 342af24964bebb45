/*
 * Connects CommentDetDialog's bound fields and its onClick method to views in an inflated layout,
 * then clears them again. The constructor looks up each view by id and casts it to the field's
 * type. For img_gb, tv_top_huifu and ll_srpl it also installs a listener that forwards clicks to
 * target.onClick, and it keeps those three views so their listeners can be removed later. unbind
 * nulls every field and listener and may run only once per instance.
 */
package com.brirorex.common.view.videoview.tiktok;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, which ButterKnife.bind returns.
 */
public class CommentDetDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the "already unbound" check.
   */
  public CommentDetDialog target;

  /**
   * Views that carry click listeners, kept only so unbind can detach them.
   */
  public View imgGbView;
  public View tvTopHuifuView;
  public View llSrplView;

  @UiThread
  public CommentDetDialog_ViewBinding(CommentDetDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception that names the field and method when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.img_gb, "field 'imgGb' and method 'onClick'");
    target.imgGb = Utils.castView(view, R.id.img_gb, "field 'imgGb'", ImageView.class);
    imgGbView = view;
    // DebouncingOnClickListener drops a second click delivered before the first one has been
    // handled, so onClick does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookup and cast in one call; the description string is used in the error if the id or type
    // does not match.
    target.tvGoodsNmb = Utils.findRequiredViewAsType(source, R.id.tv_goods_nmb, "field 'tvGoodsNmb'", TextView.class);
    target.circleTopImg = Utils.findRequiredViewAsType(source, R.id.circle_top_img, "field 'circleTopImg'", CircleImageView.class);
    target.tvTopPlname = Utils.findRequiredViewAsType(source, R.id.tv_top_plname, "field 'tvTopPlname'", TextView.class);
    target.imgTopPllz = Utils.findRequiredViewAsType(source, R.id.img_top_pllz, "field 'imgTopPllz'", ImageView.class);
    target.imgTopPldz = Utils.findRequiredViewAsType(source, R.id.img_top_pldz, "field 'imgTopPldz'", ImageView.class);
    target.tvTopPlsl = Utils.findRequiredViewAsType(source, R.id.tv_top_plsl, "field 'tvTopPlsl'", TextView.class);
    target.tvTopPlnr = Utils.findRequiredViewAsType(source, R.id.tv_top_plnr, "field 'tvTopPlnr'", TextView.class);
    target.tvTopPlsj = Utils.findRequiredViewAsType(source, R.id.tv_top_plsj, "field 'tvTopPlsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_huifu, "field 'tvTopHuifu' and method 'onClick'");
    target.tvTopHuifu = Utils.castView(view, R.id.tv_top_huifu, "field 'tvTopHuifu'", TextView.class);
    tvTopHuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvDbqb = Utils.findRequiredViewAsType(source, R.id.tv_dbqb, "field 'tvDbqb'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvDbpl = Utils.findRequiredViewAsType(source, R.id.tv_dbpl, "field 'tvDbpl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_srpl, "field 'llSrpl' and method 'onClick'");
    target.llSrpl = Utils.castView(view, R.id.ll_srpl, "field 'llSrpl'", LinearLayout.class);
    llSrplView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetDialog target = this.target;
    // A second unbind throws instead of failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGb = null;
    target.tvGoodsNmb = null;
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
    target.tvDbpl = null;
    target.llSrpl = null;
    target.llBottom = null;

    // Removing the listeners drops the views' references to the dialog, so a view that outlives it
    // does not keep it alive.
    imgGbView.setOnClickListener(null);
    imgGbView = null;
    tvTopHuifuView.setOnClickListener(null);
    tvTopHuifuView = null;
    llSrplView.setOnClickListener(null);
    llSrplView = null;
  }
}
