/*
 * Fills and later clears the four view fields of a detail-list row holder. The constructor
 * resolves each field by id inside the row view and throws if any id is absent. unbind nulls all
 * four fields and throws if it is called a second time, so each binding is released exactly once.
 */
package cn.ralnoRex.mine.mycommission.yongjintixian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Nothing else reads target after unbind, which sets it to null to mark the binding as released.
 */
public class CommissionDetListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommissionDetListAdapter.ViewHolder target;

    @UiThread
    public CommissionDetListAdapter$ViewHolder_ViewBinding(CommissionDetListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvItemLx = Utils.findRequiredViewAsType(source, R.id.tv_item_lx, "field 'tvItemLx'", TextView.class);
        target.tvCpy = Utils.findRequiredViewAsType(source, R.id.tv_cpy, "field 'tvCpy'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionDetListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemLx = null;
        target.tvCpy = null;
        target.tvTag = null;
        target.llView = null;
    }
}
