/*
 * View that receives the bean when a code request succeeds, in addition to its LoadingView
 * members.
 */
package app.login.register;

import com.brirorex.login.bean.UserRegsendBean;

import app.base2.LoadingView;

public interface RegisterSendView extends LoadingView {
    void onRegsendSuccess(UserRegsendBean userRegsendBean);
}
