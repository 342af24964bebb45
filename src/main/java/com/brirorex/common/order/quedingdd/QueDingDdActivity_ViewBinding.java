/*
 * Binds the views of QueDingDdActivity's layout into the activity's fields and sends clicks on
 * nine of them to the activity's single onClick(View) method. The constructor does every lookup at
 * once, so the views must already exist under source when it runs. unbind() reverses both steps:
 * it clears the fields and detaches the listeners. One construction may be followed by at most one
 * unbind().
 */
package com.brirorex.common.order.quedingdd;

import android.view.View;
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

public class QueDingDdActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). A null value marks the binding as released,
     * which is how a second unbind() call is detected.
     */
    public QueDingDdActivity target;
    /**
     * Each view* field keeps one clickable view so that unbind() can still remove its listener
     * after the target's own field has been nulled.
     */
    public View viewImgJian;
    public View viewImgZeng;
    public View viewTvYoushu;
    public View viewImgYoushu;
    public View viewImgJifensm;
    public View viewLlJifen;
    public View viewTvQuzhifu;
    public View viewToolbarBack;
    public View viewTvCodeCountry;

    /**
     * Must run on the main thread. Every lookup is required, so a layout that lacks one of these
     * ids, or holds a view of a different class under it, makes ButterKnife throw here instead of
     * leaving a null field.
     */
    @UiThread
    public QueDingDdActivity_ViewBinding(final QueDingDdActivity target, View source) {
        this.target = target;
        // The quoted description is used only to build the exception message when the lookup
        // fails, so it names the field that could not be bound.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlTitle'", Toolbar.class);
        target.imgGoodlogo = Utils.findRequiredViewAsType(source, R.id.img_goodlogo, "field 'imgGoodlogo'", ImageView.class);
        target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
        target.tvGoodJa = Utils.findRequiredViewAsType(source, R.id.tv_good_ja, "field 'tvGoodJa'", TextView.class);
        target.tvJiari = Utils.findRequiredViewAsType(source, R.id.tv_jiari, "field 'tvJiari'", TextView.class);
        target.tvMianyy = Utils.findRequiredViewAsType(source, R.id.tv_mianyy, "field 'tvMianyy'", TextView.class);
        // Clickable views are fetched as a plain View first and then cast, because the uncast
        // reference is also stored for listener removal. The description names both the field and
        // onClick, so a failure points at both.
        View view = Utils.findRequiredView(source, R.id.img_jian, "field 'imgJian' and method 'onClick'");
        target.imgJian = Utils.castView(view, R.id.img_jian, "field 'imgJian'", TextView.class);
        this.viewImgJian = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks. Every listener bound here
        // forwards to the same target.onClick, so the activity has to tell the sources apart from
        // the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.editSl = Utils.findRequiredViewAsType(source, R.id.edit_sl, "field 'editSl'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_zeng, "field 'imgZeng' and method 'onClick'");
        target.imgZeng = Utils.castView(view2, R.id.img_zeng, "field 'imgZeng'", TextView.class);
        this.viewImgZeng = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvXiaoji = Utils.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tvXiaoji'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_youshu, "field 'tvYoushu' and method 'onClick'");
        target.tvYoushu = Utils.castView(view3, R.id.tv_youshu, "field 'tvYoushu'", TextView.class);
        this.viewTvYoushu = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.img_youshu, "field 'imgYoushu' and method 'onClick'");
        target.imgYoushu = Utils.castView(view4, R.id.img_youshu, "field 'imgYoushu'", ImageView.class);
        this.viewImgYoushu = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.img_jifensm, "field 'imgJifensm' and method 'onClick'");
        target.imgJifensm = Utils.castView(view5, R.id.img_jifensm, "field 'imgJifensm'", ImageView.class);
        this.viewImgJifensm = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvJifenBumz = Utils.findRequiredViewAsType(source, R.id.tv_jifen_bumz, "field 'tvJifenBumz'", TextView.class);
        target.tvJifenManz = Utils.findRequiredViewAsType(source, R.id.tv_jifen_manz, "field 'tvJifenManz'", TextView.class);
        target.imgJifen = Utils.findRequiredViewAsType(source, R.id.img_jifen, "field 'imgJifen'", ImageView.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onClick'");
        target.llJifen = Utils.castView(view6, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
        this.viewLlJifen = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_quzhifu, "field 'tvQuzhifu' and method 'onClick'");
        target.tvQuzhifu = Utils.castView(view7, R.id.tv_quzhifu, "field 'tvQuzhifu'", TextView.class);
        this.viewTvQuzhifu = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back control is a LinearLayout, so its clicks reach onClick in the same way as the
        // other eight clickable views.
        View view8 = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view8, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        this.viewToolbarBack = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        View view9 = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onClick'");
        target.tv_code_country = Utils.castView(view9, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
        this.viewTvCodeCountry = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tvShoujihao is the only view in this binding that is looked up as an EditText.
        target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", EditText.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
        target.tvYhjtit = Utils.findRequiredViewAsType(source, R.id.tv_yhjtit, "field 'tvYhjtit'", TextView.class);
        target.pieceInTotal = Utils.findRequiredViewAsType(source, R.id.piece_in_total, "field 'pieceInTotal'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueDingDdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before any other cleanup, so a repeated call throws at the check above
        // instead of running part of the cleanup a second time.
        this.target = null;
        // After this point, any activity code that reads these fields gets null and fails with a
        // NullPointerException.
        target.rlTitle = null;
        target.imgGoodlogo = null;
        target.tvGoodName = null;
        target.tvGoodJa = null;
        target.tvJiari = null;
        target.tvMianyy = null;
        target.imgJian = null;
        target.editSl = null;
        target.imgZeng = null;
        target.tvXiaoji = null;
        target.tvYoushu = null;
        target.imgYoushu = null;
        target.imgJifensm = null;
        target.tvJifenBumz = null;
        target.tvJifenManz = null;
        target.imgJifen = null;
        target.llJifen = null;
        target.tvHeji = null;
        target.tvQuzhifu = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.tv_code_country = null;
        target.tvShoujihao = null;
        target.llMain = null;
        target.tvYhjtit = null;
        target.pieceInTotal = null;
        target.discount = null;
        target.et_remark = null;
        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // hold the activity as target, so a view left with its listener would keep the activity
        // reachable.
        this.viewImgJian.setOnClickListener(null);
        this.viewImgJian = null;
        this.viewImgZeng.setOnClickListener(null);
        this.viewImgZeng = null;
        this.viewTvYoushu.setOnClickListener(null);
        this.viewTvYoushu = null;
        this.viewImgYoushu.setOnClickListener(null);
        this.viewImgYoushu = null;
        this.viewImgJifensm.setOnClickListener(null);
        this.viewImgJifensm = null;
        this.viewLlJifen.setOnClickListener(null);
        this.viewLlJifen = null;
        this.viewTvQuzhifu.setOnClickListener(null);
        this.viewTvQuzhifu = null;
        this.viewToolbarBack.setOnClickListener(null);
        this.viewToolbarBack = null;
        this.viewTvCodeCountry.setOnClickListener(null);
        this.viewTvCodeCountry = null;
    }
}
