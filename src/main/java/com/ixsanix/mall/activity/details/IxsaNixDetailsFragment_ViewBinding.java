/*
 * Connects the details fragment's refresh layout, list and two filter text views to the views in a
 * given root, routes clicks on both text views to onViewClicked, and undoes all of this in unbind.
 */
package com.ixsanix.mall.activity.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IxsaNixDetailsFragment_ViewBinding implements Unbinder {
    public IxsaNixDetailsFragment target;

    /**
     * Kept so unbind can remove the click listeners from the same views.
     */
    public View selectTypeView;
    public View selectDateView;

    @UiThread
    public IxsaNixDetailsFragment_ViewBinding(IxsaNixDetailsFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // findRequiredView throws if the id is missing, and castView then checks the type; the
        // untyped view is kept as well because the click listener is set on it.
        View selectTypeview = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onViewClicked'");
        target.selectType = Utils.castView(selectTypeview, R.id.selectType, "field 'selectType'", AppCompatTextView.class);
        selectTypeView = selectTypeview;

        // DebouncingOnClickListener drops a click that comes too soon after another, so a quick
        // double tap opens only one picker.
        selectTypeview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View selectDview = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
        target.selectDate = Utils.castView(selectDview, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
        selectDateView = selectDview;

        selectDview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.details_recycler, "field 'mDetailsRecycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IxsaNixDetailsFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.selectType = null;
        target.selectDate = null;
        target.mDetailsRecycler = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold callbacks into the fragment.
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
    }
}
