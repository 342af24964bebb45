/*
 * Receives comment request results: transport errors, server error messages, or raw success
 * bodies.
 */
package app.comment.ui;

import com.zhouyou.http.exception.ApiException;

public interface CommentCallback {
    void onApiError(ApiException e);
    void onError(String error);
    void onSuccess(String result);
}
