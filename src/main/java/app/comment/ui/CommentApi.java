package app.comment.ui;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import app.util.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentApi {

    /**
     * A comment with its replies (user_commentdetail). lang comes from the login store and
     * defaults to "zh_cn" in every request here.
     */
    public void loadCommentsByCommentId(String disuid, String userStateId, String currentPage, final CommentCallback callback) {
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_commentdetail");
        request.params("loginuid", disuid);
        request.params("commentid", userStateId);
        request.params("page", currentPage);
        request.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                deliverError(e, callback);
            }

            @Override
            public void onSuccess(String t) {
                deliverResponse(t, callback);
            }
        });
    }

    public void loadCommentsById(String disuid, String dongtaiId, String currentPage, final CommentCallback callback) {
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_commentlist");
        request.params("loginuid", disuid);
        request.params("id", dongtaiId);
        request.params("page", currentPage);
        request.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                deliverError(e, callback);
            }

            @Override
            public void onSuccess(String t) {
                deliverResponse(t, callback);
            }
        });
    }

    /**
     * Likes the comment with id parseData (user_like). The arguments are sent as loginuid,
     * loginpwd, logintype and id. No page parameter is sent.
     */
    public void loadCommentsByLogin(String disuid, String videoId, String currentPage, String parseData, final CommentCallback callback) {
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_like");
        request.params("loginuid", disuid);
        request.params("loginpwd", videoId);
        request.params("logintype", currentPage);
        request.params("id", parseData);
        request.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                deliverError(e, callback);
            }

            @Override
            public void onSuccess(String t) {
                deliverResponse(t, callback);
            }
        });
    }

    /**
     * Deletes the comment with id (user_commentdel).
     */
    public void loadCommentsByLoginAndId (String val1, String val2, String val3, String id, final CommentCallback callback) {
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_commentdel");
        request.params("loginuid", val1);
        request.params("loginpwd", val2);
        request.params("logintype", val3);
        request.params("id", id);
        request.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                deliverError(e, callback);
            }

            @Override
            public void onSuccess(String t) {
                deliverResponse(t, callback);
            }
        });
    }

    /**
     * Posts a comment or a reply (user_comment). This has the same login fields as the loaders,
     * plus commenttype, content and adcode.
     */
    public void postComment(String disuid, String userId, String userName, String chooseVideoId, String chooseVideoType, String content, String adCode, final CommentCallback callback) {
        PostRequest request = EasyHttp.post("appnew.php?c=shortvideo&act=user_comment");
        request.params("loginuid", disuid);
        request.params("loginpwd", userId);
        request.params("logintype", userName);
        request.params("id", chooseVideoId);
        request.params("commenttype", chooseVideoType);
        request.params("content", content);
        request.params("adcode", adCode);
        request.params("lang", PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn"));
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                deliverError(e, callback);
            }

            @Override
            public void onSuccess(String t) {
                deliverResponse(t, callback);
            }
        });
    }


    /**
     * Only transport and HTTP failures arrive here. Server-side errors go through onError instead.
     */
    public void deliverError(final ApiException e, final CommentCallback callback) {
       callback.onApiError(e);
    }

    /**
     * A success body must be a JSON object with a boolean "error" field. When the flag is true,
     * onError gets "errormsg". Otherwise onSuccess gets the whole unparsed body. If the body is
     * not JSON or lacks a usable flag, the stack trace is printed and onError gets the parse
     * message.
     */
    public void deliverResponse(final String response, final CommentCallback callback) {
            try {
                JSONObject jo = new JSONObject(response);
                Boolean error = jo.getBoolean("error");
                if (error) {
                    callback.onError(jo.getString("errormsg"));
                } else {
                   callback.onSuccess(response);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onError(e.getMessage());
            }
        }
}
