/*
 * Finds seven views by resource id inside a root view and stores them in the matching fields of a
 * SameCityBuyFragment, then clears those fields again on unbind. The constructor must run first,
 * with the inflated layout as the source. unbind may run only once after that, because a second
 * call finds the target already null and throws.
 */
package com.brirorex.beltanex.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SameCityBuyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment so unbind can clear its fields; null means the bindings have already been
     * cleared.
     */
    public SameCityBuyFragment target;

    /**
     * Every lookup is required: findRequiredViewAsType throws if the id is not in the source view
     * or the view is of another type, and the quoted text goes into that error message. A layout
     * missing any of these ids fails here rather than later with a null field.
     */
    @UiThread
    public SameCityBuyFragment_ViewBinding(SameCityBuyFragment target, View source) {
        this.target = target;

        target.myBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'myBanner'", Banner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // The layout id tablayout binds to field tagFlowLayout, so the id and field names differ.
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SameCityBuyFragment target = this.target;
        // Rejects a second unbind, because the target reference was already dropped by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the local copy is the only
        // one used from here on.
        this.target = null;

        target.myBanner = null;
        target.recyclerView = null;
        target.et_content = null;
        target.tagFlowLayout = null;
        target.tv_title = null;
        target.tv_order = null;
        target.tv_top_title = null;
    }
}
