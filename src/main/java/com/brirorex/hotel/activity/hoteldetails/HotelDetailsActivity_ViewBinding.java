/*
 * Connects a hotel details screen's layout to its activity. The constructor looks up each view by
 * resource id inside the given root view and stores it in a field of the activity. For 21 of those
 * views it also installs a click listener that forwards to the activity's single onClick method,
 * and keeps the view in a field of this object. The constructor runs first, and unbind runs at
 * most once: it sets every activity field it filled back to null and removes the listeners, and a
 * second call throws.
 */
package com.brirorex.hotel.activity.hoteldetails;

import android.view.View;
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

import com.brirorex.baselib.view.MyImageView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this instance calls unbind when the views
 * are no longer valid.
 */
public class HotelDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    public HotelDetailsActivity target;

    /**
     * Each of these keeps the exact view that received a click listener, apart from the activity's
     * own field. unbind can then remove the listener after the activity's fields are cleared.
     */
    public View viewImgLeft;
    public View viewImgSc;
    public View viewImgFx;
    public View viewImgGd;
    public View viewImgSjbgt;
    public View viewTvAddressxixi;
    public View viewImgDh;
    public View viewLlQtmd;
    public View viewTvCkgd;
    public View viewImgCkgd;
    public View viewTvCkqtsp;
    public View viewCkqtsp;
    public View viewTvCkgdjs;
    public View viewImgCkgdjs;
    public View viewTvCkgdpj;
    public View viewImgCkgdpj;
    public View viewLlBottomGg;
    public View viewTvRzsjxz;
    public View viewTvZssj;
    public View viewLlSjzzxx;
    public View viewRlContact;


    /**
     * Every lookup below is required. If an id is absent under source, or the found view has a
     * different class, construction stops with an exception. Fields assigned before that point
     * keep their values and later ones stay unset.
     */
    @UiThread
    public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both an activity field and a click listener.
        View view;
        // The description string is only used to build the error message when the id cannot be
        // found under source.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        // castView checks the found view against ImageView and reuses the description in its error
        // if the class does not match.
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        viewImgLeft = view;
        // The debouncing listener ignores further clicks until the first one has been handled and
        // clicks are enabled again, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Here target is the constructor parameter captured by the anonymous class, not
                // this.target. The activity therefore stays reachable through the listener until
                // unbind detaches it. Because all listeners call the same method, onClick has to
                // tell the views apart by v.
                target.onClick(v);
            }
        });
        // Views without click handling are found and cast in one call and are not kept in a field
        // of this object.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_sc, "field 'imgSc' and method 'onClick'");
        target.imgSc = Utils.castView(view, R.id.img_sc, "field 'imgSc'", ImageView.class);
        viewImgSc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_fx, "field 'imgFx' and method 'onClick'");
        target.imgFx = Utils.castView(view, R.id.img_fx, "field 'imgFx'", ImageView.class);
        viewImgFx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_gd, "field 'imgGd' and method 'onClick'");
        target.imgGd = Utils.castView(view, R.id.img_gd, "field 'imgGd'", ImageView.class);
        viewImgGd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sjbgt, "field 'imgSjbgt' and method 'onClick'");
        // Cast to the project's MyImageView rather than ImageView, so the activity field must be
        // MyImageView or one of its supertypes.
        target.imgSjbgt = Utils.castView(view, R.id.img_sjbgt, "field 'imgSjbgt'", MyImageView.class);
        viewImgSjbgt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on a run of plain display views is bound with no listener attached.
        target.tvTusl = Utils.findRequiredViewAsType(source, R.id.tv_tusl, "field 'tvTusl'", TextView.class);
        target.tvDpmz = Utils.findRequiredViewAsType(source, R.id.tv_dpmz, "field 'tvDpmz'", TextView.class);
        // Cast to RatingStarView; a layout that puts another view class at this id fails here.
        target.stateAspectRatio = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'stateAspectRatio'", RatingStarView.class);
        target.tvDppf = Utils.findRequiredViewAsType(source, R.id.tv_dppf, "field 'tvDppf'", TextView.class);
        target.tvDpsq = Utils.findRequiredViewAsType(source, R.id.tv_dpsq, "field 'tvDpsq'", TextView.class);
        target.tvDplx = Utils.findRequiredViewAsType(source, R.id.tv_dplx, "field 'tvDplx'", TextView.class);
        target.tvYyzt = Utils.findRequiredViewAsType(source, R.id.tv_yyzt, "field 'tvYyzt'", TextView.class);
        target.tvYysj = Utils.findRequiredViewAsType(source, R.id.tv_yysj, "field 'tvYysj'", TextView.class);
        // This class attaches no adapter or layout manager to the RecyclerViews it binds, only the
        // references.
        target.recycleViewFlg = Utils.findRequiredViewAsType(source, R.id.recycle_view_flg, "field 'recycleViewFlg'", RecyclerView.class);
        // Text views can be click targets too; taps on them reach the same onClick as the image
        // buttons.
        view = Utils.findRequiredView(source, R.id.tv_addressxixi, "field 'tvAddressxixi' and method 'onClick'");
        target.tvAddressxixi = Utils.castView(view, R.id.tv_addressxixi, "field 'tvAddressxixi'", TextView.class);
        viewTvAddressxixi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_dh, "field 'imgDh' and method 'onClick'");
        target.imgDh = Utils.castView(view, R.id.img_dh, "field 'imgDh'", ImageView.class);
        viewImgDh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvQitamd = Utils.findRequiredViewAsType(source, R.id.tv_qitamd, "field 'tvQitamd'", TextView.class);
        // A whole LinearLayout is made clickable, so a tap anywhere inside it that no child
        // consumes reaches onClick.
        view = Utils.findRequiredView(source, R.id.ll_qtmd, "field 'llQtmd' and method 'onClick'");
        target.llQtmd = Utils.castView(view, R.id.ll_qtmd, "field 'llQtmd'", LinearLayout.class);
        viewLlQtmd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ckgd, "field 'tvCkgd' and method 'onClick'");
        target.tvCkgd = Utils.castView(view, R.id.tv_ckgd, "field 'tvCkgd'", TextView.class);
        viewTvCkgd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ckgd, "field 'imgCkgd' and method 'onClick'");
        target.imgCkgd = Utils.castView(view, R.id.img_ckgd, "field 'imgCkgd'", ImageView.class);
        viewImgCkgd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Three RecyclerViews and a layout are bound in a row without listeners, between two
        // clickable groups.
        target.recycleViewYhj = Utils.findRequiredViewAsType(source, R.id.recycle_view_yhj, "field 'recycleViewYhj'", RecyclerView.class);
        target.llLquan = Utils.findRequiredViewAsType(source, R.id.ll_lquan, "field 'llLquan'", LinearLayout.class);
        target.recycleViewBdzssp = Utils.findRequiredViewAsType(source, R.id.recycle_view_bdzssp, "field 'recycleViewBdzssp'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_ckqtsp, "field 'tvCkqtsp' and method 'onClick'");
        target.tvCkqtsp = Utils.castView(view, R.id.tv_ckqtsp, "field 'tvCkqtsp'", TextView.class);
        viewTvCkqtsp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id carries no type prefix but is still cast to ImageView, so the layout must place
        // an ImageView or subclass here.
        view = Utils.findRequiredView(source, R.id.ckqtsp, "field 'ckqtsp' and method 'onClick'");
        target.ckqtsp = Utils.castView(view, R.id.ckqtsp, "field 'ckqtsp'", ImageView.class);
        viewCkqtsp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llSjzsp = Utils.findRequiredViewAsType(source, R.id.ll_sjzsp, "field 'llSjzsp'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ckgdjs, "field 'tvCkgdjs' and method 'onClick'");
        target.tvCkgdjs = Utils.castView(view, R.id.tv_ckgdjs, "field 'tvCkgdjs'", TextView.class);
        viewTvCkgdjs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ckgdjs, "field 'imgCkgdjs' and method 'onClick'");
        target.imgCkgdjs = Utils.castView(view, R.id.img_ckgdjs, "field 'imgCkgdjs'", ImageView.class);
        viewImgCkgdjs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleViewSjhj = Utils.findRequiredViewAsType(source, R.id.recycle_view_sjhj, "field 'recycleViewSjhj'", RecyclerView.class);
        target.tvHjNo = Utils.findRequiredViewAsType(source, R.id.tv_hj_no, "field 'tvHjNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ckgdpj, "field 'tvCkgdpj' and method 'onClick'");
        target.tvCkgdpj = Utils.castView(view, R.id.tv_ckgdpj, "field 'tvCkgdpj'", TextView.class);
        viewTvCkgdpj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ckgdpj, "field 'imgCkgdpj' and method 'onClick'");
        target.imgCkgdpj = Utils.castView(view, R.id.img_ckgdpj, "field 'imgCkgdpj'", ImageView.class);
        viewImgCkgdpj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleViewPjlb = Utils.findRequiredViewAsType(source, R.id.recycle_view_pjlb, "field 'recycleViewPjlb'", RecyclerView.class);
        target.tvPjNo = Utils.findRequiredViewAsType(source, R.id.tv_pj_no, "field 'tvPjNo'", TextView.class);
        target.tvWebNo = Utils.findRequiredViewAsType(source, R.id.tv_web_no, "field 'tvWebNo'", TextView.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        target.recycleViewTjdp = Utils.findRequiredViewAsType(source, R.id.recycle_view_tjdp, "field 'recycleViewTjdp'", RecyclerView.class);
        target.llQttj = Utils.findRequiredViewAsType(source, R.id.ll_qttj, "field 'llQttj'", LinearLayout.class);
        // The bottom layout is clickable as one unit, the same way as the layout bound earlier
        // under ll_qtmd.
        view = Utils.findRequiredView(source, R.id.ll_bottom_gg, "field 'llBottomGg' and method 'onClick'");
        target.llBottomGg = Utils.castView(view, R.id.ll_bottom_gg, "field 'llBottomGg'", LinearLayout.class);
        viewLlBottomGg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llStateBar = Utils.findRequiredViewAsType(source, R.id.ll_StateBar, "field 'llStateBar'", LinearLayout.class);
        target.llCakqitzs = Utils.findRequiredViewAsType(source, R.id.ll_cakqitzs, "field 'llCakqitzs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rzsjxz, "field 'tvRzsjxz' and method 'onClick'");
        target.tvRzsjxz = Utils.castView(view, R.id.tv_rzsjxz, "field 'tvRzsjxz'", TextView.class);
        viewTvRzsjxz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zssj, "field 'tvZssj' and method 'onClick'");
        target.tvZssj = Utils.castView(view, R.id.tv_zssj, "field 'tvZssj'", TextView.class);
        viewTvZssj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a listener, although the text view just before it is clickable.
        target.imgZssj = Utils.findRequiredViewAsType(source, R.id.img_zssj, "field 'imgZssj'", ImageView.class);
        target.recycleViewZssp = Utils.findRequiredViewAsType(source, R.id.recycle_view_zssp, "field 'recycleViewZssp'", RecyclerView.class);
        target.llZyzs = Utils.findRequiredViewAsType(source, R.id.ll_zyzs, "field 'llZyzs'", LinearLayout.class);
        // Despite the ll prefix, this field receives a RelativeLayout, matching the class passed
        // to the lookup.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_sjzzxx, "field 'llSjzzxx' and method 'onClick'");
        target.llSjzzxx = Utils.castView(view, R.id.ll_sjzzxx, "field 'llSjzzxx'", LinearLayout.class);
        viewLlSjzzxx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The description names the field rl_contact, and that name is what appears in any lookup
        // or cast error for this id.
        view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rl_contact' and method 'onClick'");
        target.rl_contact = Utils.castView(view, R.id.rl_contact, "field 'rl_contact'", RelativeLayout.class);
        viewRlContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llItemTusl = Utils.findRequiredViewAsType(source, R.id.ll_item_tusl, "field 'llItemTusl'", LinearLayout.class);
        // Last lookup; once it succeeds, every activity field that unbind clears has been
        // assigned.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the activity's fields can still be cleared after this.target is set to
        // null.
        HotelDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work so the check above catches any later call, even one made
        // while the rest of this method runs.
        this.target = null;

        // Sets the 52 view fields on the activity to null, dropping its references into the
        // layout. Activity code that reads them afterwards gets null.
        target.imgLeft = null;
        target.tvTitle = null;
        target.imgSc = null;
        target.imgFx = null;
        target.imgGd = null;
        target.imgSjbgt = null;
        target.tvTusl = null;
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
        target.recycleViewSjhj = null;
        target.tvHjNo = null;
        target.tvCkgdpj = null;
        target.imgCkgdpj = null;
        target.recycleViewPjlb = null;
        target.tvPjNo = null;
        target.tvWebNo = null;
        target.tvWeb = null;
        target.recycleViewTjdp = null;
        target.llQttj = null;
        target.llBottomGg = null;
        target.llStateBar = null;
        target.llCakqitzs = null;
        target.tvRzsjxz = null;
        target.tvZssj = null;
        target.imgZssj = null;
        target.recycleViewZssp = null;
        target.llZyzs = null;
        target.llMain = null;
        target.llSjzzxx = null;
        target.rl_contact = null;
        target.llItemTusl = null;
        target.iv = null;

        // Each listener holds the activity, so removing it from its stored view breaks that link;
        // the stored view is then set to null. These steps use this object's own references, so
        // they do not depend on the activity fields cleared above.
        viewImgLeft.setOnClickListener(null);
        viewImgLeft = null;
        viewImgSc.setOnClickListener(null);
        viewImgSc = null;
        viewImgFx.setOnClickListener(null);
        viewImgFx = null;
        viewImgGd.setOnClickListener(null);
        viewImgGd = null;
        viewImgSjbgt.setOnClickListener(null);
        viewImgSjbgt = null;
        viewTvAddressxixi.setOnClickListener(null);
        viewTvAddressxixi = null;
        viewImgDh.setOnClickListener(null);
        viewImgDh = null;
        viewLlQtmd.setOnClickListener(null);
        viewLlQtmd = null;
        viewTvCkgd.setOnClickListener(null);
        viewTvCkgd = null;
        viewImgCkgd.setOnClickListener(null);
        viewImgCkgd = null;
        viewTvCkqtsp.setOnClickListener(null);
        viewTvCkqtsp = null;
        viewCkqtsp.setOnClickListener(null);
        viewCkqtsp = null;
        viewTvCkgdjs.setOnClickListener(null);
        viewTvCkgdjs = null;
        viewImgCkgdjs.setOnClickListener(null);
        viewImgCkgdjs = null;
        viewTvCkgdpj.setOnClickListener(null);
        viewTvCkgdpj = null;
        viewImgCkgdpj.setOnClickListener(null);
        viewImgCkgdpj = null;
        viewLlBottomGg.setOnClickListener(null);
        viewLlBottomGg = null;
        viewTvRzsjxz.setOnClickListener(null);
        viewTvRzsjxz = null;
        viewTvZssj.setOnClickListener(null);
        viewTvZssj = null;
        viewLlSjzzxx.setOnClickListener(null);
        viewLlSjzzxx = null;
        viewRlContact.setOnClickListener(null);
        viewRlContact = null;

    }
}
