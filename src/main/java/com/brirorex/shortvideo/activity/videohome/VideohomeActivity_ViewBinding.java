/*
 * Binds the activity's layout to its view fields and click handling through ButterKnife's Unbinder
 * contract. The constructor looks up each required id under source, casts it to the field's
 * declared type and stores it on the activity. Seven of those views also get a debounced click
 * listener that forwards to the activity's single onClick. Those seven views are also kept in this
 * object's own fields, so that unbind, called once when the views go away, can null every activity
 * field and then detach each listener.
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

public class VideohomeActivity_ViewBinding implements Unbinder {
    public VideohomeActivity activity;
    /**
     * Each of these fields holds the same view object as the matching activity field. They are
     * kept here because unbind nulls the activity fields before it removes listeners, and it still
     * needs a reference to each clickable view.
     */
    public View ivBackView;
    public View imgGrzxView;
    public View tvTitleGzView;
    public View tvTitleTjView;
    public View imgTitleRightView;
    public View emptyQdlView;
    public View llBottomFbView;

    /**
     * Must run on the main thread after the layout under source has been inflated. Every lookup is
     * required: if an id is absent from source, or a view is not of the class named, construction
     * stops with an exception whose message includes the description string. Fields assigned
     * before that point stay assigned.
     */
    @UiThread
    public VideohomeActivity_ViewBinding(VideohomeActivity activity, View source) {
        this.activity = activity;
        View view;
        // The view is fetched untyped first so that the same reference can be cast into the typed
        // field and also receive the listener below.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops a further click that arrives before it re-enables itself
        // on the main thread, so a fast double tap reaches onClick once. The enabled flag is
        // shared by all such listeners, so a tap on another bound view in that window is dropped
        // too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call the same onClick, so the activity has to tell the
                // source apart by the clicked view, for example by its id.
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_grzx, "field 'imgGrzx' and method 'onClick'");
        activity.imgGrzx = Utils.castView(view, R.id.img_grzx, "field 'imgGrzx'", CircleImageView.class);
        imgGrzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_gz, "field 'tvTitleGz' and method 'onClick'");
        activity.tvTitleGz = Utils.castView(view, R.id.tv_title_gz, "field 'tvTitleGz'", TextView.class);
        tvTitleGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // viewGz and viewTj are stored as plain View with no cast and no listener; the code only
        // requires that they exist in the layout.
        activity.viewGz = Utils.findRequiredView(source, R.id.view_gz, "field 'viewGz'");
        view = Utils.findRequiredView(source, R.id.tv_title_tj, "field 'tvTitleTj' and method 'onClick'");
        activity.tvTitleTj = Utils.castView(view, R.id.tv_title_tj, "field 'tvTitleTj'", TextView.class);
        tvTitleTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.viewTj = Utils.findRequiredView(source, R.id.view_tj, "field 'viewTj'");
        // Views fetched with findRequiredViewAsType get no listener and so have no matching field
        // in this object.
        activity.linearZhong = Utils.findRequiredViewAsType(source, R.id.linear_zhong, "field 'linearZhong'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onClick'");
        activity.imgTitleRight = Utils.castView(view, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        imgTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recycleViewGz = Utils.findRequiredViewAsType(source, R.id.recycle_view_gz, "field 'recycleViewGz'", RecyclerView.class);
        activity.smartRefreshGz = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'smartRefreshGz'", SmartRefreshLayout.class);
        activity.recycleViewHt = Utils.findRequiredViewAsType(source, R.id.recycle_view_ht, "field 'recycleViewHt'", RecyclerView.class);
        activity.recycleViewTj = Utils.findRequiredViewAsType(source, R.id.recycle_view_tj, "field 'recycleViewTj'", RecyclerView.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        activity.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        activity.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
        activity.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.empty_qdl, "field 'emptyQdl' and method 'onClick'");
        activity.emptyQdl = Utils.castView(view, R.id.empty_qdl, "field 'emptyQdl'", TextView.class);
        emptyQdlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bottom_fb, "field 'llBottomFb' and method 'onClick'");
        activity.llBottomFb = Utils.castView(view, R.id.ll_bottom_fb, "field 'llBottomFb'", LinearLayout.class);
        llBottomFbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideohomeActivity activity = this.activity;
        // A second call finds the field already null and throws, which makes a lifecycle that
        // unbinds twice fail loudly.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before anything else so that the guard above trips on any later call,
        // even if a step below were to throw.
        this.activity = null;
        activity.ivBack = null;
        activity.imgGrzx = null;
        activity.tvTitleGz = null;
        activity.viewGz = null;
        activity.tvTitleTj = null;
        activity.viewTj = null;
        activity.linearZhong = null;
        activity.imgTitleRight = null;
        activity.rlTitle = null;
        activity.toolbar = null;
        activity.recycleViewGz = null;
        activity.smartRefreshGz = null;
        activity.recycleViewHt = null;
        activity.recycleViewTj = null;
        activity.scrollView = null;
        activity.smartRefresh = null;
        activity.emptyImage = null;
        activity.emptyText = null;
        activity.emptyQdl = null;
        activity.llEmpty = null;
        activity.llBottomFb = null;
        activity.llMain = null;
        // Each listener captured the constructor's activity parameter rather than the field. The
        // views therefore keep the activity reachable through their listeners until these are
        // removed, and clearing this.activity alone would not cut that link.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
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
