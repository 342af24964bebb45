// Stand-in for RxEasyHttp's GetRequest (com.zhouyou.http.request): a GET with the common params and
// the request's params in the query.
package com.zhouyou.http.request;

import com.zhouyou.http.model.HttpParams;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest(HttpUrl url, HttpParams allParams) {
        return new Request.Builder().url(withQuery(url, allParams)).get().build();
    }

    static HttpUrl withQuery(HttpUrl url, HttpParams allParams) {
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> entry : allParams.urlParamsMap.entrySet()) {
            builder.setQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
