/*
 * Adapts ApiModule to a Dagger Factory. Each get() takes a Retrofit from the provider and asks the
 * module to build a MallApiService. No caching happens here; AppComponentImpl wraps this factory
 * in DoubleCheck so that only one service is built.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.MallApiService;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<MallApiService> {
  public final ApiModule module;

  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static MallApiService provideApiService(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // null service never reaches injection.
    return Preconditions.checkNotNull(instance.createApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
