/*
 * Connects OrderPingJiaActivity to its layout. The constructor finds every required view by id,
 * assigns it to the activity's fields, and routes clicks on the back icon and the right-hand title
 * text to the activity's onClick. Both clickable views are kept in fields so that unbind can
 * detach their listeners after nulling the activity's references; unbind may run only once.
 */
package com.brirorex.common.order.orderpingjia;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;

public class OrderPingJiaActivity_ViewBinding implements Unbinder {
	public OrderPingJiaActivity target;

	/**
	 * Held only for unbind, which removes this view's click listener after clearing the activity's
	 * fields.
	 */
	public View backView;

	public View titleRightView;

	@UiThread
	public OrderPingJiaActivity_ViewBinding(final OrderPingJiaActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent, and castView then checks the type. The same
		// view ends up both in the activity's field and in backView.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
		target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
		backView = view;
		// DebouncingOnClickListener drops further clicks until its next main-thread post, so a
		// quick double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Both listeners call the same onClick and pass the clicked view, which lets the
				// activity tell them apart.
				target.onClick(v);
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
		target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
		titleRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
		target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
		target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
		target.editPingjia = Utils.findRequiredViewAsType(source, R.id.edit_pingjia, "field 'editPingjia'", EditText.class);
		target.stateRatio = Utils.findRequiredViewAsType(source, R.id.state_ratio, "field 'stateRatio'", RatingStarView.class);
		target.tvMydTwo = Utils.findRequiredViewAsType(source, R.id.tv_myd_two, "field 'tvMydTwo'", TextView.class);
		target.editPingjiaTwo = Utils.findRequiredViewAsType(source, R.id.edit_pingjia_two, "field 'editPingjiaTwo'", EditText.class);
		target.llPs = Utils.findRequiredViewAsType(source, R.id.ll_ps, "field 'llPs'", LinearLayout.class);
		target.ll_zh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
		target.rclImages = Utils.findRequiredViewAsType(source, R.id.rcl_images, "field 'rclImages'", RecyclerView.class);
		target.tvTbbq = Utils.findRequiredViewAsType(source, R.id.tv_tbbq, "field 'tvTbbq'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderPingJiaActivity target = this.target;
		// Throws on a second call, since the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.tvTitleRight = null;
		target.rlTitle = null;
		target.stateAspectRatio = null;
		target.tvMyd = null;
		target.editPingjia = null;
		target.stateRatio = null;
		target.tvMydTwo = null;
		target.editPingjiaTwo = null;
		target.llPs = null;
		target.ll_zh = null;
		target.rclImages = null;
		target.tvTbbq = null;

		// Detaching the listeners drops the anonymous classes' hold on the activity through their
		// captured target.
		backView.setOnClickListener(null);
		backView = null;
		titleRightView.setOnClickListener(null);
		titleRightView = null;
	}
}
