/*
 * Callbacks that HomeServicePresenter calls on the main thread with goods lists, category data and
 * comment pages.
 */
package app.shop.detail.service;

import com.brirorex.mall.bean.ShopCommentBean;
import com.brirorex.homeservice.bean.GoodsList;
import com.brirorex.homeservice.bean.PxidBean;

import app.base2.LoadingView;

import java.util.List;

public interface HomeServiceView extends LoadingView {
    void showGoods(List<GoodsList> goodsList);
    void showPxidList(PxidBean pxidBean);
    void showComments(ShopCommentBean shopCommentBean);
}
