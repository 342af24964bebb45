/*
 * Supplies LoginApi by having Retrofit generate its implementation, and each call creates a new
 * instance.
 */
package login.di;

import app.login.api.LoginApi;

import retrofit2.Retrofit;

public class LoginModule {

    public LoginApi provideLoginApi(Retrofit retrofit) {
        return retrofit.create(LoginApi.class);
    }

}
