/*
 * Binds the thematic item's views onto a ThematicViewHolder: two title texts, a divider view, a
 * RelativeLayout, a RecyclerView, and many ImageViews grouped with LinearLayout rows and top and
 * bottom containers. The constructor resolves forty ids in a fixed sequence. Each lookup throws
 * IllegalStateException with the quoted field name if its id is missing or holds the wrong type.
 * unbind clears the holder reference, then nulls all forty fields, and throws if called again.
 */
package com.brirorex.beltanex.main.adapter;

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

public class BeltanexPageAdapter$ThematicViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.ThematicViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$ThematicViewHolder_ViewBinding(BeltanexPageAdapter.ThematicViewHolder viewHolder, View view) {
        // The holder is stored before any lookup. If a lookup throws, the binding object is never
        // returned, so no caller holds it to call unbind.
        this.viewHolder = viewHolder;
        viewHolder.tvThematicTitle = Utils.findRequiredViewAsType(view, R.id.tv_thematic_title, "field 'tvThematicTitle'", TextView.class);
        viewHolder.tvThematicTitleFu = Utils.findRequiredViewAsType(view, R.id.tv_thematic_title_fu, "field 'tvThematicTitleFu'", TextView.class);
        viewHolder.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // line uses findRequiredView without a type, so it accepts any View subclass at R.id.line
        // and fails only when that id is absent.
        viewHolder.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        viewHolder.relativeLayout = Utils.findRequiredViewAsType(view, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        viewHolder.recycleViewThematic = Utils.findRequiredViewAsType(view, R.id.recycle_view_thematic, "field 'recycleViewThematic'", RecyclerView.class);
        // The ImageViews are resolved in groups of three to five, and each group is followed by
        // one LinearLayout. For example, ySZxkImg, ySYSxkImg and ySYXxkImg come before llYSXks.
        // The unbind list below follows the same grouping.
        viewHolder.ySZxkImg = Utils.findRequiredViewAsType(view, R.id.y_s_zxk_img, "field 'ySZxkImg'", ImageView.class);
        viewHolder.ySYSxkImg = Utils.findRequiredViewAsType(view, R.id.y_s_y_sxk_img, "field 'ySYSxkImg'", ImageView.class);
        viewHolder.ySYXxkImg = Utils.findRequiredViewAsType(view, R.id.y_s_y_xxk_img, "field 'ySYXxkImg'", ImageView.class);
        viewHolder.llYSXks = Utils.findRequiredViewAsType(view, R.id.ll_y_s_xks, "field 'llYSXks'", LinearLayout.class);
        viewHolder.ySZkpImg = Utils.findRequiredViewAsType(view, R.id.y_s_zkp_img, "field 'ySZkpImg'", ImageView.class);
        viewHolder.ySYSImg = Utils.findRequiredViewAsType(view, R.id.y_s_y_s_img, "field 'ySYSImg'", ImageView.class);
        viewHolder.ySYXImg = Utils.findRequiredViewAsType(view, R.id.y_s_y_x_img, "field 'ySYXImg'", ImageView.class);
        viewHolder.llYSKps = Utils.findRequiredViewAsType(view, R.id.ll_y_s_kps, "field 'llYSKps'", LinearLayout.class);
        viewHolder.dzxZxkImg = Utils.findRequiredViewAsType(view, R.id.dzx_zxk_img, "field 'dzxZxkImg'", ImageView.class);
        viewHolder.dzxSxkImg = Utils.findRequiredViewAsType(view, R.id.dzx_sxk_img, "field 'dzxSxkImg'", ImageView.class);
        viewHolder.dzxXxkZImg = Utils.findRequiredViewAsType(view, R.id.dzx_xxk_z_img, "field 'dzxXxkZImg'", ImageView.class);
        viewHolder.dzxXxkYImg = Utils.findRequiredViewAsType(view, R.id.dzx_xxk_y_img, "field 'dzxXxkYImg'", ImageView.class);
        viewHolder.llDzxXks = Utils.findRequiredViewAsType(view, R.id.ll_dzx_xks, "field 'llDzxXks'", LinearLayout.class);
        viewHolder.dzxZkpImg = Utils.findRequiredViewAsType(view, R.id.dzx_zkp_img, "field 'dzxZkpImg'", ImageView.class);
        viewHolder.dzxSkpImg = Utils.findRequiredViewAsType(view, R.id.dzx_skp_img, "field 'dzxSkpImg'", ImageView.class);
        viewHolder.dzxXkpZImg = Utils.findRequiredViewAsType(view, R.id.dzx_xkp_z_img, "field 'dzxXkpZImg'", ImageView.class);
        viewHolder.dzxXkpYImg = Utils.findRequiredViewAsType(view, R.id.dzx_xkp_y_img, "field 'dzxXkpYImg'", ImageView.class);
        viewHolder.llDzxKps = Utils.findRequiredViewAsType(view, R.id.ll_dzx_kps, "field 'llDzxKps'", LinearLayout.class);
        // The two five-image groups differ in the order of their sy and sz ids: this group
        // resolves edsx_xks_sy before sz, while the kp group below resolves sz before sy. Order
        // has no effect on the result, since each id goes to its own field.
        viewHolder.edsxXksSyImg = Utils.findRequiredViewAsType(view, R.id.edsx_xks_sy_img, "field 'edsxXksSyImg'", ImageView.class);
        viewHolder.edsxXksSzImg = Utils.findRequiredViewAsType(view, R.id.edsx_xks_sz_img, "field 'edsxXksSzImg'", ImageView.class);
        viewHolder.edsxXksXzImg = Utils.findRequiredViewAsType(view, R.id.edsx_xks_xz_img, "field 'edsxXksXzImg'", ImageView.class);
        viewHolder.edsxXksXzjImg = Utils.findRequiredViewAsType(view, R.id.edsx_xks_xzj_img, "field 'edsxXksXzjImg'", ImageView.class);
        viewHolder.edsxXksXyImg = Utils.findRequiredViewAsType(view, R.id.edsx_xks_xy_img, "field 'edsxXksXyImg'", ImageView.class);
        viewHolder.llEdSxXks = Utils.findRequiredViewAsType(view, R.id.ll_ed_sx_xks, "field 'llEdSxXks'", LinearLayout.class);
        viewHolder.edsxXkpSzImg = Utils.findRequiredViewAsType(view, R.id.edsx_xkp_sz_img, "field 'edsxXkpSzImg'", ImageView.class);
        viewHolder.edsxXkpSyImg = Utils.findRequiredViewAsType(view, R.id.edsx_xkp_sy_img, "field 'edsxXkpSyImg'", ImageView.class);
        viewHolder.edsxXkpXzImg = Utils.findRequiredViewAsType(view, R.id.edsx_xkp_xz_img, "field 'edsxXkpXzImg'", ImageView.class);
        viewHolder.edsxXkpXzjImg = Utils.findRequiredViewAsType(view, R.id.edsx_xkp_xzj_img, "field 'edsxXkpXzjImg'", ImageView.class);
        viewHolder.edsxXkpXyImg = Utils.findRequiredViewAsType(view, R.id.edsx_xkp_xy_img, "field 'edsxXkpXyImg'", ImageView.class);
        viewHolder.llEdSxKps = Utils.findRequiredViewAsType(view, R.id.ll_ed_sx_kps, "field 'llEdSxKps'", LinearLayout.class);
        // The four container layouts are looked up last. A missing one throws only after all
        // thirty-six earlier fields have been assigned.
        viewHolder.llTop = Utils.findRequiredViewAsType(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        viewHolder.llTopKp = Utils.findRequiredViewAsType(view, R.id.ll_top_kp, "field 'llTopKp'", LinearLayout.class);
        viewHolder.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        viewHolder.llBottomKp = Utils.findRequiredViewAsType(view, R.id.ll_bottom_kp, "field 'llBottomKp'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local keeps the holder reachable while the binding's own field is cleared
        // first.
        BeltanexPageAdapter.ThematicViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // Once this is null the binding is spent, and every later unbind call falls through to
            // the IllegalStateException below.
            this.viewHolder = null;
            // Every field the constructor assigned is released here, forty in all. A field added
            // to the constructor but not here would keep its View, and with it that view's parent
            // chain, after unbind.
            viewHolder.tvThematicTitle = null;
            viewHolder.tvThematicTitleFu = null;
            viewHolder.llTitle = null;
            viewHolder.line = null;
            viewHolder.relativeLayout = null;
            viewHolder.recycleViewThematic = null;
            viewHolder.ySZxkImg = null;
            viewHolder.ySYSxkImg = null;
            viewHolder.ySYXxkImg = null;
            viewHolder.llYSXks = null;
            viewHolder.ySZkpImg = null;
            viewHolder.ySYSImg = null;
            viewHolder.ySYXImg = null;
            viewHolder.llYSKps = null;
            viewHolder.dzxZxkImg = null;
            viewHolder.dzxSxkImg = null;
            viewHolder.dzxXxkZImg = null;
            viewHolder.dzxXxkYImg = null;
            viewHolder.llDzxXks = null;
            viewHolder.dzxZkpImg = null;
            viewHolder.dzxSkpImg = null;
            viewHolder.dzxXkpZImg = null;
            viewHolder.dzxXkpYImg = null;
            viewHolder.llDzxKps = null;
            viewHolder.edsxXksSyImg = null;
            viewHolder.edsxXksSzImg = null;
            viewHolder.edsxXksXzImg = null;
            viewHolder.edsxXksXzjImg = null;
            viewHolder.edsxXksXyImg = null;
            viewHolder.llEdSxXks = null;
            viewHolder.edsxXkpSzImg = null;
            viewHolder.edsxXkpSyImg = null;
            viewHolder.edsxXkpXzImg = null;
            viewHolder.edsxXkpXzjImg = null;
            viewHolder.edsxXkpXyImg = null;
            viewHolder.llEdSxKps = null;
            viewHolder.llTop = null;
            viewHolder.llTopKp = null;
            viewHolder.llBottom = null;
            viewHolder.llBottomKp = null;
            // Returning here skips the throw that marks a repeated call.
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
