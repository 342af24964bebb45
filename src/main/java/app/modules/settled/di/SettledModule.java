/*
 * Builds the SettledApi service from a supplied Retrofit through Retrofit.create.
 */
package app.modules.settled.di;

import app.modules.settled.api.SettledApi;

import retrofit2.Retrofit;

public class SettledModule {
  public SettledApi createApi(Retrofit retrofit) {
    return retrofit.create(SettledApi.class);
  }
}
