/*
 * Pairs the voiceurl and playtime_seconds strings in one serializable object. The duration stays
 * text, so a caller parses it before arithmetic, and either field is null until set.
 */
package com.brirorex.common.bean;

import java.io.Serializable;

public class VoiceBean implements Serializable {
    public String voiceurl;

    public String playtime_seconds;

    public String getVoiceurl() {
        return voiceurl;
    }

    public void setVoiceurl(String voiceurl) {
        this.voiceurl = voiceurl;
    }

    public String getPlaytime_seconds() {
        return playtime_seconds;
    }

    public void setPlaytime_seconds(String playtime_seconds) {
        this.playtime_seconds = playtime_seconds;
    }
}
