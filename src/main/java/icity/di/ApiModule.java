/*
 * Builds the IcityApi implementation from a Retrofit instance with Retrofit.create.
 */
package icity.di;

import app.icity.network.IcityApi;

import retrofit2.Retrofit;

public class ApiModule {
    public IcityApi createApi(Retrofit retrofit) {
        return retrofit.create(IcityApi.class);
    }
}
