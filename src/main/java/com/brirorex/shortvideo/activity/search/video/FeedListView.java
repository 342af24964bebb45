/*
 * Hosts a vertical video feed inside a pull-to-refresh layout and turns item events into calls on
 * a single FeedActions callback. init builds the refresh layout, RecyclerView, adapter, scroll
 * listener and smooth scroller, and one PlayerController is shared by the adapter, the scroll
 * listener and this view. Pull-down and pull-up ask the callback for data, which comes back
 * through addVideoList; finishRefresh or finishLoadMore then ends the gesture. Full-screen
 * playback moves an item's player view onto this frame and back, detaching the scroll listener in
 * between. destroy releases the player and drops the list.
 */
package com.brirorex.shortvideo.activity.search.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.feed.player.PlayerController;
import app.shortvideo.videofeed.FeedActions;
import app.shortvideo.videofeed.FeedAdapter;
import app.shortvideo.videofeed.FeedScrollListener;
import app.core.shortvideo.ui.search.videofeed.FeedSmoothScroller;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FeedListView extends FrameLayout implements FeedListItemView.FeedItemCallback {
    private RecyclerView recyclerView;
    /**
     * Null until setFeedListCallBack is called; refresh, load-more and list-requested events check
     * for null, but the other item callbacks call it directly and need it set first.
     */
    private FeedActions feedListCallBack;
    private SmartRefreshLayout refreshLayout;
    private FeedAdapter adapter;
    private FeedScrollListener scrollListener;
    private LinearSmoothScroller smoothScroller;
    /**
     * Shared with the adapter and the scroll listener created in init, so all of them act on the
     * same player state.
     */
    private PlayerController playerManager;


    /**
     * All three constructors run init, so a view inflated from XML or built in code gets the same
     * list setup.
     */
    public FeedListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FeedListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedListView(@NonNull Context context) {
        super(context);
        init();
    }
    /**
     * 初始化
     */
    private void init() {
        // Created first because the adapter and the scroll listener below both take it.
        playerManager = new PlayerController();
        refreshLayout = new SmartRefreshLayout(getContext());
        refreshLayout.setBackgroundResource(R.color.white);
        refreshLayout.setRefreshHeader((RefreshHeader) new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter((RefreshFooter) new ClassicsFooter(getContext()));

        refreshLayout.setEnableOverScrollBounce(false);
        // Pull-up loading only starts once the rows overflow the screen, so a short result list
        // cannot trigger a next-page fetch.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        recyclerView = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 5 scrolled-off rows bound, so scrolling back a few rows reuses them without
        // rebinding.
        recyclerView.setItemViewCacheSize(5);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);

        adapter = new FeedAdapter(getContext(), this, playerManager);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.divider);
        itemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        scrollListener = new FeedScrollListener(playerManager);
        recyclerView.addOnScrollListener(scrollListener);

        // The RecyclerView becomes the refresh layout's content, and the refresh layout is this
        // frame's first child, so a player view added later in onFullScreenStarted draws above it.
        refreshLayout.setRefreshContent(recyclerView);
        addView(refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (feedListCallBack != null) {
                    feedListCallBack.onRefresh();
                }
            }
        });
        // Pull-up is reported through onPlayerReset on the callback rather than a separately named
        // load-more method.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (feedListCallBack != null) {
                    feedListCallBack.onPlayerReset();
                }
            }
        });

        // Built after the adapter because it scrolls by the adapter's item height.
        smoothScroller = new FeedSmoothScroller(getContext(), adapter.getItemHeight());
    }

    public void setFeedListCallBack(FeedActions feedListCallBack) {
        this.feedListCallBack = feedListCallBack;
    }

    /**
     * The items and isRefresh go to the adapter. Only a non-empty refresh schedules autoplay: 500
     * ms later the scroll listener starts playback at position 0. A null or empty refresh, or any
     * load-more, leaves playback unchanged.
     */
    public void addVideoList(List<UserVideodetalBean> itemBeans, boolean isRefresh) {
        adapter.setData(itemBeans, isRefresh);
        if (isRefresh && itemBeans != null && itemBeans.size() > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // destroy may have nulled the list before this delayed task runs.
                    if (recyclerView == null) {
                        return;
                    }

                    scrollListener.startPlayAt((LinearLayoutManager) recyclerView.getLayoutManager(), 0);
                }
            }, 500);
        }
    }


    /**
     * Each item callback from here is forwarded to a differently named feedListCallBack method,
     * for example onPageChanged to onFollowClick.
     */
    @Override
    public void onPageChanged(int position,String type, int id) {
        feedListCallBack.onFollowClick(position,type,id);
    }

    @Override
    public void onVideoPageRequested(int page, String id, int type) {
        feedListCallBack.onLikeClick(page,id,type);
    }
    @Override
    public void onUserFollowRequested(String shopId, String userId) {
        feedListCallBack.onShopClick(shopId,userId);
    }
    @Override
    public void onVideoActionRequested(int position,String id) {
        feedListCallBack.onUserHeadClick(position,id);
    }

    @Override
    public void onDetailSelected(String id,UserVideodetalBean.DetailBean detailBean) {
        feedListCallBack.onLocalVideoClick(id,detailBean);
    }
    @Override
    public void onDetailAction(FeedListItemView view,int position, String id,UserVideodetalBean.DetailBean detailBean) {
        feedListCallBack.onCommentClick(view,position,id,detailBean);
    }

    /**
     * Smooth-scrolls the chosen row into place, then hands the shared controller, the whole list
     * and the position to the callback.
     */
    @Override
    public void onListRequested(FeedListItemView itemView, List<UserVideodetalBean> mItems, int adapterPosition) {
        smoothScroller.setTargetPosition(adapterPosition);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);

        if (feedListCallBack != null) {
            feedListCallBack.onPlayVideo(playerManager, itemView, mItems, adapterPosition);
        }
    }

    @Override
    public void onFullScreenStarted(FeedListItemView itemView, int adapterPosition) {
        // While full screen, scroll events no longer reach the listener, so scrolling underneath
        // does not change playback through it.
        recyclerView.removeOnScrollListener(scrollListener);
        scrollToPosition(adapterPosition);
        if (feedListCallBack != null) {
            feedListCallBack.onStartFullScreenPlay();
        }
        // remove the player from item then add to feed view
        itemView.removePlayerView();
        // The player view must leave the item first, because Android will not add a view that
        // still has a parent; MATCH_PARENT makes it cover the whole feed.
        addView(itemView.getFeedPlayerView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A player that is neither playing nor paused is registered with the controller at this
        // position and then paused.
        if (!itemView.getFeedPlayerView().isPlaying() && !itemView.getFeedPlayerView().isPaused()) {
            playerManager.setPlayer(itemView.getFeedPlayerView(), adapterPosition);
            itemView.pausePlayer();
        }
    }

    @Override
    public void onFullScreenStopped(FeedListItemView itemView) {
        // Start and stop need to alternate: a stop without a prior start would register the
        // listener a second time.
        recyclerView.addOnScrollListener(scrollListener);
        if (feedListCallBack != null) {
            feedListCallBack.onStopFullScreenPlay();
        }
        // remove the player from feed view then add to item
        itemView.returnPlayerToItem();
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void pausePlayer() {
        playerManager.pause();
    }

    public void releasePlayer() {
        playerManager.resume();
    }

    public void finishRefresh(boolean isSuccess) {
        refreshLayout.finishRefresh(isSuccess);
    }

    public void finishLoadMore(boolean isSuccess, boolean isNoMore) {
        // Zero delay; isNoMore true puts the footer into its no-more-data state so further
        // pull-ups stop.
        refreshLayout.finishLoadMore(0, isSuccess, isNoMore);
    }

    /**
     * Releases the player before detaching the adapter. Because recyclerView becomes null, a
     * second call skips the list teardown, and the delayed autoplay task in addVideoList exits
     * early.
     */
    public void destroy() {
        if (playerManager != null) {
            playerManager.release();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
            recyclerView = null;
            refreshLayout.removeAllViews();
        }
    }
}
