package app.dalbetro.presenter;

import com.brirorex.homeservice.bean.DalbeTroBean;

import app.base2.LoadingView;
import app.net.BaseResultObserver;

import java.util.List;

public interface DalbeTroView extends LoadingView {
    /**
     * Receives the non-null list, which may be empty.
     */
    void showDalbeTro(List<DalbeTroBean> beans);

    /**
     * Receives every request error after the base observer has handled it.
     */
    void showError(BaseResultObserver.ErrorType error);
}
