/*
 * Shows a user's profile page: a collapsing header with avatar, intro and like, follow and fan
 * counts, plus a pager of three tabs listing that user's content. init compares figuid with the
 * logged-in uid to choose self or visitor mode, then asks the presenter for the profile. The
 * ProfileView callback showUserInfo fills the header and builds the tabs and pager, and
 * showFollowStatus reports a follow toggle. userInfo is shared state: showUserInfo sets it, and
 * click handling, the intro-edit result and the follow callback read or update it. The intro
 * editor is launched and answered with request code 10000.
 */
package com.brirorex.shortvideo.activity.videomine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.ralnoRex.R;
import cn.ralnoRex.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserUserinfoBean;
import com.brirorex.shortvideo.view.CustomColorTransitionPagerTitleView;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.util.BannerHelper;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.dialog2.GoodsShareDialog;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.mine.ProfilePresenter;
import app.shortvideo.mine.ProfileView;
import app.shortvideo.mine.UserVideoPagerAdapter;
import app.util.AppUtil;
import app.appbar.AppBarStateListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/shortvideo/activity/videomine")
public class VideoUerCenterActivity
        extends BaseActivity<ProfilePresenter>
        implements ProfileView {

    @BindView(R2.id.tv_intro)
    public AppCompatTextView tvIntro;
    @BindView(R2.id.editIntro)
    public AppCompatImageView editIntro;
    @BindView(R2.id.dolikeNum)
    public AppCompatTextView dolikeNum;
    @BindView(R2.id.followNum)
    public AppCompatTextView followNum;
    @BindView(R2.id.fansNum)
    public AppCompatTextView fansNum;
    @BindView(R2.id.coordinatorlayout)
    public CoordinatorLayout coordinatorlayout;
    /**
     * Both follow buttons are always updated together; they are hidden in self mode.
     */
    @BindView(R2.id.addRelationship)
    public AppCompatTextView addRelationship;
    /**
     * Visible only while the app bar is collapsed; the listener in initHeader swaps it with
     * mToolbarTextView.
     */
    @BindView(R2.id.layout)
    public LinearLayoutCompat layout;
    @BindView(R2.id.relationship)
    public AppCompatTextView relationship;
    @BindView(R2.id.userHead)
    public CircleImageView userHead;
    @BindView(R2.id.magic_indicator)
    public MagicIndicator magicIndicator;
    @BindView(R2.id.ivUserHead)
    public CircleImageView ivUserHead;

    @BindView(R2.id.appbar)
    public AppBarLayout mAppBarLayout;
    @BindView(R2.id.collapsing_toolbar)
    public CollapsingToolbarLayout mCollapsingToolbar;

    @BindView(R2.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R2.id.toolbar_title)
    public TextView mToolbarTextView;


    @BindView(R2.id.ivHeaderImage)
    public AppCompatImageView mHeaderImageView;

    @BindView(R2.id.container)
    public View mContainerView;

    @BindView(R2.id.viewPager)
    public ViewPager mViewPager;

    /**
     * Created on the first share click and reused for later ones.
     */
    public GoodsShareDialog shareHelper;

    /**
     * Null until showUserInfo runs; onClick ignores every tap except back while it is null.
     */
    public UserUserinfoBean userInfo;

    public String relationState = "";// 1为自己查看，2为他人访问
    /**
     * Left as "0" when nobody is logged in; init compares it with figuid.
     */
    public String currentUid = "0";
    /**
     * The injector overwrites both Autowired fields from Intent extras, so the "" defaults can end
     * up null.
     */
    @Autowired
    public String figuid = "";
    @Autowired
    public String videoId = "";
    /**
     * Replaced each time setupViewPager runs and cleared in onDestroy.
     */
    public UserVideoPagerAdapter viewPagerAdapter;

    @Override
    public boolean isInterceptTouch() {
        return false;
    }


    @Override
    public void initView2() {
        // Builds the short-video component from the app component and a ServiceModule bound to
        // this activity, then injects this activity.
        DaggerShortVideoComponent.Builder
                builder = DaggerShortVideoComponent.builder();
        builder.setAppModule(getAppComponent());
        builder.setNetworkModule(new ServiceModule(this));
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_user_center;
    }


    /**
     * 动态设置Toolbar的高度
     */
    public final void adjustToolbarHeight() {
        // The height is status bar + action bar + 40 px, e.g. 72 + 168 + 40 = 280. If the status
        // bar height reads 0 or less, the inflated height is kept.
        int statusBarHeight = AppUtil.getStatusBarHeight(this);
        int actionBarSize = AppUtil.getActionBarHeight(this);
        if (statusBarHeight > 0) {
            mToolbar.getLayoutParams().height = statusBarHeight + actionBarSize + 40;
            mToolbar.requestLayout();
        }
    }

    public final void initHeader() {
        int width = AppUtil.getScreenWidth(getBaseContext());
        // Keeps the header at a 320:288 width-to-height ratio: a 1080 px screen gives 288 * 1080 /
        // 320 = 972 px. Multiplying before dividing keeps integer division from losing precision.
        mCollapsingToolbar.getLayoutParams().height = 288 * width / 320;
        mCollapsingToolbar.requestLayout();

        // 调整toolbar高度
        adjustToolbarHeight();

        // 监听 AppBarLayout 折叠悬浮状态
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // On collapse, the folded title-bar image becomes the scrim and layout replaces
                // the title text. On expand this reverses, but the scrim is left alone.
                // Intermediate states keep whatever was last shown.
                if (mToolbarTextView != null) {
                    if (state == State.COLLAPSED) {
                        mCollapsingToolbar.setContentScrim(getResources().getDrawable(R.mipmap.bg_title_bar_fold));
                        layout.setVisibility(View.VISIBLE);
                        mToolbarTextView.setVisibility(View.GONE);
                    } else if (state == State.EXPANDED) {
                        layout.setVisibility(View.GONE);
                        mToolbarTextView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onStateOffset(State state, float offset) {
                if (mToolbarTextView != null) {
                    if (state == State.IDLE) {

                    }
                }
            }
        });

        // Toolbar背景
        Glide.with(getBaseContext())
                .load(R.mipmap.bg_title_bar)
                .centerCrop()
                .into(mHeaderImageView);

        // 消费系统窗口Insets
        ViewCompat.setOnApplyWindowInsetsListener(mContainerView, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                // Returning the consumed insets keeps system window insets from reaching
                // mContainerView's descendants.
                return insets.consumeSystemWindowInsets();
            }
        });

    }


    @Override
    public void init() {
        // ImmersionBar is set up with mToolbar as the title bar before initHeader resizes that
        // toolbar.
        ImmersionBar.with(this).titleBar(mToolbar).init();

        initHeader();

        // With a limit of 2 and only three tabs, every page stays alive whichever tab is showing.
        mViewPager.setOffscreenPageLimit(2);

        // figuid must be non-null below, because equals is called on it.
        boolean islogin = PrefsStore.getLoginStore().getBoolean("islogin", false);
        if (islogin) {
            currentUid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        } else {
            currentUid = "0";
        }

        // Self mode hides both follow buttons. Visitor mode hides the intro edit button and shows
        // the follow buttons.
        if (figuid.equals(currentUid)) {
            relationState = "1";
            addRelationship.setVisibility(View.GONE);
            relationship.setVisibility(View.GONE);
        } else {
            relationState = "2";
            editIntro.setVisibility(View.GONE);
            addRelationship.setVisibility(View.VISIBLE);
            relationship.setVisibility(View.VISIBLE);
        }

        // The profile arrives later through showUserInfo, so userInfo stays null until then.
        presenter.loadUserInfo(relationState, currentUid, figuid);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 matches the launch in onClick's intro-edit branch; the edited text
        // comes back in the "jjss" extra.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {
            String introduce = data.getStringExtra("jjss");
            // An empty result leaves the shown intro untouched. Otherwise the text is also written
            // into userInfo, so later shares and edits use it.
            if (EmptyUtils.isNotEmpty(introduce)) {
                tvIntro.setText(introduce);
                if (userInfo != null) {
                    userInfo.getMemberinfo().setIntroduce(introduce);
                }
            }
        }
    }


    /**
     * The share, follow-list, fan-list and like-count branches read userInfo. Clicks on them are
     * ignored until showUserInfo has run.
     */
    @OnClick({R2.id.editIntro, R2.id.dolikeNum, R2.id.followNum,
            R2.id.fansNum, R2.id.addRelationship, R2.id.img_title_fx, R2.id.toolbar_back, R2.id.ivUserHead, R2.id.relationship})
    public void onClick(View view) {
        int viewId = view.getId();
        // Back is tested before the null check so the page can be closed before the profile has
        // loaded.
        if (viewId == R.id.toolbar_back) {
            finish();
        } else if (userInfo == null) {
            return;
        } else if (viewId == R.id.img_title_fx) {
            // The share image is a bitmap of coordinatorlayout taken at click time. The
            // description falls back to a string resource when the intro is empty.
            if (shareHelper == null) {
                shareHelper = new GoodsShareDialog(this);
            }
            shareHelper.setShareData(userInfo.getMemberinfo().getUsername() + AppUtil.getString2(this, R.string.com_s351), EmptyUtils.isNotEmpty(userInfo.getMemberinfo()
                            .getIntroduce()) ? userInfo.getMemberinfo().getIntroduce() : AppUtil.getString2(this, R.string.com_s350),
                    userInfo.getMemberinfo().getLogo(),
                    BaseApplication.getInstance().getToken(), BannerHelper.viewToBitmap(coordinatorlayout));
            shareHelper.show3();
        } else if (viewId == R.id.followNum) {
            // Follow and fan counts open the same user-list route with this profile's uid. They
            // differ only in scorbj: false here, true for fans.
            ARouter.getInstance().build("/shortvideo/activity/userlist").withString("figuid", userInfo.getMemberinfo().getUid()).withBoolean("scorbj", false).navigation();
        } else if (viewId == R.id.fansNum) {
            ARouter.getInstance().build("/shortvideo/activity/userlist").withString("figuid", userInfo.getMemberinfo().getUid()).withBoolean("scorbj", true).navigation();
        } else if (viewId == R.id.dolikeNum) {
            // Formats the string resource with allzannum, the same value shown in the like count.
            showToast2(String.format(AppUtil.getString2(this, R.string.s1677), userInfo.getMemberinfo().getAllzannum()));
        } else if (viewId == R.id.editIntro) {
            if (userInfo == null) {
                return;
            }
            String introduce = userInfo.getMemberinfo().getIntroduce();
            // Launched for a result with 10000 so onActivityResult can pick up the edited intro.
            ARouter.getInstance().build("/common/profile").withString("jjss",
                    introduce).navigation(this, 10000);
        } else if (viewId == R.id.addRelationship || viewId == R.id.relationship) {
            if (userInfo == null) {
                return;
            }
            // Sends "2" when userInfo marks this user as already followed and "1" otherwise.
            // Button text and the stored flag change only when showFollowStatus is called back.
            if (userInfo.isIs_followrecord()) {
                presenter.followUser(userInfo.getMemberinfo().getUid(), "2");
            } else {
                presenter.followUser(userInfo.getMemberinfo().getUid(), "1");
            }
        }
    }


    @Override
    public void onDestroy() {
        // The pager adapter is cleared before the superclass teardown runs.
        if (viewPagerAdapter != null) {
            viewPagerAdapter.clear();
        }
        super.onDestroy();
    }

    public final void setupViewPager(@NonNull List<HomePageTitle> titles) {
        // Uses the activity's fragment manager; videoId goes to the adapter along with the tab
        // list.
        viewPagerAdapter = new UserVideoPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setData(titles,videoId);
        mViewPager.setAdapter(viewPagerAdapter);
    }

    public final void setupTabIndicator(final List<HomePageTitle> titles) {
        // Tab
        CommonNavigator commonNavigator = new CommonNavigator(getBaseContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // One tab per title. Tapping a tab moves the pager, and the page listener below
                // keeps the indicator in step.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView commonPagerTitleView = new CustomColorTransitionPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.color_909090));
                commonPagerTitleView.setSelectedColor(Color.WHITE);
                commonPagerTitleView.setText(titles.get(index).getTitle());
                commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                commonPagerTitleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is a fixed 15 dp, whatever the title width.
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers appear only between titles, so three tabs get two 15 dp gaps. The ColorDrawable
        // is used only for its overridden intrinsic width.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getBaseContext(), 15);
            }
        });

        // Forwards every pager event to magicIndicator so the indicator follows swipes as well as
        // taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void showUserInfo(UserUserinfoBean userInfo) {
        // Stored first so click handlers and showFollowStatus can use the profile from here on.
        VideoUerCenterActivity.this.userInfo = userInfo;
        UserUserinfoBean.MemberinfoBean memberinfoBean = userInfo.getMemberinfo();

        List<HomePageTitle> titles = new ArrayList<>();
        // Builds three tabs, all keyed by figuid: notes, recommended goods and collections. Each
        // title carries its count, e.g. a notenum of 5 gives "短视频 5".
        for (int i = 0; i < 3; i++) {
            HomePageTitle pageTitle = new HomePageTitle();
            pageTitle.setId(figuid);

            StringBuffer sf = new StringBuffer();
            if (i == 0) {
                pageTitle.setType("user_main_notelist");
                pageTitle.setTitle(sf.append("短视频 ").append(memberinfoBean.getNotenum()).toString());
            } else if (i == 1) {
                pageTitle.setType("user_recommend_notelist");
                pageTitle.setTitle(sf.append("推荐商品 ").append(memberinfoBean.getRecommendnum()).toString());
            } else if (i == 2) {
                pageTitle.setType("user_collect_notelist");
                pageTitle.setTitle(sf.append("收藏 ").append(memberinfoBean.getCollectionnum()).toString());
            }
            titles.add(pageTitle);
        }


        // The same logo loads into both avatars, circle-cropped, with the default mine logo as
        // placeholder and on error.
        Glide.with(getBaseContext())
                .load(memberinfoBean.getLogo())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_mine_logo)
                        .error(R.mipmap.iv_mine_logo)
                )
                .into(ivUserHead);

        Glide.with(getBaseContext())
                .load(memberinfoBean.getLogo())
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.iv_mine_logo)
                        .error(R.mipmap.iv_mine_logo)
                )
                .into(userHead);

        // Each count text is a two-character label, a line break and the count, because
        // applyCountStyle styles exactly the first two characters as the label.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("获赞");
        sp.append(System.getProperty("line.separator"));
        sp.append(memberinfoBean.getAllzannum());

        dolikeNum.setText(applyCountStyle(sp));

        sp = new SpannableStringBuilder();
        sp.append("关注");
        sp.append(System.getProperty("line.separator"));
        sp.append(memberinfoBean.getFollowednum());
        followNum.setText(applyCountStyle(sp));

        sp = new SpannableStringBuilder();
        sp.append("粉丝");
        sp.append(System.getProperty("line.separator"));
        sp.append(memberinfoBean.getFansnum());

        fansNum.setText(applyCountStyle(sp));

        tvIntro.setText(memberinfoBean.getIntroduce());
        mToolbarTextView.setText(memberinfoBean.getUsername());
        // Only the followed look is applied here; otherwise the buttons keep their inflated look.
        if (userInfo.isIs_followrecord()) {
            addRelationship.setText("已关注");
            addRelationship.setBackgroundResource(R.drawable.bg_black_t50);

            relationship.setText("已关注");
            relationship.setBackgroundResource(R.drawable.bg_black_t50);
        }

        // Both get the same titles list, so tab positions match pager pages.
        setupTabIndicator(titles);
        setupViewPager(titles);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showFollowStatus(String msg, int flag) {
        showToast2(msg);
        // A flag of 0 shows the unfollowed state; any other value shows the followed state.
        if (flag == 0) {
            addRelationship.setText("+ 关注");
            addRelationship.setBackgroundResource(R.drawable.bg_non_login_btn);
            relationship.setText("+ 关注");
            relationship.setBackgroundResource(R.drawable.bg_non_login_btn);
            // Updating userInfo makes the next tap on a follow button send the opposite request.
            userInfo.setIs_followrecord(false);
        } else {
            addRelationship.setText("已关注");
            addRelationship.setBackgroundResource(R.drawable.bg_black_t50);
            relationship.setText("已关注");
            relationship.setBackgroundResource(R.drawable.bg_black_t50);
            userInfo.setIs_followrecord(true);
        }

        // Returns the new follow state for figuid to the caller. isFollow is true only for a
        // positive flag, and the raw flag goes in "is_followed".
        setResult(RESULT_OK, new Intent()
                .putExtra("isFollow", flag > 0)
                .putExtra("figuid", figuid)
                .putExtra("is_followed", flag));
    }


    public final SpannableStringBuilder applyCountStyle(SpannableStringBuilder ssb) {
        // Characters 0 to 2 are the label; 2 to the end are the line break plus count, so the
        // label must be exactly two characters. For "获赞\n12", the label gets 12 sp, normal style
        // and 0x99-alpha (60%) white; the rest gets 14 sp, bold and opaque white.
        ssb.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(12)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(AppUtil.spToPx(14)), 2, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), 2, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new StyleSpan(Typeface.NORMAL), 0, 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 2, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    @Override
    public void showNotes(UserNotelistBean resultBean) {

    }

    public void onComplete() {

    }
}
