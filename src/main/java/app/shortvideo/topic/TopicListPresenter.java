/*
 * Loads one page of topics through VideoApi.getTopicList and passes the result to TopicListView.
 * The request is subscribed on the IO scheduler and observed on the Android main thread. A
 * response whose msg is null ends without any callback to the view.
 */
package app.shortvideo.topic;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.UserTopiclistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopicListPresenter extends BasePresenter {
    public TopicListView view;
    public VideoApi api;

    public TopicListPresenter(LoadingView view, VideoApi api) {
        // Throws ClassCastException if the supplied view does not implement TopicListView.
        this.view = (TopicListView) view;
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

    public void loadTopicList(String key, String page) {
        HashMap<String, String> map = RequestParams.create(null, false);
        // The key argument is sent under the "adcode" parameter name, the same name the shop list
        // request uses for its area code.
        map.put("adcode", key);
        map.put("page", page + "");
        api.getTopicList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserTopiclistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserTopiclistBean> t) {
                        UserTopiclistBean mediaBean = t.getMsg();
                        if (mediaBean != null) {
                            view.onTopicListLoaded(mediaBean);
                        }
                    }
                });
    }
}
