/*
 * Turns a Retrofit instance into a VideoApi service proxy.
 */
package app.shortvideo.di;

import app.video.api.VideoApi;

import retrofit2.Retrofit;

public class ApiModule {

    public VideoApi createApi(Retrofit retrofit){
        return retrofit.create(VideoApi.class);
    }
}
