/*
 * Factory that asks AppModule for a Gson on every get(). DaggerAppComponent wraps it in
 * DoubleCheck, so only one Gson is made per component. A null from the module throws.
 */
package app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {

    private final AppModule appModule;

    public GsonFactory(AppModule appModule) {
        this.appModule = appModule;
    }

    public static GsonFactory create(final AppModule appModule) {
        return new GsonFactory(appModule);
    }

    public static Gson provideGson(final AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(appModule);
    }
}
