/*
 * Looks up fourteen views by id in the given root view, casts each to the type of the matching
 * MiaoShaActivity field and stores it there, and later clears them all. The constructor fills
 * every field before returning, so the activity can read them only after the binding exists.
 * unbind nulls the same fields so the activity stops holding the view tree, and it can succeed
 * only once per binding.
 */
package com.brirorex.common.miaosha;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MiaoShaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on it becoming null to detect a second
   * call.
   */
  public MiaoShaActivity target;

  @UiThread
  public MiaoShaActivity_ViewBinding(MiaoShaActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view found is not of the
    // given class, the ButterKnife helper throws, and the quoted description names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMintue = Utils.findRequiredViewAsType(source, R.id.tv_mintue, "field 'tvMintue'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    // The class passed here must match the element used in the layout for this id, whatever the
    // field's prefix suggests, or the cast fails at bind time.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_start_end = Utils.findRequiredViewAsType(source, R.id.tv_start_end, "field 'tv_start_end'", TextView.class);
    target.tvjs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvjs'", TextView.class);
    target.tv_cart_number = Utils.findRequiredViewAsType(source, R.id.tv_cart_number, "field 'tv_cart_number'", TextView.class);
    target.rl_cart = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rl_cart'", RelativeLayout.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiaoShaActivity target = this.target;
    // Reading target into a local and then clearing the field makes any later unbind throw instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view hierarchy; the
    // activity must not read these fields after unbind.
    target.toolbar = null;
    target.llTime = null;
    target.tvHour = null;
    target.tvMintue = null;
    target.tvSecond = null;
    target.llEmpty = null;
    target.smartRefreshLayout = null;
    target.rvTitle = null;
    target.recyclerView = null;
    target.tv_start_end = null;
    target.tvjs = null;
    target.tv_cart_number = null;
    target.rl_cart = null;
    target.ll_bg = null;
  }
}
