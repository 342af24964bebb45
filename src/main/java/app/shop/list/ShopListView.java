/*
 * Callbacks that ShopListPresenter uses to return search results and child category lists.
 */
package app.shop.list;

import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.index.bean.MainpageOneBean;

import app.base2.LoadingView;

public interface ShopListView extends LoadingView {

    void showMainpageOne(MainpageOneBean sm);

    void showClassChildList(ClassChildListBean sm);
}
