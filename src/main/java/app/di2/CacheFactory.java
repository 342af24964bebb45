/*
 * Factory that resolves a Context from its provider on each get() and asks AppModule for the HTTP
 * cache. It fails if the module returns null.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {

    private final AppModule appModule;

    private final Provider<Context> context;

    public CacheFactory(AppModule appModule, Provider<Context> context) {
        this.appModule = appModule;
        this.context = context;
    }

    public static CacheFactory create(final AppModule appModule, final Provider<Context> context) {
        return new CacheFactory(appModule, context);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message when the
     * module yields null.
     */
    public static Cache provideCache(final AppModule appModule, final Context context) {
        return Preconditions.checkNotNull(appModule.provideCache(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Cache get() {
        return provideCache(appModule, context.get());
    }
}
