/*
 * Creates the UnsettledCommissionApi from a supplied Retrofit instance; FragmentComponent reaches
 * it through ServiceFactory.
 */
package app.injection;

import app.api.UnsettledCommissionApi;

import retrofit2.Retrofit;

public class ApiModule {

    public UnsettledCommissionApi createService(Retrofit retrofit) {
        return retrofit.create(UnsettledCommissionApi.class);
    }
}
