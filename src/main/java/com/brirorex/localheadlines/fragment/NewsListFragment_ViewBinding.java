/*
 * Fills the three view fields of NewsListFragment from a root view by id and clears them again on
 * unbind.
 */
package com.brirorex.localheadlines.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsListFragment_ViewBinding implements Unbinder {
	public NewsListFragment target;

	@UiThread
	public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws an exception naming the field if a view is missing or of
		// another type, so the layout must contain all three ids.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewsListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.flContent = null;
		target.smartRefresh = null;
	}
}
