/*
 * Callbacks through which VipPresenter delivers the VIP index and the card details.
 */
package vipcard;

import com.brirorex.common.bean.VipIndexBean;
import com.brirorex.common.bean.VipcardinfoBean;

import app.base2.LoadingView;

public interface VipView extends LoadingView {
    void showVipIndex(VipIndexBean msg);
    void showVipCardInfo(VipcardinfoBean msg);
}
