/*
 * Registers the mall group's eleven routes with ARouter: nine activities and two fragments, all at
 * priority -1. The router calls loadInto with its route map on first use of the group. Each key
 * repeats the path given to RouteMeta.build, so the lookup and the stored metadata agree.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.mall.main.MallMainActivity;
import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.main.cart.CartFragment;
import com.brirorex.mall.main.classification.ClassificationActivity;
import com.brirorex.mall.main.classification.ClassificationFragment;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.brirorex.mall.order.detail.OrderDetailActivity;
import com.brirorex.mall.order.timeline.TimeLineActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mall/main", RouteMeta.build(RouteType.ACTIVITY, MallMainActivity.class, "/mall/main", "mall", null, -1, Integer.MIN_VALUE));
    // The cart activity and the cart fragment both carry extra 10000, so code reading getExtra()
    // sees the same value whichever form of the cart is opened.
    atlas.put("/mall/main/cart", RouteMeta.build(RouteType.ACTIVITY, CartActivity.class, "/mall/main/cart", "mall", null, -1, 10000));
    atlas.put("/mall/main/cart/fra", RouteMeta.build(RouteType.FRAGMENT, CartFragment.class, "/mall/main/cart/fra", "mall", null, -1, 10000));
    atlas.put("/mall/main/classification", RouteMeta.build(RouteType.ACTIVITY, ClassificationActivity.class, "/mall/main/classification", "mall", null, -1, Integer.MIN_VALUE));
    // Classification is routed both as an activity and as a fragment. Unlike the cart fragment
    // above, this fragment keeps the default extra Integer.MIN_VALUE.
    atlas.put("/mall/main/classification/fragment", RouteMeta.build(RouteType.FRAGMENT, ClassificationFragment.class, "/mall/main/classification/fragment", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/main/goodsdetail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/mall/main/goodsdetail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/main/shopdetail", RouteMeta.build(RouteType.ACTIVITY, ShopDetailActivity.class, "/mall/main/shopdetail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/main/shopgoodslist", RouteMeta.build(RouteType.ACTIVITY, ShopGoodsListActivity.class, "/mall/main/shopgoodslist", "mall", null, -1, Integer.MIN_VALUE));
    // Both adcode and goodsValue are declared with type code 8. This SureOrderActivity is the mall
    // class, not the beltanex class with the same simple name.
    atlas.put("/mall/main/sureorder", RouteMeta.build(RouteType.ACTIVITY, SureOrderActivity.class, "/mall/main/sureorder", "mall", new HashMap<String, Integer>() {{put("adcode", 8); put("goodsValue", 8); }}, -1, 10000));
    // Order detail and timeline both take orderid with type code 8. This is the same name and code
    // the beltanex order-detail routes declare, so one URI query key feeds either group.
    atlas.put("/mall/order_detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/mall/order_detail", "mall", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mall/timeline", RouteMeta.build(RouteType.ACTIVITY, TimeLineActivity.class, "/mall/timeline", "mall", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, Integer.MIN_VALUE));
  }
}
