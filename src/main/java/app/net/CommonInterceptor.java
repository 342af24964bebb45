/*
 * OkHttp interceptor that copies each request, sets a platform header of android, and adds an
 * android_version header when the package reports a version name. It then passes the new request
 * on.
 */
package app.net;

import java.io.IOException;

import app.util.RequestParams;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共请求头：平台和应用版本号
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .header("platform", "android");
        String version = RequestParams.getPackageInfo().versionName;
        // A null version name leaves that header off, because OkHttp's header() rejects a null
        // value.
        if (version != null) {
            builder.header("android_version", version);
        }
        return chain.proceed(builder.build());
    }
}
