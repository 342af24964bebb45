// Stand-in for RxEasyHttp's PostRequest (com.zhouyou.http.request): a form POST of the common
// params and the request's params.
package com.zhouyou.http.request;

import com.zhouyou.http.model.HttpParams;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url, HttpParams allParams) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : allParams.urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
