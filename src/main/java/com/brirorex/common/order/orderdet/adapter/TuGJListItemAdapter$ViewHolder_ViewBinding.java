/*
 * Wires a TuGJListItemAdapter.ViewHolder to its row views. The constructor finds the three text
 * views and the root LinearLayout by id and assigns them to the holder's fields, failing at once
 * if a view is absent or has the wrong type. Later, unbind clears the fields again.
 */
package com.brirorex.common.order.orderdet.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TuGJListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
	public TuGJListItemAdapter.ViewHolder target;

	@UiThread
	public TuGJListItemAdapter$ViewHolder_ViewBinding(TuGJListItemAdapter.ViewHolder target, View source) {
		this.target = target;

		target.tvTgjm = Utils.findRequiredViewAsType(source, R.id.tv_tgjm, "field 'tvTgjm'", TextView.class);
		target.tvTgjzt = Utils.findRequiredViewAsType(source, R.id.tv_tgjzt, "field 'tvTgjzt'", TextView.class);
		target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
		target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TuGJListItemAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before the fields makes any later unbind call hit the exception above.
		this.target = null;

		target.tvTgjm = null;
		target.tvTgjzt = null;
		target.date = null;
		target.rootView = null;
	}
}
