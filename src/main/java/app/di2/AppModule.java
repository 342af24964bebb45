/*
 * Holds the recipes for the networking objects: a disk cache in the app cache directory, a Gson
 * with a fixed date pattern that writes nulls, and an OkHttp client with timeouts and an
 * interceptor chain. It also builds a Retrofit bound to that client with RxJava2 call adaptation.
 * The factories call these methods, and an optional extra interceptor set beforehand is appended
 * to the client.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brirorex.baselib.base.BaseApplication;

import common.gson.GsonHolder;
import app.net.CommonInterceptor;
import app.net.DebugHttpLogger;
import app.net.HeaderInterceptor;
import app.net.converter.ConverterFactory;
import app.util.PrefsStore;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {

    /**
     * Read only when provideOkHttpClient runs, so setting it afterwards does not change a client
     * that is already built.
     */
    private Interceptor interceptor;

    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    Cache provideCache(Context context) {
        // The maximum cache size is 100 * 1024 * 1024 = 104,857,600 bytes.
        return new Cache(context.getCacheDir(), 100 * 1024 * 1024);
    }

    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls();
        return builder.create();
    }

    OkHttpClient provideOkHttpClient(Cache cache) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new DebugHttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The language is read once, when the client is built, and defaults to zh_cn. A later
        // change to the stored value does not reach this client's lang header.
        String language = PrefsStore.getLoginStore().getString("LANGUAGE", "zh_cn");
        HeaderInterceptor headerInterceptor = new HeaderInterceptor("lang",language);
        // Application interceptors run in the order they are added. The host rewrite therefore
        // happens before logging and header injection see the request, and any custom interceptor
        // runs last.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                //设置超时
                .connectTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                //重写域名
                .addInterceptor(new HostRewriteInterceptor())
                //设置拦截器
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(headerInterceptor);
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        return builder.cache(cache).build();
    }


    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Converters are tried in the order they are added, so ConverterFactory gets the first
        // chance before the Gson converter.
        return new Retrofit.Builder()
                .baseUrl(BaseApplication.getInstance().getToken())
                .client(client)
                .addConverterFactory(ConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
