/*
 * Binds TJJGActivity's seven view fields from a root view and routes clicks on toolbar_back,
 * tv_ckdd and tv_fhsy to the activity's onClick, matching the ids in its @OnClick. The constructor
 * fills each field and keeps the three clickable views in this object with debouncing listeners.
 * unbind nulls the activity fields and detaches those listeners, and a second call throws.
 */
package com.brirorex.common.agency.tjjg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TJJGActivity_ViewBinding implements Unbinder {
    public TJJGActivity activity;
    /**
     * These three fields are held only so unbind can detach the listeners; the activity fields
     * that point to the same views are cleared separately.
     */
    public View toolbarBackView;
    public View tvCkddView;
    public View tvFhsyView;

    @UiThread
    public TJJGActivity_ViewBinding(final TJJGActivity activity, View source) {
        this.activity = activity;
        View view;
        // A missing id or a view of the wrong class throws IllegalStateException naming the field,
        // so a layout mismatch fails at binding time.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        activity.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The listener captures the constructor's activity parameter and keeps the activity
        // reachable until unbind removes it; debouncing drops rapid repeat taps, so one tap
        // finishes or navigates only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ckdd, "field 'tvCkdd' and method 'onClick'");
        activity.tvCkdd = Utils.castView(view, R.id.tv_ckdd, "field 'tvCkdd'", TextView.class);
        tvCkddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fhsy, "field 'tvFhsy' and method 'onClick'");
        activity.tvFhsy = Utils.castView(view, R.id.tv_fhsy, "field 'tvFhsy'", TextView.class);
        tvFhsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TJJGActivity target = activity;
        // activity is nulled right after this check, so a repeated unbind arrives here with null
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.tvState = null;
        target.tvCkdd = null;
        target.tvFhsy = null;

        // Removing the listeners releases their hold on the activity; the constructor set all
        // three views, so none is null here.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvCkddView.setOnClickListener(null);
        tvCkddView = null;
        tvFhsyView.setOnClickListener(null);
        tvFhsyView = null;
    }


}
