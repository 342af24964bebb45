/*
 * Component contract that exposes the app-wide Retrofit instance on top of CommonComponent.
 */
package app.di.component;

import app.component.CommonComponent;

import retrofit2.Retrofit;

public interface AppComponent extends CommonComponent {

    Retrofit getRetrofit();
}
