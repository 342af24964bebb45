/*
 * Connects the views of an inflated layout to fields of a TouSActivity, and later disconnects
 * them. The constructor looks up each view by id under the given root, casts it to the field's
 * type and assigns it. A missing id or a wrong type makes the lookup throw, so the layout must
 * contain every view bound here. Only the right-hand title text gets a click handler, and that
 * handler forwards to activity.onClick. unbind may run once; it nulls every bound field and
 * detaches the handler.
 */
package com.brirorex.common.order.tousushops;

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

import com.zhy.view.flowlayout.TagFlowLayout;

public class TouSActivity_ViewBinding implements Unbinder {
    public TouSActivity activity;
    /**
     * Kept only so that unbind can remove the click listener installed in the constructor.
     */
    public View titleRightView;

    @UiThread
    public TouSActivity_ViewBinding(TouSActivity activity, View view) {
        this.activity = activity;
        // The description string is used only in the exception message raised when the id is not
        // found under the root.
        View titleRightView = Utils.findRequiredView(view, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        activity.tvTitleRight = Utils.castView(titleRightView, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.titleRightView = titleRightView;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself on
        // the main thread, so a quick double tap reaches activity.onClick once.
        titleRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                activity.onClick(view2);
            }
        });
        // None of the views bound from here on gets a listener, so unbind only has to null their
        // fields.
        activity.tagflowLayout = Utils.findRequiredViewAsType(view, R.id.tagflow_layout, "field 'tagflowLayout'", TagFlowLayout.class);
        activity.editTsnr = Utils.findRequiredViewAsType(view, R.id.edit_tsnr, "field 'editTsnr'", EditText.class);
        activity.rclImages = Utils.findRequiredViewAsType(view, R.id.rcl_images, "field 'rclImages'", RecyclerView.class);
        activity.llToushu = Utils.findRequiredViewAsType(view, R.id.ll_toushu, "field 'llToushu'", LinearLayout.class);
        activity.tagflowLayouttwo = Utils.findRequiredViewAsType(view, R.id.tagflow_layouttwo, "field 'tagflowLayouttwo'", TagFlowLayout.class);
        activity.tvTsneirong = Utils.findRequiredViewAsType(view, R.id.tv_tsneirong, "field 'tvTsneirong'", TextView.class);
        activity.recycleViewtwo = Utils.findRequiredViewAsType(view, R.id.recycle_viewtwo, "field 'recycleViewtwo'", RecyclerView.class);
        activity.tvKfhf = Utils.findRequiredViewAsType(view, R.id.tv_kfhf, "field 'tvKfhf'", TextView.class);
        activity.llXiangqing = Utils.findRequiredViewAsType(view, R.id.ll_xiangqing, "field 'llXiangqing'", LinearLayout.class);
        activity.llLayout = Utils.findRequiredViewAsType(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        TouSActivity activity = this.activity;
        // Guards against a second unbind, because the first call sets this.activity to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.tvTitleRight = null;
        activity.tagflowLayout = null;
        activity.editTsnr = null;
        activity.rclImages = null;
        activity.llToushu = null;
        activity.tagflowLayouttwo = null;
        activity.tvTsneirong = null;
        activity.recycleViewtwo = null;
        activity.tvKfhf = null;
        activity.llXiangqing = null;
        activity.llLayout = null;
        activity.toolbar = null;
        // The anonymous listener captures the activity, so detaching it stops the view from
        // keeping the activity reachable after unbind.
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
    }
}
