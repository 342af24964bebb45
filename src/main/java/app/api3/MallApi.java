/*
 * Declares the Retrofit endpoints used by the mall, shop, cart, order, coupon and payment code.
 * Each method POSTs to appnew.php, and the c and act query values fixed in the path choose the
 * server handler. Arguments come in one of two ways: @QueryMap entries that Retrofit appends to
 * that URL, leaving the request without a body, or @FormUrlEncoded @Field values sent as a form
 * body. Every call returns an RxJava Observable that sends the request when subscribed and emits
 * the reply parsed into BaseResult with the method's payload type.
 */
package app.api3;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.mall.bean.CartGoodBean;
import com.brirorex.mall.bean.Classification;
import com.brirorex.mall.bean.MallGoodsDetailBean;
import com.brirorex.mall.bean.OrderDetailBean;
import com.brirorex.mall.bean.OrderLogBean;
import com.brirorex.mall.bean.ShopClassBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.mall.bean.ShopDetailBean;
import com.brirorex.mall.bean.ShopGoodList;
import com.brirorex.mall.bean.SureOrderBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation from these annotations, so the path strings and field names
 * are what reaches the server; renaming a Java parameter changes nothing on the wire, while
 * changing an annotation value does.
 */
public interface MallApi {
    /**
     * Map entries become extra query parameters after c and act; Retrofit rejects a null map, key
     * or value with an IllegalArgumentException, so every entry needs a non-null value.
     */
    @POST("appnew.php?c=market&act=user_loadoneajaxdata")
    Observable<BaseResult<MallGoodsAttrEventBean>> loadOneAjaxData(
            @QueryMap  HashMap<String, String> map
    );


    @POST("appnew.php?c=market&act=user_orderlog")
    Observable<BaseResult<OrderLogBean>> getOrderLog(
            @QueryMap  HashMap<String, String> map
    );

    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_marketclass")
    Observable<BaseResult<Classification>>  getMarketClass(
            @Field("adcode") String adcode
    );


    /**
     * @param shopid 	店铺ID
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shop&act=user_shopcommentlist")
    Observable<BaseResult<ShopCommentBean>> getShopComments(
            @Field("shopid") String shopid,
            @Field("pingtype") int pingtype,
            @Field("page") int page,
            @Field("device") String device

    );

    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_shopgoodscat")
    Observable<BaseResult<ShopClassBean>> getShopGoodsCat(
            @Field("shopid") String shopid,
            @Field("device") String device
    );

    /**
     * The int page is sent as its decimal string; loginuid, loginpwd and logintype travel in the
     * form body, not the URL, as they do in getClasslist.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_commongoodslist")
    Observable<BaseResult<ShopGoodList>> getCommonGoodsList(
            @Field("shopid") String shopid,
            @Field("type") String type,
            @Field("page") int page,
            @Field("device") String device,
            @Field("loginuid") String loginuid,
            @Field("loginpwd") String loginpwd,
            @Field("logintype") String logintype

    );


    /**
     * The Java parameter loginid is sent under the form name loginuid, the name the other form
     * calls use.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_shophome")
    Observable<BaseResult<ShopDetailBean>> getShopHome(
            @Field("shopid") String shopid,
            @Field("loginuid") String loginid,
            @Field("lat") String lat,
            @Field("lng") String lng,
            @Field("device") String device

    );

    /**
     * Shares CartGoodBean with getselectcart_two, which reaches a different act through a query
     * map instead of form fields.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_cartlist_two")
    Observable<BaseResult<CartGoodBean>> getCartListTwo(
            @Field("goodsvalue") String goodsvalue,
            @Field("user_uid") String user_uid,
            @Field("adcode") String adcode,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("device") String device

    );

    /**
     * pay and gotopay use the site controller rather than market and return different payloads,
     * PayBean and GotopayBean.
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(
            @QueryMap HashMap<String, String> map
    );

    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_classlist")
    Observable<BaseResult<Classification>>getClasslist(
            @Field("catid") String catid ,
            @Field("pagestyle") String pagestyle,
            @Field("loginuid") String loginuid,
            @Field("loginpwd") String loginpwd,
            @Field("logintype") String logintype

    );
    @POST("appnew.php?c=juan&act=user_getcoupons")
    Observable<BaseResult<UserOrderjuanlistBean>>getCoupons(
        @QueryMap  HashMap<String, String> map
    );



    /**
     * Sends the same form fields as getCartListTwo except user_uid, but its payload is typed as a
     * String.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=market&act=user_gosettle")
    Observable<BaseResult<String>> gosettle(
            @Field("goodsvalue") String goodsvalue ,
            @Field("adcode") String adcode,
            @Field("lng") String lng,
            @Field("lat") String lat,
            @Field("device") String device

    );
    
   /**
    * delOrder, cancelOrder and completeOrder each use their own act, but all take a query map and
    * return a String payload.
    */
   @POST("appnew.php?c=market&act=user_delorder")
    Observable<BaseResult<String>>delOrder(
            @QueryMap HashMap<String, String> map
    );

    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>>gotopay(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 取消订单
     */
    @POST("appnew.php?c=market&act=user_unorder")
    Observable<BaseResult<String>>cancelOrder(
            @QueryMap HashMap<String, String> map
    );

    @POST("appnew.php?c=market&act=submarketorder")
    Observable<BaseResult<SureOrderBean>>submarketorder(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 退款
     */
    @POST("appnew.php?c=market&act=user_checkreback")
    Observable<BaseResult<CheckRefundBean>>getCheckReback(
            @QueryMap HashMap<String, String> map
    );

    /**
     * Returns the same ShopGoodList payload as getCommonGoodsList, which sends its arguments as
     * form fields instead of a map.
     */
    @POST("appnew.php?c=market&act=user_shopgoodslist")
    Observable<BaseResult<ShopGoodList>>getshopgoodslist(
            @QueryMap HashMap<String, String> map
    );

    /**
     *购物车添加产品
     */
    @POST("appnew.php?c=market&act=user_addcart")
    Observable<BaseResult<ResultBean>>addCart(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 完成订单操作
     *user_overorder
     */
    @POST("appnew.php?c=market&act=user_overorder")
    Observable<BaseResult<String>>completeOrder(
            @QueryMap HashMap<String, String> map
    );

    /**
     *购物车选择产品 结算
     */
    @POST("appnew.php?c=market&act=user_selectcart_two")
    Observable<BaseResult<CartGoodBean>>getselectcart_two(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 收藏店铺
     */
    @POST("appnew.php?c=collect&act=user_collshop")
    Observable<BaseResult<String>> getCollShop(
            @QueryMap HashMap<String, String> map
    );
    @POST("appnew.php?c=market&act=user_orderdet")
    Observable<BaseResult<OrderDetailBean>> getOrderDet(
            @QueryMap HashMap<String, String> map
    );
    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> deleteShopCollect(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 购物车 提交订单 接口
     */
    @POST("appnew.php?c=market&act=paydosub")
    Observable<BaseResult<PostOrderResultBean>> getPostOrderResult(
            @QueryMap HashMap<String, String> map
    );


    /**
     * 已领取券
     */
    @POST("appnew.php?c=juan&act=user_havejuan")
    Observable<BaseResult<List<GetCodeBean>>> getCoupon(
            @QueryMap HashMap<String, String> map
    );

    /**
     * 获取分类
     */
    @POST("appnew.php?c=market&act=user_catgoodssort")
    Observable<BaseResult<Classification>> getplatShopClassList(
            @QueryMap HashMap<String, String> map
    );


    /**
     * 商品详情
     */
    @POST("appnew.php?c=market&act=user_showgood")
    Observable<BaseResult<MallGoodsDetailBean>> getGoodsDetail(
            @QueryMap  HashMap<String, String> map
    );

    /**
     * 商品收藏
     */
    @POST("appnew.php?c=market&act=user_collectgoods")
    Observable<BaseResult<String>> getUserCollectGoods(
            @QueryMap  HashMap<String, String> map
    );
    /**
     * Goods collection calls go to the market controller, while the shop collection calls use the
     * collect controller.
     */
    @POST("appnew.php?c=market&act=user_delcollectgoods")
    Observable<BaseResult<String>> getUserDelCollectGoods(
            @QueryMap  HashMap<String, String> map
    );


    /**
     * The payload is the nested Newshoplist type of PostOrderResultBean, the same bean family as
     * the order-submit result.
     */
    @POST("appnew.php?c=site&act=user_fdlist")
    Observable<BaseResult<PostOrderResultBean.Newshoplist>> getFadanList(
            @QueryMap  HashMap<String, String> map
    );
    /**
     * Same act and payload as getCoupon, but under c=market instead of c=juan, so the c value
     * alone tells the two requests apart.
     */
    @POST("appnew.php?c=market&act=user_havejuan")
    Observable<BaseResult<List<GetCodeBean>>> getJuan(
            @QueryMap  HashMap<String, String> map
    );
}
