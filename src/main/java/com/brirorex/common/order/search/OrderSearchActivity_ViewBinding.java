/*
 * Connects an OrderSearchActivity to its inflated layout. The constructor looks up each required
 * view in source by id, stores it in the activity's matching field, and hooks the back, cancel and
 * clear views to the activity's single onClick. Those three clickable views are also kept here, so
 * that unbind can later detach their listeners. The constructor must run on the UI thread after
 * the layout exists, and unbind may run only once for each binding.
 */
package com.brirorex.common.order.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;

public class OrderSearchActivity_ViewBinding implements Unbinder {
    public OrderSearchActivity target;

    public View viewIvBack;
    public View viewTvCancel;
    public View viewIvClear;

    /**
     * A required id that is not found in source makes the lookup throw an IllegalStateException
     * that carries the given description, so the layout must contain every id bound here. Each
     * click is sent through a DebouncingOnClickListener, so a second click that comes before the
     * first has been handled is dropped.
     */
    @UiThread
    public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search,"field 'llSearch'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        this.viewIvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flow = Utils.findRequiredViewAsType(source,R.id.flow,"field 'flow'", FlowLayout.class);
        target.llHistorySearchBar = Utils.findRequiredViewAsType(source,R.id.ll_history_search_bar,"field 'llHistorySearchBar'",LinearLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv,"field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source,R.id.smart_refresh,"field 'smartRefresh'",SmartRefreshLayout.class);
    }

    /**
     * Nulling target first makes a second call fail at the check with "Bindings already cleared."
     * instead of clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        OrderSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.edtSearch = null;
        target.tvCancel = null;
        target.llSearch = null;
        target.ivClear = null;
        target.flow = null;
        target.llHistorySearchBar = null;
        target.rv = null;
        target.smartRefresh = null;

        // The listeners hold a reference to the activity, so they are removed from the views
        // before the references are dropped.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewIvClear.setOnClickListener(null);
        viewIvClear = null;
    }
}
