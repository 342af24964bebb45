/*
 * Registers the four localheadlines activities with ARouter, filling the route map the router
 * passes to loadInto when this group is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.localheadlines.activity.main.HeadlineMainActivity;
import com.brirorex.localheadlines.activity.usercommentdetail.HeadlinecommentActivity;
import com.brirorex.localheadlines.activity.userindex.HeadlineUserindexActivity;
import com.brirorex.localheadlines.activity.usernewsdetail.HeadlineUsernewsdetailActivity;

import java.util.Map;

public class ARouter$$Group$$localheadlines implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // None of these routes declares parameters, and all keep the default extra Integer.MIN_VALUE.
    // As a result, no URI query value is copied into their extras, and the caller must supply any
    // data on the postcard.
    atlas.put("/localheadlines/activity/main", RouteMeta.build(RouteType.ACTIVITY, HeadlineMainActivity.class, "/localheadlines/activity/main", "localheadlines", null, -1, Integer.MIN_VALUE));
    atlas.put("/localheadlines/activity/usercommentdetail", RouteMeta.build(RouteType.ACTIVITY, HeadlinecommentActivity.class, "/localheadlines/activity/usercommentdetail", "localheadlines", null, -1, Integer.MIN_VALUE));
    atlas.put("/localheadlines/activity/userindex", RouteMeta.build(RouteType.ACTIVITY, HeadlineUserindexActivity.class, "/localheadlines/activity/userindex", "localheadlines", null, -1, Integer.MIN_VALUE));
    atlas.put("/localheadlines/activity/usernewsdetail", RouteMeta.build(RouteType.ACTIVITY, HeadlineUsernewsdetailActivity.class, "/localheadlines/activity/usernewsdetail", "localheadlines", null, -1, Integer.MIN_VALUE));
  }
}
