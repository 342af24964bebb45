package app.ralralin;

import com.brirorex.common.bean.Com_UserSysdetBean;

import app.base2.LoadingView;

/**
 * View for one system message's detail, delivered to it on the main thread.
 */
public interface RalraLinView extends LoadingView {

    void showRalraLin(Com_UserSysdetBean data);
}
