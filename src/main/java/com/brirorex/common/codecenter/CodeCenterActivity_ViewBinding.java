/*
 * Binds CodeCenterActivity's views by id and routes the three tab containers' clicks to its
 * onClick. The constructor fills the activity's public fields from source; unbind nulls them again
 * and detaches the listeners, and it can do so only once.
 */
package com.brirorex.common.codecenter;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CodeCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so a null value marks bindings that are
     * already gone.
     */
    public CodeCenterActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the tab containers.
     */
    public View viewAll;
    public View viewCodeOne;
    public View viewCodeTwo;

    /**
     * Every lookup is required: findRequiredViewAsType and findRequiredView throw if source lacks
     * the id or, for the typed form, if the view has another type, so the layout must contain all
     * ten ids.
     */
    @UiThread
    public CodeCenterActivity_ViewBinding(final CodeCenterActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'tvLine'", TextView.class);
        target.tvLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'tvLineTwo'", TextView.class);
        target.tvLineThree = Utils.findRequiredViewAsType(source, R.id.tv_line_three, "field 'tvLineThree'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'llEmpty'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
        viewAll = view;
        // DebouncingOnClickListener drops a click that follows another too quickly; all three tabs
        // end in the same onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_code_one, "method 'onClick'");
        viewCodeOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_code_two, "method 'onClick'");
        viewCodeTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeCenterActivity target = this.target;
        // A second unbind finds target null and throws before touching any field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvLine = null;
        target.tvLineTwo = null;
        target.tvLineThree = null;
        target.llEmpty = null;
        target.recyclerView = null;
        target.smart_refresh = null;

        // Removing the listeners stops the tab views from holding the anonymous listeners and,
        // through them, the activity.
        viewAll.setOnClickListener(null);
        viewAll = null;
        viewCodeOne.setOnClickListener(null);
        viewCodeOne = null;
        viewCodeTwo.setOnClickListener(null);
        viewCodeTwo = null;
    }
}
