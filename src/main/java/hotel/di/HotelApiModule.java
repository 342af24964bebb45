/*
 * Creates the HotelApi implementation through Retrofit's create on the interface.
 */
package hotel.di;

import hotel.api.HotelApi;

import retrofit2.Retrofit;

public class HotelApiModule {

    public HotelApi provideHotelApi(Retrofit retrofit) {
        return retrofit.create(HotelApi.class);
    }

}
