/*
 * Builds the HeadlinesUserApi endpoint implementation from an existing Retrofit instance through
 * Retrofit.create.
 */
package headline.di;

import retrofit2.Retrofit;

import headline.api.HeadlinesUserApi;

public class HeadlineApiModule {


    public HeadlinesUserApi provideHeadlineApi(Retrofit mRetrofit) {
        return mRetrofit.create(HeadlinesUserApi.class);
    }

}
