/*
 * Builds the MallApiService implementation from a supplied Retrofit instance.
 */
package app.di;

import app.api.MallApiService;
import retrofit2.Retrofit;

public class ApiModule {

    public MallApiService createApiService(Retrofit retrofit) {
        return retrofit.create(MallApiService.class);
    }
}
