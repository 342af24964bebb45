/*
 * Pages vertically through a list of videos, snapping to one full-screen page at a time, and moves
 * a single shared player to whichever page is in view. position tracks the current page. Scroll
 * settling, list changes and explicit start calls all go through selectPage, which stops the old
 * page, binds the player to the new one and plays it when isShow and canAuto allow. Taps on a
 * page's buttons are turned into ItemClickListener calls. Like and collect taps first update the
 * bean and the visible page when the login flag is set. The update methods change a video's bean
 * and rebind its page only when that page is laid out.
 */
package com.brirorex.shortvideo.activity.discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.brirorex.shortvideo.core.VideoBaseView;

import app.loading.ContextHelper;
import app.loading.VodPlayer;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.video.adapter.ShortVideoPlayNewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen short video pager: one video a page, swiped vertically. The page in view gets the
 * player and plays while the view is shown; the buttons of a page go to the ItemClickListener
 * with the page's position and video. Reaching the last page asks the listener for the next one.
 */
public class ShortVideoView extends FrameLayout implements BaseQuickAdapter.OnItemChildClickListener,
        VideoBaseView.RedEnvelopeListener {

    /**
     * setVideoList type: the list replaces the pages shown.
     */
    public static final int TYPE_REPLACE = 0;
    /**
     * setVideoList type: the list is added after the pages shown.
     */
    public static final int TYPE_APPEND = 1;

    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;
    public final ShortVideoPlayNewAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every change to it must be followed by a
     * notify call.
     */
    public final List<UserVideodetalBean> videos = new ArrayList<>();
    /**
     * Obtained on the first selectPage that reaches a playable page, then reused for every page
     * until release().
     */
    public VodPlayer player;
    public ItemClickListener listener;
    /**
     * The page in view, -1 while there is none.
     */
    public int position = -1;
    /**
     * Whether the view is on screen. Pages are told this on selection and through setIsShow, and
     * playback starts by itself only while it is true.
     */
    public boolean isShow = true;
    public boolean canAuto = true;

    /**
     * Named events of a video page.
     */
    public interface VideoEvent {
        default void onVideoEvent(String tag) {
        }
    }

    /**
     * What a page's buttons, its reward and its paging ask of the screen.
     */
    public interface ItemClickListener extends VideoEvent {
        /**
         * isLiked is the state before the tap, 1 or 0. When the login flag is set, the page has
         * already flipped it locally.
         */
        void onLikeClick(int position, String videoId, int isLiked);

        /**
         * isCollected is likewise the state before the tap: 1 if the video was collected.
         */
        void onCollectClick(int position, String videoId, int isCollected);

        void onFollowClick(int position, String uid, int followStatus);

        void onCommentClick(int position, String videoId, UserVideodetalBean.DetailBean detail);

        void onAvatarClick(int position, String uid, String videoId);

        void onTopicClick(int position, String topicId);

        void onShareClick(String username, UserVideodetalBean.DetailBean detail);

        void onGoodsClick(UserVideodetalBean.DetailBean.GoodslistBean goods);

        void onGoodsListClick(List<UserVideodetalBean.DetailBean.GoodslistBean> goodsList, String videoId);

        void onShopClick(String shopType, String shopId);

        void onCouponClick(int position, UserVideodetalBean.Reward reward);

        void onRewardClick(int position, UserVideodetalBean.Reward reward);

        /**
         * The last page is in view; videoId is its video, the cursor of the next page.
         */
        void onLoadNextPage(String videoId);

        default void onPageSelected(UserVideodetalBean video, int position) {
        }

        /**
         * The video has played past its browse time.
         */
        default void onVideoPlayed(String videoId) {
        }

        /**
         * A task reward (type 5) is claimed for the video.
         */
        default void onTourClick(String videoId) {
        }

        default void onError(String msg) {
        }
    }

    /**
     * The other name the discover pages give this view.
     */
    public interface OnVideoItemClickListener extends ItemClickListener {
    }

    public ShortVideoView(@NonNull Context context) {
        this(context, null);
    }

    public ShortVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.recy_super_short_video_view);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper makes every fling settle on one whole page, which the idle check below
        // relies on.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new ShortVideoPlayNewAdapter(videos);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Acts only once scrolling settles, when the snapped page is fully visible.
                // NO_POSITION or the page already current does nothing, so one swipe selects once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int shown = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (shown != RecyclerView.NO_POSITION && shown != position) {
                        selectPage(shown, true);
                    }
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setVideoList(List<UserVideodetalBean> list, int type) {
        // Replace starts at the first page. Append keeps the current page, so playback is not
        // interrupted.
        setVideoList(list, type, type == TYPE_REPLACE ? 0 : position);
    }

    /**
     * Replaces (TYPE_REPLACE) or extends (TYPE_APPEND) the pages, then shows page showPosition.
     */
    public void setVideoList(List<UserVideodetalBean> list, int type, int showPosition) {
        if (type == TYPE_REPLACE) {
            // Stopped before the clear, because pageAt(position) needs the old position to find
            // the playing page's view.
            stopCurrent();
            videos.clear();
            // Reset so that the target page, even 0, counts as a change below.
            position = -1;
        }
        if (list != null) {
            videos.addAll(list);
        }
        adapter.notifyDataSetChanged();
        if (videos.isEmpty()) {
            return;
        }
        // Clamps into range: showPosition 7 with 5 videos gives 4, and -1 gives 0.
        int target = Math.max(0, Math.min(showPosition, videos.size() - 1));
        // After an append the target equals position, e.g. 3 and 3, so nothing scrolls and the
        // current video keeps playing.
        if (target != position) {
            layoutManager.scrollToPositionWithOffset(target, 0);
            // Posted so selectPage runs after the pending scroll's layout, when pageAt can find
            // the page's view.
            post(() -> selectPage(target));
        }
    }

    /**
     * Puts a video (a new upload) first and shows it.
     */
    public void addVideo(UserVideodetalBean video) {
        if (video == null) {
            return;
        }
        stopCurrent();
        videos.add(0, video);
        // Every old page has shifted down by one, so the old index no longer names the video that
        // was current.
        position = -1;
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
        post(() -> selectPage(0));
    }

    public int getPosition() {
        return position;
    }

    @Nullable
    public UserVideodetalBean getCurrentVideo() {
        return position >= 0 && position < videos.size() ? videos.get(position) : null;
    }

    public String getVideoId() {
        UserVideodetalBean video = getCurrentVideo();
        return video == null || video.getDetail() == null ? "" : video.getDetail().getId();
    }

    public String getUserId() {
        UserVideodetalBean video = getCurrentVideo();
        return video == null ? "" : video.getUid();
    }

    /**
     * Shows page target and plays it from the start.
     */
    public void startPlay(int target) {
        if (target < 0 || target >= videos.size()) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(target, 0);
        // Cleared so even the current page is selected again and restarts from the beginning.
        position = -1;
        post(() -> selectPage(target));
    }

    public void pausePlay() {
        VideoBaseView page = pageAt(position);
        if (page != null) {
            page.pausePlay();
        }
    }

    /**
     * A laid-out page resumes only while shown. With no laid-out page, startPlay scrolls back to
     * position, and returns early when position is -1.
     */
    public void resumePlay() {
        VideoBaseView page = pageAt(position);
        if (page != null && isShow) {
            page.startPlay();
        } else if (page == null) {
            startPlay(position);
        }
    }

    public void release() {
        // Stops the page, then frees the shared player, which stays null-checked because no
        // playable page may ever have been selected.
        stopCurrent();
        if (player != null) {
            player.release();
        }
    }

    public void setIsShow(boolean show) {
        isShow = show;
        VideoBaseView page = pageAt(position);
        if (page != null) {
            page.setIsShow(show);
        }
    }

    /**
     * false keeps a newly shown page from starting by itself.
     */
    public void setCanAuto(boolean canAuto) {
        this.canAuto = canAuto;
    }

    public void updateFollowState(int target, boolean followed) {
        UserVideodetalBean video = videoAt(target);
        if (video == null) {
            return;
        }
        video.setIs_followrecord(followed ? 1 : 0);
        VideoBaseView page = pageAt(target);
        if (page != null) {
            page.leftLayout.bindData(video);
        }
    }

    public void updateRewardState(int target, boolean received) {
        UserVideodetalBean video = videoAt(target);
        // The reward sits two levels down inside detail, and any missing level leaves the state
        // unchanged.
        if (video == null || video.getDetail() == null || video.getDetail().getReward() == null
                || video.getDetail().getReward().getReward() == null) {
            return;
        }
        video.getDetail().getReward().getReward().setReceived(received);
        VideoBaseView page = pageAt(target);
        if (page != null) {
            page.showRewardAmount(received);
        }
    }

    /**
     * Applies to the current page only. Only the right-hand layout is rebound, since it shows the
     * counts.
     */
    public void updateCommentCount(int count) {
        UserVideodetalBean video = getCurrentVideo();
        if (video == null || video.getDetail() == null) {
            return;
        }
        video.getDetail().setCommentsnum(count);
        VideoBaseView page = pageAt(position);
        if (page != null) {
            page.rightLayout.bindData(video.getDetail());
        }
    }

    /**
     * Binds page target again from its data, as after a login changed what it shows.
     */
    public void refreshVideoInfo(int target) {
        if (videoAt(target) != null) {
            // Rebinding through the adapter recreates the page's views from its bean, unlike the
            // update methods, which rebind a single layout.
            adapter.notifyItemChanged(target);
        }
    }

    @Nullable
    public UserVideodetalBean videoAt(int target) {
        return target >= 0 && target < videos.size() ? videos.get(target) : null;
    }

    @Nullable
    public VideoBaseView pageAt(int target) {
        // -1 means no page. findViewByPosition returns null for a page not laid out, and the page
        // itself is the baseItemView inside the item.
        if (target < 0) {
            return null;
        }
        View item = layoutManager.findViewByPosition(target);
        return item == null ? null : item.findViewById(R.id.baseItemView);
    }

    public final void stopCurrent() {
        VideoBaseView page = pageAt(position);
        if (page != null) {
            page.stopForPlaying();
        }
    }

    public final void selectPage(int target) {
        selectPage(target, false);
    }

    /**
     * Moves the player to page target and plays it when the view is shown and may start by
     * itself. A page reached by the user's paging that is the last one asks for the next page
     * (a list shown or extended by the screen does not).
     */
    public final void selectPage(int target, boolean byPaging) {
        UserVideodetalBean video = videoAt(target);
        if (video == null) {
            return;
        }
        stopCurrent();
        position = target;
        VideoBaseView page = pageAt(target);
        // Only a laid-out page whose detail has a non-empty img gets the player. Otherwise
        // position still moves and the listener is still told.
        if (page != null && video.getDetail() != null && EmptyUtils.isNotEmpty(video.getDetail().getImg())) {
            if (player == null) {
                player = ContextHelper.getInstance(getContext()).obtainPlayer();
            }
            page.setEnvelope(this);
            player.setVideo(video);
            page.setTXVodPlayer(player);
            page.setIsShow(isShow);
            // With canAuto false the page is bound and told whether it is shown, but waits for
            // resumePlay or the user.
            if (isShow && canAuto) {
                page.startPlay();
            }
        }
        if (listener != null) {
            listener.onPageSelected(video, target);
            // Example: with 10 videos, a swipe to index 9 asks for the next page with that video's
            // id. Appending then keeps position at 9, so it is not asked twice.
            if (byPaging && target == videos.size() - 1 && video.getDetail() != null) {
                listener.onLoadNextPage(video.getDetail().getId());
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int itemPosition) {
        UserVideodetalBean video = videoAt(itemPosition);
        if (video == null || listener == null) {
            return;
        }
        UserVideodetalBean.DetailBean detail = video.getDetail();
        String videoId = detail == null ? "" : detail.getId();
        int id = view.getId();
        if (id == R.id.layout_do_like && detail != null) {
            int liked = detail.getIs_zan();
            // The login flag decides whether to update the page locally. The listener is called
            // either way and can ask for login.
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                detail.setIs_zan(liked == 1 ? 0 : 1);
                // The count never drops below 0: liked 1 with zannum 0 stays 0.
                detail.setZannum(Math.max(0, detail.getZannum() + (liked == 1 ? -1 : 1)));
                rebindRight(itemPosition, detail);
            }
            listener.onLikeClick(itemPosition, videoId, liked == 1 ? 1 : 0);
        } else if (id == R.id.layout_collection && detail != null) {
            boolean collected = detail.isIs_collect();
            if (PrefsStore.getLoginStore().getBoolean("islogin", false)) {
                detail.setIs_collect(!collected);
                detail.setCollectnum(Math.max(0, detail.getCollectnum() + (collected ? -1 : 1)));
                rebindRight(itemPosition, detail);
            }
            listener.onCollectClick(itemPosition, videoId, collected ? 1 : 0);
        } else if (id == R.id.layout_comment) {
            listener.onCommentClick(itemPosition, videoId, detail);
        } else if (id == R.id.layout_share_video) {
            listener.onShareClick(video.getUsername(), detail);
        } else if (id == R.id.iv_user_head) {
            listener.onAvatarClick(itemPosition, video.getUid(), videoId);
        } else if (id == R.id.relationship) {
            // The follow state goes out as stored in the bean, without a local change.
            listener.onFollowClick(itemPosition, video.getUid(), video.isIs_followrecord());
        } else if (id == R.id.shopLocation && detail != null) {
            if (detail.getShopinfo() != null) {
                listener.onShopClick(detail.getShopinfo().getShoptype(), detail.getShopinfo().getShopid());
            }
        } else if (id == R.id.goodsImg && detail != null) {
            if (EmptyUtils.isNotEmpty(detail.getGoodslist())) {
                // A single goods item opens directly; several open the list with the video's id.
                if (detail.getGoodslist().size() == 1) {
                    listener.onGoodsClick(detail.getGoodslist().get(0));
                } else {
                    listener.onGoodsListClick(detail.getGoodslist(), videoId);
                }
            }
        } else if (id == R.id.ExGoldInfo && detail != null) {
            // This entry always opens the first goods item.
            if (EmptyUtils.isNotEmpty(detail.getGoodslist())) {
                listener.onGoodsClick(detail.getGoodslist().get(0));
            }
        } else if (id == R.id.coupon && detail != null) {
            if (detail.getReward() != null && detail.getReward().getReward() != null) {
                listener.onCouponClick(itemPosition, detail.getReward().getReward());
            }
        }
    }

    /**
     * Rebinds the likes, collects and comments layout of a laid-out page; an off-screen page is
     * skipped.
     */
    public final void rebindRight(int target, UserVideodetalBean.DetailBean detail) {
        VideoBaseView page = pageAt(target);
        if (page != null) {
            page.rightLayout.bindData(detail);
        }
    }

    @Override
    public void openRedEnvelope(int rewardPosition, UserVideodetalBean.Reward reward) {
        if (listener != null) {
            listener.onRewardClick(rewardPosition, reward);
        }
    }

    @Override
    public void recordBrowseTime(String videoId) {
        UserVideodetalBean video = getCurrentVideo();
        // Only marks the note when the id matches the current video, so a late event from the
        // previous page marks nothing here. The listener still gets it.
        if (video != null && video.getDetail() != null && videoId != null && videoId.equals(video.getDetail().getId())) {
            video.getDetail().setRecordNote(true);
        }
        if (listener != null) {
            listener.onVideoPlayed(videoId);
        }
    }

    @Override
    public void claimReward(String videoId) {
        if (listener != null) {
            listener.onTourClick(videoId);
        }
    }
}
