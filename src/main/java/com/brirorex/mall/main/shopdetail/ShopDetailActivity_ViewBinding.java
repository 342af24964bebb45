/*
 * Binds the views of ShopDetailActivity from a root view and routes their clicks back to it. The
 * constructor looks up each resource id under the source view, writes the typed views into the
 * activity's fields, and attaches a debounced click listener wherever a view must react, with
 * every listener calling the activity's single onViewClick. Each clickable view is also kept in a
 * field of this object so that unbind can later detach its listener. unbind reverses the
 * constructor: it clears the activity's view fields, removes every listener and drops the stored
 * references, and it may succeed only once per binding.
 */
package com.brirorex.mall.main.shopdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;

/**
 * Holds the bound activity plus one reference per view that got a listener. The activity's fields
 * hold typed views, while the view* fields here hold the listener owners, so one View object can
 * be referenced from both places.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the binding as already
     * cleared, which is how unbind detects a second call.
     */
    public ShopDetailActivity target;

    /**
     * Views whose click listeners this binding installed, one field per view. From viewIconMore
     * through viewTvPrice they are the same objects as typed fields on the activity. From
     * viewIconSearchWhite on, the activity has no matching field, so these fields are the only
     * references kept here. unbind dereferences each one without a null check.
     */
    public View viewIconMore;
    public View viewToolbarSearch;
    public View viewTvAttention;
    public View viewLlActivity;
    public View viewTvActivityNumber;
    public View viewTvType;
    public View viewTvGoods;
    public View viewTvComment;
    public View viewTvShop;
    public View viewTvTypeTwo;
    public View viewTvGoodsTwo;
    public View viewTvCommentTwo;
    public View viewTvShopTwo;
    public View viewLlShopClass;
    public View viewIvType;
    public View viewTvZh;
    public View viewTvSale;
    public View viewTvPrice;
    public View viewIconSearchWhite;
    public View viewTvFirst;
    public View viewIvBack;
    public View viewIconBackWhite;
    public View viewIconMoreBlack;
    public View viewIvCloseTip;
    public View viewLlGoodsType;
    public View viewLlCall;
    public View viewIvClose;
    public View viewLlSearch;
    public View viewIconShareBlack;
    public View viewIconShare;
    public View viewIconSearchBlack;
    public View viewTextSearch;

    /**
     * Must run on the main thread, as the annotation declares. Lookups happen in a fixed order,
     * and the first missing id or mismatched view class makes Utils throw IllegalStateException.
     * That leaves the activity partly filled and returns no binding. The quoted description string
     * becomes part of that exception's message and names the field or method that needed the view.
     */
    @UiThread
    public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
        // Stored first so that unbind can reach the activity later; the listeners below capture
        // the final parameter rather than this field.
        this.target = target;

        // Scratch variable reused for each clickable view: it is found once, cast into the
        // activity's field, kept in a view* field of this binding, then given a listener.
        View view;
        // Views that need no listener take one call that both finds and casts them, and nothing is
        // kept in this binding.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerForScrollView.class);
        // Clickable views take separate steps: an untyped lookup, a cast into the activity field,
        // and then the listener. Keeping the raw lookup lets the same View be stored in
        // viewIconMore for unbind.
        view = Utils.findRequiredView(source, R.id.icon_more, "field 'ivMore' and method 'onViewClick'");
        target.ivMore = Utils.castView(view, R.id.icon_more, "field 'ivMore'", ImageView.class);
        viewIconMore = view;
        // DebouncingOnClickListener's enabled flag is shared by every instance. After one click is
        // handled, a click on any bound view is ignored until the main thread runs the task that
        // re-enables it, so a fast second tap can be dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view to the same onViewClick, so per-view
                // behaviour can only be chosen there from v, for example from its id.
                target.onViewClick(v);
            }
        });
        // The cast checks the layout's class against AnimationNestedScrollView, and a different
        // class throws here instead of failing later in the activity.
        target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", AnimationNestedScrollView.class);
        // Both title containers are bound; the white and black variants of the back, more, share
        // and search icons each get their own listener further down.
        target.llWhite = Utils.findRequiredViewAsType(source, R.id.ll_white_title, "field 'llWhite'", LinearLayout.class);
        target.llBlack = Utils.findRequiredViewAsType(source, R.id.ll_black_title, "field 'llBlack'", LinearLayout.class);
        // toolbar_search is one of several separate search ids; each one has its own listener, and
        // all of them feed onViewClick.
        view = Utils.findRequiredView(source, R.id.toolbar_search, "field 'rlSearch' and method 'onViewClick'");
        target.rlSearch = Utils.castView(view, R.id.toolbar_search, "field 'rlSearch'", RelativeLayout.class);
        viewToolbarSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The header image, logo, name, rating and follower count are only bound. Nothing here
        // listens to them, so their content depends entirely on the activity.
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        // The rating view is found under the id state_aspect_ratio, which is not named after the
        // field. Renaming that id in the layout means changing it here too.
        target.ratingStarView = Utils.findRequiredViewAsType(source, R.id.state_aspect_ratio, "field 'ratingStarView'", RatingStarView.class);
        target.tvAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_attention_number, "field 'tvAttentionNumber'", TextView.class);
        // tvAttention is clickable while tvAttentionNumber just above it is not.
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClick'");
        target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        viewTvAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // llActivity and tvActivityNumber both forward to onViewClick, so a tap on either reaches
        // the activity with a different v.
        view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClick'");
        target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
        viewLlActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // tvTips and tvContent are bound without listeners.
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_activity_number, "field 'tvActivityNumber' and method 'onViewClick'");
        target.tvActivityNumber = Utils.castView(view, R.id.tv_activity_number, "field 'tvActivityNumber'", TextView.class);
        viewTvActivityNumber = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The id tv_type lands in the field tvFirst and in viewTvType. A different id, tv_first,
        // is bound near the end with only a listener and fills no activity field.
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvFirst' and method 'onViewClick'");
        target.tvFirst = Utils.castView(view, R.id.tv_type, "field 'tvFirst'", TextView.class);
        viewTvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods, "field 'tvGoods' and method 'onViewClick'");
        target.tvGoods = Utils.castView(view, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        viewTvGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClick'");
        target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClick'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        viewTvShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The four tv_line_* views and the llMenu container are bound without listeners.
        target.tvLineFirst = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'tvLineFirst'", TextView.class);
        target.tvLineSecond = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'tvLineSecond'", TextView.class);
        target.tvLineThird = Utils.findRequiredViewAsType(source, R.id.tv_line_three, "field 'tvLineThird'", TextView.class);
        target.tvLineFourth = Utils.findRequiredViewAsType(source, R.id.tv_line_four, "field 'tvLineFourth'", TextView.class);
        target.llMenu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'llMenu'", LinearLayout.class);
        // A second set of the same four clickable texts, with _two ids, goes into the *Two fields.
        // It shares onViewClick with the first set, so only v tells the two sets apart.
        view = Utils.findRequiredView(source, R.id.tv_type_two, "field 'tvFirstTwo' and method 'onViewClick'");
        target.tvFirstTwo = Utils.castView(view, R.id.tv_type_two, "field 'tvFirstTwo'", TextView.class);
        viewTvTypeTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_two, "field 'tvGoodsTwo' and method 'onViewClick'");
        target.tvGoodsTwo = Utils.castView(view, R.id.tv_goods_two, "field 'tvGoodsTwo'", TextView.class);
        viewTvGoodsTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_two, "field 'tvCommentTwo' and method 'onViewClick'");
        target.tvCommentTwo = Utils.castView(view, R.id.tv_comment_two, "field 'tvCommentTwo'", TextView.class);
        viewTvCommentTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_two, "field 'tvShopTwo' and method 'onViewClick'");
        target.tvShopTwo = Utils.castView(view, R.id.tv_shop_two, "field 'tvShopTwo'", TextView.class);
        viewTvShopTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The line views and container of the second set are bound without listeners, mirroring
        // the first set.
        target.tvLineFirstTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_one_two, "field 'tvLineFirstTwo'", TextView.class);
        target.tvLineSecondTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two_two, "field 'tvLineSecondTwo'", TextView.class);
        target.tvLineThirdTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_three_two, "field 'tvLineThirdTwo'", TextView.class);
        target.tvLineFourthTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_four_two, "field 'tvLineFourthTwo'", TextView.class);
        target.llMenuTwo = Utils.findRequiredViewAsType(source, R.id.ll_menu_two, "field 'llMenuTwo'", LinearLayout.class);
        // The tip container and its contents are only bound; iv_close_tip, wired later, is the
        // listener associated with them here.
        target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
        target.ivStyle = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // llShopClass is clickable, while llNOClass, tvShopClass, ivShopClass and rvClass, bound
        // just after it, get no listener.
        view = Utils.findRequiredView(source, R.id.ll_shop_class, "field 'llShopClass' and method 'onViewClick'");
        target.llShopClass = Utils.castView(view, R.id.ll_shop_class, "field 'llShopClass'", LinearLayout.class);
        viewLlShopClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The field name llNOClass keeps its capitalisation; renaming it on the activity means
        // changing this line and the matching line in unbind.
        target.llNOClass = Utils.findRequiredViewAsType(source, R.id.ll_no_class, "field 'llNOClass'", LinearLayout.class);
        target.tvShopClass = Utils.findRequiredViewAsType(source, R.id.tv_shop_class, "field 'tvShopClass'", TextView.class);
        target.ivShopClass = Utils.findRequiredViewAsType(source, R.id.iv_shop_class, "field 'ivShopClass'", ImageView.class);
        // rvClass is only bound here; its adapter and layout manager are not set in this binding.
        target.rvClass = Utils.findRequiredViewAsType(source, R.id.recycle_class, "field 'rvClass'", RecyclerView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llNo = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNo'", LinearLayout.class);
        // tv_bg is bound as a plain View through findRequiredView with no class check, so any view
        // type is accepted for this id.
        target.tv_bg = Utils.findRequiredView(source, R.id.tv_bg, "field 'tv_bg'");
        target.rl_other_menu = Utils.findRequiredViewAsType(source, R.id.rl_other_menu, "field 'rl_other_menu'", RelativeLayout.class);
        target.ll_goods_menu = Utils.findRequiredViewAsType(source, R.id.ll_goods_menu, "field 'll_goods_menu'", LinearLayout.class);
        // ivType, tvZH, tvSale and tvPrice all forward to onViewClick; ivUp and ivDown between
        // them are bound without listeners.
        view = Utils.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onViewClick'");
        target.ivType = Utils.castView(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        viewIvType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ivUp and ivDown are plain ImageViews, and the class check fails if the layout gives
        // either id another class.
        target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tvZH' and method 'onViewClick'");
        target.tvZH = Utils.castView(view, R.id.tv_zh, "field 'tvZH'", TextView.class);
        viewTvZh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClick'");
        target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
        viewTvSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClick'");
        target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        viewTvPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // The radio group and its five buttons are bound, but no checked-change listener is
        // attached here.
        target.rg_commend = Utils.findRequiredViewAsType(source, R.id.rg_commend, "field 'rg_commend'", RadioGroup.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbGood = Utils.findRequiredViewAsType(source, R.id.rb_good, "field 'rbGood'", RadioButton.class);
        target.rbMiddle = Utils.findRequiredViewAsType(source, R.id.rb_middle, "field 'rbMiddle'", RadioButton.class);
        target.rbCha = Utils.findRequiredViewAsType(source, R.id.rb_cha, "field 'rbCha'", RadioButton.class);
        target.rbImg = Utils.findRequiredViewAsType(source, R.id.rb_img, "field 'rbImg'", RadioButton.class);
        // iv_contact and tv_contact are bound without listeners; ll_call, wired later, is a
        // separate id with its own listener.
        target.iv_contact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'iv_contact'", ImageView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        // From here on, views are wired for clicks only. The description names just the method, no
        // activity field is filled, and the view* field of this binding is the sole stored
        // reference, which unbind needs to clear the listener.
        view = Utils.findRequiredView(source, R.id.icon_search_white, "method 'onViewClick'");
        viewIconSearchWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // This is the tv_first id, distinct from tv_type stored in tvFirst above. A tap on either
        // calls onViewClick with a different v.
        view = Utils.findRequiredView(source, R.id.tv_first, "method 'onViewClick'");
        viewTvFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // iv_back and icon_back_white are separate ids with separate listeners, and both feed the
        // same onViewClick.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_back_white, "method 'onViewClick'");
        viewIconBackWhite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // icon_more_black is separate from icon_more, whose view is also stored in ivMore on the
        // activity.
        view = Utils.findRequiredView(source, R.id.icon_more_black, "method 'onViewClick'");
        viewIconMoreBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // iv_close_tip and iv_close, wired further down, are distinct ids with their own
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onViewClick'");
        viewIvCloseTip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ll_goods_type is a different id from iv_type bound above; each has its own listener.
        view = Utils.findRequiredView(source, R.id.ll_goods_type, "method 'onViewClick'");
        viewLlGoodsType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ll_call gets a listener while iv_contact and tv_contact bound above do not.
        view = Utils.findRequiredView(source, R.id.ll_call, "method 'onViewClick'");
        viewLlCall = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClick'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // ll_search, icon_search_white, icon_search_black, text_search and toolbar_search are five
        // separate ids, all routed to onViewClick.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClick'");
        viewLlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // icon_share_black and icon_share each get their own listener, like the white and black
        // pairs above.
        view = Utils.findRequiredView(source, R.id.icon_share_black, "method 'onViewClick'");
        viewIconShareBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_share, "method 'onViewClick'");
        viewIconShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_search_black, "method 'onViewClick'");
        viewIconSearchBlack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Last lookup; if it throws, none of the listeners above are removed, because no binding
        // object is returned that could call unbind.
        view = Utils.findRequiredView(source, R.id.text_search, "method 'onViewClick'");
        viewTextSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before nulling the field, so the clears below still reach the
        // activity while the binding already reads as cleared.
        ShopDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling happens before any clearing, so a repeated call fails at the check above instead
        // of clearing twice.
        this.target = null;

        // Drops the activity's references to the layout views; activity code that reads these
        // fields after unbind gets null.
        target.toolbar = null;
        target.viewPager = null;
        target.ivMore = null;
        target.nsv = null;
        target.llWhite = null;
        target.llBlack = null;
        target.rlSearch = null;
        target.ivBg = null;
        target.ivShop = null;
        target.tvShopName = null;
        target.ratingStarView = null;
        target.tvAttentionNumber = null;
        target.tvAttention = null;
        target.llActivity = null;
        target.tvTips = null;
        target.tvContent = null;
        target.tvActivityNumber = null;
        target.tvFirst = null;
        target.tvGoods = null;
        target.tvComment = null;
        target.tvShop = null;
        target.tvLineFirst = null;
        target.tvLineSecond = null;
        target.tvLineThird = null;
        target.tvLineFourth = null;
        target.llMenu = null;
        target.tvFirstTwo = null;
        target.tvGoodsTwo = null;
        target.tvCommentTwo = null;
        target.tvShopTwo = null;
        target.tvLineFirstTwo = null;
        target.tvLineSecondTwo = null;
        target.tvLineThirdTwo = null;
        target.tvLineFourthTwo = null;
        target.llMenuTwo = null;
        target.rlTip = null;
        target.ivStyle = null;
        target.tvTip = null;
        target.llShopClass = null;
        target.llNOClass = null;
        target.tvShopClass = null;
        target.ivShopClass = null;
        target.rvClass = null;
        target.rl_content = null;
        target.tvTitle = null;
        target.llNo = null;
        // tv_bg is cleared like the typed fields even though it was bound as a plain View.
        target.tv_bg = null;
        target.rl_other_menu = null;
        target.ll_goods_menu = null;
        target.ivType = null;
        target.ivUp = null;
        target.ivDown = null;
        target.tvZH = null;
        target.tvSale = null;
        target.tvPrice = null;
        target.rg_commend = null;
        target.rbAll = null;
        target.rbGood = null;
        target.rbMiddle = null;
        target.rbCha = null;
        target.rbImg = null;
        target.iv_contact = null;
        // These typed fields are cleared, but the views that have listeners are reached again
        // below through this binding's own fields.
        target.tv_contact = null;

        // Each stored view has its listener removed before its reference is dropped. The anonymous
        // listener holds the captured target, so removing it stops later clicks from reaching the
        // activity. These calls rely on every view* field being non-null, which holds because the
        // constructor sets all of them or throws.
        viewIconMore.setOnClickListener(null);
        viewIconMore = null;
        viewToolbarSearch.setOnClickListener(null);
        viewToolbarSearch = null;
        viewTvAttention.setOnClickListener(null);
        viewTvAttention = null;
        viewLlActivity.setOnClickListener(null);
        viewLlActivity = null;
        viewTvActivityNumber.setOnClickListener(null);
        viewTvActivityNumber = null;
        // viewTvType is the tv_type view, the same one the activity knew as tvFirst before it was
        // cleared above.
        viewTvType.setOnClickListener(null);
        viewTvType = null;
        viewTvGoods.setOnClickListener(null);
        viewTvGoods = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvShop.setOnClickListener(null);
        viewTvShop = null;
        viewTvTypeTwo.setOnClickListener(null);
        viewTvTypeTwo = null;
        viewTvGoodsTwo.setOnClickListener(null);
        viewTvGoodsTwo = null;
        viewTvCommentTwo.setOnClickListener(null);
        viewTvCommentTwo = null;
        viewTvShopTwo.setOnClickListener(null);
        viewTvShopTwo = null;
        viewLlShopClass.setOnClickListener(null);
        viewLlShopClass = null;
        // Clearing here covers ivType, tvZH, tvSale and tvPrice; ivUp and ivDown had no listener
        // and were only nulled on the activity.
        viewIvType.setOnClickListener(null);
        viewIvType = null;
        viewTvZh.setOnClickListener(null);
        viewTvZh = null;
        viewTvSale.setOnClickListener(null);
        viewTvSale = null;
        viewTvPrice.setOnClickListener(null);
        viewTvPrice = null;
        viewIconSearchWhite.setOnClickListener(null);
        viewIconSearchWhite = null;
        // viewTvFirst is the tv_first view, not the tv_type view cleared earlier through
        // viewTvType.
        viewTvFirst.setOnClickListener(null);
        viewTvFirst = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIconBackWhite.setOnClickListener(null);
        viewIconBackWhite = null;
        viewIconMoreBlack.setOnClickListener(null);
        viewIconMoreBlack = null;
        viewIvCloseTip.setOnClickListener(null);
        viewIvCloseTip = null;
        viewLlGoodsType.setOnClickListener(null);
        viewLlGoodsType = null;
        viewLlCall.setOnClickListener(null);
        viewLlCall = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewIconShareBlack.setOnClickListener(null);
        viewIconShareBlack = null;
        viewIconShare.setOnClickListener(null);
        viewIconShare = null;
        viewIconSearchBlack.setOnClickListener(null);
        viewIconSearchBlack = null;
        // Last listener removed; after this the binding holds neither the activity nor any view.
        viewTextSearch.setOnClickListener(null);
        viewTextSearch = null;
    }
}
