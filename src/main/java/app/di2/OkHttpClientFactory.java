/*
 * Factory that pulls the cache from its provider and asks AppModule to build the OkHttp client
 * with it, throwing if the module returns null. The component wraps it in DoubleCheck, so the
 * client and its interceptor chain are built once.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {

    private final AppModule appModule;

    private final Provider<Cache> cacheProvider;

    public OkHttpClientFactory(AppModule appModule, Provider<Cache> cacheProvider) {
        this.appModule = appModule;
        this.cacheProvider = cacheProvider;
    }

    public static OkHttpClientFactory create(final AppModule appModule, final Provider<Cache> cacheProvider) {
        return new OkHttpClientFactory(appModule, cacheProvider);
    }

    public static OkHttpClient provideOkHttpClient(final AppModule appModule, final Cache cache) {
        return Preconditions.checkNotNull(appModule.provideOkHttpClient(cache),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public OkHttpClient get() {
        // The cache provider is called here rather than at construction, so the cache is not
        // created until the client is needed.
        return provideOkHttpClient(appModule, cacheProvider.get());
    }
}
