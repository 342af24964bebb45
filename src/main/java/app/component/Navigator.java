/*
 * Declares one void method per screen type from the common packages, each taking a single instance
 * of exactly that type. No method returns a value, so an implementation can act only on the passed
 * screen or on its own state. Every parameter type is distinct and no name is overloaded, so a
 * caller chooses the method by the screen it holds. Adding a screen means adding an import and a
 * method here, and any non-abstract implementing class must then provide it as well.
 */
package app.component;

import com.brirorex.common.agency.CooperationAgencyActivity;
import com.brirorex.common.agency.tjjg.TJJGActivity;
import com.brirorex.common.codecenter.CodeCenterActivity;
import com.brirorex.common.codecenter.CodeCenterFragment;
import com.brirorex.common.cooperation.CooperationActivity;
import com.brirorex.common.cooperation.CooperationFragment;
import com.brirorex.common.cooperationweb.CooperationWebActivity;
import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.brirorex.common.index.fragment.FirstFragment;
import com.brirorex.common.index.fragment.HomeListFragment;
import com.brirorex.common.index.fragment.HomeSecondFragment;
import com.brirorex.common.lookimg.LookImageActivity;
import com.brirorex.common.lookimg.LookbotImageActivity;
import com.brirorex.common.miaosha.MiaoShaActivity;
import com.brirorex.common.mine.MineActivity;
import com.brirorex.common.mine.MineFragment;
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
import com.brirorex.common.mine.web.MineWebActivity;
import com.brirorex.common.mine.youhuiquan.historyquan.HistoryQuanActivity;
import com.brirorex.common.mine.youhuiquan.myyouhuiquan.MyYouhuiquanActivity;
import com.brirorex.common.mine.youhuiquan.quanshuoming.QuanShuomingActivity;
import com.brirorex.common.mine.zhuxiao.checkzhuxiao.CheckzhuxiaoActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaocode.ZhuxiaocodeActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaojg.ZhuxiaojgActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaoset.ZhuxiaosetActivity;
import com.brirorex.common.order.addyouhj.AddYouhjActivity;
import com.brirorex.common.order.allorders.AllOrderFragment;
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
import com.brirorex.common.order.beltanex.FragmentOrder;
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
import com.brirorex.common.refund.ReturnMethod.RefundMethodActivity;
import com.brirorex.common.refund.detail.RefundDetailActivity;
import com.brirorex.common.searchgoods.SearchGoodsActivity;
import com.brirorex.common.searchresult.SearchResultActivity;
import com.brirorex.common.searchresult.SearchResultFragment;
import com.brirorex.common.shopinsearch.ShopinSearchActivity;
import com.brirorex.common.shopmessage.ShopFragment;
import com.brirorex.common.shopmessage.ShopQualificationActivity;
import com.brirorex.common.special.SpecialFragment;
import com.brirorex.common.timeline.TimeLineActivity;
import com.brirorex.common.vipinfo.vipinfogmjl.VipinfoGmjlActivity;
import com.brirorex.common.vipinfo.vipinfogz.VipinfoGzActivity;
import com.brirorex.common.vipinfo.vipinfokt.VipinfoKtActivity;
import com.brirorex.common.vipinfo.vipinfozy.VipinfoActivity;
import com.brirorex.common.web.BrowserActivity;
import com.brirorex.common.web.WebActivity;

public interface Navigator {
    /**
     * Each method name is "open" plus the parameter's class name with a trailing Activity dropped,
     * while a Fragment suffix is kept, e.g. CodeCenterActivity gives openCodeCenter and
     * CodeCenterFragment gives openCodeCenterFragment.
     */
    void openCooperationAgency( CooperationAgencyActivity activity);
    void openTJJG(TJJGActivity activity);
    void openCodeCenter(CodeCenterActivity activity);
    /**
     * An activity and a fragment of the same feature get separate methods because their parameter
     * types differ.
     */
    void openCodeCenterFragment(CodeCenterFragment codeCenterFragment);
    void openCooperation(CooperationActivity cooperationActivity);
    void openCooperationFragment(CooperationFragment cooperationFragment);
    void openCooperationWeb(CooperationWebActivity cooperationWebActivity);
    void openHomeSearchResult(HomeSearchResultActivity homeSearchResultActivity);
    /**
     * The three home types come from the index.fragment package, so their method names keep the
     * Fragment suffix.
     */
    void openFirstFragment(FirstFragment firstFragment);
    void openHomeListFragment(HomeListFragment homeListFragment);
    void openHomeSecondFragment(HomeSecondFragment homeSecondFragment);
    /**
     * LookImageActivity and LookbotImageActivity are separate classes in the lookimg package, each
     * with its own method.
     */
    void openLookImage(LookImageActivity lookImageActivity);
    void openLookbotImage(LookbotImageActivity lookbotImageActivity);
    void openMiaoSha(MiaoShaActivity miaoShaActivity);
    /**
     * From here through openZhuxiaoset every parameter type comes from the mine package or one of
     * its subpackages.
     */
    void openMine(MineActivity mineActivity);
    void openMineFragment(MineFragment mineFragment);
    void openAgreement(AgreementActivity agreementActivity);
    void openDistributor(DistributorActivity distributorActivity);
    void openDistrtj(DistrtjActivity distrtjActivity);
    void openDistrxyxq(DistrxyxqActivity distrxyxqActivity);
    void openDsrbxamine(DsrbxamineActivity dsrbxamineActivity);
    void openFeedback(FeedbackActivity feedbackActivity);
    void openMessageCore(MessageCoreActivity messageCoreActivity);
    void openMessageDetails(MessageDetailsActivity messageDetailsActivity);
    void openMycollection(MycollectionActivity mycollectionActivity);
    void openMydistrXJ(MydistrXJActivity mydistrXJActivity);
    void openPersonalDate(PersonalDateActivity personalDateActivity);
    void openProfile(ProfileActivity profileActivity);
    /**
     * The setting subpackage types run through openProblemDetails, and the two paymentPassword
     * types share one package.
     */
    void openSetting(SettingActivity settingActivity);
    void openAbout(AboutActivity aboutActivity);
    void openAccount(AccountActivity accountActivity);
    void openChangeEmail(ChangeEmailActivity changeEmailActivity);
    void openChangeNickname(ChangeNicknameActivity changeNicknameActivity);
    void openHelpCore(HelpCoreActivity helpCoreActivity);
    void openModifyNewPass(ModifyNewPassActivity modifyNewPassActivity);
    void openModifyPass(ModifyPassActivity modifyPassActivity);
    void openModifyPhone(ModifyPhoneActivity modifyPhoneActivity);
    void openPaymentPassword(PaymentPasswordActivity paymentPasswordActivity);
    void openVerifyVerificationCode(VerifyVerificationCodeActivity verifyVerificationCodeActivity);
    void openProblemDetails(ProblemDetailsActivity problemDetailsActivity);
    void openMineWeb(MineWebActivity mineWebActivity);
    /**
     * The three youhuiquan types each sit in their own subpackage: historyquan, myyouhuiquan and
     * quanshuoming.
     */
    void openHistoryQuan(HistoryQuanActivity historyQuanActivity);
    void openMyYouhuiquan(MyYouhuiquanActivity myYouhuiquanActivity);
    void openQuanShuoming(QuanShuomingActivity quanShuomingActivity);
    /**
     * The four zhuxiao types likewise each come from a separate subpackage.
     */
    void openCheckzhuxiao(CheckzhuxiaoActivity checkzhuxiaoActivity);
    void openZhuxiaocode(ZhuxiaocodeActivity zhuxiaocodeActivity);
    void openZhuxiaojg(ZhuxiaojgActivity zhuxiaojgActivity);
    void openZhuxiaoset(ZhuxiaosetActivity zhuxiaosetActivity);
    /**
     * From here through openTouS every parameter type comes from a subpackage of the order
     * package.
     */
    void openAddYouhj(AddYouhjActivity addYouhjActivity);
    /**
     * AllOrderFragment and AllOrdersActivity share the allorders package but differ in the plural,
     * which the two method names carry over.
     */
    void openAllOrderFragment(AllOrderFragment allOrderFragment);
    void openAllOrders(AllOrdersActivity allOrdersActivity);
    void openDingDJG(DingDJGActivity dingDJGActivity);
    void openGoodsPingJia(GoodsPingJiaActivity goodsPingJiaActivity);
    void openMerChanTalbum(MerChanTalbumActivity merChanTalbumActivity);
    void openMerChanTalbumList(MerChanTalbumListActivity merChanTalbumListActivity);
    void openMerChantYHJ(MerChantYHJActivity merChantYHJActivity);
    void openMerChanYHjDet(MerChanYHjDetActivity merChanYHjDetActivity);
    void openMerGoodDetails(MerGoodDetailsActivity merGoodDetailsActivity);
    void openOrderDet(OrderDetActivity orderDetActivity);
    void openOrderPingJia(OrderPingJiaActivity orderPingJiaActivity);
    void openOrderShenQingTk(OrderShenQingTkActivity orderShenQingTkActivity);
    /**
     * FragmentOrder comes from the beltanex package, not allorders, and is a different type from
     * AllOrderFragment above.
     */
    void openFragmentOrder(FragmentOrder fragmentOrder);
    void openPayError(PayErrorActivity payErrorActivity);
    void openPayGift(PayGiftActivity payGiftActivity);
    void openQuanBuMD(QuanBuMDActivity quanBuMDActivity);
    void openQuanBuMDDet(QuanBuMDDetActivity quanBuMDDetActivity);
    void openQuanPingJia(QuanPingJiaActivity quanPingJiaActivity);
    void openQuanYouhj(QuanYouhjActivity quanYouhjActivity);
    void openQueDingDd(QueDingDdActivity queDingDdActivity);
    void openOrderSearch(OrderSearchActivity orderSearchActivity);
    void openShenQingTk(ShenQingTkActivity shenQingTkActivity);
    /**
     * TimeLogActivity comes from order.timeline and is a different class from TimeLineActivity in
     * the top-level timeline package, taken by openTimeLine further down.
     */
    void openTimeLog(TimeLogActivity timeLogActivity);
    void openTkJLDet(TkJLDetActivity tkJLDetActivity);
    void openTkJLList(TkJLListActivity tkJLListActivity);
    void openTkDet(TkDetActivity tkDetActivity);
    void openTouS(TouSActivity touSActivity);
    /**
     * The refund types come from refund and its subpackages RefundType, ReturnMethod and detail;
     * RefundMethodActivity is imported from ReturnMethod.
     */
    void openRefund(RefundActivity refundActivity);
    void openRefundType(RefundTypeActivity refundTypeActivity);
    void openRefundMethod(RefundMethodActivity refundMethodActivity);
    void openRefundDetail(RefundDetailActivity refundDetailActivity);
    /**
     * SearchGoods, SearchResult and ShopinSearch types each come from separate packages, distinct
     * from HomeSearchResultActivity and OrderSearchActivity declared earlier.
     */
    void openSearchGoods(SearchGoodsActivity searchGoodsActivity);
    void openSearchResult(SearchResultActivity searchResultActivity);
    void openSearchResultFragment(SearchResultFragment searchResultFragment);
    void openShopinSearch(ShopinSearchActivity shopinSearchActivity);
    /**
     * ShopFragment and ShopQualificationActivity both come from the shopmessage package.
     */
    void openShopFragment(ShopFragment shopFragment);
    void openShopQualification(ShopQualificationActivity shopQualificationActivity);
    void openSpecialFragment(SpecialFragment specialFragment);
    void openTimeLine(TimeLineActivity timeLineActivity);
    /**
     * The four vipinfo types come from separate subpackages; VipinfoActivity, taken by
     * openVipinfo, is in vipinfozy.
     */
    void openVipinfoGmjl(VipinfoGmjlActivity vipinfoGmjlActivity);
    void openVipinfoGz(VipinfoGzActivity vipinfoGzActivity);
    void openVipinfoKt(VipinfoKtActivity vipinfoKtActivity);
    void openVipinfo(VipinfoActivity vipinfoActivity);
    /**
     * BrowserActivity and WebActivity both come from the web package; CooperationWebActivity and
     * MineWebActivity are distinct types with their own methods.
     */
    void openBrowser(BrowserActivity browserActivity);
    void openWeb(WebActivity webActivity);
}
