/*
 * Wires the address screens' presenters together from a loading-view provider, an AddressApi and
 * the Retrofit instance held by AppComponent. A Builder gathers the ServiceModule and
 * AppComponent, initialize links the providers, and each inject method hands an activity a newly
 * built presenter and a new LoadingDialog. The LoadingView and AddressApi are cached per
 * component, so every presenter made by one component shares them. Presenters and dialogs are
 * never reused across injections.
 */
package app.map.di;

import com.brirorex.map.address.AddAddressActivity;
import com.brirorex.map.address.AddressActivity;
import com.brirorex.map.chooseaddress.AddressDDTGoogleXuanActivity;
import com.brirorex.map.chooseaddress.AddressDDTXuanActivity;
import com.brirorex.map.route.RouteActivity;
import com.brirorex.map.searchaddress.SearchAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import map.address.AddressPresenter;
import app.map.network.AddressApi;
import map.openresult.OpenResultPresenter;
import app.address.contract.RoutePresenter;
import app.address.presenter.AddressListPresenter;

import retrofit2.Retrofit;

public final class DaggerAddressComponent implements AddressComponent {
  /**
   * Wrapped in DoubleCheck, so the first AddressApi built is returned on every later get().
   */
  public Provider<AddressApi> addressApiProvider;

  public Provider<LoadingView> clientProvider;

  /**
   * Not cached itself, but within this class it is only read when addressApiProvider first builds
   * the AddressApi, so Retrofit is fetched from AppComponent once per component.
   */
  public Provider<Retrofit> retrofitProvider;

  public DaggerAddressComponent(AddressModule addressModuleParam, ServiceModule networkModuleParam,
      AppComponent appComponentParam) {
    initialize(addressModuleParam, networkModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each presenter factory builds a new presenter on every call, fed from the two cached
   * providers. AddressPresenter serves both activities in the address package, and
   * OpenResultPresenter serves both in the chooseaddress package.
   */
  public final AddressPresenter createAddressPresenter() {
    return new AddressPresenter(clientProvider.get(), addressApiProvider.get());
  }

  public final OpenResultPresenter createChoosePresenter() {
    return new OpenResultPresenter(clientProvider.get(), addressApiProvider.get());
  }

  public final RoutePresenter createRoutePresenter() {
    return new RoutePresenter(clientProvider.get(), addressApiProvider.get());
  }

  public final AddressListPresenter createSearchPresenter() {
    return new AddressListPresenter(clientProvider.get(), addressApiProvider.get());
  }

  public final void initialize(final AddressModule addressModuleParam,
      ServiceModule networkModuleParam, final AppComponent appComponentParam) {
    // The order matters: retrofitProvider must exist before it is passed to AddressApiFactory two
    // lines down, or the factory would hold null and fail on its first get().
    this.clientProvider = DoubleCheck.provider(ServiceFactory.create(networkModuleParam));
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.addressApiProvider = DoubleCheck.provider(AddressApiFactory.create(addressModuleParam, retrofitProvider));
  }

  /**
   * Each method ending in 2 sets the presenter and a fresh LoadingDialog through
   * BaseActivityMembersInjector and returns the same instance; the interface methods below
   * delegate to them.
   */
  public final AddAddressActivity injectAddAddressActivity2(AddAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createAddressPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final AddressActivity injectAddressActivity2(AddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createAddressPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final AddressDDTGoogleXuanActivity injectAddressDDTGoogleXuanActivity2(
      AddressDDTGoogleXuanActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createChoosePresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final AddressDDTXuanActivity injectAddressDDTXuanActivity2(
      AddressDDTXuanActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createChoosePresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final RouteActivity injectRouteActivity2(RouteActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createRoutePresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final SearchAddressActivity injectSearchAddressActivity2(SearchAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createSearchPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The AddressComponent methods discard the returned instance, since the caller already holds it.
   */
  @Override
  public void injectAddAddressActivity(AddAddressActivity arg0) {
    injectAddAddressActivity2(arg0);
  }

  @Override
  public void injectAddressActivity(AddressActivity arg0) {
    injectAddressActivity2(arg0);
  }

  @Override
  public void injectAddressDDTGoogleXuanActivity(AddressDDTGoogleXuanActivity arg0) {
    injectAddressDDTGoogleXuanActivity2(arg0);
  }

  @Override
  public void injectAddressDDTXuanActivity(AddressDDTXuanActivity arg0) {
    injectAddressDDTXuanActivity2(arg0);
  }

  @Override
  public void injectRouteActivity(RouteActivity arg0) {
    injectRouteActivity2(arg0);
  }

  @Override
  public void injectSearchAddressActivity(SearchAddressActivity arg0) {
    injectSearchAddressActivity2(arg0);
  }

  public static final class Builder {
    public AddressModule addressModule;

    public AppComponent appComponent;

    public ServiceModule networkModule;

    public Builder() {
    }

    /**
     * addressModule is optional and defaults to a new AddressModule. A missing ServiceModule or
     * AppComponent makes checkBuilderRequirement throw IllegalStateException before any provider
     * is built.
     */
    public AddressComponent build() {
      if (addressModule == null) {
        this.addressModule = new AddressModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(addressModule, networkModule, appComponent);
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is rejected here at once with NullPointerException, rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setNetworkModule(ServiceModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent to a Provider so AddressApiFactory can ask for Retrofit lazily; a null
   * Retrofit from the component throws NullPointerException.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    public final AppComponent appComponent;

    public RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
