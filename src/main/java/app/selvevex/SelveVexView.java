package app.selvevex;

import com.brirorex.common.bean.ComUserDsrbxamineBean;

import app.base2.LoadingView;

/**
 * View for the examine data, delivered to it on the main thread.
 */
public interface SelveVexView extends LoadingView {

    void showSelveVex(ComUserDsrbxamineBean data);
}
