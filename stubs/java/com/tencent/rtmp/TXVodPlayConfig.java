// Stand-in for the Tencent video SDK's TXVodPlayConfig (com.tencent.rtmp): an on-demand player's
// settings, kept as given.
package com.tencent.rtmp;

/**
 * The values are only stored and the class has no getters, so nothing reads them back, whereas the
 * SDK's player applies them to playback.
 */
public class TXVodPlayConfig {
    private int progressInterval;
    private boolean smoothSwitchBitrate;
    private int connectRetryCount;
    private float timeout;
    private int connectRetryInterval;
    private float maxBufferSize;
    private String cacheFolderPath;

    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public void setSmoothSwitchBitrate(boolean smoothSwitchBitrate) {
        this.smoothSwitchBitrate = smoothSwitchBitrate;
    }

    public void setConnectRetryCount(int connectRetryCount) {
        this.connectRetryCount = connectRetryCount;
    }

    public void setTimeout(float timeout) {
        this.timeout = timeout;
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
        this.connectRetryInterval = connectRetryInterval;
    }

    public void setMaxBufferSize(float maxBufferSize) {
        this.maxBufferSize = maxBufferSize;
    }

    public void setCacheFolderPath(String cacheFolderPath) {
        this.cacheFolderPath = cacheFolderPath;
    }
}
