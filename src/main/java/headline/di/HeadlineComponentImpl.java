/*
 * Wires the headline feature's injection graph. A builder collects the service module and app
 * component, initialize turns them into three providers, and each inject overload builds a fresh
 * presenter from those providers and sets it, along with a new LoadingDialog, on the target
 * screen. The LoadingView and HeadlinesUserApi providers are memoized with DoubleCheck, so every
 * presenter built by one component instance shares the same view object and the same api object.
 * Presenters and dialogs, by contrast, are new on each injection. build needs setAppComponent and
 * setAppModule to have been called first. A second component holds its own separate api and view
 * instances.
 */
package headline.di;

import com.brirorex.localheadlines.activity.main.HeadlineMainActivity;
import com.brirorex.localheadlines.activity.usercommentdetail.HeadlinecommentActivity;
import com.brirorex.localheadlines.activity.userindex.HeadlineUserindexActivity;
import com.brirorex.localheadlines.activity.usernewsdetail.HeadlineUsernewsdetailActivity;
import com.brirorex.localheadlines.fragment.NewsListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;

import comment.CommentPresenter;

import headline.HeadlinePresenter;
import headline.api.HeadlinesUserApi;
import headline.detail.NewsDetailPresenter;
import headline.list.NewsListPresenter;
import headline.main.MainPresenter;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class HeadlineComponentImpl implements HeadlineComponent {
    /**
     * Memoized in initialize, so get returns one LoadingView for the life of this component, and
     * every presenter below receives that same object.
     */
    public Provider<LoadingView> viewProvider;

    public Provider<Retrofit> retrofitProvider;

    /**
     * Memoized over ApiServiceFactory: the first get builds the api from the Retrofit instance and
     * later calls reuse it, so through this provider Retrofit is fetched only once.
     */
    public Provider<HeadlinesUserApi> apiProvider;

    private HeadlineComponentImpl(HeadlineApiModule appModuleParam,
                                  ServiceModule appModuleParam2, AppComponent appComponentParam) {
        initialize(appModuleParam,appModuleParam2, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * retrofitProvider must be assigned before apiProvider is built, because ApiServiceFactory
     * captures the provider reference passed at that point. Swapped, it would capture null and
     * fail on the first get.
     */
    public final void initialize(final HeadlineApiModule appModuleParam, final ServiceModule
            appModuleParam2, final AppComponent appComponentParam) {
        viewProvider = DoubleCheck.provider(ServiceFactory.create(appModuleParam2));

        this.retrofitProvider = new RetrofitProvider(appComponentParam);

        this.apiProvider = DoubleCheck.provider(ApiServiceFactory.create(appModuleParam,
                retrofitProvider));
    }

    @Override
    public void inject(HeadlineMainActivity view) {
                injectMainActivity(view);
    }

    /**
     * Builds a new MainPresenter on every call; only the view and api arguments are shared with
     * other presenters.
     */
    public final MainPresenter getMainPresenter() {
        return new MainPresenter(viewProvider.get(), apiProvider.get());
    }

    /**
     * Returns the same instance so calls can be chained. Each call installs a new presenter and a
     * new LoadingDialog.
     */
    public final HeadlineMainActivity injectMainActivity(HeadlineMainActivity instance) {

        BaseActivityMembersInjector.injectPresenter(instance, getMainPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance,new
                LoadingDialog());
        return instance;
    }



    @Override
    public void inject(HeadlineUserindexActivity view) {
                    injectUserindexActivity(view);
    }

    public final HeadlinePresenter getUserindexPresenter() {
                    return new HeadlinePresenter(viewProvider.get(), apiProvider.get());
                }


    public final HeadlineUserindexActivity injectUserindexActivity(HeadlineUserindexActivity instance) {

                    BaseActivityMembersInjector.injectPresenter(instance, getUserindexPresenter());
                    BaseActivityMembersInjector.injectProgressDialogHelper(instance,new
                            LoadingDialog());
                    return instance;
                }


    @Override
    public void inject(HeadlineUsernewsdetailActivity view) {
                        injectNewsDetailActivity(view);
                }

        /**
         * New on every call, like the other presenter getters. The shared LoadingView must also be
         * a CommentListView or the presenter's constructor cast throws.
         */
        public final NewsDetailPresenter getNewsDetailPresenter() {
                        return new NewsDetailPresenter(viewProvider.get(), apiProvider.get());
                    }


        public final HeadlineUsernewsdetailActivity injectNewsDetailActivity(HeadlineUsernewsdetailActivity instance) {

                        BaseActivityMembersInjector.injectPresenter(instance, getNewsDetailPresenter());
                        BaseActivityMembersInjector.injectProgressDialogHelper(instance,new
                                LoadingDialog());
                        return instance;
                }


    @Override
    public void inject(HeadlinecommentActivity view) {
                injectCommentActivity(view);
    }

public final CommentPresenter getCommentPresenter() {
                return new CommentPresenter(viewProvider.get(), apiProvider.get());
            }


public final HeadlinecommentActivity injectCommentActivity(HeadlinecommentActivity instance) {

                BaseActivityMembersInjector.injectPresenter(instance, getCommentPresenter());
                BaseActivityMembersInjector.injectProgressDialogHelper(instance,new
                        LoadingDialog());
                return instance;
            }

    @Override
    public void inject(NewsListFragment view) {
        injectNewsListFragment(view);
    }


    public final NewsListPresenter getNewsListPresenter() {
        return new NewsListPresenter(viewProvider.get(), apiProvider.get());
    }


    /**
     * Uses the fragment variant of the members injector but otherwise follows the same steps as
     * the activity injections.
     */
    public final NewsListFragment injectNewsListFragment(NewsListFragment instance) {

        BaseFragmentMembersInjector.injectPresenter(instance, getNewsListPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance,new
                LoadingDialog());
        return instance;
    }


    /**
     * Reads Retrofit from the app component on every get, with no caching of its own; a null from
     * getRetrofit throws NullPointerException.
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
     * apiModule has no setter and is filled in by build when still null; the other two fields must
     * come through their setters.
     */
    public static final class Builder {
        public HeadlineApiModule apiModule;

        public ServiceModule appModule;

        public AppComponent appComponent;

        private Builder() {
        }


        /**
         * Rejects null with NullPointerException when set, rather than waiting for build.
         */
        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * A missing app module or app component throws IllegalStateException naming the missing
         * class, and no component is created.
         */
        public HeadlineComponent build() {
            if (apiModule == null) {
                this.apiModule = new HeadlineApiModule();
            }
            Preconditions.checkBuilderRequirement(appModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new HeadlineComponentImpl(apiModule, appModule, appComponent);
        }


        public Builder setAppModule(ServiceModule serviceModule) {
            this.appModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }
    }
}
