/*
 * Fetches one page of goods of a given type through VideoApi on the IO scheduler and hands the
 * results to the view on the main thread. Page 1 is always reported as a refresh.
 */
package app.shortvideo.goods2;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.SimpleGoodsBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsPresenter extends BasePresenter {

    public GoodsListView view;
    public VideoApi api;

    public GoodsPresenter(LoadingView view, VideoApi api) {
        // The cast throws ClassCastException unless the caller passes a GoodsListView.
        this.view = (GoodsListView) view;
        this.api = api;
    }

    public void loadGoods(String type, int page) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("type", type);
        map.put("page", String.valueOf(page));

        api.getNewVideoDetailGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<SimpleGoodsBean>>>(view, true) {
                    @Override
                    public void showError(ErrorType type) {
                        super.showError(type);
                        // A failure still delivers an empty list with the same refresh flag a
                        // success would carry, e.g. true for page 1, and then ends loading.
                        view.showGoods(new ArrayList<>(), page == 1);
                        view.hideLoading19();
                    }

                    @Override
                    public void onSuccess(BaseResult<List<SimpleGoodsBean>> baseResult) {
                        // refresh is true only when page is 1; any later page passes false.
                        view.showGoods(baseResult.getMsg(), page == 1);
                    }

                    @Override
                    public void onComplete()  {
                        super.onComplete();
                        // Loading also ends here after a completed stream, while the error path
                        // above ends it on its own.
                        view.hideLoading19();
                    }
                });
    }
}
