/*
 * Binds the activity's views by resource id and wires its click handlers, then releases them. The
 * constructor finds each required view in source, casts it to the field's type and stores it on
 * the target. The back, customer-service and redeem views also get a debouncing listener that
 * forwards the clicked view to target.onClick, and these three views are kept in fields so unbind
 * can remove their listeners. unbind clears every target field and listener, and a second call
 * throws.
 */
package com.brirorex.common.order.quanpingjia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.view.LabelsView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuanPingJiaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to mean the bindings are already
     * cleared.
     */
    public QuanPingJiaActivity target;

    /**
     * Stored only so unbind can detach the click listener from this view.
     */
    public View toolbarBackView;
    public View customerServiceView;
    public View redeemNowView;

    @UiThread
    public QuanPingJiaActivity_ViewBinding(final QuanPingJiaActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance can be cast, stored and given a
        // listener.
        View view;
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
        // Found as a plain View and then cast, so the uncast view can be kept for unbind and given
        // the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // Forwards the clicked view itself, which lets onClick branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        // Stored as a plain View, so no cast is needed.
        target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        view = Utils.findRequiredView(source, R.id.customer_service, "field 'mCustomerService' and method 'onClick'");
        target.mCustomerService = Utils.castView(view, R.id.customer_service, "field 'mCustomerService'", TextView.class);
        customerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.redeem_now, "field 'mRedeemNow' and method 'onClick'");
        target.mRedeemNow = Utils.castView(view, R.id.redeem_now, "field 'mRedeemNow'", TextView.class);
        redeemNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBottomButton = Utils.findRequiredViewAsType(source, R.id.bottomButton, "field 'mBottomButton'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuanPingJiaActivity target = this.target;
        // A second unbind fails here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call is already rejected by the check above.
        this.target = null;

        target.rlTitle = null;
        target.recyclerView = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.normalView = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.mEmptyLayout = null;
        target.labels = null;
        target.score = null;
        target.stateAspectRatio = null;
        target.mCustomerService = null;
        target.mRedeemNow = null;
        target.mBottomButton = null;

        // Removing the listeners drops their references to the target activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        customerServiceView.setOnClickListener(null);
        customerServiceView = null;
        redeemNowView.setOnClickListener(null);
        redeemNowView = null;
    }
}
