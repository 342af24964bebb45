/*
 * Wires FirstFragment's view fields to the views of an inflated layout, in the form Butterknife's
 * Unbinder expects. The constructor looks up each id under source and stores the typed view in the
 * matching target field. Later, unbind sets every one of those fields back to null and drops
 * target. Create one instance per inflated view and call unbind once when that view goes away,
 * since a second unbind throws.
 */
package com.brirorex.common.index.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.filtertab.FilterTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FirstFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null here as the sign that it
     * already ran.
     */
    public FirstFragment target;

    @UiThread
    public FirstFragment_ViewBinding(FirstFragment target, View source) {
        this.target = target;

        // Every lookup is required. The quoted description names the field in the
        // IllegalStateException raised when an id is missing or holds another view type, so the
        // layout must contain all seventeen ids.
        target.bannerList = Utils.findRequiredViewAsType(source, R.id.banner_list, "field 'bannerList'", Banner.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RCRelativeLayout.class);
        target.recycleViewMod = Utils.findRequiredViewAsType(source, R.id.recycle_view_mod, "field 'recycleViewMod'", RecyclerView.class);
        // recyclerTitle takes the recycle_view_type view, while recycleViewType below takes
        // recycle_view_title, so go by the ids rather than the field names.
        target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'recyclerTitle'", RecyclerView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycle_view_list, "field 'recyclerList'", RecyclerView.class);
        target.recyclerTitleTwo = Utils.findRequiredViewAsType(source, R.id.recycle_view_type_two, "field 'recyclerTitleTwo'", RecyclerView.class);
        // These are the same scrollView and ll_menu ids that AppBarBehavior.computeScrollRange
        // looks up in its parent and app bar to size the scroll limit.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RCRelativeLayout.class);
        target.ftbFilterTwo = Utils.findRequiredViewAsType(source, R.id.ftb_filter_two, "field 'ftbFilterTwo'", FilterTabView.class);
        target.rlFilterTwo = Utils.findRequiredViewAsType(source, R.id.rl_filter_two, "field 'rlFilterTwo'", RCRelativeLayout.class);
        target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", RelativeLayout.class);
        target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycle_view_title, "field 'recycleViewType'", RecyclerView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstFragment target = this.target;
        // Target is read and then cleared, so a second call reaches this null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the fragment no longer holds references to the old view tree.
        target.bannerList = null;
        target.rlBanner = null;
        target.recycleViewMod = null;
        target.recyclerTitle = null;
        target.recyclerList = null;
        target.recyclerTitleTwo = null;
        target.scrollView = null;
        target.ftbFilter = null;
        target.rlFilter = null;
        target.ftbFilterTwo = null;
        target.rlFilterTwo = null;
        target.tvNoMore = null;
        target.llMenu = null;
        target.ll_content = null;
        target.recycleViewType = null;
        target.llType = null;
        target.smart_refresh = null;
    }
}
