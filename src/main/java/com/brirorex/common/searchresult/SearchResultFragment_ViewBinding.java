/*
 * Uses only an explicit root view: there is no one-argument constructor, so the fragment must pass
 * the view it inflated, and lookups reach only that hierarchy. Sixteen views go into the
 * fragment's fields and unbind sets each back to null; no listeners are attached.
 */
package com.brirorex.common.searchresult;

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

import com.brirorex.common.filtertab.FilterTabView;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Puts the search result page's views into the fragment's fields. Every lookup is required, so a
 * layout without one of these ids throws while binding. unbind undoes this, and only once.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
  public SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    // Three RecyclerViews are bound, recycle_view_mod, rv_title and rv_result, each under its own
    // id.
    target.recycle_view_mod = Utils.findRequiredViewAsType(source, R.id.recycle_view_mod, "field 'recycle_view_mod'", RecyclerView.class);
    // Stored as smart_refresh from id smart_refresh, while the activity binding uses
    // smart_refresh_layout for its refresh layout.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // Here toolbar is a LinearLayout, not a Toolbar as in the activity binding, so a layout that
    // uses a Toolbar under this id makes the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    // banner and rl_banner are separate required ids, so both must exist even on a screen that
    // keeps the banner hidden.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Looked up by ftb_filter, whereas the activity binding uses if_filter for its field of the
    // same name.
    target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RCRelativeLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RCRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on every bound field is null, so fragment code running after unbind must not
    // dereference them.
    target.tvCartNumber = null;
    target.ivCart = null;
    target.recycle_view_mod = null;
    target.smart_refresh = null;
    target.toolbar_title = null;
    target.toolbar = null;
    target.tv_title = null;
    target.ll_bg = null;
    target.rl_cart = null;
    target.rvTitle = null;
    target.rvResult = null;
    target.banner = null;
    target.ftbFilter = null;
    target.llEmpty = null;
    target.rl_filter = null;
    target.rlBanner = null;
  }
}
