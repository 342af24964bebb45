/*
 * Wraps the comment server calls. Each method builds a parameter map from RequestParams.create,
 * adds its own fields, posts the map to an appnew.php action with EasyHttp and then handles the
 * string reply. Every reply goes through JsonResult.checkResponse first. Where a bean is needed,
 * the reply is then parsed with the shared Gson before the caller's callback is reached. The list
 * and friend-search calls report request errors and rejected replies through a cancel callback,
 * while the add, delete and like calls only notify on success. The methods share no state, so they
 * can be called in any order.
 */
package app.comment.dialog;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.brirorex.baselib.dialog.comment.bean.ChildCommendResultBean;
import com.brirorex.baselib.dialog.comment.bean.CommendAtBean;
import com.brirorex.baselib.dialog.comment.bean.CommendChildResultBean;
import com.brirorex.baselib.dialog.comment.bean.CommendMainResultBean;
import com.brirorex.baselib.dialog.comment.bean.CommendResultBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import comment.callback.ChildCommendCallback;
import comment.callback.ChildCommendClickListener;
import comment.callback.CommendAtCallback;
import comment.callback.CommendResultCallback;
import comment.callback.CompletionCallback;
import comment.callback.MainCommendCallback;
import comment.callback.SuccessCallback;
import app.util.EmptyUtils;
import app.util.JsonResult;
import app.util.RequestParams;
import common.gson.GsonHolder;
import app.toast.ToastUtils2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comment endpoints over EasyHttp. Every request starts from RequestParams.create. A true
 * result from JsonResult.checkResponse aborts handling of the response.
 */
public class CommentApi {
    
    public CommentApi() {
        new Handler(Looper.getMainLooper());
    }
    
    /**
     * Fetches one page of top-level comments for the video id in commend, and dataProvider is the
     * page number sent as a string (page 2 is sent as "2"). isRefresh is not sent; it is only
     * handed back with the result so the caller can tell a refresh from a next-page load.
     */
    public void getCommentList(boolean isRefresh, int dataProvider, int videoElement, String commend,
                               String replyType, CommendResultCallback callback) {
        // 1. 准备请求参数
        HashMap commentScroller = RequestParams.create(null, false);
        commentScroller.put("video_id", commend);
        commentScroller.put("page", String.valueOf(dataProvider));
        
        // comments_id is added only for a non-empty replyType, so the server receives no
        // comments_id key when replyType is null or empty.
        if (EmptyUtils.isNotEmpty(replyType)) {
            commentScroller.put("comments_id", replyType);
        }
        
        // 2. 发起网络请求
        PostRequest request = EasyHttp.post("appnew.php?c=comments&act=commentonlist");
        request.params(commentScroller);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // 3. 请求失败回调
                if (callback != null) {
                    // A network or API error ends as onResultCancel, the same signal used for
                    // rejected or empty replies, so the callback alone cannot tell them apart.
                    callback.onResultCancel();
                }
            }
            
            @Override
            public void onSuccess(String s) {
                // 4. 请求成功回调
                // 4.1 检查响应是否有效
                boolean is = EmptyUtils.isEmpty2(s);
                // An empty body or a reply rejected by checkResponse is treated like an error. The
                // empty check runs first, so the parser never sees a blank string.
                if (is || JsonResult.checkResponse(s, true)) {
                    if (callback != null) {
                        callback.onResultCancel();
                    }
                    return;
                }
                
                // 4.2 解析响应数据
                CommendResultBean commendResultBean = GsonHolder.getGson().fromJson(s, CommendResultBean.class);
                
                // 4.3 检查解析后的数据是否有效
                if (EmptyUtils.isEmpty2(commendResultBean) || commendResultBean.isError() ||
                        commendResultBean.getCode() != 200 ||
                        EmptyUtils.isEmpty2(commendResultBean.getMsg()) ||
                        EmptyUtils.isEmpty2(commendResultBean.getMsg().getDatalist())) {
                    // 4.4 无效数据，调用取消回调
                    if (callback != null) {
                        callback.onResultCancel();
                    }
                    return;
                }
                // 4.5 有效数据，调用结果回调
                if (callback != null) {
                    // Reached only when the bean exists, isError() is false, code is 200 and msg
                    // has a non-empty datalist. An empty page therefore arrives as onResultCancel,
                    // not as an empty result.
                    callback.onCommendResult(isRefresh, commendResultBean.getMsg());
                }
            }
        });
    }
    
    /**
     * Fetches one page of replies under the comment channelId, which is sent as top_pid, for the
     * video videoElement; dataProvider is the page number.
     */
    public void getReplyList(String channelId, int dataProvider, String videoElement, ChildCommendCallback callback) {
        // 1. 准备请求参数
        HashMap requestParams = RequestParams.create(null, false);
        requestParams.put("video_id", videoElement);
        requestParams.put("page", String.valueOf(dataProvider));
        requestParams.put("top_pid", channelId);
        
        // 2. 发起网络请求
        PostRequest request = EasyHttp.post("appnew.php?c=comments&act=secondaryReviewPagingQuery");
        request.params(requestParams);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // 3. 请求失败回调
                if (callback != null) {
                    callback.onCancel();
                }
            }
            
            @Override
            public void onSuccess(String response) {
                // 4. 请求成功回调
                
                // 4.1 检查响应是否有效
                if (JsonResult.checkResponse(response, false)) {
                    // 4.2 无效响应，调用取消回调
                    if (callback != null) {
                        // Unlike the other calls, this one passes false to checkResponse. A
                        // rejected reply still ends in onCancel.
                        callback.onCancel();
                    }
                    return;
                }
                
                // 4.3 解析响应数据
                ChildCommendResultBean childCommendResultBean = GsonHolder.getGson().fromJson(response, ChildCommendResultBean.class);
                
                // 4.4 检查解析后的数据是否有效
                if (EmptyUtils.isEmpty2(childCommendResultBean) || EmptyUtils.isEmpty2(childCommendResultBean.getMsg()) ||
                        EmptyUtils.isEmpty2(childCommendResultBean.getMsg().getDatalist())) {
                    // 4.4.1 无效数据，调用取消回调
                    if (callback != null) {
                        callback.onCancel();
                    }
                    return;
                }
                
                // 4.4.2 有效数据，调用成功回调
                if (callback != null) {
                    // Only the datalist is handed on. A missing msg or an empty list ends in
                    // onCancel as well, the same as a request error.
                    callback.onSuccess(childCommendResultBean.getMsg().getDatalist());
                }
            }
        });
    }
    
    /**
     * Posts a new top-level comment on resourceId. id is sent as aite_uids only when it is
     * non-empty, and content is sent Base64 encoded.
     */
    public void addComment(String resourceId, String id, String content, MainCommendCallback callback) {
        // 构建请求参数
        HashMap commentData = RequestParams.create(null, false);
        commentData.put("video_id", resourceId);
        if (EmptyUtils.isNotEmpty(id)) {
            commentData.put("aite_uids", id);
        }
        
        // getBytes uses the platform default charset, UTF-8 on Android, and NO_WRAP keeps the
        // output on one line; for example "hi" becomes the bytes 0x68 0x69 and then "aGk=". A null
        // content throws here, before any request is made.
        byte[] bytes = content.getBytes();
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        
        commentData.put("content", encoded);
        
        // 发起网络请求
        PostRequest postRequest = EasyHttp.post("appnew.php?c=comments&act=addComments");
        postRequest.params(commentData);
        postRequest.execute(new SimpleCallBack<String>() {
            // A failed request calls no callback.
            @Override
            public void onError(ApiException e) {
            
            }
            
            @Override
            public void onSuccess(String s) {
                // 成功回调，处理返回的数据
                if (JsonResult.checkResponse(s, true)) {
                    return;
                }
                
                CommendMainResultBean fromJson = GsonHolder.getGson().fromJson(s, CommendMainResultBean.class);
                // msg is passed on only when the parsed bean is non-empty; a reply that parses to
                // nothing produces no callback.
                if (callback != null && EmptyUtils.isNotEmpty(fromJson)) {
                    callback.onMainCommend(fromJson.getMsg());
                    
                }
            }
        });
    }
    
    /**
     * Posts through the same addComments action as addComment, but maps the arguments by position:
     * id goes out as video_id, videoId as pid (only when non-empty), content as aite_uids (only
     * when non-empty) and replyType as the Base64 text. Callers must pass the arguments in that
     * order.
     */
    public void addReply(String id, String content, String replyType, String videoId, ChildCommendClickListener callback) {
        // 构建请求参数
        HashMap commentData = RequestParams.create(null, false);
        commentData.put("video_id", id);
        if (EmptyUtils.isNotEmpty(videoId)) {
            commentData.put("pid", videoId);
        }
        if (EmptyUtils.isNotEmpty(content)) {
            commentData.put("aite_uids", content);
        }
        
        // A null replyType throws here; the encoding is the same as in addComment.
        byte[] bytes = replyType.getBytes();
        String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
        
        commentData.put("content", encoded);
        
        // 发起网络请求
        PostRequest postRequest = EasyHttp.post("appnew.php?c=comments&act=addComments");
        postRequest.params(commentData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            
            }
            
            @Override
            public void onSuccess(String s) {
                // 成功回调，处理返回的数据
                if (JsonResult.checkResponse(s, true)) {
                    return;
                }
                
                CommendChildResultBean fromJson = GsonHolder.getGson().fromJson(s, CommendChildResultBean.class);
                if (callback != null && EmptyUtils.isNotEmpty(fromJson)) {
                    // The parsed bean's msg is reported through onChildSelected only when the bean
                    // is non-empty.
                    callback.onChildSelected(fromJson.getMsg());
                    
                }
            }
        });
    }
    
    /**
     * 删除评论
     */
    public void deleteComment(String commentId, SuccessCallback callback) {
        // 构建请求参数
        HashMap commentData = RequestParams.create(null, false);
        commentData.put("comments_id", commentId);
        
        // 发起网络请求
        PostRequest postRequest = EasyHttp.post("appnew.php?c=comments&act=commentsToDelete");
        postRequest.params(commentData);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            
            }
            
            @Override
            public void onSuccess(String s) {
                // 成功回调，处理返回的数据
                if (JsonResult.checkResponse(s, true)) {
                    return;
                }
                
                if (callback != null) {
                    // onSuccess fires only after checkResponse accepts the reply. No body is
                    // parsed, and a request error reaches no callback.
                    callback.onSuccess();
                }
            }
        });
    }
    
    /**
     * 查找好友
     *
     * @param keyword      关键字
     * @param callback     回调
     */
    public void searchFriends(boolean isRefresh, int dataProvider, String keyword, CommendAtCallback callback) {
        // 1. 准备请求参数
        HashMap searchData = RequestParams.create(null, true);
        // This call and likeComment build their base parameters with create(null, true), while the
        // comment calls pass false. keyword and the page number are put into the map as given.
        searchData.put("keywords", keyword);
        searchData.put("page", String.valueOf(dataProvider));
        
        // 2. 发起网络请求
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_friendlist");
        request.params(searchData);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // 3. 请求失败回调
                if (callback != null) {
                    // A request error and a rejected reply both end in onAtCancel.
                    callback.onAtCancel();
                }
            }
            
            @Override
            public void onSuccess(String response) {
                // 4. 请求成功回调
                
                // 4.1 检查响应是否有效
                if (JsonResult.checkResponse(response, true)) {
                    // 4.2 无效响应，调用取消回调
                    if (callback != null) {
                        callback.onAtCancel();
                    }
                    return;
                }
                
                // 4.3 解析响应数据
                CommendAtBean commendAtBean = GsonHolder.getGson().fromJson(response, CommendAtBean.class);
                
                // 4.4 有效数据，调用结果回调
                if (callback != null && EmptyUtils.isNotEmpty(commendAtBean)) {
                    // A reply that passes checkResponse but parses to an empty bean calls nothing,
                    // and isRefresh is returned to the caller untouched.
                    callback.onAtResult(isRefresh, commendAtBean.getMsg());
                }
            }
        });
    }
    
    /**
     * 点赞
     */
    public void likeComment(String commend, CompletionCallback callback) {
        // 1. 准备请求参数
        HashMap likeData = RequestParams.create(null, true);
        // Sends the comment id in commend as comments_id. Only the reply's msg text is used, and
        // it is shown to the user.
        likeData.put("comments_id", commend);
        
        // 2. 发起网络请求
        PostRequest request = EasyHttp.post("appnew.php?c=comments&act=commentsLikes");
        request.params(likeData);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // 3. 请求失败回调
            }
            
            @Override
            public void onSuccess(String s) {
                // 4. 请求成功回调
                
                // 4.1 检查响应是否有效
                if (JsonResult.checkResponse(s, true)) {
                    // 4.2 无效响应
                    return;
                }
                
                // 4.3 解析响应数据
                try {
                    // getString throws JSONException when the body is not a JSON object or has no
                    // msg. That exception is logged and skipped, so no toast appears, but
                    // onSuccess below still fires.
                    JSONObject object = new JSONObject(s);
                    String msg = object.getString("msg");
                    ToastUtils2.show(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 4.4 有效数据，调用结果回调
                
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
