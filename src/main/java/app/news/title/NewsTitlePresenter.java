/*
 * Loads the news title data for one area code and hands it to NewsTitleView, using the same
 * request, scheduling and observer pattern as NewsDetailPresenter.
 */
package app.news.title;

import android.annotation.SuppressLint;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.news.api.NewsApi;
import app.util.RequestParams;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.news.bean.NewsTitleBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsTitlePresenter extends BasePresenter {

    public NewsTitleView view;
    public NewsApi newsApi;

    public NewsTitlePresenter(LoadingView loadingView, NewsApi newsApi) {
        // The cast throws ClassCastException unless the LoadingView also implements NewsTitleView.
        this.view = (NewsTitleView) loadingView;
        this.newsApi = newsApi;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @SuppressLint("CheckResult")
    public void loadTitles(String adCode) {
        // Uses create(null, true), like the submission calls in NewsDetailPresenter and unlike its
        // loads.
        HashMap<String, String> parames = RequestParams.create(null, true);
        parames.put("adcode", adCode);
        newsApi.getIndex(parames)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<NewsTitleBean>>(view, true) {
                    @Override
                    public void showError(ErrorType errorType) {
                        super.showError(errorType);
                        // Errors run the observer's default handling first, then reach the view.
                        getView().showError(errorType);
                    }

                    @Override
                    public void onSuccess(BaseResult<NewsTitleBean> baseResult) {
                        NewsTitleBean newsTitleBean = baseResult.getMsg();
                        // A null payload is ignored, and the view is left unchanged.
                        if (newsTitleBean != null) {
                            getView().showTitles(newsTitleBean);
                        }
                    }
                });
    }

    private NewsTitleView getView() {
        return view;
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
