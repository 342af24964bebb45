/*
 * Loads one page of the headline list for an area code and type id and passes the payload to the
 * NewsListView. The request runs on the io scheduler and the callback on the Android main thread.
 */
package headline.list;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.localheadlines.bean.UserindexBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;

import headline.api.HeadlinesUserApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NewsListPresenter extends BasePresenter {
    /**
     * The LoadingView handed to the constructor must be a NewsListView, or the cast throws
     * ClassCastException at construction.
     */
    private NewsListView view;
    private HeadlinesUserApi api;

    public NewsListPresenter(LoadingView view, HeadlinesUserApi api) {
        this.view = (NewsListView) view;
        this.api =api;
    }

    @Override
    public void init2() {
        super.init2();
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }


    /**
     * All three values are sent as given, under the keys adcode, page and typeid. A response with
     * no bean leaves the list untouched.
     */
    public void loadNewsList(String adcode, String page, String typeId) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode",adcode);
        params.put("page",page);
        params.put("typeid",typeId);
        api.getUserIndex(params).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserindexBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserindexBean> data) {
                        UserindexBean bean = data.getMsg();
                        if (bean!=null) {
                            view.showNewsList(bean);
                        }
                    }
                });
    }
}
