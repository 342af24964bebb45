/*
 * Declares the Retrofit client for one PHP endpoint, appnew.php, where each method fixes a
 * controller (c) and an action (act) in the query string and returns an RxJava Observable of
 * BaseResult wrapping the parsed data type. Retrofit builds the implementation from these
 * annotations at runtime, and each returned Observable is cold, so no request goes out until a
 * caller subscribes. Most methods pass every request value through a HashMap sent as @QueryMap,
 * which Retrofit appends after the fixed c and act. A few send form fields or multipart bodies
 * instead. The methods share no state; each call is an independent request, and several server
 * actions can be reached through more than one method.
 */
package app.api2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.App_AppopenprepareBean;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.BuycardBean;
import com.brirorex.common.bean.VipPurchaseLogBean;
import com.brirorex.common.bean.BuyplusBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.CheckzhuxiaoBean;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.ComUserDistributorBean;
import com.brirorex.common.bean.ComUserDsrbxamineBean;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.Com_UserSysdetBean;
import com.brirorex.common.bean.Com_User_AboutusBean;
import com.brirorex.common.bean.Com_User_ApploginBean;
import com.brirorex.common.bean.Com_User_CooperativeAgentInfo;
import com.brirorex.common.bean.Com_User_MyOfflineBean;
import com.brirorex.common.bean.Com_zhuxiaosetBean;
import com.brirorex.common.bean.DetailsRecommendGoods;
import com.brirorex.common.bean.FastLabel;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GiftCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.InternationalBean;
import com.brirorex.common.bean.Keyword;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.OrderLogBean;
import com.brirorex.common.bean.BeltanexOrderListBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.QualificationPTBean;
import com.brirorex.common.bean.RebackDetailBean;
import com.brirorex.common.bean.RefundLogBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.SeckillGoodsBean;
import com.brirorex.common.bean.SendcodeZhuxiaoBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.SubmitbuycardBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.UserAccountinfoBean;
import com.brirorex.common.bean.User_counponExplainBean;
import com.brirorex.common.bean.UsercollectshopBean;
import com.brirorex.common.bean.UsergoodscollectBean;
import com.brirorex.common.bean.UserhelpdetBean;
import com.brirorex.common.bean.UserhelplistBean;
import com.brirorex.common.bean.UserindexBean;
import com.brirorex.common.bean.UserjuanlistBean;
import com.brirorex.common.bean.UsersendcertphonemBean;
import com.brirorex.common.bean.VipIndexBean;
import com.brirorex.common.bean.VipcardinfoBean;
import com.brirorex.common.bean.VoiceBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.index.bean.Frag_info;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.catering.bean.CateUserRefundapplyBean;
import com.brirorex.catering.bean.CateUserRefunddetailsBean;
import com.brirorex.common.order.bean.CommentSuccessBean;
import com.brirorex.common.order.bean.OrdersListBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.UserBranchDetailBean;
import com.brirorex.common.order.bean.UserCommentListBean;
import com.brirorex.common.order.bean.UserCommentorderBean;
import com.brirorex.common.order.bean.BranchListBean;
import com.brirorex.common.order.bean.UserImgclassifyBean;
import com.brirorex.common.order.bean.UserImglistBean;
import com.brirorex.common.order.bean.UserJuandetailBean;
import com.brirorex.common.order.bean.UserOrderdetBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.order.bean.UserRebackBean;
import com.brirorex.common.order.bean.UserRebacklistBean;
import com.brirorex.common.order.bean.UserRefundapplyBean;
import com.brirorex.common.order.bean.UserRefunddetailsBean;
import com.brirorex.common.order.bean.UserShopcomplainBean;
import com.brirorex.common.order.bean.UserShopjaunlistBean;
import com.brirorex.common.order.bean.UserShowGoodBean;
import com.brirorex.common.order.bean.UserSubgrouporderBean;
import com.brirorex.common.order.bean.UserSuborderpageBean;
import com.brirorex.common.order.bean.UserlinkjuanmaBean;

import app.upload.UploadMark;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every path is relative with no leading slash, so Retrofit resolves each one against the
 * configured base URL. The fixed c and act stay in the path string, and keys from a caller's map
 * are appended after them. A map key named c or act therefore adds a second copy instead of
 * replacing the fixed one.
 */
public interface ApiService {

    /*公共*/
    /**
     * com_user_applogin    登录
     */
    @POST("appnew.php?c=user&act=applogin")
    Observable<BaseResult<Com_User_ApploginBean>> api_LoginPay(@QueryMap HashMap<String, String> params);

    /**
     * com_user_sendcode_zhuxiao   注销发送验证码
     */
    @POST("appnew.php?c=user&act=sendcode_zhuxiao")
    Observable<BaseResult<SendcodeZhuxiaoBean>> api_user_SendcodeZhuxiao(@QueryMap HashMap<String, String> params);


    /***
     * com_user_checkzhuxiao  验证是否可以注销
     */
    @POST("appnew.php?c=user&act=checkzhuxiao")
    Observable<BaseResult<CheckzhuxiaoBean>> appuser_checkzhuxiao(@QueryMap HashMap<String, String> params);


    /**
     * com_user_zhuxiaoset  注销设置
     */
    @POST("appnew.php?c=user&act=user_zhuxiaoset")
    Observable<BaseResult<Com_zhuxiaosetBean>> api_user_zhuxiaoset(@QueryMap HashMap<String, String> params);

    /**
     * user_helplist  帮助中心列表
     */
    @POST("appnew.php?c=user&act=user_helplist")
    Observable<BaseResult<UserhelplistBean>> appuser_helplist(@QueryMap HashMap<String, String> params);


    /**
     * com_source_decorate_getGroupQrcode   获取拼团分享二维码
     */
    @POST("appnew.php?c=groupon&act=getGroupQrcode")
    Observable<BaseResult<String>> com_source_decorate_getGroupQrcode(@QueryMap HashMap<String, String> params);

    /**
     * com_source_decorate_groupRecommended   拼团推荐商品
     */
    @POST("appnew.php?c=groupon&act=groupRecommended")
    Observable<BaseResult<List<DetailsRecommendGoods>>> com_source_decorate_groupRecommended(@QueryMap HashMap<String, String> params);

    /**
     * 平台资质
     */
    @POST("appnew.php?c=information&act=qualification")
    Observable<BaseResult<QualificationPTBean>> api_information_qualification(@QueryMap HashMap<String, String> map);

    /**
     * com_user_sysdet  系统消息详情
     */
    @POST("appnew.php?c=site&act=user_sysdet&device=android")
    Observable<BaseResult<Com_UserSysdetBean>> api_user_sysdet(@QueryMap HashMap<String, String> map);

    /**
     * com_user_msglist  系统消息
     */
    @POST("appnew.php?c=site&act=user_msglist&device=android")
    Observable<BaseResult<Com_UserMsglistBean>> api_user_msglist(@QueryMap HashMap<String, String> map);

    /**
     * com_user_sysread  系统消息已读
     */
    @POST("appnew.php?c=site&act=user_sysread")
    Observable<BaseResult<String>> com_user_sysread(@QueryMap HashMap<String, String> params);

    /**
     * user_index 进入app个人中心时调用
     */
    @POST("appnew.php?c=user&act=user_index")
    Observable<BaseResult<UserindexBean>> appuser_index(@QueryMap HashMap<String, String> params);

    /**
     * com_user_pay   支付相关
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> com_user_pay(@QueryMap HashMap<String, String> params);

    /**
     * com_user_updateuserinfo  修改用户头像、昵称、性别
     */
    @POST("appnew.php?c=user&act=user_updateuserinfo")
    Observable<BaseResult<String>> appuser_updateuserinfo(@QueryMap HashMap<String, String> params);

    /**
     * user_sendphonem 修改手机号更换第一步，发送旧手机短信
     */
    @POST("appnew.php?c=user&act=user_sendphonem")
    Observable<BaseResult<String>> appuser_sendphonem(@QueryMap HashMap<String, String> params);

    /**
     * user_sendcertphonem 发送验证短信
     */
    @POST("appnew.php?c=user&act=user_sendcertphonem")
    Observable<BaseResult<UsersendcertphonemBean>> appuser_sendcertphonem(@QueryMap HashMap<String, String> params);

    /**
     * user_accountinfo 账户信息
     */
    @POST("appnew.php?c=user&act=user_accountinfo")
    Observable<BaseResult<UserAccountinfoBean>> appuser_accountinfo(@QueryMap HashMap<String, String> params);

    /**
     * 上传语音
     */
    @FormUrlEncoded
    @POST("appnew.php?c=im&act=uploadvoice")
    Observable<BaseResult<VoiceBean>> api_im_uploadvoice(@FieldMap HashMap<String, String> stringHashMap);


    /**
     * 加盟：
     * 判断是否加入代言人
     */
    @POST("appnew.php?c=distrib&act=user_distributor&device=android")
    Observable<BaseResult<ComUserDistributorBean>> api_distrib_userdistributor(@QueryMap HashMap<String, String> map);


    /**
     * 加盟：
     * 代言人提交申请
     */
    @POST("appnew.php?c=distrib&act=user_submitApplic&device=android")
    Observable<BaseResult<String>> api_distrib_submitapplic(@QueryMap HashMap<String, String> params);

    /**
     * 加盟：
     * 代言人审核结果
     */
    @POST("appnew.php?c=distrib&act=user_dsrbxamine&device=android")
    Observable<BaseResult<ComUserDsrbxamineBean>> api_distrib_dsrbxamine(@QueryMap HashMap<String, String> params);

    /**
     * com_user_myoffline  我的下线
     */
    @POST("appnew.php?c=distrib&act=user_myOffline&device=android")
    Observable<BaseResult<Com_User_MyOfflineBean>> api_User_MyOffline(@QueryMap HashMap<String, String> map);


    /**
     * com_user_sendcode_pay_password 发送支付密码验证码
     */
    @POST("appnew.php?c=user&act=sendcode_pay_password")
    Observable<BaseResult<String>> user_sendcode_pay_password(@QueryMap HashMap<String, String> params);

    /**
     * com_user_updateuserinfo
     */
    @POST("appnew.php?c=user&act=user_updateuserinfo")
    Observable<BaseResult<String>> com_user_updateuserinfo(@QueryMap HashMap<String, String> params);
    /**
     * VIP：
     */



    /**
     * com_vip_index  vip会员首页接口
     */
    @POST("appnew.php?c=vip&act=index")
    Observable<BaseResult<VipIndexBean>> api_app_vipindex(@QueryMap HashMap<String, String> map);


    /**
     * com_User_vipcardinfo   会员卡详情接口
     */
    @POST("appnew.php?c=vip&act=vipcardinfo")
    Observable<BaseResult<VipcardinfoBean>> api_app_vipcardinfo(@QueryMap HashMap<String, String> map);


    /**
     * com_website_buycard 购买通用会员卡
     */
    @POST("appnew.php?c=vip&act=buycard")
    Observable<BaseResult<BuycardBean>> api_app_buycard(@QueryMap HashMap<String, String> map);

    /**
     * com_website_buyplus 购买区域会员
     */
    @POST("appnew.php?c=vip&act=buyplus")
    Observable<BaseResult<BuyplusBean>> api_app_buyplus(@QueryMap HashMap<String, String> map);

    /**
     * com_website_submitbuyplus 提交购买区域会员
     */
    @POST("appnew.php?c=vip&act=submitbuyplus")
    Observable<BaseResult<SubmitbuycardBean>> api_app_submitbuyplus(@QueryMap HashMap<String, String> map);

    /**
     * com_website_submitbuycard 提交购买通用会员
     */
    @POST("appnew.php?c=vip&act=submitbuycard")
    Observable<BaseResult<SubmitbuycardBean>> api_app_submitbuycard(@QueryMap HashMap<String, String> map);

    /**
     * com_website_cylelin  会员订单明细
     */
    @POST("appnew.php?c=vip&act=cylelin")
    Observable<BaseResult<VipPurchaseLogBean>> api_website_cylelin(@QueryMap HashMap<String, String> map);


    /**
     * 打开应用时的准备数据
     */
    @POST("appnew.php?c=user&act=appopenprepare")
    Observable<BaseResult<App_AppopenprepareBean>> api_App_Openappprepare(@QueryMap HashMap<String, String> map);

    /**
     * 导航首页
     */
    @POST("appnew.php?c=decorate&act=moduleindex&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_decorate_moduleindex(@QueryMap HashMap<String, String> params);

    /**
     * 导航首页获取首页详情数据
     */
    @POST("appnew.php?c=decorate&act=listbyfragid&datatype=json")
    Observable<BaseResult<IndexDataListBean>> api_decorate_listbyfragid(@QueryMap HashMap<String, String> params);

    /**
     * 获取更多链接
     */
    @POST("appnew.php?c=decorate&act=morelink&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_app_morelink(@QueryMap HashMap<String, String> map);

    /**
     * 查询分类器
     */
    @POST("appnew.php?c=decorate&act=shopincat&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_app_shopincat(@QueryMap HashMap<String, String> map);

    /**
     * 查询商城分类器
     */
    @POST("appnew.php?c=decorate&act=goodscat&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_app_goodscat(@QueryMap HashMap<String, String> map);

    /**
     * 专题页面
     */
    @POST("appnew.php?c=decorate&act=special&datatype=json")
    @FormUrlEncoded
    Observable<BaseResult<MainpageOneBean>> api_app_special(@Field("ctid") String ctid,
                                                            @Field("lat") String lat,
                                                            @Field("lng") String lng,
                                                            @Field("id") String id,
                                                            @Field("loginuid") String loginuid,
                                                            @Field("device") String device,
                                                            @Field("lang") String lang);

    /**
     * 店铺分类
     */
    @POST("appnew.php?c=decorate&act=shopcat&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_app_shopcat(@QueryMap HashMap<String, String> map);

    /**
     * 秒杀
     */
    @POST("appnew.php?c=decorate&act=miaosha&datatype=json")
    Observable<BaseResult<SeckillGoodsBean>> api_app_misha(@QueryMap HashMap<String, String> map);


    /**
     * 抵用券列表
     */
    @POST("appnew.php?c=decorate&act=juan&datatype=json")
    Observable<BaseResult<IndexDataListBean>> api_app_juan(@QueryMap HashMap<String, String> map);

    /**
     * 附近店铺
     */
    @POST("appnew.php?c=decorate&act=nearbyshop")
    Observable<BaseResult<Frag_info>> api_decorate_nearbyshop(@QueryMap HashMap<String, String> params);


    /**
     * 订单列表
     */
    @POST("appnew.php?c=orderbase&act=orderlist")
    Observable<BaseResult<OrdersListBean>> api_order_orderlist(@QueryMap HashMap<String, String> map);

    /**
     * 第三种获取抵用券
     */
    @POST("appnew.php?c=juan&act=user_linkjuanma")
    Observable<BaseResult<UserlinkjuanmaBean>> api_juan_linkjuanma(@QueryMap HashMap<String, String> map);

    /**
     * 获取抵用券明细
     */
    @POST("appnew.php?c=juan&act=user_juandetail")
    Observable<BaseResult<UserJuandetailBean>> getJuanDetails(@QueryMap HashMap<String, String> map);


    /**
     * 商品详情（规格选择）
     */
    @POST("appnew.php?c=market&act=user_loadoneajaxdata")
    Observable<BaseResult<MallGoodsAttrEventBean>> com_user_loadoneajaxdata(@QueryMap HashMap<String, String> params);

    /**
     * 商城：购物车添加商品
     */
    @POST("appnew.php?c=market&act=user_addcart")
    Observable<BaseResult<ResultBean>> api_app_addcart(@QueryMap HashMap<String, String> params);

    /**
     * 上传图片
     */
    @UploadMark
    @POST("appnew.php?c=im&act=uploadimg")
    Observable<BaseResult<UploadimgBean>> api_im_uploadimg(@Body MultipartBody multipartBody);

    /**
     * com_user_uploadorder 上传订单图片
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadorder")
    Observable<BaseResult<UpLoadBean>> api_user_uploadorder(@Body MultipartBody multipartBody, @QueryMap HashMap<String, String> params);

    /**
     * com_user_uploadreback 上传退款申请图片
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadreback")
    Observable<BaseResult<UpLoadBean>> api_user_uploadreback(@Body MultipartBody multipartBody);

    /**
     * userimgclassify_shopid（店铺ID）对应的系统分类
     */
    @POST("appnew.php?c=shop&act=user_imgclassify")
    Observable<BaseResult<UserImgclassifyBean>> api_shop_imgclassify(@QueryMap HashMap<String, String> map);

    /**
     * userimglist_shopid  店铺ID
     * userimglist_classifyid 文件夹ID ，0全部
     */
    @POST("appnew.php?c=shop&act=user_imglist")
    Observable<BaseResult<UserImglistBean>> api_shop_imglist(@QueryMap HashMap<String, String> map);

    /**
     * com_shop_jalriRix 获取商家附属店
     */
    @POST("appnew.php?c=shop&act=user_jalriRix")
    Observable<BaseResult<UserBranchDetailBean>> api_user_jalriRix(@QueryMap HashMap<String, String> params);

    /**
     * com_shop_shopattestationnew  商家资质
     */
    @POST("appnew.php?c=shop&act=user_shopattestationnew")
    Observable<BaseResult<QualificationBean>> api_shop_attestation(@QueryMap HashMap<String, String> params);

    /**
     * com_user_submitjoinin （商家入驻提交）
     */
    @POST("appnew.php?c=user&act=user_SubmitJoinin")
    Observable<BaseResult<String>> com_user_submitjoinin(@QueryMap HashMap<String, String> params);

    /**
     * com_user_oauthunbind 解除第三方账号绑定
     */
    @POST("appnew.php?c=user&act=oauthunbind")
    Observable<BaseResult<String>> com_user_oauthunbind(@QueryMap HashMap<String, String> params);

    /**
     * com_information_addquestion 新增问题（意见）
     */
    @POST("appnew.php?c=information&act=addquestion")
    Observable<BaseResult<String>> com_information_addquestion(@QueryMap HashMap<String, String> params);


    /***
     * com_user_userlogo 修改头像
     */
    @UploadMark
    @POST("appnew.php?c=user&act=user_userlogo")
    Observable<BaseResult<UpLoadBean>> com_user_userlogo(@Body MultipartBody multipartBody);

    /***
     * com_user_helpdet 帮助详情
     */
    @POST("appnew.php?c=user&act=user_helpdet")
    Observable<BaseResult<UserhelpdetBean>> api_user_helpdet(@QueryMap HashMap<String, String> params);

    /**
     * com_user_fdlist
     */
    @POST("appnew.php?c=site&act=user_fdlist")
    Observable<BaseResult<BranchListBean>> api_user_fdlist(@QueryMap HashMap<String, String> params);

    /**
     * com_user_aboutus 关于我们
     */
    @POST("appnew.php?c=site&act=user_aboutus")
    Observable<BaseResult<Com_User_AboutusBean>> api_user_aboutus(@QueryMap HashMap<String, String> params);

    /**
     * com_site_gotopay  去支付
     */
    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> com_site_gotopay(@QueryMap HashMap<String, String> params);

    /**
     * com_user_set_pay_password 设置支付密码
     */
    @POST("appnew.php?c=user&act=set_pay_password")
    Observable<BaseResult<String>> com_user_set_pay_password(@QueryMap HashMap<String, String> params);


    /**
     * 我的收藏 店铺收藏
     * <p>
     * com_collect_delcollectgoods 删除商品收藏
     * <p>
     * com_collect_delshopcollect 删除店铺收藏
     * <p>
     * com_collect_goodscollect 商品收藏列表
     * <p>
     * com_collect_collectshop 店铺收藏列表
     */

    /*------------------------我的收藏-----商品收藏-----------------------*/
    @POST("appnew.php?c=collect&act=user_delcollectgoods")
    Observable<BaseResult<String>> api_collect_delcollectgoods(@QueryMap HashMap<String, String> params);

    /**
     * The delete method just above returns only a String and no list. After a deletion, the
     * updated collected-goods list comes only from calling this method again.
     */
    @POST("appnew.php?c=collect&act=user_goodscollect")
    Observable<BaseResult<UsergoodscollectBean>> api_collect_goodscollect(@QueryMap HashMap<String, String> params);

    /*------------------------我的收藏-----店铺收藏-----------------------*/
    @POST("appnew.php?c=collect&act=user_collectshop")
    Observable<BaseResult<UsercollectshopBean>> api_collect_collectshop(@QueryMap HashMap<String, String> params);

    /**
     * Like the goods delete, this returns only a String. The refreshed shop list has to come from
     * api_collect_collectshop.
     */
    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> api_collect_delshopcollect(@QueryMap HashMap<String, String> params);


    /**
     * com_juan_getcoupons
     */
    @POST("appnew.php?c=juan&act=user_getcoupons")
    Observable<BaseResult<UserOrderjuanlistBean>> api_juan_getcoupons(@QueryMap HashMap<String, String> params);

    /**
     * com_juan_counponExplain
     */
    @POST("appnew.php?c=juan&act=user_counponExplain")
    Observable<BaseResult<User_counponExplainBean>> api_juan_counponExplain(@QueryMap HashMap<String, String> params);

    /*---------------------------跑腿-------------所有跑腿订单-------------*/
    @POST("appnew.php?c=beltanex&act=ptorderlist")
    Observable<BaseResult<BeltanexOrderListBean>> com_beltanex_ptorderlist(@QueryMap HashMap<String, String> map);

    /**
     * com_decorate_searchkey
     */
    @POST("appnew.php?c=decorate&act=searchkey&datatype=json")
    Observable<BaseResult<Keyword>> api_decorate_searchkey(@QueryMap HashMap<String, String> params);

    /**
     * appnew.php?c=juan&act=juansuredetail   确认领取
     */
    @POST("appnew.php?c=juan&act=user_juansuredetail")
    Observable<BaseResult<UserJuandetailBean>> com_juan_juansuredetail(@QueryMap HashMap<String, String> params);

    /**
     * com_juan_juanlist
     */
    @POST("appnew.php?c=juan&act=user_juanlist")
    Observable<BaseResult<UserjuanlistBean>> com_juan_juanlist(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_unorder")
    Observable<BaseResult<String>> api_groupbuy_unorder(@QueryMap HashMap<String, String> params);

    /**
     * Every commentorder action here, across market, beltanex, waimai, hotel, waimaiyu and groupbuy,
     * parses into UserCommentorderBean. Changing that class changes all of them.
     */
    @POST("appnew.php?c=market&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_market_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * The result parses into UserSubgrouporderBean, a type separate from the UserSuborderpageBean
     * that api_groupbuy_suborderpage uses on the same controller. Changing one bean does not touch
     * the other.
     */
    @POST("appnew.php?c=groupbuy&act=user_subgrouporder")
    Observable<BaseResult<UserSubgrouporderBean>> api_groupbuy_subgrouporder(@QueryMap HashMap<String, String> params);

    /**
     * The data arrives as a raw Gson JsonObject rather than a bean, so the caller reads keys by
     * name and no field mapping checks them. If the server sends an array or a string as data,
     * parsing into JsonObject fails and the Observable emits an error instead of a value.
     */
    @POST("appnew.php?c=service&act=checkorderservice")
    Observable<BaseResult<JsonObject>> api_service_checkorderservice(@QueryMap HashMap<String, String> params);

    /**
     * Each business controller has its own user_ping action: hotel, waimai, beltanex, service,
     * groupbuy, market and waimaiyu. All of them return only a String payload.
     */
    @POST("appnew.php?c=hotel&act=user_ping")
    Observable<BaseResult<String>> api_hotel_ping(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_orderdet")
    Observable<BaseResult<UserOrderdetBean>> api_groupbuy_orderdet(@QueryMap HashMap<String, String> params);

    /**
     * Calls waimai user_surepick and gets back only a String. Any changed order state has to be
     * fetched through another call, such as api_waimai_orderlog.
     */
    @POST("appnew.php?c=waimai&act=user_surepick")
    Observable<BaseResult<String>> api_waimai_surepick(@QueryMap HashMap<String, String> params);

    /**
     * Service refund details parse into CateUserRefunddetailsBean, which the waimaiyu and hotel
     * refund-detail methods also use. Groupbuy refund details use UserRefunddetailsBean instead.
     */
    @POST("appnew.php?c=service&act=user_refunddetails")
    Observable<BaseResult<CateUserRefunddetailsBean>> api_service_refunddetails(@QueryMap HashMap<String, String> params);

    /**
     * Groupbuy keeps its own UserRefunddetailsBean, separate from the Cate variant shared by
     * service, waimaiyu and hotel. An edit to either bean reaches only its own group of methods.
     */
    @POST("appnew.php?c=groupbuy&act=user_refunddetails")
    Observable<BaseResult<UserRefunddetailsBean>> api_groupbuy_refunddetails(@QueryMap HashMap<String, String> params);

    /**
     * Groupbuy user_showgood parses into UserShowGoodBean; no other method here uses that type.
     */
    @POST("appnew.php?c=groupbuy&act=user_showgood")
    Observable<BaseResult<UserShowGoodBean>> api_groupbuy_showgood(@QueryMap HashMap<String, String> params);

    /**
     * This action parses into GiftCodeBean, while the sibling api_juan_payactivity on the same
     * juan controller returns a raw JsonObject.
     */
    @POST("appnew.php?c=juan&act=payactivitypage")
    Observable<BaseResult<GiftCodeBean>> api_juan_payactivitypage(@QueryMap HashMap<String, String> params);

    /**
     * Market user_unreback has a waimai counterpart in api_waimai_unreback, and both return only a
     * String.
     */
    @POST("appnew.php?c=market&act=user_unreback")
    Observable<BaseResult<String>> api_market_unreback(@QueryMap HashMap<String, String> params);

    /**
     * Waimai cart additions parse into ResultBean, the same type the market and waimaiyu addcart
     * methods declare. All three therefore share one result shape.
     */
    @POST("appnew.php?c=waimai&act=user_addcart")
    Observable<BaseResult<ResultBean>> api_waimai_addcart(@QueryMap HashMap<String, String> params);

    /**
     * The controller is fixed in the path. Reaching another business line means calling a
     * different method, not changing a map entry.
     */
    @POST("appnew.php?c=waimai&act=user_ping")
    Observable<BaseResult<String>> api_waimai_ping(@QueryMap HashMap<String, String> params);

    /**
     * Waimai, service and beltanex order logs share OrderLogBean.
     */
    @POST("appnew.php?c=waimai&act=user_orderlog")
    Observable<BaseResult<OrderLogBean>> api_waimai_orderlog(@QueryMap HashMap<String, String> params);

    /**
     * Hotel user_reback and waimaiyu user_reback parse into UserRebackBean. Market user_reback
     * returns a JsonObject and groupbuy user_reback a JsonElement, so the four reback actions do
     * not share one parse type.
     */
    @POST("appnew.php?c=hotel&act=user_reback")
    Observable<BaseResult<UserRebackBean>> api_hotel_reback(@QueryMap HashMap<String, String> params);

    /**
     * With a String payload, a Gson converter turns a JSON string, number or boolean in data into
     * text. An object or array there makes parsing fail and the Observable errors.
     */
    @POST("appnew.php?c=beltanex&act=user_ping")
    Observable<BaseResult<String>> api_beltanex_ping(@QueryMap HashMap<String, String> params);

    /**
     * This submit goes through the orderbase controller rather than a business controller. Its
     * counterpart api_orderbase_shopcomplain, on the same controller, returns
     * UserShopcomplainBean.
     */
    @POST("appnew.php?c=orderbase&act=user_subcomplain")
    Observable<BaseResult<String>> api_orderbase_subcomplain(@QueryMap HashMap<String, String> params);

    /**
     * Market refund notes parse into RefundLogBean, separate from the OrderLogBean used for the
     * waimai, service and beltanex order logs.
     */
    @POST("appnew.php?c=market&act=user_rebacknote")
    Observable<BaseResult<RefundLogBean>> api_market_rebacknote(@QueryMap HashMap<String, String> params);

    /**
     * The shop controller's comment list parses into ShopCommentBean, not the UserCommentListBean
     * that the per-business user_comment_list actions declare.
     */
    @POST("appnew.php?c=shop&act=user_shopcommentlist")
    Observable<BaseResult<ShopCommentBean>> api_shop_shopcommentlist(@QueryMap HashMap<String, String> params);

    /**
     * api_beltanex_again_buy targets this exact path with the same String type, so the two methods
     * reach the same action.
     */
    @POST("appnew.php?c=beltanex&act=again_buy_pt")
    Observable<BaseResult<String>> api_beltanex_again_buy_pt(@QueryMap HashMap<String, String> params);

    /**
     * Waimaiyu refund details share CateUserRefunddetailsBean with the service and hotel methods.
     */
    @POST("appnew.php?c=waimaiyu&act=user_refunddetails")
    Observable<BaseResult<CateUserRefunddetailsBean>> api_waimaiyu_refunddetails(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=beltanex&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_beltanex_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * The waimai user_unreback mirrors the market one. The interface fixes no map keys, so the
     * request content is whatever the caller puts in the map.
     */
    @POST("appnew.php?c=waimai&act=user_unreback")
    Observable<BaseResult<String>> api_waimai_unreback(@QueryMap HashMap<String, String> params);

    /**
     * Every user_delorder action here, for groupbuy, service, beltanex, waimaiyu, hotel, waimai and
     * market, returns only a String payload.
     */
    @POST("appnew.php?c=groupbuy&act=user_delorder")
    Observable<BaseResult<String>> api_groupbuy_delorder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=service&act=user_ping")
    Observable<BaseResult<String>> api_service_ping(@QueryMap HashMap<String, String> params);

    /**
     * This method has the same path and UserAccountinfoBean type as appuser_accountinfo above.
     * Both send the same request and handle the result identically.
     */
    @POST("appnew.php?c=user&act=user_accountinfo")
    Observable<BaseResult<UserAccountinfoBean>> api_user_accountinfo(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=service&act=user_delorder")
    Observable<BaseResult<String>> api_service_delorder(@QueryMap HashMap<String, String> params);

    /**
     * Groupbuy user_suborderpage parses into UserSuborderpageBean, independent of the
     * UserSubgrouporderBean returned by user_subgrouporder.
     */
    @POST("appnew.php?c=groupbuy&act=user_suborderpage")
    Observable<BaseResult<UserSuborderpageBean>> api_groupbuy_suborderpage(@QueryMap HashMap<String, String> params);

    /**
     * Like checkorderservice, the payload is a raw JsonObject. No bean validates its keys, and a
     * data value that is not an object makes the Observable emit an error.
     */
    @POST("appnew.php?c=juan&act=payactivity")
    Observable<BaseResult<JsonObject>> api_juan_payactivity(@QueryMap HashMap<String, String> params);

    /**
     * Market, groupbuy, waimai, service and waimaiyu comment lists, plus gift score_goods_comment,
     * all parse into UserCommentListBean.
     */
    @POST("appnew.php?c=market&act=user_comment_list")
    Observable<BaseResult<UserCommentListBean>> api_market_comment_list(@QueryMap HashMap<String, String> params);

    /**
     * The related actions sendcode_zhuxiao, checkzhuxiao and user_zhuxiaoset, near the top of the
     * interface, each have their own bean. checkcode_zhuxiao returns only a String.
     */
    @POST("appnew.php?c=user&act=checkcode_zhuxiao")
    Observable<BaseResult<String>> api_user_checkcode_zhuxiao(@QueryMap HashMap<String, String> params);

    /**
     * Market has the same user_overorder action in api_market_overorder, and both return only a
     * String.
     */
    @POST("appnew.php?c=waimai&act=user_overorder")
    Observable<BaseResult<String>> api_waimai_overorder(@QueryMap HashMap<String, String> params);

    /**
     * This method shares its path and return type with api_waimai_user_commentorder. Callers get
     * the same request and parsing from either one.
     */
    @POST("appnew.php?c=waimai&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_waimai_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * Waimaiyu refund applications parse into CateUserRefundapplyBean, which hotel shares.
     * Groupbuy uses UserRefundapplyBean.
     */
    @POST("appnew.php?c=waimaiyu&act=user_refundapply")
    Observable<BaseResult<CateUserRefundapplyBean>> api_waimaiyu_refundapply(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=hotel&act=user_refundapply")
    Observable<BaseResult<CateUserRefundapplyBean>> api_hotel_refundapply(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_comment_list")
    Observable<BaseResult<UserCommentListBean>> api_groupbuy_comment_list(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_waimai_user_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * api_groupbuy_delcollectgoods is the matching removal. Both return only a String, unlike the
     * collect controller's list methods, which return beans.
     */
    @POST("appnew.php?c=groupbuy&act=user_collectgoods")
    Observable<BaseResult<String>> api_groupbuy_collectgoods(@QueryMap HashMap<String, String> params);

    /**
     * Waimai user_drawbackshow parses into RebackDetailBean, the same type market's
     * user_drawbackshow declares.
     */
    @POST("appnew.php?c=waimai&act=user_drawbackshow")
    Observable<BaseResult<RebackDetailBean>> api_waimai_drawbackshow(@QueryMap HashMap<String, String> params);

    /**
     * Hotel, waimaiyu and groupon user_shopjaunlist all parse into UserShopjaunlistBean. A change
     * to that bean reaches all three.
     */
    @POST("appnew.php?c=hotel&act=user_shopjaunlist")
    Observable<BaseResult<UserShopjaunlistBean>> api_hotel_shopjaunlist(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_ping")
    Observable<BaseResult<String>> api_groupbuy_ping(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_shopjaunlist")
    Observable<BaseResult<UserShopjaunlistBean>> api_waimaiyu_shopjaunlist(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupon&act=user_shopjaunlist")
    Observable<BaseResult<UserShopjaunlistBean>> api_groupon_shopjaunlist(@QueryMap HashMap<String, String> params);

    /**
     * The method takes no parameters, so the request carries only c and act in the URL and an
     * empty POST body. The result is a single FastLabel, whereas api_user_comment_common_word
     * expects a List of FastLabel.
     */
    @POST("appnew.php?c=groupbuy&act=getCommentTip")
    Observable<BaseResult<FastLabel>> api_groupbuy_getCommentTip();

    @FormUrlEncoded
    @POST("appnew.php?c=waimaiyu&act=user_shopcart")
    Observable<BaseResult<WaiMaiCartBean>> api_waimaiyu_shopcart(@Field("goodsvalue") String goodsvalue, @Field("shopid") String shopid);

    /**
     * Each value is bound to a fixed form field name, unlike api_waimai_shophome, which takes a
     * query map. Sending an extra parameter here means changing this signature.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_shophome")
    Observable<BaseResult<ShopDetailBean>> api_market_shophome(@Field("shopid") String shopid, @Field("loginuid") String loginuid,
                                                               @Field("lat") String lat, @Field("lng") String lng,
                                                               @Field("device") String device);

    /**
     * 外卖购物车（带用户和位置信息）
     */
    @FormUrlEncoded
    @POST("appnew.php?c=waimai&act=user_shopcart")
    Observable<BaseResult<WaiMaiCartBean>> api_waimai_user_shopcart(@Field("goodsvalue") String goodsvalue, @Field("shopid") String shopid,
                                                                    @Field("user_uid") String userUid, @Field("adcode") String adcode,
                                                                    @Field("lat") String lat, @Field("lng") String lng);

    /**
     * The map's entries go into the URL query, so their values appear in the request line rather
     * than the body.
     */
    @POST("appnew.php?c=waimai&act=user_comment_list")
    Observable<BaseResult<UserCommentListBean>> api_waimai_comment_list(@QueryMap HashMap<String, String> params);

    /**
     * The result parses into one Com_User_CooperativeAgentInfo object rather than a list.
     */
    @POST("appnew.php?c=user&act=user_CooperativeAgentInfo")
    Observable<BaseResult<Com_User_CooperativeAgentInfo>> api_user_CooperativeAgentInfo(@QueryMap HashMap<String, String> params);

    /**
     * There are no arguments. The whole data value must be a JSON array to fit List<FastLabel>; an
     * object there fails parsing, and an empty array yields an empty list.
     */
    @POST("appnew.php?c=user&act=comment_common_word")
    Observable<BaseResult<List<FastLabel>>> api_user_comment_common_word();

    /**
     * This shares the waimai user_shopcart path with api_waimai_user_shopcart but sends only
     * goodsvalue and shopid. That other method also sends user_uid, adcode, lat and lng, so the
     * server receives a different field set depending on which one is called.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=waimai&act=user_shopcart")
    Observable<BaseResult<WaiMaiCartBean>> api_waimai_shopcart(@Field("goodsvalue") String goodsvalue, @Field("shopid") String shopid);

    @POST("appnew.php?c=hotel&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_hotel_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * Service, market and waimai user_shopdet each send shopid and device as form fields and parse
     * into ShopDetailBean. Both shophome methods use that type too.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=service&act=user_shopdet")
    Observable<BaseResult<ShopDetailBean>> api_service_shopdet(@Field("shopid") String shopid, @Field("device") String device);

    @POST("appnew.php?c=beltanex&act=user_delorder")
    Observable<BaseResult<String>> api_beltanex_delorder(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_shopdet")
    Observable<BaseResult<ShopDetailBean>> api_market_shopdet(@Field("shopid") String shopid, @Field("device") String device);

    @POST("appnew.php?c=service&act=user_orderlog")
    Observable<BaseResult<OrderLogBean>> api_service_orderlog(@QueryMap HashMap<String, String> params);

    /**
     * Waimaiyu and waimai user_loadoneajaxdata parse into ComGoodsDetailBean. Market's action of
     * the same name parses into MallGoodsAttrEventBean, so the three do not share a type.
     */
    @POST("appnew.php?c=waimaiyu&act=user_loadoneajaxdata")
    Observable<BaseResult<ComGoodsDetailBean>> api_waimaiyu_loadoneajaxdata(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("appnew.php?c=waimai&act=user_shopdet")
    Observable<BaseResult<ShopDetailBean>> api_waimai_shopdet(@Field("shopid") String shopid, @Field("device") String device);

    /**
     * Data must be a JSON array to fit List<GetCodeBean>; an empty array gives an empty list, and
     * an object fails parsing.
     */
    @POST("appnew.php?c=juan&act=user_havejuan")
    Observable<BaseResult<List<GetCodeBean>>> api_juan_havejuan(@QueryMap HashMap<String, String> params);

    /**
     * Groupbuy user_rebacklist parses into UserRebacklistBean, separate from the single-reback
     * types used elsewhere.
     */
    @POST("appnew.php?c=groupbuy&act=user_rebacklist")
    Observable<BaseResult<UserRebacklistBean>> api_groupbuy_rebacklist(@QueryMap HashMap<String, String> params);

    /**
     * Market user_checkreback parses into CheckRefundBean. Market user_applyreback and
     * user_reback, further down, return ApplyRebackBean and a raw JsonObject respectively.
     */
    @POST("appnew.php?c=market&act=user_checkreback")
    Observable<BaseResult<CheckRefundBean>> api_market_checkreback(@QueryMap HashMap<String, String> params);

    /**
     * Waimai and waimaiyu user_shopgoods both parse into ShopGoodList.
     */
    @POST("appnew.php?c=waimai&act=user_shopgoods")
    Observable<BaseResult<ShopGoodList>> api_waimai_shopgoods(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_shopgoods")
    Observable<BaseResult<ShopGoodList>> api_waimaiyu_shopgoods(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=market&act=user_overorder")
    Observable<BaseResult<String>> api_market_overorder(@QueryMap HashMap<String, String> params);

    /**
     * Same path as api_beltanex_delorder; both return a String payload. Callers of either reach the
     * same server action.
     */
    @POST("appnew.php?c=beltanex&act=user_delorder")
    Observable<BaseResult<String>> api_beltanex_user_delorder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_delcollectgoods")
    Observable<BaseResult<String>> api_groupbuy_delcollectgoods(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_loadoneajaxdata")
    Observable<BaseResult<ComGoodsDetailBean>> api_waimai_loadoneajaxdata(@QueryMap HashMap<String, String> params);

    /**
     * api_user_modifypassword posts to this same user_modifypwd action with the same String type,
     * so both methods send an identical request.
     */
    @POST("appnew.php?c=user&act=user_modifypwd")
    Observable<BaseResult<String>> api_user_modifypwd(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=hotel&act=user_refunddetails")
    Observable<BaseResult<CateUserRefunddetailsBean>> api_hotel_refunddetails(@QueryMap HashMap<String, String> params);

    /**
     * Same path as api_beltanex_again_buy_pt, and both return a String payload.
     */
    @POST("appnew.php?c=beltanex&act=again_buy_pt")
    Observable<BaseResult<String>> api_beltanex_again_buy(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=user&act=user_modifypwd")
    Observable<BaseResult<String>> api_user_modifypassword(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_delorder")
    Observable<BaseResult<String>> api_waimaiyu_delorder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=market&act=user_ping")
    Observable<BaseResult<String>> api_market_ping(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=service&act=user_comment_list")
    Observable<BaseResult<UserCommentListBean>> api_service_comment_list(@QueryMap HashMap<String, String> params);

    /**
     * The result parses into CommentSuccessBean, unlike the per-business user_commentorder
     * actions, which use UserCommentorderBean.
     */
    @POST("appnew.php?c=user&act=user_score_order_comment")
    Observable<BaseResult<CommentSuccessBean>> api_user_score_order_comment(@QueryMap HashMap<String, String> params);

    /**
     * The payload is a raw JsonObject, so a data value that is not an object fails parsing.
     * Groupbuy user_reback avoids that by declaring JsonElement.
     */
    @POST("appnew.php?c=market&act=user_reback")
    Observable<BaseResult<JsonObject>> api_market_reback(@QueryMap HashMap<String, String> params);

    /**
     * The googleext languagelist action parses into InternationalBean.
     */
    @POST("appnew.php?c=googleext&act=languagelist")
    Observable<BaseResult<InternationalBean>> api_googleext_languagelist(@QueryMap HashMap<String, String> params);

    /**
     * Groupbuy refund applications parse into UserRefundapplyBean rather than the
     * CateUserRefundapplyBean of waimaiyu and hotel.
     */
    @POST("appnew.php?c=groupbuy&act=user_refundapply")
    Observable<BaseResult<UserRefundapplyBean>> api_groupbuy_refundapply(@QueryMap HashMap<String, String> params);

    /**
     * Waimaiyu cart additions send their values through the query map, while api_waimaiyu_shopcart
     * sends form fields in the body.
     */
    @POST("appnew.php?c=waimaiyu&act=user_addcart")
    Observable<BaseResult<ResultBean>> api_waimaiyu_addcart(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_reback")
    Observable<BaseResult<UserRebackBean>> api_waimaiyu_reback(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=hotel&act=user_delorder")
    Observable<BaseResult<String>> api_hotel_delorder(@QueryMap HashMap<String, String> params);

    /**
     * This sits under the gift controller yet reuses UserCommentListBean. Edits to that bean reach
     * gift score-goods comments as well as the business comment lists.
     */
    @POST("appnew.php?c=gift&act=score_goods_comment")
    Observable<BaseResult<UserCommentListBean>> api_gift_score_goods_comment(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_delorder")
    Observable<BaseResult<String>> api_waimai_delorder(@QueryMap HashMap<String, String> params);

    /**
     * Market user_drawbackshow shares RebackDetailBean with the waimai method of the same action.
     */
    @POST("appnew.php?c=market&act=user_drawbackshow")
    Observable<BaseResult<RebackDetailBean>> api_market_drawbackshow(@QueryMap HashMap<String, String> params);

    /**
     * This decorate path carries no datatype=json, like nearbyshop, while most decorate paths here
     * include it. The result parses into ClassChildListBean.
     */
    @POST("appnew.php?c=decorate&act=goodscatfilterchild")
    Observable<BaseResult<ClassChildListBean>> api_decorate_goodscatfilterchild(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=market&act=user_delorder")
    Observable<BaseResult<String>> api_market_delorder(@QueryMap HashMap<String, String> params);

    /**
     * Market user_returnGoods returns only a String.
     */
    @POST("appnew.php?c=market&act=user_returnGoods")
    Observable<BaseResult<String>> api_market_returnGoods(@QueryMap HashMap<String, String> params);

    /**
     * Market user_applyreback parses into ApplyRebackBean, separate from the JsonObject that
     * market user_reback returns.
     */
    @POST("appnew.php?c=market&act=user_applyreback")
    Observable<BaseResult<ApplyRebackBean>> api_market_applyreback(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=beltanex&act=user_orderlog")
    Observable<BaseResult<OrderLogBean>> api_beltanex_orderlog(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_waimaiyu_commentorder(@QueryMap HashMap<String, String> params);

    /**
     * Decorate search shares MainpageOneBean with moduleindex, morelink, shopincat, goodscat,
     * special and shopcat. All of these responses parse into the same structure.
     */
    @POST("appnew.php?c=decorate&act=search&datatype=json")
    Observable<BaseResult<MainpageOneBean>> api_decorate_search(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_comment_list")
    Observable<BaseResult<UserCommentListBean>> api_waimaiyu_comment_list(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupbuy&act=user_commentorder")
    Observable<BaseResult<UserCommentorderBean>> api_groupbuy_commentorder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimaiyu&act=user_ping")
    Observable<BaseResult<String>> api_waimaiyu_ping(@QueryMap HashMap<String, String> params);

    /**
     * The orderbase shopcomplain action parses into UserShopcomplainBean.
     * api_orderbase_subcomplain, on the same controller, returns only a String.
     */
    @POST("appnew.php?c=orderbase&act=user_shopcomplain")
    Observable<BaseResult<UserShopcomplainBean>> api_orderbase_shopcomplain(@QueryMap HashMap<String, String> params);

    /**
     * Waimai shophome takes a query map, while market shophome binds fixed form fields. Both parse
     * into ShopDetailBean.
     */
    @POST("appnew.php?c=waimai&act=user_shophome")
    Observable<BaseResult<ShopDetailBean>> api_waimai_shophome(@QueryMap HashMap<String, String> params);

    /**
     * JsonElement accepts any JSON value for data: object, array, string, number or null. Parsing
     * therefore does not fail on shape, and the caller has to check the element's kind before
     * reading it.
     */
    @POST("appnew.php?c=groupbuy&act=user_reback")
    Observable<BaseResult<JsonElement>> api_groupbuy_reback(@QueryMap HashMap<String, String> params);

}
