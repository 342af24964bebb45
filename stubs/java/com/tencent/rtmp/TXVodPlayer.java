// Stand-in for the Tencent video SDK's TXVodPlayer (com.tencent.rtmp): an on-demand video player.
// The video SDK is not part of this build: the player keeps what it is told but never plays, so it
// sends no event and reports no size.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private TXCloudVideoView view;
    private String url;
    private boolean autoPlay = true;
    private boolean loop;
    private int renderMode;
    private int bitrateIndex;

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setBitrateIndex(int bitrateIndex) {
        this.bitrateIndex = bitrateIndex;
    }

    /** Keeps the URL; nothing is fetched or played. */
    public int startPlay(String url) {
        this.url = url;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seek(float seconds) {
    }

    public boolean isPlaying() {
        return false;
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
