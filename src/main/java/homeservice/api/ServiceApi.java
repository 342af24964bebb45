/*
 * Declares the Retrofit endpoints the home-service screens call on the appnew.php backend, each
 * picking a controller and action through the fixed c and act query parameters written into its
 * path. Most methods take a HashMap whose entries Retrofit appends to the URL query string after
 * those fixed parameters. The @FormUrlEncoded methods instead send named @Field values as a form
 * body, and the image upload sends a multipart body alongside its query map. Every method returns
 * an RxJava Observable of BaseResult wrapping the payload type Gson parses, which callers read
 * through getMsg. ServiceOrderPresenter subscribes to these with io and main-thread schedulers.
 */
package homeservice.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.QualificationBean;
import com.brirorex.common.bean.ShopDetailBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.homeservice.bean.Classification;
import com.brirorex.homeservice.bean.HomeGoodsBean;
import com.brirorex.homeservice.bean.PxidBean;
import com.brirorex.homeservice.bean.RebackReasonBean;
import com.brirorex.homeservice.bean.RepairListBean;
import com.brirorex.homeservice.bean.RepairProgressBean;
import com.brirorex.homeservice.bean.ServiceDetailBean;
import com.brirorex.homeservice.bean.ServiceListBean;
import com.brirorex.homeservice.bean.ServiceOrderBean;
import com.brirorex.homeservice.bean.ServiceOrderDetailBean;
import com.brirorex.homeservice.bean.ServicePostResultBean;
import com.brirorex.homeservice.bean.TechnicianInfoBean;
import com.brirorex.homeservice.bean.TechnicianListBean;
import com.brirorex.homeservice.bean.TechnicianTypeBean;

import app.upload.UploadMark;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation of this interface at runtime. Every path is relative, so it
 * resolves against the base URL given where the Retrofit instance is built, except listClerks,
 * whose leading slash resolves from the host root instead. Calls are cold: nothing is sent until
 * subscription, and each new subscription sends the request again.
 */
public interface ServiceApi {


    /**
     * 退款申請或修改退款申請
     */
    @POST("appnew.php?c=service&act=user_reback")
    Observable<BaseResult<JsonElement>> userReback(@QueryMap HashMap<String,String> map);

    /**
     * 技师资质
     */
    @POST("appnew.php?c=service&act=zizhi_worker")
    io.reactivex.Observable<BaseResult<QualificationBean>> workerQualification(@QueryMap HashMap<String,String> map);

    /**
     * 检查服务
     */
    @POST("appnew.php?c=service&act=checkorderservice")
    io.reactivex.Observable<BaseResult<JsonObject>>checkOrderService(@QueryMap HashMap<String,String> map);


    /**
     * 取消订单
     */
    @POST("appnew.php?c=service&act=user_unorder")
    io.reactivex.Observable<BaseResult<String>>unOrder(@QueryMap HashMap<String,String> map);

    /**
     * 店铺商品列表
     */
    @POST("appnew.php?c=service&act=user_shopgoodslist")
    io.reactivex.Observable<BaseResult<HomeGoodsBean>>shopGoodsList(@QueryMap HashMap<String,String> map);

    /**
     * 技师类型列表
     */
    @POST("appnew.php?c=service&act=catlist&datatype=json")
    Observable<BaseResult<TechnicianTypeBean>>techCategoryList(@QueryMap HashMap<String,String> map);

    /**
     * 获取技师执业照片
     */
    @POST("appnew.php?c=service&act=workerphotos")
    Observable<BaseResult<QualificationBean>>workerPhotos(@QueryMap HashMap<String,String> map);


    /**
     * 店铺详情
     */
    @POST("appnew.php?c=service&act=user_shophome")
    io.reactivex.Observable<BaseResult<ShopDetailBean>>shopHome(@QueryMap HashMap<String,String> map);

    /**
     * 获取执业技师列表
     */
    @POST("appnew.php?c=service&act=workerlist&datatype=json")
    io.reactivex.Observable<BaseResult<TechnicianListBean>>workerList(@QueryMap HashMap<String,String> map);


    /**
     * Parses its payload into the same ServiceDetailBean as loadServiceDetail but reads it from
     * the user_showgood action, so that response must match the bean's fields too.
     */
    @POST("appnew.php?c=service&act=user_showgood")
    Observable<BaseResult<ServiceDetailBean>> showGood(@QueryMap HashMap<String,String> map);

    /**
     * The fixed datatype=json query sits in the path and the map's entries are appended after it,
     * so the map need not repeat it.
     */
    @POST("appnew.php?c=service&act=catgoodslist&datatype=json")
    Observable<BaseResult<ServiceListBean>> catGoodsList(@QueryMap HashMap<String,String> map);

    /**
     * 提交报修
     */
    @POST("appnew.php?c=service&act=subrepair")
    Observable<BaseResult<String>>subRepair(@QueryMap HashMap<String,String> maps);


    /**
     * 报修进度列表
     */
    @POST("appnew.php?c=service&act=dalbetro")
    Observable<BaseResult<List<RepairProgressBean>>>dalbeTro(@QueryMap HashMap<String,String> maps);

    /**
     * 评价列表
     */
    @POST("appnew.php?c=service&act=pinglist&datatype=json")
    Observable<BaseResult<ServiceListBean>>pingList(@QueryMap HashMap<String,String> map);


    /**
     * 服务分类列表
     */
    @FormUrlEncoded @POST("appnew.php?c=service&act=onecats") Observable<BaseResult<Classification>>listOneCategories(
            @Field("adcode") String adcode);

    /**
     * 店铺评论列表
     */
    @FormUrlEncoded @POST("appnew.php?c=shop&act=user_shopcommentlist") Observable<BaseResult<ShopCommentBean>>listShopComments(
            @Field("shopid") String shopid, @Field("pingtype") int pingtype, @Field("page") int p,
            @Field("device") String ajax);

    /**
     * 子分类列表
     */
    @FormUrlEncoded @POST("appnew.php?c=service&act=user_classlist") Observable<BaseResult<Classification>>listClasses(
            @Field("catid") String catid, @Field("pagestyle") String pagestyle);

    /**
     * 付款
     */
    @POST("appnew.php?c=site&act=pay") Observable<BaseResult<PayBean>>pay(@QueryMap HashMap<String,String> map);

    /**
     * 上传图片
     */
    @UploadMark @POST("appnew.php?c=site&act=uploadreback")
    Observable<BaseResult<UpLoadBean>>uploadRebackImage(@Body MultipartBody requestBody,@QueryMap HashMap<String,String> map);


    /**
     * 店铺分类列表
     */
    @FormUrlEncoded @POST("appnew.php?c=service&act=user_shopgoodscat")
    Observable<BaseResult<PxidBean>>listShopGoodsCategories(@Field("shopid") String shopid);

    /**
     * 获取优惠券列表
     */
    @POST("appnew.php?c=juan&act=user_getcoupons")
    Observable<BaseResult<UserOrderjuanlistBean>>getCoupons(@QueryMap HashMap<String,String> map);

    /**
     * 删除订单
     */
    @POST("appnew.php?c=service&act=user_delorder")
    io.reactivex.Observable<BaseResult<String>>deleteOrder(@QueryMap HashMap<String,String> map);


    /**
     * 付款
     */
    @POST("appnew.php?c=site&act=gotopay")
    io.reactivex.Observable<BaseResult<GotopayBean>>gotoPay(@QueryMap HashMap<String,String> map);

    /**
     * Targets the same user_unorder action as unOrder with the same signature;
     * ServiceOrderPresenter calls this one to send an order id together with an overtime value.
     */
    @POST("appnew.php?c=service&act=user_unorder")
    io.reactivex.Observable<BaseResult<String>>unOrderService(@QueryMap HashMap<String,String> map);

    /**
     * 生成订单
     */
    @POST("appnew.php?c=service&act=subserviceorder")
    io.reactivex.Observable<BaseResult<ServiceOrderBean>>submitServiceOrder(@QueryMap HashMap<String,String >map );

    /**
     * 服务详情
     */
    @POST("appnew.php?c=service&act=user_loadoneajaxdata")
    io.reactivex.Observable<BaseResult<ServiceDetailBean>>loadServiceDetail(@QueryMap HashMap<String,String >map );

    /**
     * 收藏
     */
    @POST("appnew.php?c=collect&act=user_collshop")
    io.reactivex.Observable<BaseResult<String>>collectShop(@QueryMap HashMap<String,String >map );

    /**
     * 订单详情
     */
    @POST("appnew.php?c=service&act=user_orderdet")
    io.reactivex.Observable<BaseResult<ServiceOrderDetailBean>>getOrderDetail(@QueryMap HashMap<String,String >map );


    /**
     * 删除收藏
     */
    @POST("appnew.php?c=collect&act=user_delshopcollect")
    io.reactivex.Observable<BaseResult<String>>deleteShopCollect(@QueryMap HashMap<String,String >map );


    /**
     * Posts to the service controller's paydosub action and parses the payload into
     * ServicePostResultBean, unlike pay and gotoPay, which use the site controller.
     */
    @POST("appnew.php?c=service&act=paydosub")
    io.reactivex.Observable<BaseResult<ServicePostResultBean>>paySubmit(@QueryMap HashMap<String,String > map);

    /**
     * The payload is a JSON array, so BaseResult carries a List of GetCodeBean rather than a
     * single bean, and an empty array gives an empty list.
     */
    @POST("appnew.php?c=service&act=user_havejuan")
    io.reactivex.Observable<BaseResult<List<GetCodeBean>>> listAvailableCoupons(@QueryMap HashMap<String, String> map);


    /**
     * Reuses Classification as its payload, the same type as listOneCategories and listClasses, so
     * this response must match that bean's fields.
     */
    @POST("appnew.php?c=service&act=user_catgoodssort")
    Observable<BaseResult<Classification>>sortCategoryGoods(@QueryMap HashMap<String,String> map);

    /**
     * user_applyreback yields a RebackReasonBean, separate from user_reback, which userReback
     * calls and which yields untyped JSON.
     */
    @POST("appnew.php?c=service&act=user_applyreback")
    Observable<BaseResult<RebackReasonBean>>applyReback(@QueryMap HashMap<String,String> map);

    /**
     * The reply is parsed as a plain String payload, with no bean to update from.
     */
    @POST("appnew.php?c=service&act=user_collectgoods")
    Observable<BaseResult<String>>collectGoods(@QueryMap HashMap<String,String> map);


    /**
     * Counterpart of collectGoods on user_delcollectgoods, also returning a String payload.
     */
    @POST("appnew.php?c=service&act=user_delcollectgoods")
    Observable<BaseResult<String>>deleteCollectGoods(@QueryMap HashMap<String,String> map);


    /**
     * 商品分类筛选列表
     */
    @POST("appnew.php?c=decorate&act=goodscatfilterchild")
    Observable<BaseResult<ClassChildListBean>>listFilterChildCategories(@QueryMap HashMap<String,String> map);

    /**
     * 取消报修
     */
    @POST("appnew.php?c=service&act=canclerepair")
    Observable<BaseResult<String>>cancelRepair(@QueryMap HashMap<String,String> map);

    /**
     * 报修记录
     */
    @POST("appnew.php?c=service&act=repairlog")
    Observable<BaseResult<List<RepairListBean>>>listRepairLogs(@QueryMap HashMap<String,String> map);

    /**
     * 搜索
     */
    @POST("appnew.php?c=decorate&act=search&datatype=json")
    Observable<BaseResult<MainpageOneBean>>search(@QueryMap HashMap<String,String> map);

    /**
     * 店员列表
     */
    @POST("/appnew.php?c=service&act=clerklist_new")
    Observable<BaseResult<TechnicianListBean>>listClerks(@QueryMap HashMap<String,String> map);


    /**
     * 技师详情信息
     */
    @POST("appnew.php?c=service&act=personinfo&datatype=json")
    Observable<BaseResult<TechnicianInfoBean>>getPersonInfo(@QueryMap HashMap<String,String> map);

}
