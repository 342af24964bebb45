/*
 * Sends the shop and mall POST requests through EasyHttp, building form fields from the arguments
 * and from login preferences such as uid, password, login type, language and stored coordinates.
 * Transport failures go to dispatchError, which hands the ApiException to onException. Answers
 * that arrive go to handleResponse: it parses the JSON and sends errormsg to onError when the
 * error flag is true, and otherwise passes the unmodified text to onSuccess. A parse failure also
 * ends in onError, and only loadModuleIndex additionally calls finish when its request completes.
 */
package app.shop.api;

import app.base.BaseApi;
import app.callback.DefaultCallback;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; every method reads preferences at call time, so a changed login or language
 * applies to the next request.
 */
public class MallApi extends BaseApi{

    // 加载模块首页数据
    public void loadModuleIndex(
            String shoptype,
            String ctid,
            String lat,
            String lng,
            DefaultCallback callback
    ) {
        // The token falls back to an empty string when isEmpty2 judges the stored TOKEN empty;
        // otherwise the stored value is sent.
        String token;
        if (!EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))){
            token = PrefsStore.getLoginStore().getStringOrEmpty("TOKEN");
        }else {
            token = "";
        }

        // Uses the caller's lat and lng as given. loginuid is sent as stored, without the "0"
        // fallback used by loadFragmentList and loadPagedList.
        EasyHttp.post("appnew.php?c=decorate&act=moduleindex&datatype=json")
                .params("shoptype", shoptype)
                .params("ctid", ctid)
                .params("lat", lat)
                .params("lng", lng)
                .params("device","android")
                .params("token",token)
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                    @Override
                    public void onCompleted() {
                        callback.finish(); // 请求完成（成功或失败）
                        // finish is called before super.onCompleted, so it runs ahead of the
                        // library's own completion handling, after either success or error.
                        super.onCompleted();
                    }
                });
    }
    /**
     * gdtype is fixed to "2" and the stored uid goes out as user_uid; no token or password is
     * sent.
     */
    public void loadGoodsDetail(
            String goodsid,
            String ggdetids,
            String shopid,
            DefaultCallback callback
    ) {
        EasyHttp.post("appnew.php?c=market&act=user_loadoneajaxdata")
                .params("goodsid", goodsid)
                .params("ggdetids", ggdetids)
                .params("gdtype","2")
                .params("shopid", shopid)
                .params("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("device","android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }
    public void loadFragmentList(
            String id,
            String page,
            String ctid,
            String  lat,
            String  lng,
            DefaultCallback callback
    ) {
        // Coordinates come from preferences: clatitude and clongitude win unless isEmpty2 judges
        // them empty, in which case latitude and longitude are used. loginuid becomes "0" when the
        // stored uid is empty.
        EasyHttp.post("appnew.php?c=decorate&act=listbyfragid&datatype=json")
                .params("id", id)
                .params("page", page)
                .params("lat", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clatitude"):PrefsStore.getLoginStore().getStringOrEmpty("latitude"))
                .params("lng", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clongitude"):PrefsStore.getLoginStore().getStringOrEmpty("longitude"))
                .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                .params("ctid",ctid)
                .params("device","android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });

    }

    /**
     * Sends only the two filter values and the language, with no login or device fields.
     */
    public void loadCategoryFilter(
            String freshcatid,
            String queryname,
            DefaultCallback callback
    ) {

        EasyHttp.post("appnew.php?c=decorate&act=goodscatfilterchild")
                .params("freshcatid", freshcatid)
                .params("queryname", queryname)
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }

    /**
     * regsource goes out under the ctid key, together with the stored uid, password and login
     * type.
     */
    public void registerUser(DefaultCallback callback,String regsource) {

        EasyHttp.post("appnew.php?c=user&act=user_regyhj&datatype=json")
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .params("ctid", regsource)
                .params("device","android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }

    // 统一的响应处理逻辑
    public void handleResponse(String response, DefaultCallback callback) {
        // Example: {"error":false,...} reaches onSuccess as the whole original text, so callbacks
        // parse it again themselves; {"error":true,"errormsg":"x"} reaches onError("x").
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Text that is not a JSON object, lacks the error key, or holds a value getBoolean
            // cannot read as true or false throws JSONException, and that answer ends in onError
            // with the parser's message.
            Boolean isError = jsonObject.getBoolean("error");
            if (isError) {
                // A missing errormsg also throws here and falls through to the catch, so onError
                // still fires, with the parser's message instead.
                callback.onError(jsonObject.getString("errormsg"));
                // Returning here keeps onSuccess from also firing for an error answer.
                return;
            }
            // This call sits inside the try, but only JSONException is caught, so a
            // RuntimeException thrown by the callback's onSuccess propagates out of
            // handleResponse.
            callback.onSuccess(response);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(e.getMessage());
        }
    }

    /**
     * The stored uid is sent twice, as loginuid and user_uid. For adcode, lat and lng the
     * c-prefixed preference wins whenever isEmpty2 judges it non-empty, and the plain key is used
     * otherwise; the adcode ternary expresses the same choice with its branches swapped.
     */
    public void addToCart(
            String goodsdetid,
            String goodsid,
            String goodnum,
            String shopid,
            String singlenum,
            DefaultCallback callback
    ) {
        EasyHttp.post("appnew.php?c=market&act=user_addcart")
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .params("shopid", shopid)
                .params("goodsdetid", goodsdetid)
                .params("goodsid", goodsid)
                .params("goodnum", goodnum)
                .params("user_uid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("singlenum", singlenum)
                .params("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?PrefsStore.getLoginStore().getStringOrEmpty("adcode"):PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))
                .params("lat", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clatitude"):PrefsStore.getLoginStore().getStringOrEmpty("latitude"))
                .params("lng", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clongitude"):PrefsStore.getLoginStore().getStringOrEmpty("longitude"))
                .params("device","android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }
    /**
     * goodsdetid is fixed to "0", device travels in the URL query rather than as a form field, and
     * no lang is sent.
     */
    public void addWaimaiToCart(
            String goodsid,
            String goodnum,
            String shopid,

            DefaultCallback callback
    ) {
        EasyHttp.post("appnew.php?c=waimai&act=user_addcart&device=android")
                .params("goodsdetid", "0")
                .params("goodsid", goodsid)
                .params("goodnum", goodnum)
                .params("shopid", shopid)
                .params("adcode", EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))?PrefsStore.getLoginStore().getStringOrEmpty("adcode"):PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))
                .params("lat", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clatitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clatitude"):PrefsStore.getLoginStore().getStringOrEmpty("latitude"))
                .params("lng", !EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("clongitude"))?PrefsStore.getLoginStore().getStringOrEmpty("clongitude"):PrefsStore.getLoginStore().getStringOrEmpty("longitude"))
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }
                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }
    /**
     * Sends juanactid with the stored uid, password and login type.
     */
    public void claimCoupon(
            String juanactid,
            DefaultCallback callback
            ) {
        EasyHttp.post("appnew.php?c=juan&act=user_havejuan")
                .params("loginuid", PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("loginpwd", PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("logintype", PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .params("juanactid", juanactid)
                .params("device","android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        handleResponse(response, callback);
                    }

                    @Override
                    public void onError(ApiException e) {
                        dispatchError(e, callback);
                    }
                });
    }

    /**
     * 加载分页列表数据的通用方法
     * @param url 接口地址
     * @param id 业务ID
     * @param paramskey 额外参数键名（为空时改用 map）
     * @param paramsvalue 额外参数值（与paramskey配套使用）
     * @param ctid 城市ID
     * @param map 额外参数映射表（paramskey为空时使用）
     * @param page 页码
     * @param lat 纬度（为空时传"0"）
     * @param lng 经度（为空时传"0"）
     * @param callback 结果回调
     */

    public void loadPagedList(
            String url,
            String id,
            String paramskey,
            String paramsvalue,
            String ctid,
            HashMap<String, String> map,
            int page,
            String lat,
            String lng,
            DefaultCallback callback
    ) {
        // A non-empty paramskey sends that single key/value pair and ignores map; otherwise map's
        // entries are sent and paramsvalue is ignored. Example: paramskey "" with map {a=1} posts
        // a=1 plus the shared fields below.
        if (EmptyUtils.isNotEmpty(paramskey)){
            EasyHttp.post(url)
                    .params(paramskey, paramsvalue)
                    .params("id", id)
                    .params("lat", EmptyUtils.isNotEmpty(lat)?lat:"0")
                    .params("lng", EmptyUtils.isNotEmpty(lng)?lng:"0")
                    .params("ctid", ctid)
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("page", page+"")
                    .params("device","android")
                    .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            handleResponse(response, callback);
                        }

                        @Override
                        public void onError(ApiException e) {
                            dispatchError(e, callback);
                        }
                    });

        }else {
            // Sends the same fixed fields and result routing as the first branch; only the source
            // of the extra parameters differs.
            EasyHttp.post(url)
                    .params(map)
                    .params("id", id)
                    .params("lat", EmptyUtils.isNotEmpty(lat)?lat:"0")
                    .params("lng", EmptyUtils.isNotEmpty(lng)?lng:"0")
                    .params("ctid", ctid)
                    .params("loginuid", EmptyUtils.isNotEmpty(PrefsStore.getLoginStore().getStringOrEmpty("uid")) ? PrefsStore.getLoginStore().getStringOrEmpty("uid") : "0")
                    .params("page", page+"")
                    .params("device","android")
                    .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"))
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            handleResponse(response, callback);
                        }

                        @Override
                        public void onError(ApiException e) {
                            dispatchError(e, callback);
                        }
                    });

        }

    }
     
    /**
     * Transport failures go to onException, not onError. A callback whose onException is empty, as
     * in both shop callbacks, therefore does nothing for a network failure.
     */
    public void dispatchError(ApiException e, DefaultCallback callback) {
        callback.onException(e);
    }
}
