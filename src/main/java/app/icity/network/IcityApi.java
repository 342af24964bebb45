/*
 * Declares the server calls used by the city-info screens and by shared site features: messages,
 * payments, uploads, comments, posts, categories, likes and shop links. Each method POSTs to
 * appnew.php, and fixed c and act values in the path pick the operation. Callers supply request
 * values as a HashMap, which becomes either query parameters or form fields. Uploads instead pass
 * a ready-built body. Each reply is parsed into a BaseResult around a bean type and delivered as
 * an RxJava Observable.
 */
package app.icity.network;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.Com_UserMsglistBean;
import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UploadimgBean;
import com.brirorex.common.bean.VoiceBean;
import com.brirorex.icity.bean.CategoryoneindexBean;
import com.brirorex.icity.bean.CategorytwoindexBean;
import com.brirorex.icity.bean.CityindexBean;
import com.brirorex.icity.bean.DzScBean;
import com.brirorex.icity.bean.InfoBeforecreatBean;
import com.brirorex.icity.bean.InfoDetailBean;
import com.brirorex.icity.bean.InfoStartcreatBean;
import com.brirorex.icity.bean.InfoSubmitBean;
import com.brirorex.icity.bean.InfoTopsetBean;
import com.brirorex.icity.bean.LinkShoplistBean;
import com.brirorex.icity.bean.SetTopPayBean;
import com.brirorex.icity.bean.UploadvideoBean;
import com.brirorex.icity.bean.UserCommentBean;
import com.brirorex.icity.bean.UserCommentdetailBean;
import com.brirorex.icity.bean.UserInfolistBean;

import app.upload.UploadMark;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths are relative, so
 * they resolve against the base URL of the Retrofit instance that creates it.
 */
public interface IcityApi {

    /**
     * The device=android value is fixed in the path, and each map entry is appended after it as a
     * further query parameter. Retrofit rejects a null key or value in a QueryMap by throwing
     * before any request is sent.
     */
    @POST("appnew.php?c=site&act=user_msglist&device=android")
    Observable<BaseResult<Com_UserMsglistBean>> userMsgList(@QueryMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("appnew.php?c=im&act=uploadvoice")
    Observable<BaseResult<VoiceBean>> uploadVoice(@FieldMap HashMap<String, String> params);

    /**
     * Like the other QueryMap calls, this POST carries its values in the URL and sends an empty
     * body. The site controller's reply is parsed as PayBean.
     */
    @POST("appnew.php?c=site&act=pay")
    Observable<BaseResult<PayBean>> pay(@QueryMap HashMap<String, String> param);

    /**
     * 图片上传
     */
    @UploadMark
    @POST("appnew.php?c=im&act=uploadimg")
    Observable<BaseResult<UploadimgBean>> uploadImage(@Body MultipartBody multipartBody);


    /**
     * 视频上传
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadvideo&filename=videofile")
    Observable<BaseResult<UploadvideoBean>> uploadVideo(@Body RequestBody requestBody);

    /**
     * 售后图片上传
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadreback")
    Observable<BaseResult<UpLoadBean>> uploadReback(@Body MultipartBody multipartBody);


    /**
     * 删除一级评论
     */
    @POST("appnew.php?c=city&act=info_commentdel")
    Observable<BaseResult<String>> deleteComment(@QueryMap HashMap<String, String> param);

    /**
     * This uses act=gotopay, which is separate from pay above. Its reply is parsed as GotopayBean,
     * so the two results are not interchangeable.
     */
    @POST("appnew.php?c=site&act=gotopay")
    Observable<BaseResult<GotopayBean>> gotoPay(@QueryMap HashMap<String, String> param);

    /**
     * 获取我的赞、收藏和评论列表接口
     */
    @POST("appnew.php?c=city&act=user_infolist")
    Observable<BaseResult<UserInfolistBean>> userInfoList(@QueryMap HashMap<String, String> param);

    /**
     * 获取我的发布信息
     */
    @POST("appnew.php?c=city&act=info_startcreat")
    Observable<BaseResult<InfoStartcreatBean>> startCreate(@QueryMap HashMap<String, String> param);

    /**
     * 确认分享信息
     */
    @POST("appnew.php?c=city&act=info_shareadd")
    Observable<BaseResult<String>> shareAdd(@QueryMap HashMap<String, String> param);

    /**
     * 提交评论
     */
    @POST("appnew.php?c=city&act=info_commentsubmit")
    Observable<BaseResult<UserCommentBean>> submitComment(@QueryMap HashMap<String, String> param);

    /**
     * The path holds only the controller and action, so any filter values the server needs must
     * come from the caller's map.
     */
    @POST("appnew.php?c=city&act=city_index")
    Observable<BaseResult<CityindexBean>> cityIndex(@QueryMap HashMap<String, String> param);

    /**
     * 信息创建指南
     */
    @POST("appnew.php?c=city&act=info_beforecreat")
    Observable<BaseResult<InfoBeforecreatBean>> beforeCreat(@QueryMap HashMap<String, String> param);

    /**
     * 根据相应的分类id加载相应的列表数据
     */
    @POST("appnew.php?c=city&act=categorytwo_index")
    Observable<BaseResult<CategorytwoindexBean>> categoryTwoIndex(@QueryMap HashMap<String, String> param);

    /**
     * 获取置顶选项
     */
    @POST("appnew.php?c=city&act=info_topset")
    Observable<BaseResult<InfoTopsetBean>> topSet(@QueryMap HashMap<String, String> param);

    /**
     * 信息发布
     */
    @POST("appnew.php?c=city&act=info_submit")
    Observable<BaseResult<InfoSubmitBean>> submitInfo(@QueryMap HashMap<String, String> param);

    /**
     * 获取单个内容评论列表
     */
    @POST("appnew.php?c=city&act=info_commentdetail")
    Observable<BaseResult<UserCommentdetailBean>> commentDetail(@QueryMap HashMap<String, String> param);

    /**
     * 删除信息
     */
    @POST("appnew.php?c=city&act=info_delete")
    Observable<BaseResult<String>> deleteInfo(@QueryMap HashMap<String, String> param);

    /**
     * 信息举报
     */
    @POST("appnew.php?c=city&act=info_reportsubmit")
    Observable<BaseResult<String>> reportSubmit(@QueryMap HashMap<String, String> param);

    /**
     * 获取二级分类对应的id的分类
     */
    @POST("appnew.php?c=city&act=categoryone_index")
    Observable<BaseResult<CategoryoneindexBean>> categoryOneIndex(@QueryMap HashMap<String, String> param);

    /**
     * 获取信息帖子详情
     */
    @POST("appnew.php?c=city&act=info_detail")
    Observable<BaseResult<InfoDetailBean>> infoDetail(@QueryMap HashMap<String, String> param);

    /**
     * 赞转收藏
     */
    @POST("appnew.php?c=city&act=info_like")
    Observable<BaseResult<DzScBean>> like(@QueryMap HashMap<String, String> param);

    /**
     * 获取我的链接店铺列表
     */
    @POST("appnew.php?c=city&act=link_shoplist")
    Observable<BaseResult<LinkShoplistBean>> linkShopList(@QueryMap HashMap<String, String> param);

    /**
     * The caller chooses every map key, since only the city controller and the set_top_pay action
     * are fixed here. The reply is parsed as SetTopPayBean.
     */
    @POST("appnew.php?c=city&act=set_top_pay")
    Observable<BaseResult<SetTopPayBean>> setTopPay(@QueryMap HashMap<String, String> param);

    /**
     * 将该通知设置为已读
     */
    @POST("appnew.php?c=site&act=user_sysread")
    Observable<BaseResult<String>> userSysRead(@QueryMap HashMap<String, String> param);

}
