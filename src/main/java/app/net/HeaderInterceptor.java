/*
 * OkHttp interceptor that sets one header, chosen at construction, on a copy of every request
 * before passing it down the chain. header() replaces any header of the same name that is already
 * present.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加一个固定的请求头（构造时给定名称和值）
 */
public class HeaderInterceptor implements Interceptor {

    /**
     * Both values are fixed for the interceptor's lifetime, and a null name or value would make
     * header() throw on every request.
     */
    public final String name;
    public final String value;

    public HeaderInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header(name, value)
                .build();
        return chain.proceed(request);
    }
}
