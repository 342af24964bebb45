/*
 * Handles the download of one track chosen on the search screen. On success it hides the loading
 * indicator, passes the index given at construction and the local path to finishWithBgm, releases
 * the player and closes the screen. On failure it hides loading and shows a toast saying the music
 * download failed.
 */
package app.shortvideo.music;

import com.brirorex.shortvideo.activity.recording.music.SmallVideoSearchMusicListActivity;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import app.toast.ToastUtils2;

public class SearchMusicDownloadCallback extends DownloadProgressCallBack<String> {

    public final int index;
    public final SmallVideoSearchMusicListActivity activity;

    public SearchMusicDownloadCallback(SmallVideoSearchMusicListActivity activity,int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void update(long bytesRead, long contentLength, boolean done) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(String path) {
        activity.hideLoading();
        SmallVideoSearchMusicListActivity.finishWithBgm(activity, index, path);
        activity.releasePlayer();
        activity.finish();
    }

    @Override
    public void onError(ApiException e) {
        activity.hideLoading();
        ToastUtils2.show("音乐下载失败");
    }
}
