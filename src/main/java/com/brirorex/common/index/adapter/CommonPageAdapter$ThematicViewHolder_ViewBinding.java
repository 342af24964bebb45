/*
 * Binds forty views from a ThematicViewHolder's item view into its fields: the title texts and
 * title row, a divider, a relative layout, a recycler, six image groups each held by a
 * LinearLayout, and four top and bottom rows. unbind nulls all forty fields so the holder drops
 * its view references, and a second call throws. The constructor stores target before any lookup,
 * so a lookup failure leaves no usable binding but the holder partly filled.
 */
package com.brirorex.common.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommonPageAdapter$ThematicViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.ThematicViewHolder target;

  @UiThread
  public CommonPageAdapter$ThematicViewHolder_ViewBinding(CommonPageAdapter.ThematicViewHolder target,
      View source) {
    // Stored first so unbind can reach the holder; unbind reads it back through this field.
    this.target = target;

    // The titles and title row come first; a lookup failure here stops binding before any image
    // field is set.
    target.tvThematicTitle = Utils.findRequiredViewAsType(source, R.id.tv_thematic_title, "field 'tvThematicTitle'", TextView.class);
    target.tvThematicTitleFu = Utils.findRequiredViewAsType(source, R.id.tv_thematic_title_fu, "field 'tvThematicTitleFu'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // line uses the untyped lookup, so whatever view sits at id line is accepted; only its absence
    // throws.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.recycleViewThematic = Utils.findRequiredViewAsType(source, R.id.recycle_view_thematic, "field 'recycleViewThematic'", RecyclerView.class);
    // Three ImageViews whose container is llYSXks, bound just after them; the container and its
    // children are each found separately under source, not through one another.
    target.ySZxkImg = Utils.findRequiredViewAsType(source, R.id.y_s_zxk_img, "field 'ySZxkImg'", ImageView.class);
    target.ySYSxkImg = Utils.findRequiredViewAsType(source, R.id.y_s_y_sxk_img, "field 'ySYSxkImg'", ImageView.class);
    target.ySYXxkImg = Utils.findRequiredViewAsType(source, R.id.y_s_y_xxk_img, "field 'ySYXxkImg'", ImageView.class);
    target.llYSXks = Utils.findRequiredViewAsType(source, R.id.ll_y_s_xks, "field 'llYSXks'", LinearLayout.class);
    // Second group of three ImageViews, held by llYSKps.
    target.ySZkpImg = Utils.findRequiredViewAsType(source, R.id.y_s_zkp_img, "field 'ySZkpImg'", ImageView.class);
    target.ySYSImg = Utils.findRequiredViewAsType(source, R.id.y_s_y_s_img, "field 'ySYSImg'", ImageView.class);
    target.ySYXImg = Utils.findRequiredViewAsType(source, R.id.y_s_y_x_img, "field 'ySYXImg'", ImageView.class);
    target.llYSKps = Utils.findRequiredViewAsType(source, R.id.ll_y_s_kps, "field 'llYSKps'", LinearLayout.class);
    // Four ImageViews for the llDzxXks group; dzxXxkZImg and dzxXxkYImg have distinct ids, so both
    // must exist in the layout.
    target.dzxZxkImg = Utils.findRequiredViewAsType(source, R.id.dzx_zxk_img, "field 'dzxZxkImg'", ImageView.class);
    target.dzxSxkImg = Utils.findRequiredViewAsType(source, R.id.dzx_sxk_img, "field 'dzxSxkImg'", ImageView.class);
    target.dzxXxkZImg = Utils.findRequiredViewAsType(source, R.id.dzx_xxk_z_img, "field 'dzxXxkZImg'", ImageView.class);
    target.dzxXxkYImg = Utils.findRequiredViewAsType(source, R.id.dzx_xxk_y_img, "field 'dzxXxkYImg'", ImageView.class);
    target.llDzxXks = Utils.findRequiredViewAsType(source, R.id.ll_dzx_xks, "field 'llDzxXks'", LinearLayout.class);
    // Four more ImageViews, ending with their container llDzxKps.
    target.dzxZkpImg = Utils.findRequiredViewAsType(source, R.id.dzx_zkp_img, "field 'dzxZkpImg'", ImageView.class);
    target.dzxSkpImg = Utils.findRequiredViewAsType(source, R.id.dzx_skp_img, "field 'dzxSkpImg'", ImageView.class);
    target.dzxXkpZImg = Utils.findRequiredViewAsType(source, R.id.dzx_xkp_z_img, "field 'dzxXkpZImg'", ImageView.class);
    target.dzxXkpYImg = Utils.findRequiredViewAsType(source, R.id.dzx_xkp_y_img, "field 'dzxXkpYImg'", ImageView.class);
    target.llDzxKps = Utils.findRequiredViewAsType(source, R.id.ll_dzx_kps, "field 'llDzxKps'", LinearLayout.class);
    // Five ImageViews for llEdSxXks; the ids use the same suffixes as the next group but in a
    // different order, sy before sz.
    target.edsxXksSyImg = Utils.findRequiredViewAsType(source, R.id.edsx_xks_sy_img, "field 'edsxXksSyImg'", ImageView.class);
    target.edsxXksSzImg = Utils.findRequiredViewAsType(source, R.id.edsx_xks_sz_img, "field 'edsxXksSzImg'", ImageView.class);
    target.edsxXksXzImg = Utils.findRequiredViewAsType(source, R.id.edsx_xks_xz_img, "field 'edsxXksXzImg'", ImageView.class);
    target.edsxXksXzjImg = Utils.findRequiredViewAsType(source, R.id.edsx_xks_xzj_img, "field 'edsxXksXzjImg'", ImageView.class);
    target.edsxXksXyImg = Utils.findRequiredViewAsType(source, R.id.edsx_xks_xy_img, "field 'edsxXksXyImg'", ImageView.class);
    target.llEdSxXks = Utils.findRequiredViewAsType(source, R.id.ll_ed_sx_xks, "field 'llEdSxXks'", LinearLayout.class);
    // Five ImageViews for llEdSxKps, listed sz then sy.
    target.edsxXkpSzImg = Utils.findRequiredViewAsType(source, R.id.edsx_xkp_sz_img, "field 'edsxXkpSzImg'", ImageView.class);
    target.edsxXkpSyImg = Utils.findRequiredViewAsType(source, R.id.edsx_xkp_sy_img, "field 'edsxXkpSyImg'", ImageView.class);
    target.edsxXkpXzImg = Utils.findRequiredViewAsType(source, R.id.edsx_xkp_xz_img, "field 'edsxXkpXzImg'", ImageView.class);
    target.edsxXkpXzjImg = Utils.findRequiredViewAsType(source, R.id.edsx_xkp_xzj_img, "field 'edsxXkpXzjImg'", ImageView.class);
    target.edsxXkpXyImg = Utils.findRequiredViewAsType(source, R.id.edsx_xkp_xy_img, "field 'edsxXkpXyImg'", ImageView.class);
    target.llEdSxKps = Utils.findRequiredViewAsType(source, R.id.ll_ed_sx_kps, "field 'llEdSxKps'", LinearLayout.class);
    // Four rows close the list; each one is a LinearLayout and must be present for the binding to
    // finish.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llTopKp = Utils.findRequiredViewAsType(source, R.id.ll_top_kp, "field 'llTopKp'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llBottomKp = Utils.findRequiredViewAsType(source, R.id.ll_bottom_kp, "field 'llBottomKp'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, per CallSuper, so these forty fields
   * still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.ThematicViewHolder target = this.target;
    // A binding cleared once has target null, so this guard throws on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; a field added to the constructor needs
    // a matching null here, or the holder keeps a reference to its view after unbind.
    target.tvThematicTitle = null;
    target.tvThematicTitleFu = null;
    target.llTitle = null;
    target.line = null;
    target.relativeLayout = null;
    target.recycleViewThematic = null;
    target.ySZxkImg = null;
    target.ySYSxkImg = null;
    target.ySYXxkImg = null;
    target.llYSXks = null;
    target.ySZkpImg = null;
    target.ySYSImg = null;
    target.ySYXImg = null;
    target.llYSKps = null;
    target.dzxZxkImg = null;
    target.dzxSxkImg = null;
    target.dzxXxkZImg = null;
    target.dzxXxkYImg = null;
    target.llDzxXks = null;
    target.dzxZkpImg = null;
    target.dzxSkpImg = null;
    target.dzxXkpZImg = null;
    target.dzxXkpYImg = null;
    target.llDzxKps = null;
    target.edsxXksSyImg = null;
    target.edsxXksSzImg = null;
    target.edsxXksXzImg = null;
    target.edsxXksXzjImg = null;
    target.edsxXksXyImg = null;
    target.llEdSxXks = null;
    target.edsxXkpSzImg = null;
    target.edsxXkpSyImg = null;
    target.edsxXkpXzImg = null;
    target.edsxXkpXzjImg = null;
    target.edsxXkpXyImg = null;
    target.llEdSxKps = null;
    target.llTop = null;
    target.llTopKp = null;
    target.llBottom = null;
    target.llBottomKp = null;
  }
}
