/*
 * Binds UpgradeDialog's view fields to views found under a source view and wires the two buttons
 * to its click handlers; unbind reverses both steps. Required lookups throw if the id is missing
 * or the view has the wrong type, and the quoted description appears in the error. The debouncing
 * listeners ignore repeat clicks that arrive before they re-enable.
 */
package com.brirorex.baselib.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class UpgradeDialog_ViewBinding implements Unbinder {
    public UpgradeDialog target;

    /**
     * The button views are kept so that unbind can remove their listeners.
     */
    public View btnNotUpView;
    public View btnUpView;

    @UiThread
    public UpgradeDialog_ViewBinding(UpgradeDialog target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_not_up, "field 'btnNotUp' and method 'onClickClose'");
        target.btnNotUp = Utils.castView(view, R.id.btn_not_up, "field 'btnNotUp'", Button.class);
        btnNotUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onClickConfirm'");
        target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
        btnUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickConfirm(v);
            }
        });
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpgradeDialog target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tvTitle = null;
        target.btnNotUp = null;
        target.btnUp = null;
        target.tvVersion = null;

        // Removing the listeners stops the views from keeping the old target reachable through
        // them.
        btnNotUpView.setOnClickListener(null);
        btnNotUpView = null;
        btnUpView.setOnClickListener(null);
        btnUpView = null;
    }
}
