/*
 * Builds the presenters for the errand screens and injects each one, with a fresh LoadingDialog,
 * into its activity or fragment. A Builder supplies ServiceModule and AppComponent, with ApiModule
 * defaulted, and the constructor wires three providers. Each inject method calls a presenter
 * factory method, which pulls the view and the API from those providers. Retrofit comes from
 * AppComponent, and ApiModule turns it into BeltaNexApi the first time the API is requested.
 */
package app.beltanex.injection;

import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.address.presenter2.AddressPresenter;
import app.beltanex.applyback.ApplyBackPresenter;
import beltanex.home.BeltanexMainPresenter;
import beltanex.home.mvp.BeltaNexHomePresenter;
import beltanex.network.BeltaNexApi;
import beltanex.order.OrderDetailPresenter;
import app.beltanex.ordersubmit.OrderSubmitPresenter;
import app.beltanex.refundprogress.RefundProgressPresenter;
import beltanex.order2.BeltaNexOrderPresenter;

import com.brirorex.beltanex.applyback.ApplyBackActivity;
import com.brirorex.beltanex.backdetail.RebackDetailActivity;
import com.brirorex.beltanex.commonaddress.CommonAddressActivity;
import com.brirorex.beltanex.editaddress.EditAddressActivity;
import com.brirorex.beltanex.main.BeltanexMainActivity;
import com.brirorex.beltanex.main.fragment.GoogleCitySendFragment;
import com.brirorex.beltanex.main.fragment.SameCityBuyFragment;
import com.brirorex.beltanex.main.fragment.SameCitySendFragment;
import com.brirorex.beltanex.orderdetail.GoogleOrderDetailActivity;
import com.brirorex.beltanex.orderdetail.BeltaNexOrderDetailActivity;
import com.brirorex.beltanex.orderdetailsort.GoogleSortDetailActivity;
import com.brirorex.beltanex.orderdetailsort.SortOrderDetailActivity;
import com.brirorex.beltanex.sortanddo.SortAndDoActivity;
import com.brirorex.beltanex.sortsureorder.SortSureOrderActivity;
import com.brirorex.beltanex.sureorder.SureOrderActivity;
import com.brirorex.beltanex.sureordersend.SendOrderGoogelActivity;
import com.brirorex.beltanex.sureordersend.SendSureOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every presenter in this component shares one LoadingView and one BeltaNexApi, each built lazily
 * once per component instance.
 */
public final class DaggerBeltanexComponent implements BeltanexComponent {
    /**
     * Every presenter constructor receives viewProvider.get(), so all presenters created by one
     * component hold the same LoadingView object. A presenter that casts it, as AddressPresenter
     * does, needs that object to implement its view interface.
     */
    public Provider<LoadingView> viewProvider;
    /**
     * Cached by DoubleCheck around ApiModule_ProvideAddressApiFactory, so it consults
     * retrofitProvider only on its first get().
     */
    public Provider<BeltaNexApi> addressApiProvider;
    /**
     * Not wrapped in DoubleCheck, so each get() asks AppComponent again; here it is reached only
     * through the cached API provider.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * All providers are assigned in initialize before any inject method can run, because the
     * component can only be used after construction.
     */
    public DaggerBeltanexComponent(ApiModule apiModuleParam, ServiceModule beltanexModuleParam, AppComponent appComponentParam) {
        initialize(apiModuleParam, beltanexModuleParam, appComponentParam);
    }

    /**
     * Entry point for callers: set beltanexModule and appComponent, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a new presenter; only the view and the API inside it come from the shared
     * providers.
     */
    public final AddressPresenter addressPresenter() {
        return new AddressPresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Fully qualified because app.address.presenter3.AddressPresenter shares its simple name with
     * the imported presenter2 class.
     */
    public final app.address.presenter3.AddressPresenter editAddressPresenter() {
        return new app.address.presenter3.AddressPresenter(viewProvider.get(), addressApiProvider.get());
    }

    public final ApplyBackPresenter applyBackPresenter() {
        return new ApplyBackPresenter(viewProvider.get(), addressApiProvider.get());
    }

    public final RefundProgressPresenter rebackDetailPresenter() {
        return new RefundProgressPresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Four screens use this method, and it calls new each time, so any state kept in the presenter
     * is not shared between them.
     */
    public final BeltaNexHomePresenter sendPresenter() {
        return new BeltaNexHomePresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Builds beltanex.order.OrderDetailPresenter, the imported class; the sort screens use the
     * app.beltanex.orderdetail class from sortDetailPresenter instead.
     */
    public final OrderDetailPresenter orderDetailPresenter() {
        return new OrderDetailPresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Fully qualified to tell it apart from the imported beltanex.order.OrderDetailPresenter,
     * which has the same simple name.
     */
    public final app.beltanex.orderdetail.OrderDetailPresenter sortDetailPresenter() {
        return new app.beltanex.orderdetail.OrderDetailPresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Each of its three callers gets a separate instance, built around the same view and API.
     */
    public final BeltaNexOrderPresenter sureOrderPresenter() {
        return new BeltaNexOrderPresenter(viewProvider.get(), addressApiProvider.get());
    }

    /**
     * Only SortSureOrderActivity uses this method.
     */
    public final OrderSubmitPresenter sortSureOrderPresenter() {
        return new OrderSubmitPresenter(viewProvider.get(), addressApiProvider.get());
    }

    public final BeltanexMainPresenter beltanexMainPresenter() {
        return new BeltanexMainPresenter(viewProvider.get(), addressApiProvider.get());
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApiModule apiModuleParam, final ServiceModule beltanexModuleParam, final AppComponent appComponentParam) {
        this.viewProvider = DoubleCheck.provider(ServiceFactory.create(beltanexModuleParam));
        // retrofitProvider must be assigned before the next line, because the factory captures the
        // provider reference at create time. Reversing the two lines would hand the factory null,
        // and the first API request would throw NullPointerException.
        this.retrofitProvider = new RetrofitProvider(appComponentParam);
        // The factory itself builds a new BeltaNexApi on every get(); the DoubleCheck around it is
        // what limits this to one Retrofit.create per component.
        this.addressApiProvider = DoubleCheck.provider(ApiModule_ProvideAddressApiFactory.create(apiModuleParam, retrofitProvider));
    }

    /**
     * Each override forwards to its injectXMembers method and ignores the returned value, which is
     * the same object that was passed in.
     */
    @Override
    public void injectCommonAddress(CommonAddressActivity addressActivity) {
        injectCommonAddressMembers(addressActivity);
    }

    @Override
    public void injectEditAddress(EditAddressActivity editAddressActivity) {
        injectEditAddressMembers(editAddressActivity);
    }

    @Override
    public void injectApplyBack(ApplyBackActivity rebackApplyBack) {
        injectApplyBackMembers(rebackApplyBack);
    }

    @Override
    public void injectRebackDetail(RebackDetailActivity orderDetailActivity) {
        injectRebackDetailMembers(orderDetailActivity);
    }

    @Override
    public void injectSameCitySend(SameCitySendFragment sameCityFragment) {
        injectSameCitySendMembers(sameCityFragment);
    }

    @Override
    public void injectSameCityBuy(SameCityBuyFragment sameCityFragment) {
        injectSameCityBuyMembers(sameCityFragment);
    }

    @Override
    public void injectGoogleCitySend(GoogleCitySendFragment googleCitySendFragment) {
        injectGoogleCitySendMembers(googleCitySendFragment);
    }

    @Override
    public void injectGoogleSortDetail(GoogleSortDetailActivity googleSortDetailActivity) {
        injectGoogleSortDetailMembers(googleSortDetailActivity);
    }

    @Override
    public void injectSortAndDo(SortAndDoActivity orderConfirmationActivity) {
        injectSortAndDoMembers(orderConfirmationActivity);
    }

    @Override
    public void injectSortOrderDetail(SortOrderDetailActivity sortOrderDetailActivity) {
        injectSortOrderDetailMembers(sortOrderDetailActivity);
    }

    @Override
    public void injectBeltaNexOrderDetail(BeltaNexOrderDetailActivity googleOrderDetailActivity) {
        injectBeltaNexOrderDetailMembers(googleOrderDetailActivity);
    }

    @Override
    public void injectSendOrderGoogel(SendOrderGoogelActivity orderConfirmationActivity) {
        injectSendOrderGoogelMembers(orderConfirmationActivity);
    }

    @Override
    public void injectSortSureOrder(SortSureOrderActivity googleOrderDetailActivity) {
        injectSortSureOrderMembers(googleOrderDetailActivity);
    }

    @Override
    public void injectSureOrder(SureOrderActivity sendOrderActivity) {
        injectSureOrderMembers(sendOrderActivity);
    }

    @Override
    public void injectSendSureOrder(SendSureOrderActivity googleOrderDetailActivity) {
        injectSendSureOrderMembers(googleOrderDetailActivity);
    }

    @Override
    public void injectGoogleOrderDetail(GoogleOrderDetailActivity googleOrderDetailActivity) {
        injectGoogleOrderDetailMembers(googleOrderDetailActivity);
    }

    @Override
    public void injectBeltanexMain(BeltanexMainActivity beltanexMainFragment) {
        injectBeltanexMainMembers(beltanexMainFragment);
    }

    /**
     * Returns the instance it received. Because each screen gets a new LoadingDialog, dialogs are
     * not shared between screens even though the LoadingView is.
     */
    public final CommonAddressActivity injectCommonAddressMembers(CommonAddressActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, addressPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final EditAddressActivity injectEditAddressMembers(EditAddressActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, editAddressPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final ApplyBackActivity injectApplyBackMembers(ApplyBackActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, applyBackPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * RebackDetailActivity's presenter is RefundProgressPresenter; the method name follows the
     * screen, not the presenter.
     */
    public final RebackDetailActivity injectRebackDetailMembers(RebackDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, rebackDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Fragments use BaseFragmentMembersInjector rather than the activity injector, and the three
     * fragment methods are the only ones that do.
     */
    public final SameCitySendFragment injectSameCitySendMembers(SameCitySendFragment instance) {
        // The three home fragments and SortAndDoActivity all get BeltaNexHomePresenter, each with
        // its own instance.
        BaseFragmentMembersInjector.injectPresenter(instance, sendPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SameCityBuyFragment injectSameCityBuyMembers(SameCityBuyFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, sendPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final GoogleCitySendFragment injectGoogleCitySendMembers(GoogleCitySendFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, sendPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Uses the app.beltanex.orderdetail OrderDetailPresenter, the same type
     * SortOrderDetailActivity gets.
     */
    public final GoogleSortDetailActivity injectGoogleSortDetailMembers(GoogleSortDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sortDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * An activity given the home fragments' presenter type, so it goes through the activity
     * injector with sendPresenter().
     */
    public final SortAndDoActivity injectSortAndDoMembers(SortAndDoActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sendPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SortOrderDetailActivity injectSortOrderDetailMembers(SortOrderDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sortDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final BeltaNexOrderDetailActivity injectBeltaNexOrderDetailMembers(BeltaNexOrderDetailActivity instance) {
        // BeltaNexOrderDetailActivity and GoogleOrderDetailActivity share the OrderDetailPresenter
        // type.
        BaseActivityMembersInjector.injectPresenter(instance, orderDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SendOrderGoogelActivity injectSendOrderGoogelMembers(SendOrderGoogelActivity instance) {
        // SendOrderGoogelActivity, SureOrderActivity and SendSureOrderActivity all receive
        // BeltaNexOrderPresenter.
        BaseActivityMembersInjector.injectPresenter(instance, sureOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SortSureOrderActivity injectSortSureOrderMembers(SortSureOrderActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sortSureOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SureOrderActivity injectSureOrderMembers(SureOrderActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sureOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SendSureOrderActivity injectSendSureOrderMembers(SendSureOrderActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, sureOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Gets a separate instance from the one BeltaNexOrderDetailActivity receives.
     */
    public final GoogleOrderDetailActivity injectGoogleOrderDetailMembers(GoogleOrderDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, orderDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Gets BeltanexMainPresenter; the main activity has no other special wiring here.
     */
    public final BeltanexMainActivity injectBeltanexMainMembers(BeltanexMainActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, beltanexMainPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    /**
     * Collects the three inputs for the component. Only the two required ones have setter methods,
     * and apiModule falls back to a new ApiModule in build().
     */
    public static final class Builder {
        public ApiModule apiModule;
        public ServiceModule beltanexModule;
        public AppComponent appComponent;

        public Builder() {
        }

        public BeltanexComponent build() {
            // ApiModule takes no constructor arguments, so a default instance is created when none
            // was assigned.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // checkBuilderRequirement throws IllegalStateException if beltanexModule or
            // appComponent was never set, so build() fails at once instead of leaving a provider
            // with a null module.
            Preconditions.checkBuilderRequirement(beltanexModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBeltanexComponent(apiModule, beltanexModule, appComponent);
        }

        public Builder beltanexModule(ServiceModule beltanexModule) {
            // Null is rejected at once with NullPointerException, so a later build() can fail only
            // for a module that was never set.
            this.beltanexModule = Preconditions.checkNotNull(beltanexModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getRetrofit() to Provider<Retrofit> for the API factory; it keeps no
     * cache of its own.
     */
    public static class RetrofitProvider implements Provider<Retrofit> {
        public final AppComponent appComponent;

        public RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit from AppComponent fails here with NullPointerException rather than
            // inside Retrofit.create.
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
