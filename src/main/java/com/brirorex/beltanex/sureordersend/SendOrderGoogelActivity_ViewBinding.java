/*
 * Connects SendOrderGoogelActivity to the views of an already inflated layout. The constructor
 * looks up each id under the given root, casts the view to the declared type of the activity field
 * it fills, and stores it there. It also gives eighteen clickable views a debouncing listener that
 * forwards every click to the activity's single onClick. Seven of those clickable views get no
 * activity field and are kept only in this object's own fields. unbind reverses both steps,
 * nulling the twenty-five activity fields and detaching the eighteen listeners, and it may run
 * only once per binding.
 */
package com.brirorex.beltanex.sureordersend;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after binding and calls unbind
 * when the views should be released.
 */
public class SendOrderGoogelActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    public SendOrderGoogelActivity target;

    /**
     * One field per clickable view, kept so unbind can remove each listener; for click-only views
     * such as iv_detail, which have no activity field, these are the only references held here.
     */
    public View viewIvBack;
    public View viewTvAddress;
    public View viewTvSendPhone;
    public View viewTvToAddress;
    public View viewTvGetPhone;
    public View viewTvTime;
    public View viewLlTip;
    public View viewTvRemark;
    public View viewTvChooseGoods;
    public View viewTvCode;
    public View viewTvJifen;
    public View viewIvDetail;
    public View viewTvSureScore;
    public View viewTvAgreement;
    public View viewTvSureOrder;
    public View viewTvUse;
    public View viewTvUseTwo;
    public View viewTvDetail;

    /**
     * Must run on the UI thread after the layout holding every id below is attached under source.
     * Each lookup either returns a view or throws IllegalStateException, so a missing or wrongly
     * typed view aborts binding with earlier fields already assigned and later ones still null.
     */
    @UiThread
    public SendOrderGoogelActivity_ViewBinding(final SendOrderGoogelActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message, naming the field and the method
        // that need this id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'imageView' and method 'onClick'");
        // castView checks the found view against ImageView and throws IllegalStateException on a
        // mismatch here, rather than letting a ClassCastException surface later.
        target.imageView = Utils.castView(view, R.id.iv_back, "field 'imageView'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops a click that arrives while clicks are disabled after an
        // earlier click from any such listener, until the main thread re-enables them, so a quick
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick with the clicked view, so the activity can
                // tell these views apart only through v, for example by its id; target is the
                // constructor's final parameter captured by the anonymous class.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        viewTvAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_phone, "field 'tv_send_phone' and method 'onClick'");
        target.tv_send_phone = Utils.castView(view, R.id.tv_send_phone, "field 'tv_send_phone'", TextView.class);
        viewTvSendPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_address, "field 'tv_to_address' and method 'onClick'");
        target.tv_to_address = Utils.castView(view, R.id.tv_to_address, "field 'tv_to_address'", TextView.class);
        viewTvToAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_phone, "field 'tv_get_phone' and method 'onClick'");
        target.tv_get_phone = Utils.castView(view, R.id.tv_get_phone, "field 'tv_get_phone'", TextView.class);
        viewTvGetPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so unbind only
        // has to null them on the activity.
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewTvTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
        // ll_tip is a whole LinearLayout row taken as one click target, while tv_tip is bound
        // separately for its text.
        view = Utils.findRequiredView(source, R.id.ll_tip, "field 'll_tip' and method 'onClick'");
        target.ll_tip = Utils.castView(view, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        viewLlTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tv_remark' and method 'onClick'");
        target.tv_remark = Utils.castView(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        viewTvRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_goods, "field 'tv_choose_goods' and method 'onClick'");
        target.tv_choose_goods = Utils.castView(view, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
        viewTvChooseGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.tv_tip_cost = Utils.findRequiredViewAsType(source, R.id.tv_tip_cost, "field 'tv_tip_cost'", TextView.class);
        target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
        // Cast to RelativeLayout; if the layout declares a different widget type under this id,
        // binding throws here.
        target.mCLContentBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_content_bottom_sheet, "field 'mCLContentBottomSheet'", RelativeLayout.class);
        // Kept as a plain View with no cast, so any widget type under R.id.view is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", RelativeLayout.class);
        target.tvContentScore = Utils.findRequiredViewAsType(source, R.id.tv_content_score, "field 'tvContentScore'", TextView.class);
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        viewTvCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jifen, "field 'tvJifen' and method 'onClick'");
        target.tvJifen = Utils.castView(view, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        viewTvJifen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        // Bound for clicks only: no activity field receives this view, so viewIvDetail is its sole
        // reference and the description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_detail, "method 'onClick'");
        viewIvDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here to the end of the constructor the views are click-only in the same way, so the
        // activity cannot reach them through this binding.
        view = Utils.findRequiredView(source, R.id.tv_sure_score, "method 'onClick'");
        viewTvSureScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        viewTvAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like the others this listener is debounced, so repeated taps on tv_sure_order before
        // clicks are re-enabled produce a single onClick call.
        view = Utils.findRequiredView(source, R.id.tv_sure_order, "method 'onClick'");
        viewTvSureOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use, "method 'onClick'");
        viewTvUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_two, "method 'onClick'");
        viewTvUseTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
        viewTvDetail = view;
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
        SendOrderGoogelActivity target = this.target;
        // A second unbind call finds target already null and throws IllegalStateException rather
        // than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the check above fails for every later call; the local
        // copy keeps the activity reachable for the remaining lines.
        this.target = null;

        // These assignments null the activity's view fields so the activity stops referencing the
        // view tree; code reading them after unbind sees null.
        target.imageView = null;
        target.tv_address = null;
        target.tv_send_phone = null;
        target.tv_to_address = null;
        target.tv_get_phone = null;
        target.tv_price = null;
        target.tv_distance = null;
        target.tv_time = null;
        target.tv_time_title = null;
        target.ll_tip = null;
        target.tv_tip = null;
        target.tv_remark = null;
        target.tv_choose_goods = null;
        target.tv_tips = null;
        target.tv_tip_cost = null;
        target.cb_agree = null;
        target.mCLContentBottomSheet = null;
        target.view = null;
        target.ll_score = null;
        target.tvContentScore = null;
        target.ivGo = null;
        target.tvCodeName = null;
        target.tvCode = null;
        target.tvJifen = null;
        target.llJifen = null;

        // Each listener captures the activity, so setting it to null breaks the link from a view
        // back to the activity; the binding's own field is then nulled as well.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvSendPhone.setOnClickListener(null);
        viewTvSendPhone = null;
        viewTvToAddress.setOnClickListener(null);
        viewTvToAddress = null;
        viewTvGetPhone.setOnClickListener(null);
        viewTvGetPhone = null;
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewLlTip.setOnClickListener(null);
        viewLlTip = null;
        viewTvRemark.setOnClickListener(null);
        viewTvRemark = null;
        viewTvChooseGoods.setOnClickListener(null);
        viewTvChooseGoods = null;
        viewTvCode.setOnClickListener(null);
        viewTvCode = null;
        viewTvJifen.setOnClickListener(null);
        viewTvJifen = null;
        // For click-only views like iv_detail, this field is the only handle, so this is the only
        // place their listener can be removed.
        viewIvDetail.setOnClickListener(null);
        viewIvDetail = null;
        viewTvSureScore.setOnClickListener(null);
        viewTvSureScore = null;
        viewTvAgreement.setOnClickListener(null);
        viewTvAgreement = null;
        viewTvSureOrder.setOnClickListener(null);
        viewTvSureOrder = null;
        viewTvUse.setOnClickListener(null);
        viewTvUse = null;
        viewTvUseTwo.setOnClickListener(null);
        viewTvUseTwo = null;
        // The last listener; after it the binding holds no reference to the activity or its views.
        viewTvDetail.setOnClickListener(null);
        viewTvDetail = null;
    }
}
