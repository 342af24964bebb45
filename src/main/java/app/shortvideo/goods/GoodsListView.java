/*
 * Contract through which GoodsListPresenter delivers a loaded goods page.
 */
package app.shortvideo.goods;

import com.brirorex.shortvideo.bean.UserGoodslistBean;

import app.base2.LoadingView;

public interface GoodsListView extends LoadingView {

    void onGoodsListLoaded(UserGoodslistBean bean);

}
