/*
 * Loads a user's profile data through VideoApi and pushes the results into a ProfileView: user
 * info, that user's notes, and the outcome of a follow request. Each method builds its map with
 * RequestParams.create(null, true) and runs the call on the io scheduler. It observes on the
 * Android main thread through a BaseResultObserver built with the view and true. The view is
 * called only when the response has a body, and for follows only when that body also has a
 * message.
 */
package app.shortvideo.mine;

import com.brirorex.baselib.bean.BaseResult;
import com.brirorex.shortvideo.bean.FollowStatusBean;
import com.brirorex.shortvideo.bean.UserNotelistBean;
import com.brirorex.shortvideo.bean.UserUserinfoBean;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.net.BaseResultObserver;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.video.api.VideoApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProfilePresenter extends BasePresenter {
    public ProfileView view;
    public VideoApi api;

    /**
     * The view must implement ProfileView, or the cast throws ClassCastException.
     */
    public ProfilePresenter(LoadingView view, VideoApi api) {
        this.view = (ProfileView) view;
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
     * 获取用户信息
     *
     * @param usertype  当前用户类型
     * @param loginuuid 当前用户id
     * @param uid       需要查看用户id
     */
    public void loadUserInfo(String usertype, String loginuuid, String uid) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("usertype", usertype);
        // The loginuuid argument goes out under the key "loginuid".
        params.put("loginuid", loginuuid);
        params.put("uid", uid);
        api.getUserInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserUserinfoBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserUserinfoBean> result) {
                UserUserinfoBean msg = result.getMsg();
                if (msg != null) {
                    view.showUserInfo(msg);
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
        // This is the same request as the feed presenter's note list, but built with the create
        // flag set to true, and the result goes to showNotes.
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("adcode", adcode);
        params.put("page", page);
        params.put("listtyle", listtyle);
        params.put("listcontent", listcontent);
        params.put("loginuid", loginuid);
        api.getNoteList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<UserNotelistBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<UserNotelistBean> result) {
                UserNotelistBean msg = result.getMsg();
                if (msg != null) {
                    view.showNotes(msg);
                }
            }
        });
    }


    /**
     * 关注用户
     *
     * @param followeduid 被关注
     * @param followtype  关注类型
     */
    public void followUser(String followeduid, String followtype) {
        HashMap<String, String> params = RequestParams.create(null, true);
        params.put("followeduid", followeduid);
        params.put("followtype", followtype);
        // The follow request goes through getNoteFollowStatus and returns a FollowStatusBean.
        api.getNoteFollowStatus(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResultObserver<BaseResult<FollowStatusBean>>(view, true) {
            @Override
            public void onSuccess(BaseResult<FollowStatusBean> result) {
                // Both the body and its inner message must be non-empty before the view is told.
                // is_followed is passed along as the int argument of showFollowStatus.
                if(EmptyUtils.isNotEmpty(result.getMsg())){
                    String msg = result.getMsg().getMsg();
                    if (msg != null) {
                        view.showFollowStatus(msg, result.getMsg().getIs_followed());
                    }
                }
            }
        });
    }


}
