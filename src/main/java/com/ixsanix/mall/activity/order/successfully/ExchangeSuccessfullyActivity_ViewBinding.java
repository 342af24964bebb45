/*
 * Connects the exchange-success layout to its activity. The constructor looks up the toolbar and
 * two text views by id and stores them on the target. It then attaches a debouncing click listener
 * to each of the three buttons, and each listener forwards the clicked view to onViewClicked.
 * unbind reverses this once by clearing the target's fields and the listeners, and it throws if it
 * is called a second time.
 */
package com.ixsanix.mall.activity.order.successfully;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class ExchangeSuccessfullyActivity_ViewBinding implements Unbinder {
    public ExchangeSuccessfullyActivity target;

    public View copyView;
    public View lookAtOtherView;
    public View strollAroundView;

    @UiThread
    public ExchangeSuccessfullyActivity_ViewBinding(final ExchangeSuccessfullyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // mismatched layout fails here rather than on first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
        target.mExchangeTime = Utils.findRequiredViewAsType(source, R.id.exchange_time, "field 'mExchangeTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
        // The view is kept so that unbind can remove its listener later.
        copyView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.look_at_other, "method 'onViewClicked'");
        lookAtOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.stroll_around, "method 'onViewClicked'");
        strollAroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeSuccessfullyActivity target = this.target;
        // target is nulled right after this check, so a second unbind reaches it and throws
        // instead of clearing views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mOrderNumber = null;
        target.mExchangeTime = null;

        copyView.setOnClickListener(null);
        copyView = null;
        lookAtOtherView.setOnClickListener(null);
        lookAtOtherView = null;
        strollAroundView.setOnClickListener(null);
        strollAroundView = null;
    }
}
