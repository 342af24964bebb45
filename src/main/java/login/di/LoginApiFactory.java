/*
 * Builds LoginApi by taking a Retrofit from its provider and passing it to LoginModule. Each get
 * fetches Retrofit again and makes a new API object. DaggerLoginComponent wraps this factory in
 * DoubleCheck, so there it runs only once.
 */
package login.di;

import app.login.api.LoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiFactory implements Factory<LoginApi> {
    public final LoginModule module;

    public final Provider<Retrofit> retrofitProvider;

    public LoginApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoginApi get() {
        return provideLoginApi(module, retrofitProvider.get());
    }

    public static LoginApiFactory create(LoginModule module, Provider<Retrofit> retrofitProvider) {
        return new LoginApiFactory(module, retrofitProvider);
    }

    /**
     * Turns a null result from the module into a NullPointerException with a fixed message.
     */
    public static LoginApi provideLoginApi(LoginModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(
                instance.provideLoginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
