/*
 * Callbacks for a video feed: taps on avatar, like, comment, location and shop, follow, playing a
 * video with its controller and list, refresh, player reset, and full-screen start and stop.
 */
package app.shortvideo.videofeed;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.activity.search.video.FeedListItemView;

import app.feed.player.PlayerController;

import java.util.List;

public interface FeedActions {

    void onUserHeadClick(int position, String uid);

    void onLikeClick(int position, String id, int isZan);

    void onCommentClick(FeedListItemView itemView, int position, String id, UserVideodetalBean.DetailBean detailBean);

    void onPlayVideo(PlayerController controller, FeedListItemView feedView, List<UserVideodetalBean> data, int position);

    void onLocalVideoClick(String userName, UserVideodetalBean.DetailBean detailBean);

    void onShopClick(String shopType, String shopId);

    void onFollowClick(int position, String uid, int isFollowrecord);

    void onRefresh();

    void onPlayerReset();

    void onStartFullScreenPlay();

    void onStopFullScreenPlay();
}
