/*
 * Factory that resolves a Context from its provider and asks AppModule for that context's default
 * SharedPreferences. It throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    private final AppModule appModule;

    private final Provider<Context> context;

    public SharedPreferencesFactory(AppModule appModule, Provider<Context> context) {
        this.appModule = appModule;
        this.context = context;
    }

    public static SharedPreferencesFactory create(final AppModule appModule, final Provider<Context> context) {
        return new SharedPreferencesFactory(appModule, context);
    }

    public static SharedPreferences provideSharedPreferences(final AppModule appModule, final Context context) {
        return Preconditions.checkNotNull(appModule.provideSharedPreferences(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The context is resolved on each call, not in the constructor, so creating the factory does
     * not touch the context provider; a DoubleCheck wrapper limits this to one lookup.
     */
    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(appModule, context.get());
    }
}
