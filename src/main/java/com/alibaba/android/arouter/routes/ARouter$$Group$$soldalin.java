package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.soldalin.activity.main.SoldaLinMainActivity;
import com.brirorex.soldalin.activity.merchan.MerchantListActivity;
import com.brirorex.soldalin.activity.merchandetails.MerChanDetailsActivity;

import java.util.Map;

/**
 * Route table for the "soldalin" group. All three routes keep the default priority (-1) and the
 * default extra Integer.MIN_VALUE, so none is set apart by the extra value.
 */
public class ARouter$$Group$$soldalin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/soldalin/activity/main", RouteMeta.build(RouteType.ACTIVITY, SoldaLinMainActivity.class, "/soldalin/activity/main", "soldalin", null, -1, -2147483648));
    atlas.put("/soldalin/activity/merchan", RouteMeta.build(RouteType.ACTIVITY, MerchantListActivity.class, "/soldalin/activity/merchan", "soldalin", null, -1, -2147483648));
    atlas.put("/soldalin/activity/merchandet", RouteMeta.build(RouteType.ACTIVITY, MerChanDetailsActivity.class, "/soldalin/activity/merchandet", "soldalin", null, -1, -2147483648));
  }
}
