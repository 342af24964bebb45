/*
 * Binds views from a SortSureOrderActivity layout into that activity's fields and sends clicks on
 * thirteen of them to its single onClickView method. The constructor finds each view in the source
 * view by resource id and casts it into the matching activity field. For each clickable view it
 * also keeps the untyped View in a field of this object so the listener can be removed later.
 * unbind undoes all of this exactly once: it clears the activity's view fields, detaches every
 * listener and drops its own references. The constructor runs on the UI thread and must finish
 * before the activity reads any bound field.
 */
package com.brirorex.beltanex.sortsureorder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * One instance serves one target and can be cleared once; it keeps only what unbind needs to
 * reverse the constructor's work.
 */
public class SortSureOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value means the binding is already
     * cleared, which makes a second unbind throw.
     */
    public SortSureOrderActivity target;

    /**
     * Each of these holds a clickable view so that unbind can remove its listener. ivDetailView,
     * tvSureScoreView, tvEstimatedView, tvDetailView and tvSureOrderView have no activity field,
     * so these fields are the only references this class keeps to them.
     */
    public View tvAddressView;
    public View tvPhoneView;
    public View tvTimeView;
    public View tvAgreementView;
    public View llTimeView;
    public View llServiceView;
    public View tvCodeView;
    public View tvJifenView;
    public View ivDetailView;
    public View tvSureScoreView;
    public View tvEstimatedView;
    public View tvDetailView;
    public View tvSureOrderView;

    @UiThread
    public SortSureOrderActivity_ViewBinding(final SortSureOrderActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup, so each view is found once and then used for the cast,
        // the saved field and the listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        // findRequiredView followed by castView is used instead of findRequiredViewAsType because
        // the untyped View is also needed for tvAddressView and setOnClickListener.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClickView'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressView = view;
        // The anonymous listener captures target, so this view keeps the activity reachable until
        // unbind clears it. DebouncingOnClickListener drops rapid repeat clicks and forwards the
        // rest to onClickView with the clicked view. All thirteen listeners call that same method,
        // so it can tell them apart only through v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClickView'");
        target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // tv_left gets a field but no listener. Lookups run in order, so the first missing id
        // stops the constructor and the views after it stay unbound.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClickView'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.tv_time_long = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tv_time_long'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
        // tv_agreement is both a field and a click source, while cb_agree, bound below, gets no
        // listener from this binding.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClickView'");
        target.tv_agreement = Utils.castView(view, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // ll_time is clickable as well as tv_time, so onClickView can be called with either view
        // and has to handle both ids.
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'll_time' and method 'onClickView'");
        target.ll_time = Utils.castView(view, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'onClickView'");
        target.ll_service = Utils.castView(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These views get fields only. This binding does nothing when they are tapped, and a
        // CheckBox toggles its own checked state.
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClickView'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClickView'");
        target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        tvJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        // From here on, views are bound for clicks only: the description names just the method,
        // and the activity receives no reference to them.
        view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClickView'");
        ivDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_score, "method 'onClickView'");
        tvSureScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_estimated, "method 'onClickView'");
        tvEstimatedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClickView'");
        tvDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_order, "method 'onClickView'");
        tvSureOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SortSureOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared right after the check, so the binding counts as cleared even if a
        // later step throws.
        this.target = null;

        // Nulling the fields releases the activity's references to the view tree. Any later use of
        // these fields fails with NullPointerException instead of reaching detached views.
        target.toolbar = null;
        target.et_content = null;
        target.tv_address = null;
        target.tv_phone = null;
        target.tv_left = null;
        target.tv_time = null;
        target.tv_price = null;
        target.tv_tip = null;
        target.tv_time_long = null;
        target.title = null;
        target.tv_service = null;
        target.tv_point = null;
        target.tv_agreement = null;
        target.ll_time = null;
        target.ll_service = null;
        target.cb_agree = null;
        target.ll_score = null;
        target.tvContentScore = null;
        target.ivGo = null;
        target.tvCodeName = null;
        target.tvCode = null;
        target.tvJifen = null;
        target.llJifen = null;

        // Each listener captures target, so a view that kept its listener would keep the activity
        // reachable. None of these fields can be null here, because the constructor either
        // assigned all thirteen or threw.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvJifenView.setOnClickListener(null);
        tvJifenView = null;
        ivDetailView.setOnClickListener(null);
        ivDetailView = null;
        tvSureScoreView.setOnClickListener(null);
        tvSureScoreView = null;
        tvEstimatedView.setOnClickListener(null);
        tvEstimatedView = null;
        tvDetailView.setOnClickListener(null);
        tvDetailView = null;
        tvSureOrderView.setOnClickListener(null);
        tvSureOrderView = null;
    }
}
