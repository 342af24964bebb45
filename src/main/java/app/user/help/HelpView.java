/*
 * Screen contract that receives one page of help entries from HelpPresenter.
 */
package app.user.help;

import com.brirorex.common.bean.UserhelplistBean;

import app.base2.LoadingView;

public interface HelpView extends LoadingView {

    void showHelpList(UserhelplistBean helplistBean);
}
