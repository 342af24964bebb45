/*
 * View contract that receives a loaded help detail on the main thread.
 */
package app.user.helpdetail;

import com.brirorex.common.bean.UserhelpdetBean;

import app.base2.LoadingView;

public interface HelpDetailView extends LoadingView {

    void showHelpDetail(UserhelpdetBean helpdet);
}
