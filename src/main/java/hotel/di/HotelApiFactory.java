/*
 * Turns a Retrofit provider into a HotelApi by calling HotelApiModule.provideHotelApi. Every get()
 * fetches Retrofit again and creates a new API instance. DaggerHotelComponent wraps this factory
 * in DoubleCheck, so that happens only once per component.
 */
package hotel.di;

import hotel.api.HotelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HotelApiFactory implements Factory<HotelApi> {
    public final HotelApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public HotelApiFactory(HotelApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HotelApi get() {
        return provideApi(module, retrofitProvider.get());
    }

    public static HotelApiFactory create(HotelApiModule module, Provider<Retrofit> retrofitProvider) {
        return new HotelApiFactory(module, retrofitProvider);
    }

    public static HotelApi provideApi(HotelApiModule instance, Retrofit retrofit) {
        // A null API from the module becomes a NullPointerException with the given message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.provideHotelApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
