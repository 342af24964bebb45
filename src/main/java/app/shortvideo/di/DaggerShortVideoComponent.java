/*
 * Builds and holds the object graph for the short-video screens. A Builder collects the modules,
 * initialize wires three providers, and each inject call fills one screen with a presenter and,
 * for most screens, a progress dialog. The LoadingView and VideoApi providers are wrapped in
 * DoubleCheck, so every presenter made by one component shares a single instance of each, while
 * every create method returns a new presenter per call. Retrofit comes from the AppComponent on
 * demand and reaches presenters only inside the VideoApi. The providers are set in initialize,
 * which the constructor runs, so the component must be built before any inject or create method is
 * used.
 */
package app.shortvideo.di;

import com.brirorex.shortvideo.activity.discover.DiscoverVideoFragment;
import com.brirorex.shortvideo.activity.discover.ShortVideoFragment;
import com.brirorex.shortvideo.activity.discover.ShortVideoWithDataFragment;
import com.brirorex.shortvideo.activity.discover.city.CityShortVideoFragment;
import com.brirorex.shortvideo.activity.graphicdet.GraphicDetActivity;
import com.brirorex.shortvideo.activity.graphicdet.usercommentdetail.CommentDetActivity;
import com.brirorex.shortvideo.activity.graphicdet.yberror.YberrorActivity;
import com.brirorex.shortvideo.activity.main.StvideoMainActivity;
import com.brirorex.shortvideo.activity.publish.PublishActivity;
import com.brirorex.shortvideo.activity.publish.goodslist.GoodlistActivity;
import com.brirorex.shortvideo.activity.publish.shoplist.ShoplistActivity;
import com.brirorex.shortvideo.activity.publish.topiclist.TopiclistActivity;
import com.brirorex.shortvideo.activity.recording.RecordingActivity;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSearchMusicListActivity;
import com.brirorex.shortvideo.activity.recording.music.SmallVideoSelectMusicListActivity;
import com.brirorex.shortvideo.activity.recording.publish.SmallVideoPublishActivity;
import com.brirorex.shortvideo.activity.search.SearchActivity;
import com.brirorex.shortvideo.activity.search.goods.SearchGoodsFragment;
import com.brirorex.shortvideo.activity.search.shop.SearchShopFragment;
import com.brirorex.shortvideo.activity.search.user.SearchUserFragment;
import com.brirorex.shortvideo.activity.search.video.SearchVideoFragment;
import com.brirorex.shortvideo.activity.shopping.ShoppingFragment;
import com.brirorex.shortvideo.activity.shortvideohome.ShortVideoHomeFragment;
import com.brirorex.shortvideo.activity.topicdetail.TopicDetailActivity;
import com.brirorex.shortvideo.activity.videohome.VideohomeActivity;
import com.brirorex.shortvideo.activity.videohome.VideohomeFragment;
import com.brirorex.shortvideo.activity.videomine.UserCenterVideoFragment;
import com.brirorex.shortvideo.activity.videomine.VideoMineActivity;
import com.brirorex.shortvideo.activity.videomine.VideoUerCenterActivity;
import com.brirorex.shortvideo.activity.videomine.userlist.FocusOnFragment;
import com.brirorex.shortvideo.activity.videomine.userlist.UserListActivity;
import com.brirorex.shortvideo.activity.videosearch.VideoSearchActivity;
import com.brirorex.shortvideo.activity.watermark.RemoveWatermarkActivity;

import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LazyBaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.shortvideo.callback.ErrorPagePresenter;
import app.shortvideo.feed.NoteListPresenter;
import app.shortvideo.focus.FocusPresenter;
import app.shortvideo.goods.GoodsListPresenter;
import app.shortvideo.goods2.GoodsPresenter;
import app.shortvideo.home.HomePresenter;
import app.shortvideo.mine.ProfilePresenter;
import app.shortvideo.music.SearchMusicPresenter;
import app.shortvideo.preprocess.PreprocessPresenter;
import app.shortvideo.search.UserSearchPresenter;
import app.shortvideo.shop.ShopListPresenter;
import app.shortvideo.topic.TopicListPresenter;
import app.shortvideo.usernote.UserNotePresenter;
import app.shortvideo.userfollow.FollowPresenter;
import app.shortvideo.videofeed.VideoSearchPresenter;
import app.shortvideo.view.StvideoMainPresenter;
import app.video.api.VideoApi;
import app.video.mvp.ShortVideoPresenter;
import app.video.mvp.UserVideoPresenter;
import app.video.presenter.view.VideoListPresenter;
import app.video.watermark.RemoveWatermarkPresenter;
import app.search.goods.SearchGoodsPresenter;
import app.search.home.HomeTitlePresenter;
import app.search.shop.SearchShopPresenter;
import shortvideo.adapter.NotePresenter;
import shortvideo.comment.CommentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each inject override routes to the injectMembers overload of the same parameter type, and each
 * injectMembers picks one create method for the presenter, so the screen-to-presenter mapping
 * lives entirely in the injectMembers section below.
 */
public final class DaggerShortVideoComponent implements ShortVideoComponent {
    /**
     * Not memoized: each get asks the AppComponent for Retrofit again. In this class it is read
     * only through ApiServiceFactory, whose result DoubleCheck caches.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * Memoized through DoubleCheck, so the same LoadingView goes into every presenter this
     * component creates.
     */
    public Provider<LoadingView> networkServiceProvider;

    /**
     * Memoized through DoubleCheck, so Retrofit.create runs on the first request only and every
     * presenter receives the same VideoApi proxy.
     */
    public Provider<VideoApi> apiServiceProvider;

    /**
     * Performs no null checks of its own; Builder.build is where a missing ApiModule is defaulted
     * and a missing ServiceModule or AppComponent is rejected.
     */
    public DaggerShortVideoComponent(
            ApiModule apiModule, ServiceModule networkModule, AppComponent appModule) {
        initialize(apiModule, networkModule, appModule);
    }


    /**
     * Callers set the ServiceModule and AppComponent on the returned Builder and then call build;
     * the ApiModule needs no setter because build supplies one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. The order of the last two steps matters:
     * ApiServiceFactory.create captures the current value of retrofitProvider, so that field has
     * to be assigned first. With the two lines swapped, the factory would hold null and the first
     * VideoApi request would throw a NullPointerException.
     */
    public final void initialize(
            final ApiModule apiModule, final ServiceModule networkModule, final AppComponent appModule) {
        // With DoubleCheck the first get creates the LoadingView and every later get returns that
        // same object. It locks, so two threads calling get for the first time still end up with
        // one instance.
        this.networkServiceProvider = DoubleCheck.provider(ServiceFactory.create(networkModule));
        // A plain provider around the AppComponent, not memoized, because the VideoApi built on
        // top of it is memoized instead.
        this.retrofitProvider = new RetrofitProvider(appModule);
        // Nothing is created yet: Retrofit is looked up and the VideoApi built only when the first
        // presenter calls apiServiceProvider.get.
        this.apiServiceProvider =
                DoubleCheck.provider(ApiServiceFactory.create(apiModule, retrofitProvider));
    }


    /**
     * Java picks the injectMembers overload from the declared parameter type at compile time, so
     * each inject override lands on its matching method below. The returned instance is discarded;
     * injection works only through the fields set on the screen.
     */
    @Override
    public void inject(StvideoMainActivity activity) {
        injectMembers(activity);
    }


    /**
     * Routed to the injectMembers that uses the lazy fragment injector, so this screen receives a
     * presenter but no progress dialog.
     */
    @Override
    public void inject(ShortVideoFragment fragment) {
        injectMembers(fragment);
    }


    @Override
    public void inject(CityShortVideoFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(GraphicDetActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(YberrorActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(VideoMineActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(VideohomeActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(VideohomeFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(CommentDetActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(PublishActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(ShoplistActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(GoodlistActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(TopiclistActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(RecordingActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(SmallVideoSearchMusicListActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(SmallVideoSelectMusicListActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(SmallVideoPublishActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(UserListActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(FocusOnFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(ShortVideoHomeFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(SearchActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(SearchVideoFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(SearchUserFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(SearchShopFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(SearchGoodsFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(ShoppingFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(DiscoverVideoFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(ShortVideoWithDataFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(TopicDetailActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(VideoSearchActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(VideoUerCenterActivity activity) {
        injectMembers(activity);
    }

    @Override
    public void inject(UserCenterVideoFragment fragment) {
        injectMembers(fragment);
    }

    @Override
    public void inject(RemoveWatermarkActivity activity) {
        injectMembers(activity);
    }

    /**
     * Holds the three modules until build. Only the ServiceModule and AppComponent have setters;
     * the ApiModule field stays null unless assigned directly, and build then fills it in.
     */
    public static final class Builder {
        public ApiModule apiModule;
        public ServiceModule networkModule;
        public AppComponent appModule;

        public Builder() {
        }

        /**
         * Validates before constructing: a missing ApiModule gets a fresh instance, while a
         * missing ServiceModule or AppComponent stops the build with IllegalStateException. Each
         * call returns a new component with its own memoized providers, so two built components
         * share no LoadingView or VideoApi.
         */
        public ShortVideoComponent build() {
            // ApiModule has no fields, so a default instance behaves the same as any other one.
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            // For example, builder().setAppModule(app).build() throws here, and the message starts
            // with the canonical name of ServiceModule followed by "must be set".
            if (networkModule == null) {
                throw new IllegalStateException(ServiceModule.class.getCanonicalName() + " must be set");
            }
            // Checked after the ServiceModule, so when both are missing the message names
            // ServiceModule.
            if (appModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Arguments are passed in the order the constructor and initialize declare them:
            // ApiModule, ServiceModule, AppComponent.
            return new DaggerShortVideoComponent(
                    apiModule,
                    networkModule,
                    appModule
            );
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null is caught at
         * the setter rather than at build. A second call replaces the earlier value. Returns this
         * for chaining.
         */
        public Builder setNetworkModule(ServiceModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * Same null rule and chaining as setNetworkModule. The AppComponent is the only source of
         * Retrofit in this class.
         */
        public Builder setAppModule(AppComponent appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Adapts AppComponent.getRetrofit to the Provider interface that ApiServiceFactory.create
     * takes.
     */
    public static class RetrofitProvider implements Provider<Retrofit> {
        public final AppComponent module;

        public RetrofitProvider(AppComponent module) {
            this.module = module;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit becomes a NullPointerException with this message, so
            // ApiModule.createApi never receives null.
            return Preconditions.checkNotNull(
                    module.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // ===========================service method============================
    public final NoteListPresenter createVideoHomeService() {
        // Every create method has this shape: a new presenter per call, built from the shared
        // LoadingView and the shared VideoApi. The first call to any of them triggers creation of
        // both memoized objects and, with that, the Retrofit lookup. This one serves both
        // VideohomeActivity and VideohomeFragment, and each gets its own instance.
        return new NoteListPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final ErrorPagePresenter createCommentService() {
        // Used only by YberrorActivity in this class.
        return new ErrorPagePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final VideoListPresenter createPublishService() {
        // Used only by CityShortVideoFragment in this class.
        return new VideoListPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final CommentPresenter createCommentDetService() {
        // Used by CommentDetActivity.
        return new CommentPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final ShortVideoPresenter createDiscoverService() {
        // Shared by DiscoverVideoFragment and ShortVideoFragment. The type here is the
        // ShortVideoPresenter imported from app.video.mvp, not the one in
        // app.shortvideo.presenter.
        return new ShortVideoPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final GoodsListPresenter createGoodsService() {
        return new GoodsListPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final NotePresenter createGraphicDetService() {
        return new NotePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final app.shortvideo.presenter.ShortVideoPresenter createPublishActivityService() {
        // Written with its full package name because a different ShortVideoPresenter, from
        // app.video.mvp, is already imported.
        return new app.shortvideo.presenter.ShortVideoPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final RemoveWatermarkPresenter createRemoveWatermarkService() {
        return new RemoveWatermarkPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final SearchGoodsPresenter createGoodsSearchService() {
        return new SearchGoodsPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final HomeTitlePresenter createSearchService() {
        return new HomeTitlePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final SearchShopPresenter createShopSearchService() {
        return new SearchShopPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final FollowPresenter createUserSearchService() {
        // Returns a FollowPresenter and is used by SearchUserFragment.
        return new FollowPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final VideoSearchPresenter createSearchVideoService() {
        // Returns a VideoSearchPresenter and is used by SearchVideoFragment; VideoSearchActivity
        // uses createVideoSearchRepository instead.
        return new VideoSearchPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final ShopListPresenter createShopListService() {
        return new ShopListPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final GoodsPresenter createShortVideoDataService() {
        // Returns a GoodsPresenter and is used by ShoppingFragment.
        return new GoodsPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final HomePresenter createShortVideoHomeService() {
        return new HomePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final UserVideoPresenter createShoppingService() {
        // Returns the UserVideoPresenter imported from app.video.mvp and is used by
        // ShortVideoWithDataFragment.
        return new UserVideoPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final app.shortvideo.userfeed.UserVideoPresenter createSmallVideoPublishService() {
        // Written with its full package name because three UserVideoPresenter types appear in this
        // class: the imported one from app.video.mvp, this one in app.shortvideo.userfeed, and
        // another in app.shortvideo.mine.
        return new app.shortvideo.userfeed.UserVideoPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final PreprocessPresenter createRecordingService() {
        return new PreprocessPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final SearchMusicPresenter createMusicService() {
        // Shared by both music list activities, each getting a separate SearchMusicPresenter.
        return new SearchMusicPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final StvideoMainPresenter createStvideoMainService() {
        return new StvideoMainPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final UserNotePresenter createTopicService() {
        return new UserNotePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final TopicListPresenter createTopicListService() {
        return new TopicListPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final app.shortvideo.mine.UserVideoPresenter createUserCenterService() {
        // Written with its full package name for the same reason as the userfeed variant; used by
        // UserCenterVideoFragment.
        return new app.shortvideo.mine.UserVideoPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final FocusPresenter createUserListService() {
        // Shared by FocusOnFragment and UserListActivity.
        return new FocusPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final ProfilePresenter createVideoMineService() {
        // Shared by VideoMineActivity and VideoUerCenterActivity.
        return new ProfilePresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    public final UserSearchPresenter createVideoSearchRepository() {
        // Returns a UserSearchPresenter and is used only by VideoSearchActivity.
        return new UserSearchPresenter(
                networkServiceProvider.get(),
                apiServiceProvider.get()
        );
    }

    // ========================inject member================================
    public final StvideoMainActivity injectMembers(StvideoMainActivity instance) {
        // Activities receive two fields: a presenter and a new LoadingDialog. The dialog is
        // created per call, so no two screens share one. Returns the same instance it was given.
        BaseActivityMembersInjector.injectPresenter(instance, createStvideoMainService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final VideohomeActivity injectMembers(VideohomeActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createVideoHomeService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final VideohomeFragment injectMembers(VideohomeFragment instance) {
        // Fragments on the regular fragment injector get the same two fields as activities.
        BaseFragmentMembersInjector.injectPresenter(instance, createVideoHomeService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final CommentDetActivity injectMembers(CommentDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createCommentDetService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final DiscoverVideoFragment injectMembers(DiscoverVideoFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, createDiscoverService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final ShortVideoFragment injectMembers(ShortVideoFragment instance) {
        // This injector variant receives only the presenter; no LoadingDialog is created. The same
        // holds for every other injectMembers that calls LazyBaseFragmentMembersInjector.
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createDiscoverService());
        return instance;
    }

    public final CityShortVideoFragment injectMembers(CityShortVideoFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, createPublishService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final GoodlistActivity injectMembers(GoodlistActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createGoodsService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final GraphicDetActivity injectMembers(GraphicDetActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createGraphicDetService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final PublishActivity injectMembers(PublishActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createPublishActivityService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final RemoveWatermarkActivity injectMembers(RemoveWatermarkActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createRemoveWatermarkService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SearchGoodsFragment injectMembers(SearchGoodsFragment instance) {
        // Presenter only, from createGoodsSearchService.
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createGoodsSearchService());
        return instance;
    }

    public final SearchActivity injectMembers(SearchActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createSearchService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SearchShopFragment injectMembers(SearchShopFragment instance) {
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createShopSearchService());
        return instance;
    }

    public final ShoplistActivity injectMembers(ShoplistActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createShopListService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SearchUserFragment injectMembers(SearchUserFragment instance) {
        // Gets a FollowPresenter, from createUserSearchService.
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createUserSearchService());
        return instance;
    }

    public final SearchVideoFragment injectMembers(SearchVideoFragment instance) {
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createSearchVideoService());
        return instance;
    }

    public final ShoppingFragment injectMembers(ShoppingFragment instance) {
        // ShoppingFragment receives the GoodsPresenter made by createShortVideoDataService.
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createShortVideoDataService());
        return instance;
    }

    public final ShortVideoHomeFragment injectMembers(ShortVideoHomeFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, createShortVideoHomeService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final RecordingActivity injectMembers(RecordingActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createRecordingService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SmallVideoSearchMusicListActivity injectMembers(SmallVideoSearchMusicListActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createMusicService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SmallVideoSelectMusicListActivity injectMembers(SmallVideoSelectMusicListActivity instance) {
        // Same create method as SmallVideoSearchMusicListActivity, so both activities get the same
        // presenter type but separate instances.
        BaseActivityMembersInjector.injectPresenter(instance, createMusicService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final SmallVideoPublishActivity injectMembers(SmallVideoPublishActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createSmallVideoPublishService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final ShortVideoWithDataFragment injectMembers(ShortVideoWithDataFragment instance) {
        // ShortVideoWithDataFragment receives the UserVideoPresenter made by
        // createShoppingService, and unlike the lazy fragments it also gets a LoadingDialog.
        BaseFragmentMembersInjector.injectPresenter(instance, createShoppingService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final TopicDetailActivity injectMembers(TopicDetailActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createTopicService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final TopiclistActivity injectMembers(TopiclistActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createTopicListService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final UserCenterVideoFragment injectMembers(UserCenterVideoFragment instance) {
        // Presenter only; the type is the app.shortvideo.mine UserVideoPresenter.
        LazyBaseFragmentMembersInjector.injectPresenter(instance, createUserCenterService());
        return instance;
    }

    public final FocusOnFragment injectMembers(FocusOnFragment instance) {
        BaseFragmentMembersInjector.injectPresenter(instance, createUserListService());
        BaseFragmentMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final UserListActivity injectMembers(UserListActivity instance) {
        // Same presenter type as FocusOnFragment above, and this activity also gets its own
        // LoadingDialog.
        BaseActivityMembersInjector.injectPresenter(instance, createUserListService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final VideoMineActivity injectMembers(VideoMineActivity instance) {
        BaseActivityMembersInjector.injectPresenter(instance, createVideoMineService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final VideoSearchActivity injectMembers(VideoSearchActivity instance) {
        // The presenter comes from createVideoSearchRepository, which returns a
        // UserSearchPresenter.
        BaseActivityMembersInjector.injectPresenter(instance, createVideoSearchRepository());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final VideoUerCenterActivity injectMembers(VideoUerCenterActivity instance) {
        // Shares createVideoMineService with VideoMineActivity: two separate ProfilePresenter
        // instances backed by the same VideoApi and LoadingView.
        BaseActivityMembersInjector.injectPresenter(instance, createVideoMineService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

    public final YberrorActivity injectMembers(YberrorActivity instance) {
        // YberrorActivity gets the ErrorPagePresenter from createCommentService.
        BaseActivityMembersInjector.injectPresenter(instance, createCommentService());
        BaseActivityMembersInjector.injectProgressDialogHelper(instance, new LoadingDialog());
        return instance;
    }

}
