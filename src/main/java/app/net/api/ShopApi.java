/*
 * Wraps the server's shop, points, gift, commission and payment actions as one POST request per
 * method, each built with EasyHttp on a relative appnew.php path whose c and act query values pick
 * the action. Every method adds its arguments as request parameters and reads the login token from
 * the login preference store at call time. Most methods also read the language, then run the
 * request with a SimpleCallBack. Transport failures reach the caller through notifyError and
 * DefaultCallback.onException. Each response body goes through handleResponse, which reads the
 * server's error flag and calls either onSuccess or onError. The class declares no fields, so its
 * methods can be called in any order and from separate screens.
 */
package app.net.api;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import app.base.BaseApi;
import app.callback.DefaultCallback;

import app.util.LogUtil;
import app.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the two shared helpers at the end, every public method returns nothing and reports
 * only through the DefaultCallback it receives; that callback must not be null, because both the
 * failure path and the response path call it directly.
 */
public class ShopApi extends BaseApi {

    /**
     * 提交礼品兑换
     * @param areaCode
     * @param uid
     * @param pwd
     * @param logintype
     * @param ids
     * @param address
     * @param area
     * @param telphone
     * @param contact
     * @param defaultCallback
     */
    public void submitGiftExchange(String areaCode, String uid, String pwd, String logintype, String ids, String address,
                                   String area, String telphone, String contact, final DefaultCallback defaultCallback){
        // Posts the exchange order. The ids argument goes to the server under the key id and
        // contact under contactman, and ordertype is fixed at "2". The token and language are read
        // from the login store when the call is made, with lang falling back to zh_cn when
        // LANGUAGE is unset, so a token saved after login is picked up without recreating this
        // object.
        EasyHttp.post("appnew.php?c=gift&act=user_subExchange")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("id",ids)
                .params("address",address)
                .params("area",area)
                .params("telphone",telphone)
                .params("contactman",contact)
                .params("device","android")
                .params("areacode",areaCode)
                .params("ordertype","2")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network, HTTP and library failures arrive here instead of in onSuccess,
                        // so they skip the error-flag check and reach the caller through
                        // onException.
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body is handed on as raw text; handleResponse decides between
                        // onSuccess and onError from the JSON error flag.
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 查询最大充值金额
     * @param cost
     * @param defaultCallback
     */
    public void getMaxRecharge(String cost, final DefaultCallback defaultCallback){
        // Unlike the other credentialed methods, this one takes no login arguments: it reads them
        // from the login store under the keys uid, logintype and password. It also sends no lang,
        // so the request carries only device, the three login fields, cost and token.
        EasyHttp.post("appnew.php?c=user&act=user_maxrechagecx")
                .params("device","android")
                .params("loginuid",PrefsStore.getLoginStore().getStringOrEmpty("uid"))
                .params("logintype",PrefsStore.getLoginStore().getStringOrEmpty("logintype"))
                .params("loginpwd",PrefsStore.getLoginStore().getStringOrEmpty("password"))
                .params("cost",cost)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // As in every method here, the ApiException is passed unchanged, so the
                        // caller sees the library's own error details.
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取积分详情
     * @param defaultCallback
     */
    public void getScoreDetail(final DefaultCallback defaultCallback){
        // Sends the token alone, with no device, lang or login fields, so the token is the only
        // user data in this request.
        EasyHttp.post("appnew.php?c=user&act=user_scoredetail")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e, defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });

    }

    /**
     * 获取礼品列表
     * @param uid
     * @param pwd
     * @param logintype
     * @param cate_id
     * @param defaultCallback
     */
    public void getGiftList(String uid, String pwd, String logintype, String cate_id, final DefaultCallback defaultCallback){
        // The cate_id argument is sent under the key id. The rest matches the other credentialed
        // gift calls: login fields, device=android, token and lang.
        EasyHttp.post("appnew.php?c=gift&act=user_giftshow")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("id",cate_id)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 我的佣金
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getMyCommission(String uid, String pwd, String logintype,final DefaultCallback defaultCallback){

        // The distrib actions put device=android into the URL query string instead of adding it
        // with params. The request still carries the device value, but through the path.
        EasyHttp.post("appnew.php?c=distrib&act=user_mycommission&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e, defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取提现详情
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getWithdrawals(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        // Takes the same parameters as getMyCommission. Only the act value in the path differs, so
        // changes to the shared login fields should be made in both.
        EasyHttp.post("appnew.php?c=distrib&act=user_withdrawals&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取微信二维码
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getWxCode(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        // Reads TOKEN through getString with an explicit empty default instead of
        // getStringOrEmpty; it is the only method in this class that does so.
        EasyHttp.post("appnew.php?c=distrib&act=user_wxcode&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("token",PrefsStore.getLoginStore().getString("TOKEN",""))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取个人信息
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getUserIndex(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        // Fetches the user_index action with the caller's credentials, adding device, token and
        // lang, with lang falling back to zh_cn.
        EasyHttp.post("appnew.php?c=user&act=user_index")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取兑换记录
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getGiftLog(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        // Takes the same parameters as getUserIndex; only the act value selects the exchange log
        // instead of the index.
        EasyHttp.post("appnew.php?c=gift&act=user_giftlog")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Sends cate_id under the key id. Unlike most user actions here, it adds no device value
     * either in the path or through params.
     */
    public void getMemberCostDetail(String uid, String pwd, String logintype, String cate_id, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=user&act=user_membercostdet")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("id",cate_id)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * The page argument is an int turned into decimal text by string concatenation, so page 3 is
     * sent as "3" and a negative page as "-3". The addtype argument is forwarded unchanged.
     */
    public void getScoreLog(String uid, String pwd, String logintype, String addtype,int page, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=user&act=user_scorelog")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("addtype",addtype)
                .params("page",page+"")
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * 获取消费记录
     * @param uid
     * @param pwd
     * @param logintype
     * @param defaultCallback
     */
    public void getNewCost(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        // Sends the login fields with device, token and lang; it takes no page or filter, so each
        // call asks for the same list.
        EasyHttp.post("appnew.php?c=user&act=user_newcost")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * The id argument is sent under the key logid, not under id as in getGiftList and
     * getMemberCostDetail.
     */
    public void getGiftOneLog(String uid, String pwd, String logintype, String id, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=gift&act=user_giftonelog")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("logid",id)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Posts the dopayonline action with paytype and operateport both fixed at "2". Only the card
     * number and card password change per call. Both are sent as given, with no checks on this
     * side.
     */
    public void payOnline(String uid, String pwd, String logintype, String cardnum, String cardpwd, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=user&act=dopayonline")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("paytype","2")
                .params("cardnum",cardnum)
                .params("cardpwd",cardpwd)
                .params("operateport","2")
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    public void getGiftGoodsList(String uid, String pwd, String logintype, String cate_id, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=gift&act=user_giftgoodslist")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("page",cate_id)
                .params("device","android")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Sends the login fields, token and lang to the user_dsrbcenter action; device travels in the
     * query string, as with the other distrib actions.
     */
    public void getDistribCenter(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_dsrbcenter&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Takes no credentials: lang and token are the only parameters, and device is carried in the
     * path.
     */
    public void getDistribExplain(final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_dsrbexplain&device=android")
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Has the same parameter set as getDistribCenter; only the act value differs.
     */
    public void getDistribRank(String uid, String pwd, String logintype, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_dsrbrank&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Paged income log. The is_tx and addtype arguments are passed through as strings, and page is
     * turned into text, so 1 becomes "1". getIncomeLogByMonth posts to this same action with two
     * more fields.
     */
    public void getIncomeLog(String uid, String pwd, String logintype, String isTx, String addtype, int page, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_incomeLog&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("is_tx",isTx)
                .params("page",page+"")
                .params("addtype",addtype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Posts to the site pay action with payname, orderid, dopaytype, cost and shoptype all as
     * strings. Any formatting of cost, such as decimal places, is left to the caller, because it
     * is sent exactly as passed.
     */
    public void payOrder(String uid, String pwd, String logintype, String payname, String orderid, String dopaytype,
                                        String cost, String shoptype, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=site&act=pay")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("device","android")
                .params("payname",payname)
                .params("orderid",orderid)
                .params("dopaytype",dopaytype)
                .params("cost",cost)
                .params("shoptype",shoptype)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Same action and parameters as getIncomeLog, plus dotype and searchmonth. Both are forwarded
     * as given, so their text format must match what the server reads.
     */
    public void getIncomeLogByMonth(String uid, String pwd, String logintype, String isTx, String addtype, int page, String dotype, String searchmonth, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_incomeLog&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("is_tx",isTx)
                .params("page",page+"")
                .params("addtype",addtype)
                .params("dotype",dotype)
                .params("searchmonth",searchmonth)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The raw body is logged under the tag getUser before the usual handling.
                        // The logging call gets the same string and does not change what
                        // handleResponse receives.
                        LogUtil.log("getUser",s);
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Takes no credentials: token and lang are the only parameters. It adds no device value,
     * either in the path or through params.
     */
    public void getCommissionConfig(final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_commission_config")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Carries both sets of payee fields on every call: zfbcardnum and zfbpayee, and also payee,
     * cardnum and bankname. All of them are sent whatever cardtype holds, so callers supply values
     * for each parameter even when cardtype points at only one set.
     */
    public void submitWithdraw(String uid,String pwd,String logintype, String cost,String cardtype,String zfbcardnum,
                                              String zfbpayee,String payee,String cardnum,String bankname, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_submitWithdraw&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("cost",cost)
                .params("cardtype",cardtype)
                .params("zfbcardnum",zfbcardnum)
                .params("zfbpayee",zfbpayee)
                .params("payee",payee)
                .params("cardnum",cardnum)
                .params("bankname",bankname)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Sends the id argument under the key id, together with the login fields, token and lang;
     * device again sits in the query string.
     */
    public void getCommissionDetails(String uid, String pwd, String logintype, String id, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=distrib&act=user_commisiondetails&device=android")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("id",id)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Calls the gotopay action. Unlike payOrder, it sends payto and no payname; orderid, shoptype,
     * dopaytype and cost are sent as plain strings, as in payOrder.
     */
    public void gotoPay(String uid, String pwd, String logintype, String orderid, String shoptype,
                                       String dopaytype, String payto, String cost, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=site&act=gotopay")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("device","android")
                .params("orderid",orderid)
                .params("shoptype",shoptype)
                .params("dopaytype",dopaytype)
                .params("payto",payto)
                .params("cost",cost)
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Has the same shape as getScoreLog but no device value: page is turned into decimal text, and
     * addtype is added after the token. The parameter order has no effect on which values are
     * sent.
     */
    public void getMemberCostLog(String uid, String pwd, String logintype, String addtype,int page, final DefaultCallback defaultCallback){
        EasyHttp.post("appnew.php?c=user&act=user_membercostlog")
                .params("loginuid",uid)
                .params("loginpwd",pwd)
                .params("logintype",logintype)
                .params("page",page+"")
                .params("token",PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"))
                .params("addtype",addtype)
                .params("lang",PrefsStore.getLoginStore().getString("LANGUAGE","zh_cn"))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        notifyError(e,defaultCallback);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s,defaultCallback);
                    }
                });
    }

    /**
     * Forwards transport failures unchanged to onException. This keeps them apart from the onError
     * path that handleResponse uses for server-reported and parse failures. A null callback throws
     * NullPointerException here.
     */
    public void notifyError(ApiException e,DefaultCallback callback){
        callback.onException(e);
    }

    /**
     * 服务端以 error 字段标识失败，失败时回调 errormsg
     */
    public void handleResponse(String s, DefaultCallback defaultCallback) {
        // Any JSON problem throws JSONException, which is printed and reported to onError. That
        // covers a body that is not an object, a missing or non-boolean "error", or a missing
        // "errormsg" when error is true.
        try {
            // The parsed object is used only to read the flag and the message. On success the
            // original string is what gets passed on.
            JSONObject jsonObject = new JSONObject(s);
            // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case. A
            // numeric flag such as 0 or 1 throws and ends in the catch below.
            boolean error = jsonObject.getBoolean("error");
            // With a body of {"error":true,"errormsg":"msg"}, this branch calls onError("msg").
            // With {"error":false,"data":[]}, it goes to onSuccess carrying that whole text.
            if (error) {
                // If errormsg is absent or null, getString throws JSONException, and the catch
                // below reports the parser's message instead.
                defaultCallback.onError(jsonObject.getString("errormsg"));
            } else {
                // The full original text is passed, not the parsed object, so a caller that needs
                // data fields must parse it again.
                defaultCallback.onSuccess(s);
            }
        } catch (JSONException e) {
            // The stack trace is printed before the callback runs, so the parse failure stays
            // visible even if the callback ignores its message.
            e.printStackTrace();
            // onError then gets the parser's message instead of a server message. Server-reported
            // errors and malformed bodies therefore reach the caller through the same method, and
            // the callback alone cannot tell them apart.
            defaultCallback.onError(e.getMessage());
        }
    }
}
