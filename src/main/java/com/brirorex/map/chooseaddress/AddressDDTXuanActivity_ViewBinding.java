/*
 * Fills AddressDDTXuanActivity's view fields from its layout, including the map view. It hooks the
 * back, clear and locate icons to the activity's onViewClicked through debouncing listeners.
 * Unlike the Google screen's binding, the address box gets no click listener here and is only
 * looked up. The three clickable views are kept in fields so unbind can strip their listeners.
 * unbind nulls all sixteen activity fields and this binding's own references, and it throws if
 * called a second time.
 */
package com.brirorex.map.chooseaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.MapView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

/**
 * Binds AddressDDTXuanActivity's views (its @BindView fields) and its @OnClick handler, as ButterKnife's generated
 * bindings do; the app held the screen but not its binding.
 */
public class AddressDDTXuanActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; afterwards it is null, which is what the repeat check
     * tests.
     */
    public AddressDDTXuanActivity target;
    public View iv_backView;
    public View iv_cl_dzxxView;
    public View iv_locationView;

    @UiThread
    public AddressDDTXuanActivity_ViewBinding(final AddressDDTXuanActivity target, View source) {
        this.target = target;
        View view;
        // Binding only stores the MapView reference and calls none of its methods.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        // Looked up as a View first and then cast, so this one instance serves as the activity's
        // ImageView and as the listener holder kept here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.iv_backView = view;
        // A rapid repeat click is ignored until the listener re-enables on the main thread, so one
        // tap on back produces one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view is only looked up and gets no listener, so taps on the address box never reach
        // onViewClicked through this binding.
        target.editDzxx = Utils.findRequiredViewAsType(source, R.id.edit_dzxx, "field 'editDzxx'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_cl_dzxx, "field 'ivClDzxx' and method 'onViewClicked'");
        target.ivClDzxx = Utils.castView(view, R.id.iv_cl_dzxx, "field 'ivClDzxx'", ImageView.class);
        this.iv_cl_dzxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The screen has two separate lists, recycler_view and recyclerView_dtdz, each under its
        // own id; both must exist in the layout or binding throws.
        target.recyclerViewDtdz = Utils.findRequiredViewAsType(source, R.id.recyclerView_dtdz, "field 'recyclerViewDtdz'", RecyclerView.class);
        target.llRecyclerView = Utils.findRequiredViewAsType(source, R.id.ll_recyclerView, "field 'llRecyclerView'", LinearLayout.class);
        target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
        target.llEmptyDtdz = Utils.findRequiredViewAsType(source, R.id.ll_empty_dtdz, "field 'llEmptyDtdz'", LinearLayout.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        this.iv_locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // It is typed as a plain View, so any widget type at view_yy passes the type check.
        target.viewYy = Utils.findRequiredViewAsType(source, R.id.view_yy, "field 'viewYy'", View.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first, because this.target is cleared right after and the field
        // assignments below still need it.
        AddressDDTXuanActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.map = null;
        target.llTitle = null;
        target.toolbar = null;
        target.tv_city = null;
        target.ivBack = null;
        target.editDzxx = null;
        target.ivClDzxx = null;
        target.recyclerView = null;
        target.recyclerViewDtdz = null;
        target.llRecyclerView = null;
        target.ivCenterLocation = null;
        target.llEmptyDtdz = null;
        target.emptyImage = null;
        target.emptyText = null;
        target.ivLocation = null;
        target.viewYy = null;
        // Removing each listener before dropping its reference means the views no longer hold
        // callbacks that lead back to the activity.
        this.iv_backView.setOnClickListener(null);
        this.iv_backView = null;
        this.iv_cl_dzxxView.setOnClickListener(null);
        this.iv_cl_dzxxView = null;
        this.iv_locationView.setOnClickListener(null);
        this.iv_locationView = null;
    }
}
