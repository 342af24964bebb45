/*
 * Declares the catering server calls as a Retrofit interface. Each method posts to one appnew.php
 * action and returns an RxJava Observable of a BaseResult wrapping the typed payload. Most methods
 * take a HashMap that is sent as URL query parameters even though the request is a POST.
 * submitShopCart and getShopInfo instead send a form-encoded body, which is why only those two
 * carry @FormUrlEncoded. The implementation comes from Retrofit.create in CateModule.
 */
package catering.network;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.catering.bean.CateShopInfo;
import com.brirorex.catering.bean.CateUserCheckunorderBean;
import com.brirorex.catering.bean.CateUserHavejuanBean;
import com.brirorex.catering.bean.CateUserOrderdeskBean;
import com.brirorex.catering.bean.CateUserOrderdetBean;
import com.brirorex.catering.bean.CateUserShophomeBean;
import com.brirorex.catering.bean.CateUserSubuorderBean;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.WaiMaiCartBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Calls are lazy: no request is sent until the returned Observable is subscribed, and each new
 * subscription sends the request again.
 */
public interface CateApi {


    /**
     * 提交购物车
     *
     * @param goodsvalue 购物车商品
     * @param shopid     店铺id
     * @return
     */
    @FormUrlEncoded
    @POST("appnew.php?c=waimaiyu&act=user_shopcart")
    Observable<BaseResult<WaiMaiCartBean>> submitShopCart(@Field("goodsvalue") String goodsvalue, @Field("shopid") String shopid);


    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(@QueryMap HashMap<String, String> params);

    /**
     * 收藏店铺
     *
     * @return
     */
    @POST("appnew.php?c=collect&act=user_collshop")
    Observable<BaseResult<String>> collectShop(@QueryMap HashMap<String, String> params);


    /**
     * 去支付
     *
     * @return
     */
    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> gotoPay(@QueryMap HashMap<String, String> params);

    /**
     * 取消收藏店铺
     *
     * @return
     */
    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> removeShopCollect(@QueryMap HashMap<String, String> params);


    /***
     * 获取优惠券
     *
     * @return
     */
    @POST("appnew.php?c=juan&act=user_havejuan")
    Observable<BaseResult<List<CateUserHavejuanBean>>> getHaveJuan(@QueryMap HashMap<String, String> params);

    /**
     * 加入购物车
     *
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_addcart")
    Observable<BaseResult<ResultBean>> addCart(@QueryMap HashMap<String, String> params);

    /**
     * 删除订单
     *
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_delorder")
    Observable<BaseResult<String>> deleteOrder(@QueryMap HashMap<String, String> params);


    /**
     * 提交订单
     *
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_subuorder")
    Observable<BaseResult<CateUserSubuorderBean>> submitOrder(@QueryMap HashMap<String, String> params);

    /**
     * 商品详情
     *
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_showgood")
    Observable<BaseResult<ComGoodsDetailBean>> getGoodsDetail(@QueryMap HashMap<String, String> params);

    /**
     * Targets the same waimaiyu controller as the other order calls; the server's reply is read as
     * a plain string inside BaseResult.
     */
    @POST("appnew.php?c=waimaiyu&act=user_unorder")
    Observable<BaseResult<String>> unOrder(@QueryMap HashMap<String, String> params);

    /**
     * 加载单个商品数据
     *
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_loadoneajaxdata")
    Observable<BaseResult<ComGoodsDetailBean>> loadOneGoodsData(@QueryMap HashMap<String, String> params);


    /**
     * 店铺信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("appnew.php?c=waimaiyu&act=user_shopinfo")
    Observable<BaseResult<CateShopInfo>> getShopInfo(@FieldMap HashMap<String, String> params);


    /**
     * 商品列表
     * @param params
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_shopgoods")
    Observable<BaseResult<ShopGoodList>> getShopGoods(@QueryMap HashMap<String, String> params);

    /**
     * 检查未支付订单
     * @param params
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_checkunorder")
    Observable<BaseResult<CateUserCheckunorderBean>> checkUnorder(@QueryMap HashMap<String, String> params);

    /**
     * 店铺首页
     * @param params
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_shophome")
    Observable<BaseResult<CateUserShophomeBean>> getShopHome(@QueryMap HashMap<String, String> params);

    /**
     * The response body is mapped to CateUserOrderdeskBean by whatever converter the shared
     * Retrofit instance was built with.
     */
    @POST("appnew.php?c=waimaiyu&act=user_orderdesk")
    Observable<BaseResult<CateUserOrderdeskBean>> getOrderDesk(@QueryMap HashMap<String, String> params);

    /**
     * 订单详情
     * @param params
     * @return
     */
    @POST("appnew.php?c=waimaiyu&act=user_orderdet")
    Observable<BaseResult<CateUserOrderdetBean>> getOrderDetail(@QueryMap HashMap<String, String> params);

    /**
     * Hits the same user_havejuan action as getHaveJuan but decodes the list elements as
     * GetCodeBean, so the two calls differ only in the element type read from the response.
     */
    @POST("appnew.php?c=waimaiyu&act=user_havejuan")
    Observable<BaseResult<List<GetCodeBean>>> getHaveCode(@QueryMap HashMap<String, String> params);

}
