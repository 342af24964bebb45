/*
 * Dagger-style component that injects a PendingSettlementFragment with a SettlementPresenter and a
 * LoadingDialog. The Builder takes a ServiceModule and an AppComponent and supplies a default
 * ApiModule. build() then runs initialize, which wraps the LoadingView and UnsettledCommissionApi
 * factories in DoubleCheck, so each is created once per component. Retrofit is read from the
 * AppComponent when the service is first needed.
 */
package app.injection;

import app.api.UnsettledCommissionApi;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.settlement.SettlementPresenter;

import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FragmentComponent implements FragmentInjector {
  private Provider<LoadingView> helperProvider;
  private Provider<UnsettledCommissionApi> serviceProvider;
  private Provider<Retrofit> retrofitProvider;

  private FragmentComponent(
      ApiModule apiModuleParam,
      ServiceModule serviceModuleParam,
      AppComponent appComponentParam) {
    initialize(apiModuleParam, serviceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on each call, but its LoadingView and service come from the memoized
   * providers, so all presenters from one component share them.
   */
  private SettlementPresenter getSettlementPresenter() {
    return new SettlementPresenter(helperProvider.get(), serviceProvider.get());
  }

  private void initialize(
      final ApiModule apiModuleParam,
      final ServiceModule serviceModuleParam,
      final AppComponent appComponentParam) {
    // Fully qualified because app.di2.ServiceFactory is a different class from this package's
    // ServiceFactory used two lines below; it yields the LoadingView from the ServiceModule.
    this.helperProvider =
        DoubleCheck.provider(app.di2.ServiceFactory.create(serviceModuleParam));
    // Must be assigned before the service provider is built, since ServiceFactory.create captures
    // this field and would otherwise receive null.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.serviceProvider =
        DoubleCheck.provider(ServiceFactory.create(apiModuleParam, retrofitProvider));
  }

  private PendingSettlementFragment injectFragment(PendingSettlementFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, getSettlementPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(PendingSettlementFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private ApiModule apiModule;

    private ServiceModule dataModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder setDataModule(ServiceModule serviceModule) {
      this.dataModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentInjector build() {
      // ApiModule has no setter, so build() always creates the default one. The other two settings
      // are required: checkBuilderRequirement throws if a setter was never called.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }

      Preconditions.checkBuilderRequirement(dataModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponent(apiModule, dataModule, appComponent);
    }
  }

  private static class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Asks the AppComponent again on every get and keeps nothing; a null Retrofit raises
      // NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
