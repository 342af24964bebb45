/*
 * Screen contract that receives the language list from InternationalPresenter.
 */
package app.user.account;

import com.brirorex.common.bean.InternationalBean;

import app.base2.LoadingView;

public interface InternationalView extends LoadingView {

    void showInternational(InternationalBean internationalBean);
}
