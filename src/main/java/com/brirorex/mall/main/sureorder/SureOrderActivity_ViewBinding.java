/*
 * Connects a SureOrderActivity to the views of its layout through ButterKnife's Unbinder contract:
 * the constructor looks up each required view by id in the given source view and writes it into
 * the activity's fields. Seven of those views also get click listeners, and each listener forwards
 * the clicked view to the activity's single onClick method. The binding keeps its own references
 * to those seven clickable views so that unbind can later detach their listeners. unbind is meant
 * to be called once, after construction: it clears the activity's view fields and the listeners,
 * and a second call throws.
 */
package com.brirorex.mall.main.sureorder;

import android.view.View;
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

import com.brirorex.baselib.view.ClearEditText;

public class SureOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, which stays non-null from construction until the first unbind; unbind
     * uses null here to detect a repeated call.
     */
    public SureOrderActivity target;

    /**
     * Each of these seven fields holds a view that received a click listener, kept only so unbind
     * can clear that listener; four of them are also stored on the activity, three only here.
     */
    public View llBillView;
    public View tvCodeView;
    public View tvJifenView;
    public View tvPayView;
    public View tvSureScoreView;
    public View llAddressView;
    public View ivDetailView;

    @UiThread
    public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_shop_phone, "field 'tvPhone'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        // Clickable fields follow a fixed four-step pattern: find the raw view, cast it into the
        // activity field, remember it in the binding, then attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_bill, "field 'llBill' and method 'onClick'");
        target.llBill = Utils.castView(view, R.id.ll_bill, "field 'llBill'", LinearLayout.class);
        llBillView = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled; since all seven listeners call the same onClick, the activity must
        // distinguish the source by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContentTip = Utils.findRequiredViewAsType(source, R.id.tv_content_tip, "field 'tvContentTip'", TextView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
        target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        tvJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPriceText = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPriceText'", TextView.class);
        // Stored as a plain View with no cast, so any view type with this id is accepted.
        target.mLlReferrerId = Utils.findRequiredView(source, R.id.ll_referrer_id, "field 'mLlReferrerId'");
        target.mEditReferrerId = Utils.findRequiredViewAsType(source, R.id.edit_referrer_id, "field 'mEditReferrerId'", ClearEditText.class);
        // This view and the two below are bound only for clicks, so the activity has no field for
        // them and the binding's own reference is the only one kept.
        view = Utils.findRequiredView(source, R.id.tv_sure_score, "method 'onClick'");
        tvSureScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address, "method 'onClick'");
        llAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
        ivDetailView = view;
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
        // Copied to a local first because the field is set to null before the activity's fields
        // are cleared.
        SureOrderActivity target = this.target;
        // A second unbind reaches this with the field already null and fails instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every bound view reference lets the layout be released even if the activity
        // object lives on.
        target.toolbar = null;
        target.tvAddress = null;
        target.tvPhone = null;
        target.recyclerView = null;
        target.nestedScrollView = null;
        target.llBill = null;
        target.tvContent = null;
        target.tvContentTip = null;
        target.tvCodeName = null;
        target.tvCode = null;
        target.tvJifen = null;
        target.llJifen = null;
        target.ll_score = null;
        target.tvContentScore = null;
        target.tvPay = null;
        target.mPriceText = null;
        target.mLlReferrerId = null;
        target.mEditReferrerId = null;

        // Removing the listeners breaks the link from each view back to the activity that the
        // anonymous listeners capture; the views are then dropped from the binding too.
        llBillView.setOnClickListener(null);
        llBillView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvJifenView.setOnClickListener(null);
        tvJifenView = null;
        tvPayView.setOnClickListener(null);
        tvPayView = null;
        tvSureScoreView.setOnClickListener(null);
        tvSureScoreView = null;
        llAddressView.setOnClickListener(null);
        llAddressView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
    }
}
