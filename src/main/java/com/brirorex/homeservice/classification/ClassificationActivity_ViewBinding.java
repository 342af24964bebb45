/*
 * Binds the toolbar and search bar of a ClassificationActivity from its layout and clears them on
 * unbind. Each lookup throws when the view is missing or has another class, and unbind throws if
 * it is called a second time.
 */
package com.brirorex.homeservice.classification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ClassificationActivity_ViewBinding implements Unbinder {
    public ClassificationActivity target;

    @UiThread
    public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ClassificationActivity target = this.target;
        // target is nulled right after this check, so a repeat unbind is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ll_search = null;
    }
}
