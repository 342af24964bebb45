/*
 * Wires a CommissionIncomeFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also gives the two selector views
 * debounced click listeners, and both forward to the fragment's single onViewClicked handler. The
 * selector views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind may run only once; it clears every field it set and releases the target.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommissionIncomeFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a non-null value marks the bindings as live.
     */
    public CommissionIncomeFragment target;

    /**
     * Kept apart from target.selectType so the listener can still be removed after the fragment's
     * field is cleared.
     */
    public View selectTypeView;

    public View selectDateView;

    @UiThread
    public CommissionIncomeFragment_ViewBinding(final CommissionIncomeFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'normalView'", SmartRefreshLayout.class);
        // findRequiredView throws with the quoted description if the id is absent, so a layout
        // without selectType cannot bind at all.
        view = Utils.findRequiredView(source, R.id.selectType, "field 'selectType' and method 'onViewClicked'");
        target.selectType = Utils.castView(view, R.id.selectType, "field 'selectType'", AppCompatTextView.class);
        selectTypeView = view;
        // DebouncingOnClickListener drops rapid repeat taps; both selectors share onViewClicked,
        // which has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectDate, "field 'selectDate' and method 'onViewClicked'");
        target.selectDate = Utils.castView(view, R.id.selectDate, "field 'selectDate'", AppCompatTextView.class);
        selectDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionIncomeFragment target = this.target;
        // A second call finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.normalView = null;
        target.selectType = null;
        target.selectDate = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        selectTypeView.setOnClickListener(null);
        selectTypeView = null;
        selectDateView.setOnClickListener(null);
        selectDateView = null;
    }
}
