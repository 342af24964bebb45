package app.cooperation;

import com.brirorex.common.bean.App_AppopenprepareBean;

import app.base2.LoadingView;

public interface CooperationView extends LoadingView {
    /**
     * CooperationPresenter calls this on the main thread and never passes null.
     */
    void onCooperationInfoLoaded(App_AppopenprepareBean cooperationInfo);
}
