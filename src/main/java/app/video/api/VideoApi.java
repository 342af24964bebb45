/*
 * Declares the Retrofit endpoints for the short-video, collect, gift and upload features, each
 * returning an RxJava Observable that makes the call when subscribed. All methods except
 * getSearchList and uploadFile take a HashMap, whose entries Retrofit appends to the path's
 * existing query string, so even the POST calls carry their parameters in the URL. Retrofit
 * rejects a null map, key or value. Responses are parsed as a BaseResult wrapping the typed
 * payload, except for uploadShareUrl, which returns RemoveWatermarkData directly and sends a
 * static urlname header with the value pay.
 */
package app.video.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserCenterVideoBean;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.shortvideo.bean.ATour;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.HomePageTitle;
import com.brirorex.shortvideo.bean.MusicBean;
import com.brirorex.shortvideo.bean.RemoveWatermarkData;
import com.brirorex.shortvideo.bean.ShopBean;
import com.brirorex.shortvideo.bean.SimpleGoodsBean;
import com.brirorex.shortvideo.bean.UploadedVideoSignatureBean;
import com.brirorex.shortvideo.bean.UserBean;
import com.brirorex.shortvideo.bean.UserCommentBean;
import com.brirorex.shortvideo.bean.UserCommentdetailBean;
import com.brirorex.shortvideo.bean.UserCommentlistBean;
import com.brirorex.shortvideo.bean.UserGoodslistBean;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;
import com.brirorex.shortvideo.bean.UserNotedetalBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserReportlistBean;
import com.brirorex.shortvideo.bean.UserSearchuserBean;
import com.brirorex.shortvideo.bean.UserShoplistBean;
import com.brirorex.shortvideo.bean.UserTopicdetailBean;
import com.brirorex.shortvideo.bean.UserTopiclistBean;
import com.brirorex.shortvideo.bean.UserUserinfoBean;
import com.brirorex.shortvideo.bean.UserUserlistBean;
import com.brirorex.shortvideo.bean.UserfollowlistBean;

import app.upload.UploadMark;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Several methods share one endpoint and differ only in the type the response is parsed into. The
 * four search methods all post to act=search, getNewVideoDetails and getNewVideoDetailGoods both
 * use user_newvideodetal, and removeNote and deleteNote both use user_notedel. For these, the
 * caller's map is the only thing that tells the requests apart. getUserCenterVideos has no act in
 * its path, getSearchList is the only GET and takes no arguments, and uploadFile alone sends a
 * MultipartBody as the request body.
 */
public interface VideoApi {


    /**
     * 用户视频
     */
    @POST("appnew.php?c=shortvideo")
    Observable<BaseResult<UserCenterVideoBean>> getUserCenterVideos(@QueryMap HashMap<String, String> map);

    /**
     * 搜索列表
     */
    @GET("appnew.php?c=shortvideo&act=searchList")
    Observable<BaseResult<List<HomePageTitle>>> getSearchList();

    /**
     * 用户信息
     */
    @POST("appnew.php?c=shortvideo&act=user_userinfo")
    Observable<BaseResult<UserUserinfoBean>> getUserInfo(@QueryMap HashMap<String, String> map);

    /**
     * 用户商品列表
     */
    @POST("appnew.php?c=shortvideo&act=user_goodslist")
    Observable<BaseResult<UserGoodslistBean>> getUserGoodsList(@QueryMap HashMap<String, String> map);

    /**
     * 视频详情
     */
    @POST("appnew.php?c=shortvideo&act=video_detail")
    Observable<BaseResult<UserVideodetalBean>> getVideoDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户笔记列表
     */
    @POST("appnew.php?c=shortvideo&act=user_notelist")
    Observable<BaseResult<UserNotelistBean>> getNoteList(@QueryMap HashMap<String, String> map);

    /**
     * 用户笔记点赞
     */
    @POST("appnew.php?c=shortvideo&act=user_notelike")
    Observable<BaseResult<DzScBean>> likeNote(@QueryMap HashMap<String, String> map);


    /**
     * 用户笔记详情
     */
    @POST("appnew.php?c=shortvideo&act=user_notedetal")
    Observable<BaseResult<UserNotedetalBean>> getNoteDetail(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户视频评论
     */
    @POST("appnew.php?c=shortvideo&act=user_commentlist")
    Observable<BaseResult<UserCommentlistBean>> getCommentList(@QueryMap HashMap<String, String> map);

    /**
     * 用户评论
     */
    @POST("appnew.php?c=shortvideo&act=user_comment")
    Observable<BaseResult<UserCommentBean>> getComments(@QueryMap HashMap<String, String> map);

    /**
     * 用户点赞
     */
    @POST("appnew.php?c=shortvideo&act=user_like")
    Observable<BaseResult<DzScBean>> likeVideo(@QueryMap HashMap<String, String> map);

    /**
     * 获取视频上传凭证
     */
    @POST("appnew.php?c=shortvideo&act=signature")
    Observable<BaseResult<UploadedVideoSignatureBean>> getUploadSignature(@QueryMap HashMap<String, String> map);

    /**
     * 获取音乐列表
     */
    @POST("appnew.php?c=shortvideo&act=getMusicList")
    Observable<BaseResult<MusicBean>> getMusicList(@QueryMap HashMap<String, String> map);

    /**
     * 视频打赏
     */
    @POST("appnew.php?c=shortvideo&act=reward")
    Observable<BaseResult<ATour>> reward(@QueryMap HashMap<String, String> map);

    /**
     * 搜索商家
     */
    @POST("appnew.php?c=shortvideo&act=search")
    Observable<BaseResult<List<ShopBean>>> searchShops(@QueryMap HashMap<String, String> map);
    /**
     * 搜索商品
     */
    @POST("appnew.php?c=shortvideo&act=search")
    Observable<BaseResult<List<ShopBean.GoodsInfoDTO>>> searchGoods(@QueryMap HashMap<String, String> map);

    /**
     * 搜索用户
     */
    @POST("appnew.php?c=shortvideo&act=search")
    Observable<BaseResult<List<UserBean>>> searchUsers(@QueryMap HashMap<String, String> map);

    /**
     * 搜索视频
     */
    @POST("appnew.php?c=shortvideo&act=search")
    Observable<BaseResult<List<UserVideodetalBean>>> searchVideos(@QueryMap HashMap<String, String> map);

    /**
     * 提交笔记
     */
    @POST("appnew.php?c=shortvideo&act=user_submitnote")
    Observable<BaseResult<List<UserVideodetalBean>>> submitNote(@QueryMap HashMap<String, String> map);

    /**
     * 删除笔记
     */
    @POST("appnew.php?c=shortvideo&act=user_notedel")
    Observable<BaseResult<String>> removeNote(@QueryMap HashMap<String, String> map);

    /**
     * 新视频详情
     */
    @POST("appnew.php?c=shortvideo&act=user_newvideodetal")
    Observable<BaseResult<List<UserVideodetalBean>>> getNewVideoDetails(@QueryMap HashMap<String, String> map);

    /**
     * 关注列表
     */
    @POST("appnew.php?c=shortvideo&act=user_followlist")
    Observable<BaseResult<UserfollowlistBean>> getFollowList(@QueryMap HashMap<String, String> map);

    /**
     * 用户举报
     */
    @POST("appnew.php?c=shortvideo&act=user_subreport")
    Observable<BaseResult<String>> submitReport(@QueryMap HashMap<String, String> map);

    /**
     * 笔记举报列表
     */
    @POST("appnew.php?c=shortvideo&act=user_reportlist")
    Observable<BaseResult<UserReportlistBean>> getReportList(@QueryMap HashMap<String, String> map);

    /**
     * 话题列表
     */
    @POST("appnew.php?c=shortvideo&act=topList")
    Observable<BaseResult<List<HomePageTitle>>> getTopList(@QueryMap HashMap<String, String> map);

    /**
     * 上传文件
     */
    @UploadMark
    @POST("appnew.php?c=site&act=uploadreback")
    Observable<BaseResult<UpLoadBean>> uploadFile(@Body MultipartBody multipartBody);

    /**
     * 记录笔记
     */
    @POST("appnew.php?c=shortvideo&act=record_note")
    Observable<BaseResult<String>> recordNote(@QueryMap HashMap<String, String> map);

    /**
     * 置顶
     */
    @POST("appnew.php?c=shortvideo&act=set_top")
    Observable<BaseResult<String>> setTop(@QueryMap HashMap<String, String> map);

    /**
     * 用户关注状态
     */
    @POST("appnew.php?c=shortvideo&act=user_notefollowre")
    Observable<BaseResult<FollowStatusBean>> getNoteFollowStatus(@QueryMap HashMap<String, String> map);

    /**
     * 商家列表
     */
    @POST("appnew.php?c=shortvideo&act=user_shoplist")
    Observable<BaseResult<UserShoplistBean>> getShopList(@QueryMap HashMap<String, String> map);

    /**
     * 查看商家收藏
     */
    @POST("appnew.php?c=collect&act=user_collshop")
    Observable<BaseResult<String>> getCollectedShops(@QueryMap HashMap<String, String> map);

    /**
     * 删除收藏商户
     */
    @POST("appnew.php?c=collect&act=user_delshopcollect")
    Observable<BaseResult<String>> deleteShopCollect(@QueryMap HashMap<String, String> map);


    /**
     * 获取笔记评论详情
     */
    @POST("appnew.php?c=shortvideo&act=user_commentdetail")
    Observable<BaseResult<UserCommentdetailBean>> getCommentDetail(@QueryMap HashMap<String, String> map);


    /**
     * 删除笔记下评论
     */
    @POST("appnew.php?c=shortvideo&act=user_commentdel")
    Observable<BaseResult<String>> deleteComment(@QueryMap HashMap<String, String> map);

    /**
     * 去水印
     */
    @POST("index.php/api/v2/upload_share_url?")
    @Headers(value = {"urlname:pay"})
    Observable<RemoveWatermarkData> uploadShareUrl(@QueryMap HashMap<String, String> map);


    /**
     * 搜索附近的商家
     */
    @POST("appnew.php?c=shortvideo&act=user_nearbyshop")
    Observable<BaseResult<UserNearbyshopBean>> getNearbyShops(@QueryMap HashMap<String, String> map);

    /**
     * 笔记收藏
     */
    @POST("appnew.php?c=shortvideo&act=user_notecollect")
    Observable<BaseResult<DzScBean>> collectNote(@QueryMap HashMap<String, String> map);

    /**
     * 推荐笔记列表
     */
    @POST("appnew.php?c=shortvideo&act=user_recommendlist")
    Observable<BaseResult<UserRecommendlistBean>> getRecommendList(@QueryMap HashMap<String, String> map);


    /**
     * 领取红包积分
     */
    @POST("appnew.php?c=gift&act=toReceiveRedEnvelopeIntegral")
    Observable<BaseResult<DzScBean>> receiveRedEnvelopeIntegral (@QueryMap HashMap<String, String> map);

    /**
     * 新视频详情
     */
    @POST("appnew.php?c=shortvideo&act=user_newvideodetal")
    Observable<BaseResult<List<SimpleGoodsBean>>> getNewVideoDetailGoods(@QueryMap HashMap<String, String> map);


    /**
     * 话题详情
     */
    @POST("appnew.php?c=shortvideo&act=user_topicdetail")
    Observable<BaseResult<UserTopicdetailBean>> getTopicDetail(@QueryMap HashMap<String, String> map);

    /**
     * 话题列表
     */
    @POST("appnew.php?c=shortvideo&act=user_topiclist")
    Observable<BaseResult<UserTopiclistBean>> getTopicList(@QueryMap HashMap<String, String> map);

    /**
     * 用户列表
     */
    @POST("appnew.php?c=shortvideo&act=user_userlist")
    Observable<BaseResult<UserUserlistBean>> getUserList(@QueryMap HashMap<String, String> map);

    /**
     * 搜索用户
     */
    @POST("appnew.php?c=shortvideo&act=user_searchuser")
    Observable<BaseResult<UserSearchuserBean>> searchUser(@QueryMap HashMap<String, String> map);


    /**
     * 删除用户笔记
     */
    @POST("appnew.php?c=shortvideo&act=user_notedel")
    Observable<BaseResult<String>> deleteNote(@QueryMap HashMap<String, String> map);
}
