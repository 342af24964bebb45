package beltanex.network;

import com.google.gson.JsonElement;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.brirorex.common.order.bean.UserOrderjuanlistBean;
import com.brirorex.map.bean.AddresslistBean;
import com.brirorex.map.bean.OpenResult;
import com.brirorex.beltanex.bean.AddressBeltaNexBean;
import com.brirorex.beltanex.bean.AgainDataBean;
import com.brirorex.beltanex.bean.ApplyBackBean;
import com.brirorex.beltanex.bean.BackMoneyBean;
import com.brirorex.beltanex.bean.CheckAddressBean;
import com.brirorex.beltanex.bean.OrderReadyBean;
import com.brirorex.beltanex.bean.BeltaNexContentBean;
import com.brirorex.beltanex.bean.BeltaNexTimeBean;
import com.brirorex.beltanex.bean.BeltanexOrderDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 跑腿相关的api
 */
public interface BeltaNexApi {

    /**
     * 首页
     * @param params
     * @return
     */
    @POST("appnew.php?c=decorate&act=moduleindex&datatype=json")
    Observable<BaseResult<MainpageOneBean>> getMainpageModules(@QueryMap HashMap<String, String> params);

    /**
     * 支付
     * @param params
     * @return
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(@QueryMap HashMap<String, String> params);

    /**
     * 优惠券列表
     * @param params
     * @return
     */
    @POST("appnew.php?c=juan&act=user_getcoupons")
    Observable<BaseResult<UserOrderjuanlistBean>> getUserCoupons(@QueryMap HashMap<String, String> params);

    /**
     * 删除订单
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_delorder")
    Observable<BaseResult<String>> deleteOrder(@QueryMap HashMap<String, String> params);

    /**
     * 去支付
     * @param params
     * @return
     */
    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> gotoPay(@QueryMap HashMap<String, String> params);

    /**
     * 取消订单
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_unorder")
    Observable<BaseResult<String>> cancelOrder(@QueryMap HashMap<String, String> params);

    /**
     * 校验地址
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=checkaddress")
    Observable<BaseResult<CheckAddressBean>> checkAddress(@QueryMap HashMap<String, String> params);

    /**
     * 删除地址
     * @param params
     * @return
     */
    @POST("appnew.php?c=user&act=user_deladdress")
    Observable<BaseResult<String>> deleteAddress(@QueryMap HashMap<String, String> params);

    /**
     * 校验城市是否开通
     * @param params
     * @return
     */
    @POST("appnew.php?c=user&act=user_checkopencity")
    Observable<BaseResult<OpenResult>> checkOpenCity(@QueryMap HashMap<String, String> params);

    /**
     * 保存地址
     * @param params
     * @return
     */
    @POST("appnew.php?c=user&act=user_saveaddress")
    Observable<BaseResult<AddresslistBean.AddressAddresslistBean>> saveAddress(@QueryMap HashMap<String, String> params);

    /**
     * 地址列表
     * @param params
     * @return
     */
    @POST("appnew.php?c=user&act=user_addresslist")
    Observable<BaseResult<AddresslistBean>> getAddressList(@QueryMap HashMap<String, String> params);

    /**
     * 订单详情
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_orderdet")
    Observable<BaseResult<BeltanexOrderDetailBean>> getOrderDetail(@QueryMap HashMap<String, String> params);

    /**
     * 提交订单
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=subpaotuiorder")
    Observable<BaseResult<JsonElement>> submitOrder(@QueryMap HashMap<String, String> params);

    /**
     * again_buy_pt
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=again_buy_pt")
    Observable<BaseResult<String>> buyAgain(@QueryMap HashMap<String, String> params);

    /**
     * 申请退单
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_applyreback")
    Observable<BaseResult<ApplyBackBean>> applyRefund(@QueryMap HashMap<String,String> params);

    /**
     * 获取跑腿时间
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=getpaiduitime")
    Observable<BaseResult<BeltaNexTimeBean>> getPaidTime(@QueryMap HashMap<String,String> params);

    /**
     * 退款
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_reback")
    Observable<BaseResult<JsonElement>> refund(@QueryMap HashMap<String,String> params);

    /**
     * ready准备下单
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=readyorder")
    Observable<BaseResult<OrderReadyBean>> getReadyOrder(@QueryMap HashMap<String,String> params);

    /**
     * 获取选择的地址信息
     * @param params
     * @return
     */
    @POST("appnew.php?c=user&act=user_addressleaf")
    Observable<BaseResult<AddresslistBean.AddressAddresslistBean>> getAddressLeaf(@QueryMap HashMap<String, String> params);

    /**
     * 获取跑腿订单数据
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=ptgetorder")
    Observable<BaseResult<AgainDataBean>> getAgainOrderData(@QueryMap HashMap<String, String> params);

    /**
     * 获取跑腿内容数据
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=paotuiinfo")
    Observable<BaseResult<BeltaNexContentBean>> getBeltaNexInfo(@QueryMap HashMap<String, String> params);

    /**
     * 退款详情
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=user_drawdetail")
    Observable<BaseResult<BackMoneyBean>> getRefundDetail(@QueryMap HashMap<String, String> params);

    /**
     * 获取最近的地址
     * @param params
     * @return
     */
    @POST("appnew.php?c=beltanex&act=getnearestadr")
    Observable<BaseResult<AddressBeltaNexBean>> getNearestAddress(@QueryMap HashMap<String, String> params);
}
