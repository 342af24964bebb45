/*
 * Supplies SettledApi by passing the Retrofit instance from retrofitProvider to
 * SettledModule.createApi on every get. Nothing is cached here, so DaggerSettledComponent wraps it
 * in DoubleCheck to share one instance.
 */
package app.modules.settled.di;

import app.modules.settled.api.SettledApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProvidesFactory implements Factory<SettledApi> {
  public final SettledModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiProvidesFactory(SettledModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiProvidesFactory create(SettledModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiProvidesFactory(module, retrofitProvider);
  }

  public static SettledApi provideApi(SettledModule instance, Retrofit retrofit) {
    // A null result from createApi throws NullPointerException with this message, so it never
    // reaches a presenter.
    return Preconditions.checkNotNull(instance.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettledApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
