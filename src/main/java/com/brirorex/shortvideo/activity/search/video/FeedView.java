/*
 * Wraps a FeedListView that lists video search results and forwards its events to a page callback.
 * List data, refresh and load-more state, and player control go down to the inner list. Item
 * actions come back through FeedActions and are passed to callBack unchanged, except a play
 * request, which pauses the inline player and asks the callback to show the results full screen
 * from that item.
 */
package com.brirorex.shortvideo.activity.search.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirorex.baselib.bean.UserVideodetalBean;

import app.feed.player.PlayerController;
import app.shortvideo.videofeed.FeedActions;

import java.util.List;

/**
 * The video results of a search: a FeedListView whose item actions go to the page's callback. A
 * tap that plays a result asks the page to open the results full screen at that result.
 */
public class FeedView extends FrameLayout implements FeedActions {

    public final FeedListView feedListView;
    /**
     * May be null. Each forwarder checks it, so events arriving before setFeedViewCallBack are
     * dropped.
     */
    public app.shortvideo.videofeed.FeedView callBack;

    public FeedView(@NonNull Context context) {
        this(context, null);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        feedListView = new FeedListView(context);
        // Registers this view as the inner list's action handler, so list events pass through here
        // on their way to callBack.
        feedListView.setFeedListCallBack(this);
        addView(feedListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFeedViewCallBack(app.shortvideo.videofeed.FeedView callBack) {
        this.callBack = callBack;
    }

    public void addVideoList(List<UserVideodetalBean> videos, boolean isRefresh) {
        // isRefresh is passed through to the list, where it marks a fresh result set rather than a
        // further page.
        feedListView.addVideoList(videos, isRefresh);
    }

    public void finishRefresh(boolean isSuccess) {
        feedListView.finishRefresh(isSuccess);
    }

    public void finishLoadMore(boolean isSuccess, boolean isNoMore) {
        feedListView.finishLoadMore(isSuccess, isNoMore);
    }

    public void pause() {
        feedListView.pausePlayer();
    }

    public void resume() {
        feedListView.releasePlayer();
    }

    public void release() {
        // Tears the inner list down. The view is not meant for reuse afterwards.
        feedListView.destroy();
    }

    @Override
    public void onUserHeadClick(int position, String uid) {
        if (callBack != null) callBack.onUserHeadClick(position, uid);
    }

    @Override
    public void onLikeClick(int position, String id, int isZan) {
        if (callBack != null) callBack.onLikeClick(position, id, isZan);
    }

    @Override
    public void onCommentClick(FeedListItemView itemView, int position, String id, UserVideodetalBean.DetailBean detailBean) {
        if (callBack != null) callBack.onCommentClick(itemView, position, id, detailBean);
    }

    @Override
    public void onPlayVideo(PlayerController controller, FeedListItemView feedView, List<UserVideodetalBean> data, int position) {
        // The inline player is paused even with no callback set, so it does not keep playing under
        // the full-screen list.
        controller.pause();
        // Hands over the whole result list and the tapped index, so the full-screen view can open
        // at that result.
        if (callBack != null) callBack.showVideoList(data, position);
    }

    @Override
    public void onLocalVideoClick(String userName, UserVideodetalBean.DetailBean detailBean) {
        if (callBack != null) callBack.onLocalVideoClick(userName, detailBean);
    }

    @Override
    public void onShopClick(String shopType, String shopId) {
        if (callBack != null) callBack.onShopClick(shopType, shopId);
    }

    @Override
    public void onFollowClick(int position, String uid, int isFollowrecord) {
        if (callBack != null) callBack.onFollowClick(position, uid, isFollowrecord);
    }

    @Override
    public void onRefresh() {
        if (callBack != null) callBack.onRefresh();
    }

    @Override
    public void onPlayerReset() {
        if (callBack != null) callBack.onPlayerReset();
    }

    @Override
    public void onStartFullScreenPlay() {
        if (callBack != null) callBack.onStartFullScreenPlay();
    }

    @Override
    public void onStopFullScreenPlay() {
        if (callBack != null) callBack.onStopFullScreenPlay();
    }
}
