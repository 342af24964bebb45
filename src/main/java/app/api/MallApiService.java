package app.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.IncreaseOrDecreaseTypeBean;
import com.brirorex.common.bean.ProductInformation;
import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;
import com.ixsanix.mall.activity.home.bean.HomeCategoryBean;
import com.ixsanix.mall.activity.home.bean.HomeDataBean;
import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.ixsanix.mall.activity.main.bean.MainBean;
import com.ixsanix.mall.activity.order.bean.OrderBean;
import com.ixsanix.mall.activity.order.bean.OrderListBean;
import com.ixsanix.mall.activity.order.bean.OrderPreviewBean;
import com.ixsanix.mall.activity.order.bean.SubmitOrderBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 兑换商城接口
 */
public interface MallApiService {

    /**
     * 兑换商城首页信息
     */
    @POST("appnew.php?c=exchange&act=main")
    Observable<BaseResult<MainBean>> getMainInfo(@QueryMap HashMap<String, String> params);

    /**
     * 首页数据
     */
    @POST("appnew.php?c=exchange&act=home")
    Observable<BaseResult<HomeDataBean>> getHomeData(@QueryMap HashMap<String, String> params);

    /**
     * 商品分类，listtype 区分用处
     */
    @POST("appnew.php?c=exchange&act=catelist")
    Observable<BaseResult<List<HomeCategoryBean>>> getCategories(@QueryMap HashMap<String, String> params);

    /**
     * 分类下的商品，cate_id、page
     */
    @POST("appnew.php?c=exchange&act=goodslist")
    Observable<BaseResult<RedeemLimitedTime.ProductInformationList>> getProducts(@QueryMap HashMap<String, String> params);

    /**
     * 搜索商品，keyword、page
     */
    @POST("appnew.php?c=exchange&act=search")
    Observable<BaseResult<RedeemLimitedTime.ProductInformationList>> searchProducts(@QueryMap HashMap<String, String> params);

    /**
     * 限时兑换商品，page
     */
    @POST("appnew.php?c=exchange&act=limitedlist")
    Observable<BaseResult<RedeemLimitedTime.ProductInformationList>> getRedeemProducts(@QueryMap HashMap<String, String> params);

    /**
     * 商品详情，goods_id
     */
    @POST("appnew.php?c=gift&act=score_goods_detail")
    Observable<BaseResult<ProductInformation>> getProductInfo(@QueryMap HashMap<String, String> params);

    /**
     * 收藏商品，goods_id
     */
    @POST("appnew.php?c=exchange&act=collect")
    Observable<BaseResult<String>> collectProduct(@QueryMap HashMap<String, String> params);

    /**
     * 推荐商品，goodsid、page
     */
    @POST("appnew.php?c=exchange&act=recommend")
    Observable<BaseResult<RedeemLimitedTime.ProductInformationList>> getProductList(@QueryMap HashMap<String, String> params);

    /**
     * 下单预览，goods_id
     */
    @POST("appnew.php?c=exchange&act=preview")
    Observable<BaseResult<OrderPreviewBean>> getOrderPreview(@QueryMap HashMap<String, String> params);

    /**
     * 提交订单，goods_id、goods_num、address_id、deduction、channel
     */
    @POST("appnew.php?c=exchange&act=suborder")
    Observable<BaseResult<SubmitOrderBean>> submitOrder(@QueryMap HashMap<String, String> params);

    /**
     * 订单列表，listtype、page
     */
    @POST("appnew.php?c=exchange&act=orderlist")
    Observable<BaseResult<OrderListBean>> getOrderList(@QueryMap HashMap<String, String> params);

    /**
     * 订单详情，order_id
     */
    @POST("appnew.php?c=exchange&act=orderdetail")
    Observable<BaseResult<OrderBean>> getOrderDetail(@QueryMap HashMap<String, String> params);

    /**
     * 删除订单，order_id
     */
    @POST("appnew.php?c=exchange&act=delorder")
    Observable<BaseResult<String>> deleteOrder(@QueryMap HashMap<String, String> params);

    /**
     * 取消订单，order_id
     */
    @POST("appnew.php?c=exchange&act=cancelorder")
    Observable<BaseResult<String>> cancelOrder(@QueryMap HashMap<String, String> params);

    /**
     * 确认收货，order_id
     */
    @POST("appnew.php?c=exchange&act=receipt")
    Observable<BaseResult<String>> confirmReceipt(@QueryMap HashMap<String, String> params);

    /**
     * 收支类型
     */
    @POST("appnew.php?c=exchange&act=detailtype")
    Observable<BaseResult<IncreaseOrDecreaseTypeBean>> getIncreaseOrDecreaseTypes(@QueryMap HashMap<String, String> params);

    /**
     * 收支明细列表
     */
    @POST("appnew.php?c=exchange&act=detaillist")
    Observable<BaseResult<DetailsBean>> getDetailsList(@QueryMap HashMap<String, String> params);

    /**
     * 收支明细详情
     */
    @POST("appnew.php?c=exchange&act=detailinfo")
    Observable<BaseResult<DetailsInfoListBean>> getDetailsInfo(@QueryMap HashMap<String, String> params);
}
