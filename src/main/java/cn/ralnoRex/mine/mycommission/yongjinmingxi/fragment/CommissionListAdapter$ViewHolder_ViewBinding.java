/*
 * Connects a CommissionListAdapter.ViewHolder to its item view: the constructor finds five
 * required child views by id and assigns them to the holder's fields, and unbind sets those fields
 * back to null. No listeners are attached here; the adapter sets row clicks during binding.
 * Calling unbind twice throws IllegalStateException.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class CommissionListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CommissionListAdapter.ViewHolder target;

    @UiThread
    public CommissionListAdapter$ViewHolder_ViewBinding(CommissionListAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is missing or the view has
        // another type, so a mismatched item layout fails as soon as the holder is created.
        target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemTitle = null;
        target.tvContent = null;
        target.tvCost = null;
        target.tvTag = null;
        target.llView = null;
    }
}
