/*
 * Declares the callback that receives one message's details.
 */
package app.messagedetails;

import com.brirorex.common.bean.Com_UserSysdetBean;

import app.base2.LoadingView;

public interface MessageDetailsView extends LoadingView {

    void showMessageDetails(Com_UserSysdetBean data);
}
