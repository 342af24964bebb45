/*
 * Loads the search tab titles from VideoApi.getSearchList and hands them to
 * HomeTitleView.showTitles. The request runs on the io scheduler and is observed on the main
 * thread. The view given to the constructor must implement HomeTitleView, because it is cast when
 * the presenter is built.
 */
package app.search.home;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeTitlePresenter extends BasePresenter {

    public HomeTitleView view;

    public VideoApi repo;

    public HomeTitlePresenter(LoadingView view, VideoApi repo) {
        this.view = (HomeTitleView) view;
        this.repo = repo;
    }

    public void loadTitles(){
        repo.getSearchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<List<HomePageTitle>>>(view,false) {
                    @Override
                    public void onSuccess(BaseResult<List<HomePageTitle>> result) {
                        // For this call, getMsg() is typed as List<HomePageTitle>, and that list
                        // is passed on as is.
                        view.showTitles(result.getMsg());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //request end
                    }
                });
    }
}
