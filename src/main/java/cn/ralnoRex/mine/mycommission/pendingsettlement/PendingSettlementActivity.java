/*
 * Hosts a three-tab pager of commission records, one PendingSettlementFragment per tab, each built
 * with its own status code. The tab titles and the fragments are built side by side in initData
 * and handed to both the pager adapter and the SlidingTabLayout, so tab labels line up with pages.
 * initView sets up the toolbar title and a white status bar.
 */
package cn.ralnoRex.mine.mycommission.pendingsettlement;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.ralnoRex.R;
import cn.ralnoRex.base.BaseActivity;

import com.flyco.tablayout.SlidingTabLayout;

import app.picker2.PendingSettlementPagerAdapter;
import app.util.AppUtil;

import java.util.ArrayList;

public class PendingSettlementActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mTabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_pager)
    public ViewPager vpPager;
    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;

    @Override
    public int getLayoutId() {
        return R.layout.act_pending_settlement;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // The order of these titles must match the order of the fragments below, because the tab
        // layout labels pages by position with this same array.
        String[] titles = {
                AppUtil.getAppString(R.string.s131),
                AppUtil.getAppString(R.string.pending_settlement),
                AppUtil.getAppString(R.string.settled)
        };
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Status codes per tab: -1 (also the fragment's own default when no argument is given),
        // then 0 and 1; each fragment passes its code to every list request.
        fragments.add(PendingSettlementFragment.newInstance(-1));
        fragments.add(PendingSettlementFragment.newInstance(0));
        fragments.add(PendingSettlementFragment.newInstance(1));
        PendingSettlementPagerAdapter pagerAdapter = new PendingSettlementPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setData(titles, fragments);
        vpPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive on either side of the current one,
        // so switching tabs does not rebuild fragments or reload their lists.
        vpPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(vpPager, titles);
    }


    @Override
    public void initView() {
        initToolbar(toolbar, AppUtil.getAppString(R.string.pending_settlement_details));
        setStateBarWhite(toolbar);
    }
}
