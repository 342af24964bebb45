/*
 * Keeps FeedListItemView instances ready for the feed adapter. The constructor posts poolSize
 * empty messages to a main-thread Handler, and each one starts an asynchronous inflation whose
 * view gets the shared layout params and goes into a SimplePool. acquireView takes a pooled view,
 * or builds one directly when none is ready, and records every view it hands out so releaseAll can
 * call preparePlayer on them.
 */
package app.shortvideo.videofeed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.util.Pools;

import cn.ralnoRex.R;

import com.brirorex.shortvideo.activity.search.video.FeedListItemView;

import java.util.ArrayList;
import java.util.List;

public class FeedViewPool {

    public Context context;
    public final AsyncLayoutInflater asyncInflater;
    public final Pools.SimplePool<FeedListItemView> pool;
    public final int poolSize;
    public final Handler handler;
    public final ViewGroup.LayoutParams layoutParams;
    public final List<FeedListItemView> views = new ArrayList<>();

    public FeedViewPool(Context context, int viewHeight, int poolSize) {
        this.context = context;
        this.poolSize = poolSize;
        this.pool = new Pools.SimplePool<>(poolSize);
        asyncInflater = new AsyncLayoutInflater(context);
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // dispatchMessage is overridden, so every message, whatever its what value, starts exactly
        // one inflation.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                inflateToPool();
            }
        };
        preloadViews();
    }

    public void releaseAll() {
        for (FeedListItemView itemView : views) {
            itemView.preparePlayer();
        }
        // Views still waiting in the pool are not touched, and the list only grows between
        // releaseAll calls.
        views.clear();
    }

    public final void inflateToPool() {
        asyncInflater.inflate(R.layout.feedview_list_item_view, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resid, @Nullable ViewGroup parent) {
                ((FeedListItemView) view).setLayoutParams(layoutParams);
                // SimplePool holds at most poolSize views; release returns false when the pool is
                // full, and that view is dropped.
                pool.release((FeedListItemView) view);
            }
        });
    }

    public FeedListItemView acquireView() {
        //回收池取
        FeedListItemView itemView = pool.acquire();
        //直接创建
        if (itemView == null) {
            // A view is built on the spot when the pool is empty, for example before the posted
            // inflations have finished.
            itemView = createView(context);
        }
        views.add(itemView);
        return itemView;
    }

    public final void preloadViews() {
        for (int i = 0; i < poolSize; i++) {
            handler.sendEmptyMessage(0);
        }
    }

    public final FeedListItemView createView(Context context) {
        FeedListItemView view = new FeedListItemView(context);
        view.setLayoutParams(layoutParams);
        return view;
    }
}
