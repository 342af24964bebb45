/*
 * Hand-written Dagger component that wires the shop screens. The builder takes two modules and the
 * parent AppComponent, and initialize turns them into three providers. Retrofit comes from the
 * parent, the ShopApi is built from Retrofit, and the LoadingView comes from the data module. Each
 * inject overload then gives its activity a fresh presenter of a fixed type and a fresh
 * LoadingDialog. DoubleCheck makes every presenter share one LoadingView and one ShopApi for the
 * component's lifetime.
 */
package app.soldalin.di;

import com.brirorex.soldalin.activity.main.SoldaLinMainActivity;
import com.brirorex.soldalin.activity.merchan.MerchantListActivity;
import com.brirorex.soldalin.activity.merchandetails.MerChanDetailsActivity;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.soldalin.cart.view.CartPresenter;
import app.soldalin.home.ShopHomePresenter;
import app.soldalin.list.ShopListPresenter;
import app.lifecycle.LoadingDialog;
import soldalin.api.ShopApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerShopComponent implements ShopComponent {
    /**
     * Memoized by DoubleCheck, so every presenter built by this component receives the same
     * LoadingView object, which each presenter casts to its own view interface.
     */
    public Provider<LoadingView> presenterProvider;
    public Provider<ShopApi> serviceProvider;
    /**
     * Not cached itself; each get asks the parent component again, but it is only called through
     * serviceProvider, which caches the ShopApi after the first call.
     */
    public Provider<Retrofit> retrofitProvider;

    public DaggerShopComponent(ServiceModule serviceModule, app.di2.ServiceModule dataModule, AppComponent appComponent){
        initialize(serviceModule, dataModule, appComponent);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * retrofitProvider must be assigned before serviceProvider is built, because
     * ServiceFactory.create captures the provider reference; a null captured here would only fail
     * later, on the first ShopApi request.
     */
    public final void initialize(ServiceModule serviceModule, final app.di2.ServiceModule dataModule, final AppComponent appComponent) {
        this.presenterProvider = DoubleCheck.provider(app.di2.ServiceFactory.create(dataModule));
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.serviceProvider = DoubleCheck.provider(ServiceFactory.create(serviceModule, retrofitProvider));

    }

    @Override
    public void inject(SoldaLinMainActivity activity) {
        injectMain(activity);
    }

    @Override
    public void inject(MerChanDetailsActivity activity) {
        injectMerChanDetails(activity);
    }

    @Override
    public void inject(MerchantListActivity activity) {
        injectMerchantList(activity);
    }

    /**
     * The main activity receives a CartPresenter, the details activity a ShopHomePresenter and the
     * list activity a ShopListPresenter; each call builds a new presenter and a new dialog rather
     * than reusing earlier ones.
     */
    public final SoldaLinMainActivity injectMain(SoldaLinMainActivity instance){
        BaseActivityMembersInjector.injectPresenter(instance, cartPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final MerChanDetailsActivity injectMerChanDetails(MerChanDetailsActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, homePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final MerchantListActivity injectMerchantList(MerchantListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, listPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * serviceModule has no setter, so callers can only supply the data module and the parent
     * component; both setters throw NullPointerException on null.
     */
    public static final class Builder{
        public ServiceModule serviceModule;
        public app.di2.ServiceModule dataModule;
        public AppComponent parentComponent;

        public Builder(){
        }

        public Builder setDataModule(app.di2.ServiceModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder setParentComponent(AppComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        public ShopComponent build(){
            // Defaults the service module, since nothing in this builder can set it.
            if (serviceModule == null) {
                this.serviceModule = new ServiceModule();
            }
            // Both requirements throw IllegalStateException when the matching setter was never
            // called, so building needs setDataModule and setParentComponent first.
            Preconditions.checkBuilderRequirement(dataModule, app.di2.ServiceModule.class);
            Preconditions.checkBuilderRequirement(parentComponent, AppComponent.class);
            return new DaggerShopComponent(serviceModule, dataModule, parentComponent);
        }
    }

    /**
     * Each call constructs a new presenter, while the view and service arguments come from the
     * memoized providers.
     */
    public final ShopListPresenter listPresenter(){
        return new ShopListPresenter(presenterProvider.get(), serviceProvider.get());
    }

    public final ShopHomePresenter homePresenter(){
        return new ShopHomePresenter(presenterProvider.get(), serviceProvider.get());
    }

    public final CartPresenter cartPresenter(){
        return new CartPresenter(presenterProvider.get(), serviceProvider.get());
    }

    /**
     * Bridges the parent component's Retrofit into this component as a Provider.
     */
    public static class RetrofitProvider implements Provider<Retrofit>{
        public final AppComponent component;

        public RetrofitProvider(AppComponent component){
            this.component = component;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit from the parent fails here with a NullPointerException carrying this
            // message, instead of failing later inside ServiceModule.
            return Preconditions.checkNotNull(component.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
