/*
 * Callbacks TopSetPresenter uses to hand each non-null response payload to the screen, one per
 * request.
 */
package icity.topset.ui;

import com.brirorex.common.bean.GotopayBean;
import com.brirorex.common.bean.PayBean;
import com.brirorex.icity.bean.InfoTopsetBean;
import com.brirorex.icity.bean.SetTopPayBean;

import app.base2.LoadingView;

public interface TopSetView extends LoadingView {
    public void showSetTopPay(SetTopPayBean searchUserBean);
    public void showTopSetInfo(InfoTopsetBean topBean);
    public void showGotoPay(GotopayBean topBean);
    public void showPay(PayBean topBean);
}
