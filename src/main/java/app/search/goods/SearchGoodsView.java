/*
 * Screen contract for goods search results, adding showGoods to LoadingView.
 */
package app.search.goods;

import com.brirorex.shortvideo.bean.ShopBean;

import app.base2.LoadingView;

import java.util.List;

public interface SearchGoodsView  extends LoadingView {

    void showGoods(List<ShopBean.GoodsInfoDTO> tagList,boolean isRefresh);






}
