/*
 * Loads product details, toggles the collected state and pages through recommended products for
 * the product screen. Each request starts from RequestParams.create and adds a goods id. It runs
 * on the io scheduler and reports back on the main thread through BaseResultObserver overrides.
 * These update ProductDetailsView and clear its loading state.
 */
package app.product.details;

import com.ixsanix.mall.activity.home.bean.RedeemLimitedTime;
import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.ProductInformation;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.api.MallApiService;
import app.toast.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductDetailsPresenter extends BasePresenter {

    public ProductDetailsView view;

    public ProductDetailsPresenter(LoadingView view, MallApiService service) {
        // The shared LoadingView must implement ProductDetailsView, or this cast throws
        // ClassCastException at construction.
        this.view = (ProductDetailsView) view;
        this.service = service;
    }

    public MallApiService service;

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void  onDestroy2() {
        super.onDestroy2();
    }

    /**
     * 获取商品详细信息
     */
    public void loadProductInfo(String goodsId) {
        HashMap<String, String> requestMap = RequestParams.create(null,true);
        requestMap.put("goods_id",goodsId);
        // Because of observeOn, the overrides below run on the main thread.
        service.getProductInfo(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<ProductInformation>>(view, true) {
                    // Failures reported through handleError and through showError both end in
                    // showProductInfo(null), so the view sees null for either kind.
                    @Override
                    public void handleError(BaseResult<ProductInformation> baseResult) {
                        super.handleError(baseResult);
                        if (view != null) {
                            view.showProductInfo(null);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<ProductInformation> result) {
                        ProductInformation productInfo = result.getMsg();
                        if (view != null) {
                            view.showProductInfo(productInfo);
                        }
                    }
                    // Loading is cleared here on completion and again in showError, which covers
                    // both paths.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (view != null){
                            view.hideProductLoading();
                        }
                    }

                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        if (view != null) {
                            view.showProductInfo(null);
                            view.hideProductLoading();
                        }
                    }

                });
    }
    
    /**
     * 收藏/取消收藏商品
     */
    public void toggleCollect(String goodsId) {
        HashMap<String, String> requestMap = RequestParams.create(null,true);
        requestMap.put("goods_id",goodsId);

        // The same request is sent whether or not the product is already collected; the view
        // learns only whether it succeeded or failed.
        service.collectProduct(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        if (view != null) {
                            view.showCollectState(false);
                        }
                    }
                    
                    @Override
                    public void onSuccess(BaseResult<String> result ) {
                        String  msg = result.getMsg();
                        // A toast appears only when the server message is non-empty.
                        if (EmptyUtils.isNotEmpty(msg)){
                            ToastUtils2.show(msg);
                        }
                        if (view != null) {
                            // Success always reports true and an error always reports false,
                            // whatever the state was before.
                            view.showCollectState(true);
                        }
                    }
                });
    }

    /**
     * 获取商品推荐列表
     */
    public void loadProductList(int page,String goodsid) {
        HashMap<String, String> requestMap = RequestParams.create(null,true);
        requestMap.put("page",String.valueOf(page));
        // This request uses the key goodsid with no underscore, unlike goods_id in the other two
        // requests.
        requestMap.put("goodsid",goodsid);

        service.getProductList(requestMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<RedeemLimitedTime.ProductInformationList>>(view, true) {
                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        // The flag page == 1 marks a refresh. For example, an error on page 1
                        // sends an empty list with isRefresh true, while an error on page 3 sends
                        // it with false.
                        view.showProductList(new ArrayList<>(), page == 1);
                        view.hideProductLoading();
                    }

                    @Override
                    public void onSuccess( BaseResult<RedeemLimitedTime.ProductInformationList> result) {
                        RedeemLimitedTime.ProductInformationList response = result.getMsg();
                        if (view != null) {
                            // The response list is passed as it is, with the same page == 1
                            // refresh flag.
                            view.showProductList(response.getList(), page == 1);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Hides loading after a successful page; the error path hides it in
                        // showError.
                        view.hideProductLoading();
                    }
                });
    }
}
