/*
 * Binds the views of a ChooseTechnicianActivity layout to the activity's fields and releases them
 * later. The constructor looks up each view by resource id and assigns it to the matching public
 * field. Butter Knife's required lookup throws if a view is missing or has the wrong class. unbind
 * nulls the same thirteen fields and the stored target. The constructor must run before the
 * activity reads any of these fields, and unbind can succeed only once per binding.
 */
package com.brirorex.homeservice.choosetechnician;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ChooseTechnicianActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; it becomes null once unbind has run, which is how a
     * repeat call is detected.
     */
    public ChooseTechnicianActivity target;

    @UiThread
    public ChooseTechnicianActivity_ViewBinding(ChooseTechnicianActivity target, View souce) {
        this.target = target;

        // Each lookup throws if souce has no view with this id or the view is not of the given
        // class; the quoted text only names the field in that error message.
        target.toolbar = Utils.findRequiredViewAsType(souce, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycle_date = Utils.findRequiredViewAsType(souce, R.id.recycle_date, "field 'recycle_date'", RecyclerView.class);
        target.recycle_time = Utils.findRequiredViewAsType(souce, R.id.recycle_time, "field 'recycle_time'", RecyclerView.class);
        target.recycle_tech = Utils.findRequiredViewAsType(souce, R.id.recycle_tech, "field 'recycle_tech'", RecyclerView.class);

        target.tv_time = Utils.findRequiredViewAsType(souce, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_person = Utils.findRequiredViewAsType(souce, R.id.tv_person, "field 'tv_person'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(souce, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_empty = Utils.findRequiredViewAsType(souce, R.id.tv_empty, "field 'tv_empty'", TextView.class);

        target.ll_data = Utils.findRequiredViewAsType(souce, R.id.ll_data, "field 'll_data'", LinearLayout.class);
        target.rl_pt = Utils.findRequiredViewAsType(souce, R.id.rl_pt, "field 'rl_pt'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(souce, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(souce, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_selsect = Utils.findRequiredViewAsType(souce, R.id.iv_selsect, "field 'iv_selsect'", ImageView.class);



    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseTechnicianActivity target = this.target;
        // A second unbind finds target already null and fails here instead of silently clearing
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this before the fields marks the binding as spent for the check above.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the activity holds no views
        // from this binding after unbind.
        target.toolbar = null;
        target.recycle_date = null;
        target.recycle_time = null;
        target.recycle_tech = null;

        target.tv_time = null;
        target.tv_person = null;
        target.tv_sure = null;
        target.tv_empty = null;
        target.ll_data = null;
        target.rl_pt = null;
        target.tv_title = null;
        target.tv_content = null;
        target.iv_selsect = null;

    }
}
