/*
 * Registers nine mall routes with ARouter by putting them into the supplied map. Each is an
 * activity in group "ixsanix" with no parameter types and priority -1. Each key copies the
 * target's package path and class name, while the path stored inside the RouteMeta is a separate
 * all-lowercase string. Main, order list, order details and submit order carry extra 10000, and
 * the other five keep Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixsanix.mall.activity.IxsaNixMainActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsListActivity;
import com.ixsanix.mall.activity.home.search.ExSearchActivity;
import com.ixsanix.mall.activity.order.OrderListActivity;
import com.ixsanix.mall.activity.order.details.OrderDetailsActivity;
import com.ixsanix.mall.activity.order.submit.SubmitOrderActivity;
import com.ixsanix.mall.activity.order.successfully.ExchangeSuccessfullyActivity;
import com.ixsanix.mall.activity.product.ProductDetailsActivity;

import java.util.Map;

/**
 * Route table for the "ixsanix" group, loaded when the first /ixsanix path is looked up.
 * Keys keep the class-name casing while the stored path is lowercased, and map lookup is
 * case-sensitive, so callers must pass the mixed-case key exactly.
 */
public class ARouter$$Group$$ixsanix implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // In this entry and the next two, the stored path's last segment is not the lowercased key
    // segment. For example, the key ends in IxsaNixMainActivity but the RouteMeta path ends in
    // exchangegoldmainactivity, so comparing RouteMeta.getPath() with the navigation key will not
    // find them equal.
    atlas.put("/ixsanix/mall/activity/IxsaNixMainActivity", RouteMeta.build(RouteType.ACTIVITY, IxsaNixMainActivity.class, "/ixsanix/mall/activity/exchangegoldmainactivity", "ixsanix", null, -1, 10000));
    atlas.put("/ixsanix/mall/activity/details/IxsaNixDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, IxsaNixDetailsActivity.class, "/ixsanix/mall/activity/details/exchangegolddetailsactivity", "ixsanix", null, -1, -2147483648));
    atlas.put("/ixsanix/mall/activity/details/IxsaNixDetailsListActivity", RouteMeta.build(RouteType.ACTIVITY, IxsaNixDetailsListActivity.class, "/ixsanix/mall/activity/details/exchangegolddetailslistactivity", "ixsanix", null, -1, -2147483648));
    atlas.put("/ixsanix/mall/activity/home/search/ExSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ExSearchActivity.class, "/ixsanix/mall/activity/home/search/exsearchactivity", "ixsanix", null, -1, -2147483648));
    // From here on, the stored path is the key lowercased. For example, the final segment
    // OrderListActivity becomes orderlistactivity.
    atlas.put("/ixsanix/mall/activity/order/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/ixsanix/mall/activity/order/orderlistactivity", "ixsanix", null, -1, 10000));
    atlas.put("/ixsanix/mall/activity/order/details/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/ixsanix/mall/activity/order/details/orderdetailsactivity", "ixsanix", null, -1, 10000));
    atlas.put("/ixsanix/mall/activity/order/submit/SubmitOrderActivity", RouteMeta.build(RouteType.ACTIVITY, SubmitOrderActivity.class, "/ixsanix/mall/activity/order/submit/submitorderactivity", "ixsanix", null, -1, 10000));
    atlas.put("/ixsanix/mall/activity/order/successfully/ExchangeSuccessfullyActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSuccessfullyActivity.class, "/ixsanix/mall/activity/order/successfully/exchangesuccessfullyactivity", "ixsanix", null, -1, -2147483648));
    atlas.put("/ixsanix/mall/activity/product/ProductDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/ixsanix/mall/activity/product/productdetailsactivity", "ixsanix", null, -1, -2147483648));
  }
}
