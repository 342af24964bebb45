/*
 * Supplies HeadlinesUserApi instances to the injection graph by asking HeadlineApiModule to build
 * one from the Retrofit it pulls out of retrofitProvider on each get call. It keeps no cache
 * itself, so sharing one instance depends on a wrapper such as the DoubleCheck used in
 * HeadlineComponentImpl.
 */
package headline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import headline.api.HeadlinesUserApi;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<HeadlinesUserApi> {
    public final HeadlineApiModule module;

    public final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(HeadlineApiModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HeadlinesUserApi get() {
        return provideHeadlineApi(module, retrofitProvider.get());
    }

    public static ApiServiceFactory create(HeadlineApiModule module,
        Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory(module, retrofitProvider);
    }

    public static HeadlinesUserApi provideHeadlineApi(HeadlineApiModule instance,
        Retrofit retrofit) {
        // A null from the module throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                instance.provideHeadlineApi(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
