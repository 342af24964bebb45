/*
 * Final class holding static bindView and unbindView hooks for a GoodsListView.
 */
package app.shortvideo.goods2;

public final class GoodsViewHelper {

    public static void bindView(GoodsListView goodsListView) {

    }

    public static void unbindView(GoodsListView goodsListView) {
    }
}
