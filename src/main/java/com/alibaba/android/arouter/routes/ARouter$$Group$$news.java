/*
 * Registers the two news activities with ARouter when the news group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.news.main.NewsMainActivity;
import com.brirorex.news.main.detail.NewsDetailActivity;

import java.util.Map;

public class ARouter$$Group$$news implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/detail", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/news/detail", "news", null, -1, Integer.MIN_VALUE));
    // The news main screen carries extra 10000, while the detail screen keeps Integer.MIN_VALUE,
    // so code reading getExtra() can tell them apart.
    atlas.put("/news/main", RouteMeta.build(RouteType.ACTIVITY, NewsMainActivity.class, "/news/main", "news", null, -1, 10000));
  }
}
