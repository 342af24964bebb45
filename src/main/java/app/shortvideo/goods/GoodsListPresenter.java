/*
 * Requests one page of a shop's goods through VideoApi and hands the result to the GoodsListView.
 * The call is subscribed on the IO scheduler and observed on the Android main thread, so the view
 * callback runs on the UI thread.
 */
package app.shortvideo.goods;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.UserGoodslistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsListPresenter extends BasePresenter {
    public GoodsListView view;
    public VideoApi api;

    public GoodsListPresenter(LoadingView view, VideoApi api) {
        // Throws ClassCastException if the supplied view does not implement GoodsListView.
        this.view = (GoodsListView) view;
        this.api = api;
    }


    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }

    public void loadGoodsList(String shopid, String page, String goodsname) {
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("shopid", shopid);
        // Concatenating with "" turns a null page into the text "null" instead of a null value.
        map.put("page", page + "");
        map.put("goodsname",goodsname);
        api.getUserGoodsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserGoodslistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserGoodslistBean> t) {
                        UserGoodslistBean userGoodslistBean = t.getMsg();
                        // A response whose msg is null produces no callback, so the view is not
                        // told about it.
                        if (userGoodslistBean != null) {
                            view.onGoodsListLoaded(userGoodslistBean);
                        }
                    }
                });
    }
}
