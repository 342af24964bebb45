/*
 * Declares the HTTP calls the take-out screens make, as a Retrofit interface. Every method posts
 * to the same appnew.php endpoint, and the c and act query parameters in its path choose the
 * server action. Most methods take a HashMap that Retrofit appends to the query string, so callers
 * must put every argument there and the request body stays empty. getShopComments and getCart send
 * form-encoded fields instead, and uploadOrder sends a multipart body. Each reply is parsed into a
 * BaseResult wrapping the type named in the signature and handed back as an RxJava Observable to
 * the presenters and repositories that DaggerTakeOutComponent builds.
 */
package shop.network;

import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ApplyRebackBean;
import com.brirorex.common.bean.CheckRefundBean;
import com.brirorex.common.bean.ComGoodsDetailBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.OrderDetailBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.PostOrderResultBean;
import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.WaiMaiCartBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.common.bean.RebackDetailBean;
import com.brirorex.takeout.bean.ResultBean;
import com.brirorex.takeout.bean.ShopCommentBean;
import com.brirorex.takeout.bean.ShopDetailBean;
import com.brirorex.takeout.bean.SureOrderBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import app.upload.UploadMark;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TakeOutApi {
    /**
     * The map's entries are added after c and act in the query string. Retrofit rejects a null key
     * or value with IllegalArgumentException, and a key named c or act is sent as a second copy
     * rather than replacing the one in the path.
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(@QueryMap HashMap<String, String> params);

    /**
     * The MultipartBody goes out unchanged as the request body, with its own multipart content
     * type, while params still ride in the query string.
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadorder")
    Observable<BaseResult<UpLoadBean>> uploadOrder(@Body MultipartBody body, @QueryMap HashMap<String, String> params);


    @POST("appnew.php?c=juan&act=user_getcoupons")
    Observable<BaseResult<UserOrderjuanlistBean>> getCoupons(@QueryMap HashMap<String, String> params);

    /**
     * Calls typed BaseResult<String>, like this one, take the payload as a plain string instead of
     * a bean.
     */
    @POST("appnew.php?c=waimai&act=user_delorder")
    Observable<BaseResult<String>> deleteOrder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> goToPay(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_unorder")
    Observable<BaseResult<String>> cancelOrder(@QueryMap HashMap<String, String> params);


    @POST("appnew.php?c=waimai&act=subwaimaiorder")
    Observable<BaseResult<SureOrderBean>> submitOrder(@QueryMap HashMap<String, String> params);


    @POST("appnew.php?c=waimai&act=user_checkreback")
    Observable<BaseResult<CheckRefundBean>> checkRefund(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_shopgoods")
    Observable<BaseResult<ShopGoodList>> getShopGoods(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_showgood")
    Observable<BaseResult<ComGoodsDetailBean>> getGoodsDetail(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_overorder")
    Observable<BaseResult<String>> finishOrder(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_loadoneajaxdata")
    Observable<BaseResult<ComGoodsDetailBean>> loadOneGoodsData(@QueryMap HashMap<String, String> params);


    @POST("appnew.php?c=collect&act=user_collshop")
    Observable<BaseResult<String>> collectShop(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_orderdet")
    Observable<BaseResult<OrderDetailBean>> getOrderDetail(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> uncollectShop(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=paydosub")
    Observable<BaseResult<PostOrderResultBean>> postOrder(@QueryMap HashMap<String, String> params);

    /**
     * The payload here is expected as an array, parsed into one GetCodeBean per element.
     */
    @POST("appnew.php?c=waimai&act=user_havejuan")
    Observable<BaseResult<List<GetCodeBean>>> getAvailableVouchers(@QueryMap HashMap<String, String> params);

    /**
     * The payload is kept as a raw Gson JsonElement, so its shape is left for the caller to
     * inspect rather than mapped to a bean.
     */
    @POST("appnew.php?c=waimai&act=user_reback")
    Observable<BaseResult<JsonElement>> getRefundInfo(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_reminder")
    Observable<BaseResult<String>> remindMerchant(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_drawbackshow")
    Observable<BaseResult<RebackDetailBean>> getRebackDetail(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_returnGoods")
    Observable<BaseResult<String>> returnGoods(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_applyreback")
    Observable<BaseResult<ApplyRebackBean>> applyRefund(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_shophome")
    Observable<BaseResult<ShopDetailBean>> getShopHome(@QueryMap HashMap<String, String> params);


    /**
     * Form-encoded: the four fields travel in the request body, and the int ones are sent as their
     * decimal text. Retrofit omits a field whose String value is null.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=shop&act=user_shopcommentlist")
    Observable<BaseResult<ShopCommentBean>> getShopComments(@Field("shopid") String shopid, @Field("pingtype") int pingtype,
                                                            @Field("page") int page, @Field("device") String device);


    @POST("appnew.php?c=waimai&act=user_surepick")
    Observable<BaseResult<String>> confirmPickup(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_unreback")
    Observable<BaseResult<String>> cancelRefund(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=waimai&act=user_addcart")
    Observable<BaseResult<ResultBean>> addToCart(@QueryMap HashMap<String, String> params);


    /**
     * Also form-encoded; lat and lng are passed as already formatted strings, so no number
     * formatting happens here.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=waimai&act=user_shopcart")
    Observable<BaseResult<WaiMaiCartBean>> getCart(@Field("goodsvalue") String goodsvalue,@Field("shopid") String shopid,@Field("user_uid") String user_uid,@Field("adcode") String adcode,@Field("lat")  String lat,@Field("lng") String lng);

}
