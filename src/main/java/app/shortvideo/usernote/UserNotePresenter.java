/*
 * Loads a topic's detail and its list of notes through VideoApi, each on the IO scheduler, and
 * delivers the results to a UserNoteView on the main thread. Both requests pass the view to
 * BaseResultObserver with true. A null message body is ignored, not forwarded. init2 and
 * onDestroy2 only delegate to the base presenter.
 */
package app.shortvideo.usernote;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserTopicdetailBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserNotePresenter extends BasePresenter {
    public UserNoteView view;
    public VideoApi api;

    public UserNotePresenter(LoadingView userNoteView, VideoApi videoApi) {
        // Callers must pass a UserNoteView, or the cast throws ClassCastException.
        this.view = (UserNoteView) userNoteView;
        this.api = videoApi;
    }

    @Override
    public void init2() {
        super.init2();
    }

    public void loadTopicDetail(String id) {
        HashMap<String, String> map = RequestParams.create(null, true);
        map.put("id", id);

        api.getTopicDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserTopicdetailBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserTopicdetailBean> baseResult) {
                        UserTopicdetailBean msg = baseResult.getMsg();
                        // A successful response without a body leaves the view unchanged.
                        if (msg != null) {
                            view.showTopicDetail(msg);
                        }
                    }

                });
    }

    public void loadNoteList(String areacode, String page, String chooseType, String
            searchKeywords, String userId) {
        HashMap<String, String> map = RequestParams.create(null, true);
        // Each argument goes under the server's own key: areacode as adcode, chooseType as
        // listtyle, searchKeywords as listcontent and userId as loginuid.
        map.put("adcode", areacode);
        // page is sent as the string it arrives in, with no conversion.
        map.put("page", page);
        map.put("listtyle", chooseType);
        map.put("listcontent", searchKeywords);
        map.put("loginuid", userId);

        api.getNoteList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<BaseResult<UserNotelistBean>>(view, true) {
                    @Override
                    public void onSuccess(BaseResult<UserNotelistBean> baseResult) {
                        UserNotelistBean msg = baseResult.getMsg();
                        // As with the topic detail, a null list body is skipped.
                        if (msg != null) {
                            view.showNoteList(msg);
                        }
                    }
                });
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
    }
}
