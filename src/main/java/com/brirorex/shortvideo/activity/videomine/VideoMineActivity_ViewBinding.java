/*
 * Finds views by resource id inside an inflated hierarchy, stores them in a VideoMineActivity's
 * fields, and sends clicks on eleven of those views to the activity's single onClick method. The
 * constructor must run with the activity and the root view before any bound field is read. The
 * clickable views are also kept in this object's own fields so their listeners can be removed
 * later. unbind then clears the activity's fields, detaches those listeners and drops every held
 * reference; it can run successfully only once per binding.
 */
package com.brirorex.shortvideo.activity.videomine;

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

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoMineActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; unbind sets it to null, and that null is how a second unbind
     * call is detected.
     */
    public VideoMineActivity target;

    /**
     * Each of these eleven fields keeps a clickable view as a plain View, independent of the
     * activity's typed fields, so unbind can still reach the view to remove its listener after
     * nulling the activity's fields.
     */
    public View viewToolbarBack;
    public View viewImgTitleFx;
    public View viewImgTitleFd;
    public View viewLlFbnum;
    public View viewLlGznum;
    public View viewLlFsnum;
    public View viewLlHznum;
    public View viewTvBjzl;
    public View viewTvYgz;
    public View viewTvBjan;
    public View viewTvScan;

    /**
     * Every required lookup throws if the id is absent from source, and the quoted text names the
     * field in the error, so a layout missing any of these ids fails here rather than with a later
     * NullPointerException. The annotation marks this as main-thread work, as touching views
     * requires.
     */
    @UiThread
    public VideoMineActivity_ViewBinding(final VideoMineActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched once as a plain View and then cast, so the same instance backs the
        // typed field, the kept reference and the listener. castView throws if the view is not of
        // the requested class, for example if toolbar_back were not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        viewToolbarBack = view;
        // The debouncing listener ignores rapid repeated taps, so a double tap does not trigger
        // onClick twice. Every listener passes the tapped view through, which is the only way the
        // shared onClick can tell the eleven sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_title_fx, "field 'imgTitleFx' and method 'onClick'");
        target.imgTitleFx = Utils.castView(view, R.id.img_title_fx, "field 'imgTitleFx'", ImageView.class);
        viewImgTitleFx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_title_fd, "field 'imgTitleFd' and method 'onClick'");
        target.imgTitleFd = Utils.castView(view, R.id.img_title_fd, "field 'imgTitleFd'", ImageView.class);
        viewImgTitleFd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views without a click handler are fetched and cast in a single call, and no extra
        // reference to them is kept, because unbind only needs to null the activity's field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgMineLogo = Utils.findRequiredViewAsType(source, R.id.img_mine_logo, "field 'imgMineLogo'", CircleImageView.class);
        target.tvMineName = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
        target.tvMineContent = Utils.findRequiredViewAsType(source, R.id.tv_mine_content, "field 'tvMineContent'", TextView.class);
        target.tvFbnum = Utils.findRequiredViewAsType(source, R.id.tv_fbnum, "field 'tvFbnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fbnum, "field 'llFbnum' and method 'onClick'");
        target.llFbnum = Utils.castView(view, R.id.ll_fbnum, "field 'llFbnum'", LinearLayout.class);
        viewLlFbnum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvGznum = Utils.findRequiredViewAsType(source, R.id.tv_gznum, "field 'tvGznum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_gznum, "field 'llGznum' and method 'onClick'");
        target.llGznum = Utils.castView(view, R.id.ll_gznum, "field 'llGznum'", LinearLayout.class);
        viewLlGznum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFsnum = Utils.findRequiredViewAsType(source, R.id.tv_fsnum, "field 'tvFsnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_fsnum, "field 'llFsnum' and method 'onClick'");
        target.llFsnum = Utils.castView(view, R.id.ll_fsnum, "field 'llFsnum'", LinearLayout.class);
        viewLlFsnum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHznum = Utils.findRequiredViewAsType(source, R.id.tv_hznum, "field 'tvHznum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hznum, "field 'llHznum' and method 'onClick'");
        target.llHznum = Utils.castView(view, R.id.ll_hznum, "field 'llHznum'", LinearLayout.class);
        viewLlHznum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bjzl, "field 'tvBjzl' and method 'onClick'");
        target.tvBjzl = Utils.castView(view, R.id.tv_bjzl, "field 'tvBjzl'", TextView.class);
        viewTvBjzl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ygz, "field 'tvYgz' and method 'onClick'");
        target.tvYgz = Utils.castView(view, R.id.tv_ygz, "field 'tvYgz'", TextView.class);
        viewTvYgz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bjan, "field 'tvBjan' and method 'onClick'");
        target.tvBjan = Utils.castView(view, R.id.tv_bjan, "field 'tvBjan'", TextView.class);
        viewTvBjan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // viewBj is bound as a plain View with no cast, so any view type with this id is accepted.
        target.viewBj = Utils.findRequiredView(source, R.id.view_bj, "field 'viewBj'");
        view = Utils.findRequiredView(source, R.id.tv_scan, "field 'tvScan' and method 'onClick'");
        target.tvScan = Utils.castView(view, R.id.tv_scan, "field 'tvScan'", TextView.class);
        viewTvScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Like viewBj, viewSc is stored untyped and without a listener, while tvScan just above is
        // clickable.
        target.viewSc = Utils.findRequiredView(source, R.id.view_sc, "field 'viewSc'");
        // The remaining containers, the list, the refresh layout and the title are bound last;
        // their order relative to the clickable views does not matter, since each lookup stands
        // alone.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.llTap = Utils.findRequiredViewAsType(source, R.id.ll_tap, "field 'llTap'", LinearLayout.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    /**
     * Subclasses overriding unbind must call this version, or the activity's fields and the
     * listeners would stay set.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before being cleared, so the activity's view fields can
        // still be nulled through that local after this object stops pointing at the activity.
        VideoMineActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field removes the activity's references to the views, so the old view
        // hierarchy is no longer reachable through the activity.
        target.toolbarBack = null;
        target.imgTitleFx = null;
        target.imgTitleFd = null;
        target.toolbar = null;
        target.imgMineLogo = null;
        target.tvMineName = null;
        target.tvMineContent = null;
        target.tvFbnum = null;
        target.llFbnum = null;
        target.tvGznum = null;
        target.llGznum = null;
        target.tvFsnum = null;
        target.llFsnum = null;
        target.tvHznum = null;
        target.llHznum = null;
        target.tvBjzl = null;
        target.tvYgz = null;
        target.tvBjan = null;
        target.viewBj = null;
        target.tvScan = null;
        target.viewSc = null;
        target.llTop = null;
        target.appBarLayout = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.llTap = null;
        target.llMain = null;
        target.toolbarTitle = null;

        // Each listener is an anonymous class that captures the activity, so removing it from the
        // view breaks the path from the view back to the activity. The kept references are then
        // nulled so this object no longer holds the views either.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewImgTitleFx.setOnClickListener(null);
        viewImgTitleFx = null;
        viewImgTitleFd.setOnClickListener(null);
        viewImgTitleFd = null;
        viewLlFbnum.setOnClickListener(null);
        viewLlFbnum = null;
        viewLlGznum.setOnClickListener(null);
        viewLlGznum = null;
        viewLlFsnum.setOnClickListener(null);
        viewLlFsnum = null;
        viewLlHznum.setOnClickListener(null);
        viewLlHznum = null;
        viewTvBjzl.setOnClickListener(null);
        viewTvBjzl = null;
        viewTvYgz.setOnClickListener(null);
        viewTvYgz = null;
        viewTvBjan.setOnClickListener(null);
        viewTvBjan = null;
        viewTvScan.setOnClickListener(null);
        viewTvScan = null;
    }
}
