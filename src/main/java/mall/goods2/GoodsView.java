/*
 * A view for goods screens that adds nothing beyond LoadingView.
 */
package mall.goods2;

import app.base2.LoadingView;

public interface GoodsView extends LoadingView {

}
