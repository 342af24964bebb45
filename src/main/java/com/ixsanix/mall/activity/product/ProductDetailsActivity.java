/*
 * Shows one exchangeable product. It reads productId from the intent, and each pull-down refresh
 * asks the presenter for the product info and the first page of recommendations. The results come
 * back through showProductInfo and showProductList. showProductInfo fills the price or countdown,
 * the media banner, the reviews and the rich-text notice and introduction. It then either enables
 * the redeem button or opens an out-of-stock dialog. pageIndex is shared state: onRefresh resets
 * it, onLoadMore reads it and showProductList advances it. Banner video players are paused when
 * the page changes and in onPause, and released when the banner is replaced or the activity is
 * destroyed. The three detail tabs and the scroll position are kept in step in both directions.
 */
package com.ixsanix.mall.activity.product;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.RoleModeBean;
import com.brirorex.baselib.indicator.NumIndicator;
import com.brirorex.baselib.view.timecount.SecondDownTimerView;
import com.brirorex.common.bean.ProductInformation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import app.core.base.adapter.BannerAdapter2;
import app.core.base.adapter.RecommendedVideosAdapter;
import app.di2.ServiceModule;
import app.dialog.RedeemedDialog;
import app.dialog.RedeemedListener;
import app.viewholder.PlayerHolder;
import app.base2.BasePresenter;
import app.route.LoginInterruptCallback;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.picker2.SpaceItemDecoration;
import app.picker2.SpaceItemDecoration4;
import app.main.base.view.richtext.RichTextLoader;
import app.dialog2.PosterShareDialog;
import app.review.ui.CommentAdapter;
import app.home.tab.TabAdapter;
import app.product.details.ProductDetailsCallback;
import app.product.details.ProductDetailsHelper;
import app.product.details.ProductDetailsPresenter;
import app.product.details.ProductDetailsView;
import app.di.AppComponentImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
@Route(path = "/ixsanix/mall/activity/product/ProductDetailsActivity")
public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsView, BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(4336)
    public Toolbar toolbar;

    /**
     * Static accessor for the presenter field. The stock dialog's listener uses it and casts the
     * result back to ProductDetailsPresenter to request a restock reminder.
     */
    public static BasePresenter getPresenter(ProductDetailsActivity context){
        return context.presenter;
    }


    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tb_home_title)
    public View tb_home_title;
    @BindView(5540)
    public TextView mPrice;
    @BindView(5835)
    public SecondDownTimerView mSecondDownTimerView;
    @BindView(4828)
    public TextView mHeatText;
    @BindView(5549)
    public TextView mProductName;
    @BindView(5547)
    public TextView mProductLabel;
    @BindView(5338)
    public NestedScrollView mMainScrollView;
    @BindView(4815)
    public TabLayout mGoodsDetailsTabLayout;
    @BindView(4416)
    public AppBarLayout mAppBar;
    @BindView(4747)
    public RecyclerView mEvaluateRecycle;
    @BindView(4749)
    public TextView mExchangeInstructions;
    @BindView(4750)
    public LinearLayout mExchangeInstructionsView;
    @BindView(4821)
    public TextView mGraphicIntroduction;
    @BindView(4822)
    public LinearLayout mGraphicIntroductionView;
    @BindView(5371)
    public RecyclerView mMoreRecommendations;
    @BindView(R.id.share)
    public TextView mShare;
    @BindView(R.id.customer_service)
    public TextView mCustomerService;
    @BindView(R.id.redeem_now)
    public TextView mRedeemNow;
    @BindView(4463)
    public View mBottomButton;
    @BindView(4648)
    public View mDiscontinued;
    @BindView(R.id.iv_home_search)
    public TextView iv_home_search;
    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;
    @BindView(5591)
    public View mRecommendedVideos;
    @BindView(5666)
    public TextView mRecommendedVideosText;
    @BindView(5592)
    public RecyclerView mRecommendedVideosRecyclerView;
    @BindView(5657)
    public View mRedeemLimitedView;

    /**
     * Holds the last banner player touched by pauseVideoAt, onPause or onDestroy. It is set to
     * null when the banner adapter is replaced.
     */
    public SuperPlayerView playerView;//视频播放器
    /**
     * Set only by showProductInfo after a non-empty result. The share, customer-service and
     * all-reviews actions read it and rely on a product having loaded.
     */
    public ProductInformation productInfo;
    //视频适配器
    public RecommendedVideosAdapter recommendedVideosAdapter;
    //评价适配器
    public CommentAdapter evaluateAdapter;
    /**
     * Inflated once in init and reused. showProductInfo removes all footers and re-adds this one,
     * so it appears at most once.
     */
    public View evaluateFooter;
    public TextView viewAllReviews;
    //其它适配器
    public TabAdapter recommendAdapter;
    //字体
    public Typeface priceTypeface;
    //页码
    public int pageIndex = 1;
    //商品id
    public String productId;
    /**
     * Replaced on every successful showProductInfo. Its cached view holders are where the banner
     * video players are found for pausing and releasing.
     */
    public BannerAdapter2 bannerAdapter;
    //标记正在切换tab
    public boolean tabSwitching;

    /**
     * Only one is shown at a time, because showProductInfo dismisses the previous dialog before
     * creating a new one.
     */
    public RedeemedDialog stockDialog;

    @Override
    public void initView() {
        AppComponentImpl.builder().setCommonComponent(getAppComponent()).setAppModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        // autoRefresh shows the refresh header and calls onRefresh, so the product and
        // recommendations reload after login.
        smartRefresh.autoRefresh();
    }

    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    public void init() {
        setStateBarWhite(toolbar);
        priceTypeface = Typeface.createFromAsset(getAssets(), "font/DIN-Medium.ttf");
        mPrice.setTypeface(priceTypeface);
        productId = getIntent().getStringExtra("productId");
        // The "verify" login flag hides customer service. It also switches the wording of the
        // recommendations header and of the video section title below.
        mCustomerService.setVisibility(PrefsStore.getLoginStore().getBoolean("verify") ? View.GONE : View.VISIBLE);

        // Starts empty and gets its comments from showProductInfo. For this list, createEmptyView
        // returns the text-only variant.
        evaluateAdapter = new CommentAdapter(new ArrayList<>());
        evaluateAdapter.setEmptyView(createEmptyView(mEvaluateRecycle));
        evaluateFooter = getLayoutInflater().inflate(R.layout.ixsanix_item_evaluate_foot, null);
        viewAllReviews = evaluateFooter.findViewById(R.id.view_all_reviews);
        // The footer is attached only in showProductInfo after productInfo is stored, so
        // productInfo is set whenever this click runs. The redeem button's current text and
        // enabled state are passed along with the shop and product ids.
        viewAllReviews.setOnClickListener(v -> ARouter.getInstance()
                .build("/common/order/quanpingjia")
                .withString("ShopName", productInfo.getShop_name())
                .withString("ShopId", productInfo.getShop_id())
                .withString("id",productId)
                .withString("type","exchange_gold")
                .withCharSequence("RedeemNowText", mRedeemNow.getText())
                .withBoolean("RedeemNowEnabled", mRedeemNow.isEnabled())
                .navigation());
        mEvaluateRecycle.addItemDecoration(new SpaceItemDecoration4(16));
        mEvaluateRecycle.setAdapter(evaluateAdapter);
        mExchangeInstructions.setMovementMethod(LinkMovementMethod.getInstance());
        mGraphicIntroduction.setMovementMethod(LinkMovementMethod.getInstance());
        mGoodsDetailsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tabs 0, 1 and 2 map to the reviews, the exchange notice and the picture
                // introduction. Any other position only collapses the app bar.
                tabSwitching = true;
                mAppBar.setExpanded(false);
                switch (position) {
                    case 0://评价
                        mMainScrollView.smoothScrollTo(0, mEvaluateRecycle.getTop());
                        break;
                    case 1://兑换说明
                        mMainScrollView.smoothScrollTo(0, mExchangeInstructionsView.getTop());
                        break;
                    case 2://图片介绍
                        mMainScrollView.smoothScrollTo(0, mGraphicIntroductionView.getTop());
                        break;
                }
                tabSwitching = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab only collapses the app bar; it does not scroll again.
                mAppBar.setExpanded(false);
            }
        });
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and minus the total scroll range
            // when it is fully collapsed. For example, with a range of 300, offsets 0 and -150
            // keep the title bar transparent with search hidden, and -300 shows search on a white
            // bar.
            if (verticalOffset == 0) {
                iv_home_search.setVisibility(View.GONE);
                tb_home_title.setBackgroundColor(AppUtil.getColorById(R.color.color_00000000));
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                iv_home_search.setVisibility(View.VISIBLE);
                tb_home_title.setBackgroundColor(AppUtil.getColorById(R.color.color_FFFFFF));
            } else {
                iv_home_search.setVisibility(View.GONE);
                tb_home_title.setBackgroundColor(AppUtil.getColorById(R.color.color_00000000));
            }
        });
        mMainScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Chooses a tab from the scroll position, switching 15 px before a section's top. For
            // example, with the notice spanning 1000 to 1600 and the introduction starting at
            // 1600: scrollY 990 selects tab 1, 1600 selects tab 2, and 500 selects tab 0. A
            // position that matches none of the three branches, such as exactly 985, leaves the
            // tab unchanged.
            if (scrollY < mExchangeInstructionsView.getBottom() && (scrollY > mExchangeInstructionsView.getTop() - 15)) {
                mGoodsDetailsTabLayout.setScrollPosition(1, 0f, true, true);
            } else if (scrollY > mGraphicIntroductionView.getTop() - 15) {
                mGoodsDetailsTabLayout.setScrollPosition(2, 0f, true, true);
            } else if (scrollY < mExchangeInstructionsView.getTop() - 15) {
                mGoodsDetailsTabLayout.setScrollPosition(0, 0f, true, true);
            }
        });
        // Item clicks on recommendations are handled by this activity's onItemClick.
        recommendAdapter = new TabAdapter(new ArrayList<>());
        recommendAdapter.setOnItemClickListener(this);
        View recommendHeader = getLayoutInflater().inflate(R.layout.ixsanix_item_more_recommendations_header, null);
        ((TextView) recommendHeader.findViewById(R.id.more_recommendations)).setText(AppUtil.getAppString(PrefsStore.getLoginStore().getBoolean("verify") ? R.string.ther_products : R.string.s358));
        mRecommendedVideosText.setText(AppUtil.getAppString(PrefsStore.getLoginStore().getBoolean("verify") ? R.string.related_videos_ : R.string.related_recommended_videos));
        recommendedVideosAdapter = new RecommendedVideosAdapter(new ArrayList<>());
        mRecommendedVideosRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecommendedVideosRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8.0F)));
        mRecommendedVideosRecyclerView.setAdapter(recommendedVideosAdapter);
        recommendedVideosAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the video feed at the tapped position, passing the tapped uid and the
            // adapter's whole current list.
            String uid = recommendedVideosAdapter.getData().get(position).getUid();
            RoleModeBean roleModeBean = new RoleModeBean(position, uid, true);
            ARouter.getInstance().build("/shortvideo/activity/discover/activity").withParcelable("RoleModeBean", roleModeBean)
                    .withSerializable("datas", (Serializable) recommendedVideosAdapter.getData()).navigation();
        });
        recommendAdapter.addHeaderView(recommendHeader);
        mMoreRecommendations.addItemDecoration(new SpaceItemDecoration4(8));
        mMoreRecommendations.setAdapter(recommendAdapter);
        // Allows overscroll dragging and routes both pull-down refresh and load-more to this
        // activity's onRefresh and onLoadMore.
        smartRefresh.setEnableOverScrollDrag(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Triggers the first onRefresh, which is what loads the product; nothing is fetched before
        // this call.
        smartRefresh.autoRefresh();
    }

    public final View createEmptyView(RecyclerView content) {
        View emptyView = getLayoutInflater().inflate(R.layout.order_list_no, content, false);
        TextView emptyText = emptyView.findViewById(R.id.empty_text);
        ImageView emptyImage = emptyView.findViewById(R.id.empty_image);
        // Only the reviews list gets the compact variant: full width, no padding, text only. Any
        // other list gets 60 px of vertical padding and the empty-commodity image.
        if (mEvaluateRecycle == content) {
            emptyView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            emptyView.setPadding(0, 0, 0, 0);
            emptyText.setText(AppUtil.getAppString(R.string.s1514));
            emptyImage.setVisibility(View.GONE);
        } else {
            emptyView.setPadding(0, 60, 0, 60);
            emptyImage.setImageResource(R.mipmap.icon_empty_commodity_view);
            emptyText.setText(AppUtil.getAppString(R.string.s1568));
        }
        return emptyView;
    }

    public void finishRefreshing() {
        // Starts a new automatic refresh rather than ending one, so onRefresh runs again and
        // reloads everything.
        smartRefresh.autoRefresh();
    }

    @Override
    public void hideProductLoading() {
        // Both indicators are ended because the finished request may have come from either a
        // pull-down refresh or a load-more.
        smartRefresh.finishLoadMore();
        smartRefresh.finishRefresh();
    }

    /**
     * Pauses the player on the banner page at the given position and caches it in playerView.
     * On a page without a player, the cached player is paused instead.
     */
    public final void pauseVideoAt(int position) {
        //暂停视频播放
        SparseArray<RecyclerView.ViewHolder> viewHolders = bannerAdapter.getViewHolders();
        // SparseArray.get returns null for a page whose holder is not cached. That fails the
        // instanceof test and falls through to pausing the cached player.
        RecyclerView.ViewHolder holder = viewHolders.get(position);
        if (holder instanceof PlayerHolder) {
            playerView = ((PlayerHolder) holder).player;
            playerView.onPause();
        } else if (null != playerView) {
            playerView.onPause();
        }
    }

    private void releaseBannerPlayers(BannerAdapter2 adapter) {
        // Called before the adapter is replaced. Each cached video holder's player has its UI
        // reverted, its callback detached, its state reset and its resources released, and then
        // the cache is emptied.
        SparseArray<RecyclerView.ViewHolder> viewHolders = adapter.getViewHolders();
        for (int i = 0; i < viewHolders.size(); i++) {
            RecyclerView.ViewHolder holder = viewHolders.valueAt(i);
            if (holder instanceof PlayerHolder) {
                SuperPlayerView player = ((PlayerHolder) holder).player;
                player.revertUI();
                player.setPlayerViewCallback(null);
                player.resetPlayer();
                player.release();
            }
        }
        adapter.clearViewHolders();
    }

    @Override
    public void onDestroy() {
        LogUtil.log("ProductDetailsActivity", "onDestroy");
        // The countdown is cancelled so that its timer stops with the screen.
        if (null != mSecondDownTimerView) {
            mSecondDownTimerView.cancelTimer();
        }
        // Performs the same teardown as releaseBannerPlayers, and does it before super.onDestroy.
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            SparseArray<RecyclerView.ViewHolder> viewHolders = bannerAdapter.getViewHolders();
            for (int i = 0; i < viewHolders.size(); i++) {
                RecyclerView.ViewHolder holder = viewHolders.valueAt(i);
                if (holder instanceof PlayerHolder) {
                    playerView = ((PlayerHolder) holder).player;
                    playerView.revertUI();
                    playerView.setPlayerViewCallback(null);
                    playerView.resetPlayer();
                    playerView.release();
                }
            }
            bannerAdapter.clearViewHolders();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EmptyUtils.isNotEmpty(bannerAdapter)) {
            // Only the player on the visible banner page is paused; other cached players are left
            // as they are.
            int currentItem = banner.getCurrentItem();
            SparseArray<RecyclerView.ViewHolder> viewHolders = bannerAdapter.getViewHolders();
            RecyclerView.ViewHolder holder = viewHolders.get(currentItem);
            if (holder instanceof PlayerHolder) {
                playerView = ((PlayerHolder) holder).player;
                playerView.onPause();
            }
        }
    }

    @OnClick({R.id.iv_backs, R.id.iv_back, R.id.share, R.id.stroll_around, R.id.customer_service, R.id.redeem_now})
    public void onViewClicked(View view) {
        //返回
        if (view.getId() == R.id.iv_backs || view.getId() == R.id.iv_back) {
            finish();
        }
        //分享
        if (view.getId() == R.id.share) {
            // Share reads productInfo, so it depends on a product having been loaded.
            PosterShareDialog shareDialog = new PosterShareDialog(this);
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.bindData(
                    productInfo.getName(),
                    productInfo.getImg(),
                    productInfo.getListPriceText(), productInfo.getShare_qrcode());
            shareDialog.show();
        }
        //逛一逛
        if (view.getId() == R.id.stroll_around) {
            finish();
        }
        //客服
        if (view.getId() == R.id.customer_service) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            bundle.putString("chatId", productInfo.getShop_id());
            bundle.putString("chatName", productInfo.getShop_name());
            // The chat target is the product's shop, given by shop id and name with chatType 1.
            // LoginInterruptCallback is passed to navigation here and for redeem.
            ARouter.getInstance().build("/tuichat/ui/page/TUIC2CChatActivity")
                    .with(bundle)
                    .navigation(this, new LoginInterruptCallback());
        }
        //立即兑换
        if (view.getId() == R.id.redeem_now) {
            // Only productId is passed, so the order screen receives no product data from this
            // screen.
            ARouter.getInstance().build("/ixsanix/mall/activity/order/submit/SubmitOrderActivity").withString("productId", productId).navigation(this, new LoginInterruptCallback());
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        // pageIndex is the next page to fetch, and showProductList advances it after each
        // non-empty page.
        presenter.loadProductList(pageIndex, productId);
    }


    //刷新下拉
    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        // Resets paging, then requests the product info and page 1 of recommendations.
        pageIndex = 1;
        presenter.loadProductInfo(productId);
        presenter.loadProductList(pageIndex, productId);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens a new instance of this screen for the tapped recommendation, on top of the current
        // one.
        ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                .withString("productId", recommendAdapter.getData().get(position).getId())
                .navigation();
    }

    @Override
    public void showCollectState(boolean action) {
        // On true, the stock dialog closes and the redeem button shows the reminder-set text and
        // is disabled. On false, nothing changes.
        if (action) {
            stockDialog.dismiss();
            mRedeemNow.setText(R.string.already_replenishment_reminder);
            mRedeemNow.setEnabled(false);
        }
    }

    @Override
    public void showProductInfo(ProductInformation info) {
        
        // An empty result shows the discontinued view in place of the bottom buttons and leaves
        // the rest of the page as it was.
        if (EmptyUtils.isEmpty2(info)) {
            mBottomButton.setVisibility(View.GONE);
            mDiscontinued.setVisibility(View.VISIBLE);
            return;
        }

        mBottomButton.setVisibility(View.VISIBLE);
        mDiscontinued.setVisibility(View.GONE);
        // Stored after the empty check, so an empty result keeps earlier info.
        this.productInfo = info;

        //价格、倒计时、热度
        mPrice.setText(info.getDetailsPriceTexts());
        // The countdown and the heat label are exclusive: a countdown product shows the timer, and
        // any other product shows the heat text.
        mSecondDownTimerView.setVisibility(info.isCountdown() ? View.VISIBLE : View.GONE);
        mHeatText.setVisibility(info.isCountdown() ? View.GONE : View.VISIBLE);
        if (info.isCountdown()) {
            mSecondDownTimerView.setDownTime(info.getCountdownTime());
            mSecondDownTimerView.start();
            mSecondDownTimerView.setDownTimerListener(new ProductDetailsCallback(this));
        }
        mHeatText.setText(info.getLabel());
        //商品描述、商品标签
        mProductName.setText(info.getName());
        mProductLabel.setText(info.getProductLabel());
        
        // The video section is hidden when the list is empty, but the adapter still receives the
        // list.
        mRecommendedVideos.setVisibility(EmptyUtils.isNotEmpty(info.getVideo_list()) ? View.VISIBLE : View.GONE);
        recommendedVideosAdapter.setNewData(info.getVideo_list());

        //banner图
        if (null != bannerAdapter) {
            // Players from the previous banner are torn down before a new adapter replaces it, and
            // the cached player reference is dropped with them.
            releaseBannerPlayers(bannerAdapter);
            playerView = null;
        }
        bannerAdapter = new BannerAdapter2(false, info.getDataBeanList());
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Tapping a banner page opens the full-screen browser at that page, over
                        // the same media list.
                        ARouter.getInstance().build("/common/browsemode/banner").withParcelableArrayList("dataBeans", info.getDataBeanList()).withInt("position", position).navigation(ProductDetailsActivity.this);
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Pausing on scroll as well as on selection stops a video as soon as a
                        // swipe begins.
                        pauseVideoAt(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        pauseVideoAt(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });

        //兑换评价、精选评价
        evaluateAdapter.setNewData(info.getComment_list());
        // Removing all footers first keeps repeated loads from stacking the footer. It returns
        // only when isShowMoreComment is true, with the total comment count in its text.
        evaluateAdapter.removeAllFooterView();
        if (info.isShowMoreComment()) {//显示"查看全部评论"
            evaluateAdapter.addFooterView(evaluateFooter);
            viewAllReviews.setText(String.format(AppUtil.getAppString(R.string.view_all_reviews), info.getComment_count()));
        }
        //兑换说明、图文介绍
        RichTextLoader.load(info.getNotice()).into(mExchangeInstructions);
        // Both texts were given LinkMovementMethod in init, so links in the loaded rich text can
        // be tapped.
        RichTextLoader.load(info.getContent()).into(mGraphicIntroduction);

        //弹出补货提示
        if (!info.isStillStock()) {
            // A previous stock dialog is closed first, so repeated refreshes show only one.
            if (null != stockDialog) {
                stockDialog.dismiss();
            }
            stockDialog = new RedeemedDialog(this);
            // The dialog cannot be cancelled by default. The key listener below makes back dismiss
            // it and close the whole screen.
            stockDialog.setCancelable(false);
            stockDialog.setOnKeyListener((dialog, event) -> {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    finish();
                    return true;
                }
                return super.onKeyDown(event.getKeyCode(), event);
            });
            // Leaving finishes this screen. Replenish asks the presenter to toggle collect for
            // this product's id through the static accessor.
            stockDialog.setListener(new RedeemedListener() {
                @Override
                public void onStrollAround() {
                    finish();
                }

                @Override
                public void onReplenish() {
                    ((ProductDetailsPresenter) getPresenter(ProductDetailsActivity.this)).toggleCollect(info.getId());
                }
            });
            stockDialog.show();
        } else {
            // When the product is in stock, the button shows the payment tip and is enabled, which
            // also undoes an earlier disabled state.
            mRedeemNow.setText(info.getPaymentTips());
            mRedeemNow.setEnabled(true);
        }
    }

    @Override
    public void showProductList(List<ProductInformation> products, boolean isLoadMore) {
        // An empty load-more page hides the recommendations and turns load-more off. An empty page
        // from a pull-down refresh keeps them visible.
        if (isLoadMore && EmptyUtils.isEmpty2(products)) {
            mMoreRecommendations.setVisibility(View.GONE);
            smartRefresh.setEnableLoadMore(false);
            return;
        }
        mMoreRecommendations.setVisibility(View.VISIBLE);
        smartRefresh.setEnableLoadMore(true);
        if (EmptyUtils.isNotEmpty(products)) {
            // pageIndex advances only on a non-empty page. For example, after a refresh fetches
            // page 1 with items it becomes 2, so the next onLoadMore asks for page 2.
            pageIndex++;
        }
        if (isLoadMore) {
            recommendAdapter.setNewData(products);
        } else {
            recommendAdapter.addData(products);
        }
    }


    @Override
    public void showLoading() {
        ProductDetailsHelper.detachView(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_product_details;
    }



    @Override
    public void hideLoading() {
        ProductDetailsHelper.attachView(this);
    }

}
