/*
 * Registers the "common" route group with ARouter. loadInto puts one RouteMeta per path into the
 * map the router passes in, linking each path string to the Activity the router starts or the
 * Fragment it creates. Each RouteMeta also records the route type, the group name, an optional map
 * of parameter types for @Autowired injection, a priority and an int extras value. No state is
 * kept between calls. Each call builds new RouteMeta objects and writes them under fixed keys, so
 * calling it again replaces the same entries instead of adding more.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirorex.common.BrowseModeActivity;
import com.brirorex.common.agency.CooperationAgencyActivity;
import com.brirorex.common.agency.tjjg.TJJGActivity;
import com.brirorex.common.codecenter.CodeCenterActivity;
import com.brirorex.common.codecenter.CodeCenterFragment;
import com.brirorex.common.cooperation.CooperationActivity;
import com.brirorex.common.cooperationweb.CooperationWebActivity;
import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.brirorex.common.lookimg.LookImageActivity;
import com.brirorex.common.lookimg.LookbotImageActivity;
import com.brirorex.common.miaosha.MiaoShaActivity;
import com.brirorex.common.mine.MineActivity;
import com.brirorex.common.mine.agreement.AgreementActivity;
import com.brirorex.common.mine.distributor.DistributorActivity;
import com.brirorex.common.mine.distrtj.DistrtjActivity;
import com.brirorex.common.mine.distrxyxq.DistrxyxqActivity;
import com.brirorex.common.mine.dsrbxamine.DsrbxamineActivity;
import com.brirorex.common.mine.feedback.FeedbackActivity;
import com.brirorex.common.mine.messagecore.MessageCoreActivity;
import com.brirorex.common.mine.messagecoredet.MessageDetailsActivity;
import com.brirorex.common.mine.mycollection.MycollectionActivity;
import com.brirorex.common.mine.mydistrxj.MydistrXJActivity;
import com.brirorex.common.mine.persona.PersonalDateActivity;
import com.brirorex.common.mine.persona.profile.ProfileActivity;
import com.brirorex.common.mine.setting.SettingActivity;
import com.brirorex.common.mine.setting.aboutus.AboutActivity;
import com.brirorex.common.mine.setting.account.AccountActivity;
import com.brirorex.common.mine.setting.changeemail.ChangeEmailActivity;
import com.brirorex.common.mine.setting.changenickname.ChangeNicknameActivity;
import com.brirorex.common.mine.setting.helpcore.HelpCoreActivity;
import com.brirorex.common.mine.setting.modifynewpass.ModifyNewPassActivity;
import com.brirorex.common.mine.setting.modifypass.ModifyPassActivity;
import com.brirorex.common.mine.setting.modifyphone.ModifyPhoneActivity;
import com.brirorex.common.mine.setting.paymentPassword.PaymentPasswordActivity;
import com.brirorex.common.mine.setting.paymentPassword.VerifyVerificationCodeActivity;
import com.brirorex.common.mine.setting.problemdetails.ProblemDetailsActivity;
import com.brirorex.common.mine.youhuiquan.historyquan.HistoryQuanActivity;
import com.brirorex.common.mine.youhuiquan.myyouhuiquan.MyYouhuiquanActivity;
import com.brirorex.common.mine.youhuiquan.quanshuoming.QuanShuomingActivity;
import com.brirorex.common.mine.zhuxiao.checkzhuxiao.CheckzhuxiaoActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaocode.ZhuxiaocodeActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaojg.ZhuxiaojgActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaoset.ZhuxiaosetActivity;
import com.brirorex.common.order.addyouhj.AddYouhjActivity;
import com.brirorex.common.order.allorders.AllOrdersActivity;
import com.brirorex.common.order.dingdjg.DingDJGActivity;
import com.brirorex.common.order.goodspingjia.GoodsPingJiaActivity;
import com.brirorex.common.order.merchantalbum.MerChanTalbumActivity;
import com.brirorex.common.order.merchantalbumlist.MerChanTalbumListActivity;
import com.brirorex.common.order.merchantyhj.MerChantYHJActivity;
import com.brirorex.common.order.merchanyhjdet.MerChanYHjDetActivity;
import com.brirorex.common.order.mergooddetails.MerGoodDetailsActivity;
import com.brirorex.common.order.orderdet.OrderDetActivity;
import com.brirorex.common.order.orderpingjia.OrderPingJiaActivity;
import com.brirorex.common.order.ordersqtk.OrderShenQingTkActivity;
import com.brirorex.common.order.beltanex.BeltanexOrderListActivity;
import com.brirorex.common.order.payerror.PayErrorActivity;
import com.brirorex.common.order.paygift.PayGiftActivity;
import com.brirorex.common.order.quanbumd.QuanBuMDActivity;
import com.brirorex.common.order.quanbumddet.QuanBuMDDetActivity;
import com.brirorex.common.order.quanpingjia.QuanPingJiaActivity;
import com.brirorex.common.order.quanyouhj.QuanYouhjActivity;
import com.brirorex.common.order.quedingdd.QueDingDdActivity;
import com.brirorex.common.order.search.OrderSearchActivity;
import com.brirorex.common.order.shenqingtk.ShenQingTkActivity;
import com.brirorex.common.order.timeline.TimeLogActivity;
import com.brirorex.common.order.tkjldet.TkJLDetActivity;
import com.brirorex.common.order.tkjllsit.TkJLListActivity;
import com.brirorex.common.order.tkorddet.TkDetActivity;
import com.brirorex.common.order.tousushops.TouSActivity;
import com.brirorex.common.refund.RefundActivity;
import com.brirorex.common.refund.RefundType.RefundTypeActivity;
import com.brirorex.common.refund.detail.RefundDetailActivity;
import com.brirorex.common.searchgoods.SearchGoodsActivity;
import com.brirorex.common.searchresult.SearchResultActivity;
import com.brirorex.common.searchresult.SearchResultFragment;
import com.brirorex.common.shopinsearch.ShopinSearchActivity;
import com.brirorex.common.shopmessage.ShopQualificationActivity;
import com.brirorex.common.special.SpectialActivity;
import com.brirorex.common.timeline.TimeLineActivity;
import com.brirorex.common.vipinfo.vipinfogmjl.VipinfoGmjlActivity;
import com.brirorex.common.vipinfo.vipinfogz.VipinfoGzActivity;
import com.brirorex.common.vipinfo.vipinfokt.VipinfoKtActivity;
import com.brirorex.common.vipinfo.vipinfozy.VipinfoActivity;
import com.brirorex.common.web.BrowserActivity;
import com.brirorex.common.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The router creates this class through its implicit public no-argument constructor and then calls
 * loadInto. Implementing IRouteGroup is what makes that call possible. Any constructor with
 * arguments added here would remove the default one the router relies on.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Each entry is written with Map.put, so a key that is already in atlas is overwritten and each
   * new key adds one entry. A null atlas makes the first put throw NullPointerException. The
   * arguments to RouteMeta.build are, in order: route type, destination class, path, group,
   * parameter-type map, priority and extras.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The -1 is ARouter's default @Route priority. -2147483648 is Integer.MIN_VALUE, the default
    // @Route extras value, so this route sets no extras. A null parameter map means no @Autowired
    // field types are declared for it.
    atlas.put("/common/agency", RouteMeta.build(RouteType.ACTIVITY, CooperationAgencyActivity.class, "/common/agency", "common", null, -1, -2147483648));
    atlas.put("/common/agreemen", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/common/agreemen", "common", null, -1, -2147483648));
    // This route carries extras 10000 instead of the default Integer.MIN_VALUE. Interceptors can
    // read that value from the Postcard through getExtra(), so routes marked 10000 can be handled
    // apart from their neighbours. Keep the value when moving or renaming the route.
    atlas.put("/common/allorder", RouteMeta.build(RouteType.ACTIVITY, AllOrdersActivity.class, "/common/allorder", "common", null, -1, 10000));
    // The parameter map uses double-brace initialization: an anonymous HashMap subclass is filled
    // in its instance initializer and keeps a reference to this group object. The values are
    // ARouter TypeKind ordinals: position is 3 (int) and dataBeans is 9 (Serializable). @Autowired
    // injection reads each extra back as that declared type.
    atlas.put("/common/browsemode/banner", RouteMeta.build(RouteType.ACTIVITY, BrowseModeActivity.class, "/common/browsemode/banner", "common", new HashMap<String, Integer>() {{put("position", 3); put("dataBeans", 9); }}, -1, -2147483648));
    atlas.put("/common/checkzhuxiao", RouteMeta.build(RouteType.ACTIVITY, CheckzhuxiaoActivity.class, "/common/checkzhuxiao", "common", null, -1, -2147483648));
    atlas.put("/common/codecenter", RouteMeta.build(RouteType.ACTIVITY, CodeCenterActivity.class, "/common/codecenter", "common", null, -1, -2147483648));
    // RouteType.FRAGMENT means navigation() on this path returns a new CodeCenterFragment instance
    // instead of starting an Activity. The caller has to attach the returned fragment itself.
    atlas.put("/common/codefragment", RouteMeta.build(RouteType.FRAGMENT, CodeCenterFragment.class, "/common/codefragment", "common", null, -1, -2147483648));
    atlas.put("/common/cooperation", RouteMeta.build(RouteType.ACTIVITY, CooperationActivity.class, "/common/cooperation", "common", null, -1, -2147483648));
    atlas.put("/common/cooperationweb", RouteMeta.build(RouteType.ACTIVITY, CooperationWebActivity.class, "/common/cooperationweb", "common", null, -1, -2147483648));
    atlas.put("/common/distributor", RouteMeta.build(RouteType.ACTIVITY, DistributorActivity.class, "/common/distributor", "common", null, -1, 10000));
    atlas.put("/common/distrtj", RouteMeta.build(RouteType.ACTIVITY, DistrtjActivity.class, "/common/distrtj", "common", null, -1, -2147483648));
    atlas.put("/common/distrxyxq", RouteMeta.build(RouteType.ACTIVITY, DistrxyxqActivity.class, "/common/distrxyxq", "common", null, -1, -2147483648));
    atlas.put("/common/dsrbxamine", RouteMeta.build(RouteType.ACTIVITY, DsrbxamineActivity.class, "/common/dsrbxamine", "common", null, -1, 10000));
    atlas.put("/common/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/common/feedback", "common", null, -1, 10000));
    // The map key keeps the capital I, while the path stored inside RouteMeta is all lowercase.
    // Lookups match the requested path against the key, so a caller must ask for
    // "/common/lookbotImage" exactly; the lowercase spelling finds no entry here.
    atlas.put("/common/lookbotImage", RouteMeta.build(RouteType.ACTIVITY, LookbotImageActivity.class, "/common/lookbotimage", "common", null, -1, -2147483648));
    atlas.put("/common/lookimg", RouteMeta.build(RouteType.ACTIVITY, LookImageActivity.class, "/common/lookimg", "common", null, -1, -2147483648));
    atlas.put("/common/messagecore", RouteMeta.build(RouteType.ACTIVITY, MessageCoreActivity.class, "/common/messagecore", "common", null, -1, 10000));
    atlas.put("/common/messagecoredet", RouteMeta.build(RouteType.ACTIVITY, MessageDetailsActivity.class, "/common/messagecoredet", "common", null, -1, -2147483648));
    atlas.put("/common/miaosha", RouteMeta.build(RouteType.ACTIVITY, MiaoShaActivity.class, "/common/miaosha", "common", null, -1, -2147483648));
    // Outside the /common/mine/ and /common/order/ subpaths, extras 10000 appears on allorder,
    // distributor, dsrbxamine, feedback, messagecore, mine, persona and vipinfo. Every other
    // top-level route keeps the default.
    atlas.put("/common/mine", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/common/mine", "common", null, -1, 10000));
    atlas.put("/common/mine/aboutus", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/common/mine/aboutus", "common", null, -1, -2147483648));
    atlas.put("/common/mine/account", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/common/mine/account", "common", null, -1, 10000));
    atlas.put("/common/mine/changeemail", RouteMeta.build(RouteType.ACTIVITY, ChangeEmailActivity.class, "/common/mine/changeemail", "common", null, -1, -2147483648));
    atlas.put("/common/mine/changenickname", RouteMeta.build(RouteType.ACTIVITY, ChangeNicknameActivity.class, "/common/mine/changenickname", "common", null, -1, -2147483648));
    atlas.put("/common/mine/helpcore", RouteMeta.build(RouteType.ACTIVITY, HelpCoreActivity.class, "/common/mine/helpcore", "common", null, -1, -2147483648));
    atlas.put("/common/mine/modifynewpass", RouteMeta.build(RouteType.ACTIVITY, ModifyNewPassActivity.class, "/common/mine/modifynewpass", "common", null, -1, -2147483648));
    atlas.put("/common/mine/modifypass", RouteMeta.build(RouteType.ACTIVITY, ModifyPassActivity.class, "/common/mine/modifypass", "common", null, -1, -2147483648));
    atlas.put("/common/mine/modifyphone", RouteMeta.build(RouteType.ACTIVITY, ModifyPhoneActivity.class, "/common/mine/modifyphone", "common", null, -1, -2147483648));
    atlas.put("/common/mine/mycollection", RouteMeta.build(RouteType.ACTIVITY, MycollectionActivity.class, "/common/mine/mycollection", "common", null, -1, 10000));
    // The same split applies here: the key has a capital P, while the stored path is lowercase.
    // The next route uses this key as a prefix, but the two are separate map entries and each
    // resolves on its own.
    atlas.put("/common/mine/paymentPassword", RouteMeta.build(RouteType.ACTIVITY, PaymentPasswordActivity.class, "/common/mine/paymentpassword", "common", null, -1, 10000));
    // The last segment of this key is the activity's class name in mixed case, so callers must use
    // this exact spelling. Like the route above, it carries extras 10000.
    atlas.put("/common/mine/paymentPassword/VerifyVerificationCodeActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyVerificationCodeActivity.class, "/common/mine/paymentpassword/verifyverificationcodeactivity", "common", null, -1, 10000));
    atlas.put("/common/mine/problemdetails", RouteMeta.build(RouteType.ACTIVITY, ProblemDetailsActivity.class, "/common/mine/problemdetails", "common", null, -1, -2147483648));
    // Within /common/mine/, extras 10000 is set on account, mycollection, both paymentPassword
    // routes and set. aboutus, changeemail, changenickname, helpcore, modifynewpass, modifypass,
    // modifyphone, problemdetails and the three youhuiquan routes keep the default.
    atlas.put("/common/mine/set", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/common/mine/set", "common", null, -1, 10000));
    atlas.put("/common/mine/youhuiquan/historyquan", RouteMeta.build(RouteType.ACTIVITY, HistoryQuanActivity.class, "/common/mine/youhuiquan/historyquan", "common", null, -1, -2147483648));
    atlas.put("/common/mine/youhuiquan/myyouhuiquan", RouteMeta.build(RouteType.ACTIVITY, MyYouhuiquanActivity.class, "/common/mine/youhuiquan/myyouhuiquan", "common", null, -1, -2147483648));
    atlas.put("/common/mine/youhuiquan/quanshuoming", RouteMeta.build(RouteType.ACTIVITY, QuanShuomingActivity.class, "/common/mine/youhuiquan/quanshuoming", "common", null, -1, -2147483648));
    // mydistrxj sits directly under /common, not under /common/mine/, even though its class lives
    // in the mine package. The map key is what callers must use.
    atlas.put("/common/mydistrxj", RouteMeta.build(RouteType.ACTIVITY, MydistrXJActivity.class, "/common/mydistrxj", "common", null, -1, -2147483648));
    atlas.put("/common/order/addyouhj", RouteMeta.build(RouteType.ACTIVITY, AddYouhjActivity.class, "/common/order/addyouhj", "common", null, -1, -2147483648));
    atlas.put("/common/order/dingdjg", RouteMeta.build(RouteType.ACTIVITY, DingDJGActivity.class, "/common/order/dingdjg", "common", null, -1, -2147483648));
    atlas.put("/common/order/goodspingjia", RouteMeta.build(RouteType.ACTIVITY, GoodsPingJiaActivity.class, "/common/order/goodspingjia", "common", null, -1, -2147483648));
    atlas.put("/common/order/merchantalbum", RouteMeta.build(RouteType.ACTIVITY, MerChanTalbumActivity.class, "/common/order/merchantalbum", "common", null, -1, -2147483648));
    atlas.put("/common/order/merchantalbumlist", RouteMeta.build(RouteType.ACTIVITY, MerChanTalbumListActivity.class, "/common/order/merchantalbumlist", "common", null, -1, -2147483648));
    atlas.put("/common/order/merchantyhj", RouteMeta.build(RouteType.ACTIVITY, MerChantYHJActivity.class, "/common/order/merchantyhj", "common", null, -1, -2147483648));
    // Among the /common/order/ routes, only merchanyhjdet, quedingdd and search set extras to
    // 10000. All the others keep Integer.MIN_VALUE.
    atlas.put("/common/order/merchanyhjdet", RouteMeta.build(RouteType.ACTIVITY, MerChanYHjDetActivity.class, "/common/order/merchanyhjdet", "common", null, -1, 10000));
    atlas.put("/common/order/mergooddetails", RouteMeta.build(RouteType.ACTIVITY, MerGoodDetailsActivity.class, "/common/order/mergooddetails", "common", null, -1, -2147483648));
    atlas.put("/common/order/orderdet", RouteMeta.build(RouteType.ACTIVITY, OrderDetActivity.class, "/common/order/orderdet", "common", null, -1, -2147483648));
    atlas.put("/common/order/orderpingjia", RouteMeta.build(RouteType.ACTIVITY, OrderPingJiaActivity.class, "/common/order/orderpingjia", "common", null, -1, -2147483648));
    atlas.put("/common/order/ordersqtk/ordershenqingtk", RouteMeta.build(RouteType.ACTIVITY, OrderShenQingTkActivity.class, "/common/order/ordersqtk/ordershenqingtk", "common", null, -1, -2147483648));
    // The entries need no particular order, because the map is keyed by path. This route sits out
    // of alphabetical order without any effect on lookup.
    atlas.put("/common/order/beltanex", RouteMeta.build(RouteType.ACTIVITY, BeltanexOrderListActivity.class, "/common/order/beltanex", "common", null, -1, -2147483648));
    atlas.put("/common/order/payerror", RouteMeta.build(RouteType.ACTIVITY, PayErrorActivity.class, "/common/order/payerror", "common", null, -1, -2147483648));
    atlas.put("/common/order/paygift", RouteMeta.build(RouteType.ACTIVITY, PayGiftActivity.class, "/common/order/paygift", "common", null, -1, -2147483648));
    atlas.put("/common/order/quanbumd", RouteMeta.build(RouteType.ACTIVITY, QuanBuMDActivity.class, "/common/order/quanbumd", "common", null, -1, -2147483648));
    atlas.put("/common/order/quanbumddet", RouteMeta.build(RouteType.ACTIVITY, QuanBuMDDetActivity.class, "/common/order/quanbumddet", "common", null, -1, -2147483648));
    atlas.put("/common/order/quanpingjia", RouteMeta.build(RouteType.ACTIVITY, QuanPingJiaActivity.class, "/common/order/quanpingjia", "common", null, -1, -2147483648));
    atlas.put("/common/order/quanyouhj", RouteMeta.build(RouteType.ACTIVITY, QuanYouhjActivity.class, "/common/order/quanyouhj", "common", null, -1, -2147483648));
    atlas.put("/common/order/quedingdd", RouteMeta.build(RouteType.ACTIVITY, QueDingDdActivity.class, "/common/order/quedingdd", "common", null, -1, 10000));
    atlas.put("/common/order/search", RouteMeta.build(RouteType.ACTIVITY, OrderSearchActivity.class, "/common/order/search", "common", null, -1, 10000));
    // This path opens ShenQingTkActivity. It is a different route from
    // /common/order/ordersqtk/ordershenqingtk, which opens OrderShenQingTkActivity, so check which
    // class a caller expects before changing either one.
    atlas.put("/common/order/shenqingtk", RouteMeta.build(RouteType.ACTIVITY, ShenQingTkActivity.class, "/common/order/shenqingtk", "common", null, -1, -2147483648));
    // orderid has type 8, String in TypeKind, so @Autowired fills it from a String extra. This
    // route opens TimeLogActivity and is separate from /common/timeline, which opens
    // TimeLineActivity and expects drawid instead.
    atlas.put("/common/order/timeline", RouteMeta.build(RouteType.ACTIVITY, TimeLogActivity.class, "/common/order/timeline", "common", new HashMap<String, Integer>() {{put("orderid", 8); }}, -1, -2147483648));
    atlas.put("/common/order/tkdet", RouteMeta.build(RouteType.ACTIVITY, TkDetActivity.class, "/common/order/tkdet", "common", null, -1, -2147483648));
    atlas.put("/common/order/tkjldet", RouteMeta.build(RouteType.ACTIVITY, TkJLDetActivity.class, "/common/order/tkjldet", "common", null, -1, -2147483648));
    atlas.put("/common/order/tkjllsit", RouteMeta.build(RouteType.ACTIVITY, TkJLListActivity.class, "/common/order/tkjllsit", "common", null, -1, -2147483648));
    atlas.put("/common/order/tousushops", RouteMeta.build(RouteType.ACTIVITY, TouSActivity.class, "/common/order/tousushops", "common", null, -1, -2147483648));
    // This key is /common/persona, while the profile screen from the same package sits at
    // /common/profile with default extras. Only persona carries 10000.
    atlas.put("/common/persona", RouteMeta.build(RouteType.ACTIVITY, PersonalDateActivity.class, "/common/persona", "common", null, -1, 10000));
    atlas.put("/common/profile", RouteMeta.build(RouteType.ACTIVITY, ProfileActivity.class, "/common/profile", "common", null, -1, -2147483648));
    atlas.put("/common/refund/detail", RouteMeta.build(RouteType.ACTIVITY, RefundDetailActivity.class, "/common/refund/detail", "common", null, -1, -2147483648));
    // Both orderid and shopphone are declared as String (8). A caller that passes them with
    // withString matches what @Autowired injection expects; other types do not match the declared
    // kind.
    atlas.put("/common/refund/type", RouteMeta.build(RouteType.ACTIVITY, RefundTypeActivity.class, "/common/refund/type", "common", new HashMap<String, Integer>() {{put("orderid", 8); put("shopphone", 8); }}, -1, -2147483648));
    // The key ends in a doubled d. A request for "/common/refund" finds no entry, while
    // /common/refund/detail and /common/refund/type are separate keys below it.
    atlas.put("/common/refundd", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/common/refundd", "common", null, -1, -2147483648));
    // This is the second fragment route in the group. navigation() returns a new
    // SearchResultFragment instance for the caller to attach, instead of opening a screen.
    atlas.put("/common/searchfragment", RouteMeta.build(RouteType.FRAGMENT, SearchResultFragment.class, "/common/searchfragment", "common", null, -1, -2147483648));
    atlas.put("/common/searchgoods", RouteMeta.build(RouteType.ACTIVITY, SearchGoodsActivity.class, "/common/searchgoods", "common", null, -1, -2147483648));
    // /common/searchresult opens HomeSearchResultActivity, while /common/shopsearch below opens
    // SearchResultActivity. The path names do not follow the class names, so check this table
    // before renaming either route.
    atlas.put("/common/searchresult", RouteMeta.build(RouteType.ACTIVITY, HomeSearchResultActivity.class, "/common/searchresult", "common", null, -1, -2147483648));
    // The key's last segment, takeoutsearch, differs from the class name ShopinSearchActivity.
    // Callers must use the key as written.
    atlas.put("/common/shopinsearch/takeoutsearch", RouteMeta.build(RouteType.ACTIVITY, ShopinSearchActivity.class, "/common/shopinsearch/takeoutsearch", "common", null, -1, -2147483648));
    atlas.put("/common/shopmessage", RouteMeta.build(RouteType.ACTIVITY, ShopQualificationActivity.class, "/common/shopmessage", "common", null, -1, -2147483648));
    atlas.put("/common/shopsearch", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/common/shopsearch", "common", null, -1, -2147483648));
    atlas.put("/common/special", RouteMeta.build(RouteType.ACTIVITY, SpectialActivity.class, "/common/special", "common", null, -1, -2147483648));
    // drawid is declared as String (8). This route opens TimeLineActivity and is unrelated to
    // /common/order/timeline.
    atlas.put("/common/timeline", RouteMeta.build(RouteType.ACTIVITY, TimeLineActivity.class, "/common/timeline", "common", new HashMap<String, Integer>() {{put("drawid", 8); }}, -1, -2147483648));
    atlas.put("/common/tjjg", RouteMeta.build(RouteType.ACTIVITY, TJJGActivity.class, "/common/tjjg", "common", null, -1, -2147483648));
    // Of the vipinfo routes, only this one carries extras 10000. vipinfogmjl, vipinfogz and
    // vipinfokt keep the default.
    atlas.put("/common/vipinfo", RouteMeta.build(RouteType.ACTIVITY, VipinfoActivity.class, "/common/vipinfo", "common", null, -1, 10000));
    atlas.put("/common/vipinfogmjl", RouteMeta.build(RouteType.ACTIVITY, VipinfoGmjlActivity.class, "/common/vipinfogmjl", "common", null, -1, -2147483648));
    atlas.put("/common/vipinfogz", RouteMeta.build(RouteType.ACTIVITY, VipinfoGzActivity.class, "/common/vipinfogz", "common", null, -1, -2147483648));
    atlas.put("/common/vipinfokt", RouteMeta.build(RouteType.ACTIVITY, VipinfoKtActivity.class, "/common/vipinfokt", "common", null, -1, -2147483648));
    // /common/web opens WebActivity. The next key, /common/web/BrowserActivity, is a separate
    // entry that opens BrowserActivity.
    atlas.put("/common/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/web", "common", null, -1, -2147483648));
    // The key keeps BrowserActivity in mixed case, while the stored path is lowercase. Lookups go
    // by the key, so callers must match its exact case.
    atlas.put("/common/web/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/common/web/browseractivity", "common", null, -1, -2147483648));
    atlas.put("/common/zhuxiaocode", RouteMeta.build(RouteType.ACTIVITY, ZhuxiaocodeActivity.class, "/common/zhuxiaocode", "common", null, -1, -2147483648));
    atlas.put("/common/zhuxiaojg", RouteMeta.build(RouteType.ACTIVITY, ZhuxiaojgActivity.class, "/common/zhuxiaojg", "common", null, -1, -2147483648));
    // Every key in this method has to stay unique within the group. A repeated key would make the
    // later put silently replace the earlier RouteMeta, and the first destination would become
    // unreachable.
    atlas.put("/common/zhuxiaoset", RouteMeta.build(RouteType.ACTIVITY, ZhuxiaosetActivity.class, "/common/zhuxiaoset", "common", null, -1, -2147483648));
  }
}
