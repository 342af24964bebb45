/*
 * Shows local headlines as one pager page per channel, with a tab strip above and a channel grid
 * in a side drawer. init sets up the toolbar, picks the area code from the login store and asks
 * the presenter for page 1 of the headlines. showHeadlines then receives the loaded data: it
 * refills channelBeans, builds the RightSideslipLay grid inside navView, and calls createFragments
 * and then setupViewPager. That order matters because the pager adapter is built from the
 * fragments list. The channel list, the fragments, the tabs and the grid all share one index
 * order, so a grid position can be used directly as a pager page. The view fields used here are
 * filled in by HeadlineUserindexActivity_ViewBinding.
 */
package com.brirorex.localheadlines.activity.userindex;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.localheadlines.bean.UserindexBean;
import com.brirorex.localheadlines.fragment.NewsListFragment;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.ChatRouter;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import headline.HeadlinePagerAdapter;
import headline.HeadlinePresenter;
import headline.HeadlineView;
import headline.di.HeadlineComponentImpl;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/localheadlines/activity/userindex")
public class HeadlineUserindexActivity extends BaseActivity<HeadlinePresenter> implements HeadlineView {

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void initView2() {
        // Builds the headline component from the app-wide component and a ServiceModule bound to
        // this activity, then injects this activity into it.
        HeadlineComponentImpl.Builder builder = HeadlineComponentImpl.builder();
        builder.setAppComponent(getAppComponent());
        builder.setAppModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onRetry() {

    }

    /**
     * Closes the drawer at the END edge, the same edge that openNavDrawer opens. It is called
     * after a channel is picked in the side menu.
     */
    public void closeNavDrawer() {
        drawerLayout.closeDrawer(GravityCompat.END);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public HeadlinePagerAdapter pagerAdapter;

    /**
     * Reset to 1 in init and sent to the presenter as a string, so the first request asks for page
     * "1".
     */
    public int pageNum = 1;
    @BindView(R.id.tab_channel)
    public TabLayout tabChannel;
    @BindView(R.id.vp_content)
    public ViewPager vpContent;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.iv_title_right)
    public ImageView ivTitleRight;
    @BindView(R.id.iv_operation)
    public ImageView ivOperation;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.relativeLayout_tab)
    public RelativeLayout relativeLayoutTab;
    @BindView(R.id.nav_view)
    public LinearLayout navView;

    @Override
    public int getLayoutId() {
        return R.layout.headline_activity_userindex;
    }

    public String adCode;
    /**
     * Set from imset in showHeadlines and read by the click handler on the right title icon.
     */
    public boolean canShowOperation;
    /**
     * Channel order defines the index shared by the fragments list, the tabs and the side-menu
     * grid, so entry i matches pager page i.
     */
    public List<UserindexBean.HeadlinestypelistBean> channelBeans = new ArrayList<>();
    /**
     * Passed unchanged as the third argument of loadHeadlines.
     */
    public String newsType = "0";
    /**
     * Appended in createFragments in the same order as channelBeans.
     */
    public List<NewsListFragment> fragments = new ArrayList<>();
    public RightSideslipLay rightSideslipLay;//下拉菜单控件
    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @Override
    public void showHeadlines(UserindexBean userindexBean) {

        // The right title icon becomes visible only when the response carries an imset part.
        if (EmptyUtils.isNotEmpty(userindexBean.getImset())) {
            ivTitleRight.setVisibility(View.VISIBLE);
            canShowOperation = userindexBean.getImset().isCanshow();
            userindexBean.getImset().getUrl();

        }
        // Clearing before addAll replaces the previous channel list instead of appending to it.
        this.channelBeans.clear();
        channelBeans.addAll(userindexBean.getHeadlinestypelist());
        List<String> typeNames = new ArrayList<>();
        // Names are collected in channel order, so a tap on grid position i maps to pager page i.
        for (int i = 0; i < this.channelBeans.size(); i++) {
            typeNames.add(this.channelBeans.get(i).getTypename());
        }
        // Locking the right drawer closed stops the user opening it by swipe. openNavDrawer can
        // still open it from code.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        this.rightSideslipLay = new RightSideslipLay(this, typeNames);
        navView.addView(this.rightSideslipLay);
        rightSideslipLay.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallback() {
            @Override
            public void onChannelSelected(int position) {
                // position is the grid index, which equals the pager index because both come from
                // channelBeans in the same order.
                vpContent.setCurrentItem(position);
                closeNavDrawer();
            }
        });
        // Fragments must exist before setupViewPager hands the list to the adapter.
        createFragments();
        setupViewPager();
    }

    @Override
    public void init() {
        toolbarTitle.setText(AppUtil.getString2(this, R.string.headline_s1));
        setStateBarTranslucent(toolbar);
        ivTitleRight.setImageResource(R.mipmap.icon_mess);
        ivTitleRight.setOnClickListener(v -> {
            if (canShowOperation) {
                ChatRouter.openConversationList();
                return;
            } else {
                ChatRouter.openConversationList();
            }
        });
        toolbar.setBackground(ContextCompat.getDrawable(this, R.color.baselib_color_FF8600));
        // Uses "cadcode" when it is non-empty and falls back to "adcode" otherwise, e.g. an empty
        // cadcode with a stored adcode sends the adcode.
        String adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode")) ?
                PrefsStore.getLoginStore().getStringOrEmpty("adcode") :
                PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
        adCode = adcode;
        pageNum = 1;
        // Requests the first page for the chosen area and news type. The loaded channels are
        // handled in showHeadlines.
        presenter.loadHeadlines(adCode, "" + pageNum, newsType);
    }

    @OnClick({R.id.toolbar_back, R.id.iv_operation})
    public void onClick(View view) {
        // Both ids are wired to this method by the view binding: back finishes the activity and
        // the operation icon opens the channel drawer.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_operation:
                openNavDrawer();
                break;
        }
    }

    public final void createFragments() {
        for (UserindexBean.HeadlinestypelistBean typeData : this.channelBeans) {
            NewsListFragment fragment = new NewsListFragment();
            Bundle bundle = new Bundle();
            // Each page learns its channel only through this argument, e.g. a channel id of 5 is
            // passed as "5".
            bundle.putString("typeid", typeData.getId() + "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
    }

    public void openNavDrawer() {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * viewPager 设置及监听
     */
    public final void setupViewPager() {
        pagerAdapter = new HeadlinePagerAdapter(fragments, channelBeans, getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // A limit equal to the channel count keeps every page alive while swiping, e.g. 6 channels
        // keep all 6 fragments loaded.
        vpContent.setOffscreenPageLimit(channelBeans.size());
        tabChannel.setupWithViewPager(vpContent);
        // Posted so it runs after layout, when measured widths are set. It raises the tab strip's
        // minimum width to its measured width plus the operation icon's width, adding room after
        // the last tab.
        tabChannel.post(new Runnable() {
            @Override
            public void run() {
                // The TabLayout's first child is the strip that holds the individual tab views.
                ViewGroup slidingTabStrip = (ViewGroup) tabChannel.getChildAt(0);
                slidingTabStrip.setMinimumWidth(slidingTabStrip.getMeasuredWidth() + ivOperation.getMeasuredWidth());
            }
        });
        ViewGroup tabView = (ViewGroup) tabChannel.getChildAt(0);
        // A one-element array lets the anonymous listeners add to a shared running total, which a
        // captured local variable cannot do.
        int[] width = {0};
        // Show the expand button once the tabs together are wider than the visible tab area
        int childCount = tabView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            tabView.getChildAt(i).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removing the listener on its first call makes each tab add its width only
                    // once. For example, with a 300px tab area and tabs of 120px each, the sum
                    // reaches 240 (icon hidden) and then 360 (icon shown).
                    v.removeOnLayoutChangeListener(this);
                    width[0] += v.getWidth();
                    if (relativeLayoutTab.getWidth() < width[0]) {
                        ivOperation.setVisibility(View.VISIBLE);
                    } else {
                        ivOperation.setVisibility(View.GONE);
                    }
                }
            });
        }
        // All three callbacks are empty, so page changes trigger no extra work here.
        vpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
