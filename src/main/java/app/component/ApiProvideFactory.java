/*
 * Supplies an ApiService on each get() by taking a Retrofit from its provider and passing it
 * through ApiModule.createApiService.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.api2.ApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProvideFactory implements Factory<ApiService> {
    public final ApiModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ApiProvideFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static ApiProvideFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiProvideFactory(module, retrofitProvider);
    }

    public static ApiService provideApiService(ApiModule module, Retrofit retrofit) {
        // Dagger's checkNotNull throws NullPointerException with this message if the module
        // returns null, so no caller receives a null ApiService.
        return Preconditions.checkNotNull(module.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiService get() {
        // The provider is asked for Retrofit on every call; this factory caches nothing.
        return provideApiService(this.module, this.retrofitProvider.get());
    }
}
