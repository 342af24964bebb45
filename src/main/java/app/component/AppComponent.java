/*
 * Assembles the app's Dagger object graph for screens. initialize builds a provider for a
 * LoadingView from ServiceModule and a provider for an ApiService from ApiModule, wrapping both in
 * DoubleCheck so each object is created once per component. Retrofit comes from a separate network
 * component through RetrofitProvider. Each presenter factory method builds a new presenter from
 * the two cached objects, always passing the LoadingView first and the ApiService second. Each
 * inject method gives one activity or fragment its presenter and a fresh LoadingDialog, and each
 * Navigator open method forwards to the matching inject method; Builder checks the required
 * modules before constructing the component.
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

import app.api2.ApiService;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.home.presenter.HomePresenter;
import shop.contract.IndexPresenter;
import shop.contract.MallPresenter;
import app.seckill.SeckillPresenter;
import app.mine.MinePresenter;
import app.order.list.OrderPayPresenter;
import app.goods.detail.GoodsDetailPresenter;
import app.order.reback.RebackDetailPresenter;
import app.order.comment.CommentPresenter;
import app.order.refund.RefundPresenter;
import app.beltanex.pay.PayPresenter;
import app.shop.imageclass.ImageClassPresenter;
import vipcard.VipPresenter;
import app.coupon.detail.CouponDetailPresenter;
import app.web2.UploadPresenter;
import app.shop.coupon.ShopCouponPresenter;
import app.cancel.verify.CancelCodePresenter;
import app.messages.MessagesPresenter;
import app.cancel.base.CancelBasePresenter;
import app.messagedetails.MessageDetailsPresenter;
import app.cancel.check.CancelCheckPresenter;
import app.user.resetpassword.ResetPasswordPresenter;
import app.user.changepassword.ChangePasswordPresenter;
import app.user.phonecert.PhoneCertPresenter;
import app.collect.CollectPresenter;
import app.coupon.list.CouponListPresenter;
import app.distribution.OfflinePresenter;
import app.order.detail2.OrderDetPresenter;
import app.waimai.order.WaiMaiOrderPresenter;
import app.beltanex.order.BeltanexOrderPresenter;
import app.giftcode.GiftCodePresenter;
import app.user.phoneverify.PhoneVerifyPresenter;
import app.account.AccountPresenter;
import app.user.helpdetail.HelpDetailPresenter;
import app.account.edit.ProfilePresenter;
import app.branchdetail.BranchDetailPresenter;
import app.user.about.AboutPresenter;
import app.branchlist.BranchListPresenter;
import app.user.login.LoginPresenter;
import app.picture.juanma.UserLinkJuanmaPresenter;
import app.coupon.explain.CouponExplainPresenter;
import app.qualification.QualificationPresenter;
import app.coupon.CouponPresenter;
import app.user.edit.EditInfoPresenter;
import app.user.profile.EditProfilePresenter;
import app.user.help.HelpPresenter;
import app.user.account.InternationalPresenter;
import app.cancel.reason.CheckzhuxiaoPresenter;
import app.agent.AgentPresenter;
import app.cooperation.CooperationPresenter;
import app.cooperationweb.CooperationWebPresenter;
import app.distributor.DistributorPresenter;
import app.bind.BindPresenter;
import app.verify.VerifyPresenter;
import app.distributorreview.DistributorReviewPresenter;
import app.coupon.history.HistoryCouponPresenter;
import app.shop.imagelist.ImageListPresenter;
import app.picture.caterefund.CateRefundDetailsPresenter;
import app.picture.refunddetails.RefundDetailsPresenter;
import app.picture.rebacklist.RebackListPresenter;
import app.picture.orderlog.OrderLogPresenter;
import app.order.complain.ComplainPresenter;
import app.search.KeywordSearchPresenter;
import app.mainpage.MainpagePresenter;
import app.shop.goods.ShopGoodsPresenter;
import shop.detail.ShopDetailPresenter;
import app.refund.contract.RefundTypePresenter;
import app.refund.submit.RefundSubmitPresenter;
import app.order.refund2.OrderRefundPresenter;
import app.photo.PhotoPagePresenter;
import app.agent.contract.AgentViewPresenter;
import vippurchaselog.VipPurchaseLogPresenter;
import buycard.BuycardPresenter;
import viprule.VipRulePresenter;
import mall.goods.MallGoodsPresenter;
import shop.refund.RefundLogPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builder.build returns this typed as Navigator, so callers that go through the builder reach only
 * the open methods. The presenter factories and inject methods are also public on the concrete
 * class and can be called directly once the constructor has run.
 */
public final class AppComponent implements Navigator {
    /**
     * Assigned in initialize to a RetrofitProvider over the network component. Within the shown
     * code it is read only once, when initialize passes it to ApiProvideFactory, so it must be set
     * before repository is built.
     */
    public Provider<Retrofit> retrofit;
    /**
     * Holds the LoadingView provider created from ServiceModule by ServiceFactory. Because
     * initialize wraps it in DoubleCheck, every presenter made by one component receives the same
     * LoadingView object as its first constructor argument.
     */
    public Provider<LoadingView> apiService;
    /**
     * Holds the ApiService provider made by ApiProvideFactory from ApiModule and the retrofit
     * provider. DoubleCheck caches the first result, so all presenters built by this component
     * share one ApiService as their second constructor argument.
     */
    public Provider<ApiService> repository;

    /**
     * Like the other presenter factories, this creates a new presenter on every call and caches
     * nothing itself; only the constructor arguments are shared. For example, two calls give two
     * ImageClassPresenter objects that hold the same LoadingView and the same ApiService.
     * injectMerChanTalbumActivity is the caller.
     */
    public final ImageClassPresenter imageClassPresenter() {
        return new ImageClassPresenter(apiService.get(), repository.get());
    }

    /**
     * Called only from injectVipinfoActivity. The argument order, LoadingView then ApiService,
     * matches every factory in this class, so a presenter whose constructor expects the other
     * order would not compile here.
     */
    public final VipPresenter vipPresenter() {
        return new VipPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MerChanYHjDetActivity through injectMerChanYHjDetActivity, one new
     * CouponDetailPresenter per injection.
     */
    public final CouponDetailPresenter couponDetailPresenter() {
        return new CouponDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds the imported app.web2.UploadPresenter. injectWebActivity and injectBrowserActivity
     * both call it, so those two screens get the same presenter class but separate instances.
     * upload2Presenter and uploadPresenter build different classes that share the simple name.
     */
    public final UploadPresenter webUploadPresenter() {
        return new UploadPresenter(apiService.get(), repository.get());
    }

    /**
     * Feeds MerChantYHJActivity via injectMerChantYHJActivity; each injection gets its own
     * ShopCouponPresenter.
     */
    public final ShopCouponPresenter shopCouponPresenter() {
        return new ShopCouponPresenter(apiService.get(), repository.get());
    }

    /**
     * Written fully qualified because the simple name UploadPresenter already resolves to the
     * app.web2 class through the imports. This app.upload2 variant goes only to MineWebActivity.
     */
    public final app.upload2.UploadPresenter upload2Presenter() {
        return new app.upload2.UploadPresenter(apiService.get(), repository.get());
    }

    /**
     * Used by injectZhuxiaocodeActivity; one new CancelCodePresenter per injected
     * ZhuxiaocodeActivity.
     */
    public final CancelCodePresenter cancelCodePresenter() {
        return new CancelCodePresenter(apiService.get(), repository.get());
    }

    /**
     * Used by injectZhuxiaojgActivity to give ZhuxiaojgActivity its CancelBasePresenter.
     */
    public final CancelBasePresenter cancelBasePresenter() {
        return new CancelBasePresenter(apiService.get(), repository.get());
    }

    /**
     * Used by injectZhuxiaosetActivity. CheckzhuxiaoActivity does not use this factory; it
     * receives CheckzhuxiaoPresenter from checkzhuxiaoPresenter instead.
     */
    public final CancelCheckPresenter cancelCheckPresenter() {
        return new CancelCheckPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MerGoodDetailsActivity through injectMerGoodDetailsActivity.
     */
    public final GoodsDetailPresenter goodsDetailPresenter() {
        return new GoodsDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MessageCoreActivity; the detail screen uses messageDetailsPresenter rather than
     * this one.
     */
    public final MessagesPresenter messagesPresenter() {
        return new MessagesPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MessageDetailsActivity through injectMessageDetailsActivity.
     */
    public final MessageDetailsPresenter messageDetailsPresenter() {
        return new MessageDetailsPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MiaoShaActivity through injectMiaoShaActivity.
     */
    public final SeckillPresenter seckillPresenter() {
        return new SeckillPresenter(apiService.get(), repository.get());
    }

    /**
     * Called by both injectMineActivity and injectMineFragment. Each call returns a distinct
     * MinePresenter, so state kept in the activity's presenter is not visible to the fragment's.
     * Only the cached LoadingView and ApiService are common to both.
     */
    public final MinePresenter minePresenter() {
        return new MinePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ModifyNewPassActivity through injectModifyNewPassActivity.
     */
    public final ResetPasswordPresenter resetPasswordPresenter() {
        return new ResetPasswordPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ModifyPassActivity through injectModifyPassActivity.
     */
    public final ChangePasswordPresenter changePasswordPresenter() {
        return new ChangePasswordPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ModifyPhoneActivity through injectModifyPhoneActivity.
     */
    public final PhoneCertPresenter phoneCertPresenter() {
        return new PhoneCertPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MycollectionActivity through injectMycollectionActivity.
     */
    public final CollectPresenter collectPresenter() {
        return new CollectPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MyYouhuiquanActivity. The history and explanation screens use
     * historyCouponPresenter and couponExplainPresenter.
     */
    public final CouponListPresenter couponListPresenter() {
        return new CouponListPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MydistrXJActivity through injectMydistrXJActivity.
     */
    public final OfflinePresenter offlinePresenter() {
        return new OfflinePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies OrderDetActivity through injectOrderDetActivity.
     */
    public final OrderDetPresenter orderDetPresenter() {
        return new OrderDetPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds the imported app.order.comment.CommentPresenter for OrderPingJiaActivity. Two other
     * classes named CommentPresenter are built by commentsPresenter (app.comments) and
     * orderCommentPresenter (order.comment), so the method name, not the simple type name,
     * identifies which one a screen gets.
     */
    public final CommentPresenter commentPresenter() {
        return new CommentPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies OrderSearchActivity through injectOrderSearchActivity.
     */
    public final WaiMaiOrderPresenter waiMaiOrderPresenter() {
        return new WaiMaiOrderPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds the imported app.order.refund.RefundPresenter, which goes to OrderShenQingTkActivity.
     * refundPresenter builds the separate app.refund.RefundPresenter for RefundActivity.
     */
    public final RefundPresenter orderRefundPresenter() {
        return new RefundPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies the FragmentOrder fragment, which injectFragmentOrder sets up through the fragment
     * injector rather than the activity one.
     */
    public final BeltanexOrderPresenter beltanexOrderPresenter() {
        return new BeltanexOrderPresenter(apiService.get(), repository.get());
    }

    /**
     * This is app.beltanex.pay.PayPresenter, used by PayErrorActivity. It is distinct from
     * order.pay.contract.PayPresenter (payContractPresenter), which DingDJGActivity gets.
     */
    public final PayPresenter beltanexPayPresenter() {
        return new PayPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies PayGiftActivity through injectPayGiftActivity.
     */
    public final GiftCodePresenter giftCodePresenter() {
        return new GiftCodePresenter(apiService.get(), repository.get());
    }

    /**
     * Called by both injectPaymentPasswordActivity and injectVerifyVerificationCodeActivity. The
     * two screens get the same presenter class but separate instances.
     */
    public final PhoneVerifyPresenter phoneVerifyPresenter() {
        return new PhoneVerifyPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies PersonalDateActivity through injectPersonalDateActivity.
     */
    public final AccountPresenter accountPresenter() {
        return new AccountPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ProblemDetailsActivity, while the help list screen uses helpPresenter.
     */
    public final HelpDetailPresenter helpDetailPresenter() {
        return new HelpDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.account.edit.ProfilePresenter for ProfileActivity. ChangeNicknameActivity uses
     * the different EditProfilePresenter from editProfilePresenter.
     */
    public final ProfilePresenter profilePresenter() {
        return new ProfilePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies QuanBuMDDetActivity; the list screen QuanBuMDActivity uses branchListPresenter.
     */
    public final BranchDetailPresenter branchDetailPresenter() {
        return new BranchDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies AboutActivity through injectAboutActivity.
     */
    public final AboutPresenter aboutPresenter() {
        return new AboutPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies QuanBuMDActivity through injectQuanBuMDActivity.
     */
    public final BranchListPresenter branchListPresenter() {
        return new BranchListPresenter(apiService.get(), repository.get());
    }

    /**
     * Its only caller is injectAccountActivity, so AccountActivity is the screen that receives
     * LoginPresenter.
     */
    public final LoginPresenter loginPresenter() {
        return new LoginPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.comments.CommentPresenter, which is written fully qualified because the simple
     * name is taken by the app.order.comment import. QuanPingJiaActivity is its only consumer.
     */
    public final app.comments.CommentPresenter commentsPresenter() {
        return new app.comments.CommentPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies AddYouhjActivity through injectAddYouhjActivity.
     */
    public final UserLinkJuanmaPresenter userLinkJuanmaPresenter() {
        return new UserLinkJuanmaPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies QuanShuomingActivity through injectQuanShuomingActivity.
     */
    public final CouponExplainPresenter couponExplainPresenter() {
        return new CouponExplainPresenter(apiService.get(), repository.get());
    }

    /**
     * Its only caller is injectAgreementActivity, so AgreementActivity receives
     * QualificationPresenter.
     */
    public final QualificationPresenter qualificationPresenter() {
        return new QualificationPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies QuanYouhjActivity through injectQuanYouhjActivity.
     */
    public final CouponPresenter couponPresenter() {
        return new CouponPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds the imported app.order.list.OrderPayPresenter. injectAllOrdersActivity and
     * injectAllOrderFragment both call it, each getting its own instance.
     */
    public final OrderPayPresenter orderPayPresenter() {
        return new OrderPayPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.pay.OrderPayPresenter, a different class from the imported one. It is written
     * fully qualified because of that name clash, and QueDingDdActivity is its only consumer.
     */
    public final app.pay.OrderPayPresenter payOrderPresenter() {
        return new app.pay.OrderPayPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ChangeEmailActivity through injectChangeEmailActivity.
     */
    public final EditInfoPresenter editInfoPresenter() {
        return new EditInfoPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ChangeNicknameActivity through injectChangeNicknameActivity.
     */
    public final EditProfilePresenter editProfilePresenter() {
        return new EditProfilePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies CheckzhuxiaoActivity; the other Zhuxiao screens use the three cancel presenters
     * above.
     */
    public final CheckzhuxiaoPresenter checkzhuxiaoPresenter() {
        return new CheckzhuxiaoPresenter(apiService.get(), repository.get());
    }

    /**
     * This is app.index.IndexPresenter, used by CodeCenterActivity and CodeCenterFragment. The
     * imported IndexPresenter is shop.contract.IndexPresenter, returned by shopIndexPresenter.
     */
    public final app.index.IndexPresenter indexPresenter() {
        return new app.index.IndexPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies CooperationAgencyActivity, while TJJGActivity in the same agency package uses
     * agentViewPresenter.
     */
    public final AgentPresenter agentPresenter() {
        return new AgentPresenter(apiService.get(), repository.get());
    }

    /**
     * Called from both injectCooperationActivity and injectCooperationFragment, once per
     * injection.
     */
    public final CooperationPresenter cooperationPresenter() {
        return new CooperationPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies CooperationWebActivity through injectCooperationWebActivity.
     */
    public final CooperationWebPresenter cooperationWebPresenter() {
        return new CooperationWebPresenter(apiService.get(), repository.get());
    }

    /**
     * This is the order-payment PayPresenter, used by DingDJGActivity. The beltanex one comes from
     * beltanexPayPresenter.
     */
    public final order.pay.contract.PayPresenter payContractPresenter() {
        return new order.pay.contract.PayPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies DistributorActivity through injectDistributorActivity.
     */
    public final DistributorPresenter distributorPresenter() {
        return new DistributorPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies DistrtjActivity through injectDistrtjActivity.
     */
    public final BindPresenter bindPresenter() {
        return new BindPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies DistrxyxqActivity through injectDistrxyxqActivity.
     */
    public final VerifyPresenter verifyPresenter() {
        return new VerifyPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies DsrbxamineActivity through injectDsrbxamineActivity.
     */
    public final DistributorReviewPresenter distributorReviewPresenter() {
        return new DistributorReviewPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.upload.UploadPresenter, the third UploadPresenter class in this component.
     * FeedbackActivity is its only consumer.
     */
    public final app.upload.UploadPresenter uploadPresenter() {
        return new app.upload.UploadPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds order.comment.CommentPresenter for GoodsPingJiaActivity, distinct from both
     * commentPresenter and commentsPresenter.
     */
    public final order.comment.CommentPresenter orderCommentPresenter() {
        return new order.comment.CommentPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies HelpCoreActivity through injectHelpCoreActivity.
     */
    public final HelpPresenter helpPresenter() {
        return new HelpPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies HistoryQuanActivity through injectHistoryQuanActivity.
     */
    public final HistoryCouponPresenter historyCouponPresenter() {
        return new HistoryCouponPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies HomeSearchResultActivity through injectHomeSearchResultActivity.
     */
    public final HomePresenter homePresenter() {
        return new HomePresenter(apiService.get(), repository.get());
    }

    /**
     * This is the imported shop.contract.IndexPresenter, used by HomeListFragment. It is not
     * the app.index one behind CodeCenter.
     */
    public final IndexPresenter shopIndexPresenter() {
        return new IndexPresenter(apiService.get(), repository.get());
    }

    /**
     * Called by injectHomeSecondFragment and injectFirstFragment, so those two fragments use the
     * same presenter class with separate instances.
     */
    public final MallPresenter mallPresenter() {
        return new MallPresenter(apiService.get(), repository.get());
    }

    /**
     * Called by injectLookImageActivity and injectLookbotImageActivity; the two image screens
     * never share one PhotoPagePresenter object.
     */
    public final app.photo.PhotoPagePresenter photoPagePresenter() {
        return new app.photo.PhotoPagePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies MerChanTalbumListActivity, while the album screen MerChanTalbumActivity uses
     * imageClassPresenter.
     */
    public final ImageListPresenter imageListPresenter() {
        return new ImageListPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies VipinfoGmjlActivity through injectVipinfoGmjlActivity.
     */
    public final VipPurchaseLogPresenter vipPurchaseLogPresenter() {
        return new VipPurchaseLogPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies VipinfoGzActivity through injectVipinfoGzActivity.
     */
    public final VipRulePresenter vipRulePresenter() {
        return new VipRulePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies VipinfoKtActivity through injectVipinfoKtActivity.
     */
    public final BuycardPresenter buycardPresenter() {
        return new BuycardPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TouSActivity through injectTouSActivity.
     */
    public final ComplainPresenter complainPresenter() {
        return new ComplainPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TkJLListActivity through injectTkJLListActivity.
     */
    public final RebackListPresenter rebackListPresenter() {
        return new RebackListPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TkJLDetActivity; TkDetActivity uses the different cateRefundDetailsPresenter.
     */
    public final RefundDetailsPresenter refundDetailsPresenter() {
        return new RefundDetailsPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TkDetActivity through injectTkDetActivity.
     */
    public final CateRefundDetailsPresenter cateRefundDetailsPresenter() {
        return new CateRefundDetailsPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TimeLogActivity, while TimeLineActivity uses refundLogPresenter.
     */
    public final OrderLogPresenter orderLogPresenter() {
        return new OrderLogPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TimeLineActivity through injectTimeLineActivity.
     */
    public final RefundLogPresenter refundLogPresenter() {
        return new RefundLogPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies TJJGActivity through injectTJJGActivity.
     */
    public final AgentViewPresenter agentViewPresenter() {
        return new AgentViewPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies SpecialFragment through the fragment injector.
     */
    public final MallGoodsPresenter mallGoodsPresenter() {
        return new MallGoodsPresenter(apiService.get(), repository.get());
    }

    /**
     * Called by injectShopFragment and injectShopQualificationActivity, so a fragment and an
     * activity share this presenter class with separate instances.
     */
    public final ShopDetailPresenter shopDetailPresenter() {
        return new ShopDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.order.refund2.OrderRefundPresenter for ShenQingTkActivity.
     * OrderShenQingTkActivity instead gets the RefundPresenter from orderRefundPresenter.
     */
    public final OrderRefundPresenter orderRefund2Presenter() {
        return new OrderRefundPresenter(apiService.get(), repository.get());
    }

    /**
     * Its only caller is injectSettingActivity, so SettingActivity receives
     * InternationalPresenter.
     */
    public final InternationalPresenter internationalPresenter() {
        return new InternationalPresenter(apiService.get(), repository.get());
    }

    /**
     * Called by injectSearchResultActivity and injectSearchResultFragment; each injection builds
     * its own MainpagePresenter.
     */
    public final MainpagePresenter mainpagePresenter() {
        return new MainpagePresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies ShopinSearchActivity through injectShopinSearchActivity.
     */
    public final ShopGoodsPresenter shopGoodsPresenter() {
        return new ShopGoodsPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies SearchGoodsActivity through injectSearchGoodsActivity.
     */
    public final KeywordSearchPresenter keywordSearchPresenter() {
        return new KeywordSearchPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies RefundTypeActivity through injectRefundTypeActivity.
     */
    public final RefundTypePresenter refundTypePresenter() {
        return new RefundTypePresenter(apiService.get(), repository.get());
    }

    /**
     * Builds app.refund.RefundPresenter, written fully qualified because the imported
     * RefundPresenter is the app.order.refund class. RefundActivity is its only consumer.
     */
    public final app.refund.RefundPresenter refundPresenter() {
        return new app.refund.RefundPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies RefundMethodActivity through injectRefundMethodActivity.
     */
    public final RefundSubmitPresenter refundSubmitPresenter() {
        return new RefundSubmitPresenter(apiService.get(), repository.get());
    }

    /**
     * Supplies RefundDetailActivity through injectRefundDetailActivity.
     */
    public final RebackDetailPresenter rebackDetailPresenter() {
        return new RebackDetailPresenter(apiService.get(), repository.get());
    }

    /**
     * Calls initialize at once, so the three providers exist before any factory or inject method
     * can run. The null checks on the modules live in Builder; a caller that uses this public
     * constructor directly bypasses them.
     */
    public AppComponent(ApiModule appComponentModule, ServiceModule appModule, app.di.component.AppComponent networkModule) {
        initialize(appComponentModule, appModule, networkModule);
    }

    /**
     * The returned Builder must receive appModule and networkModule before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Supplies the Retrofit instance exposed by the network component.
    public static class RetrofitProvider implements Provider<Retrofit> {
        /**
         * The network component that every get call queries. RetrofitProvider keeps no Retrofit of
         * its own.
         */
        public final app.di.component.AppComponent networkApi;

        public RetrofitProvider(app.di.component.AppComponent networkApi) {
            this.networkApi = networkApi;
        }

        @Override
        public Retrofit get() {
            // Preconditions.checkNotNull throws a NullPointerException with this message if
            // getRetrofit returns null, so a missing Retrofit fails at this get call instead of
            // being passed on as null.
            return Preconditions.checkNotNull(networkApi.getRetrofit(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The three assignments must keep their order where it matters. retrofit has to be assigned
     * before repository because ApiProvideFactory.create is handed the current value of the
     * retrofit field, and with the order swapped it would receive null. apiService depends on
     * neither. Calling initialize again replaces all three providers, so presenters built
     * afterwards get a new LoadingView and ApiService while presenters built earlier keep the old
     * ones.
     */
    public final void initialize(final ApiModule appComponentModuleParam, final ServiceModule appModuleParam, final app.di.component.AppComponent networkModuleParam) {
        // DoubleCheck.provider makes the first get build the LoadingView and every later get
        // return that same object, with the check synchronised across threads.
        this.apiService =
                DoubleCheck.provider(ServiceFactory.create(appModuleParam));
        // Not wrapped in DoubleCheck, so nothing is cached at this level; any caching of Retrofit
        // happens through the wrapped repository provider.
        this.retrofit = new RetrofitProvider(networkModuleParam);
        // Wrapped the same way as apiService. For example, after one screen injection has
        // triggered repository.get, the next fifty presenter factories all receive the stored
        // ApiService without another ApiProvideFactory call.
        this.repository =
                DoubleCheck.provider(ApiProvideFactory.create(appComponentModuleParam, retrofit));
    }

    /**
     * The steps below are the same in every inject method: set the presenter first, then a
     * LoadingDialog. Each injection constructs its own LoadingDialog, so no two screens share one.
     * The method returns the same instance it was given, and the open methods ignore that return
     * value.
     */
    public final OrderSearchActivity injectOrderSearchActivity(OrderSearchActivity instance) {
        // OrderSearchActivity receives WaiMaiOrderPresenter rather than any of the order-list
        // presenters.
        BaseActivityMembersInjector.injectPresenter(instance, waiMaiOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * RefundActivity receives app.refund.RefundPresenter via refundPresenter, not the imported
     * app.order.refund class.
     */
    public final RefundActivity injectRefundActivity(RefundActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, refundPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openOrderSearch(OrderSearchActivity activity) {
        injectOrderSearchActivity(activity);
    }

    @Override
    public void openRefund(RefundActivity activity) {
        injectRefundActivity(activity);
    }

    /**
     * RefundTypeActivity receives RefundTypePresenter.
     */
    public final RefundTypeActivity injectRefundTypeActivity(RefundTypeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, refundTypePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openRefundType(RefundTypeActivity activity) {
        injectRefundTypeActivity(activity);
    }

    @Override
    public void openRefundDetail(RefundDetailActivity activity) {
        injectRefundDetailActivity(activity);
    }

    /**
     * RefundDetailActivity receives RebackDetailPresenter, built from the app.order.reback import.
     */
    public final RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, rebackDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openTimeLine(TimeLineActivity activity) {
        injectTimeLineActivity(activity);
    }

    @Override
    public void openRefundMethod(RefundMethodActivity activity) {
        injectRefundMethodActivity(activity);
    }

    /**
     * TimeLineActivity is supplied by refundLogPresenter, not by orderLogPresenter, which goes to
     * TimeLogActivity.
     */
    public final TimeLineActivity injectTimeLineActivity(TimeLineActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, refundLogPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openLookImage(LookImageActivity activity) {
        injectLookImageActivity(activity);
    }

    @Override
    public void openLookbotImage(LookbotImageActivity activity) {
        injectLookbotImageActivity(activity);
    }

    /**
     * RefundMethodActivity receives RefundSubmitPresenter.
     */
    public final RefundMethodActivity injectRefundMethodActivity(RefundMethodActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, refundSubmitPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openQuanBuMD(QuanBuMDActivity activity) {
        injectQuanBuMDActivity(activity);
    }

    @Override
    public void openQuanBuMDDet(QuanBuMDDetActivity activity) {
        injectQuanBuMDDetActivity(activity);
    }

    /**
     * Same presenter class as injectLookbotImageActivity; a new PhotoPagePresenter and a new
     * LoadingDialog are made per call.
     */
    public final LookImageActivity injectLookImageActivity(LookImageActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, photoPagePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openQueDingDd(QueDingDdActivity activity) {
        injectQueDingDdActivity(activity);
    }

    @Override
    public void openQuanYouhj(QuanYouhjActivity activity) {
        injectQuanYouhjActivity(activity);
    }

    /**
     * Mirrors injectLookImageActivity exactly, differing only in the activity type.
     */
    public final LookbotImageActivity injectLookbotImageActivity(LookbotImageActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, photoPagePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openAddYouhj(AddYouhjActivity activity) {
        injectAddYouhjActivity(activity);
    }

    @Override
    public void openDingDJG(DingDJGActivity activity) {
        injectDingDJGActivity(activity);
    }

    /**
     * QuanBuMDActivity receives BranchListPresenter.
     */
    public final QuanBuMDActivity injectQuanBuMDActivity(QuanBuMDActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, branchListPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openOrderDet(OrderDetActivity activity) {
        injectOrderDetActivity(activity);
    }

    @Override
    public void openTkJLList(TkJLListActivity activity) {
        injectTkJLListActivity(activity);
    }

    /**
     * QuanBuMDDetActivity receives BranchDetailPresenter.
     */
    public final QuanBuMDDetActivity injectQuanBuMDDetActivity(QuanBuMDDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, branchDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openTkJLDet(TkJLDetActivity activity) {
        injectTkJLDetActivity(activity);
    }

    @Override
    public void openShenQingTk(ShenQingTkActivity activity) {
        injectShenQingTkActivity(activity);
    }

    /**
     * QueDingDdActivity receives app.pay.OrderPayPresenter from payOrderPresenter, unlike
     * AllOrdersActivity, which gets the imported app.order.list class.
     */
    public final QueDingDdActivity injectQueDingDdActivity(QueDingDdActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, payOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openTouS(TouSActivity activity) {
        injectTouSActivity(activity);
    }

    @Override
    public void openMerChanTalbum(MerChanTalbumActivity activity) {
        injectMerChanTalbumActivity(activity);
    }

    /**
     * QuanYouhjActivity receives CouponPresenter.
     */
    public final QuanYouhjActivity injectQuanYouhjActivity(QuanYouhjActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, couponPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMerChanTalbumList(MerChanTalbumListActivity activity) {
        injectMerChanTalbumListActivity(activity);
    }

    @Override
    public void openMerGoodDetails(MerGoodDetailsActivity activity) {
        injectMerGoodDetailsActivity(activity);
    }

    /**
     * AddYouhjActivity receives UserLinkJuanmaPresenter.
     */
    public final AddYouhjActivity injectAddYouhjActivity(AddYouhjActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, userLinkJuanmaPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMerChantYHJ(MerChantYHJActivity activity) {
        injectMerChantYHJActivity(activity);
    }

    @Override
    public void openMerChanYHjDet(MerChanYHjDetActivity activity) {
        injectMerChanYHjDetActivity(activity);
    }

    public final DingDJGActivity injectDingDJGActivity(DingDJGActivity instance) {
        // Gets the order-payment PayPresenter, not the beltanex one used by PayErrorActivity.
        BaseActivityMembersInjector.injectPresenter(instance, payContractPresenter());
        // Added after the presenter, as in every other inject method.
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openGoodsPingJia(GoodsPingJiaActivity activity) {
        injectGoodsPingJiaActivity(activity);
    }

    @Override
    public void openOrderShenQingTk(OrderShenQingTkActivity activity) {
        injectOrderShenQingTkActivity(activity);
    }

    /**
     * OrderDetActivity receives OrderDetPresenter from the app.order.detail2 import.
     */
    public final OrderDetActivity injectOrderDetActivity(OrderDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderDetPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openTkDet(TkDetActivity activity) {
        injectTkDetActivity(activity);
    }

    @Override
    public void openOrderPingJia(OrderPingJiaActivity activity) {
        injectOrderPingJiaActivity(activity);
    }

    /**
     * TkJLListActivity receives RebackListPresenter.
     */
    public final TkJLListActivity injectTkJLListActivity(TkJLListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, rebackListPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openQuanPingJia(QuanPingJiaActivity activity) {
        injectQuanPingJiaActivity(activity);
    }

    @Override
    public void openSearchGoods(SearchGoodsActivity activity) {
        injectSearchGoodsActivity(activity);
    }

    /**
     * TkJLDetActivity receives RefundDetailsPresenter.
     */
    public final TkJLDetActivity injectTkJLDetActivity(TkJLDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, refundDetailsPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openSearchResult(SearchResultActivity activity) {
        injectSearchResultActivity(activity);
    }

    @Override
    public void openHomeSecondFragment(HomeSecondFragment fragment) {
        injectHomeSecondFragment(fragment);
    }

    /**
     * ShenQingTkActivity receives the app.order.refund2 OrderRefundPresenter.
     */
    public final ShenQingTkActivity injectShenQingTkActivity(ShenQingTkActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderRefund2Presenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openHomeListFragment(HomeListFragment fragment) {
        injectHomeListFragment(fragment);
    }

    @Override
    public void openFirstFragment(FirstFragment fragment) {
        injectFirstFragment(fragment);
    }

    /**
     * TouSActivity receives ComplainPresenter.
     */
    public final TouSActivity injectTouSActivity(TouSActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, complainPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMineFragment(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    @Override
    public void openWeb(WebActivity activity) {
        injectWebActivity(activity);
    }

    /**
     * MerChanTalbumActivity receives ImageClassPresenter.
     */
    public final MerChanTalbumActivity injectMerChanTalbumActivity(MerChanTalbumActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, imageClassPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openBrowser(BrowserActivity activity) {
        injectBrowserActivity(activity);
    }

    @Override
    public void openMineWeb(MineWebActivity activity) {
        injectMineWebActivity(activity);
    }

    /**
     * MerChanTalbumListActivity receives ImageListPresenter.
     */
    public final MerChanTalbumListActivity injectMerChanTalbumListActivity(MerChanTalbumListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, imageListPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openCodeCenter(CodeCenterActivity activity) {
        injectCodeCenterActivity(activity);
    }

    @Override
    public void openCodeCenterFragment(CodeCenterFragment fragment) {
        injectCodeCenterFragment(fragment);
    }

    /**
     * MerGoodDetailsActivity receives GoodsDetailPresenter.
     */
    public final MerGoodDetailsActivity injectMerGoodDetailsActivity(MerGoodDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, goodsDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openCooperationFragment(CooperationFragment fragment) {
        injectCooperationFragment(fragment);
    }

    @Override
    public void openSearchResultFragment(SearchResultFragment fragment) {
        injectSearchResultFragment(fragment);
    }

    /**
     * MerChantYHJActivity receives ShopCouponPresenter.
     */
    public final MerChantYHJActivity injectMerChantYHJActivity(MerChantYHJActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, shopCouponPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openAllOrders(AllOrdersActivity activity) {
        injectAllOrdersActivity(activity);
    }

    @Override
    public void openMine(MineActivity activity) {
        injectMineActivity(activity);
    }

    /**
     * MerChanYHjDetActivity receives CouponDetailPresenter.
     */
    public final MerChanYHjDetActivity injectMerChanYHjDetActivity(MerChanYHjDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, couponDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openHomeSearchResult(HomeSearchResultActivity activity) {
        injectHomeSearchResultActivity(activity);
    }

    @Override
    public void openAllOrderFragment(AllOrderFragment fragment) {
        injectAllOrderFragment(fragment);
    }

    /**
     * GoodsPingJiaActivity receives order.comment.CommentPresenter from orderCommentPresenter.
     */
    public final GoodsPingJiaActivity injectGoodsPingJiaActivity(GoodsPingJiaActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderCommentPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMessageCore(MessageCoreActivity activity) {
        injectMessageCoreActivity(activity);
    }

    @Override
    public void openMessageDetails(MessageDetailsActivity activity) {
        injectMessageDetailsActivity(activity);
    }

    /**
     * OrderShenQingTkActivity receives the imported app.order.refund RefundPresenter from
     * orderRefundPresenter.
     */
    public final OrderShenQingTkActivity injectOrderShenQingTkActivity(OrderShenQingTkActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderRefundPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openDistributor(DistributorActivity activity) {
        injectDistributorActivity(activity);
    }

    @Override
    public void openDsrbxamine(DsrbxamineActivity activity) {
        injectDsrbxamineActivity(activity);
    }

    /**
     * TkDetActivity receives CateRefundDetailsPresenter.
     */
    public final TkDetActivity injectTkDetActivity(TkDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cateRefundDetailsPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openDistrxyxq(DistrxyxqActivity activity) {
        injectDistrxyxqActivity(activity);
    }

    @Override
    public void openDistrtj(DistrtjActivity activity) {
        injectDistrtjActivity(activity);
    }

    /**
     * OrderPingJiaActivity receives the imported app.order.comment CommentPresenter.
     */
    public final OrderPingJiaActivity injectOrderPingJiaActivity(OrderPingJiaActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, commentPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMydistrXJ(MydistrXJActivity activity) {
        injectMydistrXJActivity(activity);
    }

    @Override
    public void openShopFragment(ShopFragment fragment) {
        injectShopFragment(fragment);
    }

    /**
     * QuanPingJiaActivity receives app.comments.CommentPresenter from commentsPresenter.
     */
    public final QuanPingJiaActivity injectQuanPingJiaActivity(QuanPingJiaActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, commentsPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openSpecialFragment(SpecialFragment fragment) {
        injectSpecialFragment(fragment);
    }

    @Override
    public void openCooperation(CooperationActivity activity) {
        injectCooperationActivity(activity);
    }

    /**
     * SearchGoodsActivity receives KeywordSearchPresenter.
     */
    public final SearchGoodsActivity injectSearchGoodsActivity(SearchGoodsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, keywordSearchPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openShopQualification(ShopQualificationActivity activity) {
        injectShopQualificationActivity(activity);
    }

    @Override
    public void openFeedback(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    /**
     * SearchResultActivity receives MainpagePresenter, the same class as SearchResultFragment.
     */
    public final SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, mainpagePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openPersonalDate(PersonalDateActivity activity) {
        injectPersonalDateActivity(activity);
    }

    @Override
    public void openMycollection(MycollectionActivity activity) {
        injectMycollectionActivity(activity);
    }

    /**
     * Fragments go through BaseFragmentMembersInjector instead of the activity injector, but the
     * steps match: presenter first, then a new LoadingDialog. HomeSecondFragment receives
     * MallPresenter.
     */
    public final HomeSecondFragment injectHomeSecondFragment(HomeSecondFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, mallPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openMiaoSha(MiaoShaActivity activity) {
        injectMiaoShaActivity(activity);
    }

    @Override
    public void openCooperationAgency(CooperationAgencyActivity activity) {
        injectCooperationAgencyActivity(activity);
    }

    /**
     * HomeListFragment receives the imported shop.contract IndexPresenter via shopIndexPresenter.
     */
    public final HomeListFragment injectHomeListFragment(HomeListFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, shopIndexPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openTJJG(TJJGActivity activity) {
        injectTJJGActivity(activity);
    }

    @Override
    public void openTimeLog(TimeLogActivity activity) {
        injectTimeLogActivity(activity);
    }

    /**
     * FirstFragment is set up exactly like HomeSecondFragment, with its own MallPresenter
     * instance.
     */
    public final FirstFragment injectFirstFragment(FirstFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, mallPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openShopinSearch(ShopinSearchActivity activity) {
        injectShopinSearchActivity(activity);
    }

    @Override
    public void openProfile(ProfileActivity activity) {
        injectProfileActivity(activity);
    }

    /**
     * MineFragment receives MinePresenter. MineActivity gets another instance of the same class,
     * so the two never share presenter state.
     */
    public final MineFragment injectMineFragment(MineFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, minePresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openPayError(PayErrorActivity activity) {
        injectPayErrorActivity(activity);
    }

    @Override
    public void openFragmentOrder(FragmentOrder fragment) {
        injectFragmentOrder(fragment);
    }

    /**
     * WebActivity receives the app.web2 UploadPresenter from webUploadPresenter.
     */
    public final WebActivity injectWebActivity(WebActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, webUploadPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openZhuxiaoset(ZhuxiaosetActivity activity) {
        injectZhuxiaosetActivity(activity);
    }

    @Override
    public void openZhuxiaojg(ZhuxiaojgActivity activity) {
        injectZhuxiaojgActivity(activity);
    }

    /**
     * Set up exactly like WebActivity, with a separate app.web2 UploadPresenter.
     */
    public final BrowserActivity injectBrowserActivity(BrowserActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, webUploadPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openZhuxiaocode(ZhuxiaocodeActivity activity) {
        injectZhuxiaocodeActivity(activity);
    }

    @Override
    public void openCheckzhuxiao(CheckzhuxiaoActivity activity) {
        injectCheckzhuxiaoActivity(activity);
    }

    /**
     * MineWebActivity receives the app.upload2 UploadPresenter, not the app.web2 one that
     * WebActivity and BrowserActivity get.
     */
    public final MineWebActivity injectMineWebActivity(MineWebActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, upload2Presenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openAgreement(AgreementActivity activity) {
        injectAgreementActivity(activity);
    }

    @Override
    public void openCooperationWeb(CooperationWebActivity activity) {
        injectCooperationWebActivity(activity);
    }

    /**
     * CodeCenterActivity receives app.index.IndexPresenter via indexPresenter.
     */
    public final CodeCenterActivity injectCodeCenterActivity(CodeCenterActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, indexPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openVipinfo(VipinfoActivity activity) {
        injectVipinfoActivity(activity);
    }

    @Override
    public void openVipinfoGmjl(VipinfoGmjlActivity activity) {
        injectVipinfoGmjlActivity(activity);
    }

    /**
     * CodeCenterFragment receives the same app.index IndexPresenter class as CodeCenterActivity,
     * through the fragment injector and as a separate instance.
     */
    public final CodeCenterFragment injectCodeCenterFragment(CodeCenterFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, indexPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openVipinfoGz(VipinfoGzActivity activity) {
        injectVipinfoGzActivity(activity);
    }

    @Override
    public void openVipinfoKt(VipinfoKtActivity activity) {
        injectVipinfoKtActivity(activity);
    }

    /**
     * Shares the CooperationPresenter type with CooperationActivity; the instances are separate.
     */
    public final CooperationFragment injectCooperationFragment(CooperationFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, cooperationPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openPayGift(PayGiftActivity activity) {
        injectPayGiftActivity(activity);
    }

    @Override
    public void openSetting(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    /**
     * SearchResultFragment receives MainpagePresenter, matching SearchResultActivity.
     */
    public final SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, mainpagePresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openAbout(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    @Override
    public void openChangeEmail(ChangeEmailActivity activity) {
        injectChangeEmailActivity(activity);
    }

    /**
     * AllOrdersActivity receives the imported app.order.list OrderPayPresenter.
     */
    public final AllOrdersActivity injectAllOrdersActivity(AllOrdersActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderPayPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openChangeNickname(ChangeNicknameActivity activity) {
        injectChangeNicknameActivity(activity);
    }

    @Override
    public void openHelpCore(HelpCoreActivity activity) {
        injectHelpCoreActivity(activity);
    }

    /**
     * MineActivity receives MinePresenter.
     */
    public final MineActivity injectMineActivity(MineActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, minePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openProblemDetails(ProblemDetailsActivity activity) {
        injectProblemDetailsActivity(activity);
    }

    @Override
    public void openAccount(AccountActivity activity) {
        injectAccountActivity(activity);
    }

    /**
     * HomeSearchResultActivity receives HomePresenter.
     */
    public final HomeSearchResultActivity injectHomeSearchResultActivity(HomeSearchResultActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, homePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openPaymentPassword(PaymentPasswordActivity activity) {
        injectPaymentPasswordActivity(activity);
    }

    @Override
    public void openVerifyVerificationCode(VerifyVerificationCodeActivity activity) {
        injectVerifyVerificationCodeActivity(activity);
    }

    /**
     * AllOrderFragment receives the same OrderPayPresenter class as AllOrdersActivity, through the
     * fragment injector and as its own instance. For example, opening both makes two presenters
     * and two LoadingDialogs, while the LoadingView and ApiService stay one of each.
     */
    public final AllOrderFragment injectAllOrderFragment(AllOrderFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, orderPayPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openModifyPhone(ModifyPhoneActivity activity) {
        injectModifyPhoneActivity(activity);
    }

    @Override
    public void openModifyPass(ModifyPassActivity activity) {
        injectModifyPassActivity(activity);
    }

    /**
     * MessageCoreActivity receives MessagesPresenter.
     */
    public final MessageCoreActivity injectMessageCoreActivity(MessageCoreActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, messagesPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openModifyNewPass(ModifyNewPassActivity activity) {
        injectModifyNewPassActivity(activity);
    }

    @Override
    public void openMyYouhuiquan(MyYouhuiquanActivity activity) {
        injectMyYouhuiquanActivity(activity);
    }

    /**
     * MessageDetailsActivity receives MessageDetailsPresenter.
     */
    public final MessageDetailsActivity injectMessageDetailsActivity(MessageDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, messageDetailsPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    @Override
    public void openHistoryQuan(HistoryQuanActivity activity) {
        injectHistoryQuanActivity(activity);
    }

    @Override
    public void openQuanShuoming(QuanShuomingActivity activity) {
        injectQuanShuomingActivity(activity);
    }

    /**
     * DistributorActivity receives DistributorPresenter.
     */
    public final DistributorActivity injectDistributorActivity(DistributorActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, distributorPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * DsrbxamineActivity receives DistributorReviewPresenter.
     */
    public final DsrbxamineActivity injectDsrbxamineActivity(DsrbxamineActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, distributorReviewPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * DistrxyxqActivity receives VerifyPresenter.
     */
    public final DistrxyxqActivity injectDistrxyxqActivity(DistrxyxqActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, verifyPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * DistrtjActivity receives BindPresenter.
     */
    public final DistrtjActivity injectDistrtjActivity(DistrtjActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, bindPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * MydistrXJActivity receives OfflinePresenter.
     */
    public final MydistrXJActivity injectMydistrXJActivity(MydistrXJActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, offlinePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ShopFragment receives ShopDetailPresenter, the same class as ShopQualificationActivity.
     */
    public final ShopFragment injectShopFragment(ShopFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, shopDetailPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * SpecialFragment receives MallGoodsPresenter.
     */
    public final SpecialFragment injectSpecialFragment(SpecialFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, mallGoodsPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * CooperationActivity receives CooperationPresenter.
     */
    public final CooperationActivity injectCooperationActivity(CooperationActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cooperationPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ShopQualificationActivity is an activity, but it uses the same presenter class as
     * ShopFragment.
     */
    public final ShopQualificationActivity injectShopQualificationActivity(ShopQualificationActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, shopDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * FeedbackActivity receives the app.upload UploadPresenter.
     */
    public final FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, uploadPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * PersonalDateActivity receives AccountPresenter.
     */
    public final PersonalDateActivity injectPersonalDateActivity(PersonalDateActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, accountPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * MycollectionActivity receives CollectPresenter.
     */
    public final MycollectionActivity injectMycollectionActivity(MycollectionActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, collectPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * MiaoShaActivity receives SeckillPresenter.
     */
    public final MiaoShaActivity injectMiaoShaActivity(MiaoShaActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, seckillPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * CooperationAgencyActivity receives AgentPresenter.
     */
    public final CooperationAgencyActivity injectCooperationAgencyActivity(CooperationAgencyActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, agentPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * TJJGActivity receives AgentViewPresenter.
     */
    public final TJJGActivity injectTJJGActivity(TJJGActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, agentViewPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * TimeLogActivity receives OrderLogPresenter.
     */
    public final TimeLogActivity injectTimeLogActivity(TimeLogActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderLogPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ShopinSearchActivity receives ShopGoodsPresenter.
     */
    public final ShopinSearchActivity injectShopinSearchActivity(ShopinSearchActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, shopGoodsPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ProfileActivity receives the app.account.edit ProfilePresenter.
     */
    public final ProfileActivity injectProfileActivity(ProfileActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, profilePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * PayErrorActivity receives the imported app.beltanex.pay PayPresenter via
     * beltanexPayPresenter.
     */
    public final PayErrorActivity injectPayErrorActivity(PayErrorActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, beltanexPayPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * FragmentOrder receives BeltanexOrderPresenter through the fragment injector.
     */
    public final FragmentOrder injectFragmentOrder(FragmentOrder instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, beltanexOrderPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ZhuxiaosetActivity receives CancelCheckPresenter.
     */
    public final ZhuxiaosetActivity injectZhuxiaosetActivity(ZhuxiaosetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cancelCheckPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ZhuxiaojgActivity receives CancelBasePresenter.
     */
    public final ZhuxiaojgActivity injectZhuxiaojgActivity(ZhuxiaojgActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cancelBasePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ZhuxiaocodeActivity receives CancelCodePresenter.
     */
    public final ZhuxiaocodeActivity injectZhuxiaocodeActivity(ZhuxiaocodeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cancelCodePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * CheckzhuxiaoActivity receives CheckzhuxiaoPresenter, which is imported from
     * app.cancel.reason.
     */
    public final CheckzhuxiaoActivity injectCheckzhuxiaoActivity(CheckzhuxiaoActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, checkzhuxiaoPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * AgreementActivity receives QualificationPresenter.
     */
    public final AgreementActivity injectAgreementActivity(AgreementActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, qualificationPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * CooperationWebActivity receives CooperationWebPresenter.
     */
    public final CooperationWebActivity injectCooperationWebActivity(CooperationWebActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, cooperationWebPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * VipinfoActivity receives the VipPresenter from the vipcard import.
     */
    public final VipinfoActivity injectVipinfoActivity(VipinfoActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, vipPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * VipinfoGmjlActivity receives VipPurchaseLogPresenter.
     */
    public final VipinfoGmjlActivity injectVipinfoGmjlActivity(VipinfoGmjlActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, vipPurchaseLogPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * VipinfoGzActivity receives VipRulePresenter.
     */
    public final VipinfoGzActivity injectVipinfoGzActivity(VipinfoGzActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, vipRulePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * VipinfoKtActivity receives BuycardPresenter.
     */
    public final VipinfoKtActivity injectVipinfoKtActivity(VipinfoKtActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, buycardPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * PayGiftActivity receives GiftCodePresenter.
     */
    public final PayGiftActivity injectPayGiftActivity(PayGiftActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, giftCodePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * SettingActivity receives InternationalPresenter.
     */
    public final SettingActivity injectSettingActivity(SettingActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, internationalPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * AboutActivity receives AboutPresenter.
     */
    public final AboutActivity injectAboutActivity(AboutActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, aboutPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ChangeEmailActivity receives EditInfoPresenter.
     */
    public final ChangeEmailActivity injectChangeEmailActivity(ChangeEmailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, editInfoPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ChangeNicknameActivity receives EditProfilePresenter.
     */
    public final ChangeNicknameActivity injectChangeNicknameActivity(ChangeNicknameActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, editProfilePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * HelpCoreActivity receives HelpPresenter.
     */
    public final HelpCoreActivity injectHelpCoreActivity(HelpCoreActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, helpPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ProblemDetailsActivity receives HelpDetailPresenter.
     */
    public final ProblemDetailsActivity injectProblemDetailsActivity(ProblemDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, helpDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * AccountActivity receives LoginPresenter.
     */
    public final AccountActivity injectAccountActivity(AccountActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, loginPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * PaymentPasswordActivity receives PhoneVerifyPresenter, the same class that
     * VerifyVerificationCodeActivity gets.
     */
    public final PaymentPasswordActivity injectPaymentPasswordActivity(PaymentPasswordActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, phoneVerifyPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Set up exactly like PaymentPasswordActivity, with a separate PhoneVerifyPresenter instance.
     */
    public final VerifyVerificationCodeActivity injectVerifyVerificationCodeActivity(VerifyVerificationCodeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, phoneVerifyPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ModifyPhoneActivity receives PhoneCertPresenter.
     */
    public final ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, phoneCertPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ModifyPassActivity receives ChangePasswordPresenter.
     */
    public final ModifyPassActivity injectModifyPassActivity(ModifyPassActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, changePasswordPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * ModifyNewPassActivity receives ResetPasswordPresenter.
     */
    public final ModifyNewPassActivity injectModifyNewPassActivity(ModifyNewPassActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, resetPasswordPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * MyYouhuiquanActivity receives CouponListPresenter.
     */
    public final MyYouhuiquanActivity injectMyYouhuiquanActivity(MyYouhuiquanActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, couponListPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * HistoryQuanActivity receives HistoryCouponPresenter.
     */
    public final HistoryQuanActivity injectHistoryQuanActivity(HistoryQuanActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, historyCouponPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * QuanShuomingActivity receives CouponExplainPresenter.
     */
    public final QuanShuomingActivity injectQuanShuomingActivity(QuanShuomingActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, couponExplainPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Collects the modules the component needs. appModule and networkModule must be set through
     * their methods; appComponentModule is optional and has a default.
     */
    public static final class Builder {
        /**
         * Required; build throws if it is still null. It becomes the source of the cached
         * LoadingView.
         */
        public ServiceModule appModule;

        /**
         * Required; build throws if it is still null. RetrofitProvider reads Retrofit from it.
         */
        public app.di.component.AppComponent networkModule;

        /**
         * Optional. No setter for it appears in this Builder, so it is either assigned directly
         * through the public field or filled by build with a new ApiModule.
         */
        public ApiModule appComponentModule;

        public Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException on a null module at this call,
         * so the error shows at the setter instead of at build. Calling it again replaces the
         * earlier module.
         */
        public Builder appModule(ServiceModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Rejects null the same way as appModule; the last value set is the one build uses.
         */
        public Builder networkModule(app.di.component.AppComponent networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Returns the component typed as Navigator, which exposes only the open methods. Each call
         * builds a new component with its own cached LoadingView and ApiService, so two components
         * built from one Builder do not share them, although they do share the module objects.
         */
        public Navigator build() {
            // A new ApiModule is made only when none was assigned. It is stored back into the
            // field, so a second build reuses that same default module.
            if (appComponentModule == null) {
                this.appComponentModule = new ApiModule();
            }
            // checkBuilderRequirement throws an IllegalStateException naming ServiceModule when
            // appModule was never set.
            Preconditions.checkBuilderRequirement(appModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(networkModule, app.di.component.AppComponent.class);
            // The constructor runs initialize, so the returned component is ready for any open
            // call at once.
            return new AppComponent(appComponentModule, appModule, networkModule);
        }

    }
}
