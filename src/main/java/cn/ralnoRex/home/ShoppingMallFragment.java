package cn.ralnoRex.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.activity.ChooseCityActivity;
import cn.ralnoRex.activity.LocationErrorActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gcssloop.widget.RCRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.ArcView;
import com.brirorex.baselib.view.MyLinearlayout;
import com.brirorex.common.bean.CapitalCard;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.EventChangePage;
import com.brirorex.common.bean.FragmentBean;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.bean.HeaderBean;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.dialog.MallGoodsAttrDialog;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.adapter.CommonPageAdapter;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.HomeUtilBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.common.index.bean.Navdata;
import com.brirorex.common.index.fragment.FirstFragment;
import com.brirorex.common.index.fragment.HomeListFragment;
import com.brirorex.map.bean.LocationEventBean;
import com.brirorex.map.bean.PositionBean;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core.base.adapter.ImageBannerAdapter;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.ColorUtil;
import app.util.CustomTypefaceSpan;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LinkRouter;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;
import app.util.TakeoutCartUtil;
import app.picker2.ColorSpaceDecoration;
import app.location.LocationHelper2;
import app.dialog2.FilterDialog;
import app.footer.navigation.HomeListHelper;
import app.home.adapter.HomeRecommendAdapter;
import app.home.adapter.SearchKeyAdapter;
import app.home.adapter.TabTitleAdapter;
import app.home.adapter.TitleListAdapter;
import app.core.common.filter.listener.BaseView;
import app.toast.ToastUtils2;
import base.ui.BaseFragment;
import app.callback.DefaultCallback;
import app.common.CartHelper;
import app.shop.GoodsInfoCallback;
import app.shop.ModuleIndexCallback;
import app.shop.api.MallApi;
import app.shop.model.EmptyBean;
import app.shop.model.GoodsDetailResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingMallFragment extends BaseFragment implements BaseView, OnBannerListener, FilterDialog.FilterCallback, CommonPageAdapter.GoodsClickListener, View.OnClickListener {

    public DividerItemDecoration dividerDecoration;
    public StaggeredGridLayoutManager staggeredLayoutManager;
    public RecyclerView listRecyclerView;
    public String shopType;
    public SmartRefreshLayout refreshLayout;
    public String adCode;
    public String lat;
    public String lng;
    public FilterDialog filterPresenter;
    public TextView selectTabText;
    public MallGoodsAttrDialog dialog;
    public String ggId;
    public boolean messageCanShow;
    public String messageUrl;
    public ImageView imageViewSortUp;
    public ImageView imageViewSortDown;
    public ImageView imageViewSortUp2;
    public ImageView imageViewSortDown2;
    //当前选中的tab索引
    public int selectIndex;
    public AppBarLayout mAppBarLayout;
    public AnimationNestedScrollView nestedScrollView;
    public FragmentManager fragmentManager;
    @BindView(R.id.frame_home)
    public FrameLayout frameHome;
    public boolean cityChange;
    public MallApi request;
    public TitleListAdapter listMenuAdapter;
    @BindView(R.id.iv_colse)
    public ImageView ivClose;
    @BindView(R.id.iv_icon)
    public ImageView ivICon;
    //控制列表样式点击切换
    public int changeStyle;
    //控制筛选点击切换图标
    public int changeLogo;
    public boolean isEntering;
    public List<FlterBean> filterBeans;
    public HomeUtilBean homeUtilBean;
    @BindView(R.id.ll_position)
    public LinearLayout llPosition;
    public String loadUrl;
    public boolean isShow;
    @BindView(R.id.errorView)
    public View mErrorView;
    public String openCityText;
    public HomeRecommendAdapter homeRecommendAdapter;
    public FilterTabView filterTabView;
    public View messageLogo;
    public RCRelativeLayout rlFilter;
    //页面不可见时暂存的状态栏颜色
    public String pendingStatusBarColor;
    public FilterTabView filterTabView2;
    public Toolbar headerToolbar;
    public RCRelativeLayout rlFilter2;
    public Dialog loadingDialog;
    public ImageView loadingImageView;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.tv_title_one)
    public TextView tvTitle;
    @BindView(R.id.tv_title_two)
    public TextView tvTitleTwo;
    public int colorType;
    public AnimationDrawable loadingAnimation;
    public List<Navdata> carouselData;
    public String ctId;
    public ColorSpaceDecoration itemDecoration;
    public LinearLayoutManager linearLayoutManager;
    public int pageNo = 1;
    public HashMap<String, String> filterParams = new HashMap<>();
    public List<String> bannerImages = new ArrayList<>();
    public StringBuilder filterValueBuilder = new StringBuilder();
    public Map<String, String> attrMap = new LinkedHashMap<>();
    public int count = 1;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
    public boolean isShowLoading = true;
    public String[] permissionLists = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    public final V2TIMConversationListener unreadListener = new V2TIMConversationListener() {
        @Override
        public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            if (messageLogo != null) {
                if (totalUnreadCount > 0L) {
                    messageLogo.setVisibility(View.VISIBLE);
                } else {
                    messageLogo.setVisibility(View.GONE);
                }
                String unreadText = "" + totalUnreadCount;
                int overHundred = Long.compare(totalUnreadCount, 100L);
            }
        }
    };

    public static ShoppingMallFragment newInstance() {
        ShoppingMallFragment fragment = new ShoppingMallFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void OnBannerClick(Object data, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Item(@NonNull String aTrue) {
        if (TextUtils.equals("", aTrue)) {
            if (null != messageLogo) {
                messageLogo.setVisibility(View.GONE);
            }

        }

    }

    public void applyStatusBarColor() {
        if (EmptyUtils.isNotEmpty(pendingStatusBarColor) && EmptyUtils.isNotEmpty(headerToolbar)) {
            ImmersionBar.with(this).titleBar(headerToolbar).statusBarColor(pendingStatusBarColor).init();
            pendingStatusBarColor = null;
        }
    }

    public void initLocationAndLoad() {

        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))) {
                adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
                lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
                lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
            } else {
                lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
                adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");

            }
        } else {
            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
            lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
            lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");

        }
        requestHomePage(false);
    }

    @Override
    public void initView() {

        dialog = new MallGoodsAttrDialog(getContext());
        dialog.setOnAttrDialogClickListener(new MallGoodsAttrDialog.AttrDialogListener() {
            @Override
            public void onClose() {
                dialog.dismiss();
            }

            @Override
            public void onAddToCart(String shopId, String goodsId, int num) {
                CartHelper.addToCart(getContext(), BaseApplication.gson, shopId, goodsId, ggId, true, num, false, ctId, request);
                dialog.dismiss();
            }

            @Override
            public void onBuy(String shopId, String goodsId, int num) {

                CartHelper.addToCart(getContext(), BaseApplication.gson, shopId, goodsId, ggId, true, num, true, ctId, request);
                dialog.dismiss();
            }

            @Override
            public void onAttrSelected(String shopId, String goodsId, String attrSelectOneTwo, String attrSelect) {
                attrMap.put(attrSelectOneTwo, attrSelect);

                StringBuilder stringBuilder = new StringBuilder();
                for (String objects : attrMap.keySet()) {
                    if (objects.equals(attrSelectOneTwo)) {
                        attrMap.put(objects, attrSelect);
                    }
                }
                for (String obj1 : attrMap.values()) {
                    stringBuilder.append(obj1);
                    stringBuilder.append(",");
                }
                //选中的商品规格
                if (EmptyUtils.isNotEmpty(shopId)) {
                    request.loadGoodsDetail(goodsId, stringBuilder.substring(0, stringBuilder.toString().length() - 1), shopId, new DefaultCallback() {
                        @Override
                        public void onSuccess(String data) {
                            GoodsDetailResponse detailBean = GsonHelper.fromJson(data, GoodsDetailResponse.class);
                            detailBean.getAttrEvent().getGoodsinfo().setShopid(shopId);
                            detailBean.getAttrEvent().getGoodsinfo().setId(goodsId);
                            //刷新弹窗视图
                            showGoodsAttr(detailBean.getAttrEvent());
                        }

                        @Override
                        public void onException(ApiException e) {
                        }

                        @Override
                        public void onError(String errorMsg) {

                        }
                    });
                }

            }
        });


        itemDecoration = new ColorSpaceDecoration(16, ContextCompat.getColor(activity, R.color.transparent));
        dividerDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_00000000));
        homeRecommendAdapter = new HomeRecommendAdapter(new ArrayList<>());
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (EmptyUtils.isNotEmpty(homeRecommendAdapter.getData().get(position).getLink_shoptype()) && EmptyUtils.isNotEmpty(homeRecommendAdapter.getData().get(position).getLink_linktype())) {
                    LinkRouter.openLink(activity, homeRecommendAdapter.getData().get(position).getLink_shoptype(), homeRecommendAdapter.getData().get(position).getLink_linktype(), homeRecommendAdapter.getData().get(position).getLink_value()
                            , homeRecommendAdapter.getData().get(position).getLink_extend(), "all");
                } else if (EmptyUtils.isNotEmpty(homeRecommendAdapter.getData().get(position).getUse_link())) {
                    LinkRouter.openLink(activity, homeRecommendAdapter.getData().get(position).getUse_link().getLink_shoptype(), homeRecommendAdapter.getData().get(position).getUse_link().getLink_linktype(), homeRecommendAdapter.getData().get(position).getUse_link().
                            getLink_value(), homeRecommendAdapter.getData().get(position).getUse_link().getLink_extend(), "all");
                }

            }
        });
        homeRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_lingj:
                    if (PrefsStore.getLoginStore().getBoolean("islogin")) {
                        request.claimCoupon(homeRecommendAdapter.getData().get(position).getId(), new ModuleIndexCallback(this));
                    } else {
                        ARouter.getInstance().build("/login/login").navigation();
                    }

                    break;
                case R.id.tv_shiyong:
                    //去使用
                    LinkRouter.openLink(activity, homeRecommendAdapter.getData().get(position).getUse_link().getLink_shoptype(), homeRecommendAdapter.getData().get(position).getUse_link().getLink_linktype(), homeRecommendAdapter.getData().get(position).getUse_link().getLink_value()
                            , homeRecommendAdapter.getData().get(position).getUse_link().getLink_extend(), "all");

                    break;
                case R.id.iv_buy:

                    if ("1".equals(homeRecommendAdapter.getData().get(position).getIs_det())) {
                        //商品详情
                        request.loadGoodsDetail(homeRecommendAdapter.getData().get(position).getId(), homeRecommendAdapter.getData().get(position).getGg_ids(), homeRecommendAdapter.getData().get(position).getShopid(),
                                new GoodsInfoCallback(this, position));
                    } else {
                        //加入购物车
                        ToastUtils2.setGravity(Gravity.CENTER, 0, 0);
                        if (EmptyUtils.isNotEmpty(homeRecommendAdapter.getData().get(position).getShopid())) {
                            CartHelper.addToCart(getContext(), BaseApplication.gson, homeRecommendAdapter.getData().get(position).getShopid(), homeRecommendAdapter.getData().get(position).getId(), "", false, 1, false, ctId, request);
                        } else {
                            ToastUtils2.show("");
                        }
                    }
                    break;
                case R.id.ll_shop:
                case R.id.tv_shop_name:
                    if (!"0".equals(homeRecommendAdapter.getData().get(position).getShopid())) {

                        ARouter.getInstance().build("/homeservice/shophome").withString("", homeRecommendAdapter.getData().get(position).getShopid()).navigation();
                    }

                    break;
                default:
                    break;
            }
        });

        shopType = getArguments().getString("type");
        request = new MallApi();


        FilterDialog filterDialog = new FilterDialog(getActivity());
        filterDialog.build();
        filterDialog.setCancelOnOutside(true);
        filterPresenter = filterDialog;
        filterDialog.setCallback(this);

        ivClose.setOnClickListener(v -> {
            llPosition.setVisibility(View.GONE);
        });

        //两天内不重复请求定位权限
        long inquiryTime = PrefsStore.getLoginStore().getLong("LOCATION_PERMISSION_INQUIRY_TIME", 0L);
        if (!PrefsStore.getLoginStore().getBoolean("verify") && (inquiryTime == 0L || System.currentTimeMillis() - inquiryTime > 172800000L)) {
            requestLocation();
        } else {
            updateAddress(new LocationEventBean("", 0.0, 0.0, "", true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                requestLocation();
                break;
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    cityChange = false;
                    refreshLocation(true);
                }
                break;
            case 10001:
                if (data != null) {
                    String city = data.getStringExtra("city");
                    String adcode = data.getStringExtra("adcode");
                    String lat = data.getStringExtra("lat");
                    String lng = data.getStringExtra("lng");

                    PrefsStore.getLoginStore().putString2("ccity", city);
                    PrefsStore.getLoginStore().putString2("cadcode", adcode);
                    PrefsStore.getLoginStore().putString2("clatitude", lat);
                    PrefsStore.getLoginStore().putString2("clongitude", lng);

                    cityChange = false;
                    refreshLocation(true);
                }
                break;

            case 1025:
                boolean isPermission = XXPermissions.isGranted(getActivity(), permissionLists);

                if (isPermission) {
                    LocationHelper2.requestLocation(getActivity(), true);
                } else {
                    //通知首页
                    EventBus.getDefault().postSticky(new LocationEventBean("", 0.0, 0.0, "", true));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.exchangeMoney) {
            ARouter.getInstance()
                    .build("/ixsanix/mall/activity/IxsaNixMainActivity")
                    .withInt("fragmentIndex", 2)
                    .navigation(getContext(), new LoginInterruptCallback());
        } else if (id == R.id.balance) {
            ARouter.getInstance()
                    .build("/gho2o/mine/wallet")
                    .navigation(getContext(), new LoginInterruptCallback());
        } else if (id == R.id.coupon) {
            ARouter.getInstance()
                    .build("")
                    .navigation(getContext(), new LoginInterruptCallback());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBadge();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener);
        hideLoading();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            cityChange = false;
            refreshLocation(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible() && isShow) {
            refreshLocation(true);
            isShow = false;
        }
    }

    public final void handleIndexData(String data) {
        IndexDataListBean indexDataListBean = GsonHelper.fromJson(data, IndexDataListBean.class);
        HomeListHelper.applyLayoutManager(listRecyclerView, itemDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, indexDataListBean.getMsg().getDatalist());
        if (pageNo > 1) {
            if (indexDataListBean.getMsg().getDatalist().size() > 0) {
                homeRecommendAdapter.addData(indexDataListBean.getMsg().getDatalist());
            } else {
                pageNo--;
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

        } else {
            if ((EmptyUtils.isNotEmpty(indexDataListBean.getMsg().getDatalist()))) {
                homeRecommendAdapter.setNewData(indexDataListBean.getMsg().getDatalist());
                if (indexDataListBean.getMsg().getDatalist().size() < 10) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                homeRecommendAdapter.setNewData(null);

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(PositionBean message) {
        isShow = true;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateAddress(LocationEventBean messageBean) {

        if (isEntering) {
            return;
        }

        if (EmptyUtils.isNotEmpty(messageBean) && EmptyUtils.isNotEmpty(messageBean.getAdCode())) {
            if (messageBean.isIsmain()) {
                adCode = messageBean.getAdCode();
                shopType = getArguments().getString("type");
                lat = messageBean.getLat();
                lng = messageBean.getLng();
                LogUtil.log(adCode + shopType + lat + lng);
                showLoading();
                isShowLoading = true;
                request = new MallApi();
                request.loadModuleIndex(shopType, adCode, lat, lng, new DefaultCallback() {
                    @Override
                    public void onException(ApiException e) {
                        Log.e("", e.getMessage());

                        showErrorState(e.getCode());
                        hideLoading();
                        mErrorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isVisible()) {
                            ToastUtils2.show(errorMsg);
                        }

                    }

                    @Override
                    public void onSuccess(String data) {

                        //定位成功后清除手选城市并刷新首页
                        cityChange = true;
                        handleHomePage(data, false);

                        updateLocationBar(adCode, PrefsStore.getLoginStore().getStringOrEmpty("city"), messageBean.getAddress());
                    }

                    @Override
                    public void finish() {
                        Log.e("", "WANCHENG");
                        hideLoading();
                        super.finish();
                    }
                });

            }
        } else if (messageBean.isIsmain()) {
            if (!EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) && !EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("adcode"))) {
                activity.startActivity(new Intent(activity, LocationErrorActivity.class));
            } else {
                initLocationAndLoad();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePage(EventChangePage event) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.hide(fragment);
        }
        transaction.show(fragments.get(event.getPosition()));

        transaction.commitAllowingStateLoss();
    }

    public final void initializeBadge() {
        V2TIMManager.getConversationManager().addConversationListener(unreadListener);
        loadUnreadCount();
    }

    public final void scrollToRecommend() {
        LogUtil.log("scrollToTop");
        if (EmptyUtils.isNotEmpty(nestedScrollView)) {
            nestedScrollView.smoothScrollTo(0, listRecyclerView.getTop() - AppUtil.getStatusBarHeight(getActivity()) - AppUtil.dpToPx(110.0F));
        } else if (EmptyUtils.isNotEmpty(mAppBarLayout)) {
            mAppBarLayout.setExpanded(false);
        }
    }

    public void showLoading() {
        if (!isShowLoading) {
            return;
        }

        if (loadingDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.baselib_loading_view, null);
            loadingImageView = (ImageView) view.findViewById(R.id.iv_loading_progress);
            AnimationDrawable background = (AnimationDrawable) ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.progressbar);
            loadingAnimation = background;
            if (loadingImageView != null) {
                loadingImageView.setImageDrawable(background);
            }

            loadingDialog = new Dialog(getActivity(), R.style.baselib_MyDialogStyle);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingDialog.setContentView(view, params);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
            loadingAnimation.start();
        }
    }

    public final void openSearchAddress() {
        Postcard postcard = ARouter.getInstance().build("/map/searchaddress");
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, 1003);
    }

    public final void requestHomePage(boolean isChooseCity) {
        //请求首页数据
        showLoading();
        isShowLoading = true;
        request.loadModuleIndex(shopType, adCode, lat, lng, new DefaultCallback() {
            @Override
            public void onException(ApiException e) {
                Log.e("", e.getMessage());

                showErrorState(e.getCode());
                hideLoading();
                mErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String errorMsg) {
                if (isVisible()) {
                    ToastUtils2.show(errorMsg);
                }
            }

            @Override
            public void onSuccess(String data) {
                hideLoading();
                handleHomePage(data, isChooseCity);
            }

            @Override
            public void finish() {
                hideLoading();
            }
        });
    }

    public void refreshLocation(boolean isChooseCity) {
        LogUtil.log("sethttp", "isChooseCity-----" + isChooseCity);
        if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) && EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            //两秒后再检查定位结果
            Handler dialogDismiss = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message message) {
                    if (EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("adcode")) && EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
                        activity.startActivity(new Intent(activity, LocationErrorActivity.class));
                    } else {
                        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
                            adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
                            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress"))) {
                                lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
                                lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
                            } else {
                                lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                                lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
                            }

                        } else {
                            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                            lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                            lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
                        }

                        if ("market".equals(shopType) || "waimai".equals(shopType) || "service".equals(shopType)) {
                            adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                            lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                            lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
                        }

                        //请求首页数据
                        requestHomePage(isChooseCity);
                    }

                    return false;
                }
            });
            dialogDismiss.sendEmptyMessageDelayed(0, 2000L);
        } else {
            if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
                adCode = PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
                lat = PrefsStore.getLoginStore().getStringOrEmpty("clatitude");
                lng = PrefsStore.getLoginStore().getStringOrEmpty("clongitude");
            } else {
                adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
            }
            if (("market".equals(shopType) || "waimai".equals(shopType) || "service".equals(shopType)) && !isChooseCity) {
                adCode = PrefsStore.getLoginStore().getStringOrEmpty("adcode");
                lat = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
                lng = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
            }
            requestHomePage(isChooseCity);
        }
    }

    public final void loadUnreadCount() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long unreadCount) {
                PictureThreadUtils.runOnUiThread(() -> unreadListener.onTotalUnreadMessageCountChanged(unreadCount));
            }

            @Override
            public void onError(int code, String desc) {
                if (messageLogo != null) {
                    messageLogo.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void requestLocation() {
        //请求一次后，记录时间
        PrefsStore.getLoginStore().putLong2("LOCATION_PERMISSION_INQUIRY_TIME", System.currentTimeMillis());

        if (XXPermissions.isGranted(app, permissionLists)) {
            showLoading();
            LocationHelper2.requestLocation(getActivity(), true);
        } else {
            XXPermissions.with(this).permission(permissionLists).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    updateAddress(new LocationEventBean("", 0.0, 0.0, "", true));
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    showLoading();
                    LocationHelper2.requestLocation(getActivity(), true);
                }
            });
        }
    }

    public final void setupRefresh() {
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                pageNo = 1;
                refreshLayout.resetNoMoreData();
                initLocationAndLoad();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                pageNo++;
                refreshLayout.finishLoadMore();
                request.loadPagedList(loadUrl, "", "", "", ctId, filterParams, pageNo, lat, lng, new DefaultCallback() {
                    @Override
                    public void onException(ApiException e) {
                        pageNo--;
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        showToast(errorMsg);
                        pageNo--;
                    }

                    @Override
                    public void onSuccess(String data) {
                        handleIndexData(data);
                    }
                });
            }
        });
    }

    public final void updateSortIcons(int index) {
        //重置上下拉按钮状态
        if (EmptyUtils.isNotEmpty(imageViewSortUp)) {
            if (colorType == 1) {
                imageViewSortUp.setImageResource(R.mipmap.icon_slat_up_hui);
                imageViewSortDown.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                imageViewSortUp.setImageResource(R.mipmap.iv_up);
                imageViewSortDown.setImageResource(R.mipmap.iv_down);
            }
        }
        if (EmptyUtils.isNotEmpty(imageViewSortDown2)) {
            if (colorType == 1) {
                imageViewSortUp2.setImageResource(R.mipmap.icon_slat_up_hui);
                imageViewSortDown2.setImageResource(R.mipmap.iv_usershop_xia);
            } else {
                imageViewSortUp2.setImageResource(R.mipmap.iv_up);
                imageViewSortDown2.setImageResource(R.mipmap.iv_down);
            }
        }
        filterTabView.updateTab(index);
        if (EmptyUtils.isNotEmpty(filterTabView2)) {
            filterTabView2.updateTab(index);
        }
    }

    public void retry() {
        initLocationAndLoad();
    }

    @Override
    public void onTabClick(int position) {
        scrollToRecommend();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
            loadingDialog.dismiss();
        }
    }

    //头部的style
    public final void handleHomePage(String data, boolean isChooseCity) {

        MainpageOneBean mainPageOneBean = GsonHelper.fromJson(data, MainpageOneBean.class);
        MainpageOneBean.MsgBean msg = mainPageOneBean.getMsg();
        if (EmptyUtils.isNotEmpty(msg)) {
            openCityText = msg.getOpencity_text();
        }


        if (EmptyUtils.isNotEmpty(msg) && !msg.isOpencity()) {
            showErrorState(100);
            if (isVisible()) {
                ToastUtils2.show("\u5f53\u524d\u57ce\u5e02\u672a\u5f00\u901a");
            }
            mErrorView.setVisibility(View.VISIBLE);
            return;
        }
        if (EmptyUtils.isEmpty2(msg) || EmptyUtils.isEmpty2(msg.getPageinfo()) || EmptyUtils.isEmpty2(msg.getPageinfo().getHeader()) || EmptyUtils.isEmpty2(msg.getPageinfo().getHeader().getType())) {
            if (isVisible()) {
                ToastUtils2.show("");
            }
            showErrorState(100);
            mErrorView.setVisibility(View.VISIBLE);
            return;
        }
        mErrorView.setVisibility(View.GONE);
        frameHome.removeAllViews();

        if (cityChange) {
            PrefsStore.getLoginStore().remove2("cadcode");
            PrefsStore.getLoginStore().remove2("ccity");
            PrefsStore.getLoginStore().remove2("clatitude");
            PrefsStore.getLoginStore().remove2("clongitude");
            PrefsStore.getLoginStore().remove2("caddress");

            cityChange = false;
        }
        ctId = msg.getCtid();

        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))) {
            PrefsStore.getLoginStore().putString2("cadcode", ctId);
        }
        PrefsStore.getLoginStore().putString2("adcode", ctId);
        PrefsStore.getLoginStore().putString2("city", msg.getCtname());


        //头部信息
        if (msg.getPageinfo() != null) {
            fragments.clear();
            bannerImages.clear();
            if (EmptyUtils.isNotEmpty(msg.getPageinfo().getBackgroudcolor()))
                frameHome.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getBackgroudcolor()));
            if (EmptyUtils.isNotEmpty(msg.getPageinfo().getHeader().getImset())) {
                messageCanShow = msg.getPageinfo().getHeader().getImset().isCanshow();
                messageUrl = msg.getPageinfo().getHeader().getImset().getUrl();
            }

            shopType = msg.getPageinfo().getShoptype();
            PrefsStore.getLoginStore().putString2("messCenter", messageUrl);
            PrefsStore.getLoginStore().putBoolean2("messCan", messageCanShow);

            if ("beltanex".equals(shopType)) {
                EventBus.getDefault().post(new EmptyBean());
                return;
            }
            msg.getPageinfo().getFooter().setCtid(ctId);

            if ("all".equals(getArguments().getString("type"))) {
                EventBus.getDefault().post(msg.getPageinfo().getFooter());
            }

            LogUtil.log("headstyle", msg.getPageinfo().getHeader().getType());

            if ("headstyle1".equals(msg.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstyleone, null, false);
                frameHome.addView(view);
                nestedScrollView = view.findViewById(R.id.scrollView);
                ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
                ImageView iv_down = view.findViewById(R.id.iv_down);
                ImageView iv_message = view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);


                ImageView iv_message_one = view.findViewById(R.id.iv_message_two);
                ImageView iv_location = view.findViewById(R.id.iv_location);
                LinearLayout ll_position = view.findViewById(R.id.ll_position);
                LinearLayout ll_header = view.findViewById(R.id.ll_header);
                //头部搜索栏
                TextView tv_position = view.findViewById(R.id.tv_position);
                TextView tv_position_one = view.findViewById(R.id.tv_position_two);
                TextView tv_title = view.findViewById(R.id.tv_hint);
                TextView tv_title_one = view.findViewById(R.id.tv_hint_two);

                RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
                RelativeLayout rl_hot_one = view.findViewById(R.id.rl_hot_two);
                RelativeLayout rl_search = view.findViewById(R.id.rl_search_bg);
                View view_kong = view.findViewById(R.id.view);
                ImageView iv_search = view.findViewById(R.id.iv_search_bg);
                MyLinearlayout ll_hot = view.findViewById(R.id.ll_hot);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerView_mod = view.findViewById(R.id.recycle_view_mod);

                LinearLayout ll_menu = view.findViewById(R.id.ll_menu);
                RCRelativeLayout banner_rl = view.findViewById(R.id.rl_banner);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                RelativeLayout toolbar2 = view.findViewById(R.id.toolbar_two);
                ImageView iv_bg = view.findViewById(R.id.iv_bg);
                View view_bg = view.findViewById(R.id.view_bg);


                RecyclerView recycleView_type_two = view.findViewById(R.id.recycle_view_type);
                RecyclerView recycleView_type_one = view.findViewById(R.id.recycle_view_type_two);

                RecyclerView recyclerView_list_one = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                ((LinearLayout.LayoutParams) banner_rl.getLayoutParams()).height = AppUtil.getScreenWidth(getContext()) * 39 / 100;
                filterTabView = view.findViewById(R.id.ftb_filter);
                rlFilter = view.findViewById(R.id.rl_filter);
                filterTabView2 = view.findViewById(R.id.ftb_filter_two);
                rlFilter2 = view.findViewById(R.id.rl_filter_two);
                ArcView arcView = view.findViewById(R.id.arc_view);
                refreshLayout.setEnableLoadMore(false);

                toolbar2.setPadding(AppUtil.dpToPx(12.0F), AppUtil.getStatusBarHeight(activity), AppUtil.dpToPx(12.0F)
                        , AppUtil.dpToPx(5.0F));


                tv_position.setText(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress")) ? PrefsStore.getLoginStore().getStringOrEmpty("caddress") : PrefsStore.getLoginStore().getStringOrEmpty("address"));
                tv_position_one.setText(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress")) ? PrefsStore.getLoginStore().getStringOrEmpty("") : PrefsStore.getLoginStore().getStringOrEmpty(""));
                //切换地址
                tv_position_one.setOnClickListener(v -> openSearchAddress());
                ll_position.setOnClickListener(v -> openSearchAddress());
                iv_down.setOnClickListener(v -> openSearchAddress());
                tv_position.setOnClickListener(v -> {
                    openSearchAddress();
                });
                iv_location.setOnClickListener(v -> {
                    openSearchAddress();
                });
                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
                iv_message_one.setOnClickListener(v -> ChatRouter.openConversationList());

                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                rl_hot_one.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());

                int jiChu = AppUtil.dpToPx(210.0F);

                if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                    LogUtil.log(pageName, "getSuccess----2\u65e0\u80cc\u666f");
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    ll_header.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    arcView.setBgColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    toolbar2.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    rl_search.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));

                    ImmersionBar.with(this).titleBar(toolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();

                    view_kong.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + 15;
                } else {
                    LogUtil.log(pageName, "getSuccess---1\u6709\u80cc\u666f");

                    ImmersionBar.with(this).titleBar(toolbar).transparentStatusBar().init();


                    if ("1".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_search);
                    view_kong.getLayoutParams().height = AppUtil.getStatusBarHeight(activity);
                    view_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity);
                    iv_search.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(35.0F);
                    iv_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity);
                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);

                }


                if ("2".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    //搜索按钮不显示设置
                    rl_hot.setVisibility(View.GONE);
                    jiChu = jiChu - AppUtil.getActionBarHeight(activity) - AppUtil.dpToPx(30.0F);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(140.0F));
                    layoutParams.setMargins(AppUtil.dpToPxSystem(12.0F), 0, AppUtil.dpToPxSystem(12.0F), 24);
                    banner_rl.setLayoutParams(layoutParams);


                } else {
                    rl_hot.setVisibility(View.VISIBLE);
                    //热词
                    tv_title.setText(msg.getPageinfo().getHeader().getSearch_help());
                    tv_title_one.setText(msg.getPageinfo().getHeader().getSearch_help());

                    if ("1".equals(msg.getPageinfo().getHeader().getSearch_keys_show())) {

                        ll_hot.setVisibility(View.VISIBLE);
                        for (int i = 0; i < msg.getPageinfo().getHeader().getSearch_keys_value().size(); i++) {
                            TextView inflate = (TextView) getLayoutInflater().inflate(R.layout.com_item_hot_search, null);
                            inflate.setPadding(20, 5, 20, 5);
                            HeaderBean.Search_keys_value search_keys_value = msg.getPageinfo().getHeader().getSearch_keys_value().get(i);
                            inflate.setText(search_keys_value.getName());
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LinkRouter.openLink(getContext(), search_keys_value.getLink_shoptype(), search_keys_value.getLink_linktype(), EmptyUtils.isNotEmpty(search_keys_value.getLink_value()) ? search_keys_value.getLink_value() : search_keys_value.getLink_chvalue(), search_keys_value.getLink_extend(), shopType);

                                }
                            });
                            ll_hot.addView(inflate);

                        }

                    } else {
                        ll_hot.setVisibility(View.INVISIBLE);
                        jiChu = jiChu - AppUtil.dpToPx(30.0F);
                    }

                }
                //滑动
                nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        int[] ints = new int[2];
                        recycleView_type_two.getLocationOnScreen(ints);
                        int y = ints[1];
                        if (y <= AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(28.0F)) {
                            ll_menu.setVisibility(View.VISIBLE);
                        }
                        if (y > AppUtil.getStatusBarHeight(activity) + AppUtil.dpToPx(28.0F)) {
                            ll_menu.setVisibility(View.GONE);
                        }


                        int[] ints2 = new int[2];
                        rl_hot.getLocationOnScreen(ints2);
                        int y2 = ints2[1];

                        if (!"2".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                            if (y2 <= AppUtil.getStatusBarHeight(activity)) {
                                rl_search.setVisibility(View.VISIBLE);
                            }
                            if (y2 > AppUtil.getStatusBarHeight(activity)) {
                                rl_search.setVisibility(View.GONE);
                            }
                        } else if (scrollY >= AppUtil.getStatusBarHeight(activity)) {
                            toolbar2.setVisibility(View.VISIBLE);
                        } else {
                            toolbar2.setVisibility(View.GONE);
                        }
                    }
                });
                if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_show())) {
                    //轮播图不显示

                    banner_rl.setVisibility(View.GONE);
                    arcView.setVisibility(View.GONE);
                    jiChu = jiChu - AppUtil.dpToPx(60.0F);

                } else {
                    banner_rl.setVisibility(View.VISIBLE);
                    if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_style())) {

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) * 150 / 360);
                        banner_rl.setLayoutParams(layoutParams);
                        banner_rl.setRadius(0);
                    }
                    carouselData = msg.getPageinfo().getHeader().getCarouselimg_data();


                    for (Navdata navdata : carouselData) {
                        bannerImages.add(navdata.getImg());
                    }

                    banner.setOnBannerListener(this);
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerImages), msg.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(getContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                    banner.setIndicatorRadius(0);
                    banner.start();
                }


                //设置头的高
                ll_header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, jiChu));

                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, getContext(), msg.getPageinfo().getModulelist(), recyclerView_mod);

                bindListViews(recyclerView_list_one, recycleView_type_two, recycleView_type_one, mainPageOneBean);
                bindFilters(mainPageOneBean, 0);
                setupRefresh();


            } else if ("headstyle2".equals(msg.getPageinfo().getHeader().getType())) {


                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstyletwo, null, false);
                frameHome.addView(view);
                TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
                ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
                TextView tv_hot_search = (TextView) view.findViewById(R.id.tv_hot_search);
                RelativeLayout rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_message = (ImageView) view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);
                Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                Banner banner = (Banner) view.findViewById(R.id.banner);
                RecyclerView recyclerView_mod = (RecyclerView) view.findViewById(R.id.recycle_view_mod);
                LinearLayout ll_home = (LinearLayout) view.findViewById(R.id.ll_home);

                RecyclerView recycleView_type = (RecyclerView) view.findViewById(R.id.recycle_view_type);

                RecyclerView recyclerView_list = (RecyclerView) view.findViewById(R.id.recycle_view_list);
                refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
                mAppBarLayout = view.findViewById(R.id.appbar_layout);

                filterTabView = (FilterTabView) view.findViewById(R.id.ftb_filter);
                rlFilter = view.findViewById(R.id.rl_filter);


                refreshLayout.setEnableLoadMore(false);


                tv_position.setText(msg.getCtname());
                tv_position.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);

                    startActivityForResult(intent, 1003);
                });
                iv_down.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);
                    startActivityForResult(intent, 1003);
                });
                tv_hot_search.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());


                banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) / 2));
                if ("1".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    tv_hot_search.setText(msg.getPageinfo().getHeader().getSearch_help());

                } else {
                    tvTitle.setText(msg.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rl_hot.setVisibility(View.GONE);
                }
                if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_show())) {
                    //轮播图不显示
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    carouselData = msg.getPageinfo().getHeader().getCarouselimg_data();

                    for (Navdata navdata : carouselData) {
                        bannerImages.add(navdata.getImg());
                    }

                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerImages), msg.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(getContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                    banner.setIndicatorRadius(0);
                    banner.start();
                    banner.setOnBannerListener(this);
                }


                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, getContext(), msg.getPageinfo().getModulelist(), recyclerView_mod);
                bindListViews(recyclerView_list, recycleView_type, null, mainPageOneBean);

                //头部背景的初始透明度
                BigDecimal bigDecimal = new BigDecimal((100 - Integer.parseInt(msg.getPageinfo().getHeader().getBgtranslation())) * 255);
                int initialAlpha = bigDecimal.divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP).intValue();
                mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {


                    @Override

                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        int j = initialAlpha + Math.abs(i);

                        if (j < 256) {

                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), j));
                            ImmersionBar.with(ShoppingMallFragment.this).titleBar(toolbar).statusBarColor(ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), j))).init();
                        } else {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), 255));
                            ImmersionBar.with(ShoppingMallFragment.this).titleBar(toolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();
                        }
                    }
                });

                bindFilters(mainPageOneBean, 0);

                setupRefresh();
            } else if ("headstyle3".equals(msg.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstylethree, null, false);
                frameHome.addView(view);
                TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
                ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
                TextView tv_hot_search = (TextView) view.findViewById(R.id.tv_hot_search);
                RelativeLayout rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_message = (ImageView) view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);
                headerToolbar = view.findViewById(R.id.toolbar);
                ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);

                tv_position.setText(msg.getCtname());
                tv_position.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);

                    startActivityForResult(intent, 1003);
                });
                iv_down.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);
                    startActivityForResult(intent, 1003);
                });
                tv_hot_search.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                msg.getPageinfo().getHeader().getFragment().add(0, new FragmentBean(AppUtil.getString2(getContext(), R.string.s375)));
                fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                FirstFragment firstFragment = new FirstFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("ctid", this.ctId);
                bundle1.putString("shopType", shopType);
                bundle1.putString("lat", lat);
                bundle1.putString("lng", lng);
                bundle1.putSerializable("data", msg.getPageinfo());
                firstFragment.setArguments(bundle1);
                fragments.add(firstFragment);

                for (int i = 1; i < msg.getPageinfo().getHeader().getFragment().size(); i++) {
                    Fragment homeListFragment = new HomeListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("advdata", (Serializable) msg.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
                    bundle.putString("frag_id", String.valueOf(msg.getPageinfo().getHeader().getFragment().get(i).getFrag_id()));
                    bundle.putString("url", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());

                    bundle.putString("custom_flag", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
                    bundle.putString("standardimg", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
                    bundle.putString("customimgurl", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
                    bundle.putString("ctid", this.ctId);
                    bundle.putString("lat", lat);
                    bundle.putString("lng", lng);
                    bundle.putInt("position", i);
                    bundle.putString("fragment_show", msg.getPageinfo().getHeader().getFragment_show());
                    bundle.putSerializable("fragments", (Serializable) msg.getPageinfo().getHeader().getFragment());
                    if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                        bundle.putString("color", msg.getPageinfo().getHeader().getBgcolor());
                    }
                    homeListFragment.setArguments(bundle);
                    fragments.add(homeListFragment);
                    fragmentTransaction.add(R.id.ll_content, homeListFragment);

                }

                fragmentTransaction.add(R.id.ll_content, firstFragment);
                fragmentTransaction.commitAllowingStateLoss();


                if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                    headerToolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    if (isVisible()) {
                        ImmersionBar.with(this).titleBar(headerToolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();
                    } else {
                        pendingStatusBarColor = msg.getPageinfo().getHeader().getBgcolor();
                    }
                } else {
                    ImmersionBar.with(this).transparentStatusBar();


                    if ("1".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);

                }


                if ("1".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    tv_hot_search.setText(msg.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(msg.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rl_hot.setVisibility(View.GONE);
                }

            } else if ("headstyle4".equals(msg.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_main_header_style4, null, false);
                frameHome.addView(view);
                messageLogo = null;
                RelativeLayout headerLl = view.findViewById(R.id.rl_header);
                ImageView iv_back = view.findViewById(R.id.iv_back);
                ImageView iv_cart = view.findViewById(R.id.iv_cart);
                TextView tvHotSearch = view.findViewById(R.id.tv_hot_search);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                TextView tvType = view.findViewById(R.id.tv_type);
                RelativeLayout rl_hot = view.findViewById(R.id.rl_hot);
                nestedScrollView = view.findViewById(R.id.nsv);
                Banner banner = view.findViewById(R.id.banner);
                RCRelativeLayout banner_rl = view.findViewById(R.id.rl_banner);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                RecyclerView recyclerView_mod = view.findViewById(R.id.recycle_view_mod);

                filterTabView = view.findViewById(R.id.ftb_filter);
                rlFilter = view.findViewById(R.id.rl_filter);
                RecyclerView recycleView_type = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerView_list = (RecyclerView) view.findViewById(R.id.recycle_view_list);

                refreshLayout.setEnableLoadMore(false);

                iv_back.setColorFilter(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getRebackcolor()));
                iv_back.setOnClickListener(v -> activity.finish());
                iv_back.setColorFilter(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getRebackcolor()));

                headerLl.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                rl_hot.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getSearchbackcolor()));
                ImmersionBar.with(this).titleBar(headerLl).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();
                if ("1".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    rl_hot.setVisibility(View.VISIBLE);
                    tvHotSearch.setText(msg.getPageinfo().getHeader().getSearch_help());
                } else {
                    rl_hot.setVisibility(View.GONE);
                }
                if ("2".equals(msg.getPageinfo().getHeader().getShowcatset())) {
                    if ("2".equals(msg.getPageinfo().getHeader().getShowcatname())) {
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), "font/pingfang.TTF"));
                        tvTitle.setText(AppUtil.getString2(activity, R.string.s2204));
                    } else {
                        tvTitle.setVisibility(View.GONE);
                    }
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                if ("1".equals(msg.getPageinfo().getHeader().getShowcartset())) {
                    if ("1".equals(msg.getPageinfo().getHeader().getShowcart())) {
                        iv_cart.setVisibility(View.VISIBLE);
                        iv_cart.setColorFilter(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getCartcolor()));
                    } else {
                        iv_cart.setVisibility(View.GONE);
                    }
                } else {
                    iv_cart.setVisibility(View.GONE);
                }
                if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_show())) {
                    //轮播图不显示
                    banner.setVisibility(View.GONE);

                } else {
                    if ("1".equals(msg.getPageinfo().getHeader().getCarouselimg_style())) {
                        banner_rl.setRadius(6);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(140.0F));
                        layoutParams.setMargins(AppUtil.dpToPx(12.0F), 20, AppUtil.dpToPx(12.0F), 0);
                        banner_rl.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(155.0F));
                        layoutParams.setMargins(0, 0, 0, 0);
                        banner_rl.setLayoutParams(layoutParams);
                    }
                    banner.setVisibility(View.VISIBLE);
                    carouselData = msg.getPageinfo().getHeader().getCarouselimg_data();

                    for (Navdata navdata : carouselData) {
                        bannerImages.add(navdata.getImg());
                    }

                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerImages), msg.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(getContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                    banner.setIndicatorRadius(0);
                    banner.start();
                }
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, getContext(), msg.getPageinfo().getModulelist(), recyclerView_mod);
                bindListViews(recyclerView_list, recycleView_type, null, mainPageOneBean);
                bindFilters(mainPageOneBean, 0);

                setupRefresh();

            } else if ("headstyle5".equals(msg.getPageinfo().getHeader().getType())) {

                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstyle_five, null, false);
                frameHome.addView(view);

                nestedScrollView = view.findViewById(R.id.scrollView);
                ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);
                ImageView iv_down = view.findViewById(R.id.iv_down);
                ImageView iv_message = view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);


                ImageView iv_message_one = view.findViewById(R.id.iv_message_two);

                LinearLayout ll_header = view.findViewById(R.id.ll_header);
                //头部搜索栏
                TextView tv_position = view.findViewById(R.id.tv_position);
                TextView tv_position_one = view.findViewById(R.id.tv_position_two);
                TextView tv_title = view.findViewById(R.id.tv_hint);
                TextView tv_title_one = view.findViewById(R.id.tv_hint_two);

                LinearLayout ll_search = view.findViewById(R.id.rl_search);
                LinearLayout ll_search_two = view.findViewById(R.id.rl_search_two);


                LinearLayout ll_hot = view.findViewById(R.id.ll_hot);
                RecyclerView recycle_view_hot = view.findViewById(R.id.recycle_view_hot);

                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerView_mod = view.findViewById(R.id.recycle_view_mod);

                LinearLayout ll_menu = view.findViewById(R.id.ll_menu);
                RCRelativeLayout banner_rl = view.findViewById(R.id.rl_banner);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                RelativeLayout toolbar2 = view.findViewById(R.id.toolbar_two);
                ImageView iv_bg = view.findViewById(R.id.iv_bg);
                View view_bg = view.findViewById(R.id.view_bg);


                RecyclerView recycleView_type_two = view.findViewById(R.id.recycle_view_type);
                RecyclerView recycleView_type_one = view.findViewById(R.id.recycle_view_type_two);

                RecyclerView recyclerView_list_one = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                ArcView arc_view = view.findViewById(R.id.arc_view);
                filterTabView = view.findViewById(R.id.ftb_filter);
                rlFilter = view.findViewById(R.id.rl_filter);
                filterTabView2 = view.findViewById(R.id.ftb_filter_two);
                rlFilter2 = view.findViewById(R.id.rl_filter_two);

                refreshLayout.setEnableLoadMore(false);

                tv_position.setText(msg.getCtname());
                tv_position_one.setText(msg.getCtname());
                //切换城市
                tv_position.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);

                    startActivityForResult(intent, 1003);
                });
                tv_position_one.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);

                    startActivityForResult(intent, 1003);
                });
                iv_down.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, ChooseCityActivity.class);
                    startActivityForResult(intent, 1003);
                });

                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
                iv_message_one.setOnClickListener(v -> ChatRouter.openConversationList());

                ll_search.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                ll_search_two.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());

                view_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity);


                AppUtil.dpToPx(210.0F);


                if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    ll_header.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    arc_view.setBgColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));
                    toolbar2.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));

                    ImmersionBar.with(this).titleBar(toolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();

                } else {
                    ImmersionBar.with(this).titleBar(toolbar).transparentStatusBar().init();


                    if ("1".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    iv_bg.getLayoutParams().height = AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity);

                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);
                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).into(iv_bg);
                }
                int sousuoGao;
                if ("2".equals(msg.getPageinfo().getHeader().getSearch_btn())) {

                    ll_search.setVisibility(View.GONE);

                    ll_search_two.setVisibility(View.GONE);
                    arc_view.setVisibility(View.GONE);
                    ll_hot.setVisibility(View.GONE);
                    sousuoGao = AppUtil.getActionBarHeight(activity);


                } else {
                    ll_search.setVisibility(View.VISIBLE);
                    //热词
                    tv_title.setText(msg.getPageinfo().getHeader().getSearch_help());
                    tv_title_one.setText(msg.getPageinfo().getHeader().getSearch_help());
                    sousuoGao = AppUtil.getActionBarHeight(activity);

                    if ("1".equals(msg.getPageinfo().getHeader().getSearch_keys_show())) {
                        SearchKeyAdapter searchAdapter = new SearchKeyAdapter(R.layout.com_item_hot_search_five, msg.getPageinfo().getHeader().getSearch_keys_value(), msg.getPageinfo().getHeader().getSearch_keys_value().size());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycle_view_hot.setLayoutManager(linearLayoutManager);
                        recycle_view_hot.setAdapter(searchAdapter);
                        ll_hot.setVisibility(View.VISIBLE);
                        recycle_view_hot.setNestedScrollingEnabled(false);
                        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

                                LinkRouter.openLink(getContext(), searchAdapter.getData().get(i).getLink_shoptype(), searchAdapter.getData().get(i).getLink_linktype(), EmptyUtils.isNotEmpty(searchAdapter.getData().get(i).getLink_value()) ? searchAdapter.getData().get(i).getLink_value() : searchAdapter.getData().get(i).getLink_chvalue(), searchAdapter.getData().get(i).getLink_extend(), shopType);
                            }
                        });
                        sousuoGao = AppUtil.getActionBarHeight(activity) + AppUtil.dpToPx(40.0F);

                    } else {
                        ll_hot.setVisibility(View.GONE);

                    }

                }
                //滑动
                nestedScrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
                    @Override
                    public void onAnimationScroll(float f) {
                        int[] ints = new int[2];
                        recycleView_type_two.getLocationOnScreen(ints);
                        int y = ints[1];


                        if (y <= AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity)) {
                            ll_menu.setVisibility(View.VISIBLE);
                        }
                        if (y > AppUtil.getStatusBarHeight(activity) + AppUtil.getActionBarHeight(activity)) {
                            ll_menu.setVisibility(View.GONE);
                        }


                        int[] ints2 = new int[2];
                        ll_search.getLocationOnScreen(ints2);
                        int y2 = ints2[1];//搜索y位置

                        if (f != 0.0F) {

                            toolbar2.setVisibility(View.VISIBLE);

                        } else {
                            toolbar2.setVisibility(View.GONE);

                        }

                    }

                    @Override
                    public void onScrollChanged(int i, int i1, int i2, int i3) {

                    }
                });


                if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_show())) {

                    //轮播图不显示
                    banner_rl.setVisibility(View.GONE);
                    arc_view.setVisibility(View.GONE);

                } else {
                    banner_rl.setVisibility(View.VISIBLE);
                    arc_view.setVisibility(View.VISIBLE);
                    sousuoGao = sousuoGao + AppUtil.dpToPx(80.0F);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) * 150 / 360);
                    if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_style())) {
                        layoutParams.setMargins(0, 0, 0, 0);
                        banner_rl.setRadius(0);

                    } else {
                        layoutParams.setMargins(AppUtil.dpToPx(12.0F), 0, AppUtil.dpToPx(12.0F), 0);

                    }


                    banner_rl.setLayoutParams(layoutParams);
                    carouselData = msg.getPageinfo().getHeader().getCarouselimg_data();


                    for (Navdata navdata : carouselData) {
                        bannerImages.add(navdata.getImg());
                    }
                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerImages), msg.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(getContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                    banner.setIndicatorRadius(0);
                    banner.start();
                    banner.setOnBannerListener(this);
                }

                //设置资产卡片
                bindCapitalCard(view, msg.getPageinfo().getAsset_card_show());
                //设置头的高
                ll_header.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sousuoGao));
                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, getContext(), msg.getPageinfo().getModulelist(), recyclerView_mod);
                bindListViews(recyclerView_list_one, recycleView_type_two, recycleView_type_one, mainPageOneBean);
                bindFilters(mainPageOneBean, 0);

                setupRefresh();

            } else if ("headstyle6".equals(msg.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstyle_six, null, false);
                frameHome.addView(view);
                TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
                ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
                TextView tv_hot_search = (TextView) view.findViewById(R.id.tv_hot_search);
                RelativeLayout rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_message = (ImageView) view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);
                Toolbar toolbar = view.findViewById(R.id.toolbar);
                Banner banner = view.findViewById(R.id.banner);
                RecyclerView recyclerView_mod = view.findViewById(R.id.recycle_view_mod);

                LinearLayout ll_home = view.findViewById(R.id.ll_home);
                RecyclerView recyclerView_type = view.findViewById(R.id.recycle_view_type);
                RecyclerView recyclerView_list = view.findViewById(R.id.recycle_view_list);
                refreshLayout = view.findViewById(R.id.smart_refresh);
                mAppBarLayout = view.findViewById(R.id.appbar_layout);

                filterTabView = (FilterTabView) view.findViewById(R.id.ftb_filter);
                rlFilter = view.findViewById(R.id.rl_filter);


                refreshLayout.setEnableLoadMore(false);


                if (EmptyUtils.isNotEmpty(ColorUtil.parseColorOrDefault(msg.getPageinfo().getBackgroudcolor()))) {
                    recyclerView_mod.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getBackgroudcolor()));
                }
                tv_position.setText(AppUtil.getString2(getContext(), R.string.com_s353) + (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress")) ? PrefsStore.getLoginStore().getStringOrEmpty("caddress") : PrefsStore.getLoginStore().getStringOrEmpty("address")));
                tv_position.setOnClickListener(v -> {
                    openSearchAddress();
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(AppUtil.dpToPx(12.0F), AppUtil.getActionBarHeight(getContext()) + 38, 0, 0);
                tv_position.setLayoutParams(layoutParams);
                iv_down.setOnClickListener(v -> {
                    openSearchAddress();
                });
                tv_hot_search.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());


                banner.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getScreenWidth(activity) / 2));
                if ("1".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    tv_hot_search.setText(msg.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(msg.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rl_hot.setVisibility(View.GONE);
                }
                if ("2".equals(msg.getPageinfo().getHeader().getCarouselimg_show())) {
                    //轮播图不显示
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                    carouselData = msg.getPageinfo().getHeader().getCarouselimg_data();

                    for (Navdata navdata : carouselData) {
                        bannerImages.add(navdata.getImg());
                    }

                    banner.setAdapter(new ImageBannerAdapter(DataBean.getData(bannerImages), msg.getPageinfo().getHeader().getCarouselimg_fill()));
                    banner.setIndicator(new RectangleIndicator(getContext()));
                    banner.setIndicatorSpace(BannerUtils.dp2px(4.0F));
                    banner.setIndicatorRadius(0);
                    banner.start();
                    banner.setOnBannerListener(this);
                }


                HomeListHelper.setupPageAdapter("", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ? PrefsStore.getLoginStore().getStringOrEmpty("cadcode") : PrefsStore.getLoginStore().getStringOrEmpty("adcode"), this, getContext(), msg.getPageinfo().getModulelist(), recyclerView_mod);

                bindListViews(recyclerView_list, recyclerView_type, null, mainPageOneBean);


                //头部背景的初始透明度
                BigDecimal bigDecimal = new BigDecimal((100 - Integer.parseInt(msg.getPageinfo().getHeader().getBgtranslation())) * 255);
                int initialAlpha = bigDecimal.divide(BigDecimal.valueOf(100L), 2, BigDecimal.ROUND_HALF_UP).intValue();
                mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        int j = initialAlpha + Math.abs(i);

                        if (j < 256) {

                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), j));
                            ImmersionBar.with(ShoppingMallFragment.this).titleBar(toolbar).statusBarColor(ColorUtil.toHexString(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), j))).init();
                        } else {
                            toolbar.setBackgroundColor(ColorUtil.withAlpha(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()), 255));
                            ImmersionBar.with(ShoppingMallFragment.this).titleBar(toolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();
                        }
                        if (Math.abs(i) > 10) {
                            tv_position.setVisibility(View.GONE);
                        } else {
                            tv_position.setVisibility(View.VISIBLE);

                        }
                    }
                });
                bindFilters(mainPageOneBean, 0);

                setupRefresh();

            } else if ("headstyle7".equals(msg.getPageinfo().getHeader().getType())) {
                View view = LayoutInflater.from(activity).inflate(R.layout.app_layout_headstyle_seven, null, false);
                frameHome.addView(view);
                TextView tv_position = (TextView) view.findViewById(R.id.tv_position);
                ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
                TextView tv_hot_search = (TextView) view.findViewById(R.id.tv_hot_search);
                RelativeLayout rl_hot = (RelativeLayout) view.findViewById(R.id.rl_hot);
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                ImageView iv_message = (ImageView) view.findViewById(R.id.iv_message);
                messageLogo = view.findViewById(R.id.message_red_dot);
                Toolbar toolbar = view.findViewById(R.id.toolbar);

                ImageView iv_header_bg = view.findViewById(R.id.iv_header_bg);


                tv_position.setText(EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("caddress")) ? PrefsStore.getLoginStore().getStringOrEmpty("caddress") : PrefsStore.getLoginStore().getStringOrEmpty("address"));
                tv_position.setSelected(true);
                //地址文字渐变色
                LinearGradient mLinearGradient = new LinearGradient(0f, 0f, tv_position.getPaint().getTextSize() * tv_position.getText().length(), 0f, Color.parseColor(""), Color.parseColor(""), Shader.TileMode.CLAMP);
                tv_position.getPaint().setShader(mLinearGradient);
                tv_position.invalidate();

                tv_position.setOnClickListener(v -> {
                    openSearchAddress();
                });
                iv_down.setOnClickListener(v -> {
                    openSearchAddress();
                });
                tv_hot_search.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                iv_message.setOnClickListener(v -> ChatRouter.openConversationList());
                rl_hot.setOnClickListener(v -> ARouter.getInstance().build("/common/searchgoods").withString("type", shopType).navigation());


                msg.getPageinfo().getHeader().getFragment().add(0, new FragmentBean(AppUtil.getString2(getContext(), R.string.s375)));
                fragmentManager = getChildFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                FirstFragment firstFragment = new FirstFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("ctid", this.ctId);
                bundle1.putString("shopType", shopType);
                bundle1.putString("lat", lat);
                bundle1.putString("lng", lng);
                bundle1.putSerializable("data", msg.getPageinfo());
                firstFragment.setArguments(bundle1);
                fragments.add(firstFragment);


                Fragment homeListFragment = null;
                for (int i = 0; i < msg.getPageinfo().getHeader().getFragment().size(); i++) {

                    if (EmptyUtils.isNotEmpty(msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info())) {
                        Bundle bundle = null;
                        homeListFragment = new HomeListFragment();
                        bundle = new Bundle();
                        bundle.putSerializable("advdata", (Serializable) msg.getPageinfo().getHeader().getFragment().get(i).getAdvdata());
                        bundle.putString("frag_id", String.valueOf(msg.getPageinfo().getHeader().getFragment().get(i).getFrag_id()));
                        bundle.putString("url", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getPageurl());

                        bundle.putString("custom_flag", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustom_flag());
                        bundle.putString("standardimg", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getStandardimg());
                        bundle.putString("customimgurl", msg.getPageinfo().getHeader().getFragment().get(i).getFrag_info().getCustomimgurl());
                        bundle.putString("ctid", this.ctId);
                        bundle.putString("lat", lat);
                        bundle.putString("lng", lng);
                        homeListFragment.setArguments(bundle);
                        bundle.putInt("position", i);
                        bundle.putString("fragment_show", msg.getPageinfo().getHeader().getFragment_show());
                        bundle.putSerializable("fragments", (Serializable) msg.getPageinfo().getHeader().getFragment());
                        if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                            bundle.putString("color", msg.getPageinfo().getHeader().getBgcolor());
                        }
                        homeListFragment.setArguments(bundle);
                        fragments.add(homeListFragment);
                        fragmentTransaction.add(R.id.ll_content, homeListFragment);
                    }
                }
                fragmentTransaction.add(R.id.ll_content, firstFragment);
                fragmentTransaction.commitAllowingStateLoss();


                if ("2".equals(msg.getPageinfo().getHeader().getBgimg_show())) {
                    toolbar.setBackgroundColor(ColorUtil.parseColorOrDefault(msg.getPageinfo().getHeader().getBgcolor()));

                    ImmersionBar.with(this).titleBar(toolbar).statusBarColor(msg.getPageinfo().getHeader().getBgcolor()).init();
                } else {
                    ImmersionBar.with(this).transparentStatusBar();


                    if ("1".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.FIT_XY);
                    } else if ("2".equals(msg.getPageinfo().getHeader().getBgimg_fill())) {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER);
                    } else {
                        iv_header_bg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    Glide.with(activity).load(msg.getPageinfo().getHeader().getBgimg_imgurl()).apply(options).into(iv_header_bg);

                }


                if ("1".equals(msg.getPageinfo().getHeader().getSearch_btn())) {
                    tvTitle.setVisibility(View.GONE);
                    rl_hot.setVisibility(View.VISIBLE);
                    tv_hot_search.setText(msg.getPageinfo().getHeader().getSearch_help());
                } else {
                    tvTitle.setText(msg.getPageinfo().getHeader().getTitle());
                    tvTitle.setVisibility(View.VISIBLE);
                    rl_hot.setVisibility(View.GONE);
                }

            } else {
                if (isVisible()) {
                    ToastUtils2.show("");
                }
                //头部信息异常
                showErrorState(100);
                mErrorView.setVisibility(View.VISIBLE);
            }


            loadUnreadCount();

            if (EmptyUtils.isNotEmpty(filterTabView2)) {
                filterTabView2.setOnSelectResultListener(this);
            }

            if (EmptyUtils.isNotEmpty(filterTabView)) {

                filterTabView.setOnSelectResultListener(this);
            }
        }
    }

    public final void showErrorState(int code) {
        messageLogo = null;

        switch (code) {
            case 1009:
            case 1002:
                tvRefresh.setText(AppUtil.getAppString(R.string.baselib_s303));
                tvTitle.setText(AppUtil.getAppString(R.string.baselib_s301));
                tvTitleTwo.setText(AppUtil.getAppString(R.string.baselib_s302));
                ivICon.setImageResource(R.mipmap.iv_net_error);

                tvRefresh.setOnClickListener(v -> {
                    retry();
                });
                break;

            case 1005:
                tvRefresh.setText(AppUtil.getAppString(R.string.baselib_s306));
                tvTitle.setText(AppUtil.getAppString(R.string.baselib_s304));
                tvTitleTwo.setText(AppUtil.getAppString(R.string.baselib_s305));
                ivICon.setImageResource(R.mipmap.iv_data_error);

                tvRefresh.setOnClickListener(v -> {
                    retry();
                });

                break;

            case 1008:
                break;

            default:

                tvRefresh.setText(AppUtil.getAppString(R.string.switch_cities));
                tvTitle.setText(AppUtil.getAppString(R.string.app_s4));
                tvTitleTwo.setText(EmptyUtils.isNotEmpty(openCityText) ? openCityText : "");
                ivICon.setImageResource(R.mipmap.iv_city_error);

                tvRefresh.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ChooseCityActivity.class);
                    intent.putExtra("type", "home");
                    startActivityForResult(intent, 10001);
                });
                break;
        }

    }

    @Override
    public void onClassCodeSelected(String mulCode) {
        //子类目
        request.loadCategoryFilter(mulCode, "", new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                ClassChildListBean classChildListBean = GsonHelper.fromJson(data, ClassChildListBean.class);
                bindChildClasses(classChildListBean);
            }

            @Override
            public void onException(ApiException e) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void onCostSelected(int index, String filterCode) {

        if (EmptyUtils.isNotEmpty(selectTabText)) {
            selectTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                    R.mipmap.iv_filter_no), null);
        }

        pageNo = 1;

        filterParams.put(filterBeans.get(index).getFilter_code(), filterCode);


        requestGoodsList(filterBeans.get(index).getFilter_code(), filterCode, (HashMap<String, String>) null);
        updateSortIcons(index);
    }

    public final void updateLocationBar(String adCode, String city, String address) {
        if (EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) && !PrefsStore.getLoginStore().getStringOrEmpty("cadcode").equals(PrefsStore.getLoginStore().getStringOrEmpty("adcode"))) {
            llPosition.setVisibility(View.VISIBLE);
            tvAddress.setText(AppUtil.getAppString(R.string.s2012) + city + "");
            tvChange.setText(AppUtil.getAppString(R.string.s2011) + city);

            tvChange.setOnClickListener(v -> {
                PrefsStore.getLoginStore().remove2("cadcode");
                PrefsStore.getLoginStore().remove2("ccity");
                PrefsStore.getLoginStore().remove2("clatitude");
                PrefsStore.getLoginStore().remove2("clongitude");
                PrefsStore.getLoginStore().remove2("caddress");

                llPosition.setVisibility(View.GONE);

                PrefsStore.getLoginStore().putString2("adcode", adCode);
                PrefsStore.getLoginStore().putString2("city", city);
                PrefsStore.getLoginStore().putString2("address", address);
                refreshLocation(false);

            });

        }
    }

    public final void bindFilters(MainpageOneBean mainPage, int position) {
        homeUtilBean = HomeListHelper.buildFilterState(filterParams, filterPresenter, getContext(), filterTabView, filterTabView2, refreshLayout, rlFilter, rlFilter2, mainPage.getMsg().getPageinfo().getListdata().getListdata_fragment(), position);
        filterBeans = homeUtilBean.getFilterBean();
        loadUrl = homeUtilBean.getLoadUrl();
        colorType = homeUtilBean.getColorType();
    }

    public final void bindListViews(RecyclerView listView, RecyclerView tabView, RecyclerView secondTabView, MainpageOneBean mainPage) {
        listRecyclerView = listView;
        bindGoodsList(mainPage, mainPage.getMsg().getPageinfo().getListdata(), tabView, secondTabView);
        if (EmptyUtils.isNotEmpty(mainPage.getMsg().getPageinfo().getListdata().getListdata_fragment())) {
            loadUrl = mainPage.getMsg().getPageinfo().getListdata().getListdata_fragment().get(0).getFrag_info().getPageurl();

        }
    }

    //绑定数据商品信息
    public final void bindGoodsList(MainpageOneBean mainPage, ListdataBean listData, RecyclerView tabViewById, RecyclerView child2) {
        if (EmptyUtils.isEmpty2(listData.getListdata_fragment())) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        refreshLayout.setEnableLoadMore(true);


        if (EmptyUtils.isNotEmpty(child2)) {
            child2.setBackgroundColor(Color.WHITE);

        }


        //1：等分 2：不等分
        if (("1").equals(listData.getListdata_interval())) {
            tabViewById.setLayoutManager(new GridLayoutManager(activity, listData.getListdata_fragment().size()));
            //标题
            listMenuAdapter = new TitleListAdapter(R.layout.com_item_list_menu, listData.getListdata_fragment(), listData.getListdata_desc_show(), listData.getNav_style(), listData.getNav_style_color(), listData.getListdata_fragment().size() - 1);
        } else {
            listMenuAdapter = new TitleListAdapter(R.layout.com_item_list_menu_two, listData.getListdata_fragment(), listData.getListdata_desc_show(), listData.getNav_style(), listData.getNav_style_color(), listData.getListdata_fragment().size() - 1);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            tabViewById.setLayoutManager(mLayoutManager);

        }
        tabViewById.setAdapter(listMenuAdapter);

        //筛选背景颜色
        if (("2").equals(listData.getNav_style()) && ("1").equals(listData.getListdata_desc_show())) {
            tabViewById.setBackgroundColor(Color.WHITE);

        }
        TabTitleAdapter tabTitleAdapter;
        if (EmptyUtils.isNotEmpty(child2)) {
            if (("1").equals(listData.getListdata_interval())) {
                GridLayoutManager mLayoutManager = new GridLayoutManager(activity, listData.getListdata_fragment().size());
                //标题
                tabTitleAdapter = new TabTitleAdapter(R.layout.com_item_list_menu, listData.getListdata_fragment(), listData.getListdata_desc_show(), listData.getNav_style(), listData.getNav_style_color(), listData.getListdata_fragment().size() - 1);
                child2.setLayoutManager(mLayoutManager);
            } else {
                tabTitleAdapter = new TabTitleAdapter(R.layout.com_item_list_menu_two, listData.getListdata_fragment(), listData.getListdata_desc_show(), listData.getNav_style(), listData.getNav_style_color(), listData.getListdata_fragment().size() - 1);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                child2.setLayoutManager(mLayoutManager);

            }
            child2.setAdapter(tabTitleAdapter);
            //悬浮的标题
            TabTitleAdapter finalTabTitleAdapter1 = tabTitleAdapter;
            tabTitleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    pageNo = 1;
                    finalTabTitleAdapter1.setSelectedPosition(position);

                    listMenuAdapter.setSelectedPosition(position);
                    selectIndex = position;

                    if (position != 0) {
                        requestGoodsPage(finalTabTitleAdapter1.getData().get(position).getFrag_id(), request);

                    } else {
                        HomeListHelper.applyLayoutManager(listRecyclerView, itemDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, listData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                        if (listData.getListdata_fragment().get(position).getFrag_info().getDatalist().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        homeRecommendAdapter.setNewData(listData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                    }
                    bindFilters(mainPage, position);
                }
            });


        } else {
            tabTitleAdapter = null;
        }

        //标题
        TabTitleAdapter finalTabTitleAdapter = tabTitleAdapter;
        listMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pageNo = 1;
                listMenuAdapter.setSelectedPosition(position);


                if (EmptyUtils.isNotEmpty(finalTabTitleAdapter)) {
                    finalTabTitleAdapter.setSelectedPosition(position);
                }
                selectIndex = position;
                if (position != 0) {
                    requestGoodsPage(listMenuAdapter.getData().get(position).getFrag_id(), request);

                } else {
                    HomeListHelper.applyLayoutManager(listRecyclerView, itemDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, listData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                    if (listData.getListdata_fragment().get(position).getFrag_info().getDatalist().size() < 10) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                    homeRecommendAdapter.setNewData(listData.getListdata_fragment().get(position).getFrag_info().getDatalist());
                }

                bindFilters(mainPage, position);


            }
        });


        //创建列表对象
        if (EmptyUtils.isNotEmpty(linearLayoutManager)) {
            linearLayoutManager = null;
        }

        if (EmptyUtils.isNotEmpty(staggeredLayoutManager)) {
            staggeredLayoutManager = null;
        }

        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(false);


        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        //绑定数据
        HomeListHelper.applyLayoutManager(listRecyclerView, itemDecoration, dividerDecoration, staggeredLayoutManager, linearLayoutManager, listData.getListdata_fragment().get(0).getFrag_info().getDatalist());


        listRecyclerView.setHasFixedSize(false);
        listRecyclerView.setNestedScrollingEnabled(false);
        listRecyclerView.setAdapter(homeRecommendAdapter);
        if (("1").equals(listData.getListdata_fragment().get(0).getFrag_info().getCustom_flag())) {
            //标准
            homeRecommendAdapter.setBuyIconUrl(listData.getListdata_fragment().get(0).getFrag_info().getStandardimg());

        } else {
            //自定义
            homeRecommendAdapter.setBuyIconUrl(listData.getListdata_fragment().get(0).getFrag_info().getCustomimgurl());
        }


        homeRecommendAdapter.setNewData(listData.getListdata_fragment().get(0).getFrag_info().getDatalist());


        if (EmptyUtils.isEmpty2(homeRecommendAdapter.getEmptyView())) {
            //添加空数据页面
            homeRecommendAdapter.setEmptyView(R.layout.com_empty_no_goods, listRecyclerView);
        }


    }

    public final void requestGoodsPage(int fragId, MallApi request) {
        refreshLayout.setEnableLoadMore(true);
        request.loadFragmentList("" + fragId, "" + pageNo, ctId, lat, lng, new DefaultCallback() {
            @Override
            public void onException(ApiException e) {
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }

            @Override
            public void onSuccess(String data) {
                handleIndexData(data);
            }
        });
    }

    @Override
    public void onSelectResult(FilterResultBean resultBean, int index) {
        scrollToRecommend();
        if (EmptyUtils.isNotEmpty(selectTabText)) {
            selectTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                    R.mipmap.iv_filter_no), null);
        }
        pageNo = 1;
        StringBuilder builder = new StringBuilder();
        if (EmptyUtils.isNotEmpty(resultBean.getSelectList())) {
            for (FilterResultBean.MulTypeBean typeBean : resultBean.getSelectList()) {
                builder.append(typeBean.getItemCode());
                builder.append(",");
            }
            filterParams.put("filter_value", builder.substring(0, builder.toString().length() - 1));
        } else {
            builder.append(resultBean.getItemCode());
            builder.append(",");
            builder.append(resultBean.getChildCode());
            filterParams.put("filter_value", builder.substring(0, builder.toString().length()));
        }
        LogUtil.log("", builder.toString());
        requestGoodsList("", "", filterParams);
        updateSortIcons(index);
    }

    @Override
    public void onStyleClick(int i, ImageView iv) {

        if (EmptyUtils.isNotEmpty(selectTabText)) {
            selectTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                    R.mipmap.iv_filter_no), null);
        }

        if (changeStyle % 2 == 0) {
            iv.setImageResource(R.mipmap.iv_list_type_two);

            filterParams.put(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(1));
            for (HomeListDataBean homeListDataBean : homeRecommendAdapter.getData()) {
                homeListDataBean.setStyle(filterBeans.get(i).getFilter_extend().get(1));
            }
            //切换为瀑布流
            listRecyclerView.removeItemDecoration(dividerDecoration);
            listRecyclerView.addItemDecoration(itemDecoration);
            listRecyclerView.setLayoutManager(staggeredLayoutManager);

        } else {
            iv.setImageResource(R.mipmap.iv_list_type_one);
            filterParams.put(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(0));

            for (HomeListDataBean homeListDataBean : homeRecommendAdapter.getData()) {
                homeListDataBean.setStyle(filterBeans.get(i).getFilter_extend().get(0));
            }
            //切换为线性布局
            listRecyclerView.removeItemDecoration(itemDecoration);
            listRecyclerView.addItemDecoration(dividerDecoration);
            listRecyclerView.setLayoutManager(linearLayoutManager);
        }
        homeRecommendAdapter.notifyDataSetChanged();
        changeStyle++;
        updateSortIcons(i);

    }

    @Override
    public void onSortClick(int i, ImageView up, ImageView dowm) {


        if (EmptyUtils.isNotEmpty(selectTabText)) {
            selectTabText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                    R.mipmap.iv_filter_no), null);
        }

        imageViewSortUp = up;
        imageViewSortDown = dowm;

        if (EmptyUtils.isNotEmpty(filterTabView2)) {
            imageViewSortUp2 = filterTabView2.getImageUp();
            imageViewSortDown2 = filterTabView2.getImageDown();
        }

        pageNo = 1;
        if (changeLogo % 2 == 0) {
            //升序
            if (EmptyUtils.isNotEmpty(up)) {
                if (colorType == 1) {
                    up.setImageResource(R.mipmap.icon_slat_up);
                    dowm.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    up.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    dowm.setImageResource(R.mipmap.iv_down);

                }
            }
            if (EmptyUtils.isNotEmpty(imageViewSortUp2)) {
                if (colorType == 1) {
                    imageViewSortUp2.setImageResource(R.mipmap.icon_slat_up);
                    imageViewSortDown2.setImageResource(R.mipmap.iv_usershop_xia);
                } else {
                    imageViewSortUp2.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                    imageViewSortDown2.setImageResource(R.mipmap.iv_down);
                }
            }
            //根据索引使用code参数
            filterParams.put(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(0));
            requestGoodsList(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(0), (HashMap<String, String>) null);


        } else {
            if (EmptyUtils.isNotEmpty(up)) {
                if (colorType == 1) {
                    up.setImageResource(R.mipmap.icon_slat_up_hui);
                    dowm.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    up.setImageResource(R.mipmap.iv_up);
                    dowm.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }
            if (EmptyUtils.isNotEmpty(imageViewSortUp2)) {
                if (colorType == 1) {
                    imageViewSortUp2.setImageResource(R.mipmap.icon_slat_up_hui);
                    imageViewSortDown2.setImageResource(R.mipmap.icon_slat_down_green);
                } else {
                    imageViewSortUp2.setImageResource(R.mipmap.iv_up);
                    imageViewSortDown2.setImageResource(R.mipmap.iv_shaixuan_down);
                }
            }

            filterParams.put(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(1));
            requestGoodsList(filterBeans.get(i).getFilter_code(), filterBeans.get(i).getFilter_extend().get(1), (HashMap<String, String>) null);

        }
        changeLogo++;

        filterTabView.updateTab(i);
        if (EmptyUtils.isNotEmpty(filterTabView2)) {
            filterTabView2.updateTab(i);
        }
    }

    /**
     * 请求商品列表信息
     */
    public final void requestGoodsList(String code, String extend, HashMap<String, String> filterParams) {
        showLoading();

        pageNo = 1;
        refreshLayout.setEnableLoadMore(true);

        request.loadPagedList(loadUrl, "", code, extend, ctId, filterParams, pageNo, lat, lng, new DefaultCallback() {

            @Override
            public void onException(ApiException e) {
                hideLoading();
                showToast(e.getMessage());
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                showToast(errorMsg);

            }

            @Override
            public void onSuccess(String data) {
                hideLoading();


                handleIndexData(data);
            }
        });
    }

    @Override
    public void onFilterClick(int i, TextView tv) {
        selectTabText = tv;

        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),
                R.mipmap.iv_filter_check), null);

        //弹框数据填充
        filterPresenter.show(filterBeans.get(i).getFilter_code());
        updateSortIcons(i);
    }

    /**
     * 筛选回调
     */
    @Override
    public void onFilterConfirmed(String total, String filterValue, String isFull, String startPrice, String endPrice, String filterStatus, String choicenessidlist) {
        filterValueBuilder.setLength(0);
        if (EmptyUtils.isNotEmpty(filterValue)) {
            filterValueBuilder.append(filterValue).append(",");
        }
        if (EmptyUtils.isNotEmpty(isFull)) {
            filterValueBuilder.append("startcost").append(isFull).append(",");
            filterValueBuilder.append("endcost").append(startPrice).append(",");
        }
        if (EmptyUtils.isNotEmpty(endPrice)) {
            filterValueBuilder.append(endPrice).append(",");
        }
        if (EmptyUtils.isNotEmpty(filterStatus)) {
            filterValueBuilder.append(filterStatus).append(",");
        }
        if (EmptyUtils.isNotEmpty(choicenessidlist)) {
            filterValueBuilder.append(choicenessidlist).append(",");
        }
        StringBuilder builder = filterValueBuilder;
        //去掉末尾的逗号
        String value = builder.length() > 0 ? builder.substring(0, builder.toString().length() - 1) : "";
        requestGoodsList(total, value, (HashMap<String, String>) null);
    }

    /**
     * 绑定子类目列表
     */
    public void bindChildClasses(ClassChildListBean classChildListBean) {
        filterPresenter.setBrandData(classChildListBean);

    }

    //添加到购物车的响应
    @Override
    public void onAddToCart(String type, String shopId, String goodsId, boolean isAddCart, int num, View view) {
        CartHelper.addToCart(getContext(), BaseApplication.gson, shopId, goodsId, "", isAddCart, num, false, ctId, request);
    }

    //显示商品的规格弹窗
    @Override
    public void onAddToCartWithSpec(String type, String shopId, String goodsId, String ggIds, boolean isAddCart, View view) {
        request.loadGoodsDetail(goodsId, ggIds, shopId, new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                GoodsDetailResponse detailBean = GsonHelper.fromJson(data, GoodsDetailResponse.class);
                detailBean.getAttrEvent().getGoodsinfo().setShopid(shopId);
                detailBean.getAttrEvent().getGoodsinfo().setId(goodsId);
                showGoodsAttr(detailBean.getAttrEvent());
            }

            @Override
            public void onException(ApiException e) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    //购物车中该商品数量加一
    @Override
    public void onBuyNow(String goodsId, String shopId, int num) {
        count = 1;
        LinkedHashMap goodsList = (LinkedHashMap) PrefsStore.getLoginStore().getIntMap("takeout_food" + shopId);
        for (Object obj : goodsList.keySet()) {
            String objects = (String) obj;
            if (objects.equals(goodsId)) {
                count = ((Integer) goodsList.get(objects)).intValue() + 1;
                break;
            }
        }

        request.addWaimaiToCart(goodsId, "" + count, shopId, new DefaultCallback() {
            @Override
            public void onSuccess(String data) {
                //记下该商品在本地购物车中的新数量
                TakeoutCartUtil.save(goodsList, goodsId, shopId, count);
            }

            @Override
            public void onException(ApiException e) {

            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * 展示商品属性
     */
    public void showGoodsAttr(MallGoodsAttrEventBean attrEventBean) {
        attrMap.clear();
        //默认选中的规格
        for (Goodsattr attr : attrEventBean.getGoodsattr()) {
            for (Det det : attr.getDet()) {
                if (det.getSelect() == 1) {
                    attrMap.put(attr.getId(), det.getId());
                }
            }
        }
        dialog.show();
        ggId = attrEventBean.getGoodsinfo().getGg_id();
        dialog.bindGoods(attrEventBean);
        //修改按钮状态
        dialog.updateActionButtons(0);

    }

    public final void bindCapitalCard(View view, CapitalCard info) {
        ViewGroup capitalCard = (ConstraintLayout) view.findViewById(R.id.capitalCard);

        if (EmptyUtils.isNotEmpty(info) && EmptyUtils.isNotEmpty(capitalCard) && EmptyUtils.isNotEmpty(info.getUserid())) {
            AppCompatImageView backgroundImageView = (AppCompatImageView) capitalCard.findViewById(R.id.cardBg);
            CircleImageView iv_user_head = (CircleImageView) capitalCard.findViewById(R.id.iv_user_head);
            TextView userName = (AppCompatTextView) capitalCard.findViewById(R.id.userName);
            TextView userId = (AppCompatTextView) capitalCard.findViewById(R.id.userId);
            TextView earnedMoney = (AppCompatTextView) capitalCard.findViewById(R.id.earnedMoney);
            TextView saveMoney = (AppCompatTextView) capitalCard.findViewById(R.id.saveMoney);
            TextView exchangeMoney = (AppCompatTextView) capitalCard.findViewById(R.id.exchangeMoney);
            TextView balance = (AppCompatTextView) capitalCard.findViewById(R.id.balance);
            TextView coupon = (AppCompatTextView) capitalCard.findViewById(R.id.coupon);

            exchangeMoney.setOnClickListener(this);

            balance.setOnClickListener(this);

            coupon.setOnClickListener(this);


            if (EmptyUtils.isNotEmpty(info.getBackimg())) {
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.capital_card_default).transform(new RoundedCornersTransformation(8.0F));
                Glide.with(getContext()).load(info.getBackimg()).error(R.mipmap.capital_card_default).apply(options).into(backgroundImageView);

            }

            Glide.with(getContext()).load(info.getUserhead()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.iv_mine_logo).error(R.mipmap.iv_mine_logo)).into(iv_user_head);
            userName.setText(info.getUsername());
            userId.setText("" + info.getUserid());
            int conponMoney = 0;
            int integralMoney = EmptyUtils.isNotEmpty(info.getScore()) ? info.getScore().length() : 0;
            SpannableStringBuilder scoreBuilder = new SpannableStringBuilder();
            scoreBuilder.append(info.getScore());
            scoreBuilder.append(System.getProperty("line.separator"));
            scoreBuilder.append("");
            buildAmountSpan(scoreBuilder, integralMoney);
            exchangeMoney.setText(scoreBuilder);

            int money = EmptyUtils.isNotEmpty(info.getCost()) ? info.getCost().length() : 0;
            SpannableStringBuilder costBuilder = new SpannableStringBuilder();
            costBuilder.append(info.getCost());
            costBuilder.append(System.getProperty("line.separator"));
            costBuilder.append("");
            buildAmountSpan(costBuilder, money);
            balance.setText(costBuilder);

            int couponLength = EmptyUtils.isNotEmpty(info.getCouponbalance()) ? info.getCouponbalance().length() : conponMoney;
            SpannableStringBuilder couponBuilder = new SpannableStringBuilder();
            couponBuilder.append(info.getCouponbalance());
            couponBuilder.append(System.getProperty("line.separator"));
            couponBuilder.append("");
            buildAmountSpan(couponBuilder, couponLength);
            coupon.setText(couponBuilder);


            SpannableStringBuilder makeBuilder = new SpannableStringBuilder();
            makeBuilder.append("");
            makeBuilder.append(info.getMake());
            buildLabelSpan(makeBuilder);
            earnedMoney.setText(makeBuilder);


            SpannableStringBuilder provinceBuilder = new SpannableStringBuilder();
            provinceBuilder.append("");
            provinceBuilder.append(info.getProvince());
            buildLabelSpan(provinceBuilder);
            saveMoney.setText(provinceBuilder);
        } else {
            capitalCard.setVisibility(View.GONE);
        }
    }

    //金额放大并使用数字字体，换行后的说明文字缩小
    public final SpannableStringBuilder buildAmountSpan(SpannableStringBuilder stringBuilder, int amountLength) {
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(16)), 0, amountLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(11)), amountLength + 1, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "font/DIN-Medium.ttf");
        stringBuilder.setSpan(new CustomTypefaceSpan("default", tf), 0, amountLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    public final SpannableStringBuilder buildLabelSpan(SpannableStringBuilder stringBuilder) {
        stringBuilder.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "font/DIN-Medium.ttf");
        stringBuilder.setSpan(new CustomTypefaceSpan("default", tf), 2, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return stringBuilder;
    }

    @Override
    public void onSelectResultList(List<FilterResultBean> list) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_fragment_home;
    }

    @Override
    public void loadData() {

    }
}
