/*
 * Connects DsrbxamineActivity to its inflated layout. The constructor finds each view in source,
 * casts it into the activity's matching field, and gives the four clickable views debouncing
 * listeners that forward to onClick. unbind reverses this by nulling the fields and removing those
 * listeners, and it can succeed only once.
 */
package com.brirorex.common.mine.dsrbxamine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class DsrbxamineActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the binding as cleared.
     */
    public DsrbxamineActivity target;

    /**
     * The clickable views are held here as well, so unbind can still remove their listeners after
     * the activity's fields are nulled.
     */
    public View toolbarBackView;
    public View tvLxkfView;
    public View tvFhsyView;
    public View tvCxtjView;

    @UiThread
    public DsrbxamineActivity_ViewBinding(DsrbxamineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from source, and
        // castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap cannot, for example, open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in a single call.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgJg = Utils.findRequiredViewAsType(source, R.id.img_jg, "field 'imgJg'", ImageView.class);
        target.tvShjg = Utils.findRequiredViewAsType(source, R.id.tv_shjg, "field 'tvShjg'", TextView.class);
        target.tvYy = Utils.findRequiredViewAsType(source, R.id.tv_yy, "field 'tvYy'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_lxkf, "field 'tvLxkf' and method 'onClick'");
        target.tvLxkf = Utils.castView(view, R.id.tv_lxkf, "field 'tvLxkf'", TextView.class);
        tvLxkfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fhsy, "field 'tvFhsy' and method 'onClick'");
        target.tvFhsy = Utils.castView(view, R.id.tv_fhsy, "field 'tvFhsy'", TextView.class);
        tvFhsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cxtj, "field 'tvCxtj' and method 'onClick'");
        target.tvCxtj = Utils.castView(view, R.id.tv_cxtj, "field 'tvCxtj'", TextView.class);
        tvCxtjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared so its fields can still be
        // nulled; a second call finds null and throws.
        DsrbxamineActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.imgJg = null;
        target.tvShjg = null;
        target.tvYy = null;
        target.tvLxkf = null;
        target.tvFhsy = null;
        target.tvCxtj = null;

        // The anonymous listeners hold the activity, so removing them stops these views from
        // keeping it reachable.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        tvLxkfView.setOnClickListener(null);
        tvLxkfView = null;
        tvFhsyView.setOnClickListener(null);
        tvFhsyView = null;
        tvCxtjView.setOnClickListener(null);
        tvCxtjView = null;
    }
}
