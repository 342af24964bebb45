/*
 * Factory that hands out the LoadingView stored in a ServiceModule. Each get() returns that same
 * stored instance and throws NullPointerException when the module holds null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.base2.LoadingView;

public final class ServiceFactory implements Factory<LoadingView> {

    private final ServiceModule module;

    public ServiceFactory(ServiceModule module) {
        this.module = module;
    }

    public static ServiceFactory create(final ServiceModule module) {
        return new ServiceFactory(module);
    }

    /**
     * A null service is only caught here, on lookup, because ServiceModule accepts null at
     * construction.
     */
    public static LoadingView provideService(final ServiceModule module) {
        return Preconditions.checkNotNull(module.getService(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoadingView get() {
        return provideService(module);
    }
}
