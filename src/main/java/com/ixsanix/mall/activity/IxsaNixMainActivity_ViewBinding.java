/*
 * Connects the main activity's toolbar and tab layout fields to the views in a given root, and
 * clears them again on unbind.
 */
package com.ixsanix.mall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.CommonTabLayout;

public class IxsaNixMainActivity_ViewBinding implements Unbinder {
    public IxsaNixMainActivity target;

    @UiThread
    public IxsaNixMainActivity_ViewBinding(IxsaNixMainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so the layout must contain both ids.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_home_title, "field 'toolbar'", Toolbar.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        IxsaNixMainActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here; unbind may run only
        // once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mCommonTabLayout = null;
    }
}
