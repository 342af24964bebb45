/*
 * Declares the Retrofit service behind the shop-application flow; each method POSTs to appnew.php,
 * and the fixed c and act query values in its path pick the server action. Every method except
 * uploadImage takes a @QueryMap, so the caller's map entries are added to the URL as extra query
 * parameters rather than sent as a form body, and Retrofit rejects a null key or value in that
 * map. Each call returns an Observable that wraps the typed payload in BaseResult. No request is
 * made until something subscribes, which the presenters do on the io scheduler.
 */
package app.modules.settled.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.settled.bean.ApplyArealistBean;
import com.brirorex.settled.bean.SendCodeBean;
import com.brirorex.settled.bean.ShopBaseInfoBean;
import com.brirorex.settled.bean.ShopCatListBean;
import com.brirorex.settled.bean.ShopTypeBean;

import app.upload.UploadMark;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * function:开店api
 */
public interface SettledApi {

    /**
     * function:上传图片
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadreback")
    Observable<BaseResult<UpLoadBean>> uploadImage(@Body MultipartBody multipartBody);

    /**
     * function:城市列表
     */
    @POST("appnew.php?c=supplier&act=apply_ctlist")
    Observable<BaseResult<ApplyArealistBean>> applyAreaList(@QueryMap HashMap<String, String> params);

    /**
     * Fetches the available shop types. ShopTypePresenter.loadShopTypes calls it with only the map
     * from RequestParams.create and hands the ShopTypeBean payload to its view.
     */
    @POST("appnew.php?c=supplier&act=apply_index")
    Observable<BaseResult<ShopTypeBean>> applyIndex(@QueryMap HashMap<String, String> params);

    /**
     * function:发送注册验证码
     */
    @POST("appnew.php?c=supplier&act=user_regsend")
    Observable<BaseResult<SendCodeBean>> sendRegisterCode(@QueryMap HashMap<String, String> params);

    /**
     * function:验证注册
     */
    @POST("appnew.php?c=supplier&act=user_regcheck")
    Observable<BaseResult<String>> checkRegister(@QueryMap HashMap<String, String> params);

    /**
     * function:获取开店区域
     */
    @POST("appnew.php?c=supplier&act=apply_area")
    Observable<BaseResult<ApplyArealistBean>> applyArea(@QueryMap HashMap<String, String> params);

    /**
     * function:获取基本信息
     */
    @POST("appnew.php?c=supplier&act=applay_baseinfonew")
    Observable<BaseResult<ShopBaseInfoBean>> applyBaseInfo(@QueryMap HashMap<String, String> params);

    /**
     * function:确定店铺名称是否可以用
     */
    @POST("appnew.php?c=supplier&act=applay_infocheck")
    Observable<BaseResult<String>> checkApplyInfo(@QueryMap HashMap<String, String> params);

    /**
     * function:获取店铺类目
     */
    @POST("appnew.php?c=supplier&act=applay_shopcat")
    Observable<BaseResult<ShopCatListBean>> shopCategories(@QueryMap HashMap<String, String> params);

    /**
     * function:添加店铺
     */
    @POST("appnew.php?c=supplier&act=applay_addshopnew")
    Observable<BaseResult<String>> addShop(@QueryMap HashMap<String, String> params);

    /**
     * 二级分类
     */
    @POST("appnew.php?c=supplier&act=apply_areachird")
    Observable<BaseResult<ApplyArealistBean>> applyAreaChildren(@QueryMap HashMap<String, String> params);

    /**
     * function:获取分类的子分类
     */
    @POST("appnew.php?c=supplier&act=applay_shopcatchird")
    Observable<BaseResult<ShopCatListBean>> shopCategoryChildren(@QueryMap HashMap<String, String> params);
}
