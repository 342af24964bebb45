/*
 * Drives the mall home screen: it injects a presenter, prepares the horizontal redeem list and the
 * app-bar listener, then asks the presenter for home data and categories, which come back through
 * the HomeView callbacks showHomeData and showCategories. A full home-data result rebuilds the
 * image banner, the notice ticker, the score text and the limited-time section with its countdown.
 * A limited update only rewrites the score, and it is requested whenever the fragment returns to
 * view through onResume or onHiddenChanged. Categories become one tab and one FragmentTab page
 * each. The countdown is cancelled in onDestroyView.
 */
package com.ixsanix.mall.activity.home;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cy.tablayoutniubility.TabLayoutMulti;
import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.ixsanix.mall.activity.home.bean.HomeDataBean;
import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.ixsanix.mall.activity.home.tab.FragmentTab;
import com.google.android.material.appbar.AppBarLayout;
import com.brirorex.baselib.view.textBanner.TextBannerView;
import com.brirorex.baselib.view.timecount.IxsaNixDownTimerViews;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import com.cy.tablayoutniubility.BaseFragPageAdapterVp2;
import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.ITabAdapter;
import com.cy.tablayoutniubility.TabMediatorMulti;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.cy.tablayoutniubility.TabViewHolder;

import app.base2.BaseFragment;
import app.home.main.HomeDataCountdown;
import app.home.main.HomePresenter;
import app.home.main.HomeRedeemAdapter;
import app.home.main.HomeView;
import app.home.main.HomeViewHelper;
import app.di.AppComponentImpl;
import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.picker2.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R2.id.tb_home_title)
    public LinearLayout mToolbar;
    @BindView(R2.id.iv_backs)
    public AppCompatImageView mBacks;
    @BindView(R2.id.tv_home_hint)
    public AppCompatTextView mHomeHint;
    @BindView(R2.id.search)
    public TextView mSearch;
    /**
     * This is the container whose visibility showNotice toggles, while mTvBanner inside it holds
     * the rotating notice text.
     */
    @BindView(R2.id.tv_banner_view)
    public View mTvBannerBiew;
    @BindView(R2.id.tv_banner)
    public TextBannerView mTvBanner;
    @BindView(R2.id.banner)
    public Banner mBanner;
    /**
     * Shown or hidden only through setRedeemLimitedVisible.
     */
    @BindView(R2.id.redeemLimitedView)
    public View mRedeemLimitedView;
    @BindView(R2.id.downTimerViews)
    public IxsaNixDownTimerViews mDownTimerViews;
    @BindView(R2.id.redeemLimitedRecycler)
    public RecyclerView mRedeemLimitedRecycler;
    @BindView(R2.id.app_bar)
    public AppBarLayout mAppBar;
    @BindView(R2.id.view_pager)
    public ViewPager2 viewPager2;
    @BindView(R2.id.tablayout)
    public TabLayoutMulti tabLayoutMulti;
    @BindView(R2.id.ctl_home)
    public View ctl_home;
    @BindView(R2.id.tabView)
    public View tabView;

    /**
     * The layout must contain every id bound in HomeFragment_ViewBinding, since each lookup there
     * is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_fragment_home;
    }

    /**
     * Must run before initListeners, because initListeners already calls the presenter that this injection
     * supplies.
     */
    @Override
    public void initViews2() {
        // The component is built from the app-level component plus a ServiceModule that wraps this
        // fragment, then injected into it.
        AppComponentImpl.builder()
                .setCommonComponent(getAppComponent())
                .setAppModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initListeners() {
        // The list starts empty and is filled later by setNewData in bindRedeemLimited.
        redeemAdapter = new HomeRedeemAdapter(new ArrayList(), true);
        mRedeemLimitedRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The 8 dp gap is converted to pixels before it is given to the decoration.
        mRedeemLimitedRecycler.addItemDecoration(new SpaceItemDecoration(AppUtil.dpToPxSystem(8.0F)));
        mRedeemLimitedRecycler.setAdapter(redeemAdapter);
        // The position indexes the adapter's current data, so a click always resolves against the
        // goods list most recently set.
        redeemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/ixsanix/mall/activity/product/ProductDetailsActivity")
                    .withString("productId", redeemAdapter.getData().get(position).getId())
                    .navigation();
        });
        // An offset of 0 means the app bar is fully expanded and the search box is shown; any
        // other offset, even -1 from a slight scroll, swaps in the score hint instead.
        mAppBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                mHomeHint.setVisibility(View.GONE);
                mSearch.setVisibility(View.VISIBLE);
            } else {
                mHomeHint.setVisibility(View.VISIBLE);
                mSearch.setVisibility(View.GONE);
            }
        });
        // The requests are sent only after the adapter and listeners above exist, so results have
        // somewhere to be bound.
        presenter.loadHomeData(false);
        presenter.loadCategories();
    }

    @Override
    public void reloadData() {
        super.reloadData();
        // Sends the same two requests as the first load, after the base class's reload.
        presenter.loadHomeData(false);
        presenter.loadCategories();
    }

    @Override
    public void hideLoading() {
        HomeViewHelper.hideLoading(this);
    }

    @Override
    public void showLoading() {
        HomeViewHelper.showLoading(this);
    }

    @Override
    public void showHomeData(boolean isLimitedUpdate, HomeDataBean bean) {
        // The limited path leaves the banner, notice and countdown untouched, so the timer isn't
        // restarted on every resume.
        if (isLimitedUpdate) {
            mHomeHint.setText(bean.getScore());
        } else {
            setupBanner(bean.getBanner());
            showNotice(bean.getNotice(), bean.isNoticeShow());
            mHomeHint.setText(bean.getScore());
            bindRedeemLimited(bean);
        }
    }

    @Override
    public void showCategories(List<HomeCategoryBean> list) {
        // When isEmpty2 reports the list empty, the tab strip and pager are both hidden and no
        // adapter is built.
        if (EmptyUtils.isEmpty2(list)) {
            tabView.setVisibility(View.GONE);
            viewPager2.setVisibility(View.GONE);
        } else {
            tabView.setVisibility(View.VISIBLE);
            viewPager2.setVisibility(View.VISIBLE);
            // The offscreen limit equals the category count, so every page stays alive once
            // created; with 5 categories all 5 are kept.
            viewPager2.setOffscreenPageLimit(list.size());
            // more than six categories use the scrollable tab layout
            tabLayoutMulti.setScrollable(list.size() > 6);
            // The two adapter variants are identical except for their base class and holder type,
            // so any change to tab styling or page creation must be made in both.
            if (tabLayoutMulti.isScrollable()) {
                tabAdapter = new FragPageAdapterVp2<HomeCategoryBean>(this) {
                    @Override
                    public int getTabLayoutID(int position, HomeCategoryBean bean) {
                        return R.layout.item_tab_center;
                    }

                    @Override
                    public void bindDataToTab(TabViewHolder holder, int position, HomeCategoryBean homeCategoryBean, boolean isSelect) {
                        TextView tv = (TextView) holder.getView(R.id.tv);
                        if (isSelect) {
                            // The selected tab gets an opaque reddish ARGB color and bold text,
                            // and the others get dark gray and normal weight.
                            tv.setTextColor(0xFFE45540);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            tv.setTextColor(Color.DKGRAY);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        tv.setText(homeCategoryBean.getName());
                    }

                    @Override
                    public Fragment createFragment(HomeCategoryBean homeCategoryBean, int position) {
                        // The page is built from the adapter's own list at this position, not from
                        // the bean parameter, and receives that category's id.
                        return FragmentTab.newInstance(getList_bean().get(position).getId());
                    }
                };
            } else {
                tabAdapter = new FragPageAdapterVp2NoScroll<HomeCategoryBean>(this) {
                    @Override
                    public int getTabLayoutID(int position, HomeCategoryBean bean) {
                        return R.layout.item_tab_center;
                    }

                    @Override
                    public void bindDataToTab(TabNoScrollViewHolder holder, int position, HomeCategoryBean homeCategoryBean, boolean isSelect) {
                        TextView tv = (TextView) holder.getView(R.id.tv);
                        if (isSelect) {
                            tv.setTextColor(0xFFE45540);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        } else {
                            tv.setTextColor(Color.DKGRAY);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                        tv.setText(homeCategoryBean.getName());
                    }

                    @Override
                    public Fragment createFragment(HomeCategoryBean homeCategoryBean, int position) {
                        return FragmentTab.newInstance(getList_bean().get(position).getId());
                    }

                };
            }
            // The mediator links the tab strip and the pager through one adapter, and the list is
            // added to both the adapter (pages) and the mediator (tabs) so the counts match; 8
            // categories give 8 scrollable tabs and 8 pages.
            ITabAdapter mediator = new TabMediatorMulti(tabLayoutMulti).setAdapter(viewPager2, tabAdapter);
            tabAdapter.add(list);
            mediator.add(list);
        }
    }

    /**
     * Holds whichever adapter variant showCategories built last, and stays null until a non-empty
     * list arrives.
     */
    public BaseFragPageAdapterVp2 tabAdapter;


    /**
     * Created in initListeners; bindRedeemLimited and the item click listener both rely on it.
     */
    public HomeRedeemAdapter redeemAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * This fires on hide and show transactions rather than on resume; the isResumed check keeps it
     * from refreshing while the fragment is not resumed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            presenter.loadHomeData(true);
        }
    }

    public void setupBanner(List<String> list) {
        mBanner.setVisibility(View.VISIBLE);
        // Two or more images get one gallery setting and exactly one image gets the other, e.g. 3
        // images take the first branch and 1 takes the last; an empty list hides the banner, but
        // the adapter is still set.
        if (EmptyUtils.isNotEmpty(list) && list.size() > 1) {
            mBanner.setBannerGalleryEffect(24, 24, 8, 1.0f);
        } else if (EmptyUtils.isEmpty2(list)) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setBannerGalleryEffect(16, 0);
        }
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
        mBanner.setAdapter(new BannerImageAdapter<String>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Each image is center-cropped, then rounded with a radius of 8, and a failed load
                // shows the failure picture instead.
                RequestOptions options = new RequestOptions().
                        transform(new CenterCrop(), new RoundedCornersTransformation(8.0F));
                Glide.with(holder.imageView)
                        .load(data)
                        .error(R.mipmap.icon_failure_picture)
                        .apply(options)
                        .into(holder.imageView);
            }
        }, true)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flipping starts here and stops in onStop, so the notice ticker moves only while the
        // fragment is on screen.
        mTvBanner.startFlipping();
        // isVisible keeps a hidden fragment from refreshing on resume, and onHiddenChanged covers
        // the case where it is shown later.
        if (isVisible()) {
            presenter.loadHomeData(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mTvBanner.stopFlipping();
    }

    public final void showNotice(List<String> list, boolean isShow) {
        // The notice list is set even when hidden, so the ticker already holds the data if a later
        // update shows it.
        mTvBannerBiew.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mTvBanner.setDatas(list);
    }

    public final void bindRedeemLimited(HomeDataBean bean) {
        // limitedTime is read only inside the flag check below, so it must be non-null whenever
        // isRedeemLimitedTimeShow returns true.
        RedeemLimitedTime limitedTime = bean.getActivity();
        boolean isLimitedTimeSales = bean.isRedeemLimitedTimeShow();
        setRedeemLimitedVisible(isLimitedTimeSales);
        if (isLimitedTimeSales) {
            // On every full update the countdown is reset to the new end time and started again,
            // with a fresh HomeDataCountdown built from this fragment and the bean.
            mDownTimerViews.setDownTime(limitedTime.getEndTime());
            mDownTimerViews.start();
            mDownTimerViews.setDownTimerListener(new HomeDataCountdown(this, bean));
            redeemAdapter.setNewData(limitedTime.getGoodsList());
        }
    }

    public void hideActivity(HomeDataBean bean) {
        // 重新设置状态并隐藏
        bean.setIs_activity_show(false);
        setRedeemLimitedVisible(false);
    }

    public void setRedeemLimitedVisible(boolean isVisible) {
        mRedeemLimitedView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onDestroyView() {
        // The timer is cancelled before super runs, and the null check covers a binding that has
        // already been cleared.
        if (mDownTimerViews != null) mDownTimerViews.cancelTimer();
        super.onDestroyView();
    }


    @OnClick({R2.id.iv_backs, R2.id.search})
    public void onViewClicked(View view) {
        // Back finishes the host activity, and search opens the search screen by its route path.
        if (view.getId() == R.id.iv_backs) {
            getActivity().finish();
        }
        if (view.getId() == R.id.search) {
            ARouter.getInstance().build("/ixsanix/mall/activity/home/search/ExSearchActivity").navigation();
        }
    }

}
