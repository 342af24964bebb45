/*
 * Fetches headlines for the list screen: loadNewsList puts the filter values into a request map,
 * calls NewsApi.getNewsList on the io scheduler and passes the NewsListBean to the NewsListView on
 * the main thread. No showError is overridden here, so failures are left to BaseResultObserver
 * alone and the view receives no error callback.
 */
package app.news.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.news.bean.NewsListBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.news.api.NewsApi;
import app.util.RequestParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsListPresenter extends BasePresenter {
    private NewsListView view;
    private NewsApi api;

    public NewsListPresenter(LoadingView view, NewsApi api) {
        this.view = (NewsListView) view;
        this.api = api;
    }

    public void loadNewsList(String comtype, String mainmold, String adcode) {
        // The second argument is false here, unlike the true passed by the refund presenters.
        HashMap<String, String> hm = RequestParams.create(null, false);
        hm.put("comtype", comtype);
        hm.put("mainmold", mainmold);
        hm.put("adcode", adcode);
        api.getNewsList(hm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<NewsListBean>>(view, true) {

                    @Override
                    public void onSuccess(BaseResult<NewsListBean> newsListBeanBaseResult) {
                        NewsListBean bean = newsListBeanBaseResult.getMsg();
                        // A null msg is ignored, so the list keeps its current contents.
                        if (bean != null) {
                            view.showNewsList(bean);
                        }
                    }
                });
    }

    
}
