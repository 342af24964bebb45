/*
 * Connects the shop detail screen's layout views to the fields of TShopDetailActivity and sends
 * their taps to that activity's onViewClick method. The constructor looks up each view by resource
 * ID in the given root view, casts it to its field's type and assigns it to the activity. For
 * clickable views it also keeps its own reference and installs a debouncing listener. unbind()
 * reverses this: it clears the activity's fields, detaches every listener it installed and drops
 * its own references. The constructor must run before unbind(), which may be called only once.
 */
package com.brirorex.takeout.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.view.MyLinearlayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

/**
 * Holds the bound activity plus one View reference for each view that received a click listener,
 * so the listener can later be removed. Views that were only assigned to activity fields need no
 * reference here, because unbind clears them through the activity.
 */
public class TShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as "already cleared" and throws.
     */
    public TShopDetailActivity activity;
    /**
     * This field and those through shareView point at views that are also stored in an activity
     * field. They are kept here as plain View so unbind can remove the listener without knowing
     * each view's type.
     */
    public View noticeView;
    public View reduceLayoutView;
    public View reduceNumberView;
    public View collectionView;
    public View collectionTwoView;
    public View moreView;
    public View chooseView;
    public View bgLayoutView;
    public View grLayoutView;
    public View shareLayoutView;
    public View shareTwoView;
    public View shareView;
    /**
     * This field and all those below it point at views bound only for their click listener, so
     * this class holds the only reference to them.
     */
    public View topMenuView;
    public View messView;
    public View backView;
    public View firstView;
    public View backNoView;
    public View backTwoView;
    public View moreTwoView;
    public View cancelView;
    public View sureView;
    public View searchBlackView;
    public View toolbarSearchTwoView;
    public View homeView;
    public View scView;

    /**
     * Runs every lookup in a fixed order. The first required ID missing from source, or the first
     * view of an incompatible type, throws IllegalStateException, leaving the activity partly
     * bound. The UiThread annotation marks that it belongs on the main thread, where views are
     * touched.
     */
    @UiThread
    public TShopDetailActivity_ViewBinding(TShopDetailActivity target, View source) {
        // Stored before any lookup so unbind later knows which activity to clear.
        this.activity = target;
        // findRequiredViewAsType combines a lookup that must succeed with a checked cast. The
        // quoted text is used only to describe the field in the exception if that fails.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", ShapeRelativeLayout.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_shop_bg, "field 'ivBg'", ImageView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // Clickable fields are done in two steps: find the plain View first so the same object can
        // be cast for the field, kept here and given a listener. The variable view is reused for
        // each later clickable view.
        View view = Utils.findRequiredView(source, R.id.tv_shop_notice, "field 'tvNotice' and method 'onViewClick'");
        target.tvNotice = Utils.castView(view, R.id.tv_shop_notice, "field 'tvNotice'", TextView.class);
        // Kept so unbind can call setOnClickListener(null) on this exact view.
        this.noticeView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances. After a
        // click it ignores further clicks, on any bound view, until the view's next main-loop post
        // re-enables it. Two quick taps on, say, the share and back icons therefore deliver only
        // the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method and passes the
                // tapped view, so the activity must tell the sources apart itself, for example by
                // the view's ID.
                target.onViewClick(v);
            }
        });
        // Both lists are bound only as fields; no listener is attached here, so any item handling
        // is set up elsewhere.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'rvContent'", RecyclerView.class);
        target.rvCode = Utils.findRequiredViewAsType(source, R.id.recycle_view_code, "field 'rvCode'", RecyclerView.class);
        // The field is named llCute but the layout ID is ll_reduce. The field name in the
        // description is what appears in an error, not the ID name.
        view = Utils.findRequiredView(source, R.id.ll_reduce, "field 'llCute' and method 'onViewClick'");
        target.llCute = Utils.castView(view, R.id.ll_reduce, "field 'llCute'", MyLinearlayout.class);
        this.reduceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The reduce number text is clickable in its own right, in addition to its reduce layout
        // entry.
        view = Utils.findRequiredView(source, R.id.tv_reduce_number, "field 'tv_reduce_number' and method 'onViewClick'");
        target.tv_reduce_number = Utils.castView(view, R.id.tv_reduce_number, "field 'tv_reduce_number'", TextView.class);
        this.reduceNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // A plain field with no listener, so it has no matching reference in this class and unbind
        // only clears the activity's field.
        target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivColl' and method 'onViewClick'");
        target.ivColl = Utils.castView(view, R.id.iv_collection, "field 'ivColl'", ImageView.class);
        this.collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // A second collection icon with its own ID gets the same handler as the first, so
        // onViewClick receives either view for what may be the same action.
        view = Utils.findRequiredView(source, R.id.iv_collection_two, "field 'ivCollTwo' and method 'onViewClick'");
        target.ivCollTwo = Utils.castView(view, R.id.iv_collection_two, "field 'ivCollTwo'", ImageView.class);
        this.collectionTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The tab strip and the pager are only bound here. Any link between them is not made in
        // this class.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        // First of the two "more" views; the second, iv_more_two, is click-only further down and
        // not stored on the activity.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClick'");
        target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", RelativeLayout.class);
        this.chooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bg, "field 'llBg' and method 'onViewClick'");
        target.llBg = Utils.castView(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        this.bgLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gr, "field 'll_gr' and method 'onViewClick'");
        target.ll_gr = Utils.castView(view, R.id.ll_gr, "field 'll_gr'", LinearLayout.class);
        this.grLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClick'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        this.shareLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Bound as a plain View with no cast, since the field only needs View methods; the lookup
        // still throws if the ID is absent.
        target.lineS = Utils.findRequiredView(source, R.id.line, "field 'lineS'");
        // Bound only as a field, with no click handling.
        target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_share_two, "field 'iv_share_two' and method 'onViewClick'");
        target.iv_share_two = Utils.castView(view, R.id.iv_share_two, "field 'iv_share_two'", ImageView.class);
        this.shareTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        this.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // From here the description mentions only the method, not a field. These views are not
        // stored on the activity, and the references below are the only handles unbind can use.
        view = Utils.findRequiredView(source, R.id.ll_top_menu, "method 'onViewClick'");
        this.topMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mess, "method 'onViewClick'");
        this.messView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Three separate back views, iv_back, iv_back_no and iv_back_two, all feed the same
        // onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClick'");
        this.firstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_no, "method 'onViewClick'");
        this.backNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_two, "method 'onViewClick'");
        this.backTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more_two, "method 'onViewClick'");
        this.moreTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Cancel and sure each get a listener like the others; both reach onViewClick with their
        // own view.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
        this.cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClick'");
        this.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_search_black, "method 'onViewClick'");
        this.searchBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_search_two, "method 'onViewClick'");
        this.toolbarSearchTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClick'");
        this.homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The last binding; if any earlier lookup threw, this listener and those before it up to
        // the failure point exist, while later ones do not.
        view = Utils.findRequiredView(source, R.id.ll_sc, "method 'onViewClick'");
        this.scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor bound. The CallSuper annotation means an overriding
     * subclass must call this method too.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local so the field can be cleared before the activity's fields are nulled.
        TShopDetailActivity target = this.activity;
        // A second unbind, or one after the activity reference was cleared, fails fast rather than
        // silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a repeated call takes the throwing branch above.
            this.activity = null;
            // Nulls the activity's view fields, so code in the activity that touches them after
            // unbind sees null rather than detached views.
            target.appbar = null;
            target.toolbar = null;
            target.cardView = null;
            target.llMenu = null;
            target.ivBg = null;
            target.ivShop = null;
            target.tvShopName = null;
            target.tvNotice = null;
            target.rvContent = null;
            target.rvCode = null;
            target.llCute = null;
            target.tv_reduce_number = null;
            target.tv_bg = null;
            target.ivColl = null;
            target.ivCollTwo = null;
            target.slidingTabLayout = null;
            target.mViewPager = null;
            target.ivMore = null;
            target.llChoose = null;
            target.llBg = null;
            target.ll_gr = null;
            target.ll_share = null;
            target.lineS = null;
            target.llNo = null;
            target.iv_share_two = null;
            target.iv_share = null;
            // Each listener captures the activity, so removing it stops the view from holding the
            // activity and from delivering clicks after unbind. Each field is dereferenced here,
            // so a field nulled earlier would throw NullPointerException.
            this.noticeView.setOnClickListener(null);
            this.noticeView = null;
            this.reduceLayoutView.setOnClickListener(null);
            this.reduceLayoutView = null;
            this.reduceNumberView.setOnClickListener(null);
            this.reduceNumberView = null;
            this.collectionView.setOnClickListener(null);
            this.collectionView = null;
            this.collectionTwoView.setOnClickListener(null);
            this.collectionTwoView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
            this.chooseView.setOnClickListener(null);
            this.chooseView = null;
            this.bgLayoutView.setOnClickListener(null);
            this.bgLayoutView = null;
            this.grLayoutView.setOnClickListener(null);
            this.grLayoutView = null;
            this.shareLayoutView.setOnClickListener(null);
            this.shareLayoutView = null;
            this.shareTwoView.setOnClickListener(null);
            this.shareTwoView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            // The click-only views are cleared the same way; they were never on the activity, so
            // only these two steps apply.
            this.topMenuView.setOnClickListener(null);
            this.topMenuView = null;
            this.messView.setOnClickListener(null);
            this.messView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.firstView.setOnClickListener(null);
            this.firstView = null;
            this.backNoView.setOnClickListener(null);
            this.backNoView = null;
            this.backTwoView.setOnClickListener(null);
            this.backTwoView = null;
            this.moreTwoView.setOnClickListener(null);
            this.moreTwoView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            this.searchBlackView.setOnClickListener(null);
            this.searchBlackView = null;
            this.toolbarSearchTwoView.setOnClickListener(null);
            this.toolbarSearchTwoView = null;
            this.homeView.setOnClickListener(null);
            this.homeView = null;
            // The final pair; afterwards this object holds no views and no activity.
            this.scView.setOnClickListener(null);
            this.scView = null;
        }
    }
}
