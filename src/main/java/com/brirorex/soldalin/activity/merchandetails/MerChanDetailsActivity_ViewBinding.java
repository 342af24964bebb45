/*
 * Connects MerChanDetailsActivity's view fields to the views inside a root view, and sends taps on
 * sixteen of them to the activity's single onClick method. The constructor looks up each id under
 * source, checks the view's class, and writes the view straight into a field of target. The
 * tappable views are also kept in this object's own fields so their listeners can be removed
 * later. unbind clears target's fields and those listeners, and it works only once because it
 * nulls target first.
 */
package com.brirorex.soldalin.activity.merchandetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.baselib.view.slideview.HorizontalLoadMoreLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the state that lives between construction and unbind: the bound activity and the sixteen
 * views that carry click listeners.
 */
public class MerChanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled at the start of unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    public MerChanDetailsActivity target;
    /**
     * Each of these View fields keeps a click-wired view so unbind can call
     * setOnClickListener(null) on it; the activity's typed fields cannot serve for this because
     * unbind has already nulled them when it reaches the listeners.
     */
    public View imgLeftView;
    public View imgScView;
    public View imgFxView;
    public View imgGdView;
    public View tvAddressxixiView;
    public View imgDhView;
    public View llQtmdView;
    public View tvCkgdView;
    public View imgCkgdView;
    public View tvCkqtspView;
    public View ckqtspView;
    public View tvCkgdjsView;
    public View imgCkgdjsView;
    public View tvCkgdpjView;
    public View imgCkgdpjView;
    public View userCenterView;

    /**
     * Runs on the main thread because it touches views and sets listeners. Every lookup is
     * required: a missing id under source, or a view of the wrong class, makes ButterKnife's Utils
     * throw, and the remaining fields stay unbound while those already assigned stay on target.
     */
    @UiThread
    public MerChanDetailsActivity_ViewBinding(final MerChanDetailsActivity target, View source) {
        this.target = target;
        // The description names both the field and the onClick method so the exception message
        // says which binding failed; the untyped View is fetched first because the same instance
        // serves the cast and the listener.
        View view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        // castView checks the found view against ImageView and throws with the field description
        // if the layout declares another class at img_left.
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // Kept here so unbind can detach the listener.
        this.imgLeftView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // debounced listener is still pending, and re-enables once the main thread runs a posted
        // reset, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call the same method with the tapped view, so the view
                // passed in is the only thing onClick has to tell the sources apart; the anonymous
                // class captures target, which is why unbind removes every listener.
                target.onClick(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which does the lookup and the class check
        // in one call, and keep no View field here because they have no listener to remove.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.img_sc, "field 'imgSc' and method 'onClick'");
        target.imgSc = Utils.castView(view2, R.id.img_sc, "field 'imgSc'", ImageView.class);
        this.imgScView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.img_fx, "field 'imgFx' and method 'onClick'");
        target.imgFx = Utils.castView(view3, R.id.img_fx, "field 'imgFx'", ImageView.class);
        this.imgFxView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.img_gd, "field 'imgGd' and method 'onClick'");
        target.imgGd = Utils.castView(view4, R.id.img_gd, "field 'imgGd'", ImageView.class);
        this.imgGdView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDpmz = Utils.findRequiredViewAsType(source, R.id.tv_dpmz, "field 'tvDpmz'", TextView.class);
        // The layout must declare RatingStarView or a subclass at state_aspect_ratio, otherwise
        // the type check throws.
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        target.tvDppf = Utils.findRequiredViewAsType(source, R.id.tv_dppf, "field 'tvDppf'", TextView.class);
        target.tvDpsq = Utils.findRequiredViewAsType(source, R.id.tv_dpsq, "field 'tvDpsq'", TextView.class);
        target.tvDplx = Utils.findRequiredViewAsType(source, R.id.tv_dplx, "field 'tvDplx'", TextView.class);
        target.tvYyzt = Utils.findRequiredViewAsType(source, R.id.tv_yyzt, "field 'tvYyzt'", TextView.class);
        target.tvYysj = Utils.findRequiredViewAsType(source, R.id.tv_yysj, "field 'tvYysj'", TextView.class);
        // RecyclerView fields are only looked up here; adapters and layout managers are left for
        // the activity to set.
        target.recycleViewFlg = Utils.findRequiredViewAsType(source, R.id.recycle_view_flg, "field 'recycleViewFlg'", RecyclerView.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_addressxixi, "field 'tvAddressxixi' and method 'onClick'");
        target.tvAddressxixi = Utils.castView(view5, R.id.tv_addressxixi, "field 'tvAddressxixi'", TextView.class);
        this.tvAddressxixiView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.img_dh, "field 'imgDh' and method 'onClick'");
        target.imgDh = Utils.castView(view6, R.id.img_dh, "field 'imgDh'", ImageView.class);
        this.imgDhView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvQitamd = Utils.findRequiredViewAsType(source, R.id.tv_qitamd, "field 'tvQitamd'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.ll_qtmd, "field 'llQtmd' and method 'onClick'");
        // A LinearLayout container is made clickable the same way as the icons; only the cast
        // class differs, while the stored View and the listener are handled identically.
        target.llQtmd = Utils.castView(view7, R.id.ll_qtmd, "field 'llQtmd'", LinearLayout.class);
        this.llQtmdView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_ckgd, "field 'tvCkgd' and method 'onClick'");
        target.tvCkgd = Utils.castView(view8, R.id.tv_ckgd, "field 'tvCkgd'", TextView.class);
        this.tvCkgdView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Paired with tv_ckgd above: two distinct views, each with its own listener, so a tap on
        // either one reaches onClick.
        View view9 = Utils.findRequiredView(source, R.id.img_ckgd, "field 'imgCkgd' and method 'onClick'");
        target.imgCkgd = Utils.castView(view9, R.id.img_ckgd, "field 'imgCkgd'", ImageView.class);
        this.imgCkgdView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleViewYhj = Utils.findRequiredViewAsType(source, R.id.recycle_view_yhj, "field 'recycleViewYhj'", RecyclerView.class);
        target.llLquan = Utils.findRequiredViewAsType(source, R.id.ll_lquan, "field 'llLquan'", LinearLayout.class);
        target.recycleViewBdzssp = Utils.findRequiredViewAsType(source, R.id.recycle_view_bdzssp, "field 'recycleViewBdzssp'", RecyclerView.class);
        View view10 = Utils.findRequiredView(source, R.id.tv_ckqtsp, "field 'tvCkqtsp' and method 'onClick'");
        target.tvCkqtsp = Utils.castView(view10, R.id.tv_ckqtsp, "field 'tvCkqtsp'", TextView.class);
        this.tvCkqtspView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Paired with tv_ckqtsp above in the same way; both ids must exist in the layout even
        // though either one alone could forward the tap.
        View view11 = Utils.findRequiredView(source, R.id.ckqtsp, "field 'ckqtsp' and method 'onClick'");
        target.ckqtsp = Utils.castView(view11, R.id.ckqtsp, "field 'ckqtsp'", ImageView.class);
        this.ckqtspView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llSjzsp = Utils.findRequiredViewAsType(source, R.id.ll_sjzsp, "field 'llSjzsp'", LinearLayout.class);
        View view12 = Utils.findRequiredView(source, R.id.tv_ckgdjs, "field 'tvCkgdjs' and method 'onClick'");
        target.tvCkgdjs = Utils.castView(view12, R.id.tv_ckgdjs, "field 'tvCkgdjs'", TextView.class);
        this.tvCkgdjsView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.img_ckgdjs, "field 'imgCkgdjs' and method 'onClick'");
        target.imgCkgdjs = Utils.castView(view13, R.id.img_ckgdjs, "field 'imgCkgdjs'", ImageView.class);
        this.imgCkgdjsView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHjNo = Utils.findRequiredViewAsType(source, R.id.tv_hj_no, "field 'tvHjNo'", TextView.class);
        View view14 = Utils.findRequiredView(source, R.id.tv_ckgdpj, "field 'tvCkgdpj' and method 'onClick'");
        target.tvCkgdpj = Utils.castView(view14, R.id.tv_ckgdpj, "field 'tvCkgdpj'", TextView.class);
        this.tvCkgdpjView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.img_ckgdpj, "field 'imgCkgdpj' and method 'onClick'");
        target.imgCkgdpj = Utils.castView(view15, R.id.img_ckgdpj, "field 'imgCkgdpj'", ImageView.class);
        this.imgCkgdpjView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleViewPjlb = Utils.findRequiredViewAsType(source, R.id.recycle_view_pjlb, "field 'recycleViewPjlb'", RecyclerView.class);
        target.tvPjNo = Utils.findRequiredViewAsType(source, R.id.tv_pj_no, "field 'tvPjNo'", TextView.class);
        target.tvWebNo = Utils.findRequiredViewAsType(source, R.id.tv_web_no, "field 'tvWebNo'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        target.llBottomGg = Utils.findRequiredViewAsType(source, R.id.ll_bottom_gg, "field 'llBottomGg'", LinearLayout.class);
        target.llStateBar = Utils.findRequiredViewAsType(source, R.id.ll_StateBar, "field 'llStateBar'", LinearLayout.class);
        target.llCakqitzs = Utils.findRequiredViewAsType(source, R.id.ll_cakqitzs, "field 'llCakqitzs'", LinearLayout.class);
        // CustomScrollView, SmartRefreshLayout, Banner, TabLayout and HorizontalLoadMoreLayout
        // come from baselib or outside libraries, and the check fails if the layout puts a plain
        // framework view at these ids.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
        // The field name does not follow the id smart_refresh_gz; the description uses the field
        // name, so an error reports mSmartRefreshLayout.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_gz, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // This is the last click-wired view, bound after many required lookups, so a missing view
        // above stops binding before this listener exists.
        View view16 = Utils.findRequiredView(source, R.id.userCenter, "field 'userCenter' and method 'onClick'");
        target.userCenter = Utils.castView(view16, R.id.userCenter, "field 'userCenter'", TextView.class);
        this.userCenterView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleShops = Utils.findRequiredViewAsType(source, R.id.recycleShops, "field 'recycleShops'", RecyclerView.class);
        // The two TabLayouts come from separate ids, tablayout_holder and tablayout_real; this
        // code binds them as independent views and sets up no link between them.
        target.tablayoutHolder = Utils.findRequiredViewAsType(source, R.id.tablayout_holder, "field 'tablayoutHolder'", TabLayout.class);
        target.tablayoutReal = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tablayoutReal'", TabLayout.class);
        target.llTbcontent = Utils.findRequiredViewAsType(source, R.id.ll_tbcontent, "field 'llTbcontent'", LinearLayout.class);
        target.shopEnvironment = Utils.findRequiredViewAsType(source, R.id.shopEnvironment, "field 'shopEnvironment'", LinearLayout.class);
        target.llPjlbView = Utils.findRequiredViewAsType(source, R.id.ll_pjlb_view, "field 'llPjlbView'", LinearLayout.class);
        target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinateLayout, "field 'coordinateLayout'", HorizontalLoadMoreLayout.class);
        // After this line every field that unbind touches is non-null, and unbind relies on that
        // when it calls setOnClickListener without null checks.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerChanDetailsActivity target = this.target;
        // A second call throws instead of quietly returning, because every field it would clear is
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so the guard above fires on every later call.
        this.target = null;
        // Nulling the activity's fields lets the old view tree be collected while the activity
        // object is still alive, and any later use of these fields fails with a
        // NullPointerException.
        target.imgLeft = null;
        target.tvTitle = null;
        target.imgSc = null;
        target.imgFx = null;
        target.imgGd = null;
        target.tvDpmz = null;
        target.stateAspectRatio = null;
        target.tvDppf = null;
        target.tvDpsq = null;
        target.tvDplx = null;
        target.tvYyzt = null;
        target.tvYysj = null;
        target.recycleViewFlg = null;
        target.tvAddressxixi = null;
        target.imgDh = null;
        target.tvQitamd = null;
        target.llQtmd = null;
        target.tvCkgd = null;
        target.imgCkgd = null;
        target.recycleViewYhj = null;
        target.llLquan = null;
        target.recycleViewBdzssp = null;
        target.tvCkqtsp = null;
        target.ckqtsp = null;
        target.llSjzsp = null;
        target.tvCkgdjs = null;
        target.imgCkgdjs = null;
        target.tvHjNo = null;
        target.tvCkgdpj = null;
        target.imgCkgdpj = null;
        target.recycleViewPjlb = null;
        target.tvPjNo = null;
        target.tvWebNo = null;
        target.tvWeb = null;
        target.llBottomGg = null;
        target.llStateBar = null;
        target.llCakqitzs = null;
        target.scrollView = null;
        target.mSmartRefreshLayout = null;
        target.banner = null;
        target.userCenter = null;
        target.recycleShops = null;
        target.tablayoutHolder = null;
        target.tablayoutReal = null;
        target.llTbcontent = null;
        target.shopEnvironment = null;
        target.llPjlbView = null;
        target.coordinateLayout = null;
        target.recyclerView = null;
        // Detaching a listener drops the anonymous object that holds target, so a view that
        // outlives the binding does not keep the activity reachable; the stored field is nulled
        // afterwards.
        this.imgLeftView.setOnClickListener(null);
        this.imgLeftView = null;
        this.imgScView.setOnClickListener(null);
        this.imgScView = null;
        this.imgFxView.setOnClickListener(null);
        this.imgFxView = null;
        this.imgGdView.setOnClickListener(null);
        this.imgGdView = null;
        this.tvAddressxixiView.setOnClickListener(null);
        this.tvAddressxixiView = null;
        this.imgDhView.setOnClickListener(null);
        this.imgDhView = null;
        this.llQtmdView.setOnClickListener(null);
        this.llQtmdView = null;
        this.tvCkgdView.setOnClickListener(null);
        this.tvCkgdView = null;
        this.imgCkgdView.setOnClickListener(null);
        this.imgCkgdView = null;
        this.tvCkqtspView.setOnClickListener(null);
        this.tvCkqtspView = null;
        this.ckqtspView.setOnClickListener(null);
        this.ckqtspView = null;
        this.tvCkgdjsView.setOnClickListener(null);
        this.tvCkgdjsView = null;
        this.imgCkgdjsView.setOnClickListener(null);
        this.imgCkgdjsView = null;
        this.tvCkgdpjView.setOnClickListener(null);
        this.tvCkgdpjView = null;
        this.imgCkgdpjView.setOnClickListener(null);
        this.imgCkgdpjView = null;
        // The same detach-then-null pair is repeated for each of the sixteen stored views; adding
        // a click-wired view means adding a field, a listener in the constructor and a pair here.
        this.userCenterView.setOnClickListener(null);
        this.userCenterView = null;
    }
}
