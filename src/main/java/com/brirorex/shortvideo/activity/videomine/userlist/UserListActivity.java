/*
 * Hosts two FocusOnFragment tabs in a ViewPager under a SlidingTabLayout: followed users and fans.
 * init() reads the target uid from the Intent and the login uid from the login store. It then
 * decides whether the lists are the viewer's own, which fixes the list types and the uid handed to
 * each fragment. Whichever fragment loads counts relabels both tab titles. The FocusView callbacks
 * are empty here; the data flow lives in the fragments.
 */
package com.brirorex.shortvideo.activity.videomine.userlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.shortvideo.bean.UserUserlistBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.focus.FocusPresenter;
import app.shortvideo.focus.FocusView;

import java.util.ArrayList;

@Route(path = "/shortvideo/activity/userlist")
public class UserListActivity extends BaseActivity<FocusPresenter> implements FocusView {
    @BindView(R2.id.mTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R2.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;

    public String[] tabTitles;
    /**
     * Becomes "0" when the stored uid is empty, matching the no-login value passed to the
     * fragments.
     */
    public String loginUid = "0";
    /**
     * Set to "0" when viewing one's own lists, otherwise the target uid.
     */
    public String viewedUid = "";
    public String targetUid = "";
    public boolean openFansTab;

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_act_focus_on;
    }

    @Override
    public void initView() {
        DaggerShortVideoComponent.builder().setAppModule(getAppComponent()).setNetworkModule(new ServiceModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        targetUid = getIntent().getStringExtra("figuid");
        // When this extra is true, the second (fans) tab opens first.
        openFansTab = getIntent().getBooleanExtra("scorbj", false);
        String uid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        if (EmptyUtils.isEmpty2(uid)) {
            uid = "0";
        }
        loginUid = uid;
        // Example: login "42" and target "42" give viewedUid "0" and list types "1" and "2".
        // Target "7" gives viewedUid "7" and types "3" and "4".
        viewedUid = loginUid.equals(targetUid) ? "0" : targetUid;

        initToolbar(toolbar, AppUtil.getAppString(R.string.s1500));
        setStateBarWhite(toolbar);

        // The pager and tab layout must be linked before setCurrentTab can select a tab.
        initPager();
        mTabLayout.setCurrentTab(openFansTab ? 1 : 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData() {

    }

    /**
     * Builds both fragments, wires their count listeners, and installs the adapter before the tab
     * layout is connected to the pager.
     */
    public final void initPager() {
        tabTitles = new String[]{AppUtil.getAppString(R.string.s1500), AppUtil.getAppString(R.string.s1529)};
        final ArrayList<Fragment> fragments = new ArrayList<>();
        // the own lists use types 1/2, another user's lists use types 3/4
        final FocusOnFragment focusOnFragment = FocusOnFragment.newInstance(loginUid.equals(targetUid) ? "1" : "3", viewedUid, loginUid);
        final FocusOnFragment fansFragment = FocusOnFragment.newInstance(loginUid.equals(targetUid) ? "2" : "4", viewedUid, loginUid);

        // Both listeners rewrite both titles, so counts from either list keep the two tab labels
        // in step. Each formatted resource takes one count as its argument.
        fansFragment.setCountListener((follows, fans) -> {
            mTabLayout.getTitleView(0).setText(String.format(AppUtil.getAppString(R.string.s1500s), follows));
            mTabLayout.getTitleView(1).setText(String.format(AppUtil.getAppString(R.string.s1529s), fans));
        });
        focusOnFragment.setCountListener((follows, fans) -> {
            mTabLayout.getTitleView(0).setText(String.format(AppUtil.getAppString(R.string.s1500s), follows));
            mTabLayout.getTitleView(1).setText(String.format(AppUtil.getAppString(R.string.s1529s), fans));
        });
        fragments.add(focusOnFragment);
        fragments.add(fansFragment);
        // The adapter hands out the two fragments created above, at positions 0 and 1.
        vpPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // These plain titles show until the first count update replaces them.
                return tabTitles[position];
            }
        });
        mTabLayout.setViewPager(vpPager);
    }

    /**
     * Empty because the fragments, not this activity, display lists and follow changes.
     */
    @Override
    public void showList(UserUserlistBean userUserlistBean) {

    }

    @Override
    public void showFollowStatus(String s, int i) {

    }

    @Override
    public void finishLoading() {

    }
}
