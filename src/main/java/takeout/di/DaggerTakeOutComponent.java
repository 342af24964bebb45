/*
 * Wires the take-out screens to their presenters and repositories. The constructor builds three
 * providers once. The Retrofit one reads from AppComponent, and the data-store and TakeOutApi ones
 * are wrapped in DoubleCheck, so each component holds one LoadingView and one TakeOutApi, shared
 * by every presenter it creates. Each inject call builds a fresh presenter through a create
 * method, passing it those two shared objects, and then sets the presenter and a new LoadingDialog
 * on the screen through the base activity or fragment injector. Builder supplies the modules and
 * insists on a ServiceModule and an AppComponent.
 */
package takeout.di;

import com.brirorex.takeout.activity.main.TakeOutMainActivity;
import com.brirorex.takeout.activity.shop.TShopDetailActivity;
import com.brirorex.takeout.activity.shop.fragment.CommentFragment;
import com.brirorex.takeout.activity.shop.fragment.FirstFragment;
import com.brirorex.takeout.activity.sureorder.TakeOutSureOrderActivity;
import com.brirorex.takeout.activity.takeoutdet.TakeOutDetailsActivity;
import com.brirorex.takeout.order.detail.GoogleODetailActivity;
import com.brirorex.takeout.order.detail.OrderDetailActivity;
import com.brirorex.takeout.refund.RefundActivity;
import com.brirorex.takeout.refund.RefundType.RefundTypeActivity;
import com.brirorex.takeout.refund.ReturnMethod.RefundMethodActivity;
import com.brirorex.takeout.refund.detail.RefundDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import shop.network.TakeOutApi;
import app.takeout.order.TakeoutOrderPresenter;
import app.refund2.ApplyRebackPresenter;
import app.refund.detail.RefundDetailRepository;
import app.refund.submit2.SubmitReturnPresenter;
import app.refund.base.RefundTypeRepository;
import app.takeout.order.presenter.GoodsPresenter;
import shop.contract2.TakeOutMainRepository;
import shop.cart.ShopCartPresenter;
import shop.comment.ShopCommentPresenter;
import shop.order.OrderPresenter;

import retrofit2.Retrofit;

public final class DaggerTakeOutComponent implements TakeOutComponent {
  /**
   * Memoized by DoubleCheck: the first get creates the LoadingView from ServiceModule, and later
   * calls return that same object.
   */
  public Provider<LoadingView> dataStoreProvider;
  /**
   * In this class it is only handed to ApiServiceFactory, so with DoubleCheck in front,
   * AppComponent.getRetrofit runs once, on the first request for the API.
   */
  public Provider<Retrofit> retrofitProvider;
  public Provider<TakeOutApi> takeOutApiProvider;

  /**
   * Providers are created here, but the TakeOutApi is only made lazily, on the first create call
   * that needs it.
   */
  public DaggerTakeOutComponent(ApiModule apiModuleParam, ServiceModule networkModuleParam,
                                AppComponent appComponentParam) {
    initialize(apiModuleParam, networkModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final ApiModule apiModuleParam, final ServiceModule networkModuleParam,
                               final AppComponent appComponentParam) {
    this.dataStoreProvider =
        DoubleCheck.provider(ServiceFactory.create(networkModuleParam));
    // AppComponent is only stored here; its Retrofit is fetched later.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    // Order matters: ApiServiceFactory keeps the provider reference it is given, so
    // retrofitProvider must be assigned before this line, or the factory would hold null.
    this.takeOutApiProvider =
        DoubleCheck.provider(ApiServiceFactory.create(apiModuleParam, retrofitProvider));
  }

  @Override
  public void inject(TakeOutMainActivity activity) {
    injectTakeOutMainActivity(activity);
  }

  @Override
  public void inject(TakeOutDetailsActivity activity) {
    injectTakeOutDetailsActivity(activity);
  }

  @Override
  public void inject(TShopDetailActivity activity) {
    injectTShopDetailActivity(activity);
  }

  @Override
  public void inject(CommentFragment fragment) {
    injectCommentFragment(fragment);
  }

  @Override
  public void inject(FirstFragment fragment) {
    injectFirstFragment(fragment);
  }

  @Override
  public void inject(TakeOutSureOrderActivity activity) {
    injectTakeOutSureOrderActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(RefundActivity activity) {
    injectRefundActivity(activity);
  }

  @Override
  public void inject(RefundDetailActivity activity) {
    injectRefundDetailActivity(activity);
  }

  @Override
  public void inject(RefundTypeActivity activity) {
    injectRefundTypeActivity(activity);
  }

  @Override
  public void inject(RefundMethodActivity activity) {
    injectRefundMethodActivity(activity);
  }

  @Override
  public void inject(GoogleODetailActivity activity) {
    injectGoogleODetailActivity(activity);
  }

  /**
   * Each create method returns a new presenter or repository per call, but all of them share the
   * same memoized LoadingView and TakeOutApi, so state kept in those two is seen across every
   * screen this component injects.
   */
  public final TakeoutOrderPresenter createOrderDetailService() {
    return new TakeoutOrderPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final RefundDetailRepository createRefundDetailService() {
    return new RefundDetailRepository(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final SubmitReturnPresenter createRefundMethodService() {
    return new SubmitReturnPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final ApplyRebackPresenter createRefundService() {
    return new ApplyRebackPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final RefundTypeRepository createRefundTypeService() {
    return new RefundTypeRepository(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final ShopCommentPresenter createShopCommentService() {
    return new ShopCommentPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final OrderPresenter createSureOrderService() {
    return new OrderPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  /**
   * Method names follow the screen rather than the returned type: this one returns a
   * ShopCartPresenter, used by TShopDetailActivity.
   */
  public final ShopCartPresenter createShopDetailService() {
    return new ShopCartPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final GoodsPresenter createTakeOutDetailsService() {
    return new GoodsPresenter(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  public final TakeOutMainRepository createTakeOutMainService() {
    return new TakeOutMainRepository(dataStoreProvider.get(), takeOutApiProvider.get());
  }

  /**
   * Each inject method sets the presenter, then a LoadingDialog made just for this screen, and
   * returns the instance it was passed.
   */
  public final TakeOutMainActivity injectTakeOutMainActivity(TakeOutMainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createTakeOutMainService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final TakeOutDetailsActivity injectTakeOutDetailsActivity(TakeOutDetailsActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createTakeOutDetailsService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final TShopDetailActivity injectTShopDetailActivity(TShopDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createShopDetailService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Fragments go through BaseFragmentMembersInjector rather than the activity one, with the same
   * two steps.
   */
  public final CommentFragment injectCommentFragment(CommentFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createShopCommentService());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * FirstFragment receives a ShopCommentPresenter, the same type as CommentFragment, though each
   * fragment gets its own instance.
   */
  public final FirstFragment injectFirstFragment(FirstFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, createShopCommentService());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final TakeOutSureOrderActivity injectTakeOutSureOrderActivity(
      TakeOutSureOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createSureOrderService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createOrderDetailService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final RefundActivity injectRefundActivity(RefundActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createRefundService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final RefundDetailActivity injectRefundDetailActivity(RefundDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createRefundDetailService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  public final RefundTypeActivity injectRefundTypeActivity(RefundTypeActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createRefundTypeService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * RefundMethodActivity is paired with SubmitReturnPresenter through createRefundMethodService.
   */
  public final RefundMethodActivity injectRefundMethodActivity(RefundMethodActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createRefundMethodService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * GoogleODetailActivity reuses createOrderDetailService, so it gets a TakeoutOrderPresenter just
   * like OrderDetailActivity.
   */
  public final GoogleODetailActivity injectGoogleODetailActivity(GoogleODetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, createOrderDetailService());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Adapts AppComponent.getRetrofit to a Provider. Each get asks AppComponent again and fails with
   * NullPointerException if it returns null.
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

  /**
   * Collects the modules for the component, and its setters reject null at once with
   * NullPointerException. apiModule has no setter, so unless the field is assigned directly, build
   * creates a default ApiModule.
   */
  public static final class Builder {
    public ServiceModule networkModule;

    public AppComponent appComponent;

    public ApiModule apiModule;

    public Builder() {
    }

    public Builder setNetworkModule(ServiceModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Building twice from one Builder gives two components that share the same modules but hold
     * separate memoized TakeOutApi and LoadingView objects.
     */
    public TakeOutComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // If either required module was never set, checkBuilderRequirement throws
      // IllegalStateException naming the missing class before any component is made.
      Preconditions.checkBuilderRequirement(networkModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTakeOutComponent(apiModule, networkModule, appComponent);
    }
  }
}
