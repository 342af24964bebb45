/*
 * Dagger factory that produces the ServiceApi. Each get call takes a Retrofit from the injected
 * provider and passes it, with the module, to provideHomeServiceApi, which calls
 * HomeServiceModule.createHomeServiceApi. A null result throws NullPointerException. The factory
 * caches nothing; HomeServiceComponentImpl wraps it in DoubleCheck for that.
 */
package homeservice.di;

import homeservice.api.ServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServiceApiFactory implements Factory<ServiceApi> {
  public final HomeServiceModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HomeServiceApiFactory(HomeServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceApi get() {
    return provideHomeServiceApi(module, retrofitProvider.get());
  }

  public static HomeServiceApiFactory create(
      HomeServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new HomeServiceApiFactory(module, retrofitProvider);
  }

  public static ServiceApi provideHomeServiceApi(
      HomeServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.createHomeServiceApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
