/*
 * Dagger factory that turns the Retrofit supplied by a Provider into a BeltaNexApi through
 * ApiModule. It does not cache, so every get() calls the module again; the component wraps it in
 * DoubleCheck to get a single instance.
 */
package app.beltanex.injection;

import beltanex.network.BeltaNexApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAddressApiFactory implements Factory<BeltaNexApi> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAddressApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeltaNexApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAddressApiFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAddressApiFactory(module, retrofitProvider);
  }

  public static BeltaNexApi provideAddressApi(ApiModule instance, Retrofit retrofit) {
    // A null result from the module fails here with NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideAddressApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
