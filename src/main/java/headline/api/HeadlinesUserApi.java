/*
 * Declares the Retrofit calls for the headline feed: the index list, news detail, a news item's
 * comment list, comment detail, posting a comment, liking, and deleting a comment. Every call is a
 * POST to appnew.php with c=headlines and an act value that picks the action. Its parameters go
 * from the HashMap into the URL query rather than into a request body.
 */
package headline.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.localheadlines.bean.UsercommentBean;
import com.brirorex.localheadlines.bean.UsercommentdetailBean;
import com.brirorex.localheadlines.bean.UserindexBean;
import com.brirorex.localheadlines.bean.UsernewsdetailBean;
import com.brirorex.localheadlines.bean.UsernewsdetailcommentlistBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation of this interface. Each Observable does nothing until it
 * is subscribed, and the caller chooses the threads. Retrofit rejects a null key or value in a
 * query map.
 */
public interface HeadlinesUserApi {
    /**
     * 用户集合列表=头条首页
     */
    @POST("appnew.php?c=headlines&act=user_index")
    public Observable<BaseResult<UserindexBean>>
    getUserIndex(@QueryMap HashMap<String, String> para);

    /**
     * 获取新闻评论列表
     */
    @POST("appnew.php?c=headlines&act=user_newsdetail_commentlist")
    public Observable<BaseResult<UsernewsdetailcommentlistBean>>
    getNewsDetailCommentList(@QueryMap HashMap<String, String> para);

    /**
     * 用户点赞
     */
    @POST("appnew.php?c=headlines&act=user_like")
    public Observable<BaseResult<String>>
    postLike(@QueryMap HashMap<String, String> para);

    /**
     * 用户回复内容信息
     */
    @POST("appnew.php?c=headlines&act=user_commentdetail")
    public Observable<BaseResult<UsercommentdetailBean>>
    getCommentDetail(@QueryMap HashMap<String, String> para);

    /**
     * 用户回复
     */
    @POST("appnew.php?c=headlines&act=user_comment")
    public Observable<BaseResult<UsercommentBean>>
    getComment(@QueryMap HashMap<String, String> para);

    /**
     * 新闻详情信息
     */
    @POST("appnew.php?c=headlines&act=user_newsdetail")
    public Observable<BaseResult<UsernewsdetailBean>>
    getNewsDetail(@QueryMap HashMap<String, String> para);

    /**
     * 删除用户评论
     */
    @POST("appnew.php?c=headlines&act=user_commentdel")
    public Observable<BaseResult<String>>
    deleteComment(@QueryMap HashMap<String, String> para);

}
