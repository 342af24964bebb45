/*
 * Declares the callbacks CollectPresenter uses for saved shops and saved goods, and for the
 * messages returned after a collect is cancelled or added.
 */
package app.collect;

import com.brirorex.common.bean.UsercollectshopBean;
import com.brirorex.common.bean.UsergoodscollectBean;

import app.base2.LoadingView;

public interface CollectView extends LoadingView {
    void showShopCollects(UsercollectshopBean shopList);
    void showGoodsCollects(UsergoodscollectBean goodsList);
    void onCancelCollectSuccess(String message);
    void onAddCollectSuccess(String message);
}
