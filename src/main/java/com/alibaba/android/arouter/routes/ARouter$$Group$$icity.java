/*
 * Registers fourteen icity routes with ARouter by filling the supplied map, keyed by path, with
 * one RouteMeta each. All are in group "icity" with priority -1 and no parameter types. Thirteen
 * are activities and one is a fragment. Only infolist and infostartcreat carry extra 10000, and
 * the rest keep the default Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.icity.activity.agreement.AgreementActivity;
import com.brirorex.icity.activity.classifyhome.ClassifyHomeActivity;
import com.brirorex.icity.activity.classifytwohome.ClassifyTwoHomeActivity;
import com.brirorex.icity.activity.infodetail.InfodetailActivity;
import com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity;
import com.brirorex.icity.activity.infodetail.yberror.YberrorActivity;
import com.brirorex.icity.activity.infolist.InfolistActivity;
import com.brirorex.icity.activity.infostartcreat.InfostartcreatActivity;
import com.brirorex.icity.activity.infostartcreat.shoplist.ShoplistActivity;
import com.brirorex.icity.activity.main.IcityMainActivity;
import com.brirorex.icity.activity.main.icityfra.IcityActivity;
import com.brirorex.icity.activity.main.icityfra.IcityFragment;
import com.brirorex.icity.activity.reclassify.ReclassifyActivity;
import com.brirorex.icity.activity.success.SuccessActivity;

import java.util.Map;

public class ARouter$$Group$$icity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in agreemen, not agreement. Lookups are exact string matches, so callers must
    // use this spelling or navigation finds no route.
    atlas.put("/icity/activity/agreemen", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/icity/activity/agreemen", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/classifyhome", RouteMeta.build(RouteType.ACTIVITY, ClassifyHomeActivity.class, "/icity/activity/classifyhome", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/classifytwohome", RouteMeta.build(RouteType.ACTIVITY, ClassifyTwoHomeActivity.class, "/icity/activity/classifytwohome", "icity", null, -1, -2147483648));
    // Despite the activity segment in its path, this entry is a FRAGMENT route. Navigating to
    // /icity/activity/icity returns an IcityFragment instance instead of starting a screen, and
    // the activity that hosts it has its own key, icityact, on the next line.
    atlas.put("/icity/activity/icity", RouteMeta.build(RouteType.FRAGMENT, IcityFragment.class, "/icity/activity/icity", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/icityact", RouteMeta.build(RouteType.ACTIVITY, IcityActivity.class, "/icity/activity/icityact", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/infodetail", RouteMeta.build(RouteType.ACTIVITY, InfodetailActivity.class, "/icity/activity/infodetail", "icity", null, -1, -2147483648));
    // This entry and the next differ from their neighbours only in extra 10000, which is the value
    // code reading getExtra() sees for them.
    atlas.put("/icity/activity/infolist", RouteMeta.build(RouteType.ACTIVITY, InfolistActivity.class, "/icity/activity/infolist", "icity", null, -1, 10000));
    atlas.put("/icity/activity/infostartcreat", RouteMeta.build(RouteType.ACTIVITY, InfostartcreatActivity.class, "/icity/activity/infostartcreat", "icity", null, -1, 10000));
    atlas.put("/icity/activity/main", RouteMeta.build(RouteType.ACTIVITY, IcityMainActivity.class, "/icity/activity/main", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/reclassify", RouteMeta.build(RouteType.ACTIVITY, ReclassifyActivity.class, "/icity/activity/reclassify", "icity", null, -1, -2147483648));
    // The shoplist and usercommentdetail keys drop the nested package segments of their classes
    // (infostartcreat and infodetail), so a key cannot be derived from the class's package.
    atlas.put("/icity/activity/shoplist", RouteMeta.build(RouteType.ACTIVITY, ShoplistActivity.class, "/icity/activity/shoplist", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/success", RouteMeta.build(RouteType.ACTIVITY, SuccessActivity.class, "/icity/activity/success", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/usercommentdetail", RouteMeta.build(RouteType.ACTIVITY, CommentDetActivity.class, "/icity/activity/usercommentdetail", "icity", null, -1, -2147483648));
    atlas.put("/icity/activity/yberror", RouteMeta.build(RouteType.ACTIVITY, YberrorActivity.class, "/icity/activity/yberror", "icity", null, -1, -2147483648));
  }
}
