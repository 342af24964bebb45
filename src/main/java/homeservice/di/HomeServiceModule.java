/*
 * Builds the ServiceApi implementation by letting Retrofit create it from the interface.
 */
package homeservice.di;

import homeservice.api.ServiceApi;

import retrofit2.Retrofit;

public class HomeServiceModule {

    public ServiceApi createHomeServiceApi(Retrofit retrofit) {
        return retrofit.create(ServiceApi.class);
    }

}
