/*
 * Produces NewsApi from a NewsModule and a Retrofit provider. Each get() asks the provider for
 * Retrofit and calls the module again, so any caching is left to the DoubleCheck wrapper in
 * DaggerNewsComponent.
 */
package app.news.di;

import app.news.api.NewsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsApiFactory implements Factory<NewsApi> {
    public final NewsModule module;

    public final Provider<Retrofit> retrofitProvider;

    public NewsApiFactory(NewsModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NewsApi get(){
        return provideNewsApi(module, retrofitProvider.get());
    }

    public static NewsApiFactory create(NewsModule module, Provider<Retrofit> retrofitProvider) {
        return new NewsApiFactory(module, retrofitProvider);
    }

    public static NewsApi provideNewsApi(NewsModule instance, Retrofit retrofit) {
        // A null service from the module raises an exception with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.provideNewsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
