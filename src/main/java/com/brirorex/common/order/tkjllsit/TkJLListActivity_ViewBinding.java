/*
 * Connects TkJLListActivity's view fields to the views found in a source view by resource id, and
 * routes clicks on toolbar_back to the activity's onClick. The constructor fills every field, and
 * findRequired lookups fail with an exception when a view is missing or has the wrong type. The
 * description strings name the field and method involved for those errors. unbind reverses the
 * work: it nulls the fields and detaches the click listener. It may run only once, because a
 * second call finds target already cleared and throws IllegalStateException.
 */
package com.brirorex.common.order.tkjllsit;

import android.view.View;
import android.widget.ImageView;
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

public class TkJLListActivity_ViewBinding implements Unbinder {
    public TkJLListActivity target;

    /**
     * Held so that unbind can remove the click listener it installed.
     */
    public View toolbarBackView;

    @UiThread
    public TkJLListActivity_ViewBinding(TkJLListActivity target, View source) {
        this.target = target;

        View view;
        // The found view is also kept in view so that the click listener can be attached to it
        // below.
        target.toolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'"), R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener ignores a click that follows too closely on the previous one,
        // so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and cleared first, so any later call fails the null check
        // instead of clearing the fields twice.
        TkJLListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.emptyImage = null;
        target.emptyText = null;

        // Removing the listener stops the view from keeping a reference to the activity after
        // unbinding.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
