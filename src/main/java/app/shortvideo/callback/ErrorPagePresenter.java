package app.shortvideo.callback;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.video.api.VideoApi;

/**
 * Presenter of the note error page. The page only shows a message, so it makes no request.
 */
public class ErrorPagePresenter extends BasePresenter {
    public ShortVideoView2 view;
    public VideoApi api;

    /**
     * A view that doesn't implement ShortVideoView2 throws ClassCastException here.
     */
    public ErrorPagePresenter(LoadingView view, VideoApi api) {
        this.view = (ShortVideoView2) view;
        this.api = api;
    }
}
