/*
 * Supplies VideoApi to the injection graph. Each get pulls a Retrofit from the provider and passes
 * it to ApiModule.createApi, and this class keeps no cache of its own.
 */
package app.shortvideo.di;

import app.video.api.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<VideoApi> {

  public final ApiModule module;
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoApi get() {
    return provideApi(module, retrofitProvider.get());
  }

  public static ApiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(module, retrofitProvider);
  }

  public static VideoApi provideApi(
      ApiModule instance, Retrofit retrofit) {
    // A null from createApi is rejected here with a NullPointerException carrying this message, so
    // no consumer ever receives a null VideoApi.
    return Preconditions.checkNotNull(instance.createApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

}
