/*
 * Callbacks a goods list screen receives: a page of goods with a refresh flag, and an
 * end-of-loading call.
 */
package app.shortvideo.goods2;

import com.brirorex.shortvideo.bean.SimpleGoodsBean;

import app.base2.LoadingView;

import java.util.List;

/**
 * 商品列表需实现的view
 *
 */
public interface GoodsListView extends LoadingView {
    void showGoods(List<SimpleGoodsBean> data, boolean refresh);

    void hideLoading19();
}
