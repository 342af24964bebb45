/*
 * Routes a tap on a configurable link to an app screen through ARouter, using the pair (link type,
 * shop type) plus a parameter value. openLink first returns at once when AppUtil.isClickAllowed()
 * reports false, which throttles repeated taps. Otherwise it switches on Types and, in most cases,
 * on Shoptype to choose the route path and the extras. Paramsvalue usually becomes an id or flag
 * extra; Shopid and Yugao are read only for goods links. Combinations that match no case do
 * nothing, and some others show a toast in place of navigating.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;

import app.route.LoginInterruptCallback;

import com.alibaba.android.arouter.launcher.ARouter;

import app.toast.ToastUtils2;

public class LinkRouter {
    /**
     * 根据链接类型和店铺类型跳转到对应页面
     */
    public static void openLink(Context ctx, String Shoptype, String Types, String Paramsvalue, String Shopid, String Yugao) {

        // The throttle check comes before the switch, so a rejected tap has no side effect at all.
        if (!AppUtil.isClickAllowed()) {
            return;
        }
        // A string switch throws NullPointerException on null, so Types must not be null, and
        // neither may Shoptype in any branch that switches on it; unknown Types values fall
        // through with no action.
        switch (Types) {
            case "index":
                // Only this branch removes spaces from Shoptype, so " market " still routes to the
                // mall home here, while the exact-match switches below would not match it.
                switch (Shoptype.replaceAll(" ", "")) {
                    case "market":
                        // Most module home screens receive Paramsvalue under the key figs and
                        // navigate with a LoginInterruptCallback.
                        ARouter.getInstance()
                                .build("/mall/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "all":
                        // The all-shops home always gets figs "1", whatever Paramsvalue holds.
                        ARouter.getInstance()
                                .build("/gho2o/activity/home")
                                .withString("figs", "1")
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "waimai":
                        ARouter.getInstance()
                                .build("/takeout/activity/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "waimaiyu":
                        ARouter.getInstance()
                                .build("/catering/activity/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "groupon":
                        ARouter.getInstance()
                                .build("/soldalin/activity/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "service":
                        ARouter.getInstance()
                                .build("/homeservice/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "hotel":
                        ARouter.getInstance()
                                .build("/hotel/activity/main")
                                .withString("figs", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "city":
                        // These routes navigate without a context or callback, unlike the
                        // neighbouring cases.
                        ARouter.getInstance().build("/icity/activity/icityact").navigation();
                        break;
                    case "beltanex":
                        ARouter.getInstance().build("/beltanex/main/paotuimain").navigation();
                        break;
                    case "ixsanix":
                        ARouter.getInstance()
                                .build("/ixsanix/mall/activity/IxsaNixMainActivity")
                                .withInt("fragmentIndex", 0)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "short_video":
                        ARouter.getInstance()
                                .build("/shortvideo/activity/main")
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    default:
                        // An unrecognised shop type in an index link shows Paramsvalue itself as
                        // the toast text.
                        ToastUtils2.show(Paramsvalue);
                        break;
                }
                break;
            case "shop":
                // Shop links pass the shop id as shopid for market and waimai and as id for the
                // other types; the default branch treats unknown types like market.
                switch (Shoptype) {
                    case "market":
                        ARouter.getInstance().build("/mall/main/shopdetail")
                                .withString("shopid", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "waimai":
                        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                .withString("shopid", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "waimaiyu":
                        ARouter.getInstance().build("/catering/activity/catechandet")
                                .withString("id", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "groupon":
                        ARouter.getInstance().build("/soldalin/activity/merchandet")
                                .withString("id", Paramsvalue)
                                .navigation(ctx);
                        break;
                    case "service":
                        ARouter.getInstance().build("/homeservice/shophome")
                                .withString("id", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "hotel":
                        ARouter.getInstance().build("/hotel/activity/hoteldetails")
                                .withString("id", Paramsvalue)
                                .navigation();
                        break;
                    case "all":
                        // all names no single shop type, so the user gets a toast with the value
                        // in place of navigation.
                        ToastUtils2.show("未查找到店铺类型" + Paramsvalue);
                        break;
                    default:
                        ARouter.getInstance().build("/mall/main/shopdetail")
                                .withString("shopid", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                }
                break;

            case "recommend":
                // Only shop type all does anything for recommend links: it shows a toast; every
                // other type is ignored.
                switch (Shoptype) {
                    case "all":
                        ToastUtils2.show("外卖店铺" + Paramsvalue);
                        break;
                }
                break;

            case "goods":
                // Goods links for types outside these cases do nothing.
                switch (Shoptype) {
                    case "market":
                        // Yugao must be exactly the string "true"; in that case the mall goods
                        // page also gets open=true, and any other value, including null, opens it
                        // without that flag.
                        if ("true".equals(Yugao)) {
                            ARouter.getInstance().build("/mall/main/goodsdetail")
                                    .withBoolean("open", true)
                                    .withString("id", Paramsvalue)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/mall/main/goodsdetail")
                                    .withString("id", Paramsvalue)
                                    .navigation();
                        }
                        break;
                    case "waimai":
                        // Takeout goods open the shop screen, which needs both the shop id from
                        // Shopid and the goods id from Paramsvalue.
                        ARouter.getInstance().build("/takeout/activity/takeoutshop")
                                .withString("shopid", Shopid)
                                .withString("goodsid", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "waimaiyu":
                        ARouter.getInstance().build("/catering/activity/catedc")
                                .withString("goodsid", Paramsvalue)
                                .withString("shopid", Shopid)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "groupon":
                        // Groupon goods use the shared merchant goods detail page with shoptype
                        // fixed to "6".
                        ARouter.getInstance().build("/common/order/mergooddetails")
                                .withString("id", Paramsvalue)
                                .withString("shoptype", "6")
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "service":
                        ARouter.getInstance().build("/homeservice/servicedetail")
                                .withString("id", Paramsvalue)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "hotel":
                        ToastUtils2.show("酒店商品" + Paramsvalue);
                        break;
                    case "all":
                        ToastUtils2.show("未查找到店铺类型" + Paramsvalue);
                        break;
                }
                break;
            case "shopcat":
                // The six listed shop types share one search-result route, filtered by shop class
                // id and by the type itself; all gets a toast and anything else is ignored.
                switch (Shoptype) {
                    case "waimai":
                    case "market":
                    case "groupon":
                    case "waimaiyu":
                    case "hotel":
                    case "service":
                        ARouter.getInstance().build("/common/searchresult")
                                .withString("shopClassId", Paramsvalue)
                                .withString("type", Shoptype)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "all":
                        ToastUtils2.show("未查找到店铺类型" + Paramsvalue);
                        break;
                }
                break;
            case "goodscat":
                // Same as shopcat but filters by goods class id.
                switch (Shoptype) {
                    case "waimai":
                    case "market":
                    case "groupon":
                    case "waimaiyu":
                    case "hotel":
                    case "service":
                        ARouter.getInstance().build("/common/searchresult")
                                .withString("goodsClassId", Paramsvalue)
                                .withString("type", Shoptype)
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                    case "all":
                        ToastUtils2.show("未查找到店铺类型" + Paramsvalue);
                        break;
                }
                break;
            case "special":
                // Navigation happens for every shop type; the switch that follows has no effect on
                // it.
                ARouter.getInstance().build("/common/special")
                        .withString("id", Paramsvalue)
                        .navigation(ctx, new LoginInterruptCallback());
                switch (Shoptype) {
                    case "all":
                        break;
                }
                break;
            case "miaosha":
                // Passes the raw Shoptype through, without the mapping used elsewhere.
                ARouter.getInstance().build("/common/miaosha")
                        .withString("id", Paramsvalue)
                        .withString("shoptype", Shoptype)
                        .navigation();
                break;
            case "juandet":
                // juandet and juanact open the same coupon detail page; only juandet adds
                // type=center.
                ARouter.getInstance().build("/common/order/merchanyhjdet")
                        .withString("id", Paramsvalue)
                        .withString("type", "center")
                        .navigation(ctx, new LoginInterruptCallback());
                break;
            case "juanact":
                ARouter.getInstance().build("/common/order/merchanyhjdet")
                        .withString("id", Paramsvalue)
                        .navigation(ctx, new LoginInterruptCallback());
                break;
            case "groupon":
                // Inside groupon links, Shoptype carries the target kind: groupon and waimaiyu
                // open goods detail with shoptype "6", juandet opens coupon detail, and other
                // values do nothing.
                switch (Shoptype) {
                    case "groupon":
                    case "waimaiyu":
                        ARouter.getInstance()
                                .build("/common/order/mergooddetails")
                                .withString("id", Paramsvalue)
                                .withString("shoptype", "6")
                                .navigation();
                        break;
                    case "juandet":
                        ARouter.getInstance().build("/common/order/merchanyhjdet")
                                .withString("id", Paramsvalue)
                                .withString("type", "center")
                                .navigation(ctx, new LoginInterruptCallback());
                        break;
                }
                break;
            case "weblink":
                // Any value starting with http, which covers https, is handed to the system
                // browser with ACTION_VIEW; anything else gets an error toast.
                if (Paramsvalue.startsWith("http") || Paramsvalue.startsWith("https")) {
                    /**调用系统浏览器**/
                    Uri uri = Uri.parse(Paramsvalue);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Sets this package as the browser's application id so the browser can tell
                    // which app sent the link.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, ctx.getPackageName());
                    ctx.startActivity(intent);
                } else {
                    ToastUtils2.show("链接地址错误");
                }
                break;
            case "sortcat":
            // Both category types are accepted but do nothing.
            case "cat":
                break;
            case "user_center":
                // Acts only when the value is the literal user_center; waimai maps here to the
                // catering home, not to the takeout home used by index links.
                if ("user_center".equals(Paramsvalue)) {
                    String path;
                    switch (Shoptype) {
                        case "all":
                            path = "/gho2o/activity/home";
                            break;
                        case "market":
                            path = "/mall/main";
                            break;
                        case "waimai":
                            path = "/catering/activity/main";
                            break;
                        case "groupon":
                            path = "/soldalin/activity/main";
                            break;
                        default:
                            path = "";
                            break;
                    }
                    // An unmapped shop type leaves path empty, and the break leaves the outer
                    // switch without navigating.
                    if (path.isEmpty()) {
                        break;
                    }
                    ARouter.getInstance().build(path)
                            .withString("figs", Paramsvalue)
                            .navigation(ctx, new LoginInterruptCallback());
                }
                break;
            case "short_video":
                ARouter.getInstance().build("/shortvideo/activity/main")
                        .navigation(ctx, new LoginInterruptCallback());
                break;
            case "waiter":
                // Opens the technician page for the id in Paramsvalue.
                ARouter.getInstance().build("/homeservice/technician")
                        .withString("id", Paramsvalue)
                        .navigation(ctx, new LoginInterruptCallback());
                break;
            case "allcat":
                // Only market and service have a category screen; other types are ignored.
                switch (Shoptype) {
                    case "market":
                        ARouter.getInstance().build("/mall/main/classification")
                                .navigation();
                        break;
                    case "service":
                        ARouter.getInstance().build("/homeservice/classification")
                                .navigation();
                        break;
                }
                break;
            case "waitercat":
                // Opens the technician list for the category id in Paramsvalue, without a context
                // or callback.
                ARouter.getInstance().build("/homeservice/technicianlist")
                        .withString("id", Paramsvalue)
                        .navigation();
                break;
            case "page":
                // For page links Paramsvalue names the target page and Shoptype only chooses a
                // variant; values that match no branch do nothing.
                if ("user_center".equals(Paramsvalue)) {
                    String path;
                    // Unlike user_center links, unknown shop types default here to the all-shops
                    // home, while waimaiyu and hotel map to nothing.
                    switch (Shoptype) {
                        case "market":
                            path = "/mall/main";
                            break;
                        case "waimai":
                            path = "/catering/activity/main";
                            break;
                        case "waimaiyu":
                        case "hotel":
                            path = "";
                            break;
                        case "groupon":
                            path = "/soldalin/activity/main";
                            break;
                        default:
                            path = "/gho2o/activity/home";
                            break;
                    }
                    if (path.isEmpty()) {
                        break;
                    }
                    // The extra key here is fig, while the user_center case sends the same value
                    // as figs.
                    ARouter.getInstance().build(path)
                            .withString("fig", Paramsvalue)
                            .navigation(ctx, new LoginInterruptCallback());
                } else if ("coupon_center".equals(Paramsvalue)) {
                    // The coupon centre always lists type all and carries the caller's shop type
                    // along.
                    ARouter.getInstance().build("/common/codecenter")
                            .withString("type", "all")
                            .withString("shoptype", Shoptype)
                            .navigation(ctx, new LoginInterruptCallback());
                    //            店铺入驻
                } else if ("merchant_entry".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/common/cooperation")
                            .withString("figs", Paramsvalue)
                            .navigation(ctx, new LoginInterruptCallback());
                } else if ("myorder".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/common/allorder")
                            .navigation(ctx, new LoginInterruptCallback());
                } else if ("city_headlines".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/localheadlines/activity/userindex").navigation();
//                购物车页面
                } else if ("cart".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/mall/main/cart")
                            .navigation(ctx, new LoginInterruptCallback());
                } else if ("allcat".equals(Paramsvalue)) {
                    switch (Shoptype) {
                        case "market":
                            ARouter.getInstance().build("/mall/main/classification")
                                    .navigation();
                            break;
                        case "service":
                            ARouter.getInstance().build("/homeservice/classification")
                                    .navigation();
                            break;
                    }
                } else if ("running".equals(Paramsvalue) || "beltanex".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/beltanex/main/paotuimain").navigation();
                } else if ("short_video".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/shortvideo/activity/videohome")
                            .withBoolean("shopgood", false)
                            .navigation();
                } else if ("city_messge".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/icity/activity/icityact").navigation();
                } else if ("runorder".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/common/order/beltanex").navigation();
                } else if ("pt_buy".equals(Paramsvalue)) {
                    // The three errand sub-pages share one route and differ only by paotuitype: 2
                    // for pt_buy, 3 for pt_queue, 4 for pt_help.
                    ARouter.getInstance().build("/beltanex/sortanddo").withInt("paotuitype", 2).navigation();
                } else if ("pt_queue".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/beltanex/sortanddo").withInt("paotuitype", 3).navigation();
                } else if ("pt_help".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/beltanex/sortanddo").withInt("paotuitype", 4).navigation();
                } else if ("attendantlist".equals(Paramsvalue)) {
                    ARouter.getInstance().build("/homeservice/technicianlist").navigation();
                }
                break;
            case "search":
                // For search links Paramsvalue is the search text, and Shoptype limits the result
                // type.
                ARouter.getInstance().build("/common/searchresult")
                        .withString("value", Paramsvalue)
                        .withString("type", Shoptype)
                        .navigation(ctx, new LoginInterruptCallback());
                break;
        }
    }


}
