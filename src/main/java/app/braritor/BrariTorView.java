package app.braritor;

import com.brirorex.common.bean.App_AppopenprepareBean;

import app.base2.LoadingView;

public interface BrariTorView extends LoadingView {
    /**
     * BrariTorPresenter calls this on the main thread and never passes null.
     */
    void onBrariTorLoaded(App_AppopenprepareBean brariTor);
}
