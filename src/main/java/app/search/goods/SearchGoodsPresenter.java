/*
 * Sends a paged goods search and passes the returned list to SearchGoodsView.showGoods. The
 * request is built from the common parameter map plus type, content and page. It runs on the io
 * scheduler and is observed on the main thread, so showGoods is called on the UI thread.
 */
package app.search.goods;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.ShopBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class SearchGoodsPresenter extends BasePresenter {

    public SearchGoodsView view;

    public VideoApi repo;

    public SearchGoodsPresenter(LoadingView view, VideoApi repo) {
        // The cast means the LoadingView passed in must also implement SearchGoodsView, or
        // construction throws ClassCastException.
        this.view = (SearchGoodsView) view;
        this.repo = repo;
    }

    /**
     * Page 1 is reported as a refresh and any other page as a further page. For example, page=1
     * gives isRefresh=true and page=3 gives false.
     */
    public void searchGoods(String category,String searchText,int page){
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("type", category);
        params.put("content",searchText);
        params.put("page",String.valueOf(page));

        repo.searchGoods(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<ShopBean.GoodsInfoDTO>>>(view,false) {
                    @Override
                    public void onSuccess(BaseResult<List<ShopBean.GoodsInfoDTO>> result) {
                        // For this call, getMsg() is typed as the goods list, so it is handed to
                        // the view unchanged.
                        view.showGoods(result.getMsg(),page==1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //request end
                    }
                });
    }
}
