/*
 * Fills a RecommendViewHolder with ten views from its item layout: title texts, an empty-state
 * layout, a RecyclerView with its page indicator, container layouts and a divider. The constructor
 * must finish before the holder's fields are read. unbind sets all ten back to null along with the
 * stored holder, so it pairs one-for-one with a successful construction.
 */
package com.brirorex.beltanex.main.adapter;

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

public class BeltanexPageAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
    public BeltanexPageAdapter.RecommendViewHolder viewHolder;

    @UiThread
    public BeltanexPageAdapter$RecommendViewHolder_ViewBinding(BeltanexPageAdapter.RecommendViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tvRecommendTitle = Utils.findRequiredViewAsType(view, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
        viewHolder.tvRecommendTitleFu = Utils.findRequiredViewAsType(view, R.id.tv_recommend_title_fu, "field 'tvRecommendTitleFu'", TextView.class);
        viewHolder.tvRecommendYou = Utils.findRequiredViewAsType(view, R.id.tv_recommend_you, "field 'tvRecommendYou'", TextView.class);
        // The names here must match the holder's field declarations exactly, including the
        // snake_case tv_title and rl_empty, because they are assigned directly.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.rl_empty = Utils.findRequiredViewAsType(view, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        viewHolder.llTitle = Utils.findRequiredViewAsType(view, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        viewHolder.recycleViewRecommend = Utils.findRequiredViewAsType(view, R.id.recycle_view_recommend, "field 'recycleViewRecommend'", RecyclerView.class);
        viewHolder.llRecommend = Utils.findRequiredViewAsType(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        viewHolder.indicatorRecommend = Utils.findRequiredViewAsType(view, R.id.indicator_recommend, "field 'indicatorRecommend'", PageIndicatorView.class);
        // findRequiredView returns a plain View with no cast check, so any view type at R.id.view
        // satisfies viewLine. Only a missing id throws.
        viewHolder.viewLine = Utils.findRequiredView(view, R.id.view, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BeltanexPageAdapter.RecommendViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            // Clearing the binding's own reference first marks it as spent, so a repeated unbind
            // reaches the throw below.
            this.viewHolder = null;
            viewHolder.tvRecommendTitle = null;
            viewHolder.tvRecommendTitleFu = null;
            viewHolder.tvRecommendYou = null;
            viewHolder.tv_title = null;
            viewHolder.rl_empty = null;
            viewHolder.llTitle = null;
            viewHolder.recycleViewRecommend = null;
            viewHolder.llRecommend = null;
            viewHolder.indicatorRecommend = null;
            viewHolder.viewLine = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
