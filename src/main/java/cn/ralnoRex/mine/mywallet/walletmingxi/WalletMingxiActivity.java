/*
 * Hosts three fragments in a ViewPager under a sliding tab strip, with the tab titles taken from
 * string resources. initView sets up the toolbar and then calls initPager. initPager builds a
 * title list and a fragment list in the same order, gives both to the pager adapter, and then
 * attaches the pager to the tabs.
 */
package cn.ralnoRex.mine.mywallet.walletmingxi;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;
import cn.ralnoRex.mine.mywallet.walletmingxi.fragment.CommissionExpenditureFragment;
import cn.ralnoRex.mine.mywallet.walletmingxi.fragment.CommissionFragment;
import cn.ralnoRex.mine.mywallet.walletmingxi.fragment.CommissionIncomeFragment;

import com.flyco.tablayout.SlidingTabLayout;

import app.picker2.PendingSettlementPagerAdapter;
import app.util.AppUtil;

import java.util.ArrayList;

/**
 * @description 钱包明细
 */
public class WalletMingxiActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;

    public PendingSettlementPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_wallet_mingxi;
    }

    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getString2(this, R.string.s120));
        setStateBarWhite(toolbar);
        initPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * 初始化分页数据
     */
    public final void initPager() {
        // Titles and fragments are paired by index, so both lists must keep the same length and
        // order.
        String[] titleList = {AppUtil.getString2(this, R.string.s131), AppUtil.getString2(this, R.string.s268), AppUtil.getString2(this, R.string.s269)};
        ArrayList<Fragment> fragmentsList = new ArrayList<>();
        fragmentsList.add(CommissionFragment.newInstance());
        fragmentsList.add(CommissionIncomeFragment.newInstance());
        fragmentsList.add(CommissionExpenditureFragment.newInstance());
        // The adapter uses the support fragment manager, so the three fragments belong to this
        // activity.
        pagerAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(titleList, fragmentsList);
        vpPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is selected, so
        // switching tabs does not recreate the fragment views.
        vpPager.setOffscreenPageLimit(2);
        // The tab strip gets the same titles and follows the pager's current page.
        mTabLayout.setViewPager(vpPager, titleList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
