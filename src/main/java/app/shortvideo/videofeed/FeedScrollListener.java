/*
 * Chooses which visible feed item the shared PlayerController plays once scrolling settles. When
 * the list goes idle, handleIdleScroll passes the first and last visible positions and the list
 * height to updatePlayPosition, which narrows them to a candidate. hasPlayableItem then keeps a
 * still-visible playing item, or pauses when none qualifies. Otherwise startPlayAt hands the
 * candidate's player view to the controller. notifyScrollStateChanged resets the controller before
 * running the same steps. Items must be FeedListItemView under a LinearLayoutManager.
 */
package app.shortvideo.videofeed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.shortvideo.activity.search.video.FeedListItemView;

import app.feed.player.PlayerController;

public class FeedScrollListener extends RecyclerView.OnScrollListener {

    public PlayerController playerManager = null;

    public FeedScrollListener(PlayerController player) {
        this.playerManager = player;
    }

    public void notifyScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (playerManager != null) {
            // Reset runs before the idle check, so even a non-idle state resets the controller.
            playerManager.reset();
        }
        onScrollStateChanged(recyclerView, newState);
    }

    public final void updatePlayPosition(LinearLayoutManager layoutManager, int firstPosition, int lastPosition, int containerHeight) {
        //可见多个item时，确定要播放的位置
        if (firstPosition != lastPosition) {
            //两个item可见
            if (lastPosition - firstPosition == 1) {
                View topItem = layoutManager.findViewByPosition(firstPosition);
                View bottomItem = layoutManager.findViewByPosition(lastPosition);
                // A missing top view, or one scrolled past its top layout height, is skipped: with
                // a height of 150, a top of -200 skips it. The bottom item then plays if its
                // player lies within the container; otherwise -1 means nothing plays.
                if (topItem == null || topItem.getTop() < -((FeedListItemView) topItem).getItemTopLayoutHeight()) {
                    if (bottomItem != null && ((FeedListItemView) bottomItem).getPlayerDisY() <= containerHeight) {
                        firstPosition = lastPosition;
                    } else {
                        firstPosition = -1;
                    }
                }
            }
            //多于两个item可见
            else {
                View topItem = layoutManager.findViewByPosition(firstPosition);
                if (topItem == null) {
                    // With three or more items visible and no top view, nothing changes.
                    return;
                }
                if (topItem.getTop() < -((FeedListItemView) topItem).getItemTopLayoutHeight()) {
                    // A top item scrolled past its top layout gives way to the next one.
                    firstPosition = firstPosition + 1;
                }
            }
        }
        // 当前播放的item仍可见时不切换
        if (hasPlayableItem(layoutManager, firstPosition, lastPosition, containerHeight)) {
            return;
        }
        // 刷新顶部item播放
        startPlayAt(layoutManager, firstPosition);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            handleIdleScroll(recyclerView);
        }
    }

    public final void handleIdleScroll(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            updatePlayPosition(layoutManager, layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition(), recyclerView.getHeight());
        }
    }

    public final boolean hasPlayableItem(LinearLayoutManager layoutManager, int firstPosition, int lastPosition, int containerHeight) {
        //没有一个item可播
        if (firstPosition == -1) {
            // -1 pauses playback and returns true, so the caller starts nothing. Unlike
            // notifyScrollStateChanged, these methods assume playerManager is set.
            playerManager.pause();
            return true;
        } else {
            for (int i = firstPosition; i <= lastPosition; i++) {
                if (i == playerManager.getPosition() && playerManager.isPlaying()) {
                    FeedListItemView listItemView = (FeedListItemView) layoutManager.findViewByPosition(i);
                    // A playing item that is the last visible one but whose player lies below the
                    // container does not count, so playback can move.
                    if (i == lastPosition && listItemView.getPlayerDisY() > containerHeight) {
                        continue;
                    }
                    return true;
                }
            }
            return false;
        }
    }

    public final void startPlayAt(LinearLayoutManager layoutManager, int firstPosition) {
        if (playerManager.getPosition() == firstPosition && playerManager.isPlaying()) {
            return;
        }
        View itemView = layoutManager.findViewByPosition(firstPosition);
        // A position with no laid-out FeedListItemView leaves the controller untouched.
        if (itemView instanceof FeedListItemView) {
            playerManager.setPlayer(((FeedListItemView) itemView).getFeedPlayerView(), firstPosition);
            ((FeedListItemView) itemView).pausePlayer();
        }
    }
}
