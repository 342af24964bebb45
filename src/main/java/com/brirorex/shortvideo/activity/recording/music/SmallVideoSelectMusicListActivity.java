/*
 * Shows a paged list of background music to pick from, and returns the picked track to the screen
 * that opened it. init wires up the list and loads page 1 at once with no query; later pages load
 * when the list reaches the bottom, and onMusicSelected feeds results to updateList. Tapping a row
 * previews its link through one mediaPlayer field, and the immediate button downloads the track.
 * The search row opens SmallVideoSearchMusicListActivity, and whatever it returns is passed on
 * through setResultAndFinish, so both screens deliver the same bgm extras with result code 1.
 */
package com.brirorex.shortvideo.activity.recording.music;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.shortvideo.bean.MusicBean;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import app.di2.ServiceModule;
import app.feed.registry.ActionListenerRegistry;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.music.MusicListAdapter;
import app.shortvideo.music.MusicListView;
import app.shortvideo.music.SearchMusicPresenter;
import app.shortvideo.music.SelectMusicDownloadCallback;
import app.video.dialog2.VideoPathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the screen under this path in the ARouter table so it can be opened by route.
 */
@Route(path = "/shortvideo/activity/SmallVideoSelectMusicListActivity")
public class SmallVideoSelectMusicListActivity extends BaseActivity<SearchMusicPresenter> implements MusicListView, OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public ImageView emptyView;
    public BoosooSuperRecycler recyclerView;

    public MusicListAdapter adapter;
    public ArrayList<MusicBean.DatalistBean> musicList;
    public int page = 1;
    public MediaPlayer mediaPlayer;
    public Toolbar toolbar;
    public View backView;
    /**
     * Source value from the opening intent, forwarded unchanged to the search screen.
     */
    public String musicFrom = ""; // 音乐来源

    @Override
    public void showLoading() {
        cancelLoading();
    }

    public RelativeLayout searchLayout;

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_boosoo_activity_video_select_music_list;
    }

    @Override
    public void initView2() {
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    public class MusicPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
        /**
         * Row index captured when the preview was requested; the listener updates that row on
         * prepare and on completion.
         */
        public final int position;

        public MusicPlayerListener(int position) {
            this.position = position;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_TWO);
            adapter.notifyDataSetChanged();
            // Frees the player after the track ends, so the next preview starts from a new
            // instance.
            releasePlayer();
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (mediaPlayer != null) {
                // Playback starts only once asynchronous preparation finishes, and the row moves
                // to MODE_ONE.
                musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_ONE);
                adapter.notifyDataSetChanged();
                mediaPlayer.start();
            }
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                // Nulling the field keeps the guards in pause, resume and later release calls from
                // reaching a released player.
                mediaPlayer = null;
            }
        }
    }

    public void pausePlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resumePlayer() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    public final void loadPage(int page) {
        // Requests 10 items per page with no search text, so this screen lists tracks without a
        // query.
        presenter.searchMusic(page, 10, null, 0);
    }

    @Override
    public void init() {
        toolbar = findViewById(R.id.toolbar);
        backView = findViewById(R.id.toolbar_back);
        backView.setOnClickListener(v -> goBack());
        initToolbar(toolbar, "选择音乐");

        refreshLayout = findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        musicList = new ArrayList<>();
        searchLayout = findViewById(R.id.rl_seach);
        emptyView = findViewById(R.id.iv_empty);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The one-span grid manager replaces the linear one set above, giving a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MusicListAdapter(musicList);
        recyclerView.setAdapter(adapter);

        ///滑动到底部回调
        recyclerView.setOnBottomCallback(() -> {
            // Pre-increments before loading, so the first bottom hit after page 1 requests page 2.
            loadPage(++page);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_view) {
                // The current preview is released before the loop, so only the tapped row can end
                // up playing.
                releasePlayer();
                for (int i = 0; i < musicList.size(); i++) {
                    if (i == position) {
                        musicList.get(position).setSelect(true);
                        // A row in MODE_ONE is stopped by setting MODE_TWO; otherwise it is marked
                        // MODE_THREE and playMusic starts preparing it.
                        if (musicList.get(position).getIsPlay() == ActionListenerRegistry.MODE_ONE) {
                            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_TWO);
                        } else {
                            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_THREE);
                            playMusic(musicList.get(position).getLink(), position);
                        }
                    } else {
                        // Every other row is deselected and shown as not playing.
                        musicList.get(i).setSelect(false);
                        musicList.get(i).setIsPlay(ActionListenerRegistry.MODE_TWO);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            if (view.getId() == R.id.rl_immediate) {
                showLoading();
                // Saves the download as the current millisecond clock plus .mp3, so a clock of
                // 1234 yields 1234.mp3 in the record directory.
                EasyHttp.downLoad(musicList.get(position).getLink()).savePath(VideoPathUtils.getRecordDirectory())
                        .saveName(System.currentTimeMillis() + ".mp3")
                        .execute(new SelectMusicDownloadCallback(this, position));
            }
        });

        musicFrom = getIntent().getStringExtra("key_music_from");
        page = 1;
        // The first page loads as soon as the views are set up, without waiting for a refresh.
        loadPage(1);
        searchLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, SmallVideoSearchMusicListActivity.class);
            intent.putExtra("key_music_from", musicFrom);
            // The search screen's answer arrives in onActivityResult.
            startActivityForResult(intent, 1);
            // Leaving for search stops the preview and clears every row's selection and play
            // state, so the list is idle on return.
            releasePlayer();
            for (int i = 0; i < musicList.size(); i++) {
                musicList.get(i).setSelect(false);
                musicList.get(i).setIsPlay(ActionListenerRegistry.MODE_TWO);
            }
            adapter.notifyDataSetChanged();
        });

        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A track picked on the search screen is passed straight back to the caller
        if (data != null) {
            // A missing position reads as -1, and any non-null data is forwarded whatever the
            // request or result code.
            int bgmPos = data.getIntExtra("bgm_position", -1);
            String bgmPath = data.getStringExtra("bgm_path");
            String bgmName = data.getStringExtra("bgm_name");
            setResultAndFinish(bgmPos, bgmPath, bgmName);
        }
    }

    /**
     * 完成刷新
     * Complete the refresh
     */
    @Override
    public void onComplete() {
        // Ends whichever of the refresh and load-more states was started.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the preview in the background; onRestart resumes it if the player is still held.
        pausePlayer();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh drops the preview and reloads page 1.
        releasePlayer();
        page = 1;
        loadPage(1);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        resumePlayer();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    public final void selectTrack(int position, String path) {
        // The title is read from musicList, so position must be a valid index.
        setResultAndFinish(position, path, musicList.get(position).getTitle());
    }

    public final void playMusic(String url, int position) {
        // A new player is built per preview; callers release the previous one before this call.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MusicPlayerListener(position));
            // Preparation is asynchronous; playback begins in MusicPlayerListener.onPrepared.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MusicPlayerListener(position));
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the row goes back to MODE_TWO and the player is released and nulled.
            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_TWO);
            adapter.notifyDataSetChanged();
            mediaPlayer.release();
            mediaPlayer = null;
            Log.e("报错：", e.getMessage());
        }
    }

    @Override
    public void onMusicSelected(MusicBean musicBean, int type) {
        if (musicBean != null) {
            List<MusicBean.DatalistBean> list = musicBean.getDatalist();
            // Type 1 replaces the list and any other type appends.
            if (type == 1) {
                updateList(1, list);
            } else {
                updateList(2, list);
            }
        }
    }

    public final void updateList(int type, List<MusicBean.DatalistBean> list) {
        if (musicList == null) {
            musicList = new ArrayList<>();
        }

        if (type == 1) {
            // A replace clears old rows even when the new page is empty.
            musicList.clear();
            if (list != null && list.size() > 0) {
                musicList.addAll(list);
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty or null appended page leaves the list and adapter untouched.
            if (list != null && list.size() > 0) {
                musicList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // Zero rows shows the empty image and hides the list; otherwise the reverse.
        if (musicList.size() != 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Result code 1 with position, path and name extras, under the same keys the search screen
     * returns.
     */
    public final void setResultAndFinish(int position, String path, String name) {
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", path);
        intent.putExtra("bgm_name", name);
        setResult(1, intent);
        finish();
    }

    /**
     * Uses startActivity, so no result is delivered back to this caller; the source goes into
     * key_music_from.
     */
    public static void openActivity(Context context, String source) {
        Intent intent = new Intent(context, SmallVideoSelectMusicListActivity.class);
        intent.putExtra("key_music_from", source);
        context.startActivity(intent);
    }

    /**
     * Lets code holding the activity finish it with a downloaded track, taking the name from the
     * list.
     */
    public static void finishWithBgm(SmallVideoSelectMusicListActivity context, int position, String bgmPath) {
        context.selectTrack(position, bgmPath);
    }

    @Override
    public void initData() {}

}
