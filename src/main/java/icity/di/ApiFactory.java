/*
 * Dagger factory that produces the IcityApi by taking a Retrofit from its provider and delegating
 * to ApiModule.createApi.
 */
package icity.di;

import app.icity.network.IcityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiFactory implements Factory<IcityApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IcityApi get() {
    // Each call asks the Retrofit provider again; caching comes from the DoubleCheck wrapper the
    // component puts around this factory.
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(module, retrofitProvider);
  }

  public static IcityApi provideApi(ApiModule instance, Retrofit retrofit) {
    // A null from createApi throws a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
