/*
 * Requests the home tab titles for a longitude and latitude through VideoApi off the main thread,
 * then passes the returned list to HomeView on the main thread.
 */
package app.shortvideo.home;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter {
    public HomeView view;
    public VideoApi api;

    public HomePresenter(LoadingView homeView, VideoApi videoApi) {
        // The cast fails with ClassCastException if the view passed in is not a HomeView.
        this.view = (HomeView) homeView;
        api = videoApi;
    }

    public void loadTitles(String lon, String lat) {

        // Unlike the goods and note requests, the second argument here is false.
        HashMap<String, String> map = RequestParams.create(null, false);
        map.put("lng", lon);
        map.put("lat", lat);

        api.getTopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<HomePageTitle>>>(view,false) {
                    @Override
                    public void onSuccess(BaseResult<List<HomePageTitle>> baseResult) {
                        // The message list goes to the view unchanged.
                        view.showTitles(baseResult.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }
}
