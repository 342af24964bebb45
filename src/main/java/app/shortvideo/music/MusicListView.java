/*
 * Receives the end of a search request and each loaded music page with its page number.
 */
package app.shortvideo.music;

import com.brirorex.shortvideo.bean.MusicBean;

import app.base2.LoadingView;

public interface MusicListView extends LoadingView {
    void onComplete();

    void onMusicSelected(MusicBean musicBean, int pn);
}
