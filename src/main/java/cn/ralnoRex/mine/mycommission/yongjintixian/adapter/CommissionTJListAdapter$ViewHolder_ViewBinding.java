/*
 * Fills and clears the five view fields of a commission-list row holder. The constructor finds
 * each view by id in the row and throws if one is missing. unbind throws if the binding was
 * already released, then clears target and nulls every field, so it can succeed only once.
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
 * target is null only after unbind has run, and that null is what makes a second unbind call fail.
 */
public class CommissionTJListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommissionTJListAdapter.ViewHolder target;

    @UiThread
    public CommissionTJListAdapter$ViewHolder_ViewBinding(CommissionTJListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionTJListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvContent = null;
        target.tvCost = null;
        target.tvTag = null;
        target.llView = null;
    }
}
