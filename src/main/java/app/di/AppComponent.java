/*
 * Declares one inject overload per screen. An Activity or Fragment passes itself to inject, and
 * AppComponentImpl then stores a new presenter and a new LoadingDialog on it. Adding a screen
 * means adding an overload here and a matching helper in AppComponentImpl.
 */
package app.di;

import com.ixsanix.mall.activity.IxsaNixMainActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsFragment;
import com.ixsanix.mall.activity.details.IxsaNixDetailsListActivity;
import com.ixsanix.mall.activity.found.FoundFragment;
import com.ixsanix.mall.activity.home.HomeFragment;
import com.ixsanix.mall.activity.home.search.ExSearchActivity;
import com.ixsanix.mall.activity.home.tab.FragmentTab;
import com.ixsanix.mall.activity.main.MainFragment;
import com.ixsanix.mall.activity.order.OrderListActivity;
import com.ixsanix.mall.activity.order.details.OrderDetailsActivity;
import com.ixsanix.mall.activity.order.list.OrderListFragment;
import com.ixsanix.mall.activity.order.submit.SubmitOrderActivity;
import com.ixsanix.mall.activity.order.successfully.ExchangeSuccessfullyActivity;
import com.ixsanix.mall.activity.product.ProductDetailsActivity;

public interface AppComponent {

    /**
     * Java picks the overload by static type, so a screen must be passed as its own declared class
     * to reach its matching injection.
     */
    public void inject(OrderListActivity orderListActivity);
    
    public void inject(HomeFragment homeFragment);
    public void inject(MainFragment mainFragment);
    public void inject(OrderListFragment orderListFragment);

    public void inject(ProductDetailsActivity productDetailsActivity);

    public void inject(FoundFragment foundFragment);

    /**
     * FragmentTab gets a TabPresenter from the implementation, not a presenter named after the
     * fragment.
     */
    public void inject(FragmentTab fragment);

    public void inject(IxsaNixDetailsListActivity ixsaNixDetailsListActivity);

    public void inject(IxsaNixDetailsActivity ixsaNixDetailsActivity);

    public void inject(IxsaNixDetailsFragment ixsaNixDetailsFragment);

    public void inject(ExSearchActivity exSearchActivity);

    public void inject(SubmitOrderActivity submitOrderActivity);

    public void inject(ExchangeSuccessfullyActivity exchangeSuccessfullyActivity);

    public void inject(OrderDetailsActivity orderDetailsActivity);

    /**
     * The main activity goes through the activity members injector like the other activities.
     */
    public void inject(IxsaNixMainActivity ixsaNixMainActivity);


}
