/*
 * Sends the feed screen's network requests through VideoApi and hands each non-null result body to
 * a NoteListView. Every method fills a parameter map from RequestParams.create and runs the call
 * on the RxJava io scheduler. It then switches back to the Android main thread and lets a
 * BaseResultObserver, built with the view and true, handle the call before onSuccess forwards the
 * body. Responses with a null body are dropped, so the view gets no callback for them.
 */
package app.shortvideo.feed;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.common.bean.UserRecommendlistBean;
import com.brirorex.shortvideo.bean.DzScBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserfollowlistBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class NoteListPresenter extends BasePresenter {
    public NoteListView view;
    public VideoApi api;

    /**
     * The LoadingView passed in must also implement NoteListView, or the cast throws
     * ClassCastException at construction.
     */
    public NoteListPresenter(LoadingView view, VideoApi api) {
        this.view = (NoteListView) view;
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

    /**
     * 加载推荐列表数据
     *
     * @param adcode    ：区县编码
     * @param loginuuid ：用户id
     */
    public void loadRecommendList(String adcode, String loginuuid) {
        // The second argument to RequestParams.create is false here and in loadNoteList, but true
        // in likeNote and loadFollowList. Keep each call's flag as it is when editing.
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        // The loginuuid argument is sent under the key "loginuid".
        params.put("loginuid", loginuuid);
        // The request runs on an io thread while the observer's callbacks run on the main thread,
        // so onSuccess can touch views directly.
        api.getRecommendList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserRecommendlistBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserRecommendlistBean> result) {
                UserRecommendlistBean msg = result.getMsg();
                if (msg != null) {
                    view.showRecommendList(msg);
                }
            }
        });
    }


    /**
     * 点赞收藏
     *
     * @param id       子数据id
     * @param liketype 类型
     */
    public void likeNote(String id, String liketype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("id", id);
        params.put("liketype", liketype);
        api.likeNote(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<DzScBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<DzScBean> result) {
                DzScBean msg = result.getMsg();
                if (msg != null) {
                    view.showLikeResult(msg);
                }
            }
        });
    }


    /**
     * 加载笔记列表
     *
     * @param adcode      区县
     * @param page        页数
     * @param listtyle    类型
     * @param listcontent 分类对圆id
     */
    public void loadNoteList(String adcode, String page, String listtyle, String listcontent, String loginuid) {
        HashMap<String, String> params = RequestParams.create(null, false);
        params.put("adcode", adcode);
        params.put("page", page);
        // The key is spelled "listtyle", matching the parameter name, and page is sent exactly as
        // the caller's string.
        params.put("listtyle", listtyle);
        params.put("listcontent", listcontent);
        params.put("loginuid", loginuid);
        api.getNoteList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserNotelistBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserNotelistBean> result) {
                UserNotelistBean msg = result.getMsg();
                if (msg != null) {
                    view.showNoteList(msg);
                }
            }
        });
    }

    /**
     * 加载关注列表
     *
     * @param adcode 区县
     * @param page   页数
     */
    public void loadFollowList(String adcode, String page) {
        // No loginuid is added here, unlike the other list requests.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", adcode);
        params.put("page", page);
        api.getFollowList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserfollowlistBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserfollowlistBean> result) {
                UserfollowlistBean msg = result.getMsg();
                if (msg != null) {
                    view.showFollowList(msg);
                }
            }
        });
    }

}
