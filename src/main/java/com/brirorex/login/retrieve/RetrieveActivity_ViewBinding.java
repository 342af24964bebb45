/*
 * Binds RetrieveActivity's view fields from a root view and sends clicks on five of those views to
 * its onViewClicked. The constructor finds each view by id and casts it to the field's type, so a
 * missing view or a view of the wrong type fails when binding happens rather than later. The
 * clickable views are also kept in this class's own fields so that unbind can detach their
 * listeners after the activity's fields are cleared. unbind can succeed only once, and any later
 * call throws.
 */
package com.brirorex.login.retrieve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class RetrieveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public RetrieveActivity target;

    /**
     * These keep the five clickable views reachable after target's fields are nulled, so unbind
     * can still remove their listeners.
     */
    public View viewImgDeleShou;
    public View viewImgDeleYan;
    public View viewTvFasyzm;
    public View viewTvXyb;
    public View viewTvCodeCountry;

    @UiThread
    public RetrieveActivity_ViewBinding(final RetrieveActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description is used only in the error message when the id is missing or the
        // view has a different type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etShouJi = Utils.findRequiredViewAsType(source, R.id.et_shou_ji, "field 'etShouJi'", EditText.class);
        // The lookup and the cast are split so that the same View instance both fills the field
        // and receives the click listener.
        view = Utils.findRequiredView(source, R.id.img_dele_shou, "field 'imgDeleShou' and method 'onViewClicked'");
        target.imgDeleShou = Utils.castView(view, R.id.img_dele_shou, "field 'imgDeleShou'", ImageView.class);
        viewImgDeleShou = view;
        // ButterKnife's debouncing listener drops a second click that arrives before it re-enables
        // itself after the first, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etShouYan = Utils.findRequiredViewAsType(source, R.id.et_shou_yan, "field 'etShouYan'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_dele_yan, "field 'imgDeleYan' and method 'onViewClicked'");
        target.imgDeleYan = Utils.castView(view, R.id.img_dele_yan, "field 'imgDeleYan'", ImageView.class);
        viewImgDeleYan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fasyzm, "field 'tvFasyzm' and method 'onViewClicked'");
        target.tvFasyzm = Utils.castView(view, R.id.tv_fasyzm, "field 'tvFasyzm'", TextView.class);
        viewTvFasyzm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xyb, "field 'tvXyb' and method 'onViewClicked'");
        target.tvXyb = Utils.castView(view, R.id.tv_xyb, "field 'tvXyb'", TextView.class);
        viewTvXyb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_country, "field 'tv_code_country' and method 'onViewClicked'");
        target.tv_code_country = Utils.castView(view, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
        viewTvCodeCountry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_phone and tv_yzm get no listener and are only looked up, because init just changes
        // their visibility.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_yzm = Utils.findRequiredViewAsType(source, R.id.tv_yzm, "field 'tv_yzm'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RetrieveActivity target = this.target;
        // Throws on a second call, because the clickable view fields would already be null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference first so the guard above rejects any later call.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.etShouJi = null;
        target.imgDeleShou = null;
        target.etShouYan = null;
        target.imgDeleYan = null;
        target.tvFasyzm = null;
        target.tvXyb = null;
        target.tv_code_country = null;
        target.tv_phone = null;
        target.tv_yzm = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // listeners, which capture target.
        viewImgDeleShou.setOnClickListener(null);
        viewImgDeleShou = null;
        viewImgDeleYan.setOnClickListener(null);
        viewImgDeleYan = null;
        viewTvFasyzm.setOnClickListener(null);
        viewTvFasyzm = null;
        viewTvXyb.setOnClickListener(null);
        viewTvXyb = null;
        viewTvCodeCountry.setOnClickListener(null);
        viewTvCodeCountry = null;
    }
}
