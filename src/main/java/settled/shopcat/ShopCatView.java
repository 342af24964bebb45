/*
 * Receives top-level and child category lists from ShopCatPresenter, on the main thread.
 */
package settled.shopcat;

import com.brirorex.settled.bean.ShopCatListBean;

import app.base2.LoadingView;

public interface ShopCatView extends LoadingView {
    void showCategories(ShopCatListBean bean);
    void showSubCategories(ShopCatListBean bean);
}
