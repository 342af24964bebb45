/*
 * Looks up each view of the Google address screen in the source view and stores it in the
 * activity's fields. It wires five of them (confirm text, address box, clear icon, back icon and
 * locate icon) to the activity's single onViewClicked handler through debouncing listeners. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * later. unbind may run only once, because a second call throws. After it runs, the activity's
 * view fields are null.
 */
package com.brirorex.map.chooseaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds AddressDDTGoogleXuanActivity's views (its @BindView fields) and its @OnClick handler, as ButterKnife's generated
 * bindings do; the app held the screen but not its binding.
 */
public class AddressDDTGoogleXuanActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value is how it detects that the bindings were already
     * released.
     */
    public AddressDDTGoogleXuanActivity target;
    public View iv_backView;
    public View iv_cl_dzxxView;
    public View edit_dzxxView;
    public View iv_locationView;
    public View tv_sureView;

    /**
     * Each findRequired call throws if the id is missing from source or the view has the wrong
     * type, and it puts the description string in the message. A layout that drops any of these
     * ids therefore fails here, at bind time.
     */
    @UiThread
    public AddressDDTGoogleXuanActivity_ViewBinding(final AddressDDTGoogleXuanActivity target, View source) {
        this.target = target;
        View view;
        // A clickable view is first looked up as a plain View and then cast, so the same instance
        // serves as the activity's typed field and as the listener holder kept here.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        this.tv_sureView = view;
        // The debouncing listener ignores a rapid repeat click until its re-enable runs on the
        // main thread, so a quick double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed along, which is what lets one handler serve all five
                // views.
                target.onViewClicked(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // On this screen the address box is bound as clickable, unlike in
        // AddressDDTXuanActivity_ViewBinding, where it is only looked up.
        view = Utils.findRequiredView(source, R.id.edit_dzxx, "field 'editDzxx' and method 'onViewClicked'");
        target.editDzxx = Utils.castView(view, R.id.edit_dzxx, "field 'editDzxx'", EditText.class);
        this.edit_dzxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cl_dzxx, "field 'ivClDzxx' and method 'onViewClicked'");
        target.ivClDzxx = Utils.castView(view, R.id.iv_cl_dzxx, "field 'ivClDzxx'", ImageView.class);
        this.iv_cl_dzxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
        // It is typed as a plain View, so any widget at view_yy passes the type check.
        target.viewYy = Utils.findRequiredViewAsType(source, R.id.view_yy, "field 'viewYy'", View.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.iv_backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        this.iv_locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local before this.target is nulled, so the lines below can still clear the
        // activity's fields.
        AddressDDTGoogleXuanActivity target = this.target;
        // A second unbind finds target null and throws, so it must be called exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_sure = null;
        target.tv_title = null;
        target.tv_content = null;
        target.editDzxx = null;
        target.ivClDzxx = null;
        target.llTitle = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.recyclerView = null;
        target.llRecyclerView = null;
        target.viewYy = null;
        target.ivBack = null;
        target.ivLocation = null;
        target.ivCenterLocation = null;
        target.tv_city = null;
        // Each listener is removed before its reference is dropped, so the views stop holding
        // callbacks that lead back to the activity.
        this.iv_backView.setOnClickListener(null);
        this.iv_backView = null;
        this.iv_cl_dzxxView.setOnClickListener(null);
        this.iv_cl_dzxxView = null;
        this.edit_dzxxView.setOnClickListener(null);
        this.edit_dzxxView = null;
        this.iv_locationView.setOnClickListener(null);
        this.iv_locationView = null;
        this.tv_sureView.setOnClickListener(null);
        this.tv_sureView = null;
    }
}
