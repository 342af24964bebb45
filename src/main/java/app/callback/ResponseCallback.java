/*
 * Callback contract with separate paths for a success string, an error message and an
 * ApiException.
 */
package app.callback;

import com.zhouyou.http.exception.ApiException;

// 通用回调接口
public interface ResponseCallback {
    void onSuccess(String response);
    void onError(String error);
    void onException(ApiException e);
}
