package app.beltanex.injection;

import beltanex.network.BeltaNexApi;

import retrofit2.Retrofit;

public class ApiModule {

    /**
     * Builds the Retrofit-backed BeltaNexApi; the component caches the single result.
     */
    public BeltaNexApi provideAddressApi(Retrofit retrofit) {
        return retrofit.create(BeltaNexApi.class);
    }

}
