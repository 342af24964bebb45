/*
 * Binds VideoSearchActivity's view fields to views looked up by id in a source hierarchy. It
 * routes clicks on the back button, the right title text and both tab labels to the activity's
 * onClick. The constructor does every lookup and listener setup. unbind reverses it, clearing the
 * fields and the listeners, and may run only once.
 */
package com.brirorex.shortvideo.activity.videosearch;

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

public class VideoSearchActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    public VideoSearchActivity target;

    /**
     * Kept so unbind can remove the click listeners from these four views.
     */
    public View ivBackView;
    public View tvTitleRightView;
    public View tvBjanView;
    public View tvScanView;

    @UiThread
    public VideoSearchActivity_ViewBinding(final VideoSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the source; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after another, then
        // forwards to onClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also casts the view and fails if it is not a ClearEditText.
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_bjan, "field 'tvBjan' and method 'onClick'");
        target.tvBjan = Utils.castView(view, R.id.tv_bjan, "field 'tvBjan'", TextView.class);
        tvBjanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewBj = Utils.findRequiredView(source, R.id.view_bj, "field 'viewBj'");
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        tvScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.viewSc = Utils.findRequiredView(source, R.id.view_sc, "field 'viewSc'");
        target.llTap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'llTap'", LinearLayout.class);
        target.recycleViewBj = Utils.findRequiredViewAsType(source, R.id.recycle_view_bj, "field 'recycleViewBj'", RecyclerView.class);
        target.recycleViewYh = Utils.findRequiredViewAsType(source, R.id.recycle_view_yh, "field 'recycleViewYh'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoSearchActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivBack = null;
        target.edtSearch = null;
        target.tvTitleRight = null;
        target.rlTitle = null;
        target.toolbar = null;
        target.tvBjan = null;
        target.viewBj = null;
        target.tvScan = null;
        target.viewSc = null;
        target.llTap = null;
        target.recycleViewBj = null;
        target.recycleViewYh = null;
        target.smartRefresh = null;
        // The listeners are removed from the held views so those views no longer reference the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvBjanView.setOnClickListener(null);
        tvBjanView = null;
        tvScanView.setOnClickListener(null);
        tvScanView = null;
    }
}
