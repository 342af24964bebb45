/*
 * Builds the ShopApi client by letting Retrofit create an implementation of the interface.
 */
package app.soldalin.di;

import soldalin.api.ShopApi;

import retrofit2.Retrofit;

public class ServiceModule {

    public ShopApi createService(Retrofit retrofit) {
        return retrofit.create(ShopApi.class);
    }

}
