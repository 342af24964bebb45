/*
 * ButterKnife-style binder that looks up the toolbar and recycler view in the given root view and
 * assigns them to the activity's fields. unbind clears those fields and drops the target; a second
 * call to unbind throws.
 */
package com.brirorex.homeservice.qualification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class QualificationActivity_ViewBinding implements Unbinder {
    public QualificationActivity target;

    @UiThread
    public QualificationActivity_ViewBinding(QualificationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualificationActivity target = this.target;
        // A null target means unbind already ran, so repeated unbinding is reported rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}
