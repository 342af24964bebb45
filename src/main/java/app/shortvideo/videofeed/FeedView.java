/*
 * Screen-side contract for a video feed: it receives a video list with a total count, and the same
 * avatar, like, comment, location, shop, follow, refresh, player-reset and full-screen events as
 * FeedActions, which alone adds playing a video.
 */
package app.shortvideo.videofeed;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.activity.search.video.FeedListItemView;

import java.util.List;

public interface FeedView {
    void showVideoList(List<UserVideodetalBean> videoBeans, int total);

    void onUserHeadClick(int position, String uid);

    void onLikeClick(int position, String id, int isZan);

    void onCommentClick(FeedListItemView itemView, int position, String id, UserVideodetalBean.DetailBean detailBean);

    void onLocalVideoClick(String userName, UserVideodetalBean.DetailBean detailBean);

    void onShopClick(String shopType, String shopId);

    void onFollowClick(int position, String uid, int isFollowrecord);

    void onRefresh();

    void onPlayerReset();

    void onStartFullScreenPlay();

    void onStopFullScreenPlay();
}
