/*
 * Declares Retrofit endpoints that all POST to appnew.php. Each path picks the server action
 * through fixed c and act query values, and @QueryMap appends the caller's map as extra query
 * parameters. Each method returns an RxJava Observable of BaseResult, so no request is made until
 * a caller subscribes.
 */
package soldalin.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.soldalin.bean.GoodUserHavejuanBean;
import com.brirorex.soldalin.bean.ShopSimpleBean;
import com.brirorex.soldalin.bean.UserShopcatlistBean;
import com.brirorex.soldalin.bean.UserShophomeBean;
import com.brirorex.shortvideo.bean.UserShoplistBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShopApi {

    @POST("appnew.php?c=groupon&act=user_shoplist")
    Observable<BaseResult<UserShoplistBean>> getUserShopList(@QueryMap HashMap<String, String> params);

    /**
     * The collect and delete-collect calls return only a String payload, while user_havejuan and
     * peripheryShop return lists.
     */
    @POST("appnew.php?c=collect&act=user_collshop")
    Observable<BaseResult<String>> collectShop(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupon&act=user_shophome")
    Observable<BaseResult<UserShophomeBean>> getUserShopHome(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupon&act=user_shopcatlist")
    Observable<BaseResult<UserShopcatlistBean>> getUserShopCatList(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> deleteShopCollect(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=juan&act=user_havejuan")
    Observable<BaseResult<List<GoodUserHavejuanBean>>> getUserHaveJuan(@QueryMap HashMap<String, String> params);

    @POST("appnew.php?c=groupon&act=peripheryShop")
    Observable<BaseResult<List<ShopSimpleBean>>> getPeripheryShops(@QueryMap HashMap<String, String> params);

}
