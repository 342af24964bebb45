/*
 * Shows the order list as five tabs: all, pending payment, to be delivered, pending receipt and to
 * comment. Each page is an OrderListFragment built for its tab index, and a ViewPager2 mediator
 * keeps the pages in step with the tab strip. The OrderPresenter reaches this activity through the
 * injection in initView. The order-view callbacks do no view work here; each passes this activity
 * and its arguments to OrderPayViewHelper. An int extra named "position" picks the tab shown
 * first.
 */
package com.ixsanix.mall.activity.order;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.ITabAdapter;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.ixsanix.mall.activity.order.list.OrderListFragment;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.PayMethodBean;
import com.brirorex.baselib.bean.WxPayBean;

import app.di2.ServiceModule;
import app.util.AppUtil;
import app.di.AppComponentImpl;
import app.order.OrderPayView;
import app.order.OrderPayViewHelper;
import app.order.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/ixsanix/mall/activity/order/OrderListActivity", extras = 10000)
public class OrderListActivity extends BaseActivity<OrderPresenter> implements OrderPayView {
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager2;
    @BindView(R.id.tablayout)
    public TabLayoutNoScroll tabLayoutLine;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public FragPageAdapterVp2NoScroll<String> tabAdapter;
    public ITabAdapter<String> tabLayoutMediator;


    @Override
    public void initView() {
        // Builds the component with a ServiceModule wrapping this activity and injects into it.
        // The presenter is supplied by this injection rather than created in this class, so any
        // use of it depends on this having run.
        AppComponentImpl.builder().setCommonComponent(getAppComponent())
                .setAppModule(new ServiceModule(this)).build().inject(OrderListActivity.this);
    }

    @Override
    public void init() {

        initToolbar(toolbar, AppUtil.getAppString(R.string.exchange_order));
        setStateBarWhite(toolbar);


        // Tab order matters here. Each title's index is the page index passed to its fragment and
        // the value the "position" extra selects, so 0 is all orders and 4 is the comment tab.
        List<String> tabs = new ArrayList<>();
        //全部
        tabs.add(AppUtil.getAppString(R.string.all));

        //待支付
        tabs.add(AppUtil.getAppString(R.string.pending_payment));

        //待发货
        tabs.add(AppUtil.getAppString(R.string.to_be_delivered));

        //待收货
        tabs.add(AppUtil.getAppString(R.string.pending_receipt));

        //待评论
        tabs.add(AppUtil.getAppString(R.string.ixsanix_comment));

        tabAdapter = new FragPageAdapterVp2NoScroll<String>(OrderListActivity.this) {

            @Override
            public Fragment createFragment(String item, int p) {
                // Takes the title at p from the adapter's items and passes it along with p. For
                // example, the page at index 2 gets the to-be-delivered title and the number 2.
                return OrderListFragment.newInstance(getList_bean().get(p), p);
            }

            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int p, String item, boolean isActive) {
                TextView tv = (TextView) holder.getView(R.id.tv);
                // The active tab is drawn bold in one colour and the inactive tabs in normal
                // weight in another; isActive tells which of the two states to draw.
                if (isActive) {
                    tv.setTextColor(0xffE45540);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tv.setTextColor(0xff444444);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tv.setText(item);
            }

            @Override
            public int getTabLayoutID(int position, String item) {
                return R.layout.item_tab_center;
            }
        };
        // With five pages, a limit of 5 keeps every page alive once created, so switching tabs
        // returns to a page's existing state instead of recreating the page.
        viewPager2.setOffscreenPageLimit(5);
        // The mediator links the tab strip to the pager and draws its pages from tabAdapter. The
        // same titles list is then given to both, so the tab count and the page count match.
        tabLayoutMediator = new TabMediatorVp2NoScroll<String>(tabLayoutLine, viewPager2).setAdapter(tabAdapter);
        tabAdapter.add(tabs);
        tabLayoutMediator.add(tabs);

        // Defaults to 0, the all-orders tab, when the caller passes no extra. A value of 3 opens
        // pending receipt.
        int position = getIntent().getIntExtra("position", 0);
        viewPager2.setCurrentItem(position);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.ixsanix_activity_order_list;
    }

    @Override
    public void hideLoading() {
        OrderPayViewHelper.hideLoading(this);
    }

    @Override
    public boolean isNeedLogin() {
        return true;
    }

    @Override
    public void showOrderList(boolean isLoadMore, List<OrderBean> list, List<PayMethodBean> payList, WxPayBean wxPayBean) {
        OrderPayViewHelper.showOrderList(this,isLoadMore, list, payList, wxPayBean);
    }

    @Override
    public void finishLoading() {
        OrderPayViewHelper.hideLoading(this);
    }

    @Override
    public void onConfirmResult(int position, String order_sn) {
        OrderPayViewHelper.showConfirmError(this,position, order_sn);
    }

    @Override
    public void onDeleteResult(int position, String order_sn) {
        OrderPayViewHelper.showDeleteError(this,position, order_sn);
    }

    @Override
    public void onCancelResult(int position, String order_sn) {
        OrderPayViewHelper.showError(this,position, order_sn);
    }

    public void onOrderUpdated() {
        OrderPayViewHelper.onOrderUpdated(this);
    }

    /**
     * hideProgress routes to the helper's empty-state display.
     */
    @Override
    public void hideProgress() {
        OrderPayViewHelper.showEmpty(this);
    }

}
