/*
 * Binds the activity's view fields to views found under a source view. It also sends clicks on the
 * toolbar back area to the activity's onClick. The constructor needs the layout to contain every
 * id it looks up, since the required lookups fail otherwise. unbind clears all fields and the
 * click listener, and it can succeed only once per binding.
 */
package com.brirorex.common.vipinfo.vipinfogmjl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipinfoGmjlActivity_ViewBinding implements Unbinder {
    public VipinfoGmjlActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's own reference has been
     * cleared.
     */
    public View toolbarBackView;

    @UiThread
    public VipinfoGmjlActivity_ViewBinding(final VipinfoGmjlActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Looked up once as a plain View because it serves as both a field and a click source,
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycleViewGmjl = Utils.findRequiredViewAsType(source, R.id.recycle_view_gmjl, "field 'recycleViewGmjl'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipinfoGmjlActivity target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.recycleViewGmjl = null;
        target.tvEmpty = null;
        target.normalView = null;

        // Removes the listener, which captured the activity, so the back view holds no reference
        // to it.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
    }
}
