/*
 * Connects QuanYouhjActivity to its layout. The constructor finds every required view in source by
 * resource id, stores it in the matching activity field, and routes clicks on the title-right,
 * busy and sure views to the activity's onClick. unbind reverses all of this: it clears the fields
 * and removes the three click listeners, and it may run only once.
 */
package com.brirorex.common.order.quanyouhj;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class QuanYouhjActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which is how a second unbind is detected.
     */
    public QuanYouhjActivity target;

    /**
     * These fields hold the clickable views so that unbind can remove their listeners after the
     * activity fields are cleared.
     */
    public View view6449;
    public View view6006;
    public View view6411;

    @UiThread
    public QuanYouhjActivity_ViewBinding(final QuanYouhjActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, so a layout change surfaces here at bind time.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view is looked up once and then cast, so the field and the click listener refer to
        // the same view.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view6449 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.llKeyong = Utils.findRequiredViewAsType(source, R.id.ll_keyong, "field 'llKeyong'", LinearLayout.class);
        target.recycleView2 = Utils.findRequiredViewAsType(source, R.id.recycle_view2, "field 'recycleView2'", RecyclerView.class);
        target.llNobuky = Utils.findRequiredViewAsType(source, R.id.ll_nobuky, "field 'llNobuky'", LinearLayout.class);
        target.llYousj = Utils.findRequiredViewAsType(source, R.id.ll_yousj, "field 'llYousj'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_busy, "field 'tvBusy' and method 'onClick'");
        target.tvBusy = Utils.castView(view, R.id.tv_busy, "field 'tvBusy'", TextView.class);
        view6006 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view6411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field tvNumber is bound to the id tv_code_number, not an id built from its own name.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_code_number, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuanYouhjActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitleRight = null;
        target.recycleView = null;
        target.llKeyong = null;
        target.recycleView2 = null;
        target.llNobuky = null;
        target.llYousj = null;
        target.tvBusy = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.llEmpty = null;
        target.rlBottom = null;
        target.nsv = null;
        target.tvSure = null;
        target.tvNumber = null;

        // Removing the listeners stops these views from still calling into the activity after
        // unbinding.
        view6449.setOnClickListener(null);
        view6449 = null;
        view6006.setOnClickListener(null);
        view6006 = null;
        view6411.setOnClickListener(null);
        view6411 = null;
    }
}
