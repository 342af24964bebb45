/*
 * Supplies TakeOutApi instances on demand. Each get pulls a Retrofit from the stored provider and
 * hands it to ApiModule, so any caching must come from whoever wraps this factory.
 */
package takeout.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shop.network.TakeOutApi;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<TakeOutApi> {
  public final ApiModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static TakeOutApi provideApi(ApiModule module, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.createTakeOutApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TakeOutApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
