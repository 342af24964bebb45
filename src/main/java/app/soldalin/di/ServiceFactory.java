/*
 * Dagger factory that turns a ServiceModule and a Retrofit provider into a ShopApi. get pulls
 * Retrofit from the provider on every call and builds a new client each time, so caching depends
 * on the DoubleCheck wrapper in DaggerShopComponent.
 */
package app.soldalin.di;

import soldalin.api.ShopApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory
        implements Factory<ShopApi> {
    public final ServiceModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ServiceFactory(
            ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ShopApi get() {
        return provideService(module, retrofitProvider.get());
    }

    public static ServiceFactory create(
            ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceFactory(module, retrofitProvider);
    }

    /**
     * Throws NullPointerException with this message if the module's createService returns null.
     */
    public static ShopApi provideService(
            ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.createService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
