/*
 * Receives one page of found videos; isRefresh is true for the first page.
 */
package app.shortvideo.videofeed;

import com.brirorex.baselib.bean.UserVideodetalBean;

import app.base2.LoadingView;

import java.util.List;

public interface VideoSearchView extends LoadingView {
    void showVideos(List<UserVideodetalBean> notes, boolean isRefresh);
}
