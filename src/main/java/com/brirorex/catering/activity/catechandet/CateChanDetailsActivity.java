/*
 * Shows one catering shop's detail page. Each time the activity resumes, it reads the shop id from
 * the launching intent and asks the injected HomePresenter for the shop home data. The presenter
 * answers through the HomeView callbacks, and showShopHome fills every section from that single
 * result, hiding sections whose lists are empty. Favouriting and coupon claiming need login, so
 * each first records its intent in pendingAction; onActivityResult then repeats it once a login
 * succeeds. A successful coupon claim and onRetry both reload the whole page, and the click
 * handlers open other screens through ARouter using ids from the last loaded shopHome.
 */
package com.brirorex.catering.activity.catechandet;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.catering.activity.catechandet.adapter.ChanListImgAdapter;
import com.brirorex.catering.activity.catechandet.adapter.ChanListPingJiaAdapter;
import com.brirorex.catering.activity.catechandet.adapter.ChanQTAdapter;
import com.brirorex.catering.activity.catechandet.adapter.ChanZaiShouItemAdapter;
import com.brirorex.catering.bean.CateUserHavejuanBean;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.DividerItemDecoration2;
import app.picker2.EasyDialog;
import app.picker2.GridDividerDecoration;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.catering.home.HomePresenter;
import app.catering.home.HomeView;
import app.catering.home.adapter.BannerAdapter;
import app.catering.home.adapter.SearchListAdapter;
import app.catering.home.adapter.CouponAdapter;
import app.catering.home.adapter.ShopModelAdapter;
import catering.di.DaggerCateComponent;
import app.dialog2.GoodsShareDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, and the caller passes the shop id as the "id" string extra.
 * The recommended-shop click at the bottom of showShopHome starts this same activity by plain
 * Intent with that extra.
 */
@Route(path = "/catering/activity/catechandet")
public class CateChanDetailsActivity extends BaseActivity<HomePresenter> implements HomeView {

    /**
     * Read again from the intent on every onResume and used for the shop request and both
     * favourite calls.
     */
    private String shopId;

    /**
     * Recreated at the end of each showShopHome call. The share click returns early while this or
     * shopHome is still null.
     */
    private GoodsShareDialog shareHelper;

    @BindView(R2.id.recycleViewShopmodel)
    RecyclerView recycleViewShopmodel;
    @BindView(R2.id.recommended_nearby)
    TextView recommendedNearby;
    @BindView(R2.id.img_left)
    ImageView imgLeft;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.img_sc)
    ImageView imgSc;
    @BindView(R2.id.img_fx)
    ImageView imgFx;
    @BindView(R2.id.ll_state_bar)
    LinearLayout llStateBar;
    @BindView(R2.id.img_gd)
    ImageView imgGd;
    @BindView(R2.id.ll_share)
    LinearLayout ll_share;
    @BindView(R2.id.recycleViewImg)
    RecyclerView recycleViewImg;
    @BindView(R2.id.tv_tusl)
    TextView tvTusl;
    @BindView(R2.id.tv_dpmz)
    TextView tvDpmz;
    /**
     * Rating stars filled from the shop's point value, or five stars when the point is null.
     */
    @BindView(R2.id.stateAspectRatio)
    RatingStarView stateAspectRatio;
    @BindView(R2.id.tv_dpsq)
    TextView tvDpsq;
    @BindView(R2.id.tv_dplx)
    TextView tvDplx;
    @BindView(R2.id.tv_yyzt)
    TextView tvYyzt;
    @BindView(R2.id.tv_yysj)
    TextView tvYysj;
    @BindView(R2.id.recycleViewFlg)
    RecyclerView recycleViewFlg;
    @BindView(R2.id.tv_addressxixi)
    TextView tvAddressxixi;
    @BindView(R2.id.img_dh)
    ImageView imgDh;
    @BindView(R2.id.relatImg)
    RelativeLayout relatImg;
    @BindView(R2.id.ll_tusl)
    LinearLayout llTusl;
    @BindView(R2.id.ll_qtmd)
    LinearLayout llQtmd;
    @BindView(R2.id.tv_qitamd)
    TextView tvQitamd;
    @BindView(R2.id.ll_lquan)
    LinearLayout llLquan;
    @BindView(R2.id.tv_ckgd)
    TextView tvCkgd;
    @BindView(R2.id.img_ckgd)
    ImageView imgCkgd;
    @BindView(R2.id.recycleViewYhj)
    RecyclerView recycleViewYhj;
    @BindView(R2.id.recycleViewBdzssp)
    RecyclerView recycleViewBdzssp;
    @BindView(R2.id.ll_sjzsp)
    LinearLayout llSjzsp;
    @BindView(R2.id.ll_cakqitzs)
    LinearLayout llCakqitzs;
    @BindView(R2.id.ckqtsp)
    ImageView ckqtsp;
    @BindView(R2.id.tv_ckqtsp)
    TextView tvCkqtsp;
    @BindView(R2.id.tv_ckgdpj)
    TextView tvCkgdpj;
    @BindView(R2.id.img_ckgdpj)
    ImageView imgCkgdpj;
    @BindView(R2.id.tv_pj_no)
    TextView tvPjNo;
    @BindView(R2.id.recycleViewPjlb)
    RecyclerView recycleViewPjlb;
    @BindView(R2.id.tv_ckgdjs)
    TextView tvCkgdjs;
    @BindView(R2.id.img_ckgdjs)
    ImageView imgCkgdjs;
    @BindView(R2.id.tv_hj_no)
    TextView tvHjNo;
    @BindView(R2.id.recycleViewSjhj)
    RecyclerView recycleViewSjhj;
    /**
     * A WebView despite its prefix; it renders the shop introduction HTML built in showShopHome.
     */
    @BindView(R2.id.tv_web)
    WebView tvWeb;
    @BindView(R2.id.tv_web_no)
    TextView tvWebNo;
    @BindView(R2.id.recycleViewTjdp)
    RecyclerView recycleViewTjdp;
    @BindView(R2.id.ll_qttj)
    LinearLayout llQttj;
    @BindView(R2.id.ll_bottom_gg)
    LinearLayout llBottomGg;
    /**
     * Contact entry whose visibility depends on the shop's imset flag; tapping it opens a chat
     * with the shop.
     */
    @BindView(R2.id.rl_contact)
    RelativeLayout rl_contact;

    /**
     * Created empty in init and given the shop gallery only in showShopHome, so the gallery click
     * can always read shopHome.
     */
    private BannerAdapter imgAdapter;
    private CouponAdapter juanAdapter;
    /**
     * Rebuilt on every load with a display cap; the "view more" click raises the cap to the full
     * deal count.
     */
    private ChanZaiShouItemAdapter grouponAdapter;
    private ShopModelAdapter shopModelAdapter;
    private SearchListAdapter flagAdapter;

    /**
     * Holds at most the first five tags of the current load, rebuilt from scratch each time.
     */
    private List<CateUserShophomeBean.WaimaiyuShopBean.SearchlistBean> searchList = new ArrayList<>();
    private List<CateUserShophomeBean.ComGrouponBean> grouponList = new ArrayList<>();
    /**
     * Holds at most two coupons and is the same list handed to juanAdapter, so a row position
     * indexes the matching coupon here.
     */
    private List<CateUserShophomeBean.JuanactivelistBean> juanList = new ArrayList<>();
    private List<CateUserShophomeBean.ShoplistBean> shopList = new ArrayList<>();
    private List<CateUserShophomeBean.CommentlistBean> commentList = new ArrayList<>();
    private List<CateUserShophomeBean.ShopBaseBean.ShopmodelBean> shopModelList = new ArrayList<>();
    /**
     * Copy of the environment images passed to the image viewer. The ArrayList cast there is valid
     * because this field is always created as an ArrayList.
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.cate_activity_catechan_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; the fields
        // stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the id and reloading here refreshes the page each time the activity returns
        // to the foreground, for example after a login or a detail screen closes.
        shopId = getIntent().getStringExtra("id");
        loadShopHome();
    }


    /**
     * Created once in init, then configured and shown again on every tap of the more icon.
     */
    private EasyDialog easyDialog;

    @Override
    public void initView2() {
        // Builds the Dagger component from the app-level component plus a ServiceModule tied to
        // this activity, then injects this activity.
        DaggerCateComponent.Builder builder = DaggerCateComponent.builder();
        builder.setDependencies(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    /**
     * "1" marks a pending favourite toggle and "2" a pending coupon claim. It is set before the
     * login check, so onActivityResult knows which action to redo after login.
     */
    private String pendingAction;

    /**
     * Mirrors the favourite icon and decides whether a favourite tap calls loadShopStatus or
     * updateShopType.
     */
    private boolean isCollected = false;
    /**
     * Id of the coupon last tapped for claiming, kept so the claim can be retried after login.
     */
    private String juanId;

    /**
     * Sends the shop id, a region code, the user id and the stored coordinates, all taken from the
     * login store. The region comes from the "cadcode" entry when that is non-empty per
     * EmptyUtils.isEmpty2, otherwise from "adcode". For example, with an empty cadcode the stored
     * adcode value is sent.
     */
    private void loadShopHome() {
        presenter.loadShopHome(shopId, PrefsStore.getLoginStore().getStringOrEmpty(EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? "adcode" : "cadcode"), PrefsStore.getLoginStore().getStringOrEmpty("uid"), PrefsStore.getLoginStore().getStringOrEmpty("latitude"), PrefsStore.getLoginStore().getStringOrEmpty("longitude"));
    }

    /**
     * A non-null result marks the shop as not collected and switches to the uncollected icon. A
     * null result leaves both the flag and the icon unchanged.
     */
    @Override
    public void showShopStatus(String result) {
        if (result != null) {
            isCollected = false;
            imgSc.setBackgroundResource(R.mipmap.iv_mersj_sc);
        }
    }

    /**
     * Counterpart of showShopStatus: a non-null result marks the shop as collected and shows the
     * collected icon, and null changes nothing.
     */
    @Override
    public void showShopType(String result) {
        if (result != null) {
            isCollected = true;
            imgSc.setBackgroundResource(R.mipmap.iv_svideo_twxqspsc);
        }
    }

    @Override
    public void init() {
        // The boolean "verify" entry in the login store chooses between a fixed heading and string
        // resource s507.
        recommendedNearby.setText(PrefsStore.getLoginStore().getBoolean("verify") ? "附近商家" : AppUtil.getAppString(R.string.s507));
        //状态栏颜色
        setTitleBarColor(R.color.color_f5f5f5, llStateBar);

        easyDialog = new EasyDialog(this);

        // Gallery thumbnails in three columns with spacing 4; tapping any thumbnail opens the full
        // album for the shop rather than that single image.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recycleViewImg.setLayoutManager(gridLayoutManager);
        imgAdapter = new BannerAdapter(new ArrayList<>());
        recycleViewImg.addItemDecoration(new SpaceItemDecoration3(this, 4));
        recycleViewImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance()
                    .build("/common/order/merchantalbum")
                    .withString("id", shopHome.getShop_base().getId())
                    .navigation();
        });

        // Horizontal strip for the shop's tags, spaced 20 apart.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleViewFlg.setLayoutManager(mLinearLayoutManager);
        flagAdapter = new SearchListAdapter(new ArrayList<>());
        recycleViewFlg.addItemDecoration(new SpaceItemDecoration(20));
        recycleViewFlg.setAdapter(flagAdapter);

        //优惠券
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        recycleViewYhj.setLayoutManager(linearLayoutManager3);
        juanAdapter = new CouponAdapter(new ArrayList<>());
        recycleViewYhj.setAdapter(juanAdapter);
        // Turning off nested scrolling makes the coupon list move with the outer page instead of
        // scrolling on its own; the later lists do the same.
        recycleViewYhj.setNestedScrollingEnabled(false);
        recycleViewYhj.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
        // The claim button tv_lingan starts a claim, and any other child click opens the coupon's
        // detail page.
        juanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_lingan) {
                // The id is read before the login check so the post-login retry in
                // onActivityResult can reuse it. When the user is not logged in the method returns
                // without calling the presenter.
                juanId = juanAdapter.getData().get(position).getId();
                pendingAction = "2";
                if (!LoginGuard.getInstance().checkLogin(this)) {
                    return;
                }
                presenter.loadCoupons(juanId);
            } else {
                // Only coupons with juantype "1" open a detail page; other types ignore the click.
                // Status "2" opens it with the coupon's juanid and type "center", and any other
                // status uses the coupon's own id.
                if ("1".equals(juanList.get(position).getJuantype())) {
                    if ("2".equals(juanList.get(position).getStatus())) {
                        ARouter.getInstance().build("/common/order/merchanyhjdet").withString("id", juanList.get(position).getJuanid()).withString("figs", "waimaiyu").withString("type", "center").navigation(this, new LoginInterruptCallback());
                    } else {
                        ARouter.getInstance().build("/common/order/merchanyhjdet").withString("id", juanList.get(position).getId()).withString("figs", "waimaiyu").navigation(this, new LoginInterruptCallback());
                    }
                }
            }
        });

    }

    @Override
    public void onRetry() {
        // Closes the base class's network error dialog before reloading, so a repeated failure can
        // show it again.
        netErrorsDialog.dismiss();
        loadShopHome();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 110 when the result carries islogin true. A cancelled login or
        // any other result does nothing, and pendingAction keeps its value.
        if (requestCode == 110 &&
                data != null &&
                data.getBooleanExtra("islogin", false)) {

            // Repeats exactly the favourite branch of the click handler, using the isCollected
            // value from before login.
            if ("1".equals(pendingAction)) { // Handle favorite logic
                if (isCollected) {
                    LogUtil.log("shopid", shopId);
                    presenter.loadShopStatus(shopId);
                } else {
                    LogUtil.log("shopid", shopId);
                    presenter.updateShopType(shopId, "2");
                }
            } else if ("2".equals(pendingAction)) { // Handle coupon logic
                // Retries the claim of the coupon tapped before login.
                presenter.loadCoupons( juanId);
            }
        }
    }

    @Override
    public void showLoading() {
        cancelLoading();
    }


    @Override
    public void hideLoading() {
        dismissLoading();
    }


    /**
     * Shop phone number from the latest load, dialled only after the user confirms in the call
     * dialog.
     */
    private String phone;

    @Override
    public void showShopHome(CateUserShophomeBean result) {
        // Stored before the null check. A null result therefore leaves the sections from the
        // previous load in place but still recreates the share helper below.
        this.shopHome = result;
        if (shopHome != null) {
            // The contact entry is shown only when imset is non-empty and its canshow is true. In
            // that case the imcenter flag and URL are saved to the login store as "messCan" and
            // "messCenter".
            if (EmptyUtils.isNotEmpty(shopHome.getShop_base().getImset())) {
                if (shopHome.getShop_base().getImset().isCanshow()) {
                    rl_contact.setVisibility(View.VISIBLE);
                    PrefsStore.getLoginStore().putBoolean2("messCan", shopHome.getShop_base().getImcenter().isCanshow());
                    PrefsStore.getLoginStore().putString2("messCenter", shopHome.getShop_base().getImcenter().getUrl());
                } else {
                    rl_contact.setVisibility(View.GONE);
                }
            } else {
                rl_contact.setVisibility(View.GONE);
            }
            //店铺名称
            tvTitle.setText(shopHome.getShop_base().getShopname());
            //图集
            if (shopHome.getShop_base().getShophoomeimg().size() > 0) {
                imgAdapter.setNewData(shopHome.getShop_base().getShophoomeimg());
                relatImg.setVisibility(View.VISIBLE);
                llTusl.setVisibility(View.VISIBLE);
                tvTusl.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s548) + shopHome.getShop_base().getImgcount() + AppUtil.getString2(CateChanDetailsActivity.this, R.string.s520));
            } else {
                llTusl.setVisibility(View.GONE);
                relatImg.setVisibility(View.GONE);
            }
            //店铺模块
            shopModelList.clear();
            shopModelList.addAll(shopHome.getShop_base().getShopmodel());
            if (shopModelList.size() > 0) {
                // The span count equals the module count so all modules share one row. For
                // example, three modules give three columns of one third each.
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, shopModelList.size());
                recycleViewShopmodel.setLayoutManager(gridLayoutManager1);
                shopModelAdapter = new ShopModelAdapter(shopModelList);
                // A decoration is added only when the view has none yet, so repeated loads don't
                // stack extra spacing; the later lists use the same guard.
                if (recycleViewShopmodel.getItemDecorationCount() > 0) {
                    if (recycleViewShopmodel.getItemDecorationAt(0) == null) {
                        recycleViewShopmodel.addItemDecoration(new SpaceItemDecoration3(this, 10));
                    }
                } else {
                    recycleViewShopmodel.addItemDecoration(new SpaceItemDecoration3(this, 10));
                }
                recycleViewShopmodel.setAdapter(shopModelAdapter);
                // Module type "2" opens the in-store ordering screen with dingtype "1" and the
                // shop name as title, "1" opens the takeout shop, and "3" opens catedc. Any other
                // type ignores the click.
                shopModelAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if ("2".equals(shopModelList.get(position).getType())) {
                        ARouter.getInstance().build("/catering/activity/catedzxz").withString("shopid", shopHome.getShop_base().getId()).withString("fig", "new").withString("dingtype", "1").withString("titbar", shopHome.getShop_base().getShopname()).navigation(this, new LoginInterruptCallback());
                    } else if ("1".equals(shopModelList.get(position).getType())) {
                        ARouter.getInstance().build("/takeout/activity/takeoutshop").withString("shopid", shopHome.getShop_base().getId()).navigation();
                    } else if ("3".equals(shopModelList.get(position).getType())) {
                        ARouter.getInstance().
                                build("/catering/activity/catedc").withString("shopid", shopHome.getShop_base().getId()).navigation();
                    }
                });
                recycleViewShopmodel.setVisibility(View.VISIBLE);
            } else {
                recycleViewShopmodel.setVisibility(View.GONE);
            }
            //店铺名称
            tvDpmz.setText(shopHome.getShop_base().getShopname());
            //店铺评分
            if (shopHome.getShop_base().getPoint() != null) {
                // The point text is parsed as a float; text that isn't a number makes parseFloat
                // throw NumberFormatException.
                stateAspectRatio.setRating(Float.parseFloat(shopHome.getShop_base().getPoint()));
            } else {
                stateAspectRatio.setRating(5.0f);
            }
            //点评数量
            tvDpsq.setText(shopHome.getComment_pagecontent().getNum() + AppUtil.getString2(CateChanDetailsActivity.this, R.string.s234));
            //店铺分类
            tvDplx.setText(shopHome.getShop_base().getShopcat());
            //是否收藏
            if (shopHome.isIs_collectshop()) {
                isCollected = true;
                imgSc.setBackgroundResource(R.mipmap.iv_svideo_twxqspsc);
            } else {
                isCollected = false;
                imgSc.setBackgroundResource(R.mipmap.iv_mersj_sc);
            }
            //店铺状态
            if ("1".equals(shopHome.getWaimaiyu_shop().getIn_opentime())) {
                tvYyzt.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s513));
            } else {
                tvYyzt.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s514));
            }
            //营业时间
            tvYysj.setText(shopHome.getWaimaiyu_shop().getShophours());
            //标签
            if (shopHome.getWaimaiyu_shop().getSearchlist().size() > 0) {
                recycleViewFlg.setVisibility(View.VISIBLE);
                searchList.clear();
                for (int x = 0; x < shopHome.getWaimaiyu_shop().getSearchlist().size(); x++) {
                    if (x < 5) {
                        searchList.add(shopHome.getWaimaiyu_shop().getSearchlist().get(x));
                    }
                }
                flagAdapter.setNewData(searchList);
            } else {
                recycleViewFlg.setVisibility(View.GONE);
            }
            //地址
            tvAddressxixi.setText(shopHome.getShop_base().getShopaddress());
            phone = shopHome.getWaimaiyu_shop().getPhone();
            //其他门店
            if (Integer.parseInt(shopHome.getWaimaiyu_shop().getRfdlistnum()) >= 1) {
                llQtmd.setVisibility(View.VISIBLE);
                //全部门店数量
                tvQitamd.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s495) + shopHome.getWaimaiyu_shop().getRfdlistnum() + AppUtil.getString2(CateChanDetailsActivity.this, R.string.s496));
            } else {
                llQtmd.setVisibility(View.GONE);
            }
            //优惠券
            if (shopHome.getJuanactivelist().size() > 0) {
                llLquan.setVisibility(View.VISIBLE);
                juanList.clear();
                for (int x = 0; x < shopHome.getJuanactivelist().size(); x++) {
                    if (x < 2) {
                        juanList.add(shopHome.getJuanactivelist().get(x));
                    }
                }
                juanAdapter.setNewData(juanList);
            } else {
                llLquan.setVisibility(View.GONE);
            }
            //团购
            if (shopHome.getCom_groupon().size() > 0) {
                if (shopHome.getCom_groupon().size() > 4) {
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(shopHome.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    grouponAdapter = new ChanZaiShouItemAdapter(this, grouponList, shopHome.getWaimaiyu_shop().getIn_opentime());
                    grouponAdapter.setMaxCount(4);
                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) {
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }
                    recycleViewBdzssp.setAdapter(grouponAdapter);
                    // Tapping a row and tapping its button both open the same goods detail with
                    // shoptype "2".
                    grouponAdapter.setOnItemClickListener(new ChanZaiShouItemAdapter.OnItemActionListener() {
                        @Override
                        public void onItemClick(int position, String id) {
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", "2").navigation();
                        }

                        @Override
                        public void onButtonClick(int position, String id) {
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", "2").navigation();
                        }
                    });
                    llCakqitzs.setVisibility(View.VISIBLE);
                    tvCkqtsp.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s500) + shopHome.getCom_grouponnum() + AppUtil.getString2(CateChanDetailsActivity.this, R.string.s501));
                    shopHome.getCom_grouponnum();
                } else {
                    // With one to four deals the cap equals the list size, so all of them show and
                    // the "view more" row stays hidden.
                    llSjzsp.setVisibility(View.VISIBLE);
                    grouponList.clear();
                    grouponList.addAll(shopHome.getCom_groupon());
                    recycleViewBdzssp.setLayoutManager(new LinearLayoutManager(this));
                    grouponAdapter = new ChanZaiShouItemAdapter(this, grouponList, shopHome.getWaimaiyu_shop().getIn_opentime());
                    grouponAdapter.setMaxCount(shopHome.getCom_groupon().size());
                    recycleViewBdzssp.setNestedScrollingEnabled(false);
                    if (recycleViewBdzssp.getItemDecorationCount() > 0) {
                        if (recycleViewBdzssp.getItemDecorationAt(0) == null) {
                            recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                        }
                    } else {
                        recycleViewBdzssp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(12)));
                    }
                    recycleViewBdzssp.setAdapter(grouponAdapter);
                    grouponAdapter.setOnItemClickListener(new ChanZaiShouItemAdapter.OnItemActionListener() {
                        @Override
                        public void onItemClick(int position, String id) {
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", "2").navigation();
                        }

                        @Override
                        public void onButtonClick(int position, String id) {
                            ARouter.getInstance().build("/common/order/mergooddetails").withString("id", id).withString("shoptype", "2").navigation();
                        }
                    });
                    llCakqitzs.setVisibility(View.GONE);
                    shopHome.getCom_grouponnum();
                }
            } else {
                llSjzsp.setVisibility(View.GONE);
            }

            // With reviews present, the list and its "view all" link appear, and the link text
            // wraps the total review count in s504 and s505. With none, only the empty-state label
            // shows.
            if (shopHome.getCommentlist().size() > 0) {
                tvPjNo.setVisibility(View.GONE);
                commentList.clear();
                tvCkgdpj.setVisibility(View.VISIBLE);
                imgCkgdpj.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.VISIBLE);
                commentList.addAll(shopHome.getCommentlist());
                recycleViewPjlb.setLayoutManager(new LinearLayoutManager(this));
                ChanListPingJiaAdapter adapter = new ChanListPingJiaAdapter(this, commentList);
                recycleViewPjlb.setAdapter(adapter);
                recycleViewPjlb.setNestedScrollingEnabled(false);
                if (recycleViewPjlb.getItemDecorationCount() > 0) {
                    if (recycleViewPjlb.getItemDecorationAt(0) == null) {
                        recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                    }
                } else {
                    recycleViewPjlb.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(16)));
                }
                tvCkgdpj.setText(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s504) + shopHome.getComment_pagecontent().getNum() + AppUtil.getString2(CateChanDetailsActivity.this, R.string.s505));
            } else {
                tvPjNo.setVisibility(View.VISIBLE);
                recycleViewPjlb.setVisibility(View.GONE);
                tvCkgdpj.setVisibility(View.GONE);
                imgCkgdpj.setVisibility(View.GONE);
            }

            // Environment photos appear in a three-column grid; their list is also copied into
            // imageUrls for the full-screen viewer.
            if (shopHome.getShop_base().getEnvironmentimg().size() > 0) {
                tvHjNo.setVisibility(View.GONE);
                recycleViewSjhj.setVisibility(View.VISIBLE);
                recycleViewSjhj.setLayoutManager(new GridLayoutManager(this, 3));
                ChanListImgAdapter adapter = new ChanListImgAdapter(this, shopHome.getShop_base().getEnvironmentimg());
                recycleViewSjhj.setAdapter(adapter);
                recycleViewSjhj.setNestedScrollingEnabled(false);
                if (recycleViewSjhj.getItemDecorationCount() > 0) {
                    if (recycleViewSjhj.getItemDecorationAt(0) == null) {
                        recycleViewSjhj.addItemDecoration(new GridDividerDecoration(3, 10, false));
                    }
                } else {
                    recycleViewSjhj.addItemDecoration(new GridDividerDecoration(3, 10, false));
                }

                imageUrls.clear();
                imageUrls.addAll(shopHome.getShop_base().getEnvironmentimg());
                // Opens the image viewer at the tapped position with every environment image, so
                // the user can swipe through the rest.
                adapter.setOnItemClickListener((position, data) -> {
                    ARouter.getInstance().build("/common/lookimg")
                            .withInt("currentPosition", position)
                            .withStringArrayList("image", (ArrayList<String>) imageUrls)
                            .navigation();
                });
            } else {
                tvHjNo.setVisibility(View.VISIBLE);
                tvCkgdjs.setVisibility(View.GONE);
                imgCkgdjs.setVisibility(View.GONE);
                recycleViewSjhj.setVisibility(View.GONE);
            }

            String instro = shopHome.getShop_base().getInstro();
            // An introduction empty per EmptyUtils.isEmpty2 hides the WebView and shows the
            // empty-state label instead.
            if (EmptyUtils.isEmpty2(instro)) {
                tvWeb.setVisibility(View.GONE);
                tvWebNo.setVisibility(View.VISIBLE);
            } else {
                // Any SSL error calls handler.cancel(), so a resource whose certificate fails is
                // not loaded.
                tvWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        handler.cancel();
                    }
                });
                tvWeb.setVisibility(View.VISIBLE);
                tvWebNo.setVisibility(View.GONE);
                // JavaScript is enabled so the onload script prepended below can run.
                tvWeb.getSettings().setJavaScriptEnabled(true);
                // 图片宽度适配屏幕
                instro = instro.replaceAll("width:[\\d+\\.]+px","width=\"100%\"");
                instro = instro.replaceAll("height:[\\d+\\.]+px","height=\"auto\"");
                // After the page loads, this script sets every img element to full width and auto
                // height, which also covers images without inline sizes.
                String wv_html = "<script type='text/javascript'> \n" +
                        "window.onload = function()\n" +
                        "{var $img = document.getElementsByTagName('img');" +
                        "for(var p in  $img){" +
                        "$img[p].style.width = '100%'; " +
                        "$img[p].style.height ='auto'" +
                        "}" +
                        "}</script>";
                instro = wv_html + instro;
                // Loaded with a null base URL as UTF-8 HTML.
                tvWeb.loadDataWithBaseURL(null, instro, "text/html", "UTF-8", null);
            }
            //其他商家推荐
            if (shopHome.getShoplist().size() > 0) {
                llQttj.setVisibility(View.VISIBLE);
                shopList.clear();
                shopList.addAll(shopHome.getShoplist());
                recycleViewTjdp.setLayoutManager(new LinearLayoutManager(this));
                ChanQTAdapter adapter = new ChanQTAdapter(this, shopList);
                recycleViewTjdp.setAdapter(adapter);
                recycleViewTjdp.setNestedScrollingEnabled(false);
                if (recycleViewTjdp.getItemDecorationCount() > 0) {
                    if (recycleViewTjdp.getItemDecorationAt(0) == null) {
                        recycleViewTjdp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                    }
                } else {
                    recycleViewTjdp.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(10)));
                }
                adapter.setOnItemClickListener(new ChanQTAdapter.ShopItemClickListener() {
                    @Override
                    public void onItemClick(int position, String id) {
                        startActivity(new Intent(CateChanDetailsActivity.this, CateChanDetailsActivity.class).
                                putExtra("id", id));
                    }

                });

            } else {
                llQttj.setVisibility(View.GONE);
            }

        }
        // Recreated on every load, even when the result was null, so the share click's null check
        // passes afterwards.
        shareHelper = new GoodsShareDialog(this);
    }

    private CateUserShophomeBean shopHome;


    @Override
    public void showCouponList(List<CateUserHavejuanBean> userHavejuanBean) {
        // A successful claim shows toast s2009 and then reloads the whole page so the coupon rows
        // reflect the new state.
        showToast2(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s2009));
        loadShopHome();
    }

    @Override
    public void showRequestError(ErrorType errorType) {
        // Hands errors to the base class's network error display; onRetry is the way back to a
        // reload.
        showNetError(errorType);
    }

    @OnClick({R2.id.rl_contact,
            R2.id.img_left,
            R2.id.img_sc,
            R2.id.img_fx,
            R2.id.img_gd,
            R2.id.tv_addressxixi,
            R2.id.img_dh,
            R2.id.ll_qtmd,
            R2.id.tv_ckgd,
            R2.id.img_ckgd,
            R2.id.tv_ckqtsp,
            R2.id.ckqtsp,
            R2.id.tv_ckgdjs,
            R2.id.img_ckgdjs,
            R2.id.tv_ckgdpj,
            R2.id.img_ckgdpj,
            R2.id.ll_bottom_gg})
    public void onClick(View view) {
        // One handler serves every id listed above and branches on the clicked view's id.
        int id = view.getId();
        if (id == R.id.img_left) {
            finish();
        } else if (id == R.id.img_sc) {
            // Records the favourite intent before the login check. If login is needed,
            // onActivityResult repeats the same branch afterwards.
            pendingAction = "1";
            if (!LoginGuard.getInstance().checkLogin(this)) {
                return;
            }
            // 如果是已收藏状态
            if (isCollected) {
                LogUtil.log("shopid", shopId);
                presenter.loadShopStatus(shopId);
            } else {
                LogUtil.log("shopid", shopId);
                presenter.updateShopType(shopId, "2");
            }

        } else if (id == R.id.img_fx) {
            // The shared content is the shop name, the fixed text com_takeout_s212, the shop logo,
            // the page URL and a bitmap drawn from the ll_share view.
            if (shareHelper == null || shopHome == null) {
                return;
            }
            shareHelper.setShareData(shopHome.getShop_base().getShopname(), AppUtil.getString2(this, R.string.com_takeout_s212), shopHome.getShop_base().getShoplogo(), shopHome.getPageurl(), BannerHelper.viewToBitmap(ll_share));
            shareHelper.show3();
        } else if (id == R.id.img_gd) {
            // Shows the more menu at the bottom, anchored to the more icon, with margins of 24 on
            // each side; touching outside closes it.
            easyDialog.setLayout(R.layout.com_layout_easydialog_ghc, 0);
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM);
            easyDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_black));
            easyDialog.setAnchorView(imgGd);
            easyDialog.setShowAnimation(0, 350, 400.0f, 0.0f);
            easyDialog.setDismissAnimation(0, 350, 0.0f, 400.0f);
            easyDialog.setTouchOutsideDismiss(true);
            easyDialog.setMatchParent(false);
            easyDialog.setMarginLeftAndRight(24, 24);
            easyDialog.show();
        } else if (id == R.id.tv_addressxixi) {
            // AppAvailability picks the Google map screen when available and the route screen
            // otherwise; both receive the shop's latitude and longitude.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance().build("/map/googlemap").withString("shoplat", shopHome.getShop_base().getBlat()).withString("shoplng", shopHome.getShop_base().getBlng()).navigation();
            } else {
                ARouter.getInstance().build("/map/route").withString("shoplat", shopHome.getShop_base().getBlat()).withString("shoplng", shopHome.getShop_base().getBlng()).navigation();
            }
        } else if (id == R.id.img_dh) {
            // Asks for confirmation first; confirming dials the phone from the latest load, and
            // cancelling just closes the dialog.
            BaseDialog dialog = new BaseDialog(this);
            dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(CateChanDetailsActivity.this, phone);
                    dialog.dismiss();
                }
            });
            dialog.setMessage(AppUtil.getString2(CateChanDetailsActivity.this, R.string.s1173));
            dialog.show();
        } else if (id == R.id.ll_qtmd) {
            ARouter.getInstance().build("/common/order/quanbumd").withString("id", shopHome.getShop_base().getId()).navigation();
        } else if (id == R.id.tv_ckgd || id == R.id.img_ckgd) {
            ARouter.getInstance().build("/common/order/merchantyhj").withString("id", shopHome.getShop_base().getId()).withString("figs", "waimaiyu").navigation();
        } else if (id == R.id.tv_ckqtsp || id == R.id.ckqtsp) {
            // Lifts the display cap to every loaded deal and hides the "view more" row, which is
            // only shown when there were more than four deals.
            grouponAdapter.setMaxCount(grouponList.size());
            llCakqitzs.setVisibility(View.GONE);
        } else if (id == R.id.tv_ckgdjs || id == R.id.img_ckgdjs) {
            // Opens the album only when imgcount parses to a number above zero.
            if (Integer.parseInt(shopHome.getShop_base().getImgcount()) > 0) {
                ARouter.getInstance().build("/common/order/merchantalbum").withString("id", shopHome.getShop_base().getId()).navigation();
            }
        } else if (id == R.id.tv_ckgdpj || id == R.id.img_ckgdpj) {
            ARouter.getInstance().build("/common/order/quanpingjia").withString("id", shopHome.getShop_base().getId()).withString("fig", "shop").navigation();
        } else if (id == R.id.ll_bottom_gg) {
            ARouter.getInstance().build("/common/cooperation").navigation();
        } else if (id == R.id.rl_contact) {
            // Opens a chat with the shop by its id and name from the latest load.
            ChatRouter.openChat(shopHome.getShop_base().getId(), shopHome.getShop_base().getShopname());
        }
    }
}
