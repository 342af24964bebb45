/*
 * Wraps a Tencent TXVodPlayer for one video, keeping its own PlayerStatus and turning player
 * events into VodPlayerListener callbacks. setVideo preloads the URL with autoplay off. play then
 * resumes at once if the status is prepared or paused; otherwise it sets resumePending so that
 * event 2013 resumes playback, but only when visible is true. Loading, loading-end and timeout
 * notices travel as messages through one PlayHandler, whose active flag silences them after a
 * pause, stop or release. The expected order is setVideo, setListener, setPlayerView,
 * setVisible(true), then play.
 */
package app.loading;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brirorex.baselib.bean.UserVideodetalBean;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.module.baselib.AppConstants;
import app.display.ProgressUtils;
import app.lifecycle.ActivityStack;
import app.util.EmptyUtils;
import app.util.ImageUrlHelper;

import java.io.File;

public class VodPlayer implements ITXVodPlayListener {

    public final TXVodPlayer           player;
    public final TXVodPlayConfig       config;
    /**
     * Null until setVideo sets UNLOAD; only setStatus writes it, and play and the event handler
     * branch on it.
     */
    public       PlayerStatus          status;
    public       String                url;
    public       VodPlayerListener     listener;
    /**
     * Set when play cannot resume yet; the 2013 handler consumes it.
     */
    public       boolean               resumePending;
    /**
     * Guards only the render-mode choice in the 2013 handler.
     */
    public final Object                lock           = new Object();
    public final PlayHandler           handler;
    /**
     * Must be true for a deferred resume to happen; onLoadingStart and release clear it, and
     * stopPlayback clears it while playing.
     */
    public       boolean               visible        = false;
    /**
     * Decides whether error events go to onTimeout and whether event 2013 clears pending messages.
     */
    public       boolean               playRequested  = false;

    public VodPlayer(Context context) {
        player = new TXVodPlayer(context);
        player.setVodListener(this);

        config = new TXVodPlayConfig();
        config.setProgressInterval(AppConstants.DEFAULT_INTERVAL);
        config.setSmoothSwitchBitrate(true);
        config.setConnectRetryCount(2);
        config.setTimeout(AppConstants.DEFAULT_INTERVAL);
        config.setConnectRetryInterval(5);
        config.setMaxBufferSize(10);
        // The cache folder is set only when external storage is available; otherwise the player
        // keeps its default.
        File targetDir = context.getExternalFilesDir(null);
        if (targetDir != null) {
            config.setCacheFolderPath(targetDir.getPath() + "/" + "txcache");
        }

        player.setConfig(config);
        // The no-argument Handler constructor binds to the current thread's Looper, so the
        // constructor must run on a thread that has one, such as the main thread.
        handler = new PlayHandler(null);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Returns the current url, whatever the name suggests.
     */
    public String onLoadingEnd() {
        return url;
    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public boolean onFirstFrame() {
        return player.isPlaying();
    }

    /**
     * Turning the handler inactive makes messages that are already queued arrive and be ignored.
     */
    public void onLoadingStart() {
        ImageUrlHelper.setKeepScreenOn(ActivityStack.getInstance().currentActivity(), false);
        player.pause();
        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED);

        playRequested = false;
        visible = false;
        handler.setActive(false);
    }

    /**
     * Drops every pending message, including a pending 30-second timeout.
     */
    public void cancelMessages() {
        if (EmptyUtils.isEmpty2(handler)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
    }

    public void play() {
        playRequested = true;
        handler.setActive(true);
        // Each call queues another 30-second timeout, which fires listener.onTimeout unless
        // messages are cleared first or the handler is inactive.
        onTimeout();

        ImageUrlHelper.setKeepScreenOn(ActivityStack.getInstance().currentActivity(), true);

        // A stopped player reloads from url with autoplay off, so playback restarts only through
        // resumePending at event 2013.
        if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED) {
            player.setAutoPlay(false);
            player.startPlay(url);
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_LOADING);
            resumePending = true;
        } else if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED || status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PAUSED) {
            player.resume();
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
        } else {
            // Not ready yet: resume once the player reports it is prepared
            resumePending = true;
        }
    }

    /**
     * Replaces any pending message with an immediate what=1, which PlayHandler delivers as
     * onLoadingEnd.
     */
    public void postPlayingCheck() {
        if (EmptyUtils.isEmpty2(handler)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        Message msg = Message.obtain();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Example: event 2007 posts this notice; if event 2014 arrives within 500 ms, postPlayingCheck
     * removes it, so onLoadingStart never fires for a short stall.
     */
    public void postLoadingCheck() {
        postLoadingDelayed(500);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Stops the player only while PLAYING; in other states the player stays loaded and only the
     * handler is silenced.
     */
    public void stopPlayback() {
        playRequested = false;
        handler.setActive(false);
        if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
            visible = false;
            player.stopPlay(true);
            setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED);
        }
    }

    /**
     * Stops the player in any state, unlike stopPlayback, and clears queued messages.
     */
    public void release() {
        playRequested = false;
        visible = false;
        handler.setActive(false);
        player.stopPlay(true);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_STOPPED);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // While play is requested, any negative event or 2103 goes straight to listener.onTimeout,
        // bypassing the handler and its active flag.
        if (playRequested && (event < 0 || event == 2103)) {
            VodPlayerListener tempListener =listener;
        	if (tempListener != null) {
            	tempListener.onTimeout();
        	}
        } else {
            switch (event) {
                case 2013:
                    // Cancels the pending timeout only for a requested play.
                    if (playRequested) cancelMessages();
                    setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PREPARED);

                    synchronized (lock) {
                        // Uses render mode 0 when ProgressUtils.isPortrait reports the video size
                        // as portrait, and 1 otherwise.
                        if (ProgressUtils.isPortrait(this.player.getWidth(), this.player.getHeight())) {
                            this.player.setRenderMode(0);
                        } else {
                            this.player.setRenderMode(1);
                        }
                    }

                    // If not visible, resumePending stays set, and a later play call resumes
                    // directly because the status is now PREPARED.
                    if (resumePending && visible) {
                        this.player.resume();
                        resumePending = false;
                        setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING);
                    }
                    break;

                case 2004:
                    // Ends any loading notice first; onFirstFrame is sent only for non-portrait
                    // sizes.
                    postPlayingCheck();

                    if (!ProgressUtils.isPortrait(this.player.getWidth(), this.player.getHeight())) {
                        VodPlayerListener tempListener =listener;
                        if (tempListener != null) {
                        	tempListener.onFirstFrame();
                        }
                    }
                    break;

                case 2005:
                    // Progress is forwarded only in the PLAYING status, so progress while paused
                    // or loading is dropped.
                    if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
                        VodPlayerListener tempListener =listener;
                        if (tempListener != null) {
                        	tempListener.onProgress(param);
                        }
                    }
                    break;

                case 2006:
                    setStatus(PlayerStatus.TX_VIDEO_PLAYER_STATUS_ENDED);
                    break;

                case 2007:
                    // While playing, schedules the delayed loading notice, which event 2014 can
                    // cancel.
                    if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
                        if (listener != null) {
                            postLoadingCheck();
                        }
                    }
                    break;

                case 2014:
                    if (status == PlayerStatus.TX_VIDEO_PLAYER_STATUS_PLAYING) {
                        if (listener != null) {
                            postPlayingCheck();
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    public void seekTo(int seconds) {
        player.seek(seconds);
    }

    /**
     * Removing all messages also cancels a pending timeout; what=0 is delivered as onLoadingStart
     * after delayTime milliseconds.
     */
    public void postLoadingDelayed(int delayTime) {
        if (EmptyUtils.isEmpty2(handler)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        Message msg = Message.obtain();
        msg.what = 0;
        handler.sendMessageDelayed(msg, delayTime);
    }

    /**
     * Binding a view also schedules a loading notice 500 ms later.
     */
    public void setPlayerView(TXCloudVideoView playView) {
        player.setPlayerView(playView);
        postLoadingCheck();
    }

    /**
     * Requires at least one image entry and reads entry 0; the status becomes UNLOAD, so a
     * following play defers its resume until event 2013.
     */
    public void setVideo(UserVideodetalBean s_listPlayVideo) {
        url = s_listPlayVideo.getDetail().getImg().get(0).getImg();
        status = PlayerStatus.TX_VIDEO_PLAYER_STATUS_UNLOAD;
        resumePending = false;

        player.setLoop(true);
        player.stopPlay(true);
        player.setAutoPlay(false);
        player.setBitrateIndex(0);
        player.startPlay(s_listPlayVideo.getDetail().getImg().get(0).getImg());
    }

    public final void setStatus(PlayerStatus status) {
        this.status = status;
    }

    /**
     * Activates the handler even when listener is null; messages are then still dropped by the
     * handler's null check.
     */
    public void setListener(VodPlayerListener listener) {
        this.listener = listener;
        if (handler != null) {
            handler.setListener(listener);
            handler.setActive(true);
        }
    }

    public void onTimeout() {
        if (EmptyUtils.isEmpty2(handler)) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 2;
        handler.sendMessageDelayed(msg, 30 * 1000L);
    }

    public interface VodPlayerListener {
        void onLoadingStart();

        void onLoadingEnd();

        void onProgress(Bundle param);

        void onFirstFrame();

        void onTimeout();
    }

    /**
     * Delivers message ids 0, 1 and 2 as onLoadingStart, onLoadingEnd and onTimeout, but only
     * while active and a listener is set.
     */
    public static class PlayHandler extends Handler {
        public       VodPlayerListener listener;
        /**
         * These ids match the what values that VodPlayer posts: 0 from postLoadingDelayed, 1 from
         * postPlayingCheck and 2 from onTimeout.
         */
        public       int               MSG_LOADING_START = 0;
        public       int               MSG_LOADING_END   = 1;
        public       int               MSG_TIMEOUT       = 2;
        public       boolean           active            = false;

        public PlayHandler(VodPlayerListener listener) {
            this.listener = listener;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg == null) return;

            int msgId = msg.what;
            if (active && msgId == MSG_LOADING_START && listener != null) {
                listener.onLoadingStart();
            }
            if (active && msgId == MSG_LOADING_END && listener != null) {
                listener.onLoadingEnd();
            }
            if (active && msgId == MSG_TIMEOUT && listener != null) {
                listener.onTimeout();
            }
        }

        public void setListener(VodPlayerListener listener) {
            this.listener = listener;
        }
    }

    /**
     * play treats STOPPED, PREPARED and PAUSED specially; every other status makes it defer
     * through resumePending.
     */
    public enum PlayerStatus {
        TX_VIDEO_PLAYER_STATUS_UNLOAD, //未加载视频
        TX_VIDEO_PLAYER_STATUS_PREPARED, //视频已准备好
        TX_VIDEO_PLAYER_STATUS_LOADING, //视频加载中
        TX_VIDEO_PLAYER_STATUS_PLAYING, //播放中
        TX_VIDEO_PLAYER_STATUS_PAUSED,  //视频已暂停
        TX_VIDEO_PLAYER_STATUS_ENDED,   //视频已结束
        TX_VIDEO_PLAYER_STATUS_STOPPED, //视频播放已停止
    }
}
