/*
 * Shows a commission record screen: it loads a page of income log entries, then fetches a
 * commission summary and builds two tabbed pages from it. initView sets up the toolbar and the
 * empty-state views, creates the ShopApi and starts requestList. A successful list response is
 * parsed by parseList and then chains into requestSummary, whose success feeds parseDetail and
 * then setupTabs. The static handle and refresh methods only forward from the anonymous callbacks
 * to the activity instance. The tabs appear only after both requests succeed; error responses show
 * a toast and exceptions are only logged.
 */
package cn.ralnoRex.mine.mycommission.yongjinmingxi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment.CommissionExpenditureFragment;
import cn.ralnoRex.mine.mycommission.yongjinmingxi.fragment.CommissionIncomeFragment;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.exception.ApiException;

import app.callback.DefaultCallback;
import app.merchant.data.ContentPageResponse;
import app.merchant.data.FundDetailResponse;
import app.net.api.ShopApi;

import app.util.AppAvailability;
import app.util.EmptyUtils;
import app.util.GsonHelper;
import app.util.LogUtil;
import app.util.PrefsStore;
import app.util.AppUtil;
import app.picker2.PendingSettlementPagerAdapter;

import java.util.ArrayList;

public class YongjinMingxiActivity extends BaseActivity {


    @BindView(R.id.mTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.tv_title_right)
    public TextView tvTitleRight;
    @BindView(R.id.empty_image)
    public ImageView emptyImage;
    @BindView(R.id.empty_text)
    public TextView emptyText;
    @BindView(R.id.empty)
    public View mEmptyLayout;
    @BindView(R.id.frame_lag)
    public FrameLayout frameLag;

    /**
     * Page number passed to getIncomeLog; it starts at 1.
     */
    public int page = 1;
    /**
     * Assigned in initView, and both requestList and requestSummary call methods on it, so neither
     * may run before initView has set it.
     */
    public ShopApi shopApi;
    @Override
    public int getLayoutId() {
        return R.layout.app_activity_yongjin_mingxi;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s115));
        setStateBarWhite(toolbar);
        // The empty-state image depends on what AppAvailability.isLanguageRouteAvailable returns;
        // the two branches differ only in the drawable.
        if(AppAvailability.isLanguageRouteAvailable(this)){
            emptyImage.setImageResource(R.mipmap.iv_empty_recoomend);
        }else{
            emptyImage.setImageResource(R.mipmap.mine_commission_income);
        }
        emptyText.setText(AppUtil.getString2(this, R.string.s306));

        // Must be assigned before requestList on the next line, which uses it at once.
        shopApi = new ShopApi();

        requestList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fetches the commission configuration and hands the raw JSON to parseDetail through
     * handleDetail, which builds the tabs. In this file it is reached only through refreshSummary,
     * after a list request has succeeded.
     */
    public final void requestSummary() {
        shopApi.getCommissionConfig(new DefaultCallback() {
            @Override
            public void onSuccess(String result) {
                handleDetail(YongjinMingxiActivity.this, result);
                LogUtil.log(className, result);
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onException(ApiException e) {
                LogUtil.log(className, e.getMessage());
            }
        });
    }

    public final void requestList() {
        // The uid, password and login type are read from the login preferences and passed
        // unchanged to getIncomeLog.
        String loginuid = PrefsStore.getLoginStore().getStringOrEmpty("uid");
        String loginpwd = PrefsStore.getLoginStore().getStringOrEmpty("password");
        String logintype = PrefsStore.getLoginStore().getStringOrEmpty("logintype");
        // The log line writes the uid and login type but puts asterisks in place of the password.
        LogUtil.log(className, "loginuid" + loginuid + "/loginpwd" + "***" + "/" + "logintype" + logintype);
        // The two "0" arguments and the page are sent as they are. On success the list is parsed
        // first and the summary is requested afterwards, so a failed list request never leads to
        // the tabs being built.
        shopApi.getIncomeLog(loginuid, loginpwd, logintype, "0", "0", page, new DefaultCallback() {
            @Override
            public void onSuccess(String result) {
                handleList(YongjinMingxiActivity.this, result);
                LogUtil.log(className, result);
                refreshSummary(YongjinMingxiActivity.this);
            }

            @Override
            public void onError(String error) {
                showToast(error);
            }

            @Override
            public void onException(ApiException e) {
                LogUtil.log(className, e.getMessage());
            }
        });
    }

    // Static entry points used by the request callbacks
    public static void handleList(YongjinMingxiActivity activity, String result) {
        activity.parseList(result);
    }

    public static void handleDetail(YongjinMingxiActivity activity, String result) {
        activity.parseDetail(result);
    }

    /**
     * Starts requestSummary on the given activity; used as the second step after a list load
     * succeeds.
     */
    public static void refreshSummary(YongjinMingxiActivity activity) {
        activity.requestSummary();
    }
    /**
     * 处理列表信息
     *
     * @param result String
     */
    @SuppressLint("SetTextI18n")
    public final void parseList(String result) {
        ContentPageResponse response = GsonHelper.fromJson(result, ContentPageResponse.class);
        // frameLag is hidden only when the response holds at least one entry; with an empty list
        // it keeps the visibility the layout gives it.
        if (response != null && response.getMsg().getList().size() > 0) {
            frameLag.setVisibility(View.GONE);
        }
    }

    /**
     * 处理详情信息
     *
     * @param result String
     */

    public final void parseDetail(String result) {
        FundDetailResponse response = GsonHelper.fromJson(result, FundDetailResponse.class);
        // Both the response and its msg must pass EmptyUtils.isNotEmpty before the tabs are built;
        // otherwise nothing on screen changes.
        if (EmptyUtils.isNotEmpty(response)) {
            FundDetailResponse.FundDetail detail = response.getMsg();
            if (EmptyUtils.isNotEmpty(detail)) {
                setupTabs(detail);
            }
        }
    }

    /**
     * Builds a two-page pager. Index 0 is the income fragment given detail.getIncome() and index 1
     * is the expenditure fragment given detail.getDeduct(). The titles are in the same order, so
     * tab i labels fragment i.
     */
    public final void setupTabs(FundDetailResponse.FundDetail detail) {
        String[] mTitles = {AppUtil.getString2(this, R.string.s268), AppUtil.getString2(this, R.string.s269)};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CommissionIncomeFragment.newInstance(detail.getIncome()));
        fragments.add(CommissionExpenditureFragment.newInstance(detail.getDeduct()));
        PendingSettlementPagerAdapter mAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        mAdapter.setData(mTitles, fragments);
        vpPager.setAdapter(mAdapter);
        // With two pages, a limit of 2 keeps the other page alive while either one is shown, so
        // swiping does not recreate either fragment.
        vpPager.setOffscreenPageLimit(2);
        // The tab layout is attached after the adapter is set so it can read the pages; the titles
        // array supplies their labels.
        mTabLayout.setViewPager(vpPager, mTitles);
        // Status bar text and navigation bar icons are switched to dark once the tabs exist.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }


}
