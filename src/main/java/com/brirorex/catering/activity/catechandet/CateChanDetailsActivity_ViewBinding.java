/*
 * Wires a CateChanDetailsActivity to the views of its inflated layout: the constructor looks up
 * each view by resource id, stores it in a field on the activity, and on seventeen of them
 * installs a click listener that forwards to the activity's single onClick(View). The binding
 * keeps its own reference to every clickable view so that unbind() can later detach those
 * listeners. unbind() then clears the activity's view fields and the binding's own references, and
 * may be called only once per binding. The constructor must therefore run after the activity's
 * layout exists, and unbind() must come before any second use is attempted.
 */
package com.brirorex.catering.activity.catechandet;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.ratingstar.RatingStarView;

/**
 * Holds the bound activity plus one View reference per clickable view, and nothing else; every
 * other view is written straight into the activity and is not remembered here.
 */
public class CateChanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here as the marker
     * that the bindings were already cleared.
     */
    public CateChanDetailsActivity activity;
    /**
     * Each of these View fields is the same object the constructor stored in the matching activity
     * field, kept here only so unbind() can remove its click listener even after the activity
     * field has been set to null.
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
    public View llBottomGgView;
    public View rlContactView;

    /**
     * Runs on the UI thread with the activity and the root view to search; every lookup is by id
     * under that root, so a layout missing any listed id stops construction with an exception
     * rather than leaving a field null.
     */
    @UiThread
    public CateChanDetailsActivity_ViewBinding(final CateChanDetailsActivity applyForLiquidationActivity, View view) {
        this.activity = applyForLiquidationActivity;
        // findRequiredView throws IllegalStateException if no view with this id exists under the
        // root; the description string goes into that message, so a layout without img_left fails
        // naming field imgLeft and method onClick.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        // castView checks the found view against ImageView and throws IllegalStateException on a
        // mismatch, so a layout that declares img_left as a TextView fails here instead of at
        // first use in the activity.
        applyForLiquidationActivity.imgLeft = Utils.castView(viewFindRequiredView, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // Keeping the untyped view here, rather than reading it back from the activity, lets
        // unbind() reach it after the activity field is nulled.
        this.imgLeftView = viewFindRequiredView;
        // DebouncingOnClickListener drops a click that arrives while an earlier one from any such
        // listener is still pending on the main thread, so a fast double tap on two of these views
        // yields only one onClick call.
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every listener in this constructor forwards to the same onClick, so the activity
                // has to tell the source apart from the passed view, typically by its id; adding a
                // clickable view means handling its id there too.
                applyForLiquidationActivity.onClick(view);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check of the two calls above in
        // one step, used for views that get no listener and need no separate reference.
        applyForLiquidationActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.img_sc, "field 'imgSc' and method 'onClick'");
        applyForLiquidationActivity.imgSc = Utils.castView(viewFindRequiredView2, R.id.img_sc, "field 'imgSc'", ImageView.class);
        this.imgScView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.img_fx, "field 'imgFx' and method 'onClick'");
        applyForLiquidationActivity.imgFx = Utils.castView(viewFindRequiredView3, R.id.img_fx, "field 'imgFx'", ImageView.class);
        this.imgFxView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.img_gd, "field 'imgGd' and method 'onClick'");
        applyForLiquidationActivity.imgGd = Utils.castView(viewFindRequiredView4, R.id.img_gd, "field 'imgGd'", ImageView.class);
        this.imgGdView = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // From here on, non-clickable views are assigned only to activity fields; the binding
        // holds nothing for them, so unbind() only has to null the activity fields.
        applyForLiquidationActivity.llStateBar = Utils.findRequiredViewAsType(view, R.id.ll_statebar, "field 'llStateBar'", LinearLayout.class);
        applyForLiquidationActivity.tvDpmz = Utils.findRequiredViewAsType(view, R.id.tv_dpmz, "field 'tvDpmz'", TextView.class);
        // Typed as RatingStarView from the base library, so the view at state_aspect_ratio must be
        // that class or a subclass, or the cast check throws.
        applyForLiquidationActivity.stateAspectRatio = Utils.findRequiredViewAsType(view, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        applyForLiquidationActivity.tvDpsq = Utils.findRequiredViewAsType(view, R.id.tv_dpsq, "field 'tvDpsq'", TextView.class);
        applyForLiquidationActivity.tvDplx = Utils.findRequiredViewAsType(view, R.id.tv_dplx, "field 'tvDplx'", TextView.class);
        // The RecyclerView is only located here; no adapter or layout manager is attached, so the
        // activity must set those before items can show.
        applyForLiquidationActivity.recycleViewImg = Utils.findRequiredViewAsType(view, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
        applyForLiquidationActivity.tvTusl = Utils.findRequiredViewAsType(view, R.id.tv_tusl, "field 'tvTusl'", TextView.class);
        applyForLiquidationActivity.tvYyzt = Utils.findRequiredViewAsType(view, R.id.tv_yyzt, "field 'tvYyzt'", TextView.class);
        applyForLiquidationActivity.tvYysj = Utils.findRequiredViewAsType(view, R.id.tv_yysj, "field 'tvYysj'", TextView.class);
        applyForLiquidationActivity.recycleViewFlg = Utils.findRequiredViewAsType(view, R.id.recycle_view_flg, "field 'recycleViewFlg'", RecyclerView.class);
        // A TextView made clickable the same way as the images; the cast to TextView and the
        // listener both act on the one view found for tv_addressxixi.
        View viewFindRequiredView5 = Utils.findRequiredView(view, R.id.tv_addressxixi, "field 'tvAddressxixi' and method 'onClick'");
        applyForLiquidationActivity.tvAddressxixi = Utils.castView(viewFindRequiredView5, R.id.tv_addressxixi, "field 'tvAddressxixi'", TextView.class);
        this.tvAddressxixiView = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView6 = Utils.findRequiredView(view, R.id.img_dh, "field 'imgDh' and method 'onClick'");
        applyForLiquidationActivity.imgDh = Utils.castView(viewFindRequiredView6, R.id.img_dh, "field 'imgDh'", ImageView.class);
        this.imgDhView = viewFindRequiredView6;
        viewFindRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        applyForLiquidationActivity.tvQitamd = Utils.findRequiredViewAsType(view, R.id.tv_qitamd, "field 'tvQitamd'", TextView.class);
        // Clicks are bound on the whole LinearLayout container, so a tap on any child that does
        // not consume clicks itself reaches this listener.
        View viewFindRequiredView7 = Utils.findRequiredView(view, R.id.ll_qtmd, "field 'llQtmd' and method 'onClick'");
        applyForLiquidationActivity.llQtmd = Utils.castView(viewFindRequiredView7, R.id.ll_qtmd, "field 'llQtmd'", LinearLayout.class);
        this.llQtmdView = viewFindRequiredView7;
        viewFindRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // tv_ckgd and img_ckgd below are two separate views, each with its own listener, and each
        // arrives in onClick as a distinct view.
        View viewFindRequiredView8 = Utils.findRequiredView(view, R.id.tv_ckgd, "field 'tvCkgd' and method 'onClick'");
        applyForLiquidationActivity.tvCkgd = Utils.castView(viewFindRequiredView8, R.id.tv_ckgd, "field 'tvCkgd'", TextView.class);
        this.tvCkgdView = viewFindRequiredView8;
        viewFindRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView9 = Utils.findRequiredView(view, R.id.img_ckgd, "field 'imgCkgd' and method 'onClick'");
        applyForLiquidationActivity.imgCkgd = Utils.castView(viewFindRequiredView9, R.id.img_ckgd, "field 'imgCkgd'", ImageView.class);
        this.imgCkgdView = viewFindRequiredView9;
        viewFindRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // Plain typed lookups; no state is shared with the click-bound views around them apart
        // from the activity they are written into.
        applyForLiquidationActivity.recycleViewYhj = Utils.findRequiredViewAsType(view, R.id.recycle_view_yhj, "field 'recycleViewYhj'", RecyclerView.class);
        applyForLiquidationActivity.llLquan = Utils.findRequiredViewAsType(view, R.id.ll_lquan, "field 'llLquan'", LinearLayout.class);
        applyForLiquidationActivity.recycleViewBdzssp = Utils.findRequiredViewAsType(view, R.id.recycle_view_bdzssp, "field 'recycleViewBdzssp'", RecyclerView.class);
        View viewFindRequiredView10 = Utils.findRequiredView(view, R.id.tv_ckqtsp, "field 'tvCkqtsp' and method 'onClick'");
        applyForLiquidationActivity.tvCkqtsp = Utils.castView(viewFindRequiredView10, R.id.tv_ckqtsp, "field 'tvCkqtsp'", TextView.class);
        this.tvCkqtspView = viewFindRequiredView10;
        viewFindRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // Unlike the other ids, ckqtsp has no type prefix, yet it is still cast to ImageView and
        // bound to the same onClick as the neighboring tv_ckqtsp view.
        View viewFindRequiredView11 = Utils.findRequiredView(view, R.id.ckqtsp, "field 'ckqtsp' and method 'onClick'");
        applyForLiquidationActivity.ckqtsp = Utils.castView(viewFindRequiredView11, R.id.ckqtsp, "field 'ckqtsp'", ImageView.class);
        this.ckqtspView = viewFindRequiredView11;
        viewFindRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        applyForLiquidationActivity.llSjzsp = Utils.findRequiredViewAsType(view, R.id.ll_sjzsp, "field 'llSjzsp'", LinearLayout.class);
        // tv_ckgdjs and img_ckgdjs are bound exactly like the earlier pairs, as separate views
        // that share one onClick.
        View viewFindRequiredView12 = Utils.findRequiredView(view, R.id.tv_ckgdjs, "field 'tvCkgdjs' and method 'onClick'");
        applyForLiquidationActivity.tvCkgdjs = Utils.castView(viewFindRequiredView12, R.id.tv_ckgdjs, "field 'tvCkgdjs'", TextView.class);
        this.tvCkgdjsView = viewFindRequiredView12;
        viewFindRequiredView12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView13 = Utils.findRequiredView(view, R.id.img_ckgdjs, "field 'imgCkgdjs' and method 'onClick'");
        applyForLiquidationActivity.imgCkgdjs = Utils.castView(viewFindRequiredView13, R.id.img_ckgdjs, "field 'imgCkgdjs'", ImageView.class);
        this.imgCkgdjsView = viewFindRequiredView13;
        viewFindRequiredView13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // tvHjNo below is typed separately from recycleViewSjhj, so both views must exist in the
        // layout even if only one is ever shown.
        applyForLiquidationActivity.recycleViewSjhj = Utils.findRequiredViewAsType(view, R.id.recycle_view_sjhj, "field 'recycleViewSjhj'", RecyclerView.class);
        applyForLiquidationActivity.tvHjNo = Utils.findRequiredViewAsType(view, R.id.tv_hj_no, "field 'tvHjNo'", TextView.class);
        // tv_ckgdpj and img_ckgdpj repeat the same pattern again with a third pair of separate
        // listeners.
        View viewFindRequiredView14 = Utils.findRequiredView(view, R.id.tv_ckgdpj, "field 'tvCkgdpj' and method 'onClick'");
        applyForLiquidationActivity.tvCkgdpj = Utils.castView(viewFindRequiredView14, R.id.tv_ckgdpj, "field 'tvCkgdpj'", TextView.class);
        this.tvCkgdpjView = viewFindRequiredView14;
        viewFindRequiredView14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        View viewFindRequiredView15 = Utils.findRequiredView(view, R.id.img_ckgdpj, "field 'imgCkgdpj' and method 'onClick'");
        applyForLiquidationActivity.imgCkgdpj = Utils.castView(viewFindRequiredView15, R.id.img_ckgdpj, "field 'imgCkgdpj'", ImageView.class);
        this.imgCkgdpjView = viewFindRequiredView15;
        viewFindRequiredView15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        applyForLiquidationActivity.recycleViewPjlb = Utils.findRequiredViewAsType(view, R.id.recycle_view_pjlb, "field 'recycleViewPjlb'", RecyclerView.class);
        applyForLiquidationActivity.tvPjNo = Utils.findRequiredViewAsType(view, R.id.tv_pj_no, "field 'tvPjNo'", TextView.class);
        applyForLiquidationActivity.tvWebNo = Utils.findRequiredViewAsType(view, R.id.tv_web_no, "field 'tvWebNo'", TextView.class);
        // The field named tvWeb is checked against WebView, not TextView, so the layout must
        // declare tv_web as a WebView or construction fails at this cast.
        applyForLiquidationActivity.tvWeb = Utils.findRequiredViewAsType(view, R.id.tv_web, "field 'tvWeb'", WebView.class);
        applyForLiquidationActivity.recycleViewTjdp = Utils.findRequiredViewAsType(view, R.id.recycle_view_tjdp, "field 'recycleViewTjdp'", RecyclerView.class);
        applyForLiquidationActivity.llQttj = Utils.findRequiredViewAsType(view, R.id.ll_qttj, "field 'llQttj'", LinearLayout.class);
        // The bottom LinearLayout is clickable as a whole, like ll_qtmd, and its reference is kept
        // for listener removal.
        View viewFindRequiredView16 = Utils.findRequiredView(view, R.id.ll_bottom_gg, "field 'llBottomGg' and method 'onClick'");
        applyForLiquidationActivity.llBottomGg = Utils.castView(viewFindRequiredView16, R.id.ll_bottom_gg, "field 'llBottomGg'", LinearLayout.class);
        this.llBottomGgView = viewFindRequiredView16;
        viewFindRequiredView16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        applyForLiquidationActivity.recycleViewShopmodel = Utils.findRequiredViewAsType(view, R.id.recycle_view_shopmodel, "field 'recycleViewShopmodel'", RecyclerView.class);
        applyForLiquidationActivity.llCakqitzs = Utils.findRequiredViewAsType(view, R.id.ll_cakqitzs, "field 'llCakqitzs'", LinearLayout.class);
        applyForLiquidationActivity.llTusl = Utils.findRequiredViewAsType(view, R.id.ll_tusl, "field 'llTusl'", LinearLayout.class);
        applyForLiquidationActivity.ll_share = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        // The last clickable view; it is cast to RelativeLayout and written to the activity's
        // rl_contact field, whose underscore spelling differs from the binding's rlContactView
        // field.
        View viewFindRequiredView17 = Utils.findRequiredView(view, R.id.rl_contact, "field 'rl_contact' and method 'onClick'");
        applyForLiquidationActivity.rl_contact = Utils.castView(viewFindRequiredView17, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
        this.rlContactView = viewFindRequiredView17;
        viewFindRequiredView17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                applyForLiquidationActivity.onClick(view);
            }
        });
        // relatImg and recommendedNearby below are the final typed lookups and get no listener, so
        // unbind() only nulls them on the activity.
        applyForLiquidationActivity.relatImg = Utils.findRequiredViewAsType(view, R.id.relat_img, "field 'relatImg'", RelativeLayout.class);
        applyForLiquidationActivity.recommendedNearby = Utils.findRequiredViewAsType(view, R.id.recommendedNearby, "field 'recommendedNearby'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CateChanDetailsActivity applyForLiquidationActivity = this.activity;
        // A second call finds the activity field already null and throws IllegalStateException, so
        // unbind() is not idempotent and callers must invoke it only once.
        if (applyForLiquidationActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity field is cleared before the view fields, so even if a later step threw, a
        // repeated call would still hit the guard above.
        this.activity = null;
        // Activity view fields are nulled in the same order the constructor assigned them, letting
        // the views and the layout they belong to be released independently of the activity
        // object.
        applyForLiquidationActivity.imgLeft = null;
        applyForLiquidationActivity.tvTitle = null;
        applyForLiquidationActivity.imgSc = null;
        applyForLiquidationActivity.imgFx = null;
        applyForLiquidationActivity.imgGd = null;
        applyForLiquidationActivity.llStateBar = null;
        applyForLiquidationActivity.tvDpmz = null;
        applyForLiquidationActivity.stateAspectRatio = null;
        applyForLiquidationActivity.tvDpsq = null;
        applyForLiquidationActivity.tvDplx = null;
        applyForLiquidationActivity.recycleViewImg = null;
        applyForLiquidationActivity.tvTusl = null;
        applyForLiquidationActivity.tvYyzt = null;
        applyForLiquidationActivity.tvYysj = null;
        applyForLiquidationActivity.recycleViewFlg = null;
        applyForLiquidationActivity.tvAddressxixi = null;
        applyForLiquidationActivity.imgDh = null;
        applyForLiquidationActivity.tvQitamd = null;
        applyForLiquidationActivity.llQtmd = null;
        applyForLiquidationActivity.tvCkgd = null;
        applyForLiquidationActivity.imgCkgd = null;
        applyForLiquidationActivity.recycleViewYhj = null;
        applyForLiquidationActivity.llLquan = null;
        applyForLiquidationActivity.recycleViewBdzssp = null;
        applyForLiquidationActivity.tvCkqtsp = null;
        applyForLiquidationActivity.ckqtsp = null;
        applyForLiquidationActivity.llSjzsp = null;
        applyForLiquidationActivity.tvCkgdjs = null;
        applyForLiquidationActivity.imgCkgdjs = null;
        applyForLiquidationActivity.recycleViewSjhj = null;
        applyForLiquidationActivity.tvHjNo = null;
        applyForLiquidationActivity.tvCkgdpj = null;
        applyForLiquidationActivity.imgCkgdpj = null;
        applyForLiquidationActivity.recycleViewPjlb = null;
        applyForLiquidationActivity.tvPjNo = null;
        applyForLiquidationActivity.tvWebNo = null;
        applyForLiquidationActivity.tvWeb = null;
        applyForLiquidationActivity.recycleViewTjdp = null;
        applyForLiquidationActivity.llQttj = null;
        applyForLiquidationActivity.llBottomGg = null;
        applyForLiquidationActivity.recycleViewShopmodel = null;
        applyForLiquidationActivity.llCakqitzs = null;
        applyForLiquidationActivity.llTusl = null;
        applyForLiquidationActivity.ll_share = null;
        applyForLiquidationActivity.rl_contact = null;
        applyForLiquidationActivity.relatImg = null;
        applyForLiquidationActivity.recommendedNearby = null;
        // Each listener is detached from the kept view before the reference is dropped, because
        // the anonymous listener captures the activity and would otherwise keep it reachable
        // through the view.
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
        this.llBottomGgView.setOnClickListener(null);
        this.llBottomGgView = null;
        // The final pair leaves every binding field null; since each of these references was set
        // by the constructor, none can be null here unless the constructor failed part way.
        this.rlContactView.setOnClickListener(null);
        this.rlContactView = null;
    }
}
