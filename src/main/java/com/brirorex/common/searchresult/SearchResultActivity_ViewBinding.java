/*
 * Copies thirteen views of SearchResultActivity's layout into its fields and nulls them again in
 * unbind; unlike the search goods binding, it attaches no click listeners, so unbind has nothing
 * to detach.
 */
package com.brirorex.common.searchresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.common.filtertab.FilterTabView;
import com.gcssloop.widget.RCRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the shop search result screen's title bar, filter bar, result lists, refresh layout and cart views, as ButterKnife generates it.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  public SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so all thirteen ids must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The field is ftbFilter but its id is if_filter, whereas the fragment binding looks up
    // ftb_filter for a field of the same name.
    target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.if_filter, "field 'ftbFilter'", FilterTabView.class);
    // Typed as RCRelativeLayout, so a plain RelativeLayout under rl_filter would make this lookup
    // throw.
    target.rl_filter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rl_filter'", RCRelativeLayout.class);
    target.tvCartNumber = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tvCartNumber'", TextView.class);
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so activity code running later must not dereference
    // them.
    target.toolbar = null;
    target.tv_title = null;
    target.rvTitle = null;
    target.rvResult = null;
    target.smartRefreshLayout = null;
    target.llEmpty = null;
    target.ftbFilter = null;
    target.rl_filter = null;
    target.tvCartNumber = null;
    target.ivCart = null;
    target.etText = null;
    target.rl_cart = null;
    target.ll_bg = null;
  }
}
