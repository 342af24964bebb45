/*
 * Injection entry points for the mall screens. Each method takes one activity or fragment and
 * fills in its members. In MallComponentImpl, every call sets a newly built presenter and a new
 * LoadingDialog on the target, built from a LoadingView and a MallApi that the component shares
 * across all screens.
 */
package app.mall.di;

import com.brirorex.mall.main.MallMainActivity;
import com.brirorex.mall.main.cart.CartActivity;
import com.brirorex.mall.main.cart.CartFragment;
import com.brirorex.mall.main.classification.ClassificationFragment;
import com.brirorex.mall.main.goodsdetail.GoodsDetailActivity;
import com.brirorex.mall.main.shopdetail.ShopDetailActivity;
import com.brirorex.mall.main.shopdetail.fragment.AllGoodsFragment;
import com.brirorex.mall.main.shopdetail.fragment.CommentFragment;
import com.brirorex.mall.main.shopdetail.fragment.GoodsListFragment;
import com.brirorex.mall.main.shopgoodslist.ShopGoodsListActivity;
import com.brirorex.mall.main.sureorder.SureOrderActivity;
import com.brirorex.mall.order.detail.GOrderDetailActivity;
import com.brirorex.mall.order.detail.OrderDetailActivity;
import com.brirorex.mall.order.timeline.TimeLineActivity;

/**
 * mall
 */

public interface MallComponent {

    void injectMallMain(MallMainActivity mallMainActivity);
    /**
     * In MallComponentImpl, CartActivity and CartFragment both receive a CartPresenter, each its
     * own instance.
     */
    void injectCart(CartActivity cartActivity);
    void injectCartFragment(CartFragment cartFragment);
    void injectClassification(ClassificationFragment classificationFragment);
    void injectGoodsDetail(GoodsDetailActivity goodsDetailActivity);
    void injectShopDetail(ShopDetailActivity shopDetailActivity);

    /**
     * In MallComponentImpl, this fragment, CommentFragment and GoodsListFragment all receive a
     * mall.goods.detail.GoodsDetailPresenter, each its own instance.
     */
    void injectAllGoods(AllGoodsFragment allGoodsFragment);

    void injectComment(CommentFragment commentFragment);
    void injectGoodsList(GoodsListFragment goodsListFragment);
    void injectShopGoodsList(ShopGoodsListActivity shopGoodsListActivity);
    void injectSureOrder(SureOrderActivity sureOrderActivity);
    /**
     * Receives the same OrderDetailPresenter type as injectOrderDetail in MallComponentImpl.
     */
    void injectGOrderDetail(GOrderDetailActivity gOrderDetailActivity);

    void injectOrderDetail(OrderDetailActivity orderDetailActivity);

    void injectTimeLine(TimeLineActivity timeLineActivity);
}
