package app.component;

import retrofit2.Retrofit;

/**
 * The network component as the exchange-mall component (app.di.AppComponentImpl) sees it: the
 * source of the shared Retrofit. The app's network component, app.di.component.AppComponent, is
 * one.
 */
public interface CommonComponent {

    Retrofit getRetrofit();
}
