/*
 * Connects the activity's view fields and click handling to its inflated layout, as Butter Knife
 * bindings do. The constructor looks up each view by id and assigns it to the matching activity
 * field. For the five clickable views it also attaches a debouncing listener that forwards to
 * onViewClicked and keeps the view so the listener can be detached later. unbind reverses all of
 * this, and calling it a second time throws.
 */
package com.brirorex.login.bind;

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

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    public BindPhoneActivity target;

    /**
     * Clickable views are held here as well as on the activity, so unbind can still remove their
     * listeners after it has nulled the activity fields.
     */
    public View viewImgDeleShou;
    public View viewImgDeleYan;
    public View viewTvFasyzm;
    public View viewTvXyb;
    public View viewTvCodeCountry;

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field when the id is missing from the layout or the
        // view has a different type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etShouJi = Utils.findRequiredViewAsType(source, R.id.et_shou_ji, "field 'etShouJi'", EditText.class);
        // Found and cast in two steps because the untyped view is also needed for the listener;
        // the description names both the field and the method for any error message.
        view = Utils.findRequiredView(source, R.id.img_dele_shou, "field 'imgDeleShou' and method 'onViewClicked'");
        target.imgDeleShou = Utils.castView(view, R.id.img_dele_shou, "field 'imgDeleShou'", ImageView.class);
        viewImgDeleShou = view;
        // The debouncing listener drops a click that arrives before the previous one is reset on
        // the main thread, so a double tap does not reach onViewClicked twice.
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
        // A click here can lead to sendBindCode, where the debounce keeps a quick double tap from
        // sending two code requests.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind, or one after the target was cleared, throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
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

        // Removing each listener breaks the link from the view back to the activity that the
        // forwarding listener held.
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
