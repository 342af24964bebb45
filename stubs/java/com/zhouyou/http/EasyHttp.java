// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http): the app's second HTTP client beside
// Retrofit. Requests go out for real through OkHttp to the base URL plus the relative path (for
// example "appnew.php?c=site&act=user_appset"), with the common params and interceptors given at
// setup, and their results are handed to the callbacks on the main thread.
package com.zhouyou.http;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zhouyou.http.cache.converter.SerializableDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Converter;

public final class EasyHttp {

    private static volatile EasyHttp instance;
    private static Application context;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    private String baseUrl;
    private final HttpParams commonParams = new HttpParams();
    private final List<Interceptor> interceptors = new ArrayList<>();
    /** Kept as given; callers parse the bodies themselves, so none is applied. */
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private String debugTag;
    private boolean debug;
    private long readTimeOut = 60_000;
    private long writeTimeOut = 60_000;
    private long connectTimeout = 60_000;
    private int retryCount;
    private int retryDelay;
    private int retryIncreaseDelay;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private long cacheMaxSize;
    private int cacheVersion;
    private SerializableDiskConverter diskConverter;
    private OkHttpClient client;

    private EasyHttp() {
    }

    public static void init(Application app) {
        // A new Application is a new process on a device, and so starts with a new client.
        if (app != context) {
            instance = null;
        }
        context = app;
    }

    public static Application getContext() {
        return context;
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        return this;
    }

    /** With isDebug, every request and response is logged under tag. */
    public EasyHttp debug(String tag, boolean isDebug) {
        synchronized (this) {
            debugTag = tag;
            debug = isDebug;
            client = null;
        }
        return this;
    }

    public EasyHttp setReadTimeOut(long readTimeOut) {
        synchronized (this) {
            this.readTimeOut = readTimeOut;
            client = null;
        }
        return this;
    }

    public EasyHttp setWriteTimeOut(long writeTimeOut) {
        synchronized (this) {
            this.writeTimeOut = writeTimeOut;
            client = null;
        }
        return this;
    }

    public EasyHttp setConnectTimeout(long connectTimeout) {
        synchronized (this) {
            this.connectTimeout = connectTimeout;
            client = null;
        }
        return this;
    }

    /** How often a request that failed for want of a connection is sent again. */
    public EasyHttp setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /** Milliseconds before the first retry. */
    public EasyHttp setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    /** Milliseconds added to the delay for each further retry. */
    public EasyHttp setRetryIncreaseDelay(int retryIncreaseDelay) {
        this.retryIncreaseDelay = retryIncreaseDelay;
        return this;
    }

    public EasyHttp setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public EasyHttp setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    public EasyHttp setCacheDiskConverter(SerializableDiskConverter converter) {
        this.diskConverter = converter;
        return this;
    }

    public EasyHttp setCacheMaxSize(long cacheMaxSize) {
        this.cacheMaxSize = cacheMaxSize;
        return this;
    }

    public EasyHttp setCacheVersion(int cacheVersion) {
        this.cacheVersion = cacheVersion;
        return this;
    }

    /** With no certificates given, the system's trusted ones are used. */
    public EasyHttp setCertificates(InputStream... certificates) {
        return this;
    }

    /** Adds to the params sent with every request; a key given again replaces the old value. */
    public EasyHttp addCommonParams(HttpParams params) {
        synchronized (commonParams) {
            commonParams.put(params);
        }
        return this;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        synchronized (this) {
            interceptors.add(interceptor);
            client = null;
        }
        return this;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getRetryDelay() {
        return retryDelay;
    }

    public int getRetryIncreaseDelay() {
        return retryIncreaseDelay;
    }

    public HttpParams getCommonParams() {
        HttpParams copy = new HttpParams();
        synchronized (commonParams) {
            copy.put(commonParams);
        }
        return copy;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(readTimeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS)
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (debug) {
                final String tag = debugTag;
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(tag, message));
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            client = builder.build();
        }
        return client;
    }

    /**
     * A full URL is taken as it is; anything else is resolved against the base URL. Null when
     * neither gives a URL.
     */
    public HttpUrl resolve(String url) {
        HttpUrl absolute = url == null ? null : HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl base = baseUrl == null ? null : HttpUrl.parse(baseUrl);
        return base == null || url == null ? null : base.resolve(url);
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Runs task on the main thread. */
    public void runOnMain(Runnable task) {
        mainHandler.post(task);
    }
}
