/*
 * Shows the details of one goods item. `init` reads the goods id and shop type from the intent,
 * sets up the adapters, the notes radio group and the recommendation lists, then asks the
 * presenter for the goods and the first recommendation page. The presenter answers through the
 * view callbacks. `showUserShowGoods` fills in prices, shop data, the banner and the buyer ticker,
 * then calls `initTabs` and `bindGoodsInfo` to build the tab bars and the sections. Two TabLayouts
 * carry the same four titles and both scroll the `CustomScrollView` to a section. The scroll
 * callback selects tabs back only while a touch has set `isScrolling`. The rich text is parsed on
 * a worker thread with a custom size tag and handed back through a Handler. A buyer list scrolls
 * itself on an Rx interval, and banner video players are paused and finally released along the
 * activity lifecycle.
 */
package com.brirorex.common.order.mergooddetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.baselib.indicator.NumIndicator;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.CustomScrollView;
import com.brirorex.baselib.view.timecount.SecondDownTimerView;
import com.brirorex.common.bean.DetailsRecommendGoods;
import com.brirorex.common.bean.SharePostBean;
import com.brirorex.common.dialog.ShareGoodsPosterDialog;
import com.brirorex.common.order.bean.UserShowGoodBean;
import com.brirorex.common.order.mergooddetails.adapter.GoodGroupRecommendAdapter;
import com.brirorex.common.order.mergooddetails.adapter.GoodListItemAdapter;
import com.brirorex.common.order.mergooddetails.adapter.GoodListPingJiaAdapter;
import com.brirorex.common.order.mergooddetails.adapter.GoodListShiYongAdapter;
import com.brirorex.common.order.mergooddetails.myInfiniteLoopRecyclerview.AutoScrollRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.core.base.adapter.BannerAdapter2;
import app.core.base.adapter.RecommendedVideosAdapter;
import app.picker2.DividerItemDecoration2;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration3;
import app.di2.ServiceModule;
import app.viewholder.PlayerHolder;
import app.net.BaseResultObserver;
import app.route.LoginInterruptCallback;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.LoginGuard;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.goods.detail.GoodsDetailPresenter;
import app.goods.detail.GoodsDetailView;
import app.goods.detail.buyers.BuyersAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import org.xml.sax.XMLReader;

/**
 * 商品详情
 */
@Route(path = "/common/order/mergooddetails")
public class MerGoodDetailsActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailView, OnRefreshLoadMoreListener {
    /**
     * Filled in `init` with four titles before any request is sent. `initTabs` reads its length,
     * so it needs `init` to have run first. The scroll callback and the tab listeners act on
     * positions 0 to 3 only, one for each section view.
     */
    public String[] tabTitles = null;
    /**
     * The last position passed to `updateTabSelection`, which compares against it to skip moving
     * the indicators when the target tab is already current.
     */
    public int currentTabPosition = 0;
    /**
     * The page number sent with each recommendation request. It starts at 1 and `onLoadMore`
     * raises it before asking, so the second request asks for page 2. `onRetry` sends the current
     * value again without resetting it.
     */
    public int pageIndex = 1;
    /**
     * The same list object is handed to `recommendAdapter` in `init`. `showRecommendGoods` appends
     * each page here and notifies the adapter, so replacing this reference would detach the
     * adapter from new pages.
     */
    public List<DetailsRecommendGoods> recommendGoodsList = new ArrayList<>();
    /**
     * `onPause` sets this to false when the current banner player's `getmPlayAction()` returns 0.
     * `onResume` resumes that player only while this is false.
     */
    public boolean canResumeVideo = true;
    /**
     * Handed to `goodListAdapter` in `init`. `bindGoodsInfo` clears and refills this same list so
     * the adapter sees the package contents without being rebuilt.
     */
    public List<UserShowGoodBean.TaoccontentBean> list = new ArrayList<>();
    /**
     * The explanation popup, built by `initPopupWindow` only after goods data has arrived. While
     * it is null, the `ll_sysm` click returns at once and the back key finishes the activity.
     */
    public PopupWindow window;
    public String goodsId;
    public String longitude;
    public String latitude;
    public String userId;
    public String shopType;
    /**
     * A copy of `goodsId` made in `init`. It is sent with both the collect and cancel-collect
     * requests, from the click handler and from the login result alike.
     */
    public String collectGoodsId;
    /**
     * Taken from shop info when the goods arrive. The confirm button of both phone dialogs dials
     * this number.
     */
    public String shopPhone;
    /**
     * The worker thread in `loadContentHtml` reads this through `getGoodsContentHtml` when it
     * runs, so it must be set before the thread starts.
     */
    public String goodsContentHtml; //商品内容富文本内容
    /**
     * Chooses between the collect and cancel requests. It is set from the goods response and
     * flipped by each presenter result, so it tracks the last confirmed state.
     */
    public boolean isCollected;
    /**
     * Rebuilt by each `convertBanners` call. The banner click passes it to the browse screen as
     * the list of items to page through.
     */
    public ArrayList<DataBean> bannerDataList;
    /**
     * The adapter position the buyer ticker scrolls to next. `startAutoScroll` seeds it from the
     * tick count and then raises it by one per tick.
     */
    public int autoScrollPosition;
    public View popupView;
    /**
     * The last goods response. The click handlers, the poster builder, `updateRightText` and
     * `bindGoodsInfo` all dereference it, so they assume a response has arrived.
     */
    public UserShowGoodBean goodsDetail;
    /**
     * Created once in `init`. `showPosterResult` shows it and binds the poster data after the
     * presenter returns a poster.
     */
    public ShareGoodsPosterDialog sharePosterDialog;
    /**
     * Set true by a touch-down on the scroll view and false by any tab selection. The scroll
     * callback moves the tab indicator only while it is true.
     */
    public boolean isScrolling;
    public BannerAdapter2 bannerAdapter;
    public RecommendedVideosAdapter videoAdapter;
    /**
     * Two parallel stacks for nested size tags. Each opening tag pushes the current text length
     * here and its value on `sizeValueStack`. Each closing tag pops one of each, so the innermost
     * open tag pairs with the first close.
     */
    public Stack<Integer> sizeStartStack;
    public Stack<String> sizeValueStack;
    /**
     * Created in `loadContentHtml` on the thread that calls it. A Handler built without a Looper
     * binds to that thread's looper, so the worker's message is handled there.
     */
    public Handler contentHandler;
    public GoodListItemAdapter goodListAdapter;
    public GoodGroupRecommendAdapter recommendAdapter;
    /**
     * The buyer ticker subscription. `startAutoScroll` disposes any live one before subscribing
     * again, and `stopAutoScroll` disposes and clears it.
     */
    public Disposable intervalDisposable;
    /**
     * Created only when the buyer list is non-empty. `onResume` treats a non-null value as the
     * sign that the ticker should run again.
     */
    public LinearSmoothScroller smoothScroller;
    /**
     * The banner player found last. Once `pauseVideoAt` has set it, later calls pause this cached
     * player without looking up the holder again.
     */
    public SuperPlayerView superPlayerView;
    /**
     * True unless the shop status is "0" and the goods status is "1". The buy click does nothing
     * while it is true.
     */
    public boolean goodsUnavailable;
    /**
     * Drawn under the checked radio button as its indicator. Because `setCompoundDrawables` uses
     * the drawable's own bounds, the bounds set in `init` fix its size.
     */
    public Drawable tabIndicatorDrawable = null;

    /**
     * ButterKnife binds each annotated field to the view whose resource id is given, once the
     * layout `com_activity_mergooddetails` is bound.
     */
    @BindView(4410)
    public Banner banner;
    @BindView(4824)
    public ImageView imgLeftFan;
    @BindView(5943)
    public Toolbar toolbar;
    @BindView(5728)
    public SecondDownTimerView mSecondDownTimerView;
    @BindView(6556)
    public AppCompatTextView txtRight;
    @BindView(5944)
    public LinearLayout toolbarBack;
    @BindView(5946)
    public TextView toolbarTitle;
    @BindView(6449)
    public TextView tvTitleRight;
    @BindView(5228)
    public LinearLayout lltoolbar;
    @BindView(5707)
    public CustomScrollView scrollView;
    @BindView(5468)
    public RadioButton radiobutton1;
    @BindView(5469)
    public RadioButton radiobutton2;
    @BindView(5470)
    public RadioButton radiobutton3;
    @BindView(5471)
    public RadioGroup radiogroup;
    @BindView(5177)
    public LinearLayout llSysm;
    @BindView(4845)
    public ImageView imgSysm1;
    @BindView(6417)
    public TextView tvSysm1;
    @BindView(4846)
    public ImageView imgSysm2;
    @BindView(6418)
    public TextView tvSysm2;
    @BindView(4847)
    public ImageView imgSysm3;
    @BindView(6419)
    public TextView tvSysm3;
    @BindView(6100)
    public TextView tvGoodName;
    @BindView(5155)
    public LinearLayout llQsc;
    @BindView(4838)
    public ImageView imgShou;
    @BindView(6323)
    public TextView tvQsc;
    @BindView(6103)
    public TextView tvGoodSm;
    @BindView(6253)
    public TextView tvNewSpjgfig;
    @BindView(6252)
    public TextView tvNewSpjg;
    @BindView(6062)
    public TextView tvFig;
    @BindView(6268)
    public TextView tvOldSpjg;
    @BindView(6068)
    public TextView tvFigBiao;
    @BindView(5179)
    public LinearLayout llTbcontent;
    @BindView(5765)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(5515)
    public RecyclerView recycleViewGoodxq;
    @BindView(6093)
    public TextView tvGmxzItem1;
    @BindView(6094)
    public TextView tvGmxzItem2;
    @BindView(6095)
    public TextView tvGmxzItem3;
    @BindView(5526)
    public RecyclerView recycleViewShiyong;
    @BindView(5509)
    public RecyclerView recycleView2;
    @BindView(6292)
    public TextView tvPjsl;
    @BindView(5137)
    public LinearLayout llNopj;
    @BindView(5522)
    public RecyclerView recycleViewPjlb;
    @BindView(5089)
    public View llGoodxq;
    @BindView(5086)
    public LinearLayout llGmxzView;
    @BindView(5146)
    public LinearLayout llPjlbView;
    @BindView(5017)
    public LinearLayout linearIntro;
    @BindView(6481)
    public TextView tvTwxq;
    @BindView(5992)
    public TextView tvAddressxx;
    @BindView(6383)
    public TextView tvShopname;
    @BindView(5280)
    public AppCompatTextView moreShop;
    @BindView(4916)
    public ImageView iv_first;
    @BindView(6070)
    public TextView tv_first;
    @BindView(5059)
    public LinearLayout llContent;
    @BindView(5878)
    public TabLayout tablayoutReal;
    @BindView(5061)
    public LinearLayout llContentTab;
    @BindView(5876)
    public TabLayout tablayoutHolder;
    @BindView(5124)
    public RelativeLayout llMergg;
    @BindView(5557)
    public AppCompatTextView refundInstructions;
    @BindView(5371)
    public AppCompatTextView otherInstructions;
    @BindView(5006)
    public View linePingLun;
    @BindView(5460)
    public LinearLayout purchaseNotes;
    @BindView(5157)
    public LinearLayout llQttgx;
    @BindView(6372)
    public TextView tvShopDizi;
    @BindView(6315)
    public TextView tvQbqj;
    @BindView(5282)
    public TextView mMoreRecommendations;
    @BindView(6549)
    public TextView tvZwpj;
    @BindView(5749)
    public TextView shopNum;
    @BindView(5511)
    public AutoScrollRecyclerView recycleViewBuy;
    @BindView(6316)
    public TextView tvQgm;
    @BindView(5158)
    public LinearLayout llQzy;
    @BindView(5489)
    public View mRecommendedVideos;
    @BindView(5490)
    public RecyclerView mRecommendedVideosRecyclerView;
    @BindView(5562)
    public TextView mRecommendedVideosText;

    /**
     * Static bridges used by the anonymous listeners below. Each one reads or writes a single
     * field of the given activity, or calls a single method on it.
     */
    public static void onPageChangedPause(MerGoodDetailsActivity activity, int position) {
        activity.pauseVideoAt(position);
    }

    public static boolean isScrollingActive(MerGoodDetailsActivity activity) {
        return activity.isScrolling;
    }

    public static String[] getTabTitles(MerGoodDetailsActivity activity) {
        return activity.tabTitles;
    }

    public static String getGoodsContentHtml(MerGoodDetailsActivity activity) {
        return activity.goodsContentHtml;
    }

    public static void hidePopupWindow(MerGoodDetailsActivity activity) {
        activity.dismissPopupWindow();
    }

    public static int getAutoScrollPositionValue(MerGoodDetailsActivity activity) {
        return activity.autoScrollPosition;
    }

    public static int nextAutoScrollPosition(MerGoodDetailsActivity activity) {
        // Post-increment returns the old value and leaves the field one higher. For example, 4
        // returns 4 and the field becomes 5; `startAutoScroll` ignores the returned value.
        return activity.autoScrollPosition++;
    }

    public static LinearSmoothScroller getSmoothScroller(MerGoodDetailsActivity activity) {
        return activity.smoothScroller;
    }

    public static String getShopPhone(MerGoodDetailsActivity activity) {
        return activity.shopPhone;
    }

    public static ArrayList getBannerDataList(MerGoodDetailsActivity activity) {
        return activity.bannerDataList;
    }

    public static void selectTabAt(MerGoodDetailsActivity activity, int position) {
        activity.updateTabSelection(position);
    }

    /**
     * Assigns the field and returns the same value, so a call can be used inside an expression.
     */
    public static int setAutoScrollPosition(MerGoodDetailsActivity activity, int position) {
        activity.autoScrollPosition = position;
        return position;
    }

    public static boolean setScrolling(MerGoodDetailsActivity activity, boolean scrolling) {
        activity.isScrolling = scrolling;
        return scrolling;
    }

    /**
     * Left empty because `init` turns pull-to-refresh off. Only load-more events from the refresh
     * layout reach this class.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError(BaseResultObserver.ErrorType errorType) {
        showNetError(errorType);
    }

    @Override
    public void showUserShowGoods(UserShowGoodBean bean) {
        goodsDetail = bean;
        // The shop type from the response replaces the intent extra. It chooses the shop screen in
        // `onClick` and is passed on to recommended goods and to checkout.
        shopType = bean.getGoodsinfo().getShoptype();
        if (this.goodsDetail != null) {
            // The same `imset`/`canshow` test decides, in the `ll_qzy` click, whether to open a
            // chat or the service centre. Icon and label here match that choice.
            if (EmptyUtils.isNotEmpty(bean.getImset()) && bean.getImset().isCanshow()) {
                iv_first.setImageResource(R.mipmap.iv_kefu);
                tv_first.setText(AppUtil.getString2(this, R.string.s2022));
            } else {
                iv_first.setImageResource(R.mipmap.iv_mer_zy);
                tv_first.setText(AppUtil.getString2(this, R.string.s375));
            }

            // Buying is enabled only for shop status "0" with goods status "1". Any other shop
            // status marks the goods unavailable, and its label depends on whether that status is
            // "1" or something else.
            if ("0".equals(this.goodsDetail.getShopinfo().getShopstatus())) {
                //商品能用
                if ("1".equals(this.goodsDetail.getGoodsinfo().getStatus())) {
                    goodsUnavailable = false;
                    tvQgm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_non_login_btn));
                    tvQgm.setText(AppUtil.getString2(this, R.string.s386));
                }
                //商品不能用
                else {
                    goodsUnavailable = true;
                    tvQgm.setText(AppUtil.getString2(this, R.string.s1112));
                    tvQgm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e0e0e0_r4));
                }
            } else {
                goodsUnavailable = true;
                if ("1".equals(this.goodsDetail.getShopinfo().getShopstatus())) {
                    tvQgm.setText(AppUtil.getString2(this, R.string.s2017));
                } else {
                    tvQgm.setText(AppUtil.getString2(this, R.string.s575));
                }

                tvQgm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_e0e0e0_r4));
            }
            // `convertBanners` also stores `bannerDataList`, which the click handler passes to the
            // browse screen. That screen is opened for request code 10000, and `onActivityResult`
            // moves the banner to the position it returns.
            bannerAdapter = new BannerAdapter2(false, convertBanners(this.goodsDetail.getGoodsinfo().getImglistnew()));
            banner.addBannerLifecycleObserver(this)
                    .setAdapter(bannerAdapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(2)
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            //浏览模式
                            ARouter.getInstance().build("/common/browsemode/banner")
                                    .withParcelableArrayList("dataBeans", MerGoodDetailsActivity.getBannerDataList(MerGoodDetailsActivity.this))
                                    .withInt("position", position)
                                    .navigation(MerGoodDetailsActivity.this, 10000);
                        }
                    })
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            // Pauses the player on every scroll frame as well as on selection, so
                            // a playing video stops as soon as the user starts swiping away from
                            // it.
                            onPageChangedPause(MerGoodDetailsActivity.this, position);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            Log.e("--", "position:" + position);
                            onPageChangedPause(MerGoodDetailsActivity.this, position);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });

            shopPhone = this.goodsDetail.getShopinfo().getPhone();
            // Only `ishave_fd` equal to 1 shows the all-stores link; any other value hides it.
            if (this.goodsDetail.getIshave_fd() == 1) {
                moreShop.setVisibility(View.VISIBLE);
            } else {
                moreShop.setVisibility(View.GONE);
            }

            // A count of 0 leaves `shopNum` with whatever text the layout gives it.
            if (this.goodsDetail.getShopcount() != 0) {
                shopNum.setText(getResources().getString(R.string.com_703, String.valueOf(this.goodsDetail.getShopcount())));
            }

            // 支持退款文字描述
            if ("1".equals(this.goodsDetail.getGoodsinfo().getAllowed_reback())) {
                tvSysm3.setText(AppUtil.getString2(this, R.string.s380));
            } else {
                tvSysm3.setText(AppUtil.getString2(this, R.string.s559));
            }

            //说明弹框
            initPopupWindow();

            tvNewSpjgfig.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
            // Shows a countdown for `cxtype` "3" or "4", otherwise a heat or sales figure.
            updateRightText();

            double discount;
            // Types "3" and "4" take the same steps: the promotion price is shown, the groupon
            // price is struck through, and the discount is `cxcost` / `grouponcost` × 10, rounded
            // half-up to one decimal. For example, 68 and 80 give 0.85 × 10 = 8.5, shown as "8.5"
            // followed by the `s302` text. The price strings must parse as numbers, because
            // `parseDouble` throws otherwise.
            if ("3".equals(this.goodsDetail.getGoodsinfo().getCxtype())) {
                tvNewSpjg.setText(DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getCxcost()));

                tvOldSpjg.setVisibility(View.VISIBLE);  //原价
                tvOldSpjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getGrouponcost()));
                tvOldSpjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                tvFigBiao.setVisibility(View.VISIBLE); //折标
                discount = Double.parseDouble(this.goodsDetail.getGoodsinfo().getCxcost()) / Double.parseDouble(this.goodsDetail.getGoodsinfo().getGrouponcost()) * 10;
                BigDecimal b = new BigDecimal(discount).setScale(1, BigDecimal.ROUND_HALF_UP);
                tvFigBiao.setText(b.toString() + AppUtil.getString2(this, R.string.s302));

                tvFig.setVisibility(View.VISIBLE); //折扣

            } else if ("4".equals(this.goodsDetail.getGoodsinfo().getCxtype())) {
                tvNewSpjg.setText(DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getCxcost()));

                tvOldSpjg.setVisibility(View.VISIBLE);  //原价
                tvOldSpjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getGrouponcost()));
                tvOldSpjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                tvFigBiao.setVisibility(View.VISIBLE); //折标
                discount = Double.parseDouble(this.goodsDetail.getGoodsinfo().getCxcost()) / Double.parseDouble(this.goodsDetail.getGoodsinfo().getGrouponcost()) * 10;
                BigDecimal b = new BigDecimal(discount).setScale(1, BigDecimal.ROUND_HALF_UP);
                tvFigBiao.setText(b.toString() + AppUtil.getString2(this, R.string.s302));

                tvFig.setVisibility(View.VISIBLE); //折扣

            } else {
                // Without a promotion, the discount label uses `grouponcost` / `goodscost` × 10,
                // and only when `goodscost` is above 0. For example, 45 and 60 give 7.5; a
                // `goodscost` of 0 hides the label.
                if (Double.parseDouble(this.goodsDetail.getGoodsinfo().getGoodscost()) > 0) {
                    discount = (Double.parseDouble(this.goodsDetail.getGoodsinfo().getGrouponcost()) / Double.parseDouble(this.goodsDetail.getGoodsinfo().getGoodscost())) * 10;
                    BigDecimal b = new BigDecimal(discount).setScale(1, BigDecimal.ROUND_HALF_UP);
                    tvFigBiao.setText(b.toString() + AppUtil.getString2(this, R.string.s302));
                    tvFigBiao.setVisibility(View.VISIBLE);
                } else {
                    tvFigBiao.setVisibility(View.GONE);
                }
                tvNewSpjg.setText(DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getGrouponcost()));
                // The struck-through old price is `tccost`, shown only when it is above 0. `tvFig`
                // is hidden in that case and otherwise keeps its previous visibility.
                if (Double.parseDouble(this.goodsDetail.getGoodsinfo().getTccost()) > 0) {
                    tvOldSpjg.setVisibility(View.VISIBLE);
                    tvOldSpjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(this.goodsDetail.getGoodsinfo().getTccost()));
                    tvOldSpjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    tvFig.setVisibility(View.GONE);
                } else {
                    tvOldSpjg.setVisibility(View.GONE);
                }
            }

            // An empty or null subtitle hides the subtitle view instead of showing blank space.
            if (TextUtils.isEmpty(this.goodsDetail.getGoodsinfo().getSubcontent())) {
                tvGoodSm.setVisibility(View.GONE);
            } else {
                tvGoodSm.setVisibility(View.VISIBLE);
                tvGoodSm.setText(this.goodsDetail.getGoodsinfo().getSubcontent());
            }
            tvGoodName.setText(this.goodsDetail.getGoodsinfo().getTitle());

            //购买用户列表 滚动播放
            if (this.goodsDetail.getBuyuserlist().size() > 0) {
                recycleViewBuy.setVisibility(View.VISIBLE);
                BuyersAdapter buyersAdapter = new BuyersAdapter(this.goodsDetail.getBuyuserlist(), this);

                recycleViewBuy.setLayoutManager(new LinearLayoutManager(this));
                smoothScroller = new LinearSmoothScroller(this) {
                    //返回：滑过1px时经历的时间(ms)。
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // This value is milliseconds per pixel. At density 2 it is 1.5 ms/px, so a
                        // 120 px row takes 180 ms, and the speed in dp stays the same on every
                        // screen.
                        return 3f / displayMetrics.density;
                    }

                    @Override
                    public int getVerticalSnapPreference() {
                        // `SNAP_TO_START` aligns the target row with the top of the list, so each
                        // tick shows the next buyer in the same place.
                        return SNAP_TO_START;
                    }
                };
                recycleViewBuy.setAdapter(buyersAdapter);

                startAutoScroll();
            } else {
                // With no buyers, `smoothScroller` stays unset, so `onResume` does not start the
                // ticker for this response.
                recycleViewBuy.setVisibility(View.GONE);
            }
        }

        // 推荐视频
        mRecommendedVideos.setVisibility(EmptyUtils.isNotEmpty(bean.getVideo_list()) ? View.VISIBLE : View.GONE);
        // The section above is hidden when `EmptyUtils` reports the video list empty; the adapter
        // gets the list either way.
        videoAdapter.setNewData(bean.getVideo_list());
        tvShopname.setText(this.goodsDetail.getShopinfo().getShopname());
        tvShopDizi.setText(this.goodsDetail.getShopinfo().getRegion());
        tvAddressxx.setText(this.goodsDetail.getShopinfo().getShopaddress());
        // Sets the same flag, icon, text and colour as `showCollectResult` or
        // `showCancelCollectResult`, so the next click sends the opposite request.
        if (this.goodsDetail.isIs_collectgoods()) {
            isCollected = true;
            imgShou.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_usershop_you));
            tvQsc.setText(AppUtil.getString2(this, R.string.s1168));
            tvQsc.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
        } else {
            isCollected = false;
            imgShou.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_mer_sc));
            tvQsc.setText(AppUtil.getString2(this, R.string.s376));
            tvQsc.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
        }

        // `Html.fromHtml` turns the refund and other messages into styled text for the views.
        refundInstructions.setText(Html.fromHtml(this.goodsDetail.getGoodsinfo().getRefund_msg()));
        otherInstructions.setText(Html.fromHtml(this.goodsDetail.getGoodsinfo().getOther_msg()));
        // initTabs rebuilds the full set of tabs each time it is called.
        initTabs();
        // Runs after `initTabs` so the sections get their content once the tab bars and scroll
        // listeners are in place.
        bindGoodsInfo();
    }

    /**
     * Restores the window alpha of 1.0 that the `ll_sysm` click lowered to 0.7. It does nothing
     * when no popup exists or the popup is already hidden.
     */
    public final void dismissPopupWindow() {
        if (window != null && window.isShowing()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1.0f;
            getWindow().setAttributes(params);
            window.dismiss();
        }
    }

    /**
     * Clears old listeners and tabs from both bars before adding one tab per title, so repeated
     * calls leave exactly one listener of each kind per bar. It then adds the touch flag, the
     * scroll callback and the two tab listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initTabs() {
        //循环添加tab
        tablayoutHolder.clearOnTabSelectedListeners();
        tablayoutReal.clearOnTabSelectedListeners();
        tablayoutHolder.removeAllTabs();
        tablayoutReal.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            tablayoutHolder.addTab(tablayoutHolder.newTab().setText(tabTitles[i]));
            tablayoutReal.addTab(tablayoutReal.newTab().setText(tabTitles[i]));
        }
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only a touch-down marks a user scroll. Returning false lets the scroll view
                // still handle the touch and scroll normally.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isScrolling = true;
                }
                return false;
            }
        });
        // Computed once, when `initTabs` runs, from `llContentTab`'s current Y plus the value of
        // `dpToPxSystem(96)`. If the tab row sits at 900 and the offset is 288, the toolbar
        // appears once the scroll passes 1188. Later layout changes do not move this point.
        final float threshold = llContentTab.getY() + AppUtil.dpToPxSystem(96);


        scrollView.setCallbacks(new CustomScrollView.Callbacks() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (t > threshold) {
                    lltoolbar.setVisibility(View.VISIBLE);
                    imgLeftFan.setVisibility(View.GONE);
                } else if (t <= threshold) {
                    lltoolbar.setVisibility(View.GONE);
                    imgLeftFan.setVisibility(View.VISIBLE);
                }
                LogUtil.log("getTop2", "" + t);
                LogUtil.log("getTop", "" + llContentTab.getTop());
                // Tabs follow the scroll only for user-driven scrolls. Tab clicks clear the flag,
                // so their own smoothScrollTo does not select other tabs on the way. The loop runs
                // from the last tab down, so the lowest section whose top has been passed wins.
                // The 100 px margin selects a tab slightly before its section reaches the top.
                // Each of the four indexes checks the top of its own section.
                if (isScrollingActive(MerGoodDetailsActivity.this)) {
                    //滑动过程中才进行tab的选中。
                    for (int i = getTabTitles(MerGoodDetailsActivity.this).length - 1; i >= 0; i--) {
                        if (i == 0) {
                            //商品详情
                            if (t - llTbcontent.getMeasuredHeight() > llGoodxq.getTop() - 100) {
                                selectTabAt(MerGoodDetailsActivity.this, i);
                                break;
                            }
                        } else if (i == 1) {
                            //购买须知
                            if (t - llTbcontent.getMeasuredHeight() > llGmxzView.getTop() - 100) {
                                selectTabAt(MerGoodDetailsActivity.this, i);
                                break;
                            }
                        } else if (i == 2) {
                            if (t - llTbcontent.getMeasuredHeight() > linearIntro.getTop() - 100) {
                                selectTabAt(MerGoodDetailsActivity.this, i);
                                break;
                            }
                        } else if (i == 3) {
                            // The lowest section whose top has been passed wins. For example, at t
                            // 2000 with `llTbcontent` 300 high, a section counts as reached when
                            // its top is under 1800. So with tops 1650, 1750, 2100 and 2600, tab 1
                            // is chosen.
                            if (t - llTbcontent.getMeasuredHeight() > llPjlbView.getTop() - 100) {
                                selectTabAt(MerGoodDetailsActivity.this, i);
                                break;
                            }
                        }
                    }
                }
            }
        });
        tablayoutHolder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the flag stops the scroll callback from re-selecting tabs during the
                // smooth scroll started below; the next touch-down sets it again.
                isScrolling = false;
                int position = tab.getPosition();
                //商品详情
                if (position == 0) {
                    int top = llGoodxq.getTop();
                    // The target offset is the section top plus `llTbcontent`'s height, minus the
                    // status bar and action bar heights. For example, top 1600, height 300, status
                    // 72 and action bar 168 give 1660.
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                } else if (position == 1) {
                    //购买须知
                    int top = llGmxzView.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                    // The holder bar shows `tablayoutReal` for positions 1 to 3 and leaves its
                    // visibility alone for 0; the real bar hides itself for 0.
                    tablayoutReal.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    //图文详情
                    int top = linearIntro.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                    tablayoutReal.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    //评价
                    int top = llPjlbView.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                    tablayoutReal.setVisibility(View.VISIBLE);
                }
                // Moves both bars' indicators and records the position through
                // `updateTabSelection`.
                selectTabAt(MerGoodDetailsActivity.this, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tablayoutReal.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isScrolling = false;
                int position = tab.getPosition();
                //商品详情
                if (position == 0) {
                    int top = llGoodxq.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));

                    // Unlike the holder bar, the real bar hides itself when the first tab is
                    // chosen and leaves its visibility unchanged for the others.
                    tablayoutReal.setVisibility(View.GONE);
                } else if (position == 1) {
                    //购买须知
                    int top = llGmxzView.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                } else if (position == 2) {
                    //图文详情
                    int top = linearIntro.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                } else if (position == 3) {
                    //评价
                    int top = llPjlbView.getTop();
                    scrollView.smoothScrollTo(0, top + llTbcontent.getMeasuredHeight() - getStatusBarHeight(MerGoodDetailsActivity.this) - AppUtil.getActionBarHeight(MerGoodDetailsActivity.this));
                }
                selectTabAt(MerGoodDetailsActivity.this, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    //获取状态栏高度
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension named `status_bar_height`. `getIdentifier` returns 0
        // when it is absent, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void showPosterResult(String poster) {
        // Ends the loading indicator that the `tv_yaoqing` click started before asking for the
        // poster.
        dismissLoading();
        sharePosterDialog.show();
        double percentDiscount;
        String goodsPrice;
        String marketPrice;
        // Uses the same price rules as the page, but `percentDiscount` is passed unrounded. For
        // example, 70 and 90 give about 7.78 here, where the page would show 7.8.
        if ("3".equals(goodsDetail.getGoodsinfo().getCxtype())) {
            goodsPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getCxcost());
            marketPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getGrouponcost());
            percentDiscount = Double.parseDouble(goodsDetail.getGoodsinfo().getCxcost()) / Double.parseDouble(goodsDetail.getGoodsinfo().getGrouponcost()) * 10;
        } else if ("4".equals(goodsDetail.getGoodsinfo().getCxtype())) {
            goodsPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getCxcost());
            percentDiscount = Double.parseDouble(goodsDetail.getGoodsinfo().getCxcost()) / Double.parseDouble(goodsDetail.getGoodsinfo().getGrouponcost()) * 10;
            marketPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getGrouponcost());
        } else {
            // With no positive goodscost, the poster gets a discount of 0. With no positive
            // tccost, it gets a market price of "0" without a currency sign.
            if (Double.parseDouble(goodsDetail.getGoodsinfo().getGoodscost()) > 0) {
                percentDiscount = Double.parseDouble(goodsDetail.getGoodsinfo().getGrouponcost()) / Double.parseDouble(goodsDetail.getGoodsinfo().getGoodscost()) * 10;
            } else {
                percentDiscount = 0;
            }
            if (Double.parseDouble(goodsDetail.getGoodsinfo().getTccost()) > 0) {
                marketPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getTccost());
            } else {
                marketPrice = "0";
            }
            goodsPrice = PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(goodsDetail.getGoodsinfo().getGrouponcost());
        }

        // Puts shop name, goods image, title, both price strings, the discount and the poster
        // value from the presenter into one bean for the dialog.
        SharePostBean bean = new SharePostBean(
                goodsDetail.getShopinfo().getShopname(),
                goodsDetail.getGoodsinfo().getImg(),
                goodsDetail.getGoodsinfo().getTitle(),
                goodsPrice, marketPrice, percentDiscount, poster);
        sharePosterDialog.bindData(bean);
    }

    @Override
    public void showRecommendGoods(List<DetailsRecommendGoods> bean, boolean isEnd) {
        // Ends the load-more animation on every response, even when the page is empty.
        mSmartRefreshLayout.finishLoadMore();
        // A non-empty page is appended to the shared list. An empty page turns load-more off, and
        // also hides the `llQttgx` section when the presenter reports the end and `isEmpty2`
        // holds. That way an empty first page removes the whole section.
        if (EmptyUtils.isNotEmpty(bean)) {
            recommendGoodsList.addAll(bean);
            recommendAdapter.notifyDataSetChanged();
        } else {
            if (isEnd && EmptyUtils.isEmpty2(bean)) {
                llQttgx.setVisibility(View.GONE);
                mSmartRefreshLayout.setEnableLoadMore(false);//全部加载完毕
            } else {
                mSmartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void showCollectResult(String s2) {
        showToast(s2);
        // Same appearance as the collected branch of `showUserShowGoods`. The flag decides that
        // the next click sends a cancel request.
        isCollected = true;
        imgShou.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_usershop_you));
        tvQsc.setText(AppUtil.getString2(this, R.string.s1168));
        tvQsc.setTextColor(ContextCompat.getColor(this, R.color.color_FF8600));
    }

    @Override
    public void showCancelCollectResult(String s3) {
        showToast(s3);
        // Mirrors the uncollected look, so the next click sends a collect request again.
        isCollected = false;
        imgShou.setBackground(ContextCompat.getDrawable(this, R.mipmap.iv_mer_sc));
        tvQsc.setText(AppUtil.getString2(this, R.string.s376));
        tvQsc.setTextColor(ContextCompat.getColor(this, R.color.color_666666));
    }

    /**
     * 更新当前选中tab位置
     */
    public final void updateTabSelection(int desID) {
        // Moves the indicators only when the position changes, but always records it. Repeated
        // scroll callbacks for the same section therefore cost nothing.
        if (currentTabPosition != desID) {
            tablayoutReal.setScrollPosition(desID, 0, true);
            tablayoutHolder.setScrollPosition(desID, 0, true);
        }
        currentTabPosition = desID;
    }

    public final void pauseVideoAt(int position) {
        // The first call looks up the holder at this banner position in the adapter's SparseArray.
        // A missing key gives null and nothing happens. Once a `PlayerHolder` is found, its player
        // is cached, and every later call pauses that cached player whatever the position.
        if (superPlayerView == null) {
            RecyclerView.ViewHolder playerHolder = bannerAdapter.getViewHolders().get(position);
            if (playerHolder instanceof PlayerHolder) {
                superPlayerView = ((PlayerHolder) playerHolder).player;
                superPlayerView.onPause();
            }
        } else {
            superPlayerView.onPause();
        }
    }

    public void loadContentHtml() {
        // Parsing runs on a new thread because the image getter downloads every image
        // synchronously. The finished `Spanned` is sent to a Handler on the calling thread, which
        // sets it on `tvTwxq`.
        contentHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Acts only on the `what` code the worker sets. The null checks skip the update
                // when the parse produced nothing or the view is gone.
                if (msg.what == 0X101) {
                    if (msg.obj != null && tvTwxq != null) {
                        tvTwxq.setText((Spanned) msg.obj);
                    }
                }
                return false;
            }
        });

        Thread thread = new Thread(new Runnable() {
            // Obtained once when the Runnable is built and sent exactly once, after parsing
            // finishes.
            public final Message message = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String s) {
                        // Scales each image to the full screen width while keeping its aspect
                        // ratio. For example, an 800×600 image on a 1080 px screen gets bounds of
                        // 1080×810. A failed download returns null and the image is skipped.
                        Drawable drawable = loadImageDrawable(s);
                        if (drawable != null) {
                            int drawableWidth = AppUtil.getScreenWidth(MerGoodDetailsActivity.this);
                            float drawableScale = (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                            int drawableHeight = (int) (drawableWidth / drawableScale);
                            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
                        }
                        return drawable;
                    }
                };

                // `Html.fromHtml` calls this for tags it does not handle itself. Only `size`, in
                // any letter case, is acted on: its opening and closing tags push and pop the size
                // stacks.
                Html.TagHandler tagHandler = new Html.TagHandler() {
                    @Override
                    public void handleTag(boolean isOpening, String tag, Editable output, XMLReader xmlReader) {
                        Log.d("sssa", "handleTag: " + tag);
                        if (isOpening) {
                            if ("size".equalsIgnoreCase(tag)) {
                                onSizeTagOpen(output, xmlReader);
                            }
                        } else {
                            if ("size".equalsIgnoreCase(tag)) {
                                onSizeTagClose(output);
                            }
                        }
                    }
                };

                // Reads the HTML at run time through the static accessor. Both callbacks run on
                // this worker thread during the parse.
                Spanned spanned = Html.fromHtml(getGoodsContentHtml(MerGoodDetailsActivity.this), imageGetter, tagHandler);
                message.what = 0X101;
                message.obj = spanned;
                contentHandler.sendMessage(message);
            }
        });
        thread.start();
    }

    public final void startAutoScroll() {
        // Disposes any running ticker first, so only one subscription moves the list. The interval
        // first fires after 1 s, then every 2 s, emitting 0, 1, 2, … on the main thread.
        if (null != intervalDisposable && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
        }

        intervalDisposable = Observable.interval(1, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long o) {
                        Log.e("wizardev", "accept: " + o.intValue());

                        // The first tick emits 0 and keeps the position at 0. The next tick emits
                        // 1 and sets it to 1, and from then on each tick adds one: 2, 3, and so
                        // on. After a restart the saved non-zero value keeps counting up instead
                        // of starting over.
                        if (getAutoScrollPositionValue(MerGoodDetailsActivity.this) == 0) {
                            autoScrollPosition = o.intValue();
                        } else {
                            nextAutoScrollPosition(MerGoodDetailsActivity.this);
                        }
                        //设置目标位置
                        getSmoothScroller(MerGoodDetailsActivity.this).setTargetPosition(getAutoScrollPositionValue(MerGoodDetailsActivity.this));
                        //注意：布局管理器一定要是LinearLayoutManger或其子类。
                        RecyclerView.LayoutManager layoutManager = recycleViewBuy.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.startSmoothScroll(getSmoothScroller(MerGoodDetailsActivity.this));
                        }
                    }
                });
    }

    public final void stopAutoScroll() {
        // Clearing the reference after disposing lets both this method and `startAutoScroll` treat
        // null as no running ticker.
        if (null != intervalDisposable && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
            intervalDisposable = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.com_activity_mergooddetails;
    }

    @Override
    public void init() {
        //充当选中tab下的指示器
        tabIndicatorDrawable = getResources().getDrawable(R.mipmap.bg_r_button);
        // `setCompoundDrawables` uses these bounds as given, so the indicator is drawn from (1,1)
        // to (150,18) px under the checked button.
        tabIndicatorDrawable.setBounds(1, 1, 150, 18);

        // Tab titles must be set before the goods response, because `showUserShowGoods` calls
        // `initTabs`, which reads this array.
        tabTitles = new String[]{AppUtil.getString2(MerGoodDetailsActivity.this, R.string.com_s701), AppUtil.getString2(this, R.string.com_s142), AppUtil.getString2(MerGoodDetailsActivity.this, R.string.com_s702), AppUtil.getString2(this, R.string.com_s143)};
        initToolbar(toolbar, AppUtil.getString2(this, R.string.com_s141));
        setStateBarWhite(toolbar);
        // The login store's `verify` flag chooses the label here and below, and it also hides the
        // consult button at the end of `init`.
        mMoreRecommendations.setText(AppUtil.getAppString(PrefsStore.getLoginStore().getBoolean("verify") ? R.string.other_products : R.string.s358));
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("id");
        shopType = intent.getStringExtra("shoptype");
        collectGoodsId = goodsId;
        latitude = PrefsStore.getLoginStore().getStringOrEmpty("latitude");
        longitude = PrefsStore.getLoginStore().getStringOrEmpty("longitude");
        userId = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        // The first goods request. Its result arrives in `showUserShowGoods`, and a failure
        // reaches `showError`.
        presenter.loadUserShowGoods(goodsId, longitude, latitude, userId);

        tablayoutReal.setTabIndicatorFullWidth(false);//tab下划线和字等宽
        tablayoutHolder.setTabIndicatorFullWidth(false);
        sharePosterDialog = new ShareGoodsPosterDialog(this);

        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleViewGoodxq.setLayoutManager(manager);
        //解决 addItemDecoration 重复问题
        if (recycleViewGoodxq.getItemDecorationCount() > 0) {
            if (recycleViewGoodxq.getItemDecorationAt(0) == null) {
                recycleViewGoodxq.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(8)));
            }
        } else {
            recycleViewGoodxq.addItemDecoration(new DividerItemDecoration2(AppUtil.dpToPxSystem(8)));
        }

        goodListAdapter = new GoodListItemAdapter(MerGoodDetailsActivity.this, list);
        recycleViewGoodxq.setAdapter(goodListAdapter);

        recycleView2.setLayoutManager(new GridLayoutManager(this, 2));
        recommendAdapter = new GoodGroupRecommendAdapter(MerGoodDetailsActivity.this, recommendGoodsList);

        //解决 addItemDecoration 重复问题
        if (recycleView2.getItemDecorationCount() > 0) {
            if (recycleView2.getItemDecorationAt(0) == null) {
                recycleView2.addItemDecoration(new SpaceItemDecoration3(getBaseContext(), AppUtil.dpToPx(4), R.color.color_F8F8FA));
            }
        } else {
            recycleView2.addItemDecoration(new SpaceItemDecoration3(getBaseContext(), AppUtil.dpToPx(4), R.color.color_F8F8FA));
        }
        recycleView2.setAdapter(recommendAdapter);
        // Clicking a recommended item opens this same detail route with that item's id and the
        // current shop type, so a new detail screen is stacked on top.
        recommendAdapter.setOnItemClickListener((position, id) ->
                ARouter.getInstance().
                        build("/common/order/mergooddetails")
                        .withString("id", id)
                        .withString("shoptype", shopType)
                        .navigation());
        // 相关视频
        mRecommendedVideosText.setText(AppUtil.getAppString(PrefsStore.getLoginStore().getBoolean("verify") ? R.string.related_videos_ : R.string.related_recommended_videos));
        videoAdapter = new RecommendedVideosAdapter(new ArrayList<>());
        mRecommendedVideosRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecommendedVideosRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8)));
        mRecommendedVideosRecyclerView.setAdapter(videoAdapter);
        // Opens the video screen with the whole list, plus a role bean holding the clicked
        // position and that item's uid, so it can start from the chosen video.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            String uid = videoAdapter.getData().get(position).getUid();
            RoleModeBean roleModeBean = new RoleModeBean(position, uid, true);

            //滑动播放   详情
            ARouter.getInstance().build("/shortvideo/activity/discover/activity")
                    .withParcelable("RoleModeBean", roleModeBean)
                    .withSerializable("datas", (Serializable) videoAdapter.getData()).navigation();
        });
        presenter.loadRecommendGoods(goodsId, pageIndex);
        // Each option shows one of the three note panels and hides the other two. It also moves
        // the shared indicator drawable under its own button and clears it from the rest.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == R.id.radiobutton1) {
                    radiobutton1.setCompoundDrawables(null, null, null, tabIndicatorDrawable);
                    radiobutton2.setCompoundDrawables(null, null, null, null);
                    radiobutton3.setCompoundDrawables(null, null, null, null);
                    refundInstructions.setVisibility(View.GONE);
                    purchaseNotes.setVisibility(View.VISIBLE);
                    otherInstructions.setVisibility(View.GONE);
                } else if (id == R.id.radiobutton2) {
                    radiobutton1.setCompoundDrawables(null, null, null, null);
                    radiobutton2.setCompoundDrawables(null, null, null, tabIndicatorDrawable);
                    radiobutton3.setCompoundDrawables(null, null, null, null);
                    purchaseNotes.setVisibility(View.GONE);
                    refundInstructions.setVisibility(View.VISIBLE);
                    otherInstructions.setVisibility(View.GONE);
                } else if (id == R.id.radiobutton3) {
                    radiobutton1.setCompoundDrawables(null, null, null, null);
                    radiobutton2.setCompoundDrawables(null, null, null, null);
                    radiobutton3.setCompoundDrawables(null, null, null, tabIndicatorDrawable);
                    purchaseNotes.setVisibility(View.GONE);
                    refundInstructions.setVisibility(View.GONE);
                    otherInstructions.setVisibility(View.VISIBLE);
                }
            }
        });
        llQzy.setVisibility(PrefsStore.getLoginStore().getBoolean("verify") ? View.GONE : View.VISIBLE);
    }

    // 网络错误后重新加载
    @Override
    public void onRetry() {
        // Sends both first requests again with the same values. `pageIndex` is not reset, so
        // recommendations resume from the current page.
        netErrorsDialog.dismiss();
        presenter.loadUserShowGoods(goodsId, longitude, latitude, userId);
        presenter.loadRecommendGoods(goodsId, pageIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 110 with `islogin` true sends the collect or cancel request that
        // the chosen state calls for, as the click would have done.
        if (requestCode == 110) {
            if (data != null) {
                boolean result = data.getBooleanExtra("islogin", false);
                if (result) {
                    if (isCollected) {
                        presenter.cancelCollectGoods(collectGoodsId);
                    } else {
                        presenter.collectGoods(collectGoodsId); //收藏
                    }
                }
            }
        }
        // The browse screen started from a banner click answers with request 10000. With
        // `RESULT_OK` the intent must be present; a missing position extra gives 0.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            int position = data.getIntExtra("position", 0);
            banner.setCurrentItem(position);
        }
    }

    @Override
    public void initView() {
        // Builds the component from the app component and a `ServiceModule` for this activity,
        // then passes the activity to `openMerGoodDetails`.
        app.component.AppComponent.builder()
                .networkModule(getAppComponent())
                .appModule(new ServiceModule(this))
                .build()
                .openMerGoodDetails(this);
    }

    @OnClick({4824, 5944, 5177, 5992, 6315, 5158, 5155, 6316, 5280, 6513, 5173, 4790, 5407})
    public void onClick(View view) {
        // Dispatches on the view's resource id. Every branch after the two back buttons that reads
        // `goodsDetail` assumes the goods response has arrived.
        int id = view.getId();
        if (id == R.id.img_left_fan) {
            finish();
        } else if (id == R.id.toolbar_back) {
            finish();
        }
        //弹出说明窗口
        else if (id == R.id.ll_sysm) {
            if (window == null) {
                return;
            }
            // Shows the popup at the bottom and dims the window to 0.7 alpha. `dismissPopupWindow`
            // restores full alpha when the popup is closed.
            window.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 0.7f;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        //生成分享海报
        else if (id == R.id.tv_yaoqing) {
            // Asks for a poster for this goods id and shows a loading text. `showPosterResult`
            // hides it and opens the share dialog.
            presenter.createPoster(goodsDetail.getGoodsinfo().getId());
            showLoading("\u6b63\u5728\u751f\u6210\u6d77\u62a5");
        }
        //点击进入店铺
        else if (id == R.id.ll_shops) {
            // A switch on a String requires `shopType` to be non-null. Types "6", "8" and "2" open
            // their own shop screens with the shop id, and other types do nothing.
            switch (shopType) {
                case "6":
                    //跳转商店信息
                    ARouter.getInstance().
                            build("/soldalin/activity/merchandet")
                            .withString("id", goodsDetail.getShopinfo().getId())
                            .navigation();
                    break;
                case "8":
                    //酒店
                    ARouter.getInstance().
                            build("/hotel/activity/hoteldetails")
                            .withString("id", goodsDetail.getShopinfo().getId())
                            .navigation();
                    break;
                case "2":
                    //餐饮
                    ARouter.getInstance().
                            build("/catering/activity/catechandet")
                            .withString("id", goodsDetail.getShopinfo().getId())
                            .navigation();
                    break;
                default:
                    break;
            }
        }
        //商铺地址
        else if (id == R.id.tv_addressxx || id == R.id.imgMap) {
            // `AppAvailability` picks between two map routes; both receive the shop's latitude and
            // longitude strings.
            if (AppAvailability.isLanguageRouteAvailable(this)) {
                ARouter.getInstance()
                        .build("/map/googlemap")
                        .withString("shoplat", goodsDetail.getShopinfo().getBlat())
                        .withString("shoplng", goodsDetail.getShopinfo().getBlng())
                        .navigation();
            } else {
                ARouter.getInstance()
                        .build("/map/route")
                        .withString("shoplat", goodsDetail.getShopinfo().getBlat())
                        .withString("shoplng", goodsDetail.getShopinfo().getBlng())
                        .navigation();
            }
        }
        //拨号
        else if (id == R.id.img_dh) {
            // Dials only after the user confirms in the dialog; cancel just closes it. The
            // `phoneCall` branch does the same.
            BaseDialog dia = new BaseDialog(this);
            dia.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dia.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(MerGoodDetailsActivity.this, shopPhone);
                    dia.dismiss();
                }
            });
            dia.setMessage(AppUtil.getString2(this, R.string.s1173));
            dia.show();
        }

        //全部门店
        else if (id == R.id.moreShop) {
            ARouter.getInstance()
                    .build("/common/order/quanbumd")
                    .withString("id", goodsDetail.getShopinfo().getId())
                    .withString("goodsid", goodsDetail.getGoodsinfo().getId())
                    .navigation();
        }

        //全部评价
        else if (id == R.id.tv_qbqj) {
            ARouter.getInstance()
                    .build("/common/order/quanpingjia")
                    .withString("id", goodsDetail.getGoodsinfo().getId())
                    .withString("type", "groupon")
                    .navigation();
        }
        //咨询客服
        else if (id == R.id.ll_qzy) {
            // Opens a chat with the shop when `imset` allows it and shop info is present.
            // Otherwise it opens the service centre route with `fig` "1".
            if (EmptyUtils.isNotEmpty(goodsDetail.getImset()) && goodsDetail.getImset().isCanshow()) {
                //进入聊天界面
                if (EmptyUtils.isNotEmpty(goodsDetail.getShopinfo())) {
                    ChatRouter.openChat(goodsDetail.getShopinfo().getId(), goodsDetail.getShopinfo().getShopname());
                }
            } else {
                //跳转 客服中心
                ARouter.getInstance()
                        .build("/gho2o/activity/home")
                        .withString("fig", "1")
                        .navigation();
            }

        }
        //收藏
        else if (id == R.id.ll_qsc) {
            // Stops here when `LoginGuard` reports no login; otherwise the current flag picks
            // collect or cancel.
            if (!LoginGuard.getInstance().checkLogin(this)) {
                return;
            }
            if (isCollected) {
                presenter.cancelCollectGoods(collectGoodsId);
            } else {
                presenter.collectGoods(collectGoodsId);

            }
        }
        //确认购买 跳转购买
        else if (id == R.id.tv_qgm) {
            // Goes to order confirmation only when the goods are available.
            // `LoginInterruptCallback` is passed as the navigation callback.
            if (!goodsUnavailable) {
                ARouter.getInstance()
                        .build("/common/order/quedingdd")
                        .withString("id", goodsDetail.getGoodsinfo().getId())
                        .withString("shopid", goodsDetail.getGoodsinfo().getShopid())
                        .withString("adcode", goodsDetail.getGoodsinfo().getCtid())
                        .withString("shoptype", shopType)
                        .navigation(MerGoodDetailsActivity.this, new LoginInterruptCallback());
            }
        } else if (id == R.id.phoneCall) {
            BaseDialog dia = new BaseDialog(this);
            dia.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                @Override
                public void onCancel() {
                    dia.dismiss();
                }

                @Override
                public void onConfirm() {
                    RequestParams.callPhone(MerGoodDetailsActivity.this, shopPhone);
                    dia.dismiss();
                }
            });
            dia.setMessage(AppUtil.getString2(this, R.string.s1173));
            dia.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the promotion countdown, then releases every player the banner adapter still
        // holds, not only the current one.
        mSecondDownTimerView.cancelTimer();
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            SparseArray<RecyclerView.ViewHolder> holders = bannerAdapter.getViewHolders();
            for (int i = 0; i < holders.size(); i++) {
                RecyclerView.ViewHolder playerHolder = holders.valueAt(i);
                if (playerHolder instanceof PlayerHolder) {
                    superPlayerView = ((PlayerHolder) playerHolder).player;
                    superPlayerView.revertUI();
                    superPlayerView.setPlayerViewCallback(null);
                    superPlayerView.resetPlayer();
                    superPlayerView.release();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open popup and consumes the key. Otherwise it finishes the
        // activity. Every path except the popup case returns false.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (window != null && window.isShowing()) {
                dismissPopupWindow();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises the page before requesting, so pages are asked for as 2, 3, and so on after the
        // first.
        ++pageIndex;
        presenter.loadRecommendGoods(goodsId, pageIndex);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker so it does not run in the background. `onResume` starts it again when a
        // scroller exists.
        stopAutoScroll();
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            RecyclerView.ViewHolder currentHolder = bannerAdapter.getViewHolders().get(banner.getCurrentItem());
            if (currentHolder instanceof PlayerHolder) {
                superPlayerView = ((PlayerHolder) currentHolder).player;
                // A play action of 0 on the current banner player records that `onResume` should
                // resume it.
                if (superPlayerView.getmPlayAction() == 0) {
                    canResumeVideo = false;
                }
                superPlayerView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the buyer ticker stopped in onPause when the buyer list was set up.
        if (smoothScroller != null) {
            startAutoScroll();
        }
        // Resumes only the player at the banner's current position, and only when `onPause` marked
        // it.
        if (EmptyUtils.isNotEmpty(bannerAdapter) && !canResumeVideo) {
            RecyclerView.ViewHolder currentHolder = bannerAdapter.getViewHolders().get(banner.getCurrentItem());
            if (currentHolder instanceof PlayerHolder) {
                superPlayerView = ((PlayerHolder) currentHolder).player;
                superPlayerView.onResume();
            }
        }
    }

    /**
     * Replaces package contents in the list the adapter already holds. An empty content string
     * shows the fallback text instead of starting the loader thread.
     */
    public final void bindGoodsInfo() {
        // Refills the list that `goodListAdapter` already holds, so notifying it is enough to show
        // the new contents.
        list.clear();
        list.addAll(goodsDetail.getTaoccontent());
        goodListAdapter.notifyDataSetChanged();
        LogUtil.log("-------" + goodsDetail.getTaoccontent().toString());
        goodsContentHtml = goodsDetail.getGoodsinfo().getContent();
        //加载内容
        if (goodsContentHtml.length() > 0) {
            loadContentHtml();
        } else {
            tvTwxq.setText(AppUtil.getString2(this, R.string.s512));
        }

        //使用须知
        tvGmxzItem1.setText(goodsDetail.getGoodsinfo().getValid());
        tvGmxzItem2.setText(goodsDetail.getGoodsinfo().getUsertimes());
        tvGmxzItem3.setText(goodsDetail.getGoodsinfo().getAppointinfo());

        List<String> usenotice = new ArrayList<>();
        // The buy notes are copied into a new list, so the adapter built below does not share the
        // response's list.
        if (goodsDetail.getGoodsinfo().getBuyExplain().size() > 0) {
            usenotice.addAll(goodsDetail.getGoodsinfo().getBuyExplain());
        }
        recycleViewShiyong.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for the lists inside the scroll view, so the outer view
        // alone scrolls and its offset stays meaningful to the tab logic.
        recycleViewShiyong.setNestedScrollingEnabled(false);
        recycleView2.setNestedScrollingEnabled(false);
        recycleViewBuy.setNestedScrollingEnabled(false);
        recycleViewGoodxq.setNestedScrollingEnabled(false);
        recycleViewPjlb.setNestedScrollingEnabled(false);

        GoodListShiYongAdapter shiYongAdapter = new GoodListShiYongAdapter(MerGoodDetailsActivity.this, usenotice);
        recycleViewShiyong.setAdapter(shiYongAdapter);

        // With comments, the list and header are shown and the count appears in brackets; for
        // example, 12 gives "(12)". With none, a placeholder replaces them, the divider is hidden
        // and "(0)" is shown.
        if (goodsDetail.getComment_list().size() > 0) {
            recycleViewPjlb.setVisibility(View.VISIBLE);
            llNopj.setVisibility(View.VISIBLE);
            tvZwpj.setVisibility(View.GONE);
            tvPjsl.setText("(" + goodsDetail.getComment_count() + ")");
            recycleViewPjlb.setLayoutManager(new LinearLayoutManager(this));
            GoodListPingJiaAdapter pingJiaAdapter = new GoodListPingJiaAdapter(MerGoodDetailsActivity.this, goodsDetail.getComment_list());
            recycleViewPjlb.setAdapter(pingJiaAdapter);
        } else {
            recycleViewPjlb.setVisibility(View.GONE);
            llNopj.setVisibility(View.GONE);
            tvZwpj.setVisibility(View.VISIBLE);
            linePingLun.setVisibility(View.GONE);
            tvPjsl.setText("(0)");
        }
    }

    public final void updateRightText() {
        LogUtil.log("setRightText", String.valueOf(goodsDetail.getGoodsinfo().getSellcount()));
        if ("3".equals(goodsDetail.getGoodsinfo().getCxtype())
                || "4".equals(goodsDetail.getGoodsinfo().getCxtype())) {
            // `cxendtime_send` is read as whole seconds and multiplied by 1000 for the timer. For
            // example, "1500" becomes 1500000; a value that does not parse as a long throws.
            long etime = Long.parseLong(goodsDetail.getGoodsinfo().getCxendtime_send()) * 1000;
            //倒计时
            mSecondDownTimerView.setVisibility(View.VISIBLE);
            mSecondDownTimerView.setDownTime(etime);
            mSecondDownTimerView.start();
        } else {
            txtRight.setVisibility(View.VISIBLE);
            int sellCount = goodsDetail.getGoodsinfo().getSellcount();
            // Below 100 sales the heat text with `lovenum` is shown; at 100 or more the sales
            // count itself appears. For example, 99 shows the heat text and 150 shows "150".
            if (sellCount < 100) {
                txtRight.setText(getResources().getString(R.string.heat, goodsDetail.getGoodsinfo().getLovenum()));
            } else {
                txtRight.setText(String.valueOf(goodsDetail.getGoodsinfo().getSellcount()));
            }
        }
    }

    public final void initPopupWindow() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the root's layout parameters are not applied. The
        // PopupWindow's own match-parent width and wrap-content height decide its size.
        popupView = inflater.inflate(R.layout.com_popwindow, null);
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window = new PopupWindow(popupView, width, height);

        //控件
        ImageView femaleImg = popupView.findViewById(R.id.img_guanbi);
        TextView tv3 = popupView.findViewById(R.id.tv_tv3);
        TextView tv8 = popupView.findViewById(R.id.tv_tq3);

        // The refund line uses the same `allowed_reback` test as `tvSysm3` on the page, so popup
        // and page agree.
        if ("1".equals(goodsDetail.getGoodsinfo().getAllowed_reback())) {
            tv3.setText(AppUtil.getString2(this, R.string.s380));
        } else {
            tv3.setText(AppUtil.getString2(this, R.string.s559));
        }
        tv8.setText(goodsDetail.getGoodsinfo().getAppointinfo());

        // Focusable and outside-touchable let a tap outside close the popup. The `ColorDrawable`
        // of 0 gives it a transparent background.
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses on any touch sent to the popup window, inside or outside its content.
                // Returning false lets that touch still reach its normal target, such as the close
                // icon.
                hidePopupWindow(MerGoodDetailsActivity.this);
                return false;
            }
        });
        femaleImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                hidePopupWindow(MerGoodDetailsActivity.this);
            }

        });
    }


    public void onSizeTagOpen(Editable output, XMLReader xmlReader) {
        // The stacks are created on first use. The start is the text length before the tag's
        // content, and the value may be null when the attribute cannot be read. For example,
        // `<size value="18">Hi</size>` reached at length 5 pushes 5 and "18".
        if (sizeStartStack == null) {
            sizeStartStack = new Stack<>();
        }
        sizeStartStack.push(output.length());

        if (sizeValueStack == null) {
            sizeValueStack = new Stack<>();
        }

        String value = readXmlAttribute(xmlReader, "value");
        sizeValueStack.push(value);
    }


    public void onSizeTagClose(Editable output) {
        // Both entries are popped before parsing, so a null or non-numeric value, which throws and
        // is logged, still leaves the two stacks paired. In the earlier example, the close at
        // length 7 spans 5 to 7 at 18 sp.
        if (!isEmptyCollection(sizeValueStack)) {

            try {
                String sizeStr = sizeValueStack.pop();
                int start = sizeStartStack.pop();
                int size = Integer.parseInt(sizeStr);
                // `SPAN_EXCLUSIVE_EXCLUSIVE` keeps text appended later at either edge outside the
                // size span.
                output.setSpan(new AbsoluteSizeSpan(spToPx(this, size)), start, output.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 通过反射读取当前标签的属性值
    public final String readXmlAttribute(XMLReader xmlReader, String name) {
        // Reads private fields of the parser object that `Html` passes to the tag handler, by
        // these names. The attribute data holds five strings per attribute, with the local name at
        // offset 1 and the value at offset 4. The result is null when no attribute matches or any
        // step throws.
        String result = null;
        try {
            Field fieldElement = xmlReader.getClass().getDeclaredField("theNewElement");
            fieldElement.setAccessible(true);
            Object objectElement = fieldElement.get(xmlReader);
            Field fieldAtts = objectElement.getClass().getDeclaredField("theAtts");
            fieldAtts.setAccessible(true);
            Object objectAtts = fieldAtts.get(objectElement);
            Field fieldData = objectAtts.getClass().getDeclaredField("data");
            fieldData.setAccessible(true);
            String[] data = (String[]) fieldData.get(objectAtts);
            Field fieldLength = objectAtts.getClass().getDeclaredField("length");
            fieldLength.setAccessible(true);
            int length = (int) fieldLength.get(objectAtts);
            for (int i = 0; i < length; i++) {
                if (name.equals(data[i * 5 + 1])) {
                    result = data[i * 5 + 4];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isEmptyCollection(Collection collection) {
        // True for a null reference as well as an empty collection.
        return collection == null || collection.isEmpty();
    }

    public static int spToPx(Context context, float spValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel. For
        // example, 14 sp at a scale of 2.75 is 38.5, which becomes 39.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics()) + 0.5f);

    }

    public List<DataBean> convertBanners(List<UserShowGoodBean.BannerBean> imglistnew) {
        // Builds a new list on each call and stores it in `bannerDataList`. The same list is
        // returned to the banner adapter, which is why the browse screen sees the banner's items.
        bannerDataList = new ArrayList<>();
        for (UserShowGoodBean.BannerBean banner : imglistnew) {
            bannerDataList.add(new DataBean(banner.getUrl(), banner.getCover(), banner.getType()));
        }
        return bannerDataList;
    }

    public Drawable loadImageDrawable(String url) {
        // Runs on the parsing thread through the image getter. It returns null for a malformed
        // URL, an I/O failure or undecodable data, and the `finally` block closes the stream and
        // disconnects in each case.
        URL url2 = null;
        InputStream is = null;
        Drawable drawable = null;
        try {
            url2 = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url2 == null) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url2.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return drawable;
    }
}
