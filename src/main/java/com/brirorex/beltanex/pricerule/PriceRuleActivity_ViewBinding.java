/*
 * Binds the price-rule screen's views into the activity's public fields. The constructor looks up
 * each id in source and casts it to the given type. The "field '...'" strings name the field in
 * the exception Butter Knife throws when a view is missing or has the wrong type. unbind clears
 * all nine fields and the target.
 */
package com.brirorex.beltanex.pricerule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class PriceRuleActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null here means the bindings were already
     * released.
     */
    public PriceRuleActivity target;

    @UiThread
    public PriceRuleActivity_ViewBinding(PriceRuleActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_base = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tv_base'", TextView.class);
        target.tv_dis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tv_dis'", TextView.class);
        target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
        target.tv_base_cost = Utils.findRequiredViewAsType(source, R.id.tv_base_cost, "field 'tv_base_cost'", TextView.class);
        target.tv_snapdesc_cost = Utils.findRequiredViewAsType(source, R.id.tv_snapdesc_cost, "field 'tv_snapdesc_cost'", TextView.class);
        target.recycle_dis = Utils.findRequiredViewAsType(source, R.id.recycle_dis, "field 'recycle_dis'", RecyclerView.class);
        target.recycle_weight = Utils.findRequiredViewAsType(source, R.id.recycle_weight, "field 'recycle_weight'", RecyclerView.class);
        target.recycle_special = Utils.findRequiredViewAsType(source, R.id.recycle_special, "field 'recycle_special'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PriceRuleActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        target.toolbar = null;
        target.tv_base = null;
        target.tv_dis = null;
        target.tv_weight = null;
        target.tv_base_cost = null;
        target.tv_snapdesc_cost = null;
        target.recycle_dis = null;
        target.recycle_weight = null;
        target.recycle_special = null;
    }
}
