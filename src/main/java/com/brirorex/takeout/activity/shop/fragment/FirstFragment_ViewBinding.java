/*
 * Binds FirstFragment's listContainer field to the listcontainer view of its inflated layout,
 * failing if that view is missing or of another type, and nulls the field again in unbind, which
 * may run only once per binding.
 */
package com.brirorex.takeout.activity.shop.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.common.view.ListContainer;

public class FirstFragment_ViewBinding implements Unbinder {

    public FirstFragment fragment;
    @UiThread
    public FirstFragment_ViewBinding(FirstFragment fragment, View v) {
        this.fragment = fragment;
        fragment.listContainer = Utils.findRequiredViewAsType(v,
                R.id.listcontainer, "field 'listContainer'", ListContainer.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstFragment target = fragment;
        if (target == null) {
            // A second unbind throws because the fragment reference was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        target.listContainer = null;
    }
}
