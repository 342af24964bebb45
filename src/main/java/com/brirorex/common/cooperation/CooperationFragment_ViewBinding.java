/*
 * Binds CooperationFragment's fields to views in a layout and routes clicks on the two tabs, the
 * contact row and the link text to its onViewClicked. The constructor looks up every view, casts
 * it, stores it on the fragment and keeps the four clickable views so unbind can remove their
 * listeners. unbind clears every field it set and may be called only once per binding.
 */
package com.brirorex.common.cooperation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CooperationFragment_ViewBinding implements Unbinder {
    public CooperationFragment target;

    public View viewLinearA;
    public View viewLinearB;
    public View viewLinerLxkf;
    public View viewTvLjkd;

    /**
     * Each required lookup throws when the id is missing or has the wrong type, using the quoted
     * description in the message.
     */
    @UiThread
    public CooperationFragment_ViewBinding(final CooperationFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        // The clickable views are kept in fields of this class as well, because unbind needs them
        // after it has cleared the fragment's fields.
        viewLinearA = Utils.findRequiredView(source, R.id.linear_a, "field 'linearA' and method 'onViewClicked'");
        target.linearA = Utils.castView(viewLinearA, R.id.linear_a, "field 'linearA'", LinearLayout.class);
        // Debouncing click listeners ignore a second click that arrives before the first one has
        // been processed, across all views, so a double tap cannot open two dialogs or routes.
        viewLinearA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        viewLinearB = Utils.findRequiredView(source, R.id.linear_b, "field 'linearB' and method 'onViewClicked'");
        target.linearB = Utils.castView(viewLinearB, R.id.linear_b, "field 'linearB'", LinearLayout.class);
        viewLinearB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
        viewLinerLxkf = Utils.findRequiredView(source, R.id.liner_lxkf, "field 'linerLxkf' and method 'onViewClicked'");
        target.linerLxkf = Utils.castView(viewLinerLxkf, R.id.liner_lxkf, "field 'linerLxkf'", LinearLayout.class);
        viewLinerLxkf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTvLjkd = Utils.findRequiredView(source, R.id.tv_ljkd, "field 'tvLjkd' and method 'onViewClicked'");
        target.tvLjkd = Utils.castView(viewTvLjkd, R.id.tv_ljkd, "field 'tvLjkd'", TextView.class);
        viewTvLjkd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CooperationFragment target = this.target;
        // Calling unbind a second time fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTag1 = null;
        target.view1 = null;
        target.linearA = null;
        target.tvTag2 = null;
        target.view2 = null;
        target.linearB = null;
        target.tvContent = null;
        target.scrollView = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.linearEmpty = null;
        target.linerLxkf = null;
        target.tvLjkd = null;
        target.image = null;

        // Listeners are removed so the views no longer point back at the fragment after unbinding.
        viewLinearA.setOnClickListener(null);
        viewLinearA = null;
        viewLinearB.setOnClickListener(null);
        viewLinearB = null;
        viewLinerLxkf.setOnClickListener(null);
        viewLinerLxkf = null;
        viewTvLjkd.setOnClickListener(null);
        viewTvLjkd = null;
    }
}
