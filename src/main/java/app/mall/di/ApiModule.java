/*
 * Dagger module that provides MallApi as an implementation created by the injected Retrofit
 * instance.
 */
package app.mall.di;

import app.api3.MallApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * mall
 */

@Module()
public class ApiModule {
    @Provides

    public MallApi provideApi(Retrofit retrofit) {
        return retrofit.create(MallApi.class);
    }
}
