/*
 * Looks up the thirteen views that GoodsListFragment shows and stores each one in the fragment's
 * matching public field. These are a banner, several recycler views and their section containers,
 * a NestedScrollView, the refresh layout and the recommend title. No click handlers are attached,
 * so unbind only has to null those same fields, and it may do so once.
 */
package com.brirorex.mall.main.shopdetail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsListFragment_ViewBinding implements Unbinder {
  public GoodsListFragment target;

  @UiThread
  public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
    this.target = target;

    // Every lookup is required: if the layout lacks any of these ids, the constructor throws, and
    // the quoted text names the missing field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerCode = Utils.findRequiredViewAsType(source, R.id.recycle_code, "field 'recyclerCode'", RecyclerView.class);
    target.llSecKill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'llSecKill'", LinearLayout.class);
    target.llSecKillTitle = Utils.findRequiredViewAsType(source, R.id.ll_seckill_title, "field 'llSecKillTitle'", LinearLayout.class);
    target.recycleKill = Utils.findRequiredViewAsType(source, R.id.recycle_view_kill, "field 'recycleKill'", RecyclerView.class);
    target.llCx = Utils.findRequiredViewAsType(source, R.id.ll_cx, "field 'llCx'", LinearLayout.class);
    target.llCxTitle = Utils.findRequiredViewAsType(source, R.id.ll_cx_title, "field 'llCxTitle'", LinearLayout.class);
    target.recycleCx = Utils.findRequiredViewAsType(source, R.id.recycle_view_cx, "field 'recycleCx'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.recycleRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommend, "field 'recycleRecommend'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListFragment target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the fragment outlive its view hierarchy without keeping the views
    // reachable; a field added to the constructor must be nulled here as well.
    target.banner = null;
    target.recyclerCode = null;
    target.llSecKill = null;
    target.llSecKillTitle = null;
    target.recycleKill = null;
    target.llCx = null;
    target.llCxTitle = null;
    target.recycleCx = null;
    target.llRecommend = null;
    target.nsv = null;
    target.recycleRecommend = null;
    target.smartRefreshLayout = null;
    target.tv_recommend_title = null;
  }
}
