package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.settled.main.ShopTypeActivity;
import com.brirorex.settled.shopaddress.GoogleXZActivity;
import com.brirorex.settled.shopaddress.ShopXzAddressActivity;

import java.util.Map;

/**
 * The settled group's activity routes (the @Route paths of its screens), in the form of ARouter's
 * generated groups; the app holds the route but not its group.
 */
public class ARouter$$Group$$settled implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/settled/main", RouteMeta.build(RouteType.ACTIVITY, ShopTypeActivity.class, "/settled/main", "settled", null, -1, Integer.MIN_VALUE));
    atlas.put("/settled/shopgladdress", RouteMeta.build(RouteType.ACTIVITY, GoogleXZActivity.class, "/settled/shopgladdress", "settled", null, -1, Integer.MIN_VALUE));
    atlas.put("/settled/shopxzaddress", RouteMeta.build(RouteType.ACTIVITY, ShopXzAddressActivity.class, "/settled/shopxzaddress", "settled", null, -1, Integer.MIN_VALUE));
  }
}
