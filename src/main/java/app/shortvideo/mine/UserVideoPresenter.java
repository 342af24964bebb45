/*
 * Fetches a page of a user-center video list through VideoApi and passes it to a UserVideoView,
 * marking whether it was page 1. The call runs on the io scheduler and reports on the main thread
 * through a BaseResultObserver given the view and false.
 */
package app.shortvideo.mine;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.baselib.bean.UserCenterVideoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserVideoPresenter  extends BasePresenter  {
    public UserVideoView view;
    public VideoApi api;

    public UserVideoPresenter(LoadingView view, VideoApi api) {
        this.view = (UserVideoView) view;
        this.api = api;
    }

      /**
       * 加载视频列表
       */

    public void loadVideos(String  act,String listtype, String listcontent, int page) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("act" ,act);
        params.put("listtype", listtype);
        params.put("listcontent", listcontent);
        // page is sent as its decimal string, so 1 becomes "1".
        params.put("page", String.valueOf(page));
        api.getUserCenterVideos(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserCenterVideoBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseResult<UserCenterVideoBean> result) {
                            // The body is passed on even when null. isfreshen is true only for
                            // page 1, and every other page counts as a further page.
                            view.showVideos(result.getMsg(),page==1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

}
