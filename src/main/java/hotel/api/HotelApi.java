package hotel.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.hotel.bean.HotelUserCheckunorderBean;
import com.brirorex.hotel.bean.HotelUserHavejuanBean;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;
import com.brirorex.hotel.bean.HotelUserShophome;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;
import com.brirorex.hotel.bean.HotelUsergoodspopBean;
import com.brirorex.hotel.bean.HotelUserordercostdetailBean;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;
import com.brirorex.hotel.bean.HotelUserrefunddetailsBean;
import com.brirorex.hotel.bean.HotelUsersubhotelorderBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 酒店接口
 */
public interface HotelApi {

    /**
     * 酒店店铺首页，shopid、adcode、user_uid、lat、lng
     */
    @POST("appnew.php?c=hotel&act=user_shophome")
    Observable<BaseResult<HotelUserShophome>> getShopHome(@QueryMap HashMap<String, String> params);

    /**
     * 房型列表，shopid、inputday
     */
    @POST("appnew.php?c=hotel&act=user_goodslist")
    Observable<BaseResult<HotelUsergoodslistBean>> getGoodsList(@QueryMap HashMap<String, String> params);

    /**
     * 房型详情弹窗，goodsid、inputday
     */
    @POST("appnew.php?c=hotel&act=user_goodspop")
    Observable<BaseResult<HotelUsergoodspopBean>> getGoodsPop(@QueryMap HashMap<String, String> params);

    /**
     * 可领优惠券，juanactid
     */
    @POST("appnew.php?c=hotel&act=user_havejuan")
    Observable<BaseResult<List<HotelUserHavejuanBean>>> getCoupons(@QueryMap HashMap<String, String> params);

    /**
     * Un-collects the hotel (the collect button on a collected hotel), shopid
     */
    @POST("appnew.php?c=hotel&act=user_shopstatus")
    Observable<BaseResult<String>> getShopStatus(@QueryMap HashMap<String, String> params);

    /**
     * Collects the hotel (the collect button), shopid, shoptype
     */
    @POST("appnew.php?c=hotel&act=user_changeshoptype")
    Observable<BaseResult<String>> changeShopType(@QueryMap HashMap<String, String> params);

    /**
     * 预订页数据，shopid、goodsid、inputday、roomnum
     */
    @POST("appnew.php?c=hotel&act=user_paydosub")
    Observable<BaseResult<HotelUserpaydosubBean>> payDoSub(@QueryMap HashMap<String, String> params);

    /**
     * 费用明细，goodsid、shopid、inputday、各项优惠、roomnum
     */
    @POST("appnew.php?c=hotel&act=user_ordercostdetail")
    Observable<BaseResult<HotelUserordercostdetailBean>> getCostDetail(@QueryMap HashMap<String, String> params);

    /**
     * 提交酒店订单
     */
    @POST("appnew.php?c=hotel&act=user_subhotelorder")
    Observable<BaseResult<HotelUsersubhotelorderBean>> subHotelOrder(@QueryMap HashMap<String, String> params);

    /**
     * 订单详情，id
     */
    @POST("appnew.php?c=hotel&act=user_orderdet")
    Observable<BaseResult<HotelUserOrderdetBean>> getOrderDetail(@QueryMap HashMap<String, String> params);

    /**
     * 取消订单，id
     */
    @POST("appnew.php?c=hotel&act=user_unorder")
    Observable<BaseResult<String>> cancelOrder(@QueryMap HashMap<String, String> params);

    /**
     * 删除订单，id
     */
    @POST("appnew.php?c=hotel&act=user_delorder")
    Observable<BaseResult<String>> deleteOrder(@QueryMap HashMap<String, String> params);

    /**
     * 未完成订单检查，id
     */
    @POST("appnew.php?c=hotel&act=user_checkunorder")
    Observable<BaseResult<HotelUserCheckunorderBean>> checkUnorder(@QueryMap HashMap<String, String> params);

    /**
     * 退款详情，orderid
     */
    @POST("appnew.php?c=hotel&act=user_refunddetails")
    Observable<BaseResult<HotelUserrefunddetailsBean>> getRefundDetail(@QueryMap HashMap<String, String> params);

    /**
     * 去支付（支付方式列表），orderid、shoptype、dopaytype、payto
     */
    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> goToPay(@QueryMap HashMap<String, String> params);

    /**
     * 支付，orderid、shoptype、dopaytype、payname、cost
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(@QueryMap HashMap<String, String> params);
}
