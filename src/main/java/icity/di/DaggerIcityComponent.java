/*
 * Wires presenters and loading dialogs into the icity screens. The builder collects a
 * ServiceModule and an AppComponent, then initialize wraps a view factory and an api factory in
 * DoubleCheck providers. Each inject call passes its screen to a private helper, which builds a
 * fresh presenter from the two shared objects and a new LoadingDialog and stores both through the
 * base activity or fragment members injector. Every presenter receives the same LoadingView;
 * MessagePresenter and TopSetPresenter cast it to their own view interface, so that view must
 * implement the interface of whichever of them is built.
 */
package icity.di;

import com.brirorex.icity.activity.agreement.AgreementActivity;
import com.brirorex.icity.activity.classifyhome.ClassifyHomeActivity;
import com.brirorex.icity.activity.classifytwohome.ClassifyTwoHomeActivity;
import com.brirorex.icity.activity.infodetail.InfodetailActivity;
import com.brirorex.icity.activity.infodetail.usercommentdetail.CommentDetActivity;
import com.brirorex.icity.activity.infodetail.yberror.YberrorActivity;
import com.brirorex.icity.activity.infolist.InfolistActivity;
import com.brirorex.icity.activity.infostartcreat.InfostartcreatActivity;
import com.brirorex.icity.activity.infostartcreat.shoplist.ShoplistActivity;
import com.brirorex.icity.activity.main.IcityMainActivity;
import com.brirorex.icity.activity.main.icityfra.IcityActivity;
import com.brirorex.icity.activity.main.icityfra.IcityFragment;
import com.brirorex.icity.activity.main.icityfra.MessageActivity;
import com.brirorex.icity.activity.main.icityfra.MessageFragment;
import com.brirorex.icity.activity.reclassify.ReclassifyActivity;
import com.brirorex.icity.activity.success.SuccessActivity;

import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.icity.network.IcityApi;
import app.module.icity.ui.agreement.AgreementPresenter;
import app.icity.adapter.ClassifyHomePresenter;
import app.icity.tab.content.ClassifyTwoPresenter;
import app.icity.info.comment.CommentPresenter;
import app.icity.view.YberrorPresenter;
import app.icity.picture.PublishPresenter;
import app.icity.publish.shoplist.ShopPresenter;
import app.cityinfo.category.CityIndexPresenter;
import app.cityinfo.category.MessagePresenter;
import icity.reclassify.ui.ReclassifyPresenter;
import icity.topset.ui.TopSetPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerIcityComponent implements IcityInjector {
    /**
     * Lazy, component-wide LoadingView from ServiceFactory; the same instance goes to every
     * presenter built here.
     */
    private Provider<LoadingView> viewProvider;
    /**
     * Held only as the input to the api factory and not scoped itself, so AppComponent.getRetrofit
     * is queried each time the api factory runs, which happens once because the api provider is
     * scoped.
     */
    private Provider<Retrofit> retrofitProvider;
    /**
     * Scoped api provider: the first get builds the IcityApi, and later calls return that same
     * instance.
     */
    private Provider<IcityApi> apiProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each get*Presenter method constructs a new presenter on every call, so two screens never
     * share a presenter instance even when they use the same class.
     */
    private AgreementPresenter getAgreementPresenter() {
        return new AgreementPresenter(viewProvider.get(), apiProvider.get());
    }

    private ClassifyHomePresenter getClassifyHomePresenter() {
        return new ClassifyHomePresenter(viewProvider.get(), apiProvider.get());
    }

    private ClassifyTwoPresenter getClassifyTwoPresenter() {
        return new ClassifyTwoPresenter(viewProvider.get(), apiProvider.get());
    }

    private CommentPresenter getCommentPresenter() {
        return new CommentPresenter(viewProvider.get(), apiProvider.get());
    }

    /**
     * Three presenter classes named InfoPresenter live in different packages, hence the fully
     * qualified names in these builders.
     */
    private app.cityinfo.InfoPresenter getIcityMainPresenter() {
        return new app.cityinfo.InfoPresenter(viewProvider.get(), apiProvider.get());
    }

    /**
     * Used by both IcityFragment and IcityActivity, and each of them receives its own instance.
     */
    private CityIndexPresenter getCityIndexPresenter() {
        return new CityIndexPresenter(viewProvider.get(), apiProvider.get());
    }

    private app.icity.comment.adapter.InfoPresenter getInfodetailPresenter() {
        return new app.icity.comment.adapter.InfoPresenter(viewProvider.get(), apiProvider.get());
    }

    private app.icity.infolist.InfoPresenter getInfolistPresenter() {
        return new app.icity.infolist.InfoPresenter(viewProvider.get(), apiProvider.get());
    }

    private PublishPresenter getPublishPresenter() {
        return new PublishPresenter(viewProvider.get(), apiProvider.get());
    }

    private ReclassifyPresenter getReclassifyPresenter() {
        return new ReclassifyPresenter(viewProvider.get(), apiProvider.get());
    }

    private ShopPresenter getShopPresenter() {
        return new ShopPresenter(viewProvider.get(), apiProvider.get());
    }

    private TopSetPresenter getTopSetPresenter() {
        return new TopSetPresenter(viewProvider.get(), apiProvider.get());
    }

    /**
     * Used by both MessageFragment and MessageActivity; MessagePresenter casts the shared view to
     * CityMessageView in its constructor.
     */
    private MessagePresenter getMessagePresenter() {
        return new MessagePresenter(viewProvider.get(), apiProvider.get());
    }

    private YberrorPresenter getYberrorPresenter() {
        return new YberrorPresenter(viewProvider.get(), apiProvider.get());
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked the required
     * modules.
     */
    private DaggerIcityComponent(ApiModule apiModule, ServiceModule serviceModule, AppComponent appComponent) {
        initialize(apiModule, serviceModule, appComponent);
    }

    // The view and the api are created once per component and shared by every presenter.
    private void initialize(ApiModule apiModule, ServiceModule serviceModule, AppComponent appComponent) {
        // DoubleCheck makes the provider lazy and thread-safe, so ServiceFactory runs at most
        // once, on the first presenter construction.
        viewProvider = DoubleCheck.provider(ServiceFactory.create(serviceModule));
        // The Retrofit provider is stored in the field as a side effect of this expression and
        // passed straight into the api factory.
        apiProvider = DoubleCheck.provider(ApiFactory.create(apiModule, retrofitProvider = new AppComponentRetrofitProvider(appComponent)));
    }

    /**
     * Each inject helper sets the presenter first, then a newly created LoadingDialog, and returns
     * the same instance it was given.
     */
    private IcityMainActivity injectIcityMainActivity(IcityMainActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getIcityMainPresenter());
        // A new LoadingDialog is made per injection, so screens do not share dialog state.
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    /**
     * Fragments go through BaseFragmentMembersInjector instead of the activity injector but follow
     * the same two steps.
     */
    private IcityFragment injectIcityFragment(IcityFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, getCityIndexPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(fragment, new LoadingDialog());
        return fragment;
    }

    /**
     * The public entry points delegate to the private helpers and discard the returned value,
     * since the argument is filled in place.
     */
    @Override
    public void inject(IcityMainActivity activity) {
        injectIcityMainActivity(activity);
    }

    @Override
    public void inject(IcityFragment fragment) {
        injectIcityFragment(fragment);
    }

    private ClassifyHomeActivity injectClassifyHomeActivity(ClassifyHomeActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getClassifyHomePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(ClassifyHomeActivity activity) {
        injectClassifyHomeActivity(activity);
    }

    @Override
    public void inject(ClassifyTwoHomeActivity activity) {
        injectClassifyTwoHomeActivity(activity);
    }

    private ClassifyTwoHomeActivity injectClassifyTwoHomeActivity(ClassifyTwoHomeActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getClassifyTwoPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(ReclassifyActivity activity) {
        injectReclassifyActivity(activity);
    }

    @Override
    public void inject(InfostartcreatActivity activity) {
        injectInfostartcreatActivity(activity);
    }

    private ReclassifyActivity injectReclassifyActivity(ReclassifyActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getReclassifyPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(InfodetailActivity activity) {
        injectInfodetailActivity(activity);
    }

    @Override
    public void inject(CommentDetActivity activity) {
        injectCommentDetActivity(activity);
    }

    private InfostartcreatActivity injectInfostartcreatActivity(InfostartcreatActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getPublishPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(YberrorActivity activity) {
        injectYberrorActivity(activity);
    }

    @Override
    public void inject(SuccessActivity activity) {
        injectSuccessActivity(activity);
    }

    private InfodetailActivity injectInfodetailActivity(InfodetailActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getInfodetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(InfolistActivity activity) {
        injectInfolistActivity(activity);
    }

    @Override
    public void inject(ShoplistActivity activity) {
        injectShoplistActivity(activity);
    }

    private CommentDetActivity injectCommentDetActivity(CommentDetActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getCommentPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(AgreementActivity activity) {
        injectAgreementActivity(activity);
    }

    @Override
    public void inject(IcityActivity activity) {
        injectIcityActivity(activity);
    }

    private YberrorActivity injectYberrorActivity(YberrorActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getYberrorPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    @Override
    public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
    }

    @Override
    public void inject(MessageActivity activity) {
        injectMessageActivity(activity);
    }

    private SuccessActivity injectSuccessActivity(SuccessActivity activity) {
        // SuccessActivity is given a TopSetPresenter, which casts the shared view to TopSetView.
        BaseActivityMembersInjector.injectPresenter(activity, getTopSetPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    private InfolistActivity injectInfolistActivity(InfolistActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getInfolistPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    private ShoplistActivity injectShoplistActivity(ShoplistActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getShopPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    private AgreementActivity injectAgreementActivity(AgreementActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getAgreementPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    private IcityActivity injectIcityActivity(IcityActivity activity) {
        // Same presenter class as IcityFragment, but injected through the activity injector.
        BaseActivityMembersInjector.injectPresenter(activity, getCityIndexPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    private MessageFragment injectMessageFragment(MessageFragment fragment) {
        BaseFragmentMembersInjector.injectPresenter(fragment, getMessagePresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(fragment, new LoadingDialog());
        return fragment;
    }

    private MessageActivity injectMessageActivity(MessageActivity activity) {
        BaseActivityMembersInjector.injectPresenter(activity, getMessagePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(activity, new LoadingDialog());
        return activity;
    }

    // Supplies the Retrofit instance exposed by the application component.
    private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
        private final AppComponent appComponent;

        /**
         * Keeps the app component and defers getRetrofit until get is called, so building this
         * component does not touch Retrofit.
         */
        AppComponentRetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit from the app component throws a NullPointerException at lookup time,
            // which surfaces when the api is first built.
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the modules for the component; the api module has no setter, so build always
     * creates it.
     */
    public static final class Builder {
        private ApiModule apiModule;
        private ServiceModule serviceModule;
        private AppComponent appComponent;

        public Builder serviceModule(ServiceModule serviceModule) {
            // Null is rejected at once with a NullPointerException, so the fault is reported at
            // the setter call rather than later.
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        /**
         * Private, so the builder is reached only through DaggerIcityComponent.builder().
         */
        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public IcityInjector build() {
            // Defaulted here because the builder offers no way to set it.
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            // Throws IllegalStateException if serviceModule or appComponent was never set, before
            // any provider is created.
            Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerIcityComponent(apiModule, serviceModule, appComponent);
        }
    }
}
