/*
 * Binds the views of the small-video publish screen onto SmallVideoPublishActivity's fields and
 * sends clicks on ten of them to the activity's onClick. The constructor looks up each id under
 * the given root view, casts the result to the declared widget type and stores it in the activity.
 * It also keeps every clickable view in this object's own fields. unbind undoes this: it nulls the
 * activity's fields and detaches each listener the constructor attached, and it may run only once
 * per binding.
 */
package com.brirorex.shortvideo.activity.recording.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

public class SmallVideoPublishActivity_ViewBinding implements Unbinder {
    /**
     * The activity that receives the views. The constructor sets it and unbind nulls it, and
     * unbind's null check uses it to reject a second call.
     */
    public SmallVideoPublishActivity target;
    /**
     * Clickable views are held here as well as in the activity's typed fields. That way unbind can
     * still reach them to remove their listeners after it has nulled the activity's fields.
     */
    public View viewTvTitleLeft;
    public View viewTvTitleRight;
    public View viewImgVideo;
    public View viewImgBof;
    public View viewTvXzhuati;
    public View viewImgXzhuati;
    public View viewImgDetht;
    public View viewLlGldp;
    public View viewRelativeLayoutDpdet;
    public View viewLlTjsp;

    /**
     * Must run on the UI thread, with view as the inflated root that holds every id used below.
     * findRequiredView throws IllegalStateException naming the field when an id is absent, and
     * castView throws when the view found is not of the expected class. The quoted descriptions
     * are used only to build those error messages.
     */
    @UiThread
    public SmallVideoPublishActivity_ViewBinding(final SmallVideoPublishActivity smallVideoPublishActivity, View view) {
        this.target = smallVideoPublishActivity;
        // Clickable views are fetched as plain Views first. The same object can then be cast for
        // the activity field and also stored here for later listener removal.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onClick'");
        smallVideoPublishActivity.tvTitleLeft = Utils.castView(findRequiredView, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        this.viewTvTitleLeft = findRequiredView;
        // DebouncingOnClickListener drops further clicks until a reset that it posts to the main
        // thread has run, so a fast double tap reaches onClick once. The enabled flag is shared by
        // every such listener, so a tap on any other bound view in that window is dropped too.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is passed through unchanged, so the activity's single onClick
                // receives whichever of the ten views fired.
                smallVideoPublishActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        smallVideoPublishActivity.tvTitleRight = Utils.castView(findRequiredView2, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        this.viewTvTitleRight = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept in
        // this object, because there is no listener to remove later.
        smallVideoPublishActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.img_video, "field 'imgVideo' and method 'onClick'");
        smallVideoPublishActivity.imgVideo = Utils.castView(findRequiredView3, R.id.img_video, "field 'imgVideo'", ImageView.class);
        this.viewImgVideo = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.img_bof, "field 'imgBof' and method 'onClick'");
        smallVideoPublishActivity.imgBof = Utils.castView(findRequiredView4, R.id.img_bof, "field 'imgBof'", ImageView.class);
        this.viewImgBof = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        smallVideoPublishActivity.relativeLayoutVideo = Utils.findRequiredViewAsType(view, R.id.relativeLayout_video, "field 'relativeLayoutVideo'", RelativeLayout.class);
        smallVideoPublishActivity.editBt = Utils.findRequiredViewAsType(view, R.id.edit_bt, "field 'editBt'", EditText.class);
        // viewTu is bound as a plain View, so no class check is made for it.
        smallVideoPublishActivity.viewTu = Utils.findRequiredView(view, R.id.view_tu, "field 'viewTu'");
        smallVideoPublishActivity.editCont = Utils.findRequiredViewAsType(view, R.id.edit_cont, "field 'editCont'", EditText.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_xzhuati, "field 'tvXzhuati' and method 'onClick'");
        smallVideoPublishActivity.tvXzhuati = Utils.castView(findRequiredView5, R.id.tv_xzhuati, "field 'tvXzhuati'", TextView.class);
        this.viewTvXzhuati = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.img_xzhuati, "field 'imgXzhuati' and method 'onClick'");
        smallVideoPublishActivity.imgXzhuati = Utils.castView(findRequiredView6, R.id.img_xzhuati, "field 'imgXzhuati'", ImageView.class);
        this.viewImgXzhuati = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        // tvHtname sits between the clickable views and needs no listener; a wrong id or class
        // still fails here at bind time.
        smallVideoPublishActivity.tvHtname = Utils.findRequiredViewAsType(view, R.id.tv_htname, "field 'tvHtname'", TextView.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.img_detht, "field 'imgDetht' and method 'onClick'");
        smallVideoPublishActivity.imgDetht = Utils.castView(findRequiredView7, R.id.img_detht, "field 'imgDetht'", ImageView.class);
        this.viewImgDetht = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        smallVideoPublishActivity.llHtcontent = Utils.findRequiredViewAsType(view, R.id.ll_htcontent, "field 'llHtcontent'", LinearLayout.class);
        View findRequiredView8 = Utils.findRequiredView(view, R.id.ll_gldp, "field 'llGldp' and method 'onClick'");
        smallVideoPublishActivity.llGldp = Utils.castView(findRequiredView8, R.id.ll_gldp, "field 'llGldp'", LinearLayout.class);
        this.viewLlGldp = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        smallVideoPublishActivity.imgDptu = Utils.findRequiredViewAsType(view, R.id.img_dptu, "field 'imgDptu'", ImageView.class);
        smallVideoPublishActivity.tvDpname = Utils.findRequiredViewAsType(view, R.id.tv_dpname, "field 'tvDpname'", TextView.class);
        smallVideoPublishActivity.tvDplx = Utils.findRequiredViewAsType(view, R.id.tv_dplx, "field 'tvDplx'", TextView.class);
        smallVideoPublishActivity.tvDpaddres = Utils.findRequiredViewAsType(view, R.id.tv_dpaddres, "field 'tvDpaddres'", TextView.class);
        smallVideoPublishActivity.tvDpjl = Utils.findRequiredViewAsType(view, R.id.tv_dpjl, "field 'tvDpjl'", TextView.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.relativeLayout_dpdet, "field 'relativeLayoutDpdet' and method 'onClick'");
        smallVideoPublishActivity.relativeLayoutDpdet = Utils.castView(findRequiredView9, R.id.relativeLayout_dpdet, "field 'relativeLayoutDpdet'", RelativeLayout.class);
        this.viewRelativeLayoutDpdet = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.ll_tjsp, "field 'llTjsp' and method 'onClick'");
        smallVideoPublishActivity.llTjsp = Utils.castView(findRequiredView10, R.id.ll_tjsp, "field 'llTjsp'", LinearLayout.class);
        this.viewLlTjsp = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                smallVideoPublishActivity.onClick(view2);
            }
        });
        // The last four lookups bind the two RecyclerViews, a TextView and a LinearLayout. If any
        // of these is missing, the constructor throws after the listeners above have already been
        // attached.
        smallVideoPublishActivity.recycleViewTjsp = Utils.findRequiredViewAsType(view, R.id.recycle_view_tjsp, "field 'recycleViewTjsp'", RecyclerView.class);
        smallVideoPublishActivity.tvFjsj = Utils.findRequiredViewAsType(view, R.id.tv_fjsj, "field 'tvFjsj'", TextView.class);
        smallVideoPublishActivity.recycleViewFjsj = Utils.findRequiredViewAsType(view, R.id.recycle_view_fjsj, "field 'recycleViewFjsj'", RecyclerView.class);
        smallVideoPublishActivity.llDpxxx = Utils.findRequiredViewAsType(view, R.id.ll_dpxxx, "field 'llDpxxx'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SmallVideoPublishActivity smallVideoPublishActivity = this.target;
        if (smallVideoPublishActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields. Any later call therefore fails the check above,
        // even if a step below throws.
        this.target = null;
        // Nulling each field means the activity no longer holds views after unbind. Code that
        // reads these fields afterwards sees null.
        smallVideoPublishActivity.tvTitleLeft = null;
        smallVideoPublishActivity.tvTitleRight = null;
        smallVideoPublishActivity.toolbar = null;
        smallVideoPublishActivity.imgVideo = null;
        smallVideoPublishActivity.imgBof = null;
        smallVideoPublishActivity.relativeLayoutVideo = null;
        smallVideoPublishActivity.editBt = null;
        smallVideoPublishActivity.viewTu = null;
        smallVideoPublishActivity.editCont = null;
        smallVideoPublishActivity.tvXzhuati = null;
        smallVideoPublishActivity.imgXzhuati = null;
        smallVideoPublishActivity.tvHtname = null;
        smallVideoPublishActivity.imgDetht = null;
        smallVideoPublishActivity.llHtcontent = null;
        smallVideoPublishActivity.llGldp = null;
        smallVideoPublishActivity.imgDptu = null;
        smallVideoPublishActivity.tvDpname = null;
        smallVideoPublishActivity.tvDplx = null;
        smallVideoPublishActivity.tvDpaddres = null;
        smallVideoPublishActivity.tvDpjl = null;
        smallVideoPublishActivity.relativeLayoutDpdet = null;
        smallVideoPublishActivity.llTjsp = null;
        smallVideoPublishActivity.recycleViewTjsp = null;
        smallVideoPublishActivity.tvFjsj = null;
        smallVideoPublishActivity.recycleViewFjsj = null;
        smallVideoPublishActivity.llDpxxx = null;
        // Listeners are removed through the stored views, because the activity's fields are
        // already null at this point. This ends the views' references back to the activity through
        // the anonymous listeners.
        this.viewTvTitleLeft.setOnClickListener(null);
        this.viewTvTitleLeft = null;
        this.viewTvTitleRight.setOnClickListener(null);
        this.viewTvTitleRight = null;
        this.viewImgVideo.setOnClickListener(null);
        this.viewImgVideo = null;
        this.viewImgBof.setOnClickListener(null);
        this.viewImgBof = null;
        this.viewTvXzhuati.setOnClickListener(null);
        this.viewTvXzhuati = null;
        this.viewImgXzhuati.setOnClickListener(null);
        this.viewImgXzhuati = null;
        this.viewImgDetht.setOnClickListener(null);
        this.viewImgDetht = null;
        this.viewLlGldp.setOnClickListener(null);
        this.viewLlGldp = null;
        this.viewRelativeLayoutDpdet.setOnClickListener(null);
        this.viewRelativeLayoutDpdet = null;
        this.viewLlTjsp.setOnClickListener(null);
        this.viewLlTjsp = null;
    }
}
