package cylelin;

import com.brirorex.common.bean.CylelinBean;

import app.base2.LoadingView;

public interface CylelinView extends LoadingView {
    /**
     * Called only with a non-null body from a successful log request.
     */
    void showCylelin(CylelinBean msg);

}
