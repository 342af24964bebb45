/*
 * Wires the mall screens' presenters in the form of a Dagger component. MallComponentBuilder
 * collects a ServiceModule and an AppComponent, and the constructor runs initialize. initialize
 * builds three providers: a memoized LoadingView from ServiceFactory, a Retrofit read from the
 * AppComponent, and a memoized MallApi created from that Retrofit. Each injectX method delegates
 * to an injectXMembers method. That method builds a new presenter from the shared LoadingView and
 * MallApi and hands it, together with a new LoadingDialog, to BaseActivityMembersInjector or
 * BaseFragmentMembersInjector. Presenter objects are never shared between targets, but the
 * LoadingView and MallApi inside them are.
 */
package app.mall.di;

import com.brirorex.mall.main.MallMainActivity;
import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.main.cart.CartFragment;
import com.brirorex.mall.main.classification.ClassificationFragment;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopdetail.fragment.AllGoodsFragment;
import com.brirorex.mall.main.shopdetail.fragment.CommentFragment;
import com.brirorex.mall.main.shopdetail.fragment.GoodsListFragment;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.brirorex.mall.order.detail.GOrderDetailActivity;
import com.brirorex.mall.order.detail.OrderDetailActivity;
import com.brirorex.mall.order.timeline.TimeLineActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.di.component.AppComponent;
import app.di2.ServiceFactory;
import app.di2.ServiceModule;
import app.lifecycle.LoadingDialog;
import app.base2.BaseActivityMembersInjector;
import app.base2.BaseFragmentMembersInjector;
import app.base2.LoadingView;
import app.api3.MallApi;
import app.modules.mall.page.MallMainPresenter;
import mall.goods.cart.CartPresenter;
import mall.classification.ClassificationPresenter;
import app.mall.goods.presenter.GoodsDetailPresenter;
import app.shop.detail2.ShopDetailPresenter;
import mall.goods.list.GoodsListPresenter;
import mall.order.OrderPresenter;
import app.mall.order.OrderDetailPresenter;
import order.log.OrderLogPresenter;

import retrofit2.Retrofit;

public final class MallComponentImpl implements MallComponent {
    /**
     * Not memoized: each get asks the AppComponent again. Here only apiProvider reads it, and only
     * on its first get.
     */
    public Provider<Retrofit> retrofitProvider;
    /**
     * Memoized by DoubleCheck, so Retrofit.create runs once per component and every presenter gets
     * the same MallApi.
     */
    public Provider<MallApi> apiProvider;
    /**
     * Also memoized, so every presenter built by this component receives the same LoadingView as
     * its first argument.
     */
    public Provider<LoadingView> appProvider;

    /**
     * All providers are assigned here, so the inject methods can be called as soon as construction
     * returns.
     */
    public MallComponentImpl(ApiModule apiModule, ServiceModule appModule, AppComponent networkModule) {
        initialize(apiModule, appModule, networkModule);
    }

    public static MallComponentBuilder builder() {
        return new MallComponentBuilder();
    }

    public final void initialize(final ApiModule apiModule, final ServiceModule appModule, final AppComponent networkModule) {
        // DoubleCheck.provider calls ServiceFactory on the first get only and returns that same
        // object afterwards.
        this.appProvider = DoubleCheck.provider(ServiceFactory.create(appModule));
        // Must be assigned before the next statement, which captures the current provider
        // reference. Swapping the two would hand null to ApiProviderFactory and fail on the first
        // MallApi request.
        this.retrofitProvider = new RetrofitProvider(networkModule);
        this.apiProvider =
                DoubleCheck.provider(ApiProviderFactory.create(apiModule, retrofitProvider));
    }

    @Override
    public void injectMallMain(MallMainActivity mallMainActivity) {
        injectMallMainMembers(mallMainActivity);
    }


    @Override
    public void injectOrderDetail(OrderDetailActivity orderDetailActivity) {
        this.injectOrderDetailMembers(orderDetailActivity);
    }

    @Override
    public void injectAllGoods(AllGoodsFragment allGoodsFragment) {
        this.injectAllGoodsMembers(allGoodsFragment);
    }

    @Override
    public void injectComment(CommentFragment commentFragment) {
        this.injectCommentMembers(commentFragment);
    }

    /**
     * Builds a new GoodsListPresenter on each call. Only ShopGoodsListActivity receives it.
     */
    public GoodsListPresenter shopGoodsListPresenter() {
        return new GoodsListPresenter(appProvider.get(), apiProvider.get());
    }

    /**
     * Returns the same activity it was given. The overriding inject method ignores the return
     * value.
     */
    public ShopGoodsListActivity injectShopGoodsListMembers(ShopGoodsListActivity shopGoodsListActivity){
        BaseActivityMembersInjector.injectPresenter(shopGoodsListActivity,shopGoodsListPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(shopGoodsListActivity,new LoadingDialog());
        return shopGoodsListActivity;
    }

    /**
     * Gives each ClassificationFragment injection a fresh ClassificationPresenter.
     */
    public ClassificationPresenter classificationPresenter() {
        return new ClassificationPresenter(appProvider.get(), apiProvider.get());
    }

    public ClassificationFragment injectClassificationMembers(ClassificationFragment classificationFragment){
        BaseFragmentMembersInjector.injectPresenter(classificationFragment,classificationPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(classificationFragment,new LoadingDialog());
        return classificationFragment;
    }

    /**
     * Used for both the OrderDetailActivity and the GOrderDetailActivity injections, each getting
     * its own instance.
     */
    public OrderDetailPresenter orderDetailPresenter() {
        return new OrderDetailPresenter(appProvider.get(), apiProvider.get());
    }

    /**
     * Builds the OrderPresenter that SureOrderActivity receives.
     */
    public OrderPresenter sureOrderPresenter() {
        return new OrderPresenter(appProvider.get(), apiProvider.get());
    }

    public OrderDetailActivity injectOrderDetailMembers(OrderDetailActivity orderDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(orderDetailActivity, orderDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(orderDetailActivity, new LoadingDialog());
        return orderDetailActivity;
    }

    /**
     * GoodsListFragment receives the result of goodsListPresenter, which is a
     * mall.goods.detail.GoodsDetailPresenter rather than a GoodsListPresenter.
     */
    public GoodsListFragment injectGoodsListMembers(GoodsListFragment goodsListFragment) {
        BaseFragmentMembersInjector.injectPresenter(goodsListFragment, goodsListPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(goodsListFragment, new LoadingDialog());
        return goodsListFragment;
    }

    /**
     * Written fully qualified because the simple name GoodsDetailPresenter is already imported
     * from app.mall.goods.presenter for GoodsDetailActivity. Each call makes a new instance.
     */
    public mall.goods.detail.GoodsDetailPresenter goodsListPresenter() {
        return new mall.goods.detail.GoodsDetailPresenter(appProvider.get(), apiProvider.get());
    }

    /**
     * Same presenter type as GoodsListFragment and CommentFragment, but a separate instance.
     */
    public AllGoodsFragment injectAllGoodsMembers(AllGoodsFragment allGoodsFragment) {
        BaseFragmentMembersInjector.injectPresenter(allGoodsFragment, goodsListPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(allGoodsFragment, new LoadingDialog());
        return allGoodsFragment;
    }

    public CommentFragment injectCommentMembers(CommentFragment commentFragment) {
        BaseFragmentMembersInjector.injectPresenter(commentFragment, goodsListPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(commentFragment, new LoadingDialog());
        return commentFragment;
    }

    /**
     * Gives each MallMainActivity injection a fresh MallMainPresenter.
     */
    public MallMainPresenter mallMainPresenter() {
        return new MallMainPresenter(appProvider.get(), apiProvider.get());
    }

    public MallMainActivity injectMallMainMembers(MallMainActivity mallMainActivity) {
        BaseActivityMembersInjector.injectPresenter(mallMainActivity, mallMainPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(mallMainActivity, new LoadingDialog());
        return mallMainActivity;
    }


    /**
     * The imported GoodsDetailPresenter, used only for GoodsDetailActivity.
     */
    public GoodsDetailPresenter goodsDetailPresenter() {
        return new GoodsDetailPresenter(appProvider.get(), apiProvider.get());
    }

    public GoodsDetailActivity injectGoodsDetailMembers(GoodsDetailActivity goodsDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(goodsDetailActivity, goodsDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(goodsDetailActivity, new LoadingDialog());
        return goodsDetailActivity;
    }

    @Override
    public void injectGoodsDetail(GoodsDetailActivity goodsDetailActivity) {
        injectGoodsDetailMembers(goodsDetailActivity);
    }


    @Override
    public void injectSureOrder(SureOrderActivity sureOrderActivity) {
        injectSureOrderMembers(sureOrderActivity);
    }

    /**
     * SureOrderActivity gets the OrderPresenter built by sureOrderPresenter.
     */
    public SureOrderActivity injectSureOrderMembers(SureOrderActivity sureOrderActivity) {
        BaseActivityMembersInjector.injectPresenter(sureOrderActivity, sureOrderPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(sureOrderActivity, new LoadingDialog());
        return sureOrderActivity;
    }

    @Override
    public void injectCart(CartActivity cartActivity) {
        injectCartMembers(cartActivity);
    }

    @Override
    public void injectTimeLine(TimeLineActivity timeLineActivity) {
        injectTimeLineMembers(timeLineActivity);
    }

    public ShopDetailPresenter shopDetailPresenter() {
        return new ShopDetailPresenter(appProvider.get(), apiProvider.get());
    }

    public ShopDetailActivity injectShopDetailMembers(ShopDetailActivity shopDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(shopDetailActivity, shopDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(shopDetailActivity, new LoadingDialog());
        return shopDetailActivity;
    }

    @Override
    public void injectShopDetail(ShopDetailActivity shopDetailActivity) {
        injectShopDetailMembers(shopDetailActivity);
    }

    @Override
    public void injectGoodsList(GoodsListFragment goodsListFragment) {
        injectGoodsListMembers(goodsListFragment);
    }


    @Override
    public void injectShopGoodsList(ShopGoodsListActivity shopGoodsListActivity) {
        injectShopGoodsListMembers(shopGoodsListActivity);
    }

    @Override
    public void injectClassification(ClassificationFragment classificationFragment) {
        injectClassificationMembers(classificationFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
        injectCartFragmentMembers(cartFragment);
    }

    /**
     * Used for both CartActivity and CartFragment. Each injection gets a new instance, so the
     * activity and the fragment never hold the same presenter object.
     */
    public CartPresenter cartPresenter() {
        return new CartPresenter(appProvider.get(), apiProvider.get());
    }

    /**
     * Builds the OrderLogPresenter that TimeLineActivity receives.
     */
    public OrderLogPresenter timeLinePresenter() {
        return new OrderLogPresenter(appProvider.get(), apiProvider.get());
    }

    public CartFragment injectCartFragmentMembers(CartFragment cartFragment) {
        BaseFragmentMembersInjector.injectPresenter(cartFragment, cartPresenter());
        BaseFragmentMembersInjector.injectProgressDialogHelper(cartFragment, new LoadingDialog());
        return cartFragment;
    }

    public CartActivity injectCartMembers(CartActivity cartActivity) {
        BaseActivityMembersInjector.injectPresenter(cartActivity, cartPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(cartActivity, new LoadingDialog());
        return cartActivity;
    }

    public TimeLineActivity injectTimeLineMembers(TimeLineActivity timeLineActivity) {
        BaseActivityMembersInjector.injectPresenter(timeLineActivity, timeLinePresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(timeLineActivity, new LoadingDialog());
        return timeLineActivity;
    }

    @Override
    public void injectGOrderDetail(GOrderDetailActivity gOrderDetailActivity) {
        injectGOrderDetailMembers(gOrderDetailActivity);
    }

    /**
     * Reuses orderDetailPresenter, so this activity gets the same presenter type as
     * OrderDetailActivity.
     */
    public GOrderDetailActivity injectGOrderDetailMembers(GOrderDetailActivity gOrderDetailActivity) {
        BaseActivityMembersInjector.injectPresenter(gOrderDetailActivity, orderDetailPresenter());
        BaseActivityMembersInjector.injectProgressDialogHelper(gOrderDetailActivity, new LoadingDialog());
        return gOrderDetailActivity;
    }


    /**
     * Collects the component's inputs. ApiModule has no setter, so build supplies a default one
     * unless the public field is assigned directly.
     */
    public static final class MallComponentBuilder {
        public ApiModule apiModule;
        public ServiceModule appModule;
        public AppComponent networkComponent;

        public MallComponentBuilder() {
        }

        /**
         * checkNotNull rejects null here with a NullPointerException, at set time rather than at
         * build time.
         */
        public MallComponentBuilder setNetworkModule(AppComponent networkComponent) {
            this.networkComponent = Preconditions.checkNotNull(networkComponent);
            return this;
        }

        public MallComponentBuilder setAppModule(ServiceModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }


        /**
         * appModule and networkComponent must both have been set. checkBuilderRequirement throws
         * IllegalStateException naming the missing class.
         */
        public MallComponent build() {
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            Preconditions.checkBuilderRequirement(appModule, ServiceModule.class);
            Preconditions.checkBuilderRequirement(networkComponent, AppComponent.class);
            return new MallComponentImpl(this.apiModule, appModule, networkComponent);
        }
    }

    /**
     * Adapts AppComponent.getRetrofit to a Provider without caching, so each get repeats the call.
     */
    public static class RetrofitProvider implements Provider<Retrofit> {
        public final AppComponent networkComponent;

        public RetrofitProvider(AppComponent networkComponent) {
            this.networkComponent = networkComponent;
        }

        @Override
        public Retrofit get() {
            // A null Retrofit from the AppComponent fails here with NullPointerException and this
            // message.
            return Preconditions.checkNotNull(networkComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
