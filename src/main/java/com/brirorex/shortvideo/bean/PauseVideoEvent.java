package com.brirorex.shortvideo.bean;

/**
 * Event with a single flag: true asks for playback, false asks for pause.
 */
public class PauseVideoEvent {
    public boolean playOrPause; // 是否播放  true：播放   false：暂停

    public PauseVideoEvent(boolean playOrPause) {
        this.playOrPause = playOrPause;
    }

    public boolean isPlayOrPause() {
        return playOrPause;
    }
}
