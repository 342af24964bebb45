/*
 * Sets recycle_bottom on BeltanexMainActivity when constructed and clears it in unbind, using
 * target to record whether unbinding has already happened.
 */
package com.brirorex.beltanex.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds recycle_bottom for BeltanexMainActivity. The lookup fails at once if the layout lacks that
 * id.
 */
public class BeltanexMainActivity_ViewBinding implements Unbinder {
    public BeltanexMainActivity target;

    @UiThread
    public BeltanexMainActivity_ViewBinding(BeltanexMainActivity beltanexMainActivity, View view) {
        this.target = beltanexMainActivity;
        // The lookup searches the given root view, so it must run after the activity's layout is
        // set.
        beltanexMainActivity.recycle_bottom = Utils.findRequiredViewAsType(view, R.id.recycle_bottom, "field 'recycle_bottom'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        BeltanexMainActivity beltanexMainActivity = this.target;
        if (beltanexMainActivity != null) {
            // Nulled first, so a second unbind finds null and throws.
            this.target = null;
            beltanexMainActivity.recycle_bottom = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
