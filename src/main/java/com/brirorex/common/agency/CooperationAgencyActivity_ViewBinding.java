/*
 * Binds CooperationAgencyActivity's views from a root view and sends clicks on linear_a, linear_b
 * and bt_save to the activity's onClick, following ButterKnife's Unbinder contract. The
 * constructor looks up each id in source and stores the view in the matching activity field. For
 * the three clickable views it also keeps the view in this object and attaches a debouncing click
 * listener. unbind clears every activity field and removes those three listeners. The constructor
 * runs on the UI thread after the layout is inflated, and unbind may be called only once.
 */
package com.brirorex.common.agency;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;

public class CooperationAgencyActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    public CooperationAgencyActivity activity;
    /**
     * linearAView, linearBView and btSaveView hold the clickable views so unbind can detach their
     * listeners; the activity's own fields for these views are cleared separately.
     */
    public View linearAView;
    public View linearBView;
    public View btSaveView;

    @UiThread
    public CooperationAgencyActivity_ViewBinding(final CooperationAgencyActivity activity, View source) {
        this.activity = activity;
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent from source or the view is not of the given class, so a layout missing any of
        // these ids fails here rather than later with a NullPointerException.
        activity.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        activity.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        // view1 and view2 are bound as plain View, so any view type in the layout is accepted for
        // them.
        activity.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        // The view is found once as a plain View and then cast, so the same instance serves both
        // the typed activity field and the listener registration.
        view = Utils.findRequiredView(source, R.id.linear_a, "field 'linearA' and method 'onClick'");
        activity.linearA = Utils.castView(view, R.id.linear_a, "field 'linearA'", LinearLayout.class);
        linearAView = view;
        // Each listener calls the captured constructor parameter, not the activity field, so
        // nulling the field in unbind does not stop it and the listener has to be removed
        // explicitly; debouncing drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        activity.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.linear_b, "field 'linearB' and method 'onClick'");
        activity.linearB = Utils.castView(view, R.id.linear_b, "field 'linearB'", LinearLayout.class);
        linearBView = view;
        // Same routing as linear_a, so the activity's onClick must tell the three sources apart by
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        activity.editYxdldq = Utils.findRequiredViewAsType(source, R.id.edit_yxdldq, "field 'editYxdldq'", ClearEditText.class);
        activity.editGsmc = Utils.findRequiredViewAsType(source, R.id.edit_gsmc, "field 'editGsmc'", ClearEditText.class);
        activity.editLxr = Utils.findRequiredViewAsType(source, R.id.edit_lxr, "field 'editLxr'", ClearEditText.class);
        activity.editLxdh = Utils.findRequiredViewAsType(source, R.id.edit_lxdh, "field 'editLxdh'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        activity.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
        btSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        activity.scrollViewSm = Utils.findRequiredViewAsType(source, R.id.scroll_view_sm, "field 'scrollViewSm'", ScrollView.class);
        activity.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        activity.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        activity.tv_code_country = Utils.findRequiredViewAsType(source, R.id.tv_code_country, "field 'tv_code_country'", TextView.class);
        activity.linearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'linearEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before anything else is cleared, so a second
        // unbind finds null and throws instead of touching a released activity.
        CooperationAgencyActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.tvTitleRight = null;
        target.toolbar = null;
        target.image = null;
        target.tvTag1 = null;
        target.view1 = null;
        target.linearA = null;
        target.tvTag2 = null;
        target.view2 = null;
        target.linearB = null;
        target.rlTop = null;
        target.editYxdldq = null;
        target.editGsmc = null;
        target.editLxr = null;
        target.editLxdh = null;
        target.btSave = null;
        target.scrollView = null;
        target.tvContent = null;
        target.scrollViewSm = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.tv_code_country = null;
        target.linearEmpty = null;

        // Listeners are removed after the fields, which drops the reference each listener holds to
        // the activity; all three saved views were set by the constructor, so none is null here.
        linearAView.setOnClickListener(null);
        linearAView = null;
        linearBView.setOnClickListener(null);
        linearBView = null;
        btSaveView.setOnClickListener(null);
        btSaveView = null;
    }
}
