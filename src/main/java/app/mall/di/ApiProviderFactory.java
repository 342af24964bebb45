/*
 * Factory that produces MallApi for injection. Each get takes a Retrofit from the provider and
 * calls ApiModule.provideApi with it. The factory caches nothing, so MallComponentImpl wraps it in
 * DoubleCheck to keep a single instance.
 */
package app.mall.di;

import app.api3.MallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiProviderFactory implements Factory<MallApi> {
  public final ApiModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ApiProviderFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MallApi get() {
    return proxyProvideApi(module, retrofitProvider.get());
  }

  public static ApiProviderFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiProviderFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideApi(Retrofit)}. */
  public static MallApi proxyProvideApi(ApiModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException with this message instead of reaching injection
    // targets.
    return Preconditions.checkNotNull(
        instance.provideApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
