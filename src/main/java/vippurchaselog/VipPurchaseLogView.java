/*
 * A loading view that is also handed the VIP purchase log to display.
 */
package vippurchaselog;

import com.brirorex.common.bean.VipPurchaseLogBean;

import app.base2.LoadingView;

public interface VipPurchaseLogView extends LoadingView {
    void showVipPurchaseLog(VipPurchaseLogBean msg);

}
