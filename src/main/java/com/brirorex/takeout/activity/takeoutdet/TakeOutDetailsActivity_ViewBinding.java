/*
 * Connects a TakeOutDetailsActivity to the views under a given root. The constructor looks up
 * every view by resource id and stores it in the matching activity field. For eleven of those
 * views it also attaches a debouncing click listener that forwards to the activity's single
 * onClick method. Those eleven views are kept in this object's own fields as well, because unbind
 * clears the activity fields first and still needs a handle on each one to detach its listener.
 * The constructor must run before the activity touches any bound field, and unbind may run only
 * once per instance; a second call throws.
 */
package com.brirorex.takeout.activity.takeoutdet;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.CustomScrollView;
import com.youth.banner.Banner;

/**
 * Implements Butter Knife's Unbinder, so whoever holds this object calls unbind to release the
 * bindings once the views are no longer used.
 */
public class TakeOutDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, and that null is the marker unbind checks to
     * refuse a second call.
     */
    public TakeOutDetailsActivity target;

    /**
     * Each view field below holds a view that has a click listener attached, so unbind can remove
     * that listener without going through the activity.
     */
    public View viewStartBuy;

    public View viewJhGwc;

    public View viewRemove;

    public View viewPjnum;

    public View viewLeftFan;

    public View viewFx;

    public View viewHdLeftFan;

    public View viewHdFx;

    public View viewAdd;

    public View viewContact;

    public View viewContactTwo;

    /**
     * Runs on the UI thread, and view is the root to search. A required id that is missing, or
     * whose view has the wrong class, makes the Utils lookup throw, so the layout must contain
     * every id used here.
     */
    @UiThread
    public TakeOutDetailsActivity_ViewBinding(TakeOutDetailsActivity takeOutDetailsActivity, View view) {
        this.target = takeOutDetailsActivity;
        takeOutDetailsActivity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        takeOutDetailsActivity.tvGoodname = Utils.findRequiredViewAsType(view, R.id.tv_goodname, "field 'tvGoodname'", TextView.class);
        // The description names both the field and the onClick method, and Butter Knife puts it
        // into the exception message when the id is not found.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_start_buy, "field 'tv_start_buy' and method 'onClick'");
        // castView reuses the view already found and only checks that it is a TextView, so the id
        // is not looked up twice.
        takeOutDetailsActivity.tv_start_buy = Utils.castView(findRequiredView, R.id.tv_start_buy, "field 'tv_start_buy'", TextView.class);
        this.viewStartBuy = findRequiredView;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a
        // click the flag is cleared and then re-enabled by a runnable posted to the view, so a
        // second tap on any of these views before that runnable runs is dropped.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Every listener here forwards to the same onClick, so the activity has to tell
                // the views apart by the clicked view, for example by its id.
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.tvSubcontent = Utils.findRequiredViewAsType(view, R.id.tv_subcontent, "field 'tvSubcontent'", TextView.class);
        takeOutDetailsActivity.tvNoContent = Utils.findRequiredViewAsType(view, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
        takeOutDetailsActivity.llMs = Utils.findRequiredViewAsType(view, R.id.ll_ms, "field 'llMs'", LinearLayout.class);
        // findRequiredView without a type leaves lineDetail as a plain View, so the layout may use
        // any view class for this id.
        takeOutDetailsActivity.lineDetail = Utils.findRequiredView(view, R.id.line_d, "field 'lineDetail'");
        takeOutDetailsActivity.webView = Utils.findRequiredViewAsType(view, R.id.web, "field 'webView'", WebView.class);
        takeOutDetailsActivity.tvYxl = Utils.findRequiredViewAsType(view, R.id.tv_yxl, "field 'tvYxl'", TextView.class);
        takeOutDetailsActivity.tvKcl = Utils.findRequiredViewAsType(view, R.id.tv_kcl, "field 'tvKcl'", TextView.class);
        takeOutDetailsActivity.tvNewjia = Utils.findRequiredViewAsType(view, R.id.tv_newjia, "field 'tvNewjia'", TextView.class);
        takeOutDetailsActivity.tvOldjia = Utils.findRequiredViewAsType(view, R.id.tv_oldjia, "field 'tvOldjia'", TextView.class);
        // Same pattern as tv_start_buy: find the view once, cast it to TextView, remember it for
        // unbind, then attach the forwarding listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_jh_gwc, "field 'tvJhGwc' and method 'onClick'");
        takeOutDetailsActivity.tvJhGwc = Utils.castView(findRequiredView2, R.id.tv_jh_gwc, "field 'tvJhGwc'", TextView.class);
        this.viewJhGwc = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.tvGwcNum = Utils.findRequiredViewAsType(view, R.id.tv_gwc_num, "field 'tvGwcNum'", TextView.class);
        takeOutDetailsActivity.rvCx = Utils.findRequiredViewAsType(view, R.id.recycle_cx, "field 'rvCx'", RecyclerView.class);
        takeOutDetailsActivity.llAdd = Utils.findRequiredViewAsType(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        takeOutDetailsActivity.tvCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_remove, "field 'tvRemove' and method 'onClick'");
        takeOutDetailsActivity.tvRemove = Utils.castView(findRequiredView3, R.id.tv_remove, "field 'tvRemove'", TextView.class);
        this.viewRemove = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.llTcnr = Utils.findRequiredViewAsType(view, R.id.ll_tcnr, "field 'llTcnr'", RelativeLayout.class);
        takeOutDetailsActivity.tvSpjsnr = Utils.findRequiredViewAsType(view, R.id.tv_spjsnr, "field 'tvSpjsnr'", TextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_pjnum, "field 'tvPjnum' and method 'onClick'");
        takeOutDetailsActivity.tvPjnum = Utils.castView(findRequiredView4, R.id.tv_pjnum, "field 'tvPjnum'", TextView.class);
        this.viewPjnum = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.tvZwpj = Utils.findRequiredViewAsType(view, R.id.tv_zwpj, "field 'tvZwpj'", TextView.class);
        takeOutDetailsActivity.recycleViewPl = Utils.findRequiredViewAsType(view, R.id.recycle_view_pl, "field 'recycleViewPl'", RecyclerView.class);
        takeOutDetailsActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
        // img_left_fan and img_fx, like the img_hd pair below, are checked as ImageView rather
        // than TextView, so changing them to text views in the layout means changing these casts.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.img_left_fan, "field 'imgLeftFan' and method 'onClick'");
        takeOutDetailsActivity.imgLeftFan = Utils.castView(findRequiredView5, R.id.img_left_fan, "field 'imgLeftFan'", ImageView.class);
        this.viewLeftFan = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.img_fx, "field 'imgFx' and method 'onClick'");
        takeOutDetailsActivity.imgFx = Utils.castView(findRequiredView6, R.id.img_fx, "field 'imgFx'", ImageView.class);
        this.viewFx = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.llFhitme = Utils.findRequiredViewAsType(view, R.id.ll_fhitme, "field 'llFhitme'", LinearLayout.class);
        View findRequiredView7 = Utils.findRequiredView(view, R.id.img_hd_left_fan, "field 'imgHdLeftFan' and method 'onClick'");
        takeOutDetailsActivity.imgHdLeftFan = Utils.castView(findRequiredView7, R.id.img_hd_left_fan, "field 'imgHdLeftFan'", ImageView.class);
        this.viewHdLeftFan = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.img_hd_fx, "field 'imgHdFx' and method 'onClick'");
        takeOutDetailsActivity.imgHdFx = Utils.castView(findRequiredView8, R.id.img_hd_fx, "field 'imgHdFx'", ImageView.class);
        this.viewHdFx = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.llHdFhitme = Utils.findRequiredViewAsType(view, R.id.ll_hd_fhitme, "field 'llHdFhitme'", LinearLayout.class);
        takeOutDetailsActivity.rl_number = Utils.findRequiredViewAsType(view, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
        takeOutDetailsActivity.tvSaleOver = Utils.findRequiredViewAsType(view, R.id.tv_sale_over, "field 'tvSaleOver'", TextView.class);
        takeOutDetailsActivity.rootview = Utils.findRequiredViewAsType(view, R.id.rootview, "field 'rootview'", CoordinatorLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        takeOutDetailsActivity.tvAdd = Utils.castView(findRequiredView9, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.viewAdd = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        takeOutDetailsActivity.tv_jinefig = Utils.findRequiredViewAsType(view, R.id.tv_jinefig, "field 'tv_jinefig'", TextView.class);
        // The activity field named view receives the child with id R.id.view, not the root that is
        // passed in as the constructor parameter of the same name.
        takeOutDetailsActivity.view = Utils.findRequiredView(view, R.id.view, "field 'view'");
        // rl_contact is stored without castView, so the activity field receives it as a plain View
        // of whatever class the layout uses.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.rl_contact, "field 'rl_contact' and method 'onClick'");
        takeOutDetailsActivity.rl_contact = findRequiredView10;
        this.viewContact = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
        // rl_contact_two is wired for clicks only. No activity field receives it, so
        // viewContactTwo is the only reference unbind can use to detach its listener.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.rl_contact_two, "method 'onClick'");
        this.viewContactTwo = findRequiredView11;
        findRequiredView11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                takeOutDetailsActivity.onClick(view2);
            }
        });
    }

    /**
     * Marked CallSuper, so an override must call this implementation. It clears the activity's
     * bound fields and then detaches every click listener set in the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        TakeOutDetailsActivity takeOutDetailsActivity = this.target;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException instead of dereferencing the cleared view fields.
        if (takeOutDetailsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so any later unbind call fails at the check above.
        this.target = null;
        // Each field set in the constructor is cleared here so the activity no longer holds the
        // views after unbind. This list must stay in step with the constructor whenever a binding
        // is added or removed.
        takeOutDetailsActivity.banner = null;
        takeOutDetailsActivity.tvGoodname = null;
        takeOutDetailsActivity.tv_start_buy = null;
        takeOutDetailsActivity.tvSubcontent = null;
        takeOutDetailsActivity.tvNoContent = null;
        takeOutDetailsActivity.llMs = null;
        takeOutDetailsActivity.lineDetail = null;
        takeOutDetailsActivity.webView = null;
        takeOutDetailsActivity.tvYxl = null;
        takeOutDetailsActivity.tvKcl = null;
        takeOutDetailsActivity.tvNewjia = null;
        takeOutDetailsActivity.tvOldjia = null;
        takeOutDetailsActivity.tvJhGwc = null;
        takeOutDetailsActivity.tvGwcNum = null;
        takeOutDetailsActivity.rvCx = null;
        takeOutDetailsActivity.llAdd = null;
        takeOutDetailsActivity.tvCount = null;
        takeOutDetailsActivity.tvRemove = null;
        takeOutDetailsActivity.llTcnr = null;
        takeOutDetailsActivity.tvSpjsnr = null;
        takeOutDetailsActivity.tvPjnum = null;
        takeOutDetailsActivity.tvZwpj = null;
        takeOutDetailsActivity.recycleViewPl = null;
        takeOutDetailsActivity.scrollView = null;
        takeOutDetailsActivity.imgLeftFan = null;
        takeOutDetailsActivity.imgFx = null;
        takeOutDetailsActivity.llFhitme = null;
        takeOutDetailsActivity.imgHdLeftFan = null;
        takeOutDetailsActivity.imgHdFx = null;
        takeOutDetailsActivity.llHdFhitme = null;
        takeOutDetailsActivity.rl_number = null;
        takeOutDetailsActivity.tvSaleOver = null;
        takeOutDetailsActivity.rootview = null;
        takeOutDetailsActivity.tvAdd = null;
        takeOutDetailsActivity.tv_jinefig = null;
        takeOutDetailsActivity.view = null;
        takeOutDetailsActivity.rl_contact = null;
        // Listeners are removed through this object's own references because the activity fields
        // are already null. Removing them drops each anonymous listener, and with it that
        // listener's reference to the activity.
        this.viewStartBuy.setOnClickListener(null);
        this.viewStartBuy = null;
        this.viewJhGwc.setOnClickListener(null);
        this.viewJhGwc = null;
        this.viewRemove.setOnClickListener(null);
        this.viewRemove = null;
        this.viewPjnum.setOnClickListener(null);
        this.viewPjnum = null;
        this.viewLeftFan.setOnClickListener(null);
        this.viewLeftFan = null;
        this.viewFx.setOnClickListener(null);
        this.viewFx = null;
        this.viewHdLeftFan.setOnClickListener(null);
        this.viewHdLeftFan = null;
        this.viewHdFx.setOnClickListener(null);
        this.viewHdFx = null;
        this.viewAdd.setOnClickListener(null);
        this.viewAdd = null;
        this.viewContact.setOnClickListener(null);
        this.viewContact = null;
        this.viewContactTwo.setOnClickListener(null);
        this.viewContactTwo = null;
    }
}
