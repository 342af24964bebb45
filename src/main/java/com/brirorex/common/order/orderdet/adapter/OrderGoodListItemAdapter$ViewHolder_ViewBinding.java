/*
 * Binds and releases the three text views of an OrderGoodListItemAdapter$ViewHolder. The
 * constructor finds each view in the source row by id and stores it in the holder's public field,
 * failing at once if a view is missing or has another type. Later, unbind nulls the same fields
 * and can run only once per binding.
 */
package com.brirorex.common.order.orderdet.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class OrderGoodListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
	public OrderGoodListItemAdapter$ViewHolder target;

	@UiThread
	public OrderGoodListItemAdapter$ViewHolder_ViewBinding(OrderGoodListItemAdapter$ViewHolder target, View source) {
		this.target = target;

		target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
		target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
		target.tvGoodJin = Utils.findRequiredViewAsType(source, R.id.tv_good_jin, "field 'tvGoodJin'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderGoodListItemAdapter$ViewHolder target = this.target;
		// A second unbind call fails here because the first one already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvGoodName = null;
		target.tvGoodNum = null;
		target.tvGoodJin = null;
	}
}
