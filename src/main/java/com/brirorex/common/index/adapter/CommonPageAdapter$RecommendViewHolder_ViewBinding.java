/*
 * Connects a RecommendViewHolder to ten views under its item view: title texts, an empty-state
 * layout, a title bar, a recycler, its container, a page indicator and a divider view. The
 * constructor fills every field; unbind nulls the same ten fields and may run only once per
 * binding.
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

import com.brirorex.baselib.view.myrecycler.PageIndicatorView;

public class CommonPageAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
  public CommonPageAdapter.RecommendViewHolder target;

  @UiThread
  public CommonPageAdapter$RecommendViewHolder_ViewBinding(CommonPageAdapter.RecommendViewHolder target,
      View source) {
    this.target = target;

    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendTitleFu = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title_fu, "field 'tvRecommendTitleFu'", TextView.class);
    target.tvRecommendYou = Utils.findRequiredViewAsType(source, R.id.tv_recommend_you, "field 'tvRecommendYou'", TextView.class);
    // tv_title and rl_empty keep underscore names; the message strings quote them exactly as
    // declared.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    // llTitle is looked up as a RelativeLayout here, so the holder's field must accept that type.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.recycleViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommend, "field 'recycleViewRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.indicatorRecommend = Utils.findRequiredViewAsType(source, R.id.indicator_recommend, "field 'indicatorRecommend'", PageIndicatorView.class);
    // Uses the untyped lookup, so any view with id view is accepted as viewLine; only a missing id
    // throws.
    target.viewLine = Utils.findRequiredView(source, R.id.view, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPageAdapter.RecommendViewHolder target = this.target;
    // Throws when unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order.
    target.tvRecommendTitle = null;
    target.tvRecommendTitleFu = null;
    target.tvRecommendYou = null;
    target.tv_title = null;
    target.rl_empty = null;
    target.llTitle = null;
    target.recycleViewRecommend = null;
    target.llRecommend = null;
    target.indicatorRecommend = null;
    target.viewLine = null;
  }
}
