/*
 * Registers the eight catering screens with ARouter. loadInto puts one RouteMeta per path into the
 * map it is given, and each is an activity route in group "catering" with no parameter types and
 * priority -1. The map key is the string callers navigate with, and the path stored in the
 * RouteMeta repeats it. Two routes carry the extra value 10000 instead of the default
 * Integer.MIN_VALUE, and code reading getExtra() can tell them apart.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.catering.activity.catechandet.CateChanDetailsActivity;
import com.brirorex.catering.activity.catedz.CateDzActivity;
import com.brirorex.catering.activity.catedzxz.CateDzXzActivity;
import com.brirorex.catering.activity.catefooddetail.CateFoodDetailActivity;
import com.brirorex.catering.activity.cateshop.CateShopActivity;
import com.brirorex.catering.activity.cateshoporder.CateShopOrderActivity;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.catering.activity.main.CateMainActivity;

import java.util.Map;

public class ARouter$$Group$$catering implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/catering/activity/catechandet", RouteMeta.build(RouteType.ACTIVITY, CateChanDetailsActivity.class, "/catering/activity/catechandet", "catering", null, -1, -2147483648));
    // The key ends in catedc but opens CateShopActivity, so callers must use this exact string.
    // Map.put replaces on a duplicate key, so a second entry with this path would silently
    // override this one.
    atlas.put("/catering/activity/catedc", RouteMeta.build(RouteType.ACTIVITY, CateShopActivity.class, "/catering/activity/catedc", "catering", null, -1, -2147483648));
    atlas.put("/catering/activity/catedz", RouteMeta.build(RouteType.ACTIVITY, CateDzActivity.class, "/catering/activity/catedz", "catering", null, -1, -2147483648));
    atlas.put("/catering/activity/catedzxz", RouteMeta.build(RouteType.ACTIVITY, CateDzXzActivity.class, "/catering/activity/catedzxz", "catering", null, -1, 10000));
    atlas.put("/catering/activity/catefood", RouteMeta.build(RouteType.ACTIVITY, CateFoodDetailActivity.class, "/catering/activity/catefood", "catering", null, -1, -2147483648));
    atlas.put("/catering/activity/cateorder", RouteMeta.build(RouteType.ACTIVITY, CateShopOrderActivity.class, "/catering/activity/cateorder", "catering", null, -1, -2147483648));
    atlas.put("/catering/activity/cateshopxd", RouteMeta.build(RouteType.ACTIVITY, CateShopXdActivity.class, "/catering/activity/cateshopxd", "catering", null, -1, 10000));
    atlas.put("/catering/activity/main", RouteMeta.build(RouteType.ACTIVITY, CateMainActivity.class, "/catering/activity/main", "catering", null, -1, -2147483648));
  }
}
