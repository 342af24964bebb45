/*
 * Shows one mall shop: every resume asks the presenter for the shop, and showShopDetail fills the
 * header with the logo, background, rating, follow button, promotions and open-state tip. The
 * header hosts four pages in a ViewPager, and updateTabStyle keeps the inline tab row and a sticky
 * copy in step with the selected page. The nested scroll view's listener drives setHeaderAlpha,
 * which cross-fades the white and dark headers, widens the search box and tints both tab rows from
 * one progress value between 0 and 1. onViewClick handles clicks from the header, tabs, sort bar
 * and menus, and any id it does not match falls through to the sort handling. The loaded
 * ShopDetailBean is cached in shopDetail and also posted on EventBus.
 */
package com.brirorex.mall.main.shopdetail;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.AnimationNestedScrollView;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.ViewPagerForScrollView;
import com.brirorex.baselib.view.ratingstar.RatingStarView;
import com.brirorex.common.shopmessage.ShopFragment;
import com.brirorex.mall.EventBean.ShopRangEventBean;
import com.brirorex.mall.bean.ShopClassBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopDetailBean;
import com.brirorex.mall.main.shopdetail.fragment.AllGoodsFragment;
import com.brirorex.mall.main.shopdetail.fragment.CommentFragment;
import com.brirorex.mall.main.shopdetail.fragment.GoodsListFragment;
import com.gyf.immersionbar.ImmersionBar;

import app.di2.ServiceModule;
import app.net.BaseResultObserver.ErrorType;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.ChatRouter;
import app.util.ColorInterpolator;
import app.util.EmptyUtils;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.picker2.PendingSettlementPagerAdapter;
import app.dialog2.GoodsShareDialog;
import app.mall.di.MallComponentImpl;
import mall.dialog.ShopCxDialog;
import mall.dialog.ShopRestDialog;
import app.shop.detail2.ShopDetailPresenter;
import app.shop.detail2.ShopDetailView;
import app.shop.detail.adapter.ShopClassAdapter;
import app.ui.dialog.DialogBuilder;
import app.picker2.EasyDialog;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Reachable through this ARouter path. Callers pass the shop id as the "shopid" extra and may add
 * "type" and an int "page", which init reads to pick the first page.
 */
@Route(path = "/mall/main/shopdetail")
public class ShopDetailActivity extends BaseActivity<ShopDetailPresenter> implements ShopDetailView {

    @BindView(6070)
    public Toolbar toolbar;//标题栏

    @BindView(5252)
    public LinearLayout llShopClass;//商品分类弹窗

    @BindView(5073)
    public LinearLayout llActivity;//活动隐藏显示

    @BindView(6114)
    public TextView tvActivityNumber;//活动数量

    /**
     * Its scroll callbacks drive both the header fade and the sticky tab row, through the listener
     * registered in init.
     */
    @BindView(5418)
    public AnimationNestedScrollView nsv;//上下滑动


    /**
     * llWhite and llBlack are cross-faded by setHeaderAlpha: the white header fades out as the
     * dark one fades in.
     */
    @BindView(5292)
    public LinearLayout llWhite;//白色头部
    @BindView(5088)
    public LinearLayout llBlack;//灰色头部
    @BindView(4908)
    public ImageView ivBg;//商家背景图
    @BindView(4992)
    public ImageView ivShop;//商家头像
    @BindView(6574)
    public TextView tvShopClass;//商品分类标题
    @BindView(6655)
    public TextView tvTitle;//标题
    @BindView(6576)
    public TextView tvShopName;//商家名称
    @BindView(5919)
    public RatingStarView ratingStarView;//评星
    /**
     * Its width is rewritten on each header scroll through searchLayoutParams.
     */
    @BindView(6072)
    public RelativeLayout rlSearch;//搜索框
    @BindView(6132)
    public View tv_bg;
    @BindView(6128)
    public TextView tvAttentionNumber;//关注数量
    @BindView(6127)
    public TextView tvAttention;//关注按钮
    @BindView(6653)
    public TextView tvTips;//活动标签
    @BindView(6174)
    public TextView tvContent;//活动详情

    @BindView(4775)
    public ImageView ivMore;//更多
    @BindView(5775)
    public RelativeLayout rlTip;//异常提示
    @BindView(5012)
    public ImageView ivUp;//上箭头
    @BindView(4932)
    public ImageView ivDown;//下箭头
    @BindView(4994)
    public ImageView ivShopClass;//商品分类样式
    @BindView(5002)
    public ImageView ivStyle; //异常提示状态
    @BindView(5011)
    public ImageView ivType; //列表样式
    @BindView(6652)
    public TextView tvTip;//异常提示内容

    @BindView(5593)
    public RecyclerView rvClass;//商品分类
    @BindView(5195)
    public LinearLayout llNo;//商家审核中隐藏
    @BindView(5193)
    public LinearLayout llNOClass;//商品分类为空隐藏

    @BindView(5725)
    public RelativeLayout rl_content;

    public GoodsShareDialog shareHelper;
    public EasyDialog moreMenu;//更多弹窗
    @BindView(5144)//筛选布局
    public LinearLayout ll_goods_menu;
    @BindView(5696)
    public RadioGroup rg_commend;

    /**
     * The on-screen Y of llMenu decides whether llMenuTwo, its sticky copy, is shown.
     */
    @BindView(5184)
    public LinearLayout llMenu;//导航布局
    @BindView(5185)
    public LinearLayout llMenuTwo;//吸顶导航布局

    /**
     * Each tab title has a matching underline view, and the ...Two fields mirror them in the
     * sticky row. updateTabStyle and setHeaderAlpha update both sets together.
     */
    @BindView(6694)
    public TextView tvFirst;
    @BindView(6373)
    public TextView tvLineFirst;
    @BindView(6266)
    public TextView tvGoods;
    @BindView(6377)
    public TextView tvLineSecond;
    @BindView(6167)
    public TextView tvComment;
    @BindView(6375)
    public TextView tvLineThird;
    @BindView(6572)
    public TextView tvShop;
    @BindView(6371)
    public TextView tvLineFourth;
    @BindView(6696)
    public TextView tvFirstTwo;
    @BindView(6374)
    public TextView tvLineFirstTwo;
    @BindView(6278)
    public TextView tvGoodsTwo;
    @BindView(6378)
    public TextView tvLineSecondTwo;
    @BindView(6169)
    public TextView tvCommentTwo;
    @BindView(6376)
    public TextView tvLineThirdTwo;
    @BindView(6582)
    public TextView tvShopTwo;
    @BindView(6372)
    public TextView tvLineFourthTwo;
    @BindView(5759)
    public RelativeLayout rl_other_menu;

    /**
     * init fixes the page order: 0 goods list, 1 all goods, 2 comments, 3 shop. The tab indexes in
     * updateTabStyle and onViewClick follow this order.
     */
    @BindView(6829)
    public ViewPagerForScrollView viewPager;
    /**
     * These are the sort tabs recoloured by updateSortState: the tapped one gets color_FF8600 and
     * the others get color_333333.
     */
    @BindView(6760)
    public TextView tvZH;
    @BindView(6550)
    public TextView tvSale;
    @BindView(6493)
    public TextView tvPrice;


    /**
     * Read from the "shopid" extra in init. It is passed to every presenter call, to the class
     * adapter and to each page's arguments, and a missing extra leaves it null.
     */
    public String shopId;
    /**
     * Width of the search box at header progress 0, as used by setHeaderAlpha.
     */
    public float minSearchWidth;
    /**
     * Counts showShopDetail calls. Images load only when the count is 1, so later reloads from
     * onResume keep the images already shown.
     */
    public int loadCount;//加载次数
    /**
     * Set from the shop's imset flag. Together with contactId, it decides whether the contact
     * button opens a chat or offers a phone call.
     */
    public boolean canContact;//是否可以聊天
    /**
     * Mirrors the follow button. The follow click uses it to choose which presenter call to make.
     */
    public boolean isFollowed;//是否关注店铺
    /**
     * Local follow count. showShopInfo and showShopStatus move it by one, and each full load
     * resets it from the server value.
     */
    public int collectNum;//关注数量
    /**
     * Empty until a shop loads, and the call dialog dials whatever value it holds at that moment.
     */
    public String phone = "";//商家电话
    /**
     * Width of the search box at full header progress: the screen width less 120 dp, computed in
     * init.
     */
    public float screenWidth;//搜索框最大宽度
    /**
     * Glide shows the placeholder while loading, the fallback when the model is null, and the
     * error image when loading fails.
     */
    public RequestOptions glideOptions = new RequestOptions().placeholder(R.mipmap.iv_placeholder)
            .fallback(R.mipmap.iv_error_new)
            .error(R.mipmap.iv_error_new);

    @BindView(6171)
    public TextView tv_contact;
    /**
     * contactId and contactName are set only when the shop allows chat. A later load that
     * disallows chat does not clear them; canContact gates their use instead.
     */
    public String contactId;
    public String contactName;

    public AllGoodsFragment allGoodsFragment;
    public CommentFragment commentFragment;
    /**
     * This is the same LayoutParams object taken from rlSearch in init. setHeaderAlpha edits its
     * width and assigns it back so the new width is laid out.
     */
    public ViewGroup.LayoutParams searchLayoutParams;//搜索框设置

    @BindView(4928)
    public ImageView iv_contact;
    /**
     * Last loaded detail. It stays null until showShopDetail receives a non-empty bean, and page 0
     * re-posts it when selected.
     */
    public ShopDetailBean shopDetail;
    /**
     * normalStyle blends tab text from white to color_333333, and selectedStyle blends underlines
     * from white to color_FF8600. Both use the header progress as their fraction.
     */
    public ColorInterpolator normalStyle;
    public ColorInterpolator selectedStyle;
    public ShopCxDialog activityPopup;
    /**
     * Promotions of the loaded shop, shown in activityPopup. It is assigned only when the list is
     * non-empty.
     */
    public List<ShopDetailBean.Cxshoplist> activityList;
    public ShopClassAdapter classAdapter;
    public int[] moreLocation = new int[2];

    /**
     * Injects this activity through the mall component, built from the app component and a
     * ServiceModule bound to this activity.
     */
    @Override
    public void initView() {
        MallComponentImpl.MallComponentBuilder builder = MallComponentImpl.builder();
        builder.setNetworkModule(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().injectShopDetail(this);
    }

    /**
     * 筛选 RadioType
     */
    @BindView(5571)
    public RadioButton rbCha;//差评
    @BindView(5570)
    public RadioButton rbAll;//全部评论
    @BindView(5573)
    public RadioButton rbGood;//好评
    @BindView(5575)
    public RadioButton rbMiddle;//中评
    @BindView(5574)
    public RadioButton rbImg;//有图

    /**
     * Checks exactly one of the five comment filter buttons by id and unchecks the other four. An
     * id that matches none of them leaves all five as they are.
     */
    public void checkCommentTab(int id) {
        if (id == R.id.rb_all) {
            rbAll.setChecked(true);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_good) {
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(true);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_middle) {
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(true);
        } else if (id == R.id.rb_cha) {
            rbAll.setChecked(false);
            rbCha.setChecked(true);
            rbGood.setChecked(false);
            rbImg.setChecked(false);
            rbMiddle.setChecked(false);
        } else if (id == R.id.rb_img) {
            rbAll.setChecked(false);
            rbCha.setChecked(false);
            rbGood.setChecked(false);
            rbImg.setChecked(true);
            rbMiddle.setChecked(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_act_shop_detail;
    }

    /**
     * 价格排序切换状态
     */
    public boolean isPriceAscending;

    /**
     * Reads the launch extras, builds the pop-ups and colour blends, sets up the four pages and
     * the class list, then registers the scroll and comment filter listeners. getExtras() is
     * dereferenced directly, so the intent is expected to carry extras.
     */
    @Override
    public void init() {
        moreMenu = new EasyDialog(this);
        ShopRestDialog shopRestDialog = new ShopRestDialog(this);
        shopRestDialog.build();
        shopRestDialog.setOutsideCancelable(true);
        normalStyle = new ColorInterpolator();
        selectedStyle = new ColorInterpolator();
        normalStyle.setStartColor(ContextCompat.getColor(this, R.color.white));
        normalStyle.setEndColor(ContextCompat.getColor(this, R.color.color_333333));
        selectedStyle.setStartColor(ContextCompat.getColor(this, R.color.white));
        selectedStyle.setEndColor(ContextCompat.getColor(this, R.color.color_FF8600));
        shareHelper = new GoodsShareDialog(this);
        shopId = getIntent().getStringExtra("shopid");
        String type = getIntent().getStringExtra("type");
        // Start page index. It defaults to 0 and is ignored when type is "goodslist".
        int anInt = getIntent().getExtras().getInt("page", 0);
        // Example: if dpToPx(120f) gives 360 px on a 1080 px wide screen, screenWidth is 720, the
        // widest the search box grows.
        screenWidth = AppUtil.getScreenWidth(this) - AppUtil.dpToPx(120f);
        minSearchWidth = 40f;

        ShopCxDialog shopCxDialog = new ShopCxDialog(this);
        shopCxDialog.build();
        shopCxDialog.setOutsideCancelable(true);
        activityPopup = shopCxDialog;
        //获取搜索框属性
        searchLayoutParams = rlSearch.getLayoutParams();
        //设置状态栏
        setStateBarTranslucent(toolbar);
        // Tab titles, in the same order as the fragments added to list below, since setData pairs
        // them by position.
        List<String> arr = new ArrayList<>();
        arr.add(AppUtil.getString2(this, R.string.mall_s204));
        arr.add(AppUtil.getString2(this, R.string.mall_s205));
        arr.add(AppUtil.getString2(this, R.string.mall_s206));
        arr.add(AppUtil.getString2(this, R.string.mall_s207));
        PendingSettlementPagerAdapter adapter1 = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        List<Fragment> list = new ArrayList<>();
        // All four pages share one Bundle holding the shop id and type "market". Each page also
        // receives viewPager, and the two goods pages additionally get rl_content and this
        // activity.
        allGoodsFragment = new AllGoodsFragment(viewPager, rl_content, this);
        Bundle shopBundle = new Bundle();
        shopBundle.putString("shopid", shopId);
        shopBundle.putString("type", "market");
        allGoodsFragment.setArguments(shopBundle);
        ShopFragment myShop = new ShopFragment(viewPager);
        myShop.setArguments(shopBundle);
        commentFragment = new CommentFragment(viewPager, this);
        commentFragment.setArguments(shopBundle);
        GoodsListFragment goodsListFragment = new GoodsListFragment(viewPager, rl_content, this);
        goodsListFragment.setArguments(shopBundle);
        // The add order sets the page indexes used everywhere else: goods list 0, all goods 1,
        // comments 2, shop 3.
        list.add(goodsListFragment);
        list.add(allGoodsFragment);
        list.add(commentFragment);
        list.add(myShop);
        adapter1.setData(arr.toArray(new String[0]), list);
        viewPager.setAdapter(adapter1);
        viewPager.setCurrentPageIndex(0);

        //在这里设置缓存页面的个数
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Page 0 re-posts the cached shopDetail on EventBus. Pages 1 and 2 swap between the
            // sort bar and the comment filter group, and page 3 leaves both as they were. The
            // index is then stored and updateTabStyle marks the tab.
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    EventBus.getDefault().post(shopDetail);
                } else if (position == 1) {
                    ll_goods_menu.setVisibility(View.VISIBLE);
                    rg_commend.setVisibility(View.GONE);
                } else if (position == 2) {
                    ll_goods_menu.setVisibility(View.GONE);
                    rg_commend.setVisibility(View.VISIBLE);
                }
                viewPager.setCurrentPageIndex(position);
                viewPager.setCurrentItem(position);
                updateTabStyle(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A "goodslist" type opens page 1. Otherwise the "page" extra chooses; for example, page=2
        // opens the comments.
        if (EmptyUtils.isNotEmpty(type) && type.equals("goodslist")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(anInt);
        }
        // The class list starts empty. showShopClasses fills it when the class panel is opened.
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ShopClassBean.ClassList> data = new ArrayList<>();

        classAdapter = new ShopClassAdapter(R.layout.mall_item_shop_classs, data, shopId);
        rvClass.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转店铺搜索页，并且把选中的分类传过去
            ARouter.getInstance().build("/common/shopsearch").withString("shopGoodsClassid", classAdapter.getData().get(position).getId()).withString("shopID", shopId)
                    .navigation();
        });
        /**
         * 实现搜索框根据滑动比例强改宽度
         */
        nsv.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollListener() {
            @Override
            public void onAnimationScroll(float va) {
                // While the logo's top is more than 80 px down its parent, the header counts as
                // fully expanded. Fraction 0 gives white tab text and underlines, light status bar
                // icons and a transparent pager background.
                if (ivShop.getTop() > 80) {
                    normalStyle.setFraction(0.0f);
                    selectedStyle.setFraction(0.0f);
                    ImmersionBar.with(ShopDetailActivity.this).statusBarDarkFont(false, 0.2f).init();
                    tvFirst.setTextColor(normalStyle.interpolate());
                    tvComment.setTextColor(normalStyle.interpolate());
                    tvGoods.setTextColor(normalStyle.interpolate());
                    tvShop.setTextColor(normalStyle.interpolate());
                    tvLineFirst.setBackgroundColor(selectedStyle.interpolate());
                    tvLineSecond.setBackgroundColor(selectedStyle.interpolate());
                    tvLineThird.setBackgroundColor(selectedStyle.interpolate());
                    tvLineFourth.setBackgroundColor(selectedStyle.interpolate());

                    tvFirstTwo.setTextColor(normalStyle.interpolate());
                    tvCommentTwo.setTextColor(normalStyle.interpolate());
                    tvGoodsTwo.setTextColor(normalStyle.interpolate());
                    tvShopTwo.setTextColor(normalStyle.interpolate());
                    tvLineFirstTwo.setBackgroundColor(selectedStyle.interpolate());
                    tvLineSecondTwo.setBackgroundColor(selectedStyle.interpolate());
                    tvLineThirdTwo.setBackgroundColor(selectedStyle.interpolate());
                    tvLineFourthTwo.setBackgroundColor(selectedStyle.interpolate());
                    viewPager.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.transparent));
                } else {
                    // Otherwise progress is |va| / 200. For example, va = -50 gives 0.25. Beyond
                    // 200 the progress is pinned at 1, and the pager gets color_f5f5f5 with dark
                    // status bar icons.
                    Float fl = Math.abs(va);
                    if (fl <= 200f) {
                        float progress = Math.abs(va * 1f) / 200f;
                        setHeaderAlpha(progress);
                    } else {
                        setHeaderAlpha(1f);
                        viewPager.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_f5f5f5));
                        ImmersionBar.with(ShopDetailActivity.this).statusBarDarkFont(true, 0.2f).init();
                    }
                }
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Compares llMenu's top on screen with the status bar plus action bar height. The
                // two conditions are complementary, so exactly one branch runs. Example: with a 72
                // px status bar and a 168 px action bar, llMenu at y 240 shows the sticky row.
                int[] location = new int[2];
                llMenu.getLocationOnScreen(location);
                int startY = location[1];
                if (startY <= AppUtil.getStatusBarHeight(ShopDetailActivity.this) + AppUtil.getActionBarHeight(ShopDetailActivity.this)) {//低于导航栏
                    llMenuTwo.setVisibility(View.VISIBLE);
                    rl_other_menu.setVisibility(View.VISIBLE);
                }
                if (startY > AppUtil.getStatusBarHeight(ShopDetailActivity.this) + AppUtil.getActionBarHeight(ShopDetailActivity.this)) {//高于导航栏
                    llMenuTwo.setVisibility(View.GONE);
                    rl_other_menu.setVisibility(View.GONE);
                }
            }
        });

        //商品评论选项卡 切换
        rg_commend.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                commentFragment.selectFilter(i);
            }
        });
    }

    /**
     * Closes netErrorsDialog and repeats the same load that onResume does.
     */
    @Override
    public void onRetry() {
        netErrorsDialog.dismiss();
        presenter.loadShopDetail(shopId, PrefsStore.getLoginStore().getStringOrEmpty("uid"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reloads the shop on every resume, with the stored uid or an empty string, so follow state,
     * counts and tips refresh. Each load also increments loadCount.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadShopDetail(shopId, PrefsStore.getLoginStore().getStringOrEmpty("uid"));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 下拉排序更新  分类参数选中
     */
    public void updateSortState(int toggledViewId) {
        // Recolours the sort tabs for the tapped id and resets both arrow icons, except for the
        // price tab, which sets its own arrows.
        if (toggledViewId == R.id.tv_zh) {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            tvZH.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
            tvSale.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            tvPrice.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
        } else if (toggledViewId == R.id.tv_sale) {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            tvZH.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            tvSale.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
            tvPrice.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
        } else if (toggledViewId == R.id.tv_price) {
            tvZH.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            tvSale.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            tvPrice.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
            // Price taps alternate. Starting from false, the first tap sets ivDown to
            // iv_shaixuan_down and the flag to true. The second sets ivUp to iv_shaixuan_weixuan,
            // restores ivDown to iv_down and sets the flag back to false.
            if (isPriceAscending) {
                ivUp.setImageResource(R.mipmap.iv_shaixuan_weixuan);
                ivDown.setImageResource(R.mipmap.iv_down);
                isPriceAscending = false;
            } else {
                ivUp.setImageResource(R.mipmap.iv_up);
                ivDown.setImageResource(R.mipmap.iv_shaixuan_down);
                isPriceAscending = true;
            }
        } else if (toggledViewId == R.id.iv_type) { // 列表 展示 样式 设置
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
            if (isListLayout) {
                ivType.setImageResource(R.mipmap.iv_list_type_one);
                isListLayout = false;
            } else {
                ivType.setImageResource(R.mipmap.iv_list_type_two);
                isListLayout = true;
            }
        }
    }

    /**
     * Tracks which icon ivType shows; only updateSortState flips it.
     */
    public boolean isListLayout = true;

    /**
     * One handler serves every bound click id, and the branch order matters. Any id that is not
     * matched reaches the last branch, which updates the sort bar and forwards the id to
     * allGoodsFragment.onSortTabClick.
     */
    @OnClick({4779, 5252, 6226, 5073, 6114, 4905, 4770, 4776, 4775, 4925, 6127, 5147, 5096, 4924, 5244, 4781, 4780,
            6167, 6572, 6694, 6266, 6169, 6582, 6696, 6278, 6072, 4778, 6039, 6760, 6550, 6493, 5011})
    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.icon_back_white || i == R.id.iv_back) {//返回
            finish();
        } else if (i == R.id.icon_more || i == R.id.icon_more_black) {//点击更多
            // Reconfigures the single moreMenu instance on every tap before showing it anchored to
            // ivMore.
            EasyDialog e = moreMenu;
            e.setLayout(R.layout.baselib_layout_easydialog_black, 1);
            e.setGravity(EasyDialog.GRAVITY_BOTTOM);
            e.setBackgroundColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.white));
            e.setAnchorView(ivMore);
            e.setShowAnimation(0, 350, 400.0f, 0.0f);
            e.setDismissAnimation(0, 350, 0.0f, 400.0f);
            e.setTouchOutsideDismiss(true);
            e.setMatchParent(false);
            e.setMarginLeftAndRight(24, 24);
            e.show();
        } else if (i == R.id.tv_attention) {//关注店铺
            // Only a logged-in user reaches the presenter: a followed shop calls loadShopStatus,
            // and any other calls loadShopGoods with "5". This branch changes no follow state
            // itself; showShopInfo and showShopStatus do that.
            if (LoginGuard.getInstance().checkLogin(this)) {
                if (isFollowed) {//已关注
                    presenter.loadShopStatus(shopId);
                } else {
                    presenter.loadShopGoods(shopId, "5");
                }
            }
        } else if (i == R.id.ll_goods_type) {//点击商品分类
            // Opens the class panel, tints its title and icon color_FF8600 and asks the presenter
            // for classes. The iv_close branch undoes the tint and hides the panel.
            llShopClass.setVisibility(View.VISIBLE);
            tvShopClass.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
            ivShopClass.setColorFilter(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
            presenter.loadShopClasses(shopId);
        } else if (i == R.id.ll_call) {//联系商家
            // Chat opens only when the login store's "verify" flag is false, the shop allows chat
            // and contactId is set. In every other case a confirm dialog offers to call phone,
            // which is still empty before the first load.
            if (!PrefsStore.getLoginStore().getBoolean("verify") && canContact && EmptyUtils.isNotEmpty(contactId)) {
                ChatRouter.openChat(contactId, contactName);
            } else {
                //拨打电话
                BaseDialog baseDialog = new BaseDialog(this);
                baseDialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onCancel() {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(ShopDetailActivity.this, phone);
                        baseDialog.dismiss();
                    }
                });
                baseDialog.setMessage(AppUtil.getString2(this, R.string.s1173));
                baseDialog.show();
            }
        } else if (i == R.id.ll_activity || i == R.id.tv_activity_number) {//点击活动
            // Shows the promotions kept by showShopDetail. Until a shop with promotions loads,
            // activityList is still null.
            activityPopup.showWithItems(activityList);
        } else if (i == R.id.tv_type || i == R.id.tv_type_two) {
            // Each tab tap styles the tab first and then moves the pager. When the page changes,
            // onPageSelected applies updateTabStyle again for the same index.
            updateTabStyle(0);
            viewPager.setCurrentItem(0);
        } else if (i == R.id.tv_goods || i == R.id.tv_goods_two) { // 商品页
            updateTabStyle(1);
            viewPager.setCurrentItem(1);
        } else if (i == R.id.tv_comment || i == R.id.tv_comment_two) { // 评价
            updateTabStyle(2);
            viewPager.setCurrentItem(2);
        } else if (i == R.id.tv_shop || i == R.id.tv_shop_two) { // 商家
            updateTabStyle(3);
            viewPager.setCurrentItem(3);
        } else if (i == R.id.icon_share || i == R.id.icon_share_black) {//分享
            // Sharing does nothing until shopDetail is loaded, because its shop_base supplies
            // the name, logo and page URL.
            if (shopDetail != null) {
                // The current logo view is also passed as a bitmap through
                // BannerHelper.viewToBitmap.
                shareHelper.setShareData(shopDetail.getShop_base().getShopname(),
                        AppUtil.getString2(this, R.string.com_takeout_s212),
                        shopDetail.getShop_base().getShoplogo(), shopDetail.getPageurl(), BannerHelper.viewToBitmap(ivShop));
                shareHelper.show3();
            }
        } else if (i == R.id.toolbar_search || i == R.id.icon_search_white || v.getId() == R.id.icon_search_black || i == R.id.text_search) {//搜索
            // This search branch and the ll_search branch open the same goods search route, scoped
            // to this shop with type "market".
            ARouter.getInstance().build("/common/searchgoods").withString("shopid", shopId).withString("type", "market").navigation();
        } else if (i == R.id.iv_close_tip) {
            rlTip.setVisibility(View.GONE);
        } else if (i == R.id.iv_close) {
            tvShopClass.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            ivShopClass.setColorFilter(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_333333));
            llShopClass.setVisibility(View.GONE);
        } else if (i == R.id.ll_search) {//搜索
            ARouter.getInstance().build("/common/searchgoods").withString("shopid", shopId).withString("type", "market").navigation();
        } else if (i == R.id.tv_first) {//返回首页
            ARouter.getInstance().build("/mall/main").withString("fig", "1").navigation();
        } else if (i == R.id.ll_shop_class) {//商品分类

        } else {
            updateSortState(i);
            allGoodsFragment.onSortTabClick(i);
        }
    }

    /**
     * Expects a non-null bean with shop_base set, since both are read before any check. It applies
     * the chat settings and caches the bean, then shows either the under-review view or the full
     * header.
     */
    @Override
    public void showShopDetail(ShopDetailBean shopDetailBean) {
        // The chat and message-centre settings apply only when imset is present. Otherwise
        // canContact keeps its previous value.
        if (EmptyUtils.isNotEmpty(shopDetailBean.getShop_base().getImset())) {
            canContact = shopDetailBean.getShop_base().getImset().isCanshow();
            if (canContact) {//可以通信
                shopDetailBean.getShop_base().getImset().getUrl();
                contactId = shopDetailBean.getShop_base().getId();
                contactName = shopDetailBean.getShop_base().getShopname();
                iv_contact.setImageResource(R.mipmap.iv_contact);
            } else {
                iv_contact.setImageResource(R.mipmap.iv_mersj_dh);
            }
            // Stores the message-centre flag and URL in the login store under "messCan" and
            // "messCenter".
            PrefsStore.getLoginStore().putBoolean2("messCan", shopDetailBean.getShop_base().getImcenter().isCanshow());
            PrefsStore.getLoginStore().putString2("messCenter", shopDetailBean.getShop_base().getImcenter().getUrl());
        }
        ivMore.getLocationOnScreen(moreLocation);
        moreLocation[0] -= ivMore.getWidth() + AppUtil.dpToPxSystem(15f);
        moreLocation[1] -= ivMore.getHeight();
        // Incremented before the image check below, so the first call sees 1.
        loadCount++;
        // The bean is cached and posted even in the under-review case below.
        if (EmptyUtils.isNotEmpty(shopDetailBean)) {
            EventBus.getDefault().post(shopDetailBean);
            shopDetail = shopDetailBean;
        }
        // Is_pass "2" shows only the shop name in the title and the llNo block. It skips
        // everything else, including images, rating and promotions.
        if ("2".equals(shopDetailBean.getShop_base().getIs_pass())) {
            tvTitle.setText(shopDetailBean.getShop_base().getShopname());
            llNo.setVisibility(View.VISIBLE);
        } else {
            // Posts the range value on EventBus. A range of 0 also opens a dialog whose positive
            // button navigates to the address map route with LoginInterruptCallback; the negative
            // button runs nothing of its own.
            EventBus.getDefault().post(new ShopRangEventBean(shopDetailBean.getShop_base().getShopopeninfo().getRange()));
            if (shopDetailBean.getShop_base().getShopopeninfo().getRange() == 0) {
                DialogBuilder builder1 = new DialogBuilder(this);
                builder1.build();
                builder1.setMessageSize(R.dimen.sp_16);
                builder1.setMessageColor(R.color.black);
                builder1.setMessage(getResources().getString(R.string.mall_s93));
                builder1.setPositiveButtonSize(R.dimen.sp_16);
                builder1.setPositiveButtonColor(R.color.color_FF8600);
                builder1.setPositiveButton(getResources().getString(R.string.mall_s94), v -> ARouter.getInstance().build("/map/address").withString("type", "market").navigation(this, new LoginInterruptCallback()));
                builder1.setNegativeButtonSize(R.dimen.sp_16);
                builder1.setNegativeButtonColor(R.color.color_666666);
                builder1.setNegativeButton(getResources().getString(R.string.s494), v -> {

                });
                builder1.show();
            }
            // The style picks the tip: 0 hides it, and 1 to 3 show it with an icon and the
            // tipname. Only style 1 sets a background colour, so 2 and 3 keep whatever background
            // the tip already had, and any other value leaves the tip untouched.
            int style = shopDetailBean.getShop_base().getShopopeninfo().getStyle();
            switch (style) {
                case 0:
                    rlTip.setVisibility(View.GONE);
                    break;
                case 1:
                    rlTip.setVisibility(View.VISIBLE);
                    ivStyle.setImageResource(R.mipmap.iv_date);
                    rlTip.setBackgroundColor(ContextCompat.getColor(this, R.color.color_01CD88));
                    tvTip.setText(shopDetailBean.getShop_base().getShopopeninfo().getTipname());
                    break;
                case 2:
                    rlTip.setVisibility(View.VISIBLE);
                    ivStyle.setImageResource(R.mipmap.iv_moon);
                    tvTip.setText(shopDetailBean.getShop_base().getShopopeninfo().getTipname());
                    break;
                case 3:
                    rlTip.setVisibility(View.VISIBLE);
                    ivStyle.setImageResource(R.mipmap.iv_stop);
                    tvTip.setText(shopDetailBean.getShop_base().getShopopeninfo().getTipname());
                    break;
            }

            if (loadCount == 1) {//第一次加载图片
                //设置logo及背景
                Glide.with(this).load(shopDetailBean.getShop_base().getShoplogo())
                        .apply(glideOptions)
                        .into(ivShop);
                Glide.with(this).load(shopDetailBean.getShop_base().getShophoomeimg())
                        .apply(glideOptions)
                        .into(ivBg);
            }
            tvShopName.setText(shopDetailBean.getShop_base().getShopname());
            ratingStarView.setRating(Float.valueOf(shopDetailBean.getShop_base().getPoint()));
            phone = shopDetailBean.getShop_base().getPhone();
            // The server count replaces any local +1 or -1 made by showShopInfo or showShopStatus.
            collectNum = shopDetailBean.getCollectnum();
            tvAttentionNumber.setText(shopDetailBean.getCollectnum() + getResources().getString(R.string.mall_s76));
            // Sets the follow button and isFollowed from the server flag, using the same styling
            // as showShopInfo and showShopStatus.
            if (shopDetailBean.isIs_collectshop()) {//已关注
                tvAttention.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_stroke_ff8600_r18));
                tvAttention.setText(getResources().getString(R.string.mall_s77));
                tvAttention.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.color_FF8600));
                isFollowed = true;
            } else {
                tvAttention.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_ff8600_fe5722_r18));
                tvAttention.setText(getResources().getString(R.string.mall_s59));
                tvAttention.setTextColor(ContextCompat.getColor(ShopDetailActivity.this, R.color.white));
                isFollowed = false;
            }
            //活动相关
            if (shopDetailBean.getCxshoplist().size() > 0) {
                llActivity.setVisibility(View.VISIBLE);
                activityList = shopDetailBean.getCxshoplist();
                switch (shopDetailBean.getCxshoplist().get(0).getCxtype()) {
                    case "5":
                        tvTips.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_01cd88_4cd964_r5));
                        break;
                    case "6":
                        tvTips.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_ff0000_fe7140_r5));
                        break;
                    case "7":
                        tvTips.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_ff0000_fe7140_r5));
                        break;
                    case "8":
                        tvTips.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_239dfa_64b5f4_r5));
                        break;
                    case "9":
                        tvTips.setBackground(ContextCompat.getDrawable(ShopDetailActivity.this, R.drawable.bg_txt_ff8600_fe5722_r5));
                        break;
                }
                tvTips.setText(shopDetailBean.getCxshoplist().get(0).getName());
                tvContent.setText(shopDetailBean.getCxshoplist().get(0).getValue());
                tvActivityNumber.setText(shopDetailBean.getCxshoplist().size() + getResources().getString(R.string.mall_s78));
            } else {
                llActivity.setVisibility(View.GONE);
            }
        }
    }

    //头部颜色随着滑动变化
    public final void setHeaderAlpha(float progress) {

        // Progress runs from 0 to 1. With screenWidth 720 and minSearchWidth 40, progress 0.5
        // gives (720 - 40) * 0.5 + 40 = 380 px.
        searchLayoutParams.width = (int) ((screenWidth - minSearchWidth) * progress + minSearchWidth);
        // The two header alphas always sum to 1.
        llWhite.setAlpha(1 - progress);
        llBlack.setAlpha(progress);
        //赋值测量的宽度
        rlSearch.setLayoutParams(searchLayoutParams);

        // The toolbar and both tab rows go from transparent white to opaque white. Progress 0.5
        // gives alpha (int) 127.5 = 127.
        toolbar.setBackgroundColor(Color.argb((int) (255 * progress), 255, 255, 255));
        llMenu.setBackgroundColor(Color.argb((int) (255 * progress), 255, 255, 255));
        llMenuTwo.setBackgroundColor(Color.argb((int) (255 * progress), 255, 255, 255));

        // Uses the same blends as the expanded state in the scroll listener, at this progress, so
        // both tab rows always get identical colours.
        normalStyle.setFraction(progress);
        selectedStyle.setFraction(progress);
        tvFirst.setTextColor(normalStyle.interpolate());
        tvComment.setTextColor(normalStyle.interpolate());
        tvGoods.setTextColor(normalStyle.interpolate());
        tvShop.setTextColor(normalStyle.interpolate());
        tvLineFirst.setBackgroundColor(selectedStyle.interpolate());
        tvLineSecond.setBackgroundColor(selectedStyle.interpolate());
        tvLineThird.setBackgroundColor(selectedStyle.interpolate());
        tvLineFourth.setBackgroundColor(selectedStyle.interpolate());

        tvFirstTwo.setTextColor(normalStyle.interpolate());
        tvCommentTwo.setTextColor(normalStyle.interpolate());
        tvGoodsTwo.setTextColor(normalStyle.interpolate());
        tvShopTwo.setTextColor(normalStyle.interpolate());
        tvLineFirstTwo.setBackgroundColor(selectedStyle.interpolate());
        tvLineSecondTwo.setBackgroundColor(selectedStyle.interpolate());
        tvLineThirdTwo.setBackgroundColor(selectedStyle.interpolate());
        tvLineFourthTwo.setBackgroundColor(selectedStyle.interpolate());

    }

    /**
     * tab 样式切换
     *
     * @param posit
     */
    public final void updateTabStyle(int posit) {
        // Bolds the tab at posit and shows only its underline, in both the inline and sticky rows.
        // A posit outside 0 to 3 changes nothing.
        switch (posit) {
            case 0:
                tvFirst.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineFirst.setVisibility(View.VISIBLE);
                tvGoods.setTypeface(Typeface.DEFAULT);
                tvLineSecond.setVisibility(View.INVISIBLE);
                tvComment.setTypeface(Typeface.DEFAULT);
                tvLineThird.setVisibility(View.INVISIBLE);
                tvShop.setTypeface(Typeface.DEFAULT);
                tvLineFourth.setVisibility(View.INVISIBLE);

                tvFirstTwo.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineFirstTwo.setVisibility(View.VISIBLE);
                tvGoodsTwo.setTypeface(Typeface.DEFAULT);
                tvLineSecondTwo.setVisibility(View.INVISIBLE);
                tvCommentTwo.setTypeface(Typeface.DEFAULT);
                tvLineThirdTwo.setVisibility(View.INVISIBLE);
                tvShopTwo.setTypeface(Typeface.DEFAULT);
                tvLineFourthTwo.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvFirst.setTypeface(Typeface.DEFAULT);
                tvLineFirst.setVisibility(View.INVISIBLE);
                tvGoods.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineSecond.setVisibility(View.VISIBLE);
                tvComment.setTypeface(Typeface.DEFAULT);
                tvLineThird.setVisibility(View.INVISIBLE);
                tvShop.setTypeface(Typeface.DEFAULT);
                tvLineFourth.setVisibility(View.INVISIBLE);

                tvFirstTwo.setTypeface(Typeface.DEFAULT);
                tvLineFirstTwo.setVisibility(View.INVISIBLE);
                tvGoodsTwo.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineSecondTwo.setVisibility(View.VISIBLE);
                tvCommentTwo.setTypeface(Typeface.DEFAULT);
                tvLineThirdTwo.setVisibility(View.INVISIBLE);
                tvShopTwo.setTypeface(Typeface.DEFAULT);
                tvLineFourthTwo.setVisibility(View.INVISIBLE);
                break;
            case 2:
                tvFirst.setTypeface(Typeface.DEFAULT);
                tvLineFirst.setVisibility(View.INVISIBLE);
                tvGoods.setTypeface(Typeface.DEFAULT);
                tvLineSecond.setVisibility(View.INVISIBLE);
                tvComment.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineThird.setVisibility(View.VISIBLE);
                tvShop.setTypeface(Typeface.DEFAULT);
                tvLineFourth.setVisibility(View.INVISIBLE);

                tvFirstTwo.setTypeface(Typeface.DEFAULT);
                tvLineFirstTwo.setVisibility(View.INVISIBLE);
                tvGoodsTwo.setTypeface(Typeface.DEFAULT);
                tvLineSecondTwo.setVisibility(View.INVISIBLE);
                tvCommentTwo.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineThirdTwo.setVisibility(View.VISIBLE);
                tvShopTwo.setTypeface(Typeface.DEFAULT);
                tvLineFourthTwo.setVisibility(View.INVISIBLE);
                break;
            case 3:
                tvFirst.setTypeface(Typeface.DEFAULT);
                tvLineFirst.setVisibility(View.INVISIBLE);
                tvGoods.setTypeface(Typeface.DEFAULT);
                tvLineSecond.setVisibility(View.INVISIBLE);
                tvComment.setTypeface(Typeface.DEFAULT);
                tvLineThird.setVisibility(View.INVISIBLE);
                tvShop.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineFourth.setVisibility(View.VISIBLE);

                tvFirstTwo.setTypeface(Typeface.DEFAULT);
                tvLineFirstTwo.setVisibility(View.INVISIBLE);
                tvGoodsTwo.setTypeface(Typeface.DEFAULT);
                tvLineSecondTwo.setVisibility(View.INVISIBLE);
                tvCommentTwo.setTypeface(Typeface.DEFAULT);
                tvLineThirdTwo.setVisibility(View.INVISIBLE);
                tvShopTwo.setTypeface(Typeface.DEFAULT_BOLD);
                tvLineFourthTwo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Marks the shop followed without a reload: a toast, the followed styling and collectNum plus
     * one, so a count of 12 shows 13.
     */
    @Override
    public void showShopInfo(String shopInfo) {
        showToast(getResources().getString(R.string.mall_s221));
        tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_stroke_ff8600_r18));
        tvAttention.setText(getResources().getString(R.string.mall_s77));
        tvAttention.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        isFollowed = true;
        collectNum++;
        tvAttentionNumber.setText(collectNum + getResources().getString(R.string.mall_s76));
    }

    /**
     * Each filter button shows its count above its label on two lines, for example 25 then the
     * all-comments label.
     */
    public void showCommentCounts(ShopCommentBean data) {
        rbAll.setText(data.getAllnum() + "\n" + AppUtil.getString2(this, R.string.s131));
        rbGood.setText(data.getGoodnum() + "\n" + AppUtil.getString2(this, R.string.mall_s64));
        rbMiddle.setText(data.getCommonlynum() + "\n" + AppUtil.getString2(this, R.string.mall_s65));
        rbCha.setText(data.getLownum() + "\n" + AppUtil.getString2(this, R.string.mall_s66));
        rbImg.setText(data.getHaveimgnum() + "\n" + AppUtil.getString2(this, R.string.mall_s67));
    }

    /**
     * Mirrors showShopInfo for unfollowing: the unfollowed styling and collectNum minus one, so 13
     * shows 12.
     */
    @Override
    public void showShopStatus(String shopStatus) {
        showToast(getResources().getString(R.string.mall_s104));
        tvAttention.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_txt_ff8600_fe5722_r18));
        tvAttention.setText(getResources().getString(R.string.mall_s59));
        tvAttention.setTextColor(ContextCompat.getColor(this, R.color.white));
        isFollowed = false;
        collectNum--;
        tvAttentionNumber.setText(collectNum + getResources().getString(R.string.mall_s76));
    }

    @Override
    public void showRequestHandle(ErrorType error) {
        showNetError(error);
    }

    /**
     * A non-empty list replaces the adapter data and hides llNOClass. A null bean or an empty list
     * shows llNOClass and leaves the previous data in the adapter.
     */
    @Override
    public void showShopClasses(ShopClassBean shopClassBean) {
        if (EmptyUtils.isNotEmpty(shopClassBean) && shopClassBean.getList().size() > 0) {
            llNOClass.setVisibility(View.GONE);
            classAdapter.setNewData(shopClassBean.getList());
        } else {
            llNOClass.setVisibility(View.VISIBLE);
        }
    }
}
