/*
 * Callbacks GiftCodePresenter uses to show the gift code result and a page of nearby home list
 * entries.
 */
package app.giftcode;

import com.brirorex.common.bean.GiftCodeBean;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.base2.LoadingView;

import java.util.List;

public interface GiftCodeView extends LoadingView {
    void showGiftCode(GiftCodeBean msg);

    void showHomeList(List<HomeListDataBean> datalist);
}
