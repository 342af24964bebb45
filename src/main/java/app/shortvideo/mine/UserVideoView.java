/*
 * Receives each loaded video page and whether it came from page 1.
 */
package app.shortvideo.mine;

import com.brirorex.baselib.bean.UserCenterVideoBean;

import app.base2.LoadingView;

public interface UserVideoView extends LoadingView {

    void showVideos(UserCenterVideoBean userCenterVideoBean, boolean isfreshen);
}
