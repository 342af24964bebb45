/*
 * Declares the Retrofit endpoints for login, registration, password reset, verification codes,
 * phone binding and chat signing. All of them post to one script, with the controller and action
 * fixed in each path's query string. Methods marked @FormUrlEncoded send their map as a form body
 * through @FieldMap. The rest send it through @QueryMap, so their values are appended to the URL
 * after the fixed c and act pairs even though the verb is POST. Every method wraps its reply in
 * BaseResult, and the presenters read the payload with getMsg.
 */
package app.login.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.BindPhoneBean;
import com.brirorex.common.bean.ThreeLoginBean;
import com.brirorex.login.bean.LoginApploginlistBean;
import com.brirorex.login.bean.LoginUserDistribOpenBean;
import com.brirorex.login.bean.SignBean;
import com.brirorex.login.bean.UserAjaxregBean;
import com.brirorex.login.bean.UserAjaxuserBean;
import com.brirorex.login.bean.UserInformationBytypeBean;
import com.brirorex.login.bean.UserRegsendBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation. With the RxJava adapter each returned Observable is cold,
 * so nothing is sent until it is subscribed, and subscribing twice sends the request twice.
 * Retrofit refuses null values in a FieldMap or QueryMap, so every map passed in must hold only
 * non-null values or the request fails before it is sent.
 */
public interface LoginApi {
    /**
     * 第三方登陆
     * appnew.php?c=user&act=applogin
     */
    @FormUrlEncoded
    @POST("appnew.php?c=user&act=applogin")
    Observable<BaseResult<ThreeLoginBean>> threeLogin(@FieldMap HashMap<String, String> params);
    /**
     * Token login through mobile_ajaxuser. It shares UserAjaxuserBean with ajaxUser, so
     * LoginPresenter routes both replies to the same view callback.
     */
    @FormUrlEncoded
    @POST("appnew.php?c=user&act=mobile_ajaxuser")
    Observable<BaseResult<UserAjaxuserBean>> ajaxUserLogin(@FieldMap HashMap<String, String> params);
    /**
     * 找回密码
     * appnew.php?c=user&act=user_ajaxforgetpwd
     */
    @FormUrlEncoded
    @POST("appnew.php?c=user&act=user_ajaxforgetpwd")
    Observable<BaseResult<String>> forgetPassword(@FieldMap HashMap<String, String> params);
    /**
     * 腾讯聊天签名
     * appnew.php?c=tencentim&act=get_usersign
     */
    @POST("appnew.php?c=tencentim&act=get_usersign")
    Observable<BaseResult<SignBean>> getUserSign(@QueryMap HashMap<String, String> params);

    /**
     * appnew.php?c=user&act=oauthsend
     */
    @POST("appnew.php?c=user&act=oauthsend")
    Observable<BaseResult<UserRegsendBean>> sendOauthCode(@QueryMap HashMap<String, String> params);
    /**
     * 登录验证码
     * appnew.php?c=user&act=user_sendfastlogin
     */
    @POST("appnew.php?c=user&act=user_sendfastlogin")
    Observable<BaseResult<UserRegsendBean>> sendFastLoginCode(@QueryMap HashMap<String, String> params);
    /**
     * 重置密码验证码
     * appnew.php?c=user&act=user_forgetpwdsend
     */
    @POST("appnew.php?c=user&act=user_forgetpwdsend")
    Observable<BaseResult<UserRegsendBean>> sendForgetPwdCode(@QueryMap HashMap<String, String> params);
    /**
     * appnew.php?c=user&act=oauthbind
     */
    @POST("appnew.php?c=user&act=oauthbind")
    Observable<BaseResult<BindPhoneBean>> bindPhone(@QueryMap HashMap<String, String> params);
    /**
     * 设置用户标识
     * appnew.php?c=site&act=user_catset
     */
    @POST("appnew.php?c=site&act=user_catset")
    Observable<BaseResult<String>> setUserCat(@QueryMap HashMap<String, String> params);
    /**
     * 按类型获取用户资料
     * appnew.php?c=supplier&act=user_information_bytype
     */
    @POST("appnew.php?c=supplier&act=user_information_bytype")
    Observable<BaseResult<UserInformationBytypeBean>> getUserInfoByType(@QueryMap HashMap<String, String> params);
    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("appnew.php?c=user&act=user_ajaxuser")
    Observable<BaseResult<UserAjaxuserBean>> ajaxUser(@FieldMap HashMap<String, String> params);
    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("appnew.php?c=user&act=user_ajaxreg")
    Observable<BaseResult<UserAjaxregBean>> ajaxRegister(@FieldMap HashMap<String, String> params);
    /**
     * 登录列表
     * appnew.php?c=user&act=apploginlist
     */
    @POST("appnew.php?c=user&act=apploginlist")
    Observable<BaseResult<LoginApploginlistBean>> getLoginList(@QueryMap HashMap<String, String> params);
    /**
     * 注册验证码
     * appnew.php?c=user&act=user_regsend
     */
    @POST("appnew.php?c=user&act=user_regsend")
    Observable<BaseResult<UserRegsendBean>> sendRegCode(@QueryMap HashMap<String, String> params);
    /**
     * appnew.php?c=user&act=user_distrib_open
     */
    @POST("appnew.php?c=user&act=user_distrib_open")
    Observable<BaseResult<LoginUserDistribOpenBean>> getDistribOpen(@QueryMap HashMap<String, String> params);
}
