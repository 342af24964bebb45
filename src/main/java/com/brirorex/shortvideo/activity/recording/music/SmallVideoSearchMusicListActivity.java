/*
 * Lets the user search for background music, preview tracks and return a downloaded track to the
 * calling screen. The keyboard search action or a pull-to-refresh asks the presenter for page 1 of
 * the typed query, and reaching the list bottom asks for the next page. Results come back through
 * onMusicSelected and are merged into musicList by updateList. Tapping a row plays its link in the
 * single mediaPlayer field, and lifecycle methods pause, resume and release that player. The
 * immediate button downloads the track, and setResultAndFinish returns position, path and title
 * with result code 1.
 */
package com.brirorex.shortvideo.activity.recording.music;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseActivity;
import com.brirorex.baselib.view.ClearEditText;
import com.brirorex.shortvideo.bean.MusicBean;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;

import app.di2.ServiceModule;
import app.util.EmptyUtils;
import app.feed.registry.ActionListenerRegistry;
import app.shortvideo.di.DaggerShortVideoComponent;
import app.shortvideo.music.MusicListAdapter;
import app.shortvideo.music.MusicListView;
import app.shortvideo.music.SearchMusicDownloadCallback;
import app.shortvideo.music.SearchMusicPresenter;
import app.video.dialog2.VideoPathUtils;
import com.lxj.xpopup.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import app.toast.ToastUtils2;

public class SmallVideoSearchMusicListActivity extends BaseActivity<SearchMusicPresenter> implements MusicListView, OnRefreshListener {

    public SmartRefreshLayout refreshLayout;
    public ImageView emptyView;
    public BoosooSuperRecycler recyclerView;

    public MusicListAdapter adapter;
    /**
     * Shared with the adapter, so changes made here appear after a notify call.
     */
    public ArrayList<MusicBean.DatalistBean> musicList;
    /**
     * At most one preview player exists; it is null whenever nothing is loaded, which the pause,
     * resume and release guards rely on.
     */
    public MediaPlayer mediaPlayer;
    public View searchTitleBar;
    public ClearEditText searchEdit;
    /**
     * Last page requested; reset to 1 for each new search or refresh and advanced by the bottom
     * callback.
     */
    public int page = 1;
    public TextView cancelView;

    @Override
    public void showLoading() {
        cancelLoading();
    }

    @Override
    public void goBack() {
        super.goBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.stvideo_boosoo_activity_video_search_music_list;
    }

    @Override
    public void initView2() {
        DaggerShortVideoComponent.builder()
                .setAppModule(getAppComponent())
                .setNetworkModule(new ServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Two instances are attached per preview, one for prepare and one for completion, each holding
     * the row index captured when playback was requested.
     */
    public class MusicPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
        public int position;

        public MusicPlayerListener(int position) {
            this.position = position;
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Marks the row as not playing and frees the player, so the next tap builds a new one.
            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_TWO);
            adapter.notifyDataSetChanged();
            releasePlayer();
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (mediaPlayer != null) {
                // Playback starts only here, after asynchronous preparation, and the row switches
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
                // Nulling the field after release keeps pausePlayer, resumePlayer and later
                // releases from touching a released player.
                mediaPlayer.stop();
                mediaPlayer.release();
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
        // Requests 10 items per page for the current text in the search field.
        presenter.searchMusic(page, 10, searchEdit.getText().toString(), 0);
    }

    @Override
    public void init() {
        searchTitleBar = findViewById(R.id.search_title);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> goBack());

        setStateBarWhite(searchTitleBar);

        searchEdit = findViewById(R.id.edt_name);
        refreshLayout = findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        musicList = new ArrayList<>();
        emptyView = findViewById(R.id.iv_empty);
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The one-span grid replaces the linear manager set on the line above, so the list shows a
        // single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MusicListAdapter(musicList);
        recyclerView.setAdapter(adapter);

        ///滑动到底部回调
        recyclerView.setOnBottomCallback(() -> {
            // Pre-increments the page, so after page 1 the first bottom hit requests page 2.
            loadPage(++page);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.rl_view) {
                // Any preview in progress is stopped first, so each tap either stops the current
                // row or starts the tapped one.
                releasePlayer();
                for (int i = 0; i < musicList.size(); i++) {
                    if (i == position) {
                        musicList.get(position).setSelect(true);
                        // A tapped row already in MODE_ONE is treated as a stop and set to
                        // MODE_TWO. Any other state starts a new preview, marked MODE_THREE until
                        // onPrepared sets MODE_ONE.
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
                // The file name comes from the current clock in milliseconds, so a clock value of
                // 1234 saves as 1234.mp3 in the record directory.
                EasyHttp.downLoad(musicList.get(position).getLink()).savePath(VideoPathUtils.getRecordDirectory())
                        .saveName(String.valueOf(System.currentTimeMillis()) + ".mp3")
                        .execute(new SearchMusicDownloadCallback(SmallVideoSearchMusicListActivity.this, position));
            }
        });

        getIntent().getStringExtra("key_music_from");
        page = 1;

        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty query shows a hint and consumes the action without loading.
                if (EmptyUtils.isEmpty2(searchEdit.getText())) {
                    ToastUtils2.show(getString(R.string.enter_search_content));
                    return true;
                } else {
                    releasePlayer();
                    page = 1;
                    loadPage(1);
                    KeyboardUtils.hideSoftInput(searchEdit);
                }
            }
            // Returning false lets the text view apply its default handling to this action.
            return false;
        });
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
    }

    /**
     * 完成刷新
     * Complete the refresh
     */
    @Override
    public void onComplete() {
        // Both calls are made so the layout leaves whichever of the refresh or load-more states
        // was active.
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
        // Pauses the preview when the screen leaves the foreground; onRestart resumes it.
        pausePlayer();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh drops any preview and reloads page 1 for the current query.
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

    /**
     * Returns the chosen track to the caller with result code 1; position must index musicList
     * because the title is read from it.
     */
    public final void setResultAndFinish(int position, String path) {
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", path);
        intent.putExtra("bgm_name", musicList.get(position).getTitle());
        setResult(1, intent);
        finish();
    }

    public final void playMusic(String url, int position) {
        // A fresh player is built for every preview; callers release the previous one first.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(new MusicPlayerListener(position));
            // Preparation runs asynchronously, so this returns before playback starts and the
            // prepared listener starts it later.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(new MusicPlayerListener(position));
        } catch (Exception e) {
            // If setting the source or preparing throws, the row returns to MODE_TWO and the
            // player is discarded so the field is null again.
            musicList.get(position).setIsPlay(ActionListenerRegistry.MODE_TWO);
            adapter.notifyDataSetChanged();
            mediaPlayer.release();
            mediaPlayer = null;
            e.printStackTrace();
            Log.e("报错：", e.getMessage());
        }
    }

    @Override
    public void onMusicSelected(MusicBean musicBean, int type) {
        if (musicBean != null) {
            List<MusicBean.DatalistBean> list = musicBean.getDatalist();
            boolean isSearch = musicBean.isIs_search_ed();
            // Type 1 replaces the list; any other type appends to it.
            if (type == 1) {
                updateList(1, list, isSearch);
            } else {
                updateList(2, list, isSearch);
            }
        }
    }

    public final void updateList(int type, List<MusicBean.DatalistBean> list, boolean isSearch) {
        if (musicList == null) {
            musicList = new ArrayList<>();
        }
        if (type == 1) {
            if (!isSearch) {
                // The header is added at most once, and only for results not flagged as search
                // results; search results remove it.
                if (adapter.getHeaderLayoutCount() <= 0) {
                    View headerView = LayoutInflater.from(this).inflate(R.layout.boosoo_header_small_video_music_seach, recyclerView, false);
                    adapter.addHeaderView(headerView);
                }
            } else {
                adapter.removeAllHeaderView();
            }
            // Replacing clears old rows first, so an empty first page leaves the list empty.
            musicList.clear();
            if (list != null && list.size() > 0) {
                musicList.addAll(list);
            }
            adapter.notifyDataSetChanged();


        } else {
            // Appending an empty or null page changes nothing and skips the refresh.
            if (list != null && list.size() > 0) {
                musicList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
        // The empty image and the list swap visibility by row count: zero rows shows the image,
        // one or more shows the list.
        if (musicList.size() != 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Lets code holding the activity finish it with a downloaded track's position and path.
     */
    public static void finishWithBgm(SmallVideoSearchMusicListActivity context, int position, String bgmPath) {
        context.setResultAndFinish(position, bgmPath);
    }

    @Override
    public void initData() {}

}
