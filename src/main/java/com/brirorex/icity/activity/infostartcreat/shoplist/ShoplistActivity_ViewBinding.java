/*
 * Connects ShoplistActivity's annotated fields and click handler to the views inside a given root.
 * Each view is looked up by id, cast and stored on the activity, and each of the four clickable
 * ones gets a listener that forwards to the activity's onClick. The clickable views are also kept
 * on this object, so unbind can detach their listeners after nulling the activity's fields,
 * leaving neither side holding a reference to the other.
 */
package com.brirorex.icity.activity.infostartcreat.shoplist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoplistActivity_ViewBinding implements Unbinder {

    public ShoplistActivity target;

    public View viewToolbarBack;
    public View viewTvAddressname;
    public View viewImgAddress;
    public View viewEdtSearch;

    /**
     * Must run on the UI thread after the layout is inflated; findRequiredView throws with the
     * given description when an id is missing, naming the field and method that needed it.
     */
    @UiThread
    public ShoplistActivity_ViewBinding(final ShoplistActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        viewToolbarBack = view;
        // DebouncingOnClickListener filters clicks that arrive in immediate succession before
        // forwarding them to the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without click handling are looked up and cast in a single step and stored straight
        // on the activity.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_addressname, "field 'tvAddressname' and method 'onClick'");
        target.tvAddressname = Utils.castView(view, R.id.tv_addressname, "field 'tvAddressname'", TextView.class);
        viewTvAddressname = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_address, "field 'imgAddress' and method 'onClick'");
        target.imgAddress = Utils.castView(view, R.id.img_address, "field 'imgAddress'", ImageView.class);
        viewImgAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch' and method 'onClick'");
        target.edtSearch = Utils.castView(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        viewEdtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    /**
     * Clears every reference this binding set, first on the activity and then on the saved
     * clickable views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShoplistActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvAddressname = null;
        target.imgAddress = null;
        target.edtSearch = null;
        target.recycleView = null;
        target.smartRefresh = null;

        // Removing the listeners means the views no longer reach the activity through their click
        // callbacks.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewTvAddressname.setOnClickListener(null);
        viewTvAddressname = null;
        viewImgAddress.setOnClickListener(null);
        viewImgAddress = null;
        viewEdtSearch.setOnClickListener(null);
        viewEdtSearch = null;
    }
}
