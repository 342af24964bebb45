/*
 * Stacks three layers in one frame: a Tencent VOD player surface, a cover image over it, and a
 * 36dp full-screen button in the bottom-end corner. setVideo binds a list position and video and
 * shows the cover. play creates the SDK player through prepare, registers with the
 * PlayerController, then either resumes or starts the first media URL and hides the cover. The
 * playing and paused flags choose between resume and a fresh start. stop clears both flags and
 * shows the cover, and release also drops the SDK player. Full-screen changes only flip a flag and
 * notify the callback.
 */
package com.brirorex.shortvideo.feed.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.brirorex.baselib.bean.UserVideodetalBean;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.feed.player.PlayerController;
import app.util.EmptyUtils;

/**
 * The player of one search result: the video's cover over its video surface, and a button that
 * switches the player to full screen and back. The list's PlayerController keeps one player
 * playing at a time.
 */
public class FeedPlayerView extends FrameLayout {

    /**
     * Surface the SDK player draws into. It is added first, so the cover and the button draw over
     * it.
     */
    public final TXCloudVideoView videoView;
    public final ImageView coverView;
    public final ImageView fullScreenButton;
    public TXVodPlayer player;
    public PlayerController playerManager;
    public FeedPlayerCallBack callBack;
    public UserVideodetalBean video;
    /**
     * Stays -1 until setVideo runs; play and release pass it to the controller as it is.
     */
    public int position = -1;
    /**
     * The methods below change playing and paused together and never leave both true. With both
     * false, play starts the URL from its beginning.
     */
    public boolean playing;
    public boolean paused;
    public boolean fullScreen;

    /**
     * Told when the player enters or leaves full screen.
     */
    public interface FeedPlayerCallBack {
        /**
         * Fired only from exitFullScreen, just before onStopFullScreenPlay; entering full screen
         * fires only onStartFullScreenPlay.
         */
        void onClickSmallReturnBtn();

        void onStartFullScreenPlay();

        void onStopFullScreenPlay();
    }

    public FeedPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public FeedPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreenButton = new ImageView(context);
        fullScreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        // 36dp converted to pixels and truncated: at density 2.75 each side of the button is 99
        // px.
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        addView(fullScreenButton, new LayoutParams(size, size, Gravity.END | Gravity.BOTTOM));
        // A single listener toggles on the fullScreen flag, so a tap goes the right way only while
        // the flag matches the real mode.
        fullScreenButton.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
    }

    public void setFeedPlayerManager(PlayerController playerManager) {
        this.playerManager = playerManager;
    }

    public void setFeedPlayerCallBack(FeedPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The video at position in the list; its cover shows until it plays.
     */
    public void setVideo(int position, UserVideodetalBean video) {
        this.position = position;
        // Compared by reference. A different video object clears paused, so the next play starts
        // its URL afresh. Binding the same object again keeps paused, so play resumes it.
        if (video != this.video) {
            paused = false;
        }
        this.video = video;
        // The cover returns on every bind and is hidden again only by play.
        coverView.setVisibility(VISIBLE);
        // A video without detail gives a null cover, and Glide then shows the video_cover_img
        // image set below instead of failing.
        String cover = video.getDetail() == null ? null : video.getDetail().getCoverimg();
        Glide.with(getContext()).load(cover)
                .placeholder(R.mipmap.video_cover_img)
                .error(R.mipmap.video_cover_img)
                .into(coverView);
    }

    /**
     * Makes the SDK player for the surface, when there is none yet.
     */
    public void prepare() {
        // Created once and kept until release. Looping makes the video restart at its end instead
        // of stopping.
        if (player == null) {
            player = new TXVodPlayer(getContext());
            player.setPlayerView(videoView);
            player.setLoop(true);
        }
    }

    /**
     * Plays this video, from where it was paused or from the start, and makes this the list's
     * player.
     */
    public void play() {
        String url = videoUrl();
        // Without a URL nothing changes: no player is made, the controller is not told, and the
        // cover stays.
        if (EmptyUtils.isEmpty2(url)) {
            return;
        }
        prepare();
        if (playerManager != null) {
            // Registered before playback starts, under the position last given to setVideo.
            playerManager.setPlayer(this, position);
        }
        // A paused video resumes on the same SDK player; otherwise startPlay loads the URL from
        // its start.
        if (paused) {
            player.resume();
        } else {
            player.startPlay(url);
        }
        playing = true;
        paused = false;
        coverView.setVisibility(GONE);
    }

    public void pause() {
        // The SDK is paused only from the playing state. On a stopped view this just keeps playing
        // false and leaves paused unchanged.
        if (player != null && playing) {
            player.pause();
            paused = true;
        }
        playing = false;
    }

    public void resume() {
        // Only a paused video resumes; a stopped or never-started view needs play instead.
        if (player != null && paused) {
            player.resume();
            playing = true;
            paused = false;
        }
    }

    public void stop() {
        if (player != null) {
            player.stopPlay(true);
        }
        playing = false;
        // Clearing paused here makes a later play start the URL over instead of resuming.
        paused = false;
        coverView.setVisibility(VISIBLE);
    }

    public void release() {
        // Stops first, then the controller drops this position and the reference is cleared. The
        // next play builds a new player through prepare.
        stop();
        if (playerManager != null) {
            playerManager.releaseAt(position);
        }
        player = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * The list stopped scrolling: the list's current player starts if it was waiting.
     */
    public void onScrollIdle() {
        // Starts only the view the controller holds as its current player, and only when it is
        // neither playing nor paused. A video the user paused therefore stays paused after a
        // scroll.
        if (playerManager != null && playerManager.player == this && !playing && !paused) {
            play();
        }
    }

    public void enterFullScreen() {
        // Set before the callback runs, so a listener reading fullScreen sees the new mode.
        fullScreen = true;
        if (callBack != null) {
            callBack.onStartFullScreenPlay();
        }
    }

    public void exitFullScreen() {
        fullScreen = false;
        if (callBack != null) {
            callBack.onClickSmallReturnBtn();
            callBack.onStopFullScreenPlay();
        }
    }

    public final String videoUrl() {
        // The media URL is the img of the first entry in the detail's img list; a list of two
        // entries plays only the first. Returns null when the video, its detail or that list is
        // missing or judged empty by EmptyUtils.isEmpty2, and play then does nothing.
        if (video == null || video.getDetail() == null || EmptyUtils.isEmpty2(video.getDetail().getImg())) {
            return null;
        }
        return video.getDetail().getImg().get(0).getImg();
    }
}
