/*
 * Callbacks a user-centre screen implements to receive profile data, video lists, deletions, video
 * URLs, rewards, video details and loading state, plus a login prompt.
 */
package app.video.mvp;

import com.brirorex.baselib.bean.UserCenterVideoBean;
import com.brirorex.baselib.bean.UserVideodetalBean;

import app.base2.LoadingView;

import java.util.List;

public interface UserCenterView extends LoadingView {
    void showUserCenter(UserCenterVideoBean userCenterInfo, boolean addData);

    void showVideoList(List<UserVideodetalBean> videoDetailInfos, boolean finished);

    void onVideoDeleted(String videoId);

    void showVideoUrl(String url, boolean isRefresh);

    void showReward(int type, UserVideodetalBean.Reward reward, boolean showAnimation);

    void showVideoDetail(UserVideodetalBean videoDetailInfo);

    void showLoading(boolean show);

    void onLoginRequired();
}
