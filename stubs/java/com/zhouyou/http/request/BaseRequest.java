// Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http.request): one request's URL and params,
// sent on a worker thread when execute is called.
package com.zhouyou.http.request;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final HttpParams params = new HttpParams();
    /** The common params as they are when the request is made: the library copies them then. */
    private final HttpParams commonParams = EasyHttp.getInstance().getCommonParams();
    /** -1 leaves the count set on EasyHttp. */
    protected int retryCount = -1;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(Map<String, String> keyValues) {
        if (keyValues != null) {
            for (Map.Entry<String, String> entry : keyValues.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    /** How often this request is sent again when it fails for want of a connection. */
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /**
     * onStart runs at once on the calling thread; the request then goes out on a worker thread and
     * onSuccess and onCompleted, or onError, follow on the main thread.
     */
    public <T> void execute(final CallBack<T> callBack) {
        callBack.onStart();
        final EasyHttp http = EasyHttp.getInstance();
        http.getExecutor().execute(() -> {
            T result;
            try {
                result = fetch(http, callBack);
            } catch (final ApiException e) {
                http.runOnMain(() -> callBack.onError(e));
                return;
            }
            final T value = result;
            http.runOnMain(() -> {
                try {
                    callBack.onSuccess(value);
                } catch (RuntimeException e) {
                    // As with the Rx chain this stands for, a failure inside onSuccess ends up in
                    // onError.
                    Log.e("EasyHttp", "onSuccess failed", e);
                    callBack.onError(new ApiException(e, ApiException.UNKNOWN));
                    return;
                }
                callBack.onCompleted();
            });
        });
    }

    /** The request for url, with the common params and this request's params. */
    protected abstract Request buildRequest(HttpUrl url, HttpParams allParams);

    /** Turns a 2xx response into the callback's value. */
    protected <T> T read(Response response, CallBack<T> callBack) throws IOException, ApiException {
        String body = response.body() == null ? "" : response.body().string();
        Type type = valueType(callBack);
        if (type == String.class || !(type instanceof Class || type instanceof ParameterizedType)) {
            return (T) body;
        }
        try {
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            throw new ApiException(e, ApiException.PARSE_ERROR);
        }
    }

    private <T> T fetch(EasyHttp http, CallBack<T> callBack) throws ApiException {
        HttpUrl target = http.resolve(url);
        if (target == null) {
            throw new ApiException(null, ApiException.UNKNOWN, "No URL for " + url + ": no base URL is set");
        }
        HttpParams all = new HttpParams();
        all.put(commonParams);
        all.put(params);
        Request request = buildRequest(target, all);
        int retries = retryCount >= 0 ? retryCount : http.getRetryCount();
        for (int attempt = 0; ; attempt++) {
            try (Response response = http.getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new ApiException(null, ApiException.HTTP_ERROR,
                            "HTTP " + response.code() + " " + response.message());
                }
                return read(response, callBack);
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw new ApiException(e, e instanceof InterruptedIOException
                            ? ApiException.TIMEOUT_ERROR : ApiException.NETWORK_ERROR);
                }
                try {
                    Thread.sleep(http.getRetryDelay() + (long) attempt * http.getRetryIncreaseDelay());
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw new ApiException(interrupted, ApiException.NETWORK_ERROR);
                }
            }
        }
    }

    /** The T of the callback's class, e.g. String for new SimpleCallBack<String>() {...}. */
    private static Type valueType(CallBack<?> callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type raw = ((ParameterizedType) superType).getRawType();
                if (raw instanceof Class && CallBack.class.isAssignableFrom((Class<?>) raw)) {
                    return ((ParameterizedType) superType).getActualTypeArguments()[0];
                }
            }
        }
        return String.class;
    }
}
