/*
 * Binds a SeckillViewHolder's fields from its item view: a title text, the three time texts
 * tvHour, tvMinute and tvSecond, the tvMore text, a title row, a time row, an empty-state layout
 * and a recycler. unbind clears them again. The constructor must run before unbind, and unbind may
 * run only once.
 */
package com.brirorex.common.index.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommonPageAdapter$SeckillViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.SeckillViewHolder target;

  @UiThread
  public CommonPageAdapter$SeckillViewHolder_ViewBinding(CommonPageAdapter.SeckillViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The hour, minute and second texts are separate views, so each lookup can fail on its own if
    // the layout lacks that id.
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Unlike the recommend holder's binding, llTitle here is a LinearLayout; each holder declares
    // its own field type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.SeckillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Prevents a second unbind from clearing the fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.tvMore = null;
    target.llTitle = null;
    target.llTime = null;
    target.rlEmpty = null;
    target.recycleView = null;
  }
}
