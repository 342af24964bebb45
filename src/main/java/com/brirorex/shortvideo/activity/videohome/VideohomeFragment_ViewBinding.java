/*
 * Connects the fragment's layout to its view fields and to its onClick handler through the
 * ButterKnife Unbinder interface. The constructor resolves every required id in source, casts each
 * view to its field type and assigns it on the fragment. Six views also get a debounced listener
 * that forwards clicks to fragment.onClick. Those six views are held here as well, and unbind
 * clears the fragment's fields and then strips each listener.
 */
package com.brirorex.shortvideo.activity.videohome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideohomeFragment_ViewBinding implements Unbinder {
    public VideohomeFragment fragment;
    /**
     * Only views that received a listener are recorded here. The fragment's own fields are nulled
     * in unbind before these are used to detach listeners.
     */
    public View imgGrzxView;
    public View tvTitleGzView;
    public View tvTitleTjView;
    public View imgTitleRightView;
    public View emptyQdlView;
    public View llBottomFbView;

    /**
     * Expects the inflated fragment layout as source and runs on the main thread. A missing id or
     * a view of the wrong class raises an exception carrying the description text, and fields
     * assigned before that point stay set.
     */
    @UiThread
    public VideohomeFragment_ViewBinding(VideohomeFragment fragment, View source) {
        this.fragment = fragment;
        View view;
        // Unlike the activity binding, ivBack is only looked up and typed here and gets no
        // listener. That is why there is no ivBackView field and why unbind does not touch its
        // listener.
        fragment.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_grzx, "field 'imgGrzx' and method 'onClick'");
        fragment.imgGrzx = Utils.castView(view, R.id.img_grzx, "field 'imgGrzx'", CircleImageView.class);
        imgGrzxView = view;
        // Repeat taps that land before the debouncer re-arms on the main thread are ignored, so
        // onClick sees one call per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here targets the same onClick, which must branch on the clicked
                // view to know which control was tapped.
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_gz, "field 'tvTitleGz' and method 'onClick'");
        fragment.tvTitleGz = Utils.castView(view, R.id.tv_title_gz, "field 'tvTitleGz'", TextView.class);
        tvTitleGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // The code only checks that these views are present; they stay typed as View and have no
        // click handling.
        fragment.viewGz = Utils.findRequiredView(source, R.id.view_gz, "field 'viewGz'");
        view = Utils.findRequiredView(source, R.id.tv_title_tj, "field 'tvTitleTj' and method 'onClick'");
        fragment.tvTitleTj = Utils.castView(view, R.id.tv_title_tj, "field 'tvTitleTj'", TextView.class);
        tvTitleTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.viewTj = Utils.findRequiredView(source, R.id.view_tj, "field 'viewTj'");
        fragment.linearZhong = Utils.findRequiredViewAsType(source, R.id.linear_zhong, "field 'linearZhong'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
        fragment.imgTitleRight = Utils.castView(view, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        imgTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.recycleViewGz = Utils.findRequiredViewAsType(source, R.id.recycle_view_gz, "field 'recycleViewGz'", RecyclerView.class);
        fragment.smartRefreshGz = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'smartRefreshGz'", SmartRefreshLayout.class);
        fragment.recycleViewHt = Utils.findRequiredViewAsType(source, R.id.recycle_view_ht, "field 'recycleViewHt'", RecyclerView.class);
        fragment.recycleViewTj = Utils.findRequiredViewAsType(source, R.id.recycle_view_tj, "field 'recycleViewTj'", RecyclerView.class);
        fragment.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        fragment.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        fragment.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        fragment.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        // emptyQdl is clickable, while its siblings emptyImage and emptyText are bound without
        // listeners.
        view = Utils.findRequiredView(source, R.id.empty_qdl, "field 'emptyQdl' and method 'onClick'");
        fragment.emptyQdl = Utils.castView(view, R.id.empty_qdl, "field 'emptyQdl'", TextView.class);
        emptyQdlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bottom_fb, "field 'llBottomFb' and method 'onClick'");
        fragment.llBottomFb = Utils.castView(view, R.id.ll_bottom_fb, "field 'llBottomFb'", LinearLayout.class);
        llBottomFbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        fragment.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideohomeFragment fragment = this.fragment;
        // The null check on the saved reference turns a repeated unbind into an
        // IllegalStateException rather than a NullPointerException further down on an
        // already-cleared view field.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        fragment.ivBack = null;
        fragment.imgGrzx = null;
        fragment.tvTitleGz = null;
        fragment.viewGz = null;
        fragment.tvTitleTj = null;
        fragment.viewTj = null;
        fragment.linearZhong = null;
        fragment.imgTitleRight = null;
        fragment.rlTitle = null;
        fragment.toolbar = null;
        fragment.recycleViewGz = null;
        fragment.smartRefreshGz = null;
        fragment.recycleViewHt = null;
        fragment.recycleViewTj = null;
        fragment.scrollView = null;
        fragment.smartRefresh = null;
        fragment.emptyImage = null;
        fragment.emptyText = null;
        fragment.emptyQdl = null;
        fragment.llEmpty = null;
        fragment.llBottomFb = null;
        fragment.llMain = null;
        // The listeners hold the fragment through the constructor parameter, not through
        // this.fragment. Removing them is what stops the views from keeping the fragment reachable
        // after unbind.
        imgGrzxView.setOnClickListener(null);
        imgGrzxView = null;
        tvTitleGzView.setOnClickListener(null);
        tvTitleGzView = null;
        tvTitleTjView.setOnClickListener(null);
        tvTitleTjView = null;
        imgTitleRightView.setOnClickListener(null);
        imgTitleRightView = null;
        emptyQdlView.setOnClickListener(null);
        emptyQdlView = null;
        llBottomFbView.setOnClickListener(null);
        llBottomFbView = null;
    }
}
