/*
 * Turns a given Retrofit instance into a working TakeOutApi implementation.
 */
package takeout.di;

import shop.network.TakeOutApi;

import retrofit2.Retrofit;

public class ApiModule {
    public TakeOutApi createTakeOutApi(Retrofit retrofit) {
        return retrofit.create(TakeOutApi.class);
    }
}
