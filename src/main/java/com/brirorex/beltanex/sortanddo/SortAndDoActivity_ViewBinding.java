/*
 * Binds the errand screen's seven views into SortAndDoActivity's public fields. Several ids differ
 * from the field names: banner goes to myBanner, recycle_view to recyclerView and tablayout to
 * tagFlowLayout. Each lookup fails with an exception naming the field if the view is absent or of
 * another type. unbind nulls all seven fields and the target.
 */
package com.brirorex.beltanex.sortanddo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SortAndDoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null then marks the bindings as released.
     */
    public SortAndDoActivity target;

    @UiThread
    public SortAndDoActivity_ViewBinding(SortAndDoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.myBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'myBanner'", Banner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortAndDoActivity target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.myBanner = null;
        target.recyclerView = null;
        target.et_content = null;
        target.tagFlowLayout = null;
        target.tv_title = null;
        target.tv_order = null;
    }
}
