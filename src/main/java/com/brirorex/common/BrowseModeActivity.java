/*
 * Shows a list of DataBean items as full-screen swipeable pages and manages the video players some
 * pages hold. ARouter fills dataBeans and position, and init builds the banner from them. On every
 * scroll or page selection, the cached player is paused and the player on the new page, if it has
 * one, becomes the cached one. Each selection also records the current page as the activity result
 * under "position". playerView is shared by the page listener and the lifecycle callbacks: onPause
 * and onResume act on it alone, while onDestroy walks every held player holder and releases it.
 */
package com.brirorex.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.bean.DataBean;
import com.brirorex.baselib.indicator.NumIndicator;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import app.core.base.adapter.BannerAdapter2;
import app.util.EmptyUtils;
import app.viewholder.PlayerHolder;

import java.util.ArrayList;

@Route(path = "/common/browsemode/banner")
public class BrowseModeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled from the "dataBeans" intent extra; when it is null or empty, init builds no adapter
     * and the screen shows no pages.
     */
    @Autowired
    public ArrayList<DataBean> dataBeans;
    /**
     * Page to open on, from the "position" extra; 0 leaves the banner on its first page and pauses
     * no players at start.
     */
    @Autowired
    public int position = 0;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.closed)
    public RelativeLayout closed;
    /**
     * Stays null until init finds data; onDestroy checks it before touching view holders.
     */
    public BannerAdapter2 adapter;
    /**
     * The player found by the latest lookup. The pause, resume and release steps below act on this
     * one player.
     */
    public SuperPlayerView playerView;

    /**
     * Both page callbacks go through here; onPageScrolled fires repeatedly during a drag, so the
     * pause can run many times for one swipe.
     */
    public static void onPageChanged(BrowseModeActivity host, int position) {
        host.pausePlayerAt(position);
    }

    /**
     * The cached player, if any, is paused; then the holder at this position is checked. A player
     * holder there becomes the cached player and is paused; a missing holder or a non-player
     * holder leaves playerView as it was.
     */
    public final void pausePlayerAt(int position) {
        if (playerView != null) playerView.onPause();
        // 取得MediaPlayerHolder
        RecyclerView.ViewHolder viewHolder = adapter.getViewHolders().get(position);
        if (viewHolder instanceof PlayerHolder) {
            PlayerHolder mediaPlayerHolder = (PlayerHolder) viewHolder;
            playerView = mediaPlayerHolder.player;
            playerView.onPause();
        }
    }

    @Override
    public void init() {
        closed.setOnClickListener(this);
        // With no data, the banner gets no adapter and no page listener.
        if (EmptyUtils.isNotEmpty(dataBeans)) {
            adapter = new BannerAdapter2(true, dataBeans);
            banner
                    .addBannerLifecycleObserver(this)
                    .setAdapter(adapter)
                    .setIndicator(new NumIndicator(this))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            onPageChanged(BrowseModeActivity.this, position);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            onPageChanged(BrowseModeActivity.this, position);
                            // 通过Intent回传当前位置
                            Intent intent = new Intent();
                            // The result is overwritten on every selection, so the caller receives
                            // the last page the user landed on; swiping from page 2 to page 3
                            // returns 3.
                            intent.putExtra("position", banner.getCurrentItem());
                            setResult(RESULT_OK, intent);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
            if (position != 0) {
                // false jumps straight to the page without the slide animation.
                banner.setCurrentItem(position, false);
                SparseArray<RecyclerView.ViewHolder> viewHolders = adapter.getViewHolders();
                // Every player holder the adapter holds at this point is paused, not only the one
                // at position; playerView ends up as the last one in the array's key order.
                for (int i = 0; i < viewHolders.size(); i++) {
                    RecyclerView.ViewHolder viewHolder = viewHolders.valueAt(i);
                    if (viewHolder instanceof PlayerHolder) {
                        PlayerHolder mediaPlayerHolder = (PlayerHolder) viewHolder;
                        playerView = mediaPlayerHolder.player;
                        playerView.onPause();
                    }
                }
            }
        }
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.browse_mode_activity;
    }

    @Override
    public void onClick(View v) {
        // Only the close view registers this listener, so any click here closes the screen.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before content is added to the window, so both window
        // settings come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (EmptyUtils.isNotEmpty(adapter)) {
            SparseArray<RecyclerView.ViewHolder> viewHolders = adapter.getViewHolders();
            // Each held player is torn down in this order: UI restored, callback cleared, player
            // reset, then released; super.onDestroy runs only after all of them.
            for (int i = 0; i < viewHolders.size(); i++) {
                RecyclerView.ViewHolder viewHolder = viewHolders.valueAt(i);
                if (viewHolder instanceof PlayerHolder) {
                    PlayerHolder mediaPlayerHolder = (PlayerHolder) viewHolder;
                    playerView = mediaPlayerHolder.player;
                    playerView.revertUI();
                    playerView.setPlayerViewCallback(null);
                    playerView.resetPlayer(); //请在界面销毁的时候，手动调用一次resetPlayer；
                    //释放
                    playerView.release();
                }
            }
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null)
            playerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null)
            playerView.onResume();
    }
}
