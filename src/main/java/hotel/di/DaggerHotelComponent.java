/*
 * Builds the hotel module's dependency graph by hand and injects a presenter and a new
 * LoadingDialog into each of the five hotel activities. The constructor wires three providers: a
 * cached LoadingView provider from ServiceModule, a Retrofit provider backed by AppComponent, and
 * a cached HotelApi provider built on the Retrofit one. Each public inject method delegates to a
 * matching inject...2 method. That method creates a fresh presenter from the providers and passes
 * it to BaseActivityMembersInjector. Instances come from HotelComponentBuilder, whose build()
 * requires dataModule and appComponent to be set first.
 */
package hotel.di;

import com.brirorex.hotel.activity.confirmorder.ConfirmOrderActivity;
import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;
import com.brirorex.hotel.activity.main.HotelMainActivity;
import com.brirorex.hotel.activity.orderdet.HotelOrderDetActivity;
import com.brirorex.hotel.activity.tkorddet.TkDetActivity;

import app.base2.BaseActivityMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;

import hotel.api.HotelApi;
import hotel.confirmorder.presenter.ConfirmOrderPresenter;
import hotel.order.contract.HotelMainPresenter;
import hotelconfirmorder.HotelConfirmOrderPresenter;
import hotel.refund.presenter.RefundPresenter;
import app.hotel.presenter.shop.ShopPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerHotelComponent implements HotelActivityInjector {
    /**
     * These providers are set once in the constructor and shared by every presenter this component
     * creates.
     */
    public Provider<LoadingView> baseProvider;
    public Provider<HotelApi> apiProvider;

  public Provider<Retrofit> retrofitProvider;


  public DaggerHotelComponent(HotelApiModule hotelApiModule, ServiceModule dataModule, AppComponent appComponent) {
    // DoubleCheck.provider memoizes the factory, so the LoadingView is created on the first get()
    // and then returned to every presenter.
    this.baseProvider = DoubleCheck.provider(ServiceFactory
        .create(dataModule));
    // RetrofitProvider is not cached, and each get() asks AppComponent again. It is reached only
    // when the cached API provider first resolves.
    this.retrofitProvider = new RetrofitProvider(appComponent);

    // This must run after retrofitProvider is assigned, because the factory captures that field's
    // current value. The HotelApi is created on the first apiProvider.get() and reused afterwards.
    apiProvider = DoubleCheck.provider(HotelApiFactory.create(hotelApiModule,retrofitProvider));
  }


  /**
   * The component built here is returned from build() typed as HotelActivityInjector.
   */
  public static HotelComponentBuilder builder() {
    return new HotelComponentBuilder();
  }

  @Override
  public void injectMainActivity(HotelMainActivity hotelMainActivity) {
    injectMainActivity2(hotelMainActivity);

  }
  @Override
  public void injectDetailsActivity(HotelDetailsActivity hotelDetailsActivity) {
    injectDetailsActivity2(hotelDetailsActivity);

  }

  @Override
  public void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity) {
    injectConfirmOrderActivity2(confirmOrderActivity);
  }

  @Override
  public void injectOrderDetActivity(HotelOrderDetActivity hotelOrderDetActivity) {
    injectOrderDetActivity2(hotelOrderDetActivity);

  }

  @Override
  public void injectTkDetActivity(final TkDetActivity tkDetActivity) {
    injectTkDetActivity2(tkDetActivity);
  }


  /**
   * TkDetActivity receives a new RefundPresenter on each injection, while the view and API behind
   * it are the shared cached instances.
   */
  public final TkDetActivity injectTkDetActivity2(final TkDetActivity tkDetActivity) {
    BaseActivityMembersInjector.injectPresenter(tkDetActivity, createRefundPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(tkDetActivity, new LoadingDialog());
    return tkDetActivity;
  }

  public final RefundPresenter createRefundPresenter() {
    return new RefundPresenter(baseProvider.get(),apiProvider.get());
  }


  public final HotelMainActivity injectMainActivity2(HotelMainActivity mainFragment) {
    BaseActivityMembersInjector.injectPresenter(mainFragment, createMainPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(mainFragment, new LoadingDialog());
    return mainFragment;
  }

  /**
   * HotelMainPresenter receives the same shared LoadingView and HotelApi as every other presenter
   * here.
   */
  public final HotelMainPresenter createMainPresenter() {
    return new HotelMainPresenter(baseProvider.get(),apiProvider.get());
  }

  /**
   * ConfirmOrderActivity receives the presenter from createOrderPresenter, which is a
   * HotelConfirmOrderPresenter.
   */
  public final ConfirmOrderActivity injectConfirmOrderActivity2(ConfirmOrderActivity confirmOrderActivity) {
    BaseActivityMembersInjector.injectPresenter(confirmOrderActivity, createOrderPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(confirmOrderActivity, new LoadingDialog());
    return confirmOrderActivity;
  }

  /**
   * This presenter goes to HotelOrderDetActivity, not to ConfirmOrderActivity. Its constructor
   * casts the shared LoadingView to ConfirmOrderView.
   */
  public final ConfirmOrderPresenter createConfirmPresenter() {
    return new ConfirmOrderPresenter(baseProvider.get(),apiProvider.get());
  }

  public final HotelDetailsActivity injectDetailsActivity2(HotelDetailsActivity mainFragment) {
    BaseActivityMembersInjector.injectPresenter(mainFragment, createDetailsPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(mainFragment, new LoadingDialog());
    return mainFragment;
  }
  public final HotelOrderDetActivity injectOrderDetActivity2(HotelOrderDetActivity hotelOrderDetActivity) {
    // The order-detail screen gets a fresh ConfirmOrderPresenter from createConfirmPresenter.
    BaseActivityMembersInjector.injectPresenter(hotelOrderDetActivity, createConfirmPresenter());
    BaseActivityMembersInjector.injectProgressDialogHelper(hotelOrderDetActivity, new LoadingDialog());
    return hotelOrderDetActivity;
  }


  /**
   * The hotel details screen receives a ShopPresenter built from the shared providers.
   */
  public final ShopPresenter createDetailsPresenter() {
    return new ShopPresenter(baseProvider.get(),apiProvider.get());
  }


  public final HotelConfirmOrderPresenter createOrderPresenter() {
    return new HotelConfirmOrderPresenter(baseProvider.get(),apiProvider.get());
  }

  public static final class HotelComponentBuilder {

    public ServiceModule dataModule;

    public HotelApiModule hotelApiModule;

    public AppComponent appComponent;

    public HotelComponentBuilder() {}

    /**
     * The builder has no setter for hotelApiModule, so build() creates a default one unless the
     * public field was assigned directly. The two checks throw if dataModule or appComponent was
     * never set.
     */
    public HotelActivityInjector build() {
      if (this.hotelApiModule == null) {
        this.hotelApiModule = new HotelApiModule();
      }
      Preconditions.checkBuilderRequirement(dataModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

      return new DaggerHotelComponent(hotelApiModule,dataModule, appComponent);
    }

    /**
     * Both setters reject null at once through checkNotNull and return the builder for chaining.
     */
    public HotelComponentBuilder dataModule(ServiceModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public HotelComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRetrofit to a Provider. A null Retrofit becomes a NullPointerException
   * carrying the message below.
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
