/*
 * Wires the catering activities. build collects a ServiceModule and an AppComponent, and the
 * constructor turns them into providers. Each inject overload then gives its activity a newly
 * built presenter and a new LoadingDialog. Every presenter receives the same two objects: a
 * LoadingView from ServiceFactory and a CateApi created from the AppComponent's Retrofit, both
 * cached by DoubleCheck so they are made once per component instance. The providers are assigned
 * in initialize, so no presenter method can be used before the constructor has run it.
 */
package catering.di;

import com.brirorex.catering.activity.catechandet.CateChanDetailsActivity;
import com.brirorex.catering.activity.catedz.CateDzActivity;
import com.brirorex.catering.activity.catedzxz.CateDzXzActivity;
import com.brirorex.catering.activity.catefooddetail.CateFoodDetailActivity;
import com.brirorex.catering.activity.cateshop.CateShopActivity;
import com.brirorex.catering.activity.cateshoporder.CateShopOrderActivity;
import com.brirorex.catering.activity.cateshopxd.CateShopXdActivity;
import com.brirorex.catering.activity.main.CateMainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.catering.home.HomePresenter;
import app.catering.order.CateOrderPresenter;
import app.catering.orderdesk.OrderDeskPresenter;
import app.catering.order2.OrderPresenter;
import app.catering.shop.ShopPresenter;
import app.goods.cart.GoodsDetailPresenter;
import app.lifecycle.LoadingDialog;

import catering.component.base.CateMainPresenter;
import catering.network.CateApi;

import retrofit2.Retrofit;

public final class DaggerCateComponent implements CateActivityInjector {
  /**
   * Shared LoadingView passed as the first argument of every presenter; memoised, so all
   * presenters of this component get one instance.
   */
  public Provider<LoadingView> appProvider;

  /**
   * Not memoised: each get asks the AppComponent again, though cateApiProvider asks only once
   * because it is itself cached.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Cached CateApi: the Retrofit service is created on first use and reused by every presenter
   * after that.
   */
  public Provider<CateApi> cateApiProvider;

  public DaggerCateComponent(CateModule cateModuleParam, ServiceModule networkModuleParam,
      AppComponent appComponentParam) {
    initialize(cateModuleParam, networkModuleParam, appComponentParam);

  }



  /**
   * Each presenter method builds a new presenter per call, so two injections of the same activity
   * get separate presenters that still share the cached view and API.
   */
  public final CateOrderPresenter cateDzPresenter() {
    return new CateOrderPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final OrderDeskPresenter cateDzXzPresenter() {
    return new OrderDeskPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final GoodsDetailPresenter cateFoodDetailPresenter() {
    return new GoodsDetailPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final CateMainPresenter cateMainPresenter() {
    return new CateMainPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final OrderPresenter cateShopOrderPresenter() {
    return new OrderPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final ShopPresenter cateShopPresenter() {
    return new ShopPresenter(appProvider.get(), cateApiProvider.get());
  }

  /**
   * Fully qualified because this OrderDeskPresenter is a different class from the imported
   * app.catering.orderdesk one used for CateDzXzActivity.
   */
  public final order.confirm.OrderDeskPresenter cateShopXdPresenter() {
    return new order.confirm.OrderDeskPresenter(appProvider.get(), cateApiProvider.get());
  }

  public final HomePresenter cateChanDetailPresenter() {
    return new HomePresenter(appProvider.get(), cateApiProvider.get());
  }

  /**
   * Order matters here: retrofitProvider must be assigned before CateApiFactory.create captures
   * it. If it were still null, the first API lookup would fail.
   */
  public final void initialize(final CateModule cateModuleParam,
      final ServiceModule networkModuleParam, final AppComponent appComponentParam) {
    this.appProvider = DoubleCheck.provider(ServiceFactory.create(networkModuleParam));

    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.cateApiProvider = DoubleCheck.provider(CateApiFactory.create(cateModuleParam, retrofitProvider));
  }

  /**
   * Each inject overload delegates to a helper that sets the presenter first and then a fresh
   * LoadingDialog, and returns the same instance it was given.
   */
  @Override
  public void inject(CateMainActivity activity) {
    injectCateMain(activity);
  }

  public final CateMainActivity injectCateMain(CateMainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateMainPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(CateChanDetailsActivity activity) {
    injectCateChanDetails(activity);
  }

  public final CateChanDetailsActivity injectCateChanDetails(CateChanDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateChanDetailPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(CateDzActivity activity) {
    injectCateDz(activity);
  }

  public final CateDzActivity injectCateDz(CateDzActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateDzPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(CateDzXzActivity activity) {
    injectCateDzXz(activity);
  }

  public final CateDzXzActivity injectCateDzXz(CateDzXzActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateDzXzPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(CateShopActivity activity) {
    injectCateShop(activity);
  }

  @Override
  public void inject(CateShopXdActivity activity) {
    injectCateShopXd(activity);
  }

  public final CateShopActivity injectCateShop(CateShopActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateShopPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void inject(CateShopOrderActivity activity) {
    injectCateShopOrder(activity);
  }

  @Override
  public void inject(CateFoodDetailActivity activity) {
    injectCateFoodDetail(activity);
  }

  public final CateShopXdActivity injectCateShopXd(CateShopXdActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateShopXdPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final CateShopOrderActivity injectCateShopOrder(CateShopOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateShopOrderPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final CateFoodDetailActivity injectCateFoodDetail(CateFoodDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cateFoodDetailPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Adapts the AppComponent's getRetrofit to a Provider. A null Retrofit becomes a
   * NullPointerException when it is looked up, not when the component is constructed.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    public final AppComponent dependencies;

    public RetrofitProvider(AppComponent dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(dependencies.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Typical use: builder().setNetworkModule(module).setDependencies(appComponent).build(), then
   * call inject on the result from each activity.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build. cateModule has no setter, so build always supplies a default
   * CateModule.
   */
  public static final class Builder {
    public CateModule cateModule;
    public ServiceModule networkModule;
    public AppComponent dependencies;

    public Builder() {
    }


    public Builder setNetworkModule(ServiceModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setDependencies(AppComponent dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public CateActivityInjector build() {
      if (cateModule == null) {
        this.cateModule = new CateModule();
      }
      // Both setters reject null immediately, but if either setter was never called, build throws
      // IllegalStateException here.
      Preconditions.checkBuilderRequirement(networkModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
      return new DaggerCateComponent(cateModule, networkModule, dependencies);
    }

  }
}
