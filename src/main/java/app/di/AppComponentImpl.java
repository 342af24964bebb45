/*
 * Wires every screen listed in AppComponent. initialize builds three providers once: a cached
 * LoadingView from ServiceModule, a Retrofit source read from CommonComponent, and a cached
 * MallApiService built from that Retrofit. Each inject call creates a fresh presenter from the
 * shared view and service, plus a new LoadingDialog. It stores both on the target through the base
 * activity or fragment members injector. Builder supplies the inputs and requires both
 * ServiceModule and CommonComponent.
 */
package app.di;

import com.ixsanix.mall.activity.IxsaNixMainActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsActivity;
import com.ixsanix.mall.activity.details.IxsaNixDetailsFragment;
import com.ixsanix.mall.activity.details.IxsaNixDetailsListActivity;
import com.ixsanix.mall.activity.found.FoundFragment;
import com.ixsanix.mall.activity.home.HomeFragment;
import com.ixsanix.mall.activity.home.search.ExSearchActivity;
import com.ixsanix.mall.activity.home.tab.FragmentTab;
import com.ixsanix.mall.activity.main.MainFragment;
import com.ixsanix.mall.activity.order.OrderListActivity;
import com.ixsanix.mall.activity.order.details.OrderDetailsActivity;
import com.ixsanix.mall.activity.order.list.OrderListFragment;
import com.ixsanix.mall.activity.order.submit.SubmitOrderActivity;
import com.ixsanix.mall.activity.order.successfully.ExchangeSuccessfullyActivity;
import com.ixsanix.mall.activity.product.ProductDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.MallApiService;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.component.CommonComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.found.FoundPresenter;
import app.home.main.HomePresenter;
import app.home.redeem.RedeemPresenter;
import app.home.tab.TabPresenter;
import app.lifecycle.LoadingDialog;
import app.mall.MainActivityPresenter;
import app.mall.details.DetailsPresenter;
import app.order.OrderPresenter;
import app.order.detail.OrderDetailPresenter;
import app.order.dialog.ExchangeSuccessPresenter;
import app.order.preview.OrderPreviewPresenter;
import app.product.details.ProductDetailsPresenter;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * DoubleCheck caches this value, so every presenter created here receives the same LoadingView
   * instance, not the screen being injected.
   */
  public Provider<LoadingView> viewProvider;

  /**
   * Not cached. Within this class it is read only by the service factory, which DoubleCheck runs
   * once.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * One MallApiService shared by all presenters, created lazily on the first get.
   */
  public Provider<MallApiService> serviceProvider;

  public AppComponentImpl(ApiModule apiModuleParam, ServiceModule appModuleParam,
      CommonComponent commonComponent) {

    // All providers are assigned before the constructor returns, so they are ready before any
    // inject call.
    initialize(apiModuleParam, appModuleParam, commonComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ApiModule apiModuleParam, final ServiceModule appModuleParam,
      final CommonComponent commonComponent) {
    // DoubleCheck computes the value on the first get and returns that same value afterwards.
    this.viewProvider = DoubleCheck.provider(ServiceFactory.create(appModuleParam));
    this.retrofitProvider = new RetrofitProvider(commonComponent);
    // Must come after the retrofitProvider assignment, because the factory captures that provider
    // reference when it is created. Reversing the two lines would hand it null.
    this.serviceProvider = DoubleCheck.provider(ApiServiceFactory.create(apiModuleParam, retrofitProvider));
  }

  /**
   * Each inject override forwards to an injectX2 helper that does the work and returns the same
   * instance; the return value is ignored.
   */
  @Override
  public void inject(IxsaNixMainActivity arg0) {
    injectMainActivity2(arg0);
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment2(fragment);
  }

  @Override
  public void inject(FoundFragment fragment) {
    injectFoundFragment2(fragment);
  }

  @Override
  public void inject(MainFragment fragment) {
    injectMainFragment2(fragment);
  }

  @Override
  public void inject(FragmentTab fragment) {
    injectFragmentTab2(fragment);
  }

  @Override
  public void inject(OrderListActivity activity) {
    injectOrderListActivity2(activity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity2(orderDetailsActivity);
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment2(fragment);
  }

  @Override
  public void inject(ProductDetailsActivity arg0) {
    injectProductDetailsActivity2(arg0);
  }

  @Override
  public void inject(SubmitOrderActivity arg0) {
    injectSubmitOrderActivity2(arg0);
  }

  @Override
  public void inject(ExchangeSuccessfullyActivity arg0) {
    injectExchangeSuccessfullyActivity2(arg0);
  }

  @Override
  public void inject(IxsaNixDetailsListActivity arg0) {
    injectIxsaNixDetailsListActivity2(arg0);
  }

  @Override
  public void inject(IxsaNixDetailsActivity arg0) {
    injectIxsaNixDetailsActivity2(arg0);
  }

  @Override
  public void inject(IxsaNixDetailsFragment fragment) {
    injectIxsaNixDetailsFragment2(fragment);
  }

  @Override
  public void inject(ExSearchActivity exSearchActivity) {
    injectExSearchActivity2(exSearchActivity);
  }

  /**
   * Builds app.home.redeem.RedeemPresenter for ExSearchActivity. This is a different class from
   * the app.redeem.RedeemPresenter given to MainFragment.
   */
  public final RedeemPresenter createSearchPresenter() {
    return new RedeemPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  /**
   * Sets the presenter first, then the LoadingDialog. Both are new objects on every call.
   */
  public final IxsaNixMainActivity injectMainActivity2(IxsaNixMainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createMainActivityPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final MainActivityPresenter createMainActivityPresenter() {
    return new MainActivityPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  /**
   * Fragments go through BaseFragmentMembersInjector instead of the activity injector; the steps
   * are otherwise the same as in the activity helpers.
   */
  public final HomeFragment injectHomeFragment2(HomeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createHomePresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final HomePresenter createHomePresenter() {
    return new HomePresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final FoundFragment injectFoundFragment2(FoundFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createFoundPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final FragmentTab injectFragmentTab2(FragmentTab instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createTabPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * MainFragment receives app.redeem.RedeemPresenter through createMainFragmentPresenter.
   */
  public final MainFragment injectMainFragment2(MainFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createMainFragmentPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * OrderListActivity and OrderListFragment each get their own OrderPresenter from
   * createOrderListPresenter, so the two do not share presenter state.
   */
  public final OrderListActivity injectOrderListActivity2(OrderListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createOrderListPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createOrderDetailsPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final OrderListFragment injectOrderListFragment2(OrderListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createOrderListPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final FoundPresenter createFoundPresenter() {
    return new FoundPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final TabPresenter createTabPresenter() {
    return new TabPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final app.redeem.RedeemPresenter createMainFragmentPresenter() {
    return new app.redeem.RedeemPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final ProductDetailsActivity injectProductDetailsActivity2(ProductDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createProductDetailsPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * SubmitOrderActivity gets an OrderPreviewPresenter, which both loads the preview and submits
   * the order.
   */
  public final SubmitOrderActivity injectSubmitOrderActivity2(SubmitOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createSubmitOrderPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Every create method passes viewProvider.get() and serviceProvider.get(). Both are cached, so
   * all presenters share one view object and one service.
   */
  public final OrderPresenter createOrderListPresenter() {
    return new OrderPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final OrderDetailPresenter createOrderDetailsPresenter() {
    return new OrderDetailPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final ProductDetailsPresenter createProductDetailsPresenter() {
    return new ProductDetailsPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final ExchangeSuccessPresenter createExchangeSuccessPresenter() {
    return new ExchangeSuccessPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final OrderPreviewPresenter createSubmitOrderPresenter() {
    return new OrderPreviewPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final ExchangeSuccessfullyActivity injectExchangeSuccessfullyActivity2(
      ExchangeSuccessfullyActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createExchangeSuccessPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The detail list activity, the detail activity and the detail fragment each get a separate
   * DetailsPresenter from createGoldDetailsPresenter.
   */
  public final IxsaNixDetailsListActivity injectIxsaNixDetailsListActivity2(
      IxsaNixDetailsListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createGoldDetailsPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final IxsaNixDetailsActivity injectIxsaNixDetailsActivity2(
      IxsaNixDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createGoldDetailsPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final DetailsPresenter createGoldDetailsPresenter() {
    return new DetailsPresenter(this.viewProvider.get(), this.serviceProvider.get());
  }

  public final IxsaNixDetailsFragment injectIxsaNixDetailsFragment2(
      IxsaNixDetailsFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createGoldDetailsPresenter());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final ExSearchActivity injectExSearchActivity2(ExSearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createSearchPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once through checkNotNull.
   */
  public static final class Builder {
    /**
     * No setter assigns this field, so unless the public field is written directly, build fills in
     * a new ApiModule.
     */
    public ApiModule apiModule;

    public ServiceModule appModule;

    public CommonComponent commonComponent;

    public Builder() {
    }

    public Builder setAppModule(ServiceModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setCommonComponent(CommonComponent commonComponent) {
      this.commonComponent = Preconditions.checkNotNull(commonComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a missing input. For example, a
     * builder given only setCommonComponent fails at the ServiceModule check.
     */
    public AppComponent build() {
      if(apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      return new AppComponentImpl(apiModule, appModule, commonComponent);
    }
  }

  /**
   * Provider adapter that reads Retrofit from CommonComponent on every get and does no caching of
   * its own.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    public final CommonComponent commonComponent;

    public RetrofitProvider(CommonComponent commonComponent) {
      this.commonComponent = commonComponent;
    }

    @Override
    public Retrofit get() {
      // A null Retrofit from the component throws NullPointerException here instead of reaching
      // retrofit.create.
      return Preconditions.checkNotNull(commonComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
