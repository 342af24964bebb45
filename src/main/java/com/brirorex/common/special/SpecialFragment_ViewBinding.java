/*
 * Binds the views of SpecialFragment's layout to its fields and clears them again. The constructor
 * looks up each view id in the given root view and casts it to the field's type. ButterKnife's
 * Utils throws an IllegalStateException naming the field when an id is absent or has another type,
 * so every listed view must exist in the layout. unbind must follow the constructor exactly once,
 * after which the fragment's fields no longer hold the views.
 */
package com.brirorex.common.special;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.filtertab.FilterTabView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SpecialFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; unbind sets it to null, which is how a second unbind call is detected.
     */
    public SpecialFragment target;

    @UiThread
    public SpecialFragment_ViewBinding(SpecialFragment target, View source) {
        // Kept so unbind can reach the same fragment later.
        this.target = target;

        // The quoted text is used only in the error message if the lookup fails; the field is
        // assigned directly, so it cannot be private.
        target.recycleViewMod = Utils.findRequiredViewAsType(source, R.id.recycle_view_mod, "field 'recycleViewMod'", RecyclerView.class);
        target.recyclerTitle = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'recyclerTitle'", RecyclerView.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycle_view_list, "field 'recyclerList'", RecyclerView.class);
        target.recyclerTitleTwo = Utils.findRequiredViewAsType(source, R.id.recycle_view_type_two, "field 'recyclerTitleTwo'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ftbFilter = Utils.findRequiredViewAsType(source, R.id.ftb_filter, "field 'ftbFilter'", FilterTabView.class);
        target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RCRelativeLayout.class);
        target.ftbFilterTwo = Utils.findRequiredViewAsType(source, R.id.ftb_filter_two, "field 'ftbFilterTwo'", FilterTabView.class);
        target.rlFilterTwo = Utils.findRequiredViewAsType(source, R.id.rl_filter_two, "field 'rlFilterTwo'", RCRelativeLayout.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.ll_no_open = Utils.findRequiredViewAsType(source, R.id.ll_no_open, "field 'll_no_open'", LinearLayout.class);
        target.tv_rule_title = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tv_rule_title'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialFragment target = this.target;
        // Reading the field into a local and clearing it first makes a repeated unbind fail fast
        // instead of nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference lets the detached views be collected while the fragment instance
        // lives on.
        target.recycleViewMod = null;
        target.recyclerTitle = null;
        target.recyclerList = null;
        target.recyclerTitleTwo = null;
        target.scrollView = null;
        target.ftbFilter = null;
        target.rlFilter = null;
        target.ftbFilterTwo = null;
        target.rlFilterTwo = null;
        target.llMenu = null;
        target.ll_no_open = null;
        target.tv_rule_title = null;
        target.tvContent = null;
        target.llRule = null;
        target.ll_bg = null;
        target.smart_refresh = null;
    }
}
