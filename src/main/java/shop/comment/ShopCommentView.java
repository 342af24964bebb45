/*
 * Screen contract for ShopCommentPresenter, with one callback for each loaded result.
 */
package shop.comment;

import com.brirorex.common.bean.ShopGoodList;
import com.brirorex.takeout.bean.ShopCommentBean;

import app.base2.LoadingView;

public interface ShopCommentView  extends LoadingView {
    void showShopGoods(ShopGoodList bean);


    void showComments(ShopCommentBean bean);
}
