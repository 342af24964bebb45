/*
 * Registers the single route /mine/web to MineWebActivity with no declared parameters, priority -1
 * and the default extra, loaded when the mine group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.common.mine.web.MineWebActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/web", RouteMeta.build(RouteType.ACTIVITY, MineWebActivity.class, "/mine/web", "mine", null, -1, Integer.MIN_VALUE));
  }
}
