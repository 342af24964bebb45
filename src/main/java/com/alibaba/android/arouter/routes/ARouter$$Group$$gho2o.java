/*
 * Registers the thirteen gho2o screens with ARouter by putting one activity RouteMeta per path
 * into the supplied map, all in group "gho2o" with priority -1 and no parameter types. The paths
 * span /gho2o/activity, /gho2o/home and /gho2o/mine, but only the first segment names the group,
 * so all of them load together. Five /gho2o/mine routes carry extra 10000: account, accountshop,
 * commission, distribution and wallet. The rest keep the default Integer.MIN_VALUE, so code
 * reading the extra can tell the two sets apart.
 */
package com.alibaba.android.arouter.routes;

import cn.ralnoRex.activity.ChooseCityActivity;
import cn.ralnoRex.activity.CityErrorActivity;
import cn.ralnoRex.activity.HomeActivity;
import cn.ralnoRex.activity.LocationErrorActivity;
import cn.ralnoRex.activity.MainActivity;
import cn.ralnoRex.mine.accountjifen.AccountJifenActivity;
import cn.ralnoRex.mine.accountjifen.jfexchange.JifenShopActivity;
import cn.ralnoRex.mine.mycommission.MyCommissionActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinTiXianActivity;
import cn.ralnoRex.mine.mydistribution.MyDistriEwmActivityText;
import cn.ralnoRex.mine.mydistribution.MyDistributionActivity;
import cn.ralnoRex.mine.myspelling.MySpellingActivity;
import cn.ralnoRex.mine.mywallet.MyWalletActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$gho2o implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gho2o/activity/home", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/gho2o/activity/home", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/activity/location", RouteMeta.build(RouteType.ACTIVITY, LocationErrorActivity.class, "/gho2o/activity/location", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/activity/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/gho2o/activity/main", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/home/choosecity", RouteMeta.build(RouteType.ACTIVITY, ChooseCityActivity.class, "/gho2o/home/choosecity", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/home/cityerror", RouteMeta.build(RouteType.ACTIVITY, CityErrorActivity.class, "/gho2o/home/cityerror", "gho2o", null, -1, -2147483648));
    // Changing this extra from 10000 to the default, or the reverse, moves the route between those
    // two sets without any change at the call sites that navigate to it.
    atlas.put("/gho2o/mine/account", RouteMeta.build(RouteType.ACTIVITY, AccountJifenActivity.class, "/gho2o/mine/account", "gho2o", null, -1, 10000));
    atlas.put("/gho2o/mine/accountshop", RouteMeta.build(RouteType.ACTIVITY, JifenShopActivity.class, "/gho2o/mine/accountshop", "gho2o", null, -1, 10000));
    atlas.put("/gho2o/mine/commission", RouteMeta.build(RouteType.ACTIVITY, MyCommissionActivity.class, "/gho2o/mine/commission", "gho2o", null, -1, 10000));
    atlas.put("/gho2o/mine/distribution", RouteMeta.build(RouteType.ACTIVITY, MyDistributionActivity.class, "/gho2o/mine/distribution", "gho2o", null, -1, 10000));
    atlas.put("/gho2o/mine/mycommission/yongjintixian", RouteMeta.build(RouteType.ACTIVITY, YongJinTiXianActivity.class, "/gho2o/mine/mycommission/yongjintixian", "gho2o", null, -1, -2147483648));
    // The keys are near-twins. /gho2o/mine/distribution opens MyDistributionActivity, while this
    // mydistribution key opens MyDistriEwmActivityText, so the two strings must not be swapped.
    atlas.put("/gho2o/mine/mydistribution", RouteMeta.build(RouteType.ACTIVITY, MyDistriEwmActivityText.class, "/gho2o/mine/mydistribution", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/mine/spelling", RouteMeta.build(RouteType.ACTIVITY, MySpellingActivity.class, "/gho2o/mine/spelling", "gho2o", null, -1, -2147483648));
    atlas.put("/gho2o/mine/wallet", RouteMeta.build(RouteType.ACTIVITY, MyWalletActivity.class, "/gho2o/mine/wallet", "gho2o", null, -1, 10000));
  }
}
