package app.shortvideo.preprocess;

import app.base2.BasePresenter;
import app.base2.LoadingView;
import app.video.api.VideoApi;

public class PreprocessPresenter extends BasePresenter {

    /**
     * A view that doesn't implement PreprocessView throws ClassCastException here.
     */
    public PreprocessPresenter(LoadingView view, VideoApi api) {
        // The view is only cast, not kept
        PreprocessView preprocessView = (PreprocessView) view;
    }
}
