/*
 * Adapts CateModule.provideCateApi to a Dagger Factory. Each get pulls a Retrofit from the
 * supplied provider and hands it to the module, and a null result fails at once with a
 * NullPointerException carrying the message shown. The factory itself caches nothing;
 * DaggerCateComponent wraps it in DoubleCheck for that.
 */
package catering.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import catering.network.CateApi;

import retrofit2.Retrofit;

public final class CateApiFactory implements Factory<CateApi> {
  public final CateModule module;

  public final Provider<Retrofit> retrofitProvider;

  public CateApiFactory(CateModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CateApi get() {
    return provideCateApi(module, retrofitProvider.get());
  }

  public static CateApiFactory create(CateModule module, Provider<Retrofit> retrofitProvider) {
    return new CateApiFactory(module, retrofitProvider);
  }

  public static CateApi provideCateApi(CateModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCateApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
