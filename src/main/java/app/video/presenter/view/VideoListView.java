/*
 * Callbacks a video list screen receives from VideoListPresenter: list results, the end of
 * loading, follow outcomes, reward results, a tour item and a login-required signal.
 */
package app.video.presenter.view;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.bean.ATour;

import app.base2.LoadingView;

import java.util.List;

public  interface VideoListView extends LoadingView {
    void onRewardResult(int position,UserVideodetalBean.Reward r, boolean taskDone);

    void onTourLoaded(ATour t);

    void onFollowChanged(boolean result);

    void showVideos(List<UserVideodetalBean> videos, boolean replace);

    void onLoadFinished();

    void onLoginRequired();
}
