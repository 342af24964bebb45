/*
 * Factory that builds the Retrofit instance from a Gson and an OkHttp client, pulling each from
 * its provider on every get(). In the component those providers are memoized, so separate Retrofit
 * objects would still share one client. The component also wraps this factory in DoubleCheck,
 * which makes Retrofit a single instance per component.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {

    private final AppModule appModule;

    private final Provider<Gson> gsonProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory(AppModule appModule,
                           Provider<Gson> gsonProvider,
                           Provider<OkHttpClient> okHttpClientProvider) {
        this.appModule = appModule;
        this.gsonProvider = gsonProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitFactory create(final AppModule appModule,
                                         final Provider<Gson> gsonProvider,
                                         final Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory(appModule, gsonProvider, okHttpClientProvider);
    }

    /**
     * This static entry lets callers supply ready-made objects without providers. A null Retrofit
     * from the module throws NullPointerException.
     */
    public static Retrofit provideRetrofit(final AppModule appModule,
                                           final Gson gson,
                                           final OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(appModule.provideRetrofit(gson, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(appModule, gsonProvider.get(), okHttpClientProvider.get());
    }
}
