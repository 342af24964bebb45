/*
 * Binds views from a SureOrderActivity layout into that activity's fields and sends clicks on
 * fifteen of them to its single onClick method. The constructor finds each view in the source view
 * by resource id and casts it into the matching activity field. For each clickable view it also
 * keeps the untyped View in a field of this object for later listener removal. unbind reverses
 * this once: it clears the activity's view fields, detaches all fifteen listeners and drops its
 * own references. The constructor runs on the UI thread, and the activity's bound fields are valid
 * only between the constructor and unbind.
 */
package com.brirorex.beltanex.sureorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * One instance serves one target and can be cleared once; its fields hold only what unbind needs
 * to undo the constructor's work.
 */
public class SureOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as cleared, and
     * a second unbind then throws.
     */
    public SureOrderActivity target;

    /**
     * One field per clickable view, kept so that unbind can remove each listener. ivDetailView,
     * tvSureScoreView, tvAgreementView, tvSureOrderView, tvDetailView, llSelectTimeView and
     * tvUseTwoView have no activity field, so these are the only references this class keeps to
     * them.
     */
    public View tvTipCostView;
    public View tvAddressView;
    public View tvToAddressView;
    public View tvGetPhoneView;
    public View tvEstimatedView;
    public View tvUseView;
    public View tvCodeView;
    public View tvJifenView;
    public View ivDetailView;
    public View tvSureScoreView;
    public View tvAgreementView;
    public View tvSureOrderView;
    public View tvDetailView;
    public View llSelectTimeView;
    public View tvUseTwoView;

    @UiThread
    public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // tv_time and tv_time_title are fields only and get no listener from this binding;
        // ll_select_time, bound near the end, is clickable.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
        // findRequiredView and castView are used separately because the untyped View is also
        // stored in tvTipCostView and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_tip_cost, "field 'tv_tip_cost' and method 'onClick'");
        target.tv_tip_cost = Utils.castView(view, R.id.tv_tip_cost, "field 'tv_tip_cost'", TextView.class);
        tvTipCostView = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind runs. DebouncingOnClickListener drops rapid repeat clicks and passes the rest to
        // onClick with the clicked view. All fifteen listeners call the same method, so it can
        // distinguish them only through v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_address, "field 'tv_to_address' and method 'onClick'");
        target.tv_to_address = Utils.castView(view, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
        tvToAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_phone, "field 'tv_get_phone' and method 'onClick'");
        target.tv_get_phone = Utils.castView(view, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
        tvGetPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_estimated is both a field and a click source here, so the activity can change its
        // text and still receive its clicks.
        view = Utils.findRequiredView(source, R.id.tv_estimated, "field 'tv_estimated' and method 'onClick'");
        target.tv_estimated = Utils.castView(view, R.id.tv_estimated, "field 'tv_estimated'", TextView.class);
        tvEstimatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a field only; this binding adds no text watcher or listener to the EditText.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_out = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
        // tv_use and tv_use_two both forward to onClick; only tv_use also gets an activity field.
        view = Utils.findRequiredView(source, R.id.tv_use, "field 'tv_use' and method 'onClick'");
        target.tv_use = Utils.castView(view, R.id.tv_use, "field 'tv_use'", TextView.class);
        tvUseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        // The radio group and its two buttons are fields only. This binding attaches no
        // checked-change listener to them.
        target.rg_send_get = Utils.findRequiredViewAsType(source, R.id.rg_send_get, "field 'rg_send_get'", RadioGroup.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        target.rb_zd = Utils.findRequiredViewAsType(source, R.id.rb_zd, "field 'rb_zd'", RadioButton.class);
        target.rb_near = Utils.findRequiredViewAsType(source, R.id.rb_near, "field 'rb_near'", RadioButton.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", RelativeLayout.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        // tvCode and tvJifen are both fields and click sources, while tvCodeName and llJifen
        // around them are fields only.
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
        // From here on, views are bound for clicks only: the description names just the method,
        // and no activity field receives them.
        view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
        ivDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_score, "method 'onClick'");
        tvSureScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Unlike cb_agree, which has a field and no listener, tv_agreement here has a listener and
        // no field, so the activity cannot change its text through this binding.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_order, "method 'onClick'");
        tvSureOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description names only the method, so ll_select_time is reachable from this binding
        // only through llSelectTimeView.
        view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onClick'");
        llSelectTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_two, "method 'onClick'");
        tvUseTwoView = view;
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
        SureOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means the binding counts as cleared even if a later step throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree. Any later use of
        // them fails with NullPointerException instead of reaching detached views.
        target.toolbar = null;
        target.tv_time = null;
        target.tv_time_title = null;
        target.tv_tip_cost = null;
        target.tv_address = null;
        target.tv_to_address = null;
        target.tv_get_phone = null;
        target.tv_estimated = null;
        target.et_content = null;
        target.tv_out = null;
        target.tv_use = null;
        target.tv_tip = null;
        target.tv_price = null;
        target.tv_distance = null;
        target.rg_send_get = null;
        target.cb_agree = null;
        target.rb_zd = null;
        target.rb_near = null;
        target.ll_tip = null;
        target.ll_score = null;
        target.tvContentScore = null;
        target.ivGo = null;
        target.tvCodeName = null;
        target.tvCode = null;
        target.tvJifen = null;
        target.llJifen = null;

        // Each listener captures target, so a view that kept its listener would keep the activity
        // reachable. All fifteen fields are non-null here, because the constructor either set
        // every one or threw.
        tvTipCostView.setOnClickListener(null);
        tvTipCostView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvToAddressView.setOnClickListener(null);
        tvToAddressView = null;
        tvGetPhoneView.setOnClickListener(null);
        tvGetPhoneView = null;
        tvEstimatedView.setOnClickListener(null);
        tvEstimatedView = null;
        tvUseView.setOnClickListener(null);
        tvUseView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvJifenView.setOnClickListener(null);
        tvJifenView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
        tvSureScoreView.setOnClickListener(null);
        tvSureScoreView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvSureOrderView.setOnClickListener(null);
        tvSureOrderView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        llSelectTimeView.setOnClickListener(null);
        llSelectTimeView = null;
        tvUseTwoView.setOnClickListener(null);
        tvUseTwoView = null;
    }
}
