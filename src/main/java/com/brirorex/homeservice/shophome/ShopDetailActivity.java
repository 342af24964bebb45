/*
 * Shows a service shop's home page and reacts to the user's actions on it. The page is requested
 * in init, through requestShopInfo. The presenter answers through the show* callbacks, and
 * showShopDetail stores the result in shopDetail and fills the header, tips, coupon strip and
 * promotion labels. It also builds the three tabbed fragments, which get the fields it has just
 * set. The click handlers, the coupon claim and the collection toggle read this shared state
 * (shopDetail, collected, phone, tipVisible, noticeExpanded). Login and address screens are opened
 * with request codes 1002 and 1000, and onActivityResult reloads the shop data when they return.
 */
package com.brirorex.homeservice.shophome;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.common.shopmessage.ShopFragment;
import com.brirorex.homeservice.shophome.fragment.CommentFragment;
import com.brirorex.homeservice.shophome.fragment.ShopHomeFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.di2.ServiceModule;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.PendingSettlementPagerAdapter;
import app.dialog2.GoodsShareDialog;
import app.dialog2.ShopCouponDialog;
import homeservice.di.HomeServiceComponentImpl;
import app.shop.detail.CouponAdapter;
import app.shop.detail.ShopDetailPresenter;
import app.shop.detail.ShopDetailView;
import app.shop.detail.TipsAdapter;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 店铺主页
 */
@Route(path = "/homeservice/shophome")
public class ShopDetailActivity extends BaseActivity<ShopDetailPresenter> implements ShopDetailView
    , ShopCouponDialog.OnCouponSelectListener
{
    @BindView(R2.id.toolbar_search)
    public RelativeLayout rlBg;
    @BindView(R2.id.iv_shop)
    public ImageView ivShop;
    @BindView(R2.id.tv_shop_name)
    public TextView tvShopName;
    @BindView(R2.id.app_bar)
    public AppBarLayout appbar;
    @BindView(R2.id.iv_collection)
    public ImageView ivColl;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.iv_collection_two)
    public ImageView ivCollTwo;
    @BindView(R2.id.iv_more)
    public ImageView ivMore;
    @BindView(R2.id.iv_style)
    public ImageView iv_style;
    @BindView(R2.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R2.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R2.id.tv_shop_notice)
    public TextView tvNotice;
    @BindView(R2.id.iv_bg)
    public ImageView ivBg;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R2.id.ll_goods_type)
    public LinearLayout ll_goods_type;
    @BindView(R2.id.ll_menu)
    public LinearLayout llMenu;//搜索和更多菜单
    @BindView(R2.id.rl_tip)
    public RelativeLayout rl_tip;
    @BindView(R2.id.tv_bg)
    public TextView tv_bg;
    @BindView(R2.id.tv_tip)
    public TextView tv_tip;
    @BindView(R2.id.rvCode)
    public RecyclerView rvCode;
    @BindView(R2.id.ll_bg)
    public LinearLayout llBg;
    @BindView(R2.id.viewim)
    public View viewim;
    @BindView(R2.id.ll_gr)
    public LinearLayout ll_gr;
    @BindView(R2.id.ll_choose)
    public RelativeLayout llChoose;
    @BindView(R2.id.rvContent)
    public RecyclerView rvContent;
    @BindView(R2.id.ll_no_net)
    public LinearLayout ll_no_net;

    @BindView(R2.id.ll_reduce)
    public LinearLayout llCute;
    @BindView(R2.id.tv_cute)
    public TextView tv_cute;

    /**
     * Read from the launching intent's "id" extra in init. It goes to every presenter request and
     * into the fragments' arguments as "shopid".
     */
    public String shopId;
    public ShopHomeFragment shopHomeFragment;
    public CommentFragment commentFragment;
    public ShopFragment shopFragment;
    /**
     * Copied from the shop's open info in showShopDetail before setupTabs runs, so the fragments
     * receive the current value as "range".
     */
    public int range;
    public String tipName;
    /**
     * Copied from the shop's open info. It picks the tip icon in showShopDetail (1 or 2 gives the
     * moon icon, 3 the pause icon, anything else hides the tip), and setupTabs passes it to the
     * fragments as the string "state".
     */
    public int style;
    /**
     * Remembers whether the tip banner should show, so onTabChanged can bring it back when the
     * user returns to tab 0. Closing the tip with iv_close_tip clears it.
     */
    public boolean tipVisible;
    public TipsAdapter tipsAdapter;
    public CouponAdapter couponAdapter;
    public ShopCouponDialog couponDialog;
    public String phone;
    public GoodsShareDialog shareDialog;
    /**
     * Set by the 1001 handler message when the notice text is at least as wide as the space
     * allowed for it. Only then does tapping the notice expand it.
     */
    public boolean noticeExpanded;
    /**
     * Measured width of tvNotice in pixels, taken in a posted runnable after layout, so it stays 0
     * until showShopDetail has run.
     */
    public int noticeWidth;
    public Handler handler;
    public String goodsId;
    /**
     * Decides which presenter call the collection star makes. Only showShopInfo, showShopDetail,
     * showCheckResult and showShopTypeResult change it.
     */
    public boolean collected;
    /**
     * Starts empty and is filled by requestShopInfo. The login-return reload in onActivityResult
     * reuses the stored value.
     */
    public String adCode = "";
    /**
     * Stays null until showShopDetail accepts a shop whose is_pass is not "2". The chat and
     * message handlers check it for null before use.
     */
    public ShopDetailBean shopDetail;

    /**
     * The loading and error callbacks of ShopDetailView are left empty, so failed or slow requests
     * change nothing on this screen.
     */
    @Override
    public void showLoading()
    {

    }

    @Override
    public void onRetry()
    {

    }

    @Override
    public void initView()
    {
        // Builds the home-service component from the app-wide component plus a ServiceModule bound
        // to this activity, then injects this activity's dependencies.
        HomeServiceComponentImpl.builder()
                .setNetworkComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .injectShopDetailActivity(this);
    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType)
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.home_service_shop_detail;
    }

    /**
     * 收起顶部栏
     */
    public void collapseAppBar()
    {
        appbar.setExpanded(false);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void init()
    {
        // Makes the status bar translucent with the toolbar drawn beneath it. The alpha fade set
        // up later in init depends on this.
        setStateBarTranslucent(toolbar);
        ll_gr.setVisibility(View.GONE);
        // The caller must pass the shop id under "id". Without it, every request and fragment
        // argument gets null.
        shopId = getIntent().getStringExtra("id");
        // The no-argument Handler is bound to the looper of the thread running init. Message 1001
        // handles the notice width check. Any other message is treated as carrying a Bitmap in
        // obj, which is blurred into the header background.
        handler = new Handler()
        {
            @Override
            public void handleMessage(@NonNull Message msg)
            {
                super.handleMessage(msg);
                if (msg.what == 1001)
                {
                    LogUtil.log("" + (AppUtil.getScreenWidth(ShopDetailActivity.this) - AppUtil.dpToPx(55) + "文字宽度"));
                    // The space allowed is the screen width minus 58dp. On a 1080px screen at 3x
                    // density that is 1080 - 174 = 906px, so a notice measured at 906px or more
                    // gets the down arrow.
                    int width = AppUtil.getScreenWidth(ShopDetailActivity.this) - AppUtil.dpToPx(58);
                    if (noticeWidth >= width)
                    {
                        Drawable drawable = ContextCompat.getDrawable(ShopDetailActivity.this, R.mipmap.iv_takeout_down);
                        tvNotice.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                        noticeExpanded = true;
                    }
                } else
                {
                    // The cast assumes the sender put a Bitmap in obj. A non-null object of
                    // another type would throw ClassCastException here.
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // CenterCrop runs first and then a blur of radius 100, so the image fills ivBg
                    // before it is heavily blurred.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.mipmap.iv_placeholder)
                            .error(R.mipmap.iv_error_new)
                            .fallback(R.mipmap.iv_error_new)
                            .priority(Priority.HIGH)
                            .transform(new CenterCrop(), new BlurTransformation(100));
                    Glide.with(ShopDetailActivity.this)
                            .load(bitmap)
                            .apply(options)
                            .into(ivBg);
                }


            }
        };
        // The coupon dialog is built once here and reused. Its selection callback goes to
        // onCouponSelected, which claims the chosen coupon.
        couponDialog = new ShopCouponDialog(this);
        couponDialog.build2();
        couponDialog.setCancelableOnTouchOutside(true);
        shareDialog = new GoodsShareDialog(this);
        couponDialog.setOnGoodsDialogClickListener(this);
        List<String> codes = new ArrayList<>();

        // Both adapters start with empty lists. showShopDetail replaces their data once the shop
        // arrives, and until then both strips have no items.
        tipsAdapter = new TipsAdapter(R.layout.com_takeout_item_content, codes);
        rvContent.setAdapter(tipsAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //布局设置为横向
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvContent.setLayoutManager(manager);

        List<JuanactivelistBean> juanactivelist = new ArrayList<>();
        couponAdapter = new CouponAdapter(R.layout.home_service_item_code, juanactivelist);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        //布局设置为横向
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        rvCode.setLayoutManager(manager2);
        rvCode.setAdapter(couponAdapter);
        // The claim button needs a login flag in the login store. Without it the login screen
        // opens with request code 1002, and onActivityResult reloads the shop detail when it
        // returns.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            //领取点击
            if (PrefsStore.getLoginStore().getBoolean("islogin"))
            {
                // Claims the coupon at the tapped row by its id, tagged with the source
                // "shophome". The answer arrives in showCodes.
                presenter.fetchCodes(couponAdapter.getData().get(position).getId(), "shophome");
            } else
                ARouter.getInstance().build("/login/login").navigation(ShopDetailActivity.this, 1002);
        });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // Over the first 250px of collapse the toolbar fades from transparent to white.
                // Past 250px it stays fully white and the status bar switches to dark icons.
                float maxThreshold = 250;
                if (Math.abs(verticalOffset) <= maxThreshold)
                {
                    // Example: an offset of -125 gives 125 / 250 = 0.5, so the background alpha is
                    // (int)(0.5 * 255) = 127 and the menu is half opaque.
                    float transPercent = Math.abs(verticalOffset * 1.0f) / maxThreshold;
                    toolbar.setBackgroundColor(Color.argb((int) (transPercent * 255), 255, 255, 255));
                    llMenu.setAlpha(transPercent);
                    // ImmersionBar is re-initialised on every offset change. Inside the fade range
                    // it uses default settings, which resets the dark font set by the other
                    // branch.
                    ImmersionBar.with(ShopDetailActivity.this).init();
                } else
                {
                    ImmersionBar.with(ShopDetailActivity.this).statusBarDarkFont(true, 1f).init();
                    toolbar.setBackgroundColor(Color.WHITE);
                    llMenu.setAlpha(1f);
                }
            };
        });
        //请求店铺基本信息
        requestShopInfo();
    }

    /**
     * 请求店铺基本信息
     */
    public final void requestShopInfo()
    {
        // Prefers the value stored under "cadcode" and falls back to "adcode" when that is empty.
        // The result is kept in adCode for later reloads.
        adCode = PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?"adcode":"cadcode");

        // Latitude and longitude use the same fallback: "clatitude" and "clongitude" win when they
        // are not empty, otherwise "latitude" and "longitude" are used.
        presenter.loadShopDetail(shopId, adCode,
                PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?"latitude":"clatitude"),
                PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?"longitude":"clongitude"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the address search opened from tv_sure. Its result carries "adcode",
        // "lat" and "lng", and the shop info is reloaded with that location.
        if (EmptyUtils.isNotEmpty(data) && requestCode == 1000)
        {
            // This calls loadShopInfo rather than loadShopDetail, so the answer goes to
            // showShopInfo and only refreshes the collection state and IM url.
            presenter.loadShopInfo(shopId, data.getStringExtra("adcode"), PrefsStore.getLoginStore().getStringOrEmpty("uid"), data.getStringExtra("lat"), data.getStringExtra("lng"));
        } else if (requestCode == 1002)
        {
            // Request 1002 is the login screen. The full detail reloads whether or not any data
            // came back, so fields that depend on the user, such as collected, are refreshed.
            presenter.loadShopDetail(shopId,adCode, PrefsStore.getLoginStore().getStringOrEmpty("uid"),
                    PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?"latitude":"clatitude"),
                    PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?"longitude":"clongitude"));
        }
    }

    /**
     * One handler covers every bound click. It tells the views apart by comparing ids against R.id
     * constants. The ll_reduce and ll_choose branches do nothing.
     */
    @OnClick({R2.id.iv_back, R2.id.iv_back_two, R2.id.iv_back_no, R2.id.toolbar_search, R2.id.toolbar_search_two, R2.id.tv_cancel, R2.id.tv_sure, R2.id.ll_choose,
            R2.id.iv_collection, R2.id.iv_collection_two, R2.id.ll_goods_type, R2.id.iv_close_tip, R2.id.tv_shop_notice, R2.id.ll_reduce, R2.id.ll_bg, R2.id.ll_home,
            R2.id.ll_sc, R2.id.ll_mess, R2.id.iv_more, R2.id.iv_more_two, R2.id.iv_share, R2.id.iv_share_two, R2.id.ll_call})
    public void onViewClick(View view)
    {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_back_two || view.getId() == R.id.iv_back_no)
        {
            finish();
        } else if (view.getId() == R.id.toolbar_search || view.getId() == R.id.toolbar_search_two)
        {
            ARouter.getInstance().build("/common/searchgoods").withString("shopid", shopId).withString("type", "service").navigation();
        } else if (view.getId() == R.id.iv_collection || view.getId() == R.id.iv_collection_two)
        {
            // Toggling the collection needs the "islogin" flag. Without it the user goes to the
            // login screen with request code 1002.
            if (PrefsStore.getLoginStore().getBoolean("islogin"))
            {
                //收藏
                if (collected)
                {
                    // Called when the shop is already collected. showCheckResult then resets the
                    // stars and sets collected to false.
                    presenter.checkShop(shopId);
                } else
                {
                    // Called when the shop is not collected. showShopTypeResult then sets the
                    // stars and sets collected to true.
                    presenter.updateShopType(shopId, "4");
                }
            } else
            {
                ARouter.getInstance().build("/login/login").navigation(this, 1002);

            }
        } else if (view.getId() == R.id.ll_mess)
        {
            // Each item of the more menu first hides the llBg overlay before it acts.
            llBg.setVisibility(View.GONE);
            //消息
            if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base()) && shopDetail.getShop_base().getImcenter().isCanshow())
            {//状态是开的打开店铺聊天
                // When the shop allows IM chat but its base data or id is empty, neither the chat
                // nor the conversation list opens.
                if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base()) && EmptyUtils.isNotEmpty(shopDetail.getShop_base().getId()))
                    ChatRouter.openChat(shopDetail.getShop_base().getId(), shopDetail.getShop_base().getShopname());
            } else ChatRouter.openConversationList();
        } else if (view.getId() == R.id.ll_home)
        {//回到首页
            llBg.setVisibility(View.GONE);
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
        } else if (view.getId() == R.id.ll_sc)
        {//收藏
            llBg.setVisibility(View.GONE);
            // LoginInterruptCallback handles this navigation, so the collection page is reached
            // through the login check.
            ARouter.getInstance().build("/common/mine/mycollection").navigation(this,new LoginInterruptCallback());
        } else if (view.getId() == R.id.ll_bg)
        {//背景
            llBg.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_more || view.getId() == R.id.iv_more_two)
        {
            // Top padding of status bar height plus 40dp puts the menu overlay just under the
            // toolbar.
            llBg.setPadding(0, AppUtil.getStatusBarHeight(this) + AppUtil.dpToPx(40), 0, 0);
            llBg.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.iv_share || view.getId() == R.id.iv_share_two)
        {
            shareDialog.show3();
        } else if (view.getId() == R.id.ll_reduce)
        {

        } else if (view.getId() == R.id.tv_shop_notice)//公告
        {
            // Only notices flagged by the width check expand. They grow to at most 10 lines and
            // lose their down arrow, and nothing here collapses them again.
            if (noticeExpanded)
            {
                tvNotice.setMaxLines(10);
                tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
        } else if (view.getId() == R.id.tv_cancel)
        {
            llChoose.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_sure)
        {
            llChoose.setVisibility(View.GONE);
            // The address search opens with request code 1000, and its result is handled in
            // onActivityResult.
            ARouter.getInstance().build("/map/searchaddress").withString("type", "waimaiindex").navigation(this, 1000);
        } else if (view.getId() == R.id.ll_choose)
        {
        }else if(view.getId()==R.id.ll_call)
        {
            // Confirming dials the phone field set by showShopDetail. Cancelling only closes the
            // dialog.
            BaseDialog dialog=new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(ShopDetailActivity.this, phone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
            dialog.show();
        }else if (view.getId() == R.id.iv_close_tip)//关闭提示
        {
            // Clearing tipVisible keeps onTabChanged from showing the tip again when the user
            // returns to tab 0.
            rl_tip.setVisibility(View.GONE);
            tipVisible = false;
        } else if (view.getId() == R.id.ll_goods_type)
        {
            // With the "verify" flag set, this button offers a phone call like ll_call. Otherwise
            // it opens the shop chat, if the shop id is known.
            if (PrefsStore.getLoginStore().getBoolean("verify"))
            {
                BaseDialog dialog = new BaseDialog(this);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener()
                {
                    @Override
                    public void onCancel()
                    {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm()
                    {
                        RequestParams.callPhone(ShopDetailActivity.this, phone);
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                dialog.show();
            } else
            {
                if (EmptyUtils.isNotEmpty(shopDetail) && EmptyUtils.isNotEmpty(shopDetail.getShop_base()) && EmptyUtils.isNotEmpty(shopDetail.getShop_base().getId()))
                    ChatRouter.openChat(shopDetail.getShop_base().getId(), shopDetail.getShop_base().getShopname());
            }

        }
    }

    @Override
    public void showShopInfo(ShopDetailBean data)
    {
        // Refreshes only the collection flag, the star icons and the IM url after a location
        // change. It writes into shopDetail, so it needs showShopDetail to have stored a shop
        // first.
        collected = data.isIs_collectshop();
        if (data.isIs_collectshop())
        {
            ivColl.setImageResource(R.mipmap.iv_star_full_write);
            ivCollTwo.setImageResource(R.mipmap.iv_star_full_write);
        }
        // Copies just the new IM url into the stored detail. The rest of shopDetail keeps its
        // earlier values.
        shopDetail.getShop_base().getImset().setUrl(data.getShop_base().getImset().getUrl());
    }

    @Override
    public void showShopDetail(ShopDetailBean data)
    {
        // A shop whose is_pass is "2" shows only its name and the ll_no_net view. The method
        // returns before shopDetail is assigned, so the handlers that check shopDetail treat it as
        // absent.
        if ("2".equals(data.getShop_base().getIs_pass()))
        {
            tv_title.setText(data.getShop_base().getShopname());
            ll_no_net.setVisibility(View.VISIBLE);
            return;
        }
        // Assigned before setupTabs and the EventBus post, so later handlers and the stored state
        // see this same object.
        shopDetail=data;
        range = data.getShop_base().getShopopeninfo().getRange();
        tipName = data.getShop_base().getShopopeninfo().getTipname();
        style = data.getShop_base().getShopopeninfo().getStyle();
        // Rebuilds the tabs and fragments on every accepted detail load. The fragments get the
        // range, style and shopId set just before.
        setupTabs();
        // Posts the whole detail bean on the default EventBus for any subscriber registered for
        // ShopDetailBean.
        EventBus.getDefault().post(data);
        // The IM canshow flag controls both the contact button and its divider view.
        if (data.getShop_base().getImset().isCanshow())
        {
            ll_goods_type.setVisibility(View.VISIBLE);
            viewim.setVisibility(View.VISIBLE);
        } else
        {
            ll_goods_type.setVisibility(View.GONE);
            viewim.setVisibility(View.GONE);
        }
        phone = data.getShop_base().getPhone();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new);
        Glide.with(this)
                .load(data.getShop_base().getShoplogo())
                .apply(options)
                .into(ivShop);
        // With no home image, ivBg is left as it is and tv_bg is painted with the orange colour
        // instead.
        if (EmptyUtils.isNotEmpty(data.getShop_base().getShophoomeimg()))
            Glide.with(this)
                    .load(data.getShop_base().getShophoomeimg())
                    .into(ivBg);
        else tv_bg.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
        // The share dialog gets the name, a fixed subtitle, both logo urls and a bitmap snapshot
        // of ivShop. The Glide load above may not have finished when the snapshot is taken.
        shareDialog.setShareData(data.getShop_base().getShopname(), AppUtil.getString2(this, R.string.com_takeout_s212), data.getShop_base().getShoplogo(), data.getShop_base().getBg_shoplogo(), BannerHelper.viewToBitmap(ivShop));
        tvShopName.setText(data.getShop_base().getShopname());
        if (EmptyUtils.isNotEmpty(data.getShop_base().getInformation()))
            tvNotice.setText(AppUtil.getString2(this, R.string.home_service_s009) + data.getShop_base().getInformation());
        else tvNotice.setText(AppUtil.getString2(this, R.string.home_service_s009) + AppUtil.getString2(this, R.string.home_service_s104));
        // The collection flag from this detail decides which presenter call the next star click
        // makes.
        collected=data.isIs_collectshop();
        if (data.isIs_collectshop())
        {
            ivColl.setImageResource(R.mipmap.iv_coll);
            ivCollTwo.setImageResource(R.mipmap.iv_coll);
        }
        // The last tip is selected: with 3 tips, position 2. rvContent is only made visible here,
        // never hidden.
        if (EmptyUtils.isNotEmpty(data.getShop_base().getShoptipinfo()) && data.getShop_base().getShoptipinfo().size() > 0)
        {
            tipsAdapter.setNewData(data.getShop_base().getShoptipinfo());
            tipsAdapter.setSelectedPosition(data.getShop_base().getShoptipinfo().size() - 1);
            rvContent.setVisibility(View.VISIBLE);
        }
        // An empty or null coupon list hides the coupon strip, so it does not keep data from an
        // earlier load on screen.
        if (EmptyUtils.isNotEmpty(data.getJuanactivelist()) && data.getJuanactivelist().size() > 0)
        {
            couponAdapter.setNewData(data.getJuanactivelist());
            rvCode.setVisibility(View.VISIBLE);
        } else
        {
            rvCode.setVisibility(View.GONE);
        }

        // Labels are joined with ';' and the trailing separator is cut off. For ["A", "B"] the
        // builder holds "A;B;" and the substring gives "A;B".
        if (EmptyUtils.isNotEmpty(data.getCxlabel()) && data.getCxlabel().size() > 0  ) {
            llCute.setVisibility(View.VISIBLE);
            StringBuilder str = new StringBuilder();
            for (String s : data.getCxlabel()) str.append(s).append(";");
            String ss=str.substring(0,str.toString().length() - 1);
            tv_cute.setText(ss);

        }else
            llCute.setVisibility(View.GONE);

        // Posting to tvNotice runs after the next layout pass, so getWidth returns the measured
        // width rather than 0. The width is then handed to the handler as message 1001.
        tvNotice.post(new Runnable()
        {
            @Override
            public void run()
            {
                noticeWidth = tvNotice.getWidth();
                tvNotice.getHeight();
                LogUtil.log("" + noticeWidth);
                Message m = handler.obtainMessage();
                // obj carries the width boxed as an Integer, but the 1001 branch reads the
                // noticeWidth field instead.
                m.obj = noticeWidth;
                m.what = 1001;
                handler.sendMessage(m);
            }
        });
        LogUtil.log(AppUtil.getScreenWidth(this) - AppUtil.dpToPx(45) + "宽度");
        tv_tip.setText(tipName);
        // Styles 1 and 2 share the moon icon, style 3 uses the pause icon, and any other value
        // hides the tip. tipVisible records the result for onTabChanged.
        if (style == 2 || style == 1)
        {
            iv_style.setImageResource(R.mipmap.iv_moon);
            rl_tip.setVisibility(View.VISIBLE);
            tipVisible = true;
        } else if (style == 3)
        {
            iv_style.setImageResource(R.mipmap.iv_takeout_pause);
            rl_tip.setVisibility(View.VISIBLE);
            tipVisible = true;
        } else
        {
            tipVisible = false;
            rl_tip.setVisibility(View.GONE);

        }
        // A range of exactly 0 shows the llChoose panel, whose tv_sure button opens the address
        // search.
        if(data.getShop_base().getShopopeninfo().getRange()==0)//不在配送范围
            llChoose.setVisibility(View.VISIBLE);
        else llChoose.setVisibility(View.GONE);
    }

    @Override
    public void showCodes(List<GetCodeBean> bean)
    {
        showToast(AppUtil.getString2(this, R.string.s2009));
        // Marks the claimed coupon in both the adapter's list and the detail's list. Only
        // bean.get(0) is used, so the presenter must return at least one item.
        List<JuanactivelistBean> adapterData = couponAdapter.getData();
        for (JuanactivelistBean data : adapterData)
        {
            // The loop matches by id. The break runs only when usercannum is 0, so in any other
            // case the loop keeps checking the remaining rows.
            if (data.getId().equals(bean.get(0).getId()))
            {
                data.setStatus(bean.get(0).getStatus());
                // With no claims left for this user, status is forced to "2", overwriting the
                // status the server just returned.
                if (bean.get(0).getUsercannum() == 0)
                {
                    data.setStatus("2");
                    break;
                }
            }
        }
        // The dialog list comes from shopDetail, so this needs showShopDetail to have stored a
        // shop first.
        List<JuanactivelistBean> dialogData = shopDetail.getJuanactivelist();
        for (JuanactivelistBean data : dialogData)
        {
            if (data.getId().equals(bean.get(0).getId()))
            {
                data.setStatus(bean.get(0).getStatus());
                if (bean.get(0).getUsercannum() == 0)
                {
                    data.setStatus("2");
                    break;
                }
            }
        }
        // Resetting the adapter's own list redraws every row with the changed statuses.
        couponAdapter.setNewData(adapterData);
        couponDialog.setCodeData(dialogData);
    }

    /**
     * Runs after the checkShop call, which the star click makes when collected is true. It
     * restores the unfilled star icons and clears the flag.
     */
    @Override
    public void showCheckResult(String res)
    {
        ivColl.setImageResource(R.mipmap.iv_takeout_collection);
        ivCollTwo.setImageResource(R.mipmap.iv_mersj_sc);
        collected=false;
        showToast(AppUtil.getString2(this, R.string.home_service_s005));
    }

    /**
     * Creates three new fragments on every call and gives them the same Bundle instance.
     */
    public final void setupTabs()
    {
        List<String> tabs = new ArrayList<>();
        tabs.add(AppUtil.getString2(this, R.string.home_service_s006));
        tabs.add(AppUtil.getString2(this, R.string.home_service_s007));
        tabs.add(AppUtil.getString2(this, R.string.home_service_s008));

        shopHomeFragment = new ShopHomeFragment();
        commentFragment = new CommentFragment();
        shopFragment = new ShopFragment(null);
        // Keys the fragments read: "shopid", "state" (the style as a string), "range", "type"
        // fixed to "service", and "goodsid".
        Bundle bundle = new Bundle();
        bundle.putString("shopid", shopId);
        bundle.putString("state", "" + style);
        bundle.putInt("range", range);
        bundle.putString("type", "service");
        bundle.putString("goodsid", goodsId);
        shopHomeFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);
        shopFragment.setArguments(bundle);
        PendingSettlementPagerAdapter sta = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        sta.setData(tabs.toArray(new String[0]),
                new ArrayList<Fragment>()
                {
                    {
                        add(shopHomeFragment);
                        add(commentFragment);
                        add(shopFragment);
                    }
                });
        mViewPager.setAdapter(sta);
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(mViewPager);
        // Tab 0 starts bold. Selecting any other tab sets it back to normal, and this listener
        // does not make it bold again.
        slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener()
        {
            @Override
            public void onTabSelect(int position)
            {
                // Both tab taps and page swipes call onTabChanged, so the tip banner follows the
                // visible page either way.
                if (position != 0)
                {
                    slidingTabLayout.getTitleView(0).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                onTabChanged(position);
            }

            @Override
            public void onTabReselect(int position)
            {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                onTabChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    /**
     * Called when the coupon dialog reports a selection. It claims that coupon id the same way as
     * the strip's claim button, and the result goes to showCodes.
     */
    @Override
    public void onCouponSelected(String res)
    {
        presenter.fetchCodes(res, "shophome");
    }

    /**
     * The tip banner shows only on tab 0, and only while tipVisible is true. Every other tab hides
     * it.
     */
    public void onTabChanged(int position)
    {
        if (position != 0)
        {
            rl_tip.setVisibility(View.GONE);
        } else
        {
            if (tipVisible)
            {
                rl_tip.setVisibility(View.VISIBLE);
            } else
            {
                rl_tip.setVisibility(View.GONE);
            }
        }

    }

    public void setTabTitle(String title)
    {
        // Everything from index 2 to the end is shrunk to 70% and greyed. For "AB123", "AB" keeps
        // its style and "123" is changed. The title needs at least two characters, or setSpan
        // throws.
        SpannableString spannableString = new SpannableString(title);
        RelativeSizeSpan lengthSizeSpan = new RelativeSizeSpan(0.7f);
        //从第3个字符起缩小字号并置灰
        spannableString.setSpan(lengthSizeSpan, 2, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_999999)), 2,
                title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        slidingTabLayout.getTitleView(1).setText(spannableString);
    }

    /**
     * Runs after updateShopType. It shows the filled star icons and sets collected so the next
     * click uncollects the shop.
     */
    @Override
    public void showShopTypeResult(String res)
    {
        ivColl.setImageResource(R.mipmap.iv_coll);
        ivCollTwo.setImageResource(R.mipmap.iv_coll);
        collected=true;
        showToast(AppUtil.getString2(this, R.string.home_service_s004));

    }
}
