/*
 * Wires the views of a ServiceDetailActivity layout into that activity's fields and routes their
 * clicks back to the activity. The constructor looks up each view under the given root by resource
 * id and writes it into a matching activity field. For every clickable view it also keeps its own
 * reference and installs a debouncing listener that forwards to onViewClick. The activity is the
 * shared state: it receives the views, and this object remembers it so unbind can later null those
 * same fields and detach every listener it added. The constructor must complete first, and unbind
 * may run only once, since a second call throws.
 */
package com.brirorex.homeservice.servicedetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ralnoRex.R;

import com.google.android.material.tabs.TabLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.youth.banner.Banner;

/**
 * Service detail Activity ViewBinding.
 */
public class ServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until unbind, which treats null here as
     * the sign that the bindings were already cleared. It is public, so any code that sets it to
     * null makes the next unbind throw.
     */
    public ServiceDetailActivity activity;

    /**
     * Views that carry a click listener are held here as plain View so unbind can detach the
     * listener. These first thirteen mirror activity fields of a more specific type.
     */
    public View ivBackWhiteView;
    public View ivBackBlackView;
    public View ivShareWhiteView;
    public View ivShareBlackView;
    public View tvQgmView;
    public View tvBuyView;
    public View tvEvaluateNumberView;
    public View llCodeView;
    public View rlRecommendView;
    public View tvAttentionView;
    public View llShopView;
    public View llContactView;
    public View llChooseView;
    /**
     * The six views from here down have no activity field at all. Without these references their
     * listeners could not be removed in unbind.
     */
    public View llTitleView;
    public View llQzyView;
    public View tvBackView;
    public View tvFirstView;
    public View ivBackView;
    public View llQscView;

    /**
     * Must run on the main thread, as the annotation requires. Every lookup is required: a missing
     * id, or a view of another class, aborts with an exception whose message includes the quoted
     * description. Fields and listeners set before that point stay in place, because no binding
     * object is returned on which unbind could be called.
     */
    @UiThread
    public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity activity, View source) {
        // Kept so unbind can reach the same activity. It is this object's only link back to the
        // fields it fills.
        this.activity = activity;

        // Plain typed lookups find the view by id and cast it in one call. They are used for views
        // the activity only reads or changes, and none of them gets a listener.
        activity.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        activity.tv_content_no = Utils.findRequiredViewAsType(source, R.id.tv_content_no, "field 'tv_content_no'", TextView.class);
        activity.tv_error_reason = Utils.findRequiredViewAsType(source, R.id.tv_error_reason, "field 'tv_error_reason'", TextView.class);
        activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        // Clickable views take two steps, findRequiredView then castView, because the untyped View
        // is also needed for the listener and for this object's field. The description names both
        // the field and the method, so an error message points at either use.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClick'");
        activity.ivBackWhite = Utils.castView(ivBack, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
        this.ivBackWhiteView = ivBack;
        // Each listener passes the clicked view on unchanged, so onViewClick receives one of
        // nineteen views and must tell them apart itself, for example by v.getId(). The debouncing
        // base class filters rapid repeat clicks before doClick runs.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // The local ivBack is reused for the black back icon. The white icon is already saved in
        // ivBackWhiteView, so overwriting the local loses nothing.
        ivBack = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClick'");
        activity.ivBackBlack = Utils.castView(ivBack, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
        this.ivBackBlackView = ivBack;
        ivBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View ivShare = Utils.findRequiredView(source, R.id.iv_share_white, "field 'ivShareWhite' and method 'onViewClick'");
        activity.ivShareWhite = Utils.castView(ivShare, R.id.iv_share_white, "field 'ivShareWhite'", ImageView.class);
        this.ivShareWhiteView = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // The local ivShare is reused the same way as the back icons above.
        ivShare = Utils.findRequiredView(source, R.id.iv_share_black, "field 'ivShareBlack' and method 'onViewClick'");
        activity.ivShareBlack = Utils.castView(ivShare, R.id.iv_share_black, "field 'ivShareBlack'", ImageView.class);
        this.ivShareBlackView = ivShare;
        ivShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // Ids need not match field names: the field tabLayout takes the view with id
        // tablayout_real.
        activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_real, "field 'tabLayout'", TabLayout.class);
        activity.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
        activity.rlHeaderTwo = Utils.findRequiredViewAsType(source, R.id.rl_header_two, "field 'rlHeaderTwo'", RelativeLayout.class);
        View qgmView = Utils.findRequiredView(source, R.id.tv_qgm, "field 'tvQGM' and method 'onViewClick'");
        activity.tvQGM = Utils.castView(qgmView, R.id.tv_qgm, "field 'tvQGM'", TextView.class);
        this.tvQgmView = qgmView;
        qgmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View buyView = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClick'");
        activity.tvBuy = Utils.castView(buyView, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        this.tvBuyView = buyView;
        buyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // ivCollection comes from img_shou and gets no listener here, so taps on it are not routed
        // to onViewClick by this binding.
        activity.ivCollection = Utils.findRequiredViewAsType(source, R.id.img_shou, "field 'ivCollection'", ImageView.class);
        // The field tvEvaluateNumber takes the id tv_number and is clickable, unlike most text
        // views in this layout.
        View pjView = Utils.findRequiredView(source, R.id.tv_number, "field 'tvEvaluateNumber' and method 'onViewClick'");
        activity.tvEvaluateNumber = Utils.castView(pjView, R.id.tv_number, "field 'tvEvaluateNumber'", TextView.class);
        this.tvEvaluateNumberView = pjView;
        pjView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // view_sun is bound as a plain View without castView, so any view class under that id is
        // accepted. The same holds for view_line and line further down.
        activity.view_sun = Utils.findRequiredView(source, R.id.view_sun, "field 'view_sun'");
        activity.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
        activity.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        activity.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        activity.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        activity.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tv_subcontent = Utils.findRequiredViewAsType(source, R.id.tv_subcontent, "field 'tv_subcontent'", TextView.class);
        activity.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        activity.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        activity.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
        activity.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        activity.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        activity.tvShopPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvShopPj'", TextView.class);//评价
        activity.tv_lv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tv_lv'", TextView.class);
        activity.recyclerActivity = Utils.findRequiredViewAsType(source, R.id.recycle_view_activity, "field 'recyclerActivity'", RecyclerView.class);
        activity.tvCx = Utils.findRequiredViewAsType(source, R.id.tv_cx, "field 'tvCx'", TextView.class);
        // llCode is a clickable container, while rvCode below, bound without a listener, is a
        // separate list.
        View codeView = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onViewClick'");
        activity.llCode = Utils.castView(codeView, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        this.llCodeView = codeView;
        codeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.rvCode = Utils.findRequiredViewAsType(source, R.id.recycle_code, "field 'rvCode'", RecyclerView.class);
        activity.rl_activity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rl_activity'", RelativeLayout.class);
        activity.tvLq = Utils.findRequiredViewAsType(source, R.id.tv_lq, "field 'tvLq'", TextView.class);
        activity.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
        // The id rl_recommend fills the field rlCommend, and this object keeps the view as
        // rlRecommendView. The three names differ in spelling, so a search for one of them misses
        // the others.
        View commend = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlCommend' and method 'onViewClick'");
        activity.rlCommend = Utils.castView(commend, R.id.rl_recommend, "field 'rlCommend'", RelativeLayout.class);
        this.rlRecommendView = commend;
        commend.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.recyclerRecommendGoods = Utils.findRequiredViewAsType(source, R.id.recycle_view_goods, "field 'recyclerRecommendGoods'", RecyclerView.class);
        activity.recyclerEvaluate = Utils.findRequiredViewAsType(source, R.id.recycle_view_evaluate, "field 'recyclerEvaluate'", RecyclerView.class);//用户评价
        activity.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        activity.tvNoDetail = Utils.findRequiredViewAsType(source, R.id.tv_no_detail, "field 'tvNoDetail'", TextView.class);
        activity.tv_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tv_detail_title'", TextView.class);
        // lastRecycler takes the id recycle_view_recommend, while recyclerRecommendGoods above
        // takes recycle_view_goods. They are two separate lists.
        activity.lastRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_view_recommend, "field 'lastRecycler'", RecyclerView.class);
        activity.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        activity.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        // Day, hour, minute and second are four separate text views, so the activity writes each
        // part into its own view.
        activity.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
        activity.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
        activity.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
        activity.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
        activity.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        activity.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
        activity.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
        activity.tv_price_normal = Utils.findRequiredViewAsType(source, R.id.tv_price_normal, "field 'tv_price_normal'", TextView.class);
        activity.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
        activity.tv_start_normal = Utils.findRequiredViewAsType(source, R.id.tv_start_normal, "field 'tv_start_normal'", TextView.class);
        activity.tv_sale_normal = Utils.findRequiredViewAsType(source, R.id.tv_sale_normal, "field 'tv_sale_normal'", TextView.class);
        activity.tv_yyj = Utils.findRequiredViewAsType(source, R.id.tv_yyj, "field 'tv_yyj'", TextView.class);
        activity.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        activity.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        activity.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        activity.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        activity.iv_up_down = Utils.findRequiredViewAsType(source, R.id.iv_up_down, "field 'iv_up_down'", ImageView.class);
        activity.llPjlbView = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llPjlbView'", LinearLayout.class);
        activity.llGoodxq = Utils.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'llGoodxq'", LinearLayout.class);
        activity.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        // toolbar is cast to RelativeLayout, so only RelativeLayout methods are available on the
        // field, not those of a platform Toolbar.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
        View attentionView = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClick'");
        activity.tv_attention = Utils.castView(attentionView, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        this.tvAttentionView = attentionView;
        attentionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_goods_evaluate, "field 'tvEvaluate'", TextView.class);
        activity.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        activity.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
        activity.rl_price_list = Utils.findRequiredViewAsType(source, R.id.rl_price_list, "field 'rl_price_list'", RelativeLayout.class);
        activity.recycle_price = Utils.findRequiredViewAsType(source, R.id.recycle_price, "field 'recycle_price'", RecyclerView.class);
        // ll_shop is cast to RelativeLayout, so the layout's view with this id must be a
        // RelativeLayout or a subclass, or castView throws.
        View shopView = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop' and method 'onViewClick'");
        activity.ll_shop = Utils.castView(shopView, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
        this.llShopView = shopView;
        shopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        activity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        activity.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        View contactView = Utils.findRequiredView(source, R.id.ll_contact, "field 'll_contact' and method 'onViewClick'");
        activity.ll_contact = Utils.castView(contactView, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
        this.llContactView = contactView;
        contactView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View chooseView = Utils.findRequiredView(source, R.id.ll_choose, "field 'll_choose' and method 'onViewClick'");
        activity.ll_choose = Utils.castView(chooseView, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
        this.llChooseView = chooseView;
        chooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // iv_avatar must be a CircleImageView. A plain ImageView under that id would fail the
        // cast.
        activity.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
        activity.tv_pt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tv_pt'", TextView.class);
        activity.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        activity.tv_choose_tech = Utils.findRequiredViewAsType(source, R.id.tv_choose_tech, "field 'tv_choose_tech'", TextView.class);
        // From here on, views are bound only for their click. findRequiredView still insists they
        // exist, but nothing is written to the activity, and the description names only the
        // method.
        View titleView = Utils.findRequiredView(source, R.id.ll_title, "method 'onViewClick'");
        this.llTitleView = titleView;
        titleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View qzyView = Utils.findRequiredView(source, R.id.ll_qzy, "method 'onViewClick'");
        this.llQzyView = qzyView;
        qzyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View backView = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClick'");
        this.tvBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View firstView = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClick'");
        this.tvFirstView = firstView;
        firstView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        // iv_back is a third back control besides iv_back_white and iv_back_black. All three
        // forward to the same onViewClick, which must handle each id it expects.
        View imgBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        this.ivBackView = imgBackView;
        imgBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View mQscView = Utils.findRequiredView(source, R.id.ll_qsc, "method 'onViewClick'");
        this.llQscView = mQscView;
        mQscView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    /**
     * Releases what the constructor set up, so the activity no longer holds the layout's views
     * through these fields and this object holds neither. The CallSuper annotation requires any
     * override to call this implementation. It must follow a completed constructor and may run
     * once.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The activity is read into a local first, because the field is cleared next but the local
        // is still needed to null the activity's view fields.
        ServiceDetailActivity target = activity;
        // Null means unbind already ran, or the public field was cleared elsewhere. The repeat
        // call throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field loop, so even if a later step threw, a repeat call would still
        // report the bindings as cleared.
        activity = null;

        // Every activity field assigned in the constructor is nulled here, including those without
        // listeners. A field added to the constructor must be added here too, or the activity
        // keeps a reference to that view after unbind.
        target.llNoNet = null;
        target.tv_content_no = null;
        target.tv_error_reason = null;
        target.nestedScrollView = null;
        target.ivBackWhite = null;
        target.ivBackBlack = null;
        target.ivShareWhite = null;
        target.ivShareBlack = null;
        target.tabLayout = null;
        target.rlHeader = null;
        target.rlHeaderTwo = null;
        target.tvQGM = null;
        target.tvBuy = null;
        target.ivCollection = null;
        target.tvEvaluateNumber = null;
        target.view_sun = null;
        target.rlPrice = null;
        target.tvPrice = null;
        target.tvOldPrice = null;
        target.llTime = null;
        target.tvName = null;
        target.tv_subcontent = null;
        target.tvSale = null;
        target.banner = null;
        target.rlBanner = null;
        target.ivShop = null;
        target.tvShopName = null;
        target.tvShopPj = null;
        target.tv_lv = null;
        target.recyclerActivity = null;
        target.tvCx = null;
        target.llCode = null;
        target.rvCode = null;
        target.rl_activity = null;
        target.tvLq = null;
        target.tvChoose = null;
        target.rlCommend = null;
        target.recyclerRecommendGoods = null;
        target.recyclerEvaluate = null;
        target.webView = null;
        target.tvNoDetail = null;
        target.tv_detail_title = null;
        target.lastRecycler = null;
        target.llRecommend = null;
        target.tvPosition = null;
        target.tvDay = null;
        target.tvHour = null;
        target.tvMinute = null;
        target.tvSecond = null;
        target.tv_sign = null;
        target.tv_start = null;
        target.ll_normal = null;
        target.tv_price_normal = null;
        target.tv_price_unit = null;
        target.tv_start_normal = null;
        target.tv_sale_normal = null;
        target.tv_yyj = null;
        target.tv_save = null;
        target.ll_save = null;
        target.view_line = null;
        target.recycle_view = null;
        target.iv_up_down = null;
        target.llPjlbView = null;
        target.llGoodxq = null;
        target.rlContent = null;
        target.toolbar = null;
        target.tv_attention = null;
        target.tvEvaluate = null;
        target.line = null;
        target.rlChoose = null;
        target.rl_price_list = null;
        target.recycle_price = null;
        target.ll_shop = null;
        target.ll_tip = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_collection = null;
        target.ll_contact = null;
        target.ll_choose = null;
        target.iv_avatar = null;
        target.tv_pt = null;
        target.tv_time = null;
        target.tv_choose_tech = null;
        // Each listener is detached before the reference is dropped. Clearing only the field would
        // leave the view holding a listener that still captures the activity through the
        // constructor's final parameter. After a completed constructor all nineteen stored views
        // are non-null, so these calls hit null only if a public field was changed from outside.
        this.ivBackWhiteView.setOnClickListener(null);
        this.ivBackWhiteView = null;
        this.ivBackBlackView.setOnClickListener(null);
        this.ivBackBlackView = null;
        this.ivShareWhiteView.setOnClickListener(null);
        this.ivShareWhiteView = null;
        this.ivShareBlackView.setOnClickListener(null);
        this.ivShareBlackView = null;
        this.tvQgmView.setOnClickListener(null);
        this.tvQgmView = null;
        this.tvBuyView.setOnClickListener(null);
        this.tvBuyView = null;
        this.tvEvaluateNumberView.setOnClickListener(null);
        this.tvEvaluateNumberView = null;
        this.llCodeView.setOnClickListener(null);
        this.llCodeView = null;
        this.rlRecommendView.setOnClickListener(null);
        this.rlRecommendView = null;
        this.tvAttentionView.setOnClickListener(null);
        this.tvAttentionView = null;
        this.llShopView.setOnClickListener(null);
        this.llShopView = null;
        this.llContactView.setOnClickListener(null);
        this.llContactView = null;
        this.llChooseView.setOnClickListener(null);
        this.llChooseView = null;

        // The six click-only views are cleared last. This object holds the binding's only
        // reference to them, so these lines are where their listeners get removed.
        this.llTitleView.setOnClickListener(null);
        this.llTitleView = null;
        this.llQzyView.setOnClickListener(null);
        this.llQzyView = null;
        this.tvBackView.setOnClickListener(null);
        this.tvBackView = null;
        this.tvFirstView.setOnClickListener(null);
        this.tvFirstView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.llQscView.setOnClickListener(null);
        this.llQscView = null;
    }
}
