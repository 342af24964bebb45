package app.shortvideo.view;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.video.api.VideoApi;

/**
 * Presenter of the short video main screen. The screen's tabs load their own data, so it makes
 * no request.
 */
public class StvideoMainPresenter extends BasePresenter {
    public ShortVideoListView view;
    public VideoApi api;

    /**
     * A view that doesn't implement ShortVideoListView throws ClassCastException here.
     */
    public StvideoMainPresenter(LoadingView view, VideoApi api) {
        this.view = (ShortVideoListView) view;
        this.api = api;
    }
}
