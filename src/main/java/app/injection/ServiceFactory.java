/*
 * Produces the UnsettledCommissionApi by handing the Retrofit from its provider to
 * ApiModule.createService on each get(), with no caching of its own. FragmentComponent wraps it in
 * DoubleCheck to keep a single instance.
 */
package app.injection;

import app.api.UnsettledCommissionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceFactory implements Factory<UnsettledCommissionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> arg0Provider;

  public ServiceFactory(ApiModule module, Provider<Retrofit> arg0Provider) {
    this.module = module;
    this.arg0Provider = arg0Provider;
  }

  @Override
  public UnsettledCommissionApi get() {
    return proxyCreateService(module, arg0Provider.get());
  }

  public static ServiceFactory create(
      ApiModule module, Provider<Retrofit> arg0Provider) {
    return new ServiceFactory(module, arg0Provider);
  }

  /**
   * Usable with a Retrofit already in hand, bypassing the provider; a null result from
   * createService becomes a NullPointerException.
   */
  public static UnsettledCommissionApi proxyCreateService(ApiModule instance, Retrofit arg0) {
    return Preconditions.checkNotNull(
        instance.createService(arg0),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
