/*
 * Builds the NewsApi service from the Retrofit instance it receives.
 */
package app.news.di;

import app.news.api.NewsApi;

import retrofit2.Retrofit;

public class NewsModule {

    public NewsApi provideNewsApi(Retrofit retrofit) {
        return retrofit.create(NewsApi.class);
    }
}
