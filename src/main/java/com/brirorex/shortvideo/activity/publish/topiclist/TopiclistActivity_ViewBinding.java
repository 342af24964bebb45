/*
 * Connects TopiclistActivity's back area, title, toolbar, list and refresh layout to their views
 * in a source view and sends taps on the back area to its onClick; unbind reverses all of it.
 */
package com.brirorex.shortvideo.activity.publish.topiclist;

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

public class TopiclistActivity_ViewBinding implements Unbinder {
    public TopiclistActivity target;

    /**
     * Kept so unbind can detach the click listener after the target's fields are cleared.
     */
    public View toolbarBackView;

    @UiThread
    public TopiclistActivity_ViewBinding(final TopiclistActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field and method when the id is absent from the
        // source view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopiclistActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of failing on the already
        // released listener view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.recycleView = null;
        target.smartRefresh = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

    }
}
