/*
 * Fills the tvFig field of a ChanFigListItemAdapter.ViewHolder from the item view when it is built
 * and sets it back to null in unbind. ButterKnife.bind in that holder's constructor creates this
 * class.
 */
package com.brirorex.soldalin.activity.merchandetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChanFigListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ChanFigListItemAdapter.ViewHolder target;

    @UiThread
    public ChanFigListItemAdapter$ViewHolder_ViewBinding(ChanFigListItemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvFig = Utils.findRequiredViewAsType(source, R.id.tv_fig, "field 'tvFig'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanFigListItemAdapter.ViewHolder target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFig = null;
    }
}
