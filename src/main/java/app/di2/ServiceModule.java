/*
 * Holds one LoadingView, given at construction, for ServiceFactory to return.
 */
package app.di2;

import app.base2.LoadingView;

public class ServiceModule {

    private LoadingView service;

    public ServiceModule(LoadingView service) {
        this.service = service;
    }

    LoadingView getService() {
        return service;
    }
}
