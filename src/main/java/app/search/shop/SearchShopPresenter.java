/*
 * Searches shops page by page and passes the results to SearchShopView.showShops. It also sends
 * follow and unfollow requests for a shop and shows the server's message as a toast. Each request
 * runs on the io scheduler and is observed on the main thread. The view passed in must implement
 * SearchShopView, because the constructor casts it.
 */
package app.search.shop;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.ShopBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.toast.ToastUtils2;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SearchShopPresenter extends BasePresenter {

    public SearchShopView view;

    public VideoApi repo;

    public SearchShopPresenter(LoadingView view, VideoApi repo) {
        this.view = (SearchShopView) view;
        this.repo = repo;
    }

    /**
     * Builds the same type, content and page parameters as the goods search. Page 1 is reported as
     * a refresh: page=1 gives isRefresh=true, and page=2 gives false.
     */
    public void searchShops(String category,String searchText,int page){
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("type", category);
        params.put("content",searchText);
        params.put("page",String.valueOf(page));

        repo.searchShops(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<ShopBean>>>(view,false) {
                    @Override
                    public void onSuccess(BaseResult<List<ShopBean>> result) {
                        // For this call, getMsg() is typed as the shop list and goes to the view
                        // unchanged.
                        view.showShops(result.getMsg(),page==1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //request end
                    }
                });
    }

    /**
     * Unlike the search, both the parameter map and the observer are created with true here. The
     * call goes to getCollectedShops with the shop id and type. A non-null message is toasted, and
     * the view's follow state is not changed here.
     */
    public void followShop(String shopId,String shopType){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopId);
        params.put("shoptype", shopType);
        repo.getCollectedShops(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null) ToastUtils2.show(msg);
                    }
                });
    }

    /**
     * Sends only the shop id, with no type, to deleteShopCollect. As with following, only the
     * returned message is shown.
     */
    public void unfollowShop(String shopId){
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("shopid", shopId);
        repo.deleteShopCollect(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<String>>(view,true) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        String msg = result.getMsg();
                        if(msg!=null) ToastUtils2.show(msg);
                    }
                });
    }

}
