/*
 * Implements SettledComponent by building presenters and placing them, each with a fresh
 * LoadingDialog, into the shop-application activities through BaseActivityMembersInjector. The
 * constructor runs initialize once, which chains three providers: the view from the ServiceModule,
 * Retrofit from the AppComponent, and the SettledApi built from that Retrofit. Each presenter
 * factory method makes a new presenter per call, but all of them share the one view and the one
 * SettledApi that the DoubleCheck providers hold for this component. Builder checks that a
 * ServiceModule and an AppComponent were supplied before constructing it.
 */
package app.modules.settled.di;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.modules.settled.api.SettledApi;
import settled.shopcat.ShopCatPresenter;
import app.modules.settled.shopaddress.ShopAddressPresenter;
import app.modules.settled.shoptype.ShopTypePresenter;
import app.modules.settled.storeapplication.ApplyPresenter;

import com.brirorex.settled.category.ShopCategoryActivity;
import com.brirorex.settled.main.ShopTypeActivity;
import com.brirorex.settled.shopaddress.GoogleXZActivity;
import com.brirorex.settled.shopaddress.ShopXzAddressActivity;
import com.brirorex.settled.storeapplication.StoreApplicationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSettledComponent implements SettledComponent {
  /**
   * Memoized by DoubleCheck, so every presenter from this component gets the same view. Each
   * presenter casts it to its own view interface, so it must implement the interface of every
   * presenter built for it, or construction throws ClassCastException.
   */
  public Provider<LoadingView> viewProvider;

  /**
   * Not memoized itself. It is read only through apiProvider, which asks it for Retrofit once.
   */
  public Provider<Retrofit> retrofitProvider;

  public Provider<SettledApi> apiProvider;

  public DaggerSettledComponent(SettledModule settledModuleParam, ServiceModule activityModuleParam,
      AppComponent appComponentParam) {

    initialize(settledModuleParam, activityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter; only the view and the api are shared instances from the
   * providers.
   */
  public final ShopAddressPresenter shopAddressPresenter() {
    return new ShopAddressPresenter(viewProvider.get(), apiProvider.get());
  }

  public final ApplyPresenter applyPresenter() {
    return new ApplyPresenter(viewProvider.get(), apiProvider.get());
  }

  public final ShopCatPresenter shopCategoryPresenter() {
    return new ShopCatPresenter(viewProvider.get(), apiProvider.get());
  }

  public final ShopTypePresenter shopTypePresenter() {
    return new ShopTypePresenter(viewProvider.get(), apiProvider.get());
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final SettledModule settledModuleParam,
      final ServiceModule activityModuleParam, final AppComponent appComponentParam) {
    // Order matters here: apiProvider wraps retrofitProvider, so retrofitProvider must be assigned
    // before the ApiProvidesFactory is created.
    this.viewProvider = DoubleCheck.provider(ServiceFactory.create(activityModuleParam));
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.apiProvider = DoubleCheck.provider(ApiProvidesFactory.create(settledModuleParam, retrofitProvider));
  }

  @Override
  public void injectShopXzAddress(ShopXzAddressActivity activity) {
    injectShopXzAddress2(activity);
  }

  /**
   * All five activities follow this pattern: a presenter of the matching type plus a new
   * LoadingDialog per activity instance. The interface methods without the 2 suffix only delegate
   * here.
   */
  public final ShopXzAddressActivity injectShopXzAddress2(ShopXzAddressActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, shopAddressPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectGoogleXZ(GoogleXZActivity activity) {
    injectGoogleXZ2(activity);
  }

  public final GoogleXZActivity injectGoogleXZ2(GoogleXZActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, shopAddressPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectShopType(ShopTypeActivity activity) {
    injectShopType2(activity);
  }

  public final ShopTypeActivity injectShopType2(ShopTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, shopTypePresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectStoreApplication(StoreApplicationActivity activity) {
    injectStoreApplication2(activity);
  }

  public final StoreApplicationActivity injectStoreApplication2(StoreApplicationActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, applyPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectShopCategory(ShopCategoryActivity activity) {
    injectShopCategory2(activity);
  }

  public final ShopCategoryActivity injectShopCategory2(ShopCategoryActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, shopCategoryPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public static class RetrofitProvider implements Provider<Retrofit> {
    public final AppComponent appComponent;

    public RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // AppComponent must expose a non-null Retrofit. A null return throws NullPointerException on
      // first use of the api.
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    public SettledModule settledModule;

    public ServiceModule activityModule;

    public AppComponent appComponent;

    public Builder() {
    }

    public Builder activityModule(ServiceModule activityModule) {
      // A null argument fails here with NullPointerException instead of later at build time.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing SettledModule is replaced by a default one. A missing ServiceModule or
     * AppComponent makes checkBuilderRequirement throw IllegalStateException naming the absent
     * class.
     */
    public SettledComponent build() {
      if (settledModule == null) {
        this.settledModule = new SettledModule();
      }
      Preconditions.checkBuilderRequirement(activityModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettledComponent(settledModule, activityModule, appComponent);
    }
  }
}
