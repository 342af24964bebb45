/*
 * Connects the fragment's five view fields to views found by id in a given source view, and
 * disconnects them on unbind. The constructor sets target and the fields. unbind clears target
 * first and then each field, so a second unbind throws IllegalStateException.
 */
package com.ixsanix.mall.activity.found;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.TextViewDrawable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FoundFragment_ViewBinding implements Unbinder {
    public FoundFragment target;

    @UiThread
    public FoundFragment_ViewBinding(FoundFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not the requested
        // type, and the quoted field name appears in that message.
        target.mClassificationRecycler = Utils.findRequiredViewAsType(source, R.id.classification_recycler, "field 'mClassificationRecycler'", RecyclerView.class);
        target.mMainContentRecycler = Utils.findRequiredViewAsType(source, R.id.main_content_recycler, "field 'mMainContentRecycler'", RecyclerView.class);
        target.mClassificationSmartRefresh = Utils.findRequiredViewAsType(source, R.id.classification_smart_refresh, "field 'mClassificationSmartRefresh'", SmartRefreshLayout.class);
        target.mMainContentSmartRefresh = Utils.findRequiredViewAsType(source, R.id.main_content_smart_refresh, "field 'mMainContentSmartRefresh'", SmartRefreshLayout.class);
        target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", TextViewDrawable.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here makes any further unbind call fail the null check above.
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views after unbind.
        target.mClassificationRecycler = null;
        target.mMainContentRecycler = null;
        target.mClassificationSmartRefresh = null;
        target.mMainContentSmartRefresh = null;
        target.mToolbarBack = null;
    }
}
