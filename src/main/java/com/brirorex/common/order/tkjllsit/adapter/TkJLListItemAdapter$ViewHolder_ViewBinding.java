/*
 * Fills the four view fields of one TkJLListItemAdapter row holder from its inflated row view by
 * resource id, and clears them again on unbind. A missing view or a view of the wrong type makes
 * the constructor throw. Unbinding twice throws IllegalStateException.
 */
package com.brirorex.common.order.tkjllsit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class TkJLListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TkJLListItemAdapter.ViewHolder target;

    @UiThread
    public TkJLListItemAdapter$ViewHolder_ViewBinding(TkJLListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTkje = Utils.findRequiredViewAsType(source, R.id.tv_tkje, "field 'tvTkje'", TextView.class);
        target.tvTkzt = Utils.findRequiredViewAsType(source, R.id.tv_tkzt, "field 'tvTkzt'", TextView.class);
        // recycleView is the nested list that TkJLListItemAdapter fills with the entry's codelist.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TkJLListItemAdapter.ViewHolder target = this.target;
        // Clearing target before the fields makes a repeat unbind fail fast rather than null the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTkje = null;
        target.tvTkzt = null;
        target.recycleView = null;
        target.llItem = null;
    }
}
