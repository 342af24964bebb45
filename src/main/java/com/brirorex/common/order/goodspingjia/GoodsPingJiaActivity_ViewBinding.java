/*
 * Connects the comment activity to its layout. The constructor finds each required view in the
 * source hierarchy, casts it and stores it in the activity's fields. It also routes clicks on the
 * back and right-title views to the activity's onClick through debouncing listeners. unbind clears
 * the fields and listeners, and may be called only once.
 */
package com.brirorex.common.order.goodspingjia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.view.LabelsView;

public class GoodsPingJiaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a second call.
     */
    public GoodsPingJiaActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    public View backView;
    public View rightView;

    @UiThread
    public GoodsPingJiaActivity_ViewBinding(GoodsPingJiaActivity target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or has the wrong type; the quoted text names
        // the field in that error.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.toolbar_back, "field 'ivBack'", LinearLayout.class);
        backView = view;
        // Debouncing drops a repeated click that arrives before the first is handled, so onClick
        // is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view2, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        rightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        target.tvMyd = Utils.findRequiredViewAsType(source, R.id.tv_myd, "field 'tvMyd'", TextView.class);
        target.editPingjia = Utils.findRequiredViewAsType(source, R.id.edit_pingjia, "field 'editPingjia'", EditText.class);
        target.rclImages = Utils.findRequiredViewAsType(source, R.id.rcl_images, "field 'rclImages'", RecyclerView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.subscript = Utils.findRequiredViewAsType(source, R.id.subscript, "field 'subscript'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsPingJiaActivity target = this.target;
        // Second call fails fast instead of clearing an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.stateAspectRatio = null;
        target.tvMyd = null;
        target.editPingjia = null;
        target.rclImages = null;
        target.labels = null;
        target.subscript = null;

        // Removing listeners drops their references to the activity, which the anonymous listener
        // classes hold.
        backView.setOnClickListener(null);
        backView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
