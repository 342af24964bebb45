/*
 * Shows the detail page of a home-service item and lets the user follow the shop, collect the
 * item, pick a technician and time, claim coupons, share a poster and buy. init wires the lists,
 * dialogs and scroll and tab listeners, then loadServiceDetail sends stored location, login uid,
 * technician and shift to the presenter. The presenter answers through the ServiceDetailView
 * callbacks: showBookingResult feeds bindDetail, which fills each section, rebuilds the tabs and
 * may ask for shop data and multi-spec data, while showServiceDetail and bindPrice refresh price,
 * countdown and the buy button. Fields such as serviceDetail, shopId, workerUid, date, time,
 * shift, saleType, specId and buyCount carry state from these callbacks into onViewClick.
 * Technician choices come back through onActivityResult and trigger a reload, and spec changes
 * arrive as EventBus events between the registration in onCreate and the unregistration in
 * onDestroy.
 */
package com.brirorex.homeservice.servicedetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import de.hdodenhof.circleimageview.CircleImageView;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.dialog.GoodsDetailCodeDialog;
import com.brirorex.common.dialog.SharePosterDialog;
import com.brirorex.soldalin.bean.JuanactivelistBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.homeservice.bean.ServiceDetailBean;
import com.brirorex.homeservice.bean.UpdateChooseEventBean;
import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.sureorder.HomeSureOrderActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import app.core.base.adapter.ImageBannerAdapter;
import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.RoundedCornersTransformation;
import app.util.CountdownDisplayTimer;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.SpannedBuilder;
import app.util.TextBadgeSpan;
import app.lib.base.widget.decoration.ColorDividerDecoration;
import app.takeout.adapter.CouponAdapter;
import app.homeservice.detail.ServiceDetailPresenter;
import app.homeservice.detail.ServiceDetailView;
import app.homeservice.detail.adapter.GoodsAttrAdapter;
import app.homeservice.detail.adapter.GoodsCommentAdapter;
import app.homeservice.detail.adapter.GoodsCxAdapter;
import app.homeservice.detail.adapter.GoodsListAdapter;
import app.homeservice.detail.adapter.PriceListAdapter;
import homeservice.di.HomeServiceComponentImpl;
import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homeservice/servicedetail")
public class ServiceDetailActivity extends BaseActivity<ServiceDetailPresenter> implements ServiceDetailView {

    /**
     * ButterKnife fills each annotated field by view id from the inflated layout, so these view
     * fields are only usable after binding has run.
     */
    @BindView(4411)
    public Banner banner;
    @BindView(6447)
    public TextView tvPosition;
    @BindView(6385)
    public TextView tvName;
    @BindView(6517)
    public TextView tvSale;
    @BindView(6397)
    public TextView tvNoDetail;
    @BindView(6820)
    public WebView webView;
    @BindView(5597)
    public RecyclerView recycle_view;
    @BindView(5599)
    public RecyclerView recyclerActivity;
    @BindView(5587)
    public RecyclerView recycle_price;
    @BindView(5617)
    public RecyclerView lastRecycler;
    @BindView(5036)
    public View line;
    @BindView(4992)
    public ImageView ivShop;
    @BindView(6542)
    public TextView tvShopName;
    @BindView(6433)
    public TextView tvShopPj;
    @BindView(6129)
    public TextView tvChoose;
    @BindView(6354)
    public TextView tv_lv;
    @BindView(4848)
    public ImageView ivCollection;
    @BindView(6145)
    public TextView tv_collection;
    @BindView(6405)
    public TextView tvEvaluateNumber;
    @BindView(6237)
    public TextView tvEvaluate;
    @BindView(5984)
    public TabLayout tabLayout;
    @BindView(6132)
    public TextView tv_choose_tech;
    @BindView(6459)
    public TextView tv_price_unit;
    @BindView(6051)
    public RelativeLayout toolbar;
    @BindView(5710)
    public RelativeLayout rlHeader;
    @BindView(5711)
    public RelativeLayout rlHeaderTwo;
    @BindView(4991)
    public ImageView ivShareWhite;
    @BindView(4989)
    public ImageView ivShareBlack;
    @BindView(4910)
    public ImageView ivBackWhite;
    @BindView(4907)
    public ImageView ivBackBlack;
    @BindView(5254)
    public LinearLayout llTime;
    @BindView(5698)
    public RelativeLayout rlChoose;
    @BindView(6122)
    public TextView tvBuy;
    @BindView(6353)
    public TextView tvLq;
    @BindView(6160)
    public TextView tvCx;
    @BindView(6166)
    public TextView tvDay;
    @BindView(6263)
    public TextView tvHour;
    @BindView(6369)
    public TextView tvMinute;
    @BindView(6523)
    public TextView tvSecond;
    @BindView(5737)
    public RelativeLayout rlPrice;
    @BindView(5240)
    public RelativeLayout ll_shop;
    @BindView(6408)
    public TextView tvOldPrice;
    @BindView(6454)
    public TextView tvPrice;
    @BindView(5702)
    public RelativeLayout rlContent;
    @BindView(6474)
    public TextView tvQGM;
    @BindView(5690)
    public RelativeLayout rl_activity;
    @BindView(5738)
    public RelativeLayout rl_price_list;
    @BindView(5745)
    public RelativeLayout rlCommend;
    @BindView(6152)
    public TextView tv_content;
    @BindView(6153)
    public TextView tv_content_no;
    @BindView(5256)
    public LinearLayout ll_tip;
    @BindView(6469)
    public TextView tv_pt;
    @BindView(6615)
    public TextView tv_time;
    @BindView(5095)
    public LinearLayout ll_choose;
    @BindView(4904)
    public CircleImageView iv_avatar;
    @BindView(6791)
    public View view_line;
    @BindView(6797)
    public View view_sun;
    @BindView(5184)
    public LinearLayout llNoNet;
    @BindView(6190)
    public TextView tv_error_reason;
    @BindView(6559)
    public TextView tv_sign;
    @BindView(6455)//单价
    public TextView tv_price_normal;
    @BindView(6518)        //销量
    public TextView tv_sale_normal;
    @BindView(6575)    //起售字样
    public TextView tv_start_normal;
    @BindView(6572)
    public TextView tv_start;
    @BindView(5190)            //单价及起售字样一个ll
    public LinearLayout ll_normal;
    @BindView(6621)
    public TextView tv_title;
    @BindView(5100)                 //联系商家
    public LinearLayout ll_contact;
    @BindView(6108)                 //店铺收藏与取消收藏
    public TextView tv_attention;
    @BindView(5011)                 //规格列表展开收起图标
    public ImageView iv_up_down;
    @BindView(6582)              //副标题
    public TextView tv_subcontent;
    @BindView(5230)                 //节省整体L
    public LinearLayout ll_save;
    @BindView(6520)                    //节省
    public TextView tv_save;
    @BindView(6176)                    //商品详情标题
    public TextView tv_detail_title;
    @BindView(6720)                 //预支付
    public TextView tv_yyj;
    @BindView(5398)                 //滚动view
    public NestedScrollView nestedScrollView;

    @BindView(5126)
    public LinearLayout llPjlbView;
    @BindView(5136)
    public LinearLayout llGoodxq;
    @BindView(5217)
    public LinearLayout llRecommend;
    @BindView(5607)
    public RecyclerView recyclerRecommendGoods;
    @BindView(5605)
    public RecyclerView recyclerEvaluate;
    @BindView(5691)
    public RelativeLayout rlBanner;

    @BindView(5097)
    public LinearLayout llCode;
    @BindView(5574)
    public RecyclerView rvCode;

    /**
     * Drives the spec-group list; updateSelect reads its current data to find the selected
     * options.
     */
    public GoodsAttrAdapter attrAdapter;
    /**
     * Horizontal list of other items from the same shop, capped at ten entries in bindDetail.
     */
    public GoodsCommentAdapter recommendAdapter;
    public PriceListAdapter priceAdapter;
    public String uid;
    public String password;
    public String loginType;
    /**
     * nameStr and idStr are rebuilt from scratch in updateSelect, and idStr also in bindDetail, so
     * each holds only the current spec selection.
     */
    public StringBuilder nameStr;
    public StringBuilder idStr;
    /**
     * Holds the pipe-separated purchase string handed to HomeSureOrderActivity; it is cleared
     * before each build.
     */
    public StringBuilder goodsidStr;
    public String goodsId;
    /**
     * Collection state of the item itself; it picks whether a click on the collect button removes
     * or adds the collection.
     */
    public boolean isCollected;
    /**
     * Shop status from the detail data; the value 3 blocks buying, and the value is also passed to
     * the order screen as "state".
     */
    public int shopStatus;
    /**
     * Set true on a touch-down in the scroll view and false when a tab is tapped, so only user
     * scrolling moves the tab highlight.
     */
    public boolean isScrolling;
    /**
     * Three or four titles chosen in bindDetail; the scroll listener loops over its length to
     * decide which section is in view.
     */
    public String[] tabTitles;
    public int currentTab = 0;
    /**
     * Copied from the clerk info; when false a tap on the technician row only shows the time text
     * as a toast.
     */
    public boolean canSelectTech;
    /**
     * Technician uid sent with each detail request and to the order screen; it is held as an empty
     * string instead of null when no technician was passed in.
     */
    public String workerUid;
    /**
     * date, time and shift describe the chosen service slot; they come from the clerk info or from
     * the technician picker and are forwarded to both the picker and the order screen.
     */
    public String date;
    public String time;
    public String avatarUrl;
    /**
     * Set to false by bindPrice when the item is unavailable or the server disables the buy
     * button; the buy click returns at once while false.
     */
    public boolean canBuy = true;              //能否进行立即购买操作
    public boolean isListExpanded;         //规格列表是否已展开
    public String workerName;
    /**
     * Quantity put into the purchase string: the minimum sale count when it is above zero, else 1.
     */
    public int buyCount;
    /**
     * Last bound detail bean; the click handlers and bindPrice read it, so they rely on bindDetail
     * having stored one.
     */
    public ServiceDetailBean serviceDetail;
    public SharePosterDialog posterDialog;
    /**
     * Spec id from the multi-spec response, used in the purchase string only when saleType is "2".
     */
    public String specId;
    /**
     * Shop id from the detail data; the value "0" means the item has no shop page, so shop and
     * contact rows are hidden.
     */
    public String shopId;
    public boolean isShopCollected;
    public String latitude;
    public String longitude;
    public String adCode;
    /**
     * "2" for a multi-spec item and "1" otherwise, set in bindDetail; it decides which id goes
     * into the purchase string.
     */
    public String saleType;
    public String shift;
    public String phone;
    public CouponAdapter codeAdapter;
    /**
     * Full coupon list from the detail data; the strip shows at most three, while the coupon
     * dialog always gets this whole list.
     */
    public List<JuanactivelistBean> juanList;
    public GoodsDetailCodeDialog goodsCodeDialog;
    public String unit;
    /**
     * Taken from the "rang" extra; the value "0" makes the buy click show a toast and stop.
     */
    public String serviceRange;
    /**
     * Only one countdown may drive the day, hour, minute and second views; bindPrice cancels the
     * old one before starting another and onDestroy cancels it.
     */
    private CountdownDisplayTimer countdownTimer;

    @Override
    public void initView() {
        // Builds the dependency graph from the app network component and a ServiceModule bound to
        // this activity, then injects this activity so the presenter calls elsewhere have their
        // dependencies.
        HomeServiceComponentImpl.Builder builder = HomeServiceComponentImpl.builder();
        builder.setNetworkComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectServiceDetailActivity(this);
    }

    @Override
    public void showLoading() {
        // Calls dismissLoading rather than showing a spinner, so no loading indicator appears when
        // a request starts.
        dismissLoading();
    }


    @Override
    public void showShopType(String shopType) {
        // Puts the follow button into the followed state, matching the followed branch of
        // showShopDetail; showShopMessage is its reverse.
        isShopCollected = true;
        tv_attention.setText(AppUtil.getString2(this, R.string.home_service_s027));
        tv_attention.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_ff8600_r18));
        tv_attention.setTextColor(AppUtil.getColorById(R.color.color_FF8600));
    }

    @Override
    public void onRetry() {
        // Closes the network-error dialog of the base class before sending the detail request
        // again.
        netErrorsDialog.dismiss();
        loadServiceDetail();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showRequestError(ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showCodes(List<GetCodeBean> codeStatus) {
        // Only the first entry of the result is read; its status picks one of three toasts, and
        // any other status shows none but is still copied below.
        int status = Integer.parseInt(codeStatus.get(0).getStatus());
        switch (status) {
            case 1:
                showToast(getResources().getString(R.string.home_service_s025));
                break;
            case 2:
                showToast(getResources().getString(R.string.s1079));
                break;
            case 3:
                showToast(getResources().getString(R.string.s1080));
                break;
        }
        // Copies the new status onto the coupon with the same id in the full list, which the
        // dialog shows.
        for (JuanactivelistBean bean : juanList) {
            if (bean.getId().equals(codeStatus.get(0).getId())) {
                bean.setStatus(codeStatus.get(0).getStatus() + "");

            }
        }
        // Updates the same id in the strip's own data and resets it so the strip redraws with the
        // new status.
        List<JuanactivelistBean> data = codeAdapter.getData();
        for (JuanactivelistBean bean : data) {
            if (bean.getId().equals(codeStatus.get(0).getId())) {
                bean.setStatus(codeStatus.get(0).getStatus() + "");
            }
        }
        codeAdapter.setNewData(data);
        goodsCodeDialog.setAdapterData(juanList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The technician picker and the login route both start with request code 1000, so this
        // branch runs for either one when it returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            date = data.getStringExtra("date");
            time = data.getStringExtra("time");
            // The picker returns the slot stamp under the key "chuo", which is kept as shift and
            // later sent with each detail request.
            shift = data.getStringExtra("chuo");
            workerName = data.getStringExtra("name");
            tv_choose_tech.setVisibility(View.GONE);
            tv_time.setText(date + " " + time);
            // The technician uid is only replaced when a name came back, so choosing only a time
            // keeps the previous technician.
            if (EmptyUtils.isNotEmpty(workerName)) {
                workerUid = data.getStringExtra("worker_uid");
                tv_pt.setText(workerName);
            }
            // A returned avatar url is shown and remembered for the order screen; without one the
            // avatar is hidden and the stored url cleared.
            if (EmptyUtils.isNotEmpty(data.getStringExtra("url"))) {
                avatarUrl = data.getStringExtra("url");
                Glide.with(ServiceDetailActivity.this).load(data.getStringExtra("url")).into(iv_avatar);
                iv_avatar.setVisibility(View.VISIBLE);
            } else {
                avatarUrl = "";
                iv_avatar.setVisibility(View.GONE);
            }
            // Reloads the detail so the server recalculates with the new technician and shift.
            loadServiceDetail();
        }
    }

    @Override
    public void init() {
        posterDialog = new SharePosterDialog(this);
        nameStr = new StringBuilder();
        idStr = new StringBuilder();
        goodsidStr = new StringBuilder();
        //透明状态栏
        setTitleBarColor(R.color.transparent, toolbar);
        // The coupon dialog forwards a chosen coupon id to presenter.loadJuanCodes only after the
        // login check passes; the answer arrives in showCodes.
        goodsCodeDialog = new GoodsDetailCodeDialog(this);
        goodsCodeDialog.setOnGoodsDialogClickListener(new GoodsDetailCodeDialog.OnGoodsDialogClickListener() {
            @Override
            public void onDismiss() {
                goodsCodeDialog.dismiss();
            }

            @Override
            public void onItemSelected(String id) {
                //如果用户没有登录，跳转到登录页面
                if (LoginGuard.getInstance().checkLogin(ServiceDetailActivity.this)) {
                    presenter.loadJuanCodes(id);
                }
            }
        });
        posterDialog.setOnDialogClickListener(new SharePosterDialog.OnDialogClickListener() {
            @Override
            public void onClick() {
                posterDialog.dismiss();
            }
        });
        //数据初始化
        uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        password = PrefsStore.getLoginStore().getStringOrEmpty("password");
        loginType = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        workerUid = getIntent().getStringExtra("worker_uid");
        // Reads the item id from the extras bundle, so the caller must always pass extras; the
        // recommendation clicks below pass "id".
        goodsId = getIntent().getExtras().getString("id");
        serviceRange = getIntent().getExtras().getString("rang");
        // A preselected technician hides the choose prompt; otherwise null becomes an empty string
        // so requests send a defined value.
        if (EmptyUtils.isNotEmpty(workerUid)) {
            tv_choose_tech.setVisibility(View.GONE);
        } else {
            workerUid = "";
        }
        tv_content_no.setText(AppUtil.getString2(this, R.string.home_service_s070));
        List<JuanactivelistBean> codes = new ArrayList<>();
        // The coupon strip starts empty and is filled in bindDetail; tapping any coupon opens the
        // dialog with the full coupon list.
        codeAdapter = new CouponAdapter(R.layout.com_takeout_item_code, codes);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCode.setLayoutManager(linearLayoutManager);
        rvCode.setAdapter(codeAdapter);
        codeAdapter.setOnItemClickListener((adapter, view, position) -> {
            goodsCodeDialog.show();
            goodsCodeDialog.setAdapterData(juanList);
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                //滑动更改透明度
                float headerHeight = AppUtil.dpToPx(200) - AppUtil.getStatusBarHeight(ServiceDetailActivity.this) -
                        AppUtil.getActionBarHeight(ServiceDetailActivity.this);
                // Example: with headerHeight 400px and scrollY 100, ratio is 0.75, so white icons
                // and rlHeader stay at 0.75 alpha, black icons and tabs at 0.25, and the toolbar
                // alpha is (int)(0.25*255) = 63; from scrollY 400 on, the max keeps ratio at 0 and
                // the toolbar is opaque.
                float ratio = Math.max((headerHeight - scrollY) / headerHeight, 0f);
                ivShareWhite.setAlpha(ratio);
                ivBackWhite.setAlpha(ratio);
                rlHeader.setAlpha(ratio);
                ivShareBlack.setAlpha(1 - ratio);
                ivBackBlack.setAlpha(1 - ratio);
                tabLayout.setAlpha(1 - ratio);
                rlHeaderTwo.setAlpha(1 - ratio);
                toolbar.setBackgroundColor(Color.argb((int) ((1 - ratio) * 255), 245, 245, 245));

                //滑动更改选中颜色
                if (isScrolling) {
                    // With only three tabs the loop starts at index 2, so the recommendation
                    // section is never checked.
                    for (int i = tabTitles.length - 1; i >= 0; i--) {
                        if (i == 0) {
                            if (scrollY > (banner.getTop() - 90 - AppUtil.getStatusBarHeight(ServiceDetailActivity.this))) {
                                selectTab(i);
                                return;
                            }
                        } else if (i == 1) {
                            if (scrollY > (llPjlbView.getTop() - 100 - AppUtil.getStatusBarHeight(ServiceDetailActivity.this))) {
                                selectTab(i);
                                return;
                            }
                        } else if (i == 2) {
                            if (scrollY > (llGoodxq.getTop() - 100 - AppUtil.getStatusBarHeight(ServiceDetailActivity.this))) {
                                selectTab(i);
                                return;
                            }
                        } else if (i == 3) {
                            if (scrollY > (llRecommend.getTop() - 100 - AppUtil.getStatusBarHeight(ServiceDetailActivity.this))) {
                                selectTab(i);
                                return;
                            }
                        }
                    }
                }
            }
        });
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Marks the start of user scrolling so the listener above may move the tab
                // highlight; returning false leaves the touch to the scroll view.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScrolling = true;
                }
                return false;
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the user-scroll flag so the smooth scroll started here does not move the
                // highlight while passing other sections.
                isScrolling = false;

                int position = tab.getPosition();
                if (position == 2) {
                    // Each tab scrolls its section to sit 45dp plus the status bar height below
                    // the top, clear of the toolbar; the positions match the sections checked by
                    // the scroll listener.
                    nestedScrollView.smoothScrollTo(0, llGoodxq.getTop() - AppUtil.getStatusBarHeight(ServiceDetailActivity.this) - AppUtil.dpToPx(45));
                } else if (position == 0) {
                    nestedScrollView.smoothScrollTo(0, banner.getTop() - AppUtil.getStatusBarHeight(ServiceDetailActivity.this) - AppUtil.dpToPx(45));
                } else if (position == 1) {
                    nestedScrollView.smoothScrollTo(0, llPjlbView.getTop() - AppUtil.getStatusBarHeight(ServiceDetailActivity.this) - AppUtil.dpToPx(45));
                } else if (position == 3) {
                    nestedScrollView.smoothScrollTo(0, llRecommend.getTop() - AppUtil.getStatusBarHeight(ServiceDetailActivity.this) - AppUtil.dpToPx(45));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Spec groups show vertically; the ll_title click toggles this list between shown and
        // hidden.
        attrAdapter = new GoodsAttrAdapter(R.layout.home_service_item_goods_attr, new ArrayList<>());
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(attrAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerActivity.setLayoutManager(linearLayoutManager1);

        //为相似推荐的recycle设置
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        recyclerRecommendGoods.setHasFixedSize(true);
        recyclerRecommendGoods.setLayoutManager(linearLayoutManager2);
        recommendAdapter = new GoodsCommentAdapter(R.layout.home_service_item_goods_recommend, new ArrayList<>());

        recyclerRecommendGoods.setAdapter(recommendAdapter);
        recyclerRecommendGoods.setNestedScrollingEnabled(false);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this screen for the tapped item, passing only its id.
                Intent intent = new Intent(ServiceDetailActivity.this, ServiceDetailActivity.class);
                intent.putExtra("id", recommendAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        recycle_price.setLayoutManager(new LinearLayoutManager(this));
        priceAdapter = new PriceListAdapter(R.layout.home_service_item_price, new ArrayList<>());
        recycle_price.setAdapter(priceAdapter);
        // Thin divider between price rows, colored from resources.
        ColorDividerDecoration colorDividerDecoration = new ColorDividerDecoration(this, 1);
        colorDividerDecoration.setDividerColor(ContextCompat.getColor(this, R.color.color_E9EBF0));
        recycle_price.addItemDecoration(colorDividerDecoration);
        //完成详情的获取
        loadServiceDetail();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    public final void loadServiceDetail() {
        // Each value prefers the stored current location and falls back to the "c"-prefixed key
        // when the first is empty.
        latitude = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("latitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
        longitude = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("longitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
        adCode = EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("adcode") : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        // Note the argument order: longitude is passed before latitude.
        presenter.submitBooking(goodsId, longitude, latitude, adCode, uid, workerUid, shift);
    }

    @Override
    public void onBookingFinished() {
        // Shows the no-network panel, as bindDetail also does when it gets a null bean.
        llNoNet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showShopDetail(ShopDetailBean shopDetailBean) {
        // The shop phone is kept for the contact button, which dials it.
        phone = shopDetailBean.getShop_base().getPhone();
        // Sets the follow button text, background and color from the shop's followed flag; a later
        // tap on it calls the matching follow or unfollow request.
        isShopCollected = shopDetailBean.isIs_collectshop();
        if (isShopCollected) {
            //关注
            tv_attention.setText(AppUtil.getString2(this, R.string.home_service_s027));
            tv_attention.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_stroke_ff8600_r18));
            tv_attention.setTextColor(AppUtil.getColorById(R.color.color_FF8600));
        } else {
            //未关注
            tv_attention.setText(AppUtil.getString2(this, R.string.home_service_s026));
            tv_attention.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_ff8600_fe5722_r18));
            tv_attention.setTextColor(AppUtil.getColorById(R.color.color_FFFFFF));
        }
    }

    @Override
    public void showServiceDetail(ServiceDetailBean serviceDetailBean) {
        // Answer to a multi-spec request: keeps the chosen spec id for the purchase string and
        // redraws price and buy state for that spec.
        specId = serviceDetailBean.getGoodsinfo().getGg_id();
        bindPrice(serviceDetailBean.getGoodcxinfoxx(), serviceDetailBean.getGoodsinfo());
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_service_detail;
    }

    /**
     * ButterKnife routes a click on any listed view id to onViewClick, which tells them apart by
     * comparing view.getId() with resource ids.
     */
    @OnClick({5095, 5240, 5257, 5216, 6110, 6200, 5745, 6108, 6405, 5100, 6474, 6122, 5097, 4906, 4910, 4907, 4989,
            4991, 5213})
    public void onViewClick(View view) {

        Intent intent;
        if (view.getId() == R.id.ll_qzy) {
            ARouter.getInstance().build("/homeservice/main").withString("fig", "1").navigation();
        } else if (view.getId() == R.id.rl_recommend) {
            // Opens the shop page with the shop id from the bound detail.
            Intent intent2 = new Intent(this, ShopDetailActivity.class);
            intent2.putExtra("id", serviceDetail.getShop_base().getId());
            startActivity(intent2);
        } else if (view.getId() == R.id.tv_attention) {
            if (LoginGuard.getInstance().checkLogin(this)) {
                // A followed shop is unfollowed and an unfollowed shop followed; showShopType and
                // showShopMessage update the button afterwards.
                if (isShopCollected) {
                    presenter.loadShopStatus(shopId);
                } else {
                    presenter.loadShopType(shopId, "4");
                }
            }
        } else if (view.getId() == R.id.tv_buy) {
            // Buy checks run in order: disabled button, login (opens the login route for request
            // 1000), service range "0", shop status 3, then the fast-click guard.
            if (!canBuy) return;
            if (!PrefsStore.getLoginStore().getBoolean("islogin")) {
                ARouter.getInstance().build("/login/login").navigation(ServiceDetailActivity.this, 1000);
                return;
            }
            if (EmptyUtils.isNotEmpty(serviceRange) && "0".equals(serviceRange)) {
                showToast(AppUtil.getString2(this, R.string.home_service_s043));
                return;
            }
            if (shopStatus == 3) {
                ToastUtils2.show(AppUtil.getString2(this, R.string.home_service_s102));
                return;
            }
            // Example: shopId "12", goodsId "345", buyCount 2 and a single-spec item give
            // "12||345|2|1|0|null"; a multi-spec item with specId "78" gives
            // "12||345|2|1|78|null".
            goodsidStr.setLength(0);
            //操作商家id
            goodsidStr.append(shopId).append("||");
            //商品id
            goodsidStr.append(goodsId).append("|");
            //购买数量
            goodsidStr.append(buyCount).append("|");
            //操作为立即购买
            goodsidStr.append("1").append("|");
            //是否为多规格
            if (!"2".equals(saleType)) {
                goodsidStr.append("0").append("|").append("null");
            } else {
                //是多规格
                goodsidStr.append(specId).append("|").append("null");
            }
            //若二次点击过快，不处理
            if (isFastClick()) return;
            intent = new Intent(this, HomeSureOrderActivity.class);
            intent.putExtra("goodsvalue", goodsidStr.toString());
            intent.putExtra("state", shopStatus);
            intent.putExtra("number", buyCount + "");
            intent.putExtra("name", workerName);
            // The technician uid is forwarded only when the clerk info type is "clerk"; otherwise
            // the order screen receives "0".
            intent.putExtra("worker_uid", serviceDetail.getClerkinfo().getType().equals("clerk") ? workerUid : "0");
            intent.putExtra("url", avatarUrl);
            intent.putExtra("date", date);
            intent.putExtra("time", time);
            intent.putExtra("can", serviceDetail.getCan_select());
            intent.putExtra("chuo", shift);
            startActivity(intent);

        } else if (view.getId() == R.id.tv_back || view.getId() == R.id.iv_back || view.getId() == R.id.iv_back_white
                || view.getId() == R.id.iv_back_black) {
            finish();
        } else if (view.getId() == R.id.iv_share_black || view.getId() == R.id.iv_share_white) {
            //微信与QQ分享均不可用时提示
            if (TextUtils.isEmpty(PrefsStore.getLoginStore().getStringOrEmpty("APP_WX_ID"))
                    && !PrefsStore.getLoginStore().getBoolean("QQfig")) {
                // Shown when both share channels are unavailable, judged by the stored app id
                // being empty and the QQ flag being false.
                Toast.makeText(this, AppUtil.getString2(ServiceDetailActivity.this, R.string.s2112), Toast.LENGTH_SHORT).show();
            } else {
                //截图轮播图
                posterDialog.setBitmap(BannerHelper.viewToBitmap(banner));
                posterDialog.show();
                posterDialog.setMessage(serviceDetail.getGoodsinfo().getName(),
                        serviceDetail.getGoodsinfo().getImg(),
                        serviceDetail.getGoodsinfo().getQrcode(),
                        serviceDetail.getGoodsinfo().getOldcost(),
                        serviceDetail.getGoodsinfo().getCxendtime(),
                        serviceDetail.getPageurl(),
                        serviceDetail.getGoodsinfo().getCost());
            }
        } else if (view.getId() == R.id.ll_qsc) {
            //商品收藏和取消收藏操作
            if (LoginGuard.getInstance().checkLogin(this)) {
                // Collected items are removed, others added; showCartMessage and showGoodsMessage
                // set the icon, text and isCollected for each state.
                if (isCollected)
                    presenter.loadGoodsStatus(uid, password, loginType, goodsId);
                else
                    presenter.loadGoodsMessage(uid, password, loginType, goodsId);
            }
        } else if (view.getId() == R.id.ll_code) {
            // Passes the full coupon list each time the dialog opens, since the strip holds at
            // most three.
            goodsCodeDialog.show();
            goodsCodeDialog.setAdapterData(juanList);
        } else if (view.getId() == R.id.ll_contact) {
            //联系商家
            RequestParams.callPhone(this, phone);
        } else if (view.getId() == R.id.tv_number) {
            //去看商品订单评价
            if (EmptyUtils.isNotEmpty(serviceDetail.getComment_count()) && serviceDetail.getComment_count() > 0) {
                ARouter.getInstance().build("/common/order/quanpingjia").withString("id", goodsId).withString("type", "service").navigation();
            }
        } else if (view.getId() == R.id.ll_shop) {
            //跳转到商家店铺
            ARouter.getInstance().build("/homeservice/shophome").withString("id", serviceDetail.getShop_base().getId()).navigation();
        } else if (view.getId() == R.id.tv_first) {
            ARouter.getInstance().build("/gho2o/activity/home").withString("fig", "1").navigation();
        } else if (view.getId() == R.id.ll_title) {
            //展开或收起规格列表
            if (isListExpanded) {
                isListExpanded = false;
                recycle_view.setVisibility(View.GONE);
                iv_up_down.setImageResource(R.mipmap.iv_mersj_xia);
            } else {
                recycle_view.setVisibility(View.VISIBLE);
                iv_up_down.setImageResource(R.mipmap.iv_mersj_shang);
                isListExpanded = true;
            }
        } else if (view.getId() == R.id.ll_choose) {
            // When selection is allowed, the picker gets the current choices and answers in
            // onActivityResult with request 1000; otherwise the current time text is shown as a
            // toast.
            if (canSelectTech) {
                intent = new Intent(this, ChooseTechnicianActivity.class);
                intent.putExtra("id", goodsId);
                intent.putExtra("shopid", shopId);
                if (EmptyUtils.isNotEmpty(workerUid)) {
                    intent.putExtra("worker_uid", workerUid);
                }
                intent.putExtra("date", date);
                intent.putExtra("time", time);
                intent.putExtra("chuo", shift);
                startActivityForResult(intent, 1000);
            } else {
                showToast(tv_time.getText().toString());
            }
        }
    }

    /**
     * 商品选择改变回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSelect(UpdateChooseEventBean bean) {
        // Both builders are cleared and rebuilt from every option with select equal to 1 across
        // all spec groups, in list order.
        nameStr.setLength(0);
        idStr.setLength(0);
        for (ServiceDetailBean.Goodsattr goodsattr : attrAdapter.getData()) {
            for (Det det : goodsattr.getDet()) {
                if (det.getSelect() == 1) {
                    nameStr.append(det.getName()).append(",");
                    idStr.append(det.getId()).append(",");
                }
            }
        }
        // Drops the trailing comma: selections "Large" and "Red" with ids 4 and 9 give "Large,Red"
        // and "4,9". At least one option must be selected, since an empty builder would give a
        // substring end of -1.
        tvChoose.setText(nameStr.substring(0, nameStr.toString().length() - 1));
        //进行当前信息的获取
        presenter.loadServiceDetail(goodsId, "2", idStr.substring(0, idStr.length() - 1), shopId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for spec-change events; onDestroy unregisters, so updateSelect only runs while
        // this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the flash-sale countdown so it no longer updates this screen's views.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }


    @Override
    public void showShopMessage(String s) {
        isShopCollected = false;
        tv_attention.setText(AppUtil.getString2(this, R.string.home_service_s026));
        tv_attention.setBackground(AppUtil.getDrawableById(R.drawable.bg_txt_ff8600_fe5722_r18));
        tv_attention.setTextColor(AppUtil.getColorById(R.color.color_FFFFFF));
    }

    @Override
    public void showCartMessage(String s) {
        // Shows the not-collected icon and text and clears the collected flag.
        isCollected = false;
        ivCollection.setImageResource(R.mipmap.iv_mer_sc);
        tv_collection.setText(AppUtil.getString2(this, R.string.s376));
    }

    @Override
    public void showGoodsMessage(String s) {
        // Shows the collected icon and text and sets the collected flag.
        isCollected = true;
        ivCollection.setImageResource(R.mipmap.iv_goods_collection);
        tv_collection.setText(AppUtil.getString2(this, R.string.s1168));
    }

    @Override
    public void showBookingResult(ServiceDetailBean serviceDetailBean) {
        // Booking results go through the full bind.
        bindDetail(serviceDetailBean);
    }

    public final void selectTab(int currentTab) {
        // Moves the indicator only when the section changes, so repeated scroll events for the
        // same section do no work.
        if (this.currentTab != currentTab) {
            tabLayout.setScrollPosition(currentTab, 0.0f, true);
        }
        this.currentTab = currentTab;
    }

    /**
     * 此处为拿到原始数据进行的绑定操作
     * 若为多规格，则继续去拿多规格详细信息，若不是，则走正常的展现
     */
    public final void bindDetail(ServiceDetailBean serviceDetailBean) {
        // The bean is stored before anything else, because bindPrice below reads serviceDetail.
        serviceDetail = serviceDetailBean;
        if (serviceDetailBean != null) {
            // The value 1 for can_select shows the technician row; other values hide it.
            if (serviceDetailBean.getCan_select() == 1) {
                ll_choose.setVisibility(View.VISIBLE);

            } else {
                ll_choose.setVisibility(View.GONE);
            }
            tabTitles = null;
            // Tabs are removed and rebuilt on every bind, so a reload after choosing a technician
            // does not duplicate them; the fourth tab exists only when similar goods exist.
            tabLayout.removeAllTabs();
            if (serviceDetailBean.getGoods_resemblecom().size() > 0) {
                tabTitles = new String[]{
                        getResources().getString(R.string.home_service_s006),
                        getResources().getString(R.string.s1082),
                        getResources().getString(R.string.s305),
                        getResources().getString(R.string.s1091)
                };
            } else {
                tabTitles = new String[]{
                        getResources().getString(R.string.home_service_s006),
                        getResources().getString(R.string.s1082),
                        getResources().getString(R.string.s305)
                };
            }
            for (String title : tabTitles) {
                tabLayout.addTab(tabLayout.newTab().setText(title));
            }


            serviceDetail = serviceDetailBean;
            // The area code is replaced by the item's own code, though the next loadServiceDetail
            // reads it from storage again.
            adCode = serviceDetailBean.getGoodsinfo().getCtid();
            juanList = serviceDetailBean.getJuanactivelist();
            canSelectTech = serviceDetailBean.getClerkinfo().isCanclick();
            shopStatus = serviceDetailBean.getShop_base().getShopstatus();
            shopId = serviceDetailBean.getShop_base().getId();
            // For a real shop, shop data is requested with coordinates that prefer the
            // "c"-prefixed keys and fall back to the current ones, the reverse of
            // loadServiceDetail.
            if (!"0".equals(shopId)) {
                presenter.loadShopDetail(shopId,
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("latitude") : PrefsStore.getLoginStore().getStringOrEmpty("clatitude"),
                        EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude")) ? PrefsStore.getLoginStore().getStringOrEmpty("longitude") : PrefsStore.getLoginStore().getStringOrEmpty("clongitude"));
            } else {
                ll_shop.setVisibility(View.GONE);
                ll_contact.setVisibility(View.GONE);
            }
            unit = serviceDetailBean.getGoodsinfo().getUinit();
            // Price and buy state are drawn here from the general data; a multi-spec item is
            // redrawn again when showServiceDetail arrives.
            bindPrice(serviceDetailBean.getGoodcxinfoxx(), serviceDetailBean.getGoodsinfo());
            if ("0".equals(shopId)) {
                // Items without a shop get a badge before the name: 24dp by 14dp, 4dp right
                // margin, 10sp white text on the orange background, with the name limited to two
                // lines.
                SpannedBuilder spannedBuilder = new SpannedBuilder();
                int px = AppUtil.dpToPxSystem(24);
                int py = AppUtil.dpToPxSystem(14);
                TextBadgeSpan badgeSpan = new TextBadgeSpan(this, px, py);
                badgeSpan.setRightMargin(AppUtil.dpToPxSystem(4));
                badgeSpan.setTextColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
                badgeSpan.setTextSize((float) AppUtil.spToPx(10));
                badgeSpan.setDrawableRes(R.drawable.bg_txt_ff8600_fdb44c_r2);
                spannedBuilder.openSpan(badgeSpan);
                spannedBuilder.append(AppUtil.getString2(this, R.string.home_service_s029));
                spannedBuilder.closeSpan();
                spannedBuilder.append(serviceDetailBean.getGoodsinfo().getName());
                tvName.setText(spannedBuilder.build());
                tvName.setMaxLines(2);
            } else {
                tvName.setText(serviceDetailBean.getGoodsinfo().getName());
            }

            if (EmptyUtils.isNotEmpty(serviceDetailBean.getGoodsinfo().getSubcontent())) {
                tv_subcontent.setText(serviceDetailBean.getGoodsinfo().getSubcontent());
                tv_subcontent.setVisibility(View.VISIBLE);
            } else {
                tv_subcontent.setVisibility(View.GONE);
            }
            // The value "0" for is_repair hides the save row and its divider; otherwise the row
            // shows the repair days in the formatted string.
            if ("0".equals(serviceDetailBean.getGoodsinfo().getIs_repair())) {
                ll_save.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else {
                ll_save.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
                tv_save.setText(String.format(AppUtil.getString2(this, R.string.home_service_s031), serviceDetailBean.getGoodsinfo().getRepair_days()));
            }
            //若商品不是单销售，显示销量
            if (!"1".equals(serviceDetailBean.getGoodsinfo().getGoodssalestype())) {
                switch (serviceDetailBean.getGoodsinfo().getGoodssalestype()) {
                    case "2":
                        tv_sale_normal.setText(getResources().getString(R.string.s1016) + serviceDetailBean.getGoodsinfo().getSellcount());
                        tvSale.setText(getResources().getString(R.string.s1016) + serviceDetailBean.getGoodsinfo().getSellcount());
                        break;
                    case "3":
                        tv_sale_normal.setText(getResources().getString(R.string.s233) + serviceDetailBean.getGoodsinfo().getSellcount());
                        tvSale.setText(getResources().getString(R.string.s233) + serviceDetailBean.getGoodsinfo().getSellcount());
                        break;
                }
            } else {
                tv_sale_normal.setVisibility(View.GONE);
                tvSale.setVisibility(View.GONE);
            }
            // The banner container is square: its height equals the screen width.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(this));
            rlBanner.setLayoutParams(linearParams);
            // The position label starts at "1/N" and stays visible only when there is more than
            // one image.
            tvPosition.setText("1/" + serviceDetailBean.getGoodsinfo().getImglist().size());
            if (serviceDetailBean.getGoodsinfo().getImglist().size() > 1) {

            } else {
                tvPosition.setVisibility(View.GONE);
            }
            banner.setAdapter(new ImageBannerAdapter(DataBean.getData(serviceDetailBean.getGoodsinfo().getImglist()), "1"));
            banner.setIndicator(new RectangleIndicator(ReflectionUtils.getActivity()));
            // Rectangle indicators 4dp apart with square corners.
            banner.setIndicatorSpace(BannerUtils.dp2px(4.0f));
            banner.setIndicatorRadius(0);
            banner.start();

            //商品属性规格
            if (serviceDetailBean.getGoodsattr().size() > 0) {
                attrAdapter.setNewData(serviceDetailBean.getGoodsattr());
            }
            // Shop logo shows a placeholder while loading and an error image when the url is null
            // or loading fails, cropped to center and rounded by 4.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(4.0f));
            Glide.with(this).load(serviceDetailBean.getShop_base().getShoplogo()).apply(options).into(ivShop);
            tvShopName.setText(serviceDetailBean.getShop_base().getShopname());
            // A point count of "0" shows the no-rating text; any other value shows the good-rating
            // label with the shop's rate.
            if ("0".equals(serviceDetailBean.getShop_base().getPointcount())) {
                tvShopPj.setText(serviceDetailBean.getShop_base().getPointcount() + getResources().getString(R.string.s234));
                tv_lv.setText(getResources().getString(R.string.s2113));

            } else {
                try {

                    tvShopPj.setText(serviceDetailBean.getShop_base().getPointcount() + getResources().getString(R.string.s234));
                    tv_lv.setText(getResources().getString(R.string.s1064) + serviceDetailBean.getShop_base().getGoodcale());

                } catch (Exception e) {

                }
            }
            //商品参与活动
            if (serviceDetailBean.getGoodcxlist().size() > 0) {
                recyclerActivity.setVisibility(View.VISIBLE);
                tvCx.setVisibility(View.VISIBLE);
                GoodsCxAdapter cxAdapter = new GoodsCxAdapter(R.layout.home_service_item_goods_activity, serviceDetailBean.getGoodcxlist());
                recyclerActivity.setAdapter(cxAdapter);
                recyclerActivity.setNestedScrollingEnabled(false);
                cxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if ("1".equals(cxAdapter.getData().get(position).getCxtype())) {

                        }
                    }
                });
            } else {
                recyclerActivity.setVisibility(View.GONE);
                tvCx.setVisibility(View.GONE);
            }
            // Coupons are copied into a new list and at most the first three go to the strip: five
            // coupons show three.
            if (serviceDetailBean.getJuanactivelist().size() > 0) {
                List<JuanactivelistBean> list = new ArrayList<>();
                for (JuanactivelistBean c : serviceDetailBean.getJuanactivelist()) {
                    list.add(c);
                }
                llCode.setVisibility(View.VISIBLE);
                tvLq.setVisibility(View.VISIBLE);
                if (list.size() > 3) {
                    codeAdapter.setNewData(list.subList(0, 3));
                } else {
                    codeAdapter.setNewData(list);
                }
            } else {
                llCode.setVisibility(View.GONE);
                tvLq.setVisibility(View.GONE);
            }
            //判断是否是 多规格
            idStr.setLength(0);
            // A multi-spec item sets saleType "2", shows the chooser with the default spec ids and
            // names, and asks for that spec's data; others set saleType "1".
            if ("1".equals(serviceDetailBean.getGoodsinfo().getIs_det())) {
                saleType = "2";
                rlChoose.setVisibility(View.VISIBLE);
                idStr.append(serviceDetailBean.getGoodsinfo().getGg_ids());
                tvChoose.setText(serviceDetailBean.getGoodsinfo().getGg_attrname());
                presenter.loadServiceDetail(goodsId, "2", idStr.toString(), shopId);
            } else {
                saleType = "1";
                rlChoose.setVisibility(View.GONE);
            }
            tv_time.setText(serviceDetailBean.getClerkinfo().getTime());
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getClerkinfo().getTime_date())) {
                // Keeps the date without its first five characters, along with the time point and
                // shift stamp, for the picker and the order screen.
                date = serviceDetailBean.getClerkinfo().getTime_date().substring(5);
                time = serviceDetailBean.getClerkinfo().getTime_dian();
                shift = serviceDetailBean.getClerkinfo().getTime_chuo();
            }
            // The avatar is only replaced when the server sends a logo, so an empty logo keeps the
            // previous one.
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getClerkinfo().getLogo())) {
                avatarUrl = serviceDetailBean.getClerkinfo().getLogo();
                Glide.with(ServiceDetailActivity.this).load(serviceDetailBean.getClerkinfo().getLogo()).into(iv_avatar);
                iv_avatar.setVisibility(View.VISIBLE);
            }
            workerName = serviceDetailBean.getClerkinfo().getName();
            tv_pt.setText(serviceDetailBean.getClerkinfo().getName());
            tv_choose_tech.setText(serviceDetailBean.getClerkinfo().getName_after());
            // The technician uid is taken from the server answer, so the next request sends what
            // the server returned.
            workerUid = serviceDetailBean.getClerkinfo().getUid();
            // The server's button text goes on the buy button or on the disabled label; bindPrice
            // above has already set canBuy and visibility from the same flag.
            if (serviceDetailBean.getBuybtn().isCanclick()) {
                tvBuy.setText(serviceDetail.getBuybtn().getTxt());
                tvQGM.setVisibility(View.GONE);
                tvBuy.setVisibility(View.VISIBLE);
            } else {
                tvQGM.setText(serviceDetail.getBuybtn().getTxt());
                tvBuy.setVisibility(View.GONE);
                tvQGM.setVisibility(View.VISIBLE);
            }
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getGoods_shopcom()) && serviceDetailBean.getGoods_shopcom().size() > 0) {
                rlCommend.setVisibility(View.VISIBLE);
                // Shop recommendations are capped at ten: fewer than ten show all, ten or more
                // show the first ten.
                if (serviceDetailBean.getGoods_shopcom().size() < 10) {
                    recommendAdapter.setNewData(serviceDetailBean.getGoods_shopcom());
                } else {
                    recommendAdapter.setNewData(serviceDetailBean.getGoods_shopcom().subList(0, 10));
                }
            } else {
                rlCommend.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getComment_list()) && serviceDetailBean.getComment_list().size() > 0) {
                recyclerEvaluate.setVisibility(View.VISIBLE);
                recyclerEvaluate.setLayoutManager(new LinearLayoutManager(this));
                GoodListPingJiaAdapter listPingJiaAdapter = new GoodListPingJiaAdapter(this, serviceDetailBean.getComment_list());
                recyclerEvaluate.setAdapter(listPingJiaAdapter);
                recyclerEvaluate.setNestedScrollingEnabled(false);
                // The comment-count link shows only when there are more than two comments;
                // otherwise it is hidden.
                if (serviceDetailBean.getComment_count() > 2) {
                    view_sun.setVisibility(View.VISIBLE);
                    tvEvaluateNumber.setText(getResources().getString(R.string.s522) + "(" + serviceDetailBean.getComment_count() + ")");
                } else {
                    tvEvaluateNumber.setVisibility(View.GONE);
                }


            } else {
                // With no comments the count view shows the empty-comment text in grey without its
                // background.
                recyclerEvaluate.setVisibility(View.GONE);
                tvEvaluateNumber.setText(getResources().getString(R.string.s511));
                tvEvaluateNumber.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                tvEvaluateNumber.setBackground(null);
                view_sun.setVisibility(View.GONE);
            }

            // The description is shown as HTML in the WebView; JavaScript is enabled so the
            // prepended script can run.
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getGoodsinfo().getInstro())) {
                tvNoDetail.setVisibility(View.GONE);
                tv_detail_title.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }

                });
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                // The script sets every image to full width and automatic height once the page
                // loads; the regexes also rewrite inline sizes, so "width:320px" becomes
                // width="100%" and "height:180px" becomes height="auto".
                String data = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +
                        "for(var p in  $img){" +
                        "$img[p].style.width = '100%';" +
                        " $img[p].style.height ='auto'" +
                        "}" +
                        "}" +
                        "</script>" + serviceDetailBean.getGoodsinfo().getInstro().replaceAll("width:[\\d+\\.]+px", "width=\"100%\"")
                        .replaceAll("height:[\\d+\\.]+px", "height=\"auto\"");
                // A null base url and the text/html type with UTF-8 make the WebView render the
                // string as a page.
                webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
            } else {
                tvNoDetail.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                tv_detail_title.setVisibility(View.GONE);
            }
            // The price table shows only when the list is non-empty; otherwise the detail title is
            // hidden too.
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getGoodsinfo().getPricelist()) && serviceDetailBean.getGoodsinfo().getPricelist().size() > 0) {
                rl_price_list.setVisibility(View.VISIBLE);
                priceAdapter.setNewData(serviceDetailBean.getGoodsinfo().getPricelist());
            } else {
                rl_price_list.setVisibility(View.GONE);
                tv_detail_title.setVisibility(View.GONE);
            }
            // The reminder tip shows only when reminder settings exist and is_open is 1.
            if (EmptyUtils.isNotEmpty(serviceDetailBean.getReminderset()) && serviceDetailBean.getReminderset().getIs_open() == 1) {
                ll_tip.setVisibility(View.VISIBLE);
                tv_content.setText(serviceDetailBean.getReminderset().getContent());
            } else {
                ll_tip.setVisibility(View.GONE);
            }
            // Similar goods fill a two-column grid capped at ten items; tapping one opens this
            // screen for that item.
            if (serviceDetailBean.getGoods_resemblecom().size() > 0) {
                lastRecycler.setVisibility(View.VISIBLE);
                GridLayoutManager GridLayoutManager = new GridLayoutManager(this, 2);
                lastRecycler.setLayoutManager(GridLayoutManager);
                GoodsListAdapter listAdapter;
                if (serviceDetailBean.getGoods_resemblecom().size() > 10) {
                    listAdapter = new GoodsListAdapter(R.layout.home_service_item_recommend_goods, serviceDetailBean.getGoods_resemblecom().subList(0, 10));
                } else {
                    listAdapter = new GoodsListAdapter(R.layout.home_service_item_recommend_goods, serviceDetailBean.getGoods_resemblecom());
                }
                lastRecycler.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(ServiceDetailActivity.this, ServiceDetailActivity.class);
                        intent.putExtra("id", listAdapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                });
            } else {
                // Without similar goods the whole section is hidden, matching the three tabs
                // chosen above.
                lastRecycler.setVisibility(View.GONE);
                llRecommend.setVisibility(View.GONE);
            }

            // Sets the collect icon, text and flag from the server's collected state.
            if (serviceDetailBean.getIs_collectgoods()) {
                ivCollection.setImageResource(R.mipmap.iv_goods_collection);
                tv_collection.setText(AppUtil.getString2(this, R.string.s1168));
                isCollected = true;
            } else {
                ivCollection.setImageResource(R.mipmap.iv_mer_sc);
                isCollected = false;
                tv_collection.setText(AppUtil.getString2(this, R.string.s376));
            }
        } else {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindPrice(ServiceDetailBean.GoodcxInfo info, ServiceDetailBean.Goodsinfo goodsinfo) {
        //起售字样一部分
        if (EmptyUtils.isNotEmpty(goodsinfo.getUinit())) {
            unit = goodsinfo.getUinit();
        }
        // The minimum-sale label shows count, unit and a fixed suffix when both unit and a count
        // above zero are present.
        if (EmptyUtils.isNotEmpty(unit) && EmptyUtils.isNotEmpty(goodsinfo.getCount()) && (Integer.parseInt(goodsinfo.getCount())) > 0) {
            tv_start_normal.setVisibility(View.VISIBLE);
            tv_start.setVisibility(View.VISIBLE);
            tv_start_normal.setText(goodsinfo.getCount() + unit + AppUtil.getString2(this, R.string.home_service_s028));
            tv_start.setText(goodsinfo.getCount() + unit + AppUtil.getString2(this, R.string.home_service_s028));
        } else {
            tv_start_normal.setVisibility(View.GONE);
            tv_start.setVisibility(View.GONE);
        }
        //起售数量设置
        if (EmptyUtils.isNotEmpty(goodsinfo.getCount()) && (Integer.parseInt(goodsinfo.getCount())) > 0) {
            buyCount = Integer.parseInt(goodsinfo.getCount());
        } else {
            buyCount = 1;
        }
        // Only type "0" (normal price) and "3" (flash sale) change the price views; any other type
        // leaves them as they were.
        switch (info.getCxtype()) {
            case "0":
                //日常
                rlPrice.setVisibility(View.GONE);
                tvSale.setVisibility(View.GONE);
                tv_sale_normal.setVisibility(View.VISIBLE);
                ll_normal.setVisibility(View.VISIBLE);
                int times = Integer.parseInt(goodsinfo.getLimitid());
                if ("1".equals(goodsinfo.getService_xiadan_model())) {
                    tv_yyj.setVisibility(View.VISIBLE);
                } else {
                    tv_yyj.setVisibility(View.GONE);
                }
                // A unit shows as "/unit" after the price; without one the unit view is hidden.
                if (EmptyUtils.isNotEmpty(unit)) {
                    tv_price_unit.setText("/" + unit);
                    tv_price_unit.setVisibility(View.VISIBLE);
                } else {
                    tv_price_unit.setVisibility(View.GONE);
                }
                // The span covers only the currency-sign characters, so a one-character sign is
                // drawn at half size over range 0 to 1 and the amount stays full size.
                SpannableString format = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsinfo.getCost()));
                format.setSpan(new RelativeSizeSpan(0.5f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_price_normal.setText(format);
                break;
            case "3":
                //限时抢购
                rlPrice.setVisibility(View.VISIBLE);
                tvSale.setVisibility(View.VISIBLE);
                tv_sale_normal.setVisibility(View.GONE);
                ll_normal.setVisibility(View.GONE);
                // The flash-sale price uses the same layout with the sign at 0.7 size in the sale
                // price view.
                format = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsinfo.getCost()));
                format.setSpan(new RelativeSizeSpan(0.7f), 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(format);
                tvOldPrice.setVisibility(View.VISIBLE);
                //原价为零时把原价设置为空字符串
                if (!"0".equals(goodsinfo.getOldcost()) && !"0.00".equals(goodsinfo.getOldcost())) {
                    tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsinfo.getOldcost()));
                    tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tvOldPrice.getPaint().setAntiAlias(true);
                } else {
                    tvOldPrice.setText("");
                }
                // The end time is in seconds and is multiplied by 1000 to compare with the clock:
                // an end 90 seconds away gives a duration of about 90000 ms, counted down in 1000
                // ms ticks.
                if (Long.parseLong(goodsinfo.getCxendtime()) > 0) {
                    long duration = Long.parseLong(goodsinfo.getCxendtime()) * 1000 - System.currentTimeMillis();
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    countdownTimer = new CountdownDisplayTimer(duration, 1000, this, tvDay, tvHour, tvMinute, tvSecond);
                    countdownTimer.start();
                    llTime.setVisibility(View.VISIBLE);
                }
                Integer.parseInt(goodsinfo.getLimitid());
                break;
        }
        // Reads the sale type from serviceDetail, so bindDetail must have stored a bean before
        // this runs.
        if ("1".equals(serviceDetail.getGoodsinfo().getGoodssalestype())) {
            //单销售，不显示销量
            tv_sale_normal.setVisibility(View.GONE);
            tvSale.setVisibility(View.GONE);
        }
        // A value of "0" for gg_is_show marks the spec as unavailable: the disabled label gets
        // fixed text and canBuy is cleared.
        if ("0".equals(goodsinfo.getGg_is_show())) {
            //商品下架，禁用购买
            tvBuy.setVisibility(View.GONE);
            tvQGM.setVisibility(View.VISIBLE);
            tvQGM.setText(AppUtil.getString2(this, R.string.home_service_s111));
            canBuy = false;
        } else {
            // Otherwise the server's buy flag decides which button shows and sets canBuy to match.
            if (serviceDetail.getBuybtn().isCanclick()) {
                tvBuy.setVisibility(View.VISIBLE);
                tvQGM.setVisibility(View.GONE);
                canBuy = true;
            } else {
                tvBuy.setVisibility(View.GONE);
                tvQGM.setVisibility(View.VISIBLE);
                canBuy = false;
            }
        }
    }
}
