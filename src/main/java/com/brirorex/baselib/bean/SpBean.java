/*
 * Constants naming the keys of stored key-value data, so every caller uses the same spelling. The
 * class has no instance fields, so implementing Serializable adds no data. The stored key is each
 * constant's string value, not its Java name, and the two differ in case or form for several keys.
 * Changing a value makes data saved under the old value unreachable.
 */
package com.brirorex.baselib.bean;

import java.io.Serializable;

/**
 * @Description:设计为，key最好可以定义一个常量类，防止错误
 */

public class SpBean implements Serializable {


    public static final String WX_CODE = "WX_CODE";
    public static final String LOGIN_TOKEN = "LOGIN_TOKEN";
    /**
     * The value is lower case, unlike the constant name, and the value is what is stored.
     */
    public static final String ISLOGIN = "islogin";  //是否登录
    public static final String TOKEN = "TOKEN";
    public static final String logo = "logo";
    public static final String city = "city";
    public static final String email = "email";
    public static final String uid = "uid";
    public static final String COUNTRY_ID = "COUNTRY_ID";//国家id
    public static final String DIALOG_DATE = "DIALOG_DATE";//对话框时间

    public static final String COUNTRY_ID_LOGIN = "COUNTRY_ID_LOGIN";
    public static final String moneyname = "moneyname";//货币
    public static final String moneysign = "moneysign";//货币符号
    public static final String LANGUAGE = "LANGUAGE";//语言简写
    public static final String CHOOSE_LANGUAGE = "CHOOSE_LANGUAGE";//选择语言
    public static final String AGENT_LEVEL = "agent_level";
    public static final String TOWN_TEAM = "town_team";
    public static final String FIRST_USE = "first_use";//第一次使用APP
    public static final String APP_WX_USER_ID = "APP_WX_USER_ID";//微信之后的用户信息
    public static final String Rejectiontime = "Rejectiontime";
    public static final String logintype = "logintype";
    public static final String MUST_GOODS_ID = "MUST_GOODS_ID";//必买商品的id
    /**
     * The only value here written with a dot, unlike the name-shaped values around it.
     */
    public static final String KEY = "app.example";
    public static final String APP_WX_ID = "APP_WX_ID";
    public static final String ZFFIG = "ZFFIG";
    public static final String password = "password";
    public static final String phone = "phone";
    public static final String address = "address";
    public static final String addresstitle = "addresstitle";
    public static final String username = "username";
    public static final String sitephone = "sitephone";
    public static final String messCenter = "messCenter";//消息中心是否有数字
    public static final String messCan = "messCan";//消息中心是否取消
    public static final String CATEGORYID = "CATEGORYID";//主页推荐
    /**
     * Separate search-word keys exist for videos, integral search, and the home page, so each
     * keeps its own history.
     */
    public static final String VIDEO_SEARCH_WORD = "video_search_word";
    public static final String waimaiyu_type = "waimaiyu_type";
    public static final String U_LOGINGUIDETEXT = "u_loginguidetext";
    public static final String takeout_type = "takeout_type";
    public static final String INTEGRAL_SEARCH_WORD = "integral_search_word";
    public static final String LOCATION_PERMISSION_INQUIRY_TIME = "LOCATION_PERMISSION_INQUIRY_TIME";//定位权限询问时间
    //首页最新关键字
    public static final String SEARCH_WORD = "search_word";
    public static final String LOCATION_INFO = "locationInfo";
    public static final String SEARCH_INFO = "searchInfo";

    /**
     * The plain and the d-prefixed coordinate pairs are separate keys, so writing one pair leaves
     * the other unchanged.
     */
    public static final String longitude = "longitude";
    public static final String latitude = "latitude";

    public static final String dlongitude = "dlongitude";
    public static final String dlatitude = "dlatitude";
    public static final String getmobile_status = "getmobile_status";
    public static final String getmobile_secret_android = "getmobile_secret_android";


    //    本地定位
    public static final String localAdcode = "adcode";//用于放定位的时候得到的adcode,用于定位通用
    public static final String dlocalAdcode = "dlocalAdcode";//默认定位adcode,用于默认定位
    public static final String useDefault = "useDefault";//是否使用默认定位

    //    选择地址
    public static final String chooseAddress = "caddress";
    public static final String chooseCity = "ccity";
    public static final String chooseAdcode = "cadcode";
    public static final String chooselongitude = "clongitude";
    public static final String chooselatitude = "clatitude";
    //    跑腿地址
    public static final String beltanexAdcode = "beltanexAdcode";//跑腿获取信息的时候用的city值
    /**
     * The QQ and WeChat keys are separate entries from the login-type and WeChat code keys earlier
     * in the class.
     */
    public static final String QQfig = "QQfig";
    public static final String WXfig = "WXfig";
    public static final String QQ_OPEN_ID = "QQ_OPEN_ID";
    public static final String APP_QQ_ID = "APP_QQ_ID";
    //    外卖
    public static final String takeout_food = "takeout_food";
    public static final String takeout_goodsValue = "takeout_goodsValue";

    public static final String waimaiyu_food = "waimaiyu_food";
    public static final String waimaiyu_goodsValue = "waimaiyu_goodsValue";


    /**
     * Key under which the cached cart is stored.
     */
    public static final String cartMessage = "cartMessage";//cart进行缓存

    public static final String AGREE = "AGREE";

    public static final String PHONE_LIMIT = "PHONE_LIMIT";

    /**
     * Mixed-case constant names map to lower-case, underscore-separated values.
     */
    public static final String SERVICE_LEVEL = "service_level";
    public static final String dsrbapply = "dsrb_apply";
    public static final String dsrbcenter = "dsrb_center";


    /**
     * The constant is named like a class, but its value is an ordinary key string.
     */
    public static final String SignBean = "SignBean";


    public static final String ISRUN = "isrun"; //是否运行


}
