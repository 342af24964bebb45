/*
 * Builds the ApiService implementation by handing its interface to Retrofit.
 */
package app.component;

import app.api2.ApiService;

import retrofit2.Retrofit;

public class ApiModule {
    public ApiService createApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

}
