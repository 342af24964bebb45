/*
 * Builds the object graph for the home-service screens. initialize wires three providers, and each
 * inject method fills an activity's or fragment's presenter and progress-dialog helper. The
 * ServiceApi is made from a Retrofit taken from the AppComponent and passed through
 * HomeServiceModule, and it is memoized with DoubleCheck, as is the LoadingView from
 * ServiceModule, so every presenter built here shares those two objects. Each presenter getter
 * constructs a new presenter on every call, and each injection gets its own new LoadingDialog.
 * Instances come from Builder, which requires a ServiceModule and an AppComponent before build.
 */
package homeservice.di;

import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.lifecycle.LoadingDialog;
import homeservice.api.ServiceApi;
import order.reback.RebackPresenter;
import lib.feature.homeservice.classification.ClassificationPresenter;
import homeservice.base.HomeServiceMainRepository;
import homeservice.order.ServiceOrderPresenter;
import app.qualification.presenter.QualificationPresenter;
import app.upload.presenter.UploadPresenter;
import app.repairprogress.presenter.RepairProgressPresenter;
import app.homeservice.repair.RepairListPresenter;
import app.homeservice.detail.ServiceDetailPresenter;
import app.shop.detail.ShopDetailPresenter;
import app.shop.detail.service.HomeServicePresenter;
import app.shop.list.ShopListPresenter;
import app.order.pay.OrderPayPresenter;
import homeservice.ServicePresenter;

import com.brirorex.homeservice.backrepair.BackRepairActivity;
import com.brirorex.homeservice.cancelorder.CancelOrderActivity;
import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.classification.ClassificationFragment;
import com.brirorex.homeservice.main.HomeServiceMainActivity;
import com.brirorex.homeservice.order.ServiceOrderDetailActivity;
import com.brirorex.homeservice.qualification.QualificationActivity;
import com.brirorex.homeservice.remarks.RemarksActivity;
import com.brirorex.homeservice.repairdetail.RepairDetailActivity;
import com.brirorex.homeservice.repairlist.RepairListActivity;
import com.brirorex.homeservice.servicedetail.ServiceDetailActivity;
import com.brirorex.homeservice.shophome.ShopDetailActivity;
import com.brirorex.homeservice.shophome.fragment.CommentFragment;
import com.brirorex.homeservice.shophome.fragment.ShopHomeFragment;
import com.brirorex.homeservice.shopinsearch.SearchInShopActivity;
import com.brirorex.homeservice.sureorder.HomeSureOrderActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListFragment;
import com.brirorex.homeservice.technicianpage.TechnicianActivity;
import com.brirorex.homeservice.workerphoto.WorkerPhotosActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServiceComponentImpl implements HomeServiceComponent {
  /**
   * Memoized LoadingView created through ServiceFactory from the ServiceModule; the same object is
   * handed to every presenter. It is null until initialize runs.
   */
  public Provider<LoadingView> appServiceProvider;

  /**
   * Memoized ServiceApi. The first get reads a Retrofit once and calls
   * HomeServiceModule.createHomeServiceApi, and every later get returns that same instance.
   */
  public Provider<ServiceApi> homeServiceApiProvider;

  /**
   * Not memoized: each get asks the AppComponent again. In this class only the
   * HomeServiceApiFactory reads it, and the DoubleCheck around that factory means the read happens
   * once.
   */
  public Provider<Retrofit> retrofitProvider;

  /**
   * Delegates all wiring to initialize; the provider fields are usable only after this returns.
   */
  public HomeServiceComponentImpl(
      HomeServiceModule homeServiceModuleParam,
      ServiceModule appModuleParam,
      AppComponent networkComponentParam) {

    initialize(homeServiceModuleParam, appModuleParam, networkComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter getters follow one pattern: each call constructs a new presenter from the shared
   * LoadingView and ServiceApi. Two screens that use the same getter therefore get equal types but
   * separate presenter state.
   */
  public final RebackPresenter cancelOrderRepository() {
    return new RebackPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  /**
   * Fully qualified because a second TechnicianPresenter class, from app.homeservice.technician,
   * is used by technicianListRepository.
   */
  public final service.technician.TechnicianPresenter chooseTechnicianRepository() {
    return new service.technician.TechnicianPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ClassificationPresenter classificationRepository() {
    return new ClassificationPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final HomeServiceMainRepository homeServiceMainRepository() {
    return new HomeServiceMainRepository(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ServiceOrderPresenter serviceOrderRepository() {
    return new ServiceOrderPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final QualificationPresenter qualificationRepository() {
    return new QualificationPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final RepairProgressPresenter repairDetailRepository() {
    return new RepairProgressPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final RepairListPresenter repairListRepository() {
    return new RepairListPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ShopListPresenter searchInShopRepository() {
    return new ShopListPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ServiceDetailPresenter serviceDetailRepository() {
    return new ServiceDetailPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ShopDetailPresenter shopDetailRepository() {
    return new ShopDetailPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final HomeServicePresenter shopHomeRepository() {
    return new HomeServicePresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final OrderPayPresenter homeSureOrderRepository() {
    return new OrderPayPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  /**
   * This TechnicianPresenter feeds both the technician list activity and the technician list
   * fragment; it is a different class from the one chooseTechnicianRepository builds.
   */
  public final app.homeservice.technician.TechnicianPresenter technicianListRepository() {
    return new app.homeservice.technician.TechnicianPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  public final ServicePresenter technicianRepository() {
    return new ServicePresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  /**
   * The imported app.upload UploadPresenter, used only by the remarks screen.
   */
  public final UploadPresenter remarksRepository() {
    return new UploadPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }


  /**
   * Fully qualified to tell it apart from the imported app.upload UploadPresenter that
   * remarksRepository returns.
   */
  public final comment.upload.UploadPresenter backRepairRepository() {
    return new comment.upload.UploadPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  /**
   * A QualificationPresenter from the qualification package, distinct from the imported one
   * returned by qualificationRepository.
   */
  public final qualification.QualificationPresenter workerPhotosRepository() {
    return new qualification.QualificationPresenter(appServiceProvider.get(), homeServiceApiProvider.get());
  }

  /**
   * Interface methods forward to the matching injectMembers method and drop its return value; the
   * effect is only the fields set on the argument.
   */
  @Override
  public void injectShopDetailActivity(ShopDetailActivity shopDetailActivity) {
    injectMembersShopDetailActivity(shopDetailActivity);
  }

  @Override
  public void injectCommentFragment(CommentFragment fragment) {
    injectMembersCommentFragment(fragment);
  }


  /**
   * Sets the presenter first and then a new LoadingDialog through BaseActivityMembersInjector, and
   * returns the same instance it was given.
   */
  public final ShopDetailActivity injectMembersShopDetailActivity(ShopDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, shopDetailRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Fragments use BaseFragmentMembersInjector instead of the activity injector. This fragment gets
   * a HomeServicePresenter of the same type as ShopHomeFragment's, but as its own instance,
   * because shopHomeRepository builds a new one on each call.
   */
  public final CommentFragment injectMembersCommentFragment(CommentFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, shopHomeRepository());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The shop-home fragment and the comment fragment each call shopHomeRepository, so they never
   * share a presenter object.
   */
  public final ShopHomeFragment injectMembersShopHomeFragment(ShopHomeFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, shopHomeRepository());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectShopHomeFragment(ShopHomeFragment fragment) {
    injectMembersShopHomeFragment(fragment);
  }

  @Override
  public void injectServiceDetailActivity(ServiceDetailActivity serviceDetailActivity) {
    injectMembersServiceDetailActivity(serviceDetailActivity);
  }

  /**
   * The service detail screen gets a ServiceDetailPresenter.
   */
  public final ServiceDetailActivity injectMembersServiceDetailActivity(ServiceDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, serviceDetailRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectHomeSureOrderActivity(HomeSureOrderActivity homeSureOrderActivity) {
    injectMembersHomeSureOrderActivity(homeSureOrderActivity);
  }

  @Override
  public void injectRemarksActivity(RemarksActivity remarksActivity) {
    injectMembersRemarksActivity(remarksActivity);
  }

  /**
   * The sure-order screen is given an OrderPayPresenter.
   */
  public final HomeSureOrderActivity injectMembersHomeSureOrderActivity(HomeSureOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, homeSureOrderRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectServiceOrderDetailActivity(ServiceOrderDetailActivity serviceOrderDetailActivity) {
    injectMembersServiceOrderDetailActivity(serviceOrderDetailActivity);
  }

  @Override
  public void injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity) {
    injectMembersCancelOrderActivity(cancelOrderActivity);
  }

  /**
   * Remarks receives the app.upload UploadPresenter, not the comment.upload one given to back
   * repair.
   */
  public final RemarksActivity injectMembersRemarksActivity(RemarksActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, remarksRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectHomeServiceMainActivity(HomeServiceMainActivity homeServiceMainActivity) {
    injectMembersHomeServiceMainActivity(homeServiceMainActivity);
  }

  @Override
  public void injectRepairDetailActivity(RepairDetailActivity repairDetailActivity) {
    injectMembersRepairDetailActivity(repairDetailActivity);
  }

  /**
   * The order detail screen gets a ServiceOrderPresenter.
   */
  public final ServiceOrderDetailActivity injectMembersServiceOrderDetailActivity(
      ServiceOrderDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, serviceOrderRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectRepairListActivity(RepairListActivity repairListActivity) {
    injectMembersRepairListActivity(repairListActivity);
  }


  @Override
  public void injectBackRepairActivity(BackRepairActivity backRepairActivity) {
    injectMembersBackRepairActivity(backRepairActivity);
  }


  /**
   * Cancel order is injected with a RebackPresenter.
   */
  public final CancelOrderActivity injectMembersCancelOrderActivity(CancelOrderActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, cancelOrderRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectClassificationFragment(ClassificationFragment classificationFragment) {
    injectMembersClassificationFragment(classificationFragment);
  }

  @Override
  public void injectSearchInShopActivity(SearchInShopActivity searchInShopActivity) {
    injectMembersSearchInShopActivity(searchInShopActivity);
  }

  /**
   * The main screen receives a HomeServiceMainRepository as its presenter.
   */
  public final HomeServiceMainActivity injectMembersHomeServiceMainActivity(
      HomeServiceMainActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, homeServiceMainRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }


  @Override
  public void injectTechnicianListActivity(TechnicianListActivity technicianListActivity) {
    injectMembersTechnicianListActivity(technicianListActivity);
  }


  @Override
  public void injectTechnicianActivity(TechnicianActivity technicianActivity) {
    injectMembersTechnicianActivity(technicianActivity);
  }

  /**
   * Repair detail gets a RepairProgressPresenter.
   */
  public final RepairDetailActivity injectMembersRepairDetailActivity(RepairDetailActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, repairDetailRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectQualificationActivity(QualificationActivity qualificationActivity) {
    injectMembersQualificationActivity(qualificationActivity);
  }


  @Override
  public void injectWorkerPhotosActivity(WorkerPhotosActivity activity) {
    injectMembersWorkerPhotosActivity(activity);
  }

  /**
   * Repair list receives a RepairListPresenter.
   */
  public final RepairListActivity injectMembersRepairListActivity(RepairListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, repairListRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  @Override
  public void injectChooseTechnicianActivity(ChooseTechnicianActivity chooseTechnicianActivity) {
    injectMembersChooseTechnicianActivity(chooseTechnicianActivity);
  }

  @Override
  public void injectTechnicianListFragment(TechnicianListFragment technicianListFragment) {
    injectMembersTechnicianListFragment(technicianListFragment);
  }


  /**
   * Back repair receives the comment.upload UploadPresenter.
   */
  public final BackRepairActivity injectMembersBackRepairActivity(BackRepairActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, backRepairRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Uses the fragment injector with a ClassificationPresenter.
   */
  public final ClassificationFragment injectMembersClassificationFragment(
      ClassificationFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, classificationRepository());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Search in shop is given a ShopListPresenter.
   */
  public final SearchInShopActivity injectMembersSearchInShopActivity(SearchInShopActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, searchInShopRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Shares its presenter type with TechnicianListFragment, but receives a separate instance.
   */
  public final TechnicianListActivity injectMembersTechnicianListActivity(
      TechnicianListActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, technicianListRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The technician page receives a ServicePresenter, not either TechnicianPresenter class.
   */
  public final TechnicianActivity injectMembersTechnicianActivity(TechnicianActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, technicianRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }


  /**
   * Receives the imported app.qualification.presenter QualificationPresenter.
   */
  public final QualificationActivity injectMembersQualificationActivity(
      QualificationActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, qualificationRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }


  /**
   * Worker photos gets the qualification-package QualificationPresenter, a different class from
   * the one QualificationActivity receives.
   */
  public final WorkerPhotosActivity injectMembersWorkerPhotosActivity(WorkerPhotosActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, workerPhotosRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * Choose technician receives the service.technician TechnicianPresenter.
   */
  public final ChooseTechnicianActivity injectMembersChooseTechnicianActivity(
      ChooseTechnicianActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, chooseTechnicianRepository());
    BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The fragment counterpart of injectMembersTechnicianListActivity, using
   * BaseFragmentMembersInjector.
   */
  public final TechnicianListFragment injectMembersTechnicianListFragment(
      TechnicianListFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, technicianListRepository());
    BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
    return instance;
  }

  /**
   * The order of assignments matters: homeServiceApiProvider is built from the retrofitProvider
   * field, so that field must already be set.
   */
  public final void initialize(final HomeServiceModule homeServiceModuleParam,
      final ServiceModule appModuleParam, final AppComponent networkComponentParam) {
    // DoubleCheck.provider caches the first result and returns it on later calls, so all
    // presenters share one LoadingView.
    this.appServiceProvider = DoubleCheck.provider(ServiceFactory.create(appModuleParam));
    this.retrofitProvider = new RetrofitProvider(networkComponentParam);
    // HomeServiceApiFactory.create captures the current value of retrofitProvider. If this ran
    // before the previous line, the factory would hold null and its first get would throw
    // NullPointerException.
    this.homeServiceApiProvider = DoubleCheck.provider(HomeServiceApiFactory.create(homeServiceModuleParam, retrofitProvider));
  }

  /**
   * Collects the two required dependencies. build rejects a missing one with an exception instead
   * of producing a component that would fail later.
   */
  public static final class Builder {
    /**
     * No setter for this field appears here. build creates a default HomeServiceModule when the
     * field is still null.
     */
    public HomeServiceModule homeServiceModule;

    public ServiceModule appModule;

    public AppComponent networkComponent;

    public Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away on a null argument, so a null never
     * reaches build.
     */
    public Builder setAppModule(ServiceModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setNetworkComponent(AppComponent networkComponent) {
      this.networkComponent = Preconditions.checkNotNull(networkComponent);
      return this;
    }

    /**
     * Builds the component. For example, with setAppModule and setNetworkComponent both called and
     * homeServiceModule unset, build creates a new HomeServiceModule and passes all three to the
     * constructor, which runs initialize. If either setter was skipped, build throws instead.
     */
    public HomeServiceComponent build() {
      if (homeServiceModule == null) {
        this.homeServiceModule = new HomeServiceModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // required field is still null.
      Preconditions.checkBuilderRequirement(appModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(networkComponent, AppComponent.class);
      return new HomeServiceComponentImpl(homeServiceModule, appModule, networkComponent);
    }
  }

  /**
   * Adapts AppComponent.getRetrofit to the Provider interface so HomeServiceApiFactory can take
   * it.
   */
  public static class RetrofitProvider implements Provider<Retrofit> {
    public final AppComponent appComponent;

    public RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // Asks the AppComponent on every call and throws NullPointerException if the component
      // returns null.
      return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
