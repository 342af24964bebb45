package app.di.component;

import retrofit2.Retrofit;

public interface AppComponent {

    /**
     * In DaggerAppComponent, repeated calls return the same memoized Retrofit.
     */
    Retrofit getRetrofit();
}
