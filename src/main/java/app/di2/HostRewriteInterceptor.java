/*
 * Rewrites the scheme, host and port of each outgoing request before passing it on, and keeps its
 * path and query. A request tagged with an urlname header of pay is first redirected to the
 * payment base URL. Then, depending on BaseApplication.isInitialized, the fixed payment and web
 * API hosts of one environment are mapped to the base URLs held in BaseApplication.appChannel and
 * BaseApplication.token.
 */
package app.di2;

import com.brirorex.baselib.base.BaseApplication;

import app.util.EmptyUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostRewriteInterceptor implements Interceptor {

    @Override public Response intercept(Chain chain) throws IOException {
        return chain.proceed(rewriteRequest(chain));
    }


    private Request rewriteRequest(Chain chain) {
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        Request.Builder requestBuilder = originalRequest.newBuilder();
        //根据Header中的urlname切换域名
        List<String> urlnameList = originalRequest.headers("urlname");
        HttpUrl url = originalHttpUrl;
        if (EmptyUtils.isNotEmpty(urlnameList)) {
            requestBuilder.removeHeader("urlname");

            // Example: a request to any host with path /order and urlname pay takes appChannel's
            // scheme, host and port and keeps /order.
            if ("pay".equals(urlnameList.get(0))) {
                HttpUrl baseUrl = HttpUrl.parse(BaseApplication.appChannel);
                url = originalHttpUrl.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
            }
        }

        //线上或测试环境的切换
        if (BaseApplication.isInitialized) {
            //支付
            if (url.host().equals("pay.service.example")) {
                HttpUrl baseUrl = HttpUrl.parse(BaseApplication.appChannel);
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
            }

            // These checks run on the url that may already have been rewritten above. When
            // isInitialized is true, only these two hosts are mapped; otherwise only the two test
            // hosts in the else branch are.
            if (url.host().equals("web.api.service.example")) {
                HttpUrl baseUrl = HttpUrl.parse(BaseApplication.token);
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
            }

        } else {
            //支付
            if (url.host().equals("paytest.service.example")) {
                HttpUrl baseUrl = HttpUrl.parse(BaseApplication.appChannel);
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
            }

            if (url.host().equals("web.testapi.service.example")) {
                HttpUrl baseUrl = HttpUrl.parse(BaseApplication.token);
                url = url.newBuilder()
                        .scheme(baseUrl.scheme())
                        .host(baseUrl.host())
                        .port(baseUrl.port())
                        .build();
            }
        }

        // A host that matches none of the checks keeps its original url, and the builder still
        // carries the removal of urlname.
        requestBuilder.url(url);
        return requestBuilder.build();
    }
}
