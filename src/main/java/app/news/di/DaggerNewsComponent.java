/*
 * Assembles the news feature's dependency graph by hand and injects the main, list and detail
 * screens. initialize wires three providers once per component. Each inject method builds a fresh
 * presenter from the shared LoadingView and NewsApi and gives the screen a new LoadingDialog. The
 * Builder requires a ServiceModule and an AppComponent, and creates a NewsModule itself when none
 * was set.
 */
package app.news.di;

import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.news.api.NewsApi;
import app.news.comment.NewsDetailPresenter;
import app.news.list.NewsListPresenter;
import app.news.title.NewsTitlePresenter;

import com.brirorex.news.main.NewsMainActivity;
import com.brirorex.news.main.detail.NewsDetailActivity;
import com.brirorex.news.main.newslist.NewsListFrag;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNewsComponent implements NewsComponent {
    /**
     * Memoized by DoubleCheck, so every presenter from this component receives the same
     * LoadingView instance, which each presenter casts to its own view interface.
     */
    public Provider<LoadingView> apiProvider;

    /**
     * Not memoized: each get() asks the AppComponent again, though only the memoized
     * newsApiProvider calls it.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Memoized, so the Retrofit service interface is created once per component.
     */
    public Provider<NewsApi> newsApiProvider;

    public DaggerNewsComponent(NewsModule newsModule, ServiceModule netModule, AppComponent appComponent) {
        initialize(newsModule, netModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final NewsModule newsModule, ServiceModule netModule, final AppComponent appComponent) {
        this.apiProvider = DoubleCheck.provider(ServiceFactory.create(netModule));
        // This assignment must come before the next line, because NewsApiFactory.create stores the
        // provider reference it is given; in the reverse order it would hold null.
        this.retrofitProvider = new RetrofitProvider(appComponent);
        this.newsApiProvider = DoubleCheck.provider(NewsApiFactory.create(newsModule, retrofitProvider));
    }

    @Override
    public void injectMain(NewsMainActivity activity) {
        injectMain2(activity);
    }

    @Override
    public void injectList(NewsListFrag frag) {
        injectList2(frag);
    }

    @Override
    public void injectDetail(NewsDetailActivity activity) {
        injectDetail2(activity);
    }

    /**
     * Sets the presenter and the dialog helper, then returns the same activity it received.
     */
    public final NewsMainActivity injectMain2(NewsMainActivity newsMainActivity) {
        BaseActivityMembersInjector.injectPresenter(newsMainActivity, titlePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(newsMainActivity, new LoadingDialog());

        return newsMainActivity;
    }

    public final NewsListFrag injectList2(NewsListFrag newsListFrag) {
        BaseFragmentMembersInjector.injectPresenter(newsListFrag, listPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(newsListFrag, new LoadingDialog());

        return newsListFrag;
    }

    public final NewsDetailActivity injectDetail2(NewsDetailActivity newsDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(newsDetailActivity, detailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(newsDetailActivity, new LoadingDialog());

        return newsDetailActivity;
    }

    /**
     * Creates a new presenter on each call, so injecting the same screen twice replaces its
     * presenter with another one that shares the same view and API objects.
     */
    public final NewsTitlePresenter titlePresenter() {
        return new NewsTitlePresenter(apiProvider.get(), newsApiProvider.get());
    }

    public final NewsListPresenter listPresenter() {
        return new NewsListPresenter(apiProvider.get(), newsApiProvider.get());
    }

    public final NewsDetailPresenter detailPresenter() {
        return new NewsDetailPresenter(apiProvider.get(), newsApiProvider.get());
    }

    /**
     * newsModule has no setter; it is a public field, and build() supplies a default when it is
     * left null.
     */
    public static final class Builder {
        public NewsModule newsModule;
        public ServiceModule netModule;
        public AppComponent appComponent;

        public Builder() {
        }

        public Builder setNetModule(ServiceModule netModule) {
            // Null is rejected here with checkNotNull, not later at build().
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NewsComponent build() {
            if (newsModule == null) {
                this.newsModule = new NewsModule();
            }
            // Throws if setNetModule or setAppComponent was never called.
            Preconditions.checkBuilderRequirement(netModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerNewsComponent(newsModule, netModule, appComponent);
        }
    }

    public static class RetrofitProvider implements Provider<Retrofit> {
        public final AppComponent appComponent;

        public RetrofitProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            // Throws with this message if the AppComponent returns a null Retrofit.
            return Preconditions.checkNotNull(appComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
