/*
 * Builds the AddressApi on demand: each get() asks retrofitProvider for a Retrofit instance and
 * passes it to AddressModule.createAddressApi. The static helpers let callers create the factory,
 * or run the provision directly without one.
 */
package app.map.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.map.network.AddressApi;

import retrofit2.Retrofit;

public final class AddressApiFactory implements Factory<AddressApi> {
  public final AddressModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AddressApiFactory(AddressModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddressApiFactory create(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressApiFactory(module, retrofitProvider);
  }

  public static AddressApi provideAddressApi(AddressModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.createAddressApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }
}
