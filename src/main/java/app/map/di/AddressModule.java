/*
 * Supplies AddressApi by letting the given Retrofit instance implement the AddressApi interface.
 */
package app.map.di;

import app.map.network.AddressApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AddressModule{

    @Provides
    public AddressApi createAddressApi(Retrofit retrofit) {
        return retrofit.create(AddressApi.class);
    }

}
