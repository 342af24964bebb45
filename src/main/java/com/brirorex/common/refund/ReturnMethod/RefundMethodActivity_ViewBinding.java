/*
 * Connects RefundMethodActivity to its layout. The constructor finds each required view in the
 * source, casts it, stores it in the activity's public fields, and sends clicks on the submit view
 * to onClickSubmit. The submit view is also kept in viewSubmit so unbind can detach its listener.
 * unbind clears every field it set and works only once per binding.
 */
package com.brirorex.common.refund.ReturnMethod;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

public class RefundMethodActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value means the binding has already
     * been released.
     */
    public RefundMethodActivity target;

    public View viewSubmit;

    @UiThread
    public RefundMethodActivity_ViewBinding(final RefundMethodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted text names the field in that error.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rbCourier = Utils.findRequiredViewAsType(source, R.id.rb_courier, "field 'rbCourier'", RadioButton.class);
        target.rbSelfReturn = Utils.findRequiredViewAsType(source,
                R.id.rb_self_return, "field 'rbSelfReturn'", RadioButton.class);
        target.edtCourierCompany = Utils.findRequiredViewAsType(source,
                R.id.edt_courier_company, "field 'edtCourierCompany'", ClearEditText.class);
        target.edtNumber = Utils.findRequiredViewAsType(source,
                R.id.edt_number, "field 'edtNumber'", ClearEditText.class);
        // The submit view is found once, then cast for the field, saved for unbind and given the
        // click handler, so the field and the handler share one view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickSubmit'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener drops taps that arrive right after one has been handled, so a
        // double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSubmit();
            }
        });
        target.llSelfReturnText = Utils.findRequiredViewAsType(source,
                R.id.ll_self_return_text, "field 'llSelfReturnText'", LinearLayout.class);
        target.tvSelfReturnText = Utils.findRequiredViewAsType(source,
                R.id.tv_self_return_text, "field 'tvSelfReturnText'", TextView.class);
        target.llCourierInfoBar = Utils.findRequiredViewAsType(source,
                R.id.ll_courier_info_bar, "field 'llCourierInfoBar'", LinearLayout.class);
        target.rgGroup = Utils.findRequiredViewAsType(source,
                R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundMethodActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rbCourier = null;
        target.rbSelfReturn = null;
        target.edtCourierCompany = null;
        target.edtNumber = null;
        target.tvSubmit = null;
        target.llSelfReturnText = null;
        target.tvSelfReturnText = null;
        target.llCourierInfoBar = null;
        target.rgGroup = null;

        // Removing the listener drops the view's reference to the activity, which the anonymous
        // handler holds.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
