/*
 * Declares the Retrofit endpoints of the headlines module: index, news list, detail, sending and
 * listing comments, and reporting a comment. Every call is a POST to appnew.php whose act query
 * selects the action, and the caller's map is appended as further query parameters. Each call
 * returns an RxJava Observable of BaseResult.
 */
package app.news.api;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.news.bean.CompleteBean;
import com.brirorex.news.bean.NewsCommentBean;
import com.brirorex.news.bean.NewsDetailBean;
import com.brirorex.news.bean.NewsListBean;
import com.brirorex.news.bean.NewsTitleBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewsApi {
    @POST("appnew.php?c=headlines&act=user_index")
    Observable<BaseResult<NewsTitleBean>> getIndex(@QueryMap HashMap<String, String> map);

    /**
     * 头条列表
     *
     * @param map
     * @return
     */
    @POST("appnew.php?c=headlines&act=user_newslist")
    Observable<BaseResult<NewsListBean>> getNewsList(@QueryMap HashMap<String, String> map);

    /**
     * 头条详情
     *
     * @param map
     * @return
     */
    @POST("appnew.php?c=headlines&act=user_newsinfo")
    Observable<BaseResult<NewsDetailBean>> getNewsInfo(@QueryMap HashMap<String, String> map);

    /**
     * 提交评论
     *
     * @param map
     * @return
     */
    @POST("appnew.php?c=headlines&act=user_sendcomment")
    Observable<BaseResult<CompleteBean>> sendComment(@QueryMap HashMap<String, String> map);

    /**
     * 评论列表
     *
     * @param map
     * @return
     */
    @POST("appnew.php?c=headlines&act=user_commentlist")
    Observable<BaseResult<NewsCommentBean>> getCommentList(@QueryMap HashMap<String, String> map);

    /**
     * 举报评论
     *
     * @param map
     * @return
     */
    @POST("appnew.php?c=headlines&act=user_reportcomment")
    Observable<BaseResult> reportComment(@QueryMap HashMap<String, String> map);


}
