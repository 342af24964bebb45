/*
 * Parses a goods detail response and copies the shop id and goods id of the recommend-list item at
 * position onto its goods info. It then shows the attribute event; error and exception calls do
 * nothing.
 */
package app.shop;

import app.callback.DefaultCallback;
import app.shop.model.GoodsDetailResponse;
import app.util.GsonHelper;

import cn.ralnoRex.home.ShoppingMallFragment;

import com.zhouyou.http.exception.ApiException;

public class GoodsInfoCallback extends DefaultCallback {
    private final ShoppingMallFragment fragment;
    private final int position;

    public GoodsInfoCallback(ShoppingMallFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        GoodsDetailResponse detailInfo = GsonHelper.fromJson(response, GoodsDetailResponse.class);
        // The adapter list is read when the answer arrives, so position must still be in range by
        // then or get throws.
        detailInfo.getAttrEvent().getGoodsinfo().setShopid(fragment.homeRecommendAdapter.getData().get(position).getShopid());
        detailInfo.getAttrEvent().getGoodsinfo().setId(fragment.homeRecommendAdapter.getData().get(position).getId());
        fragment.showGoodsAttr(detailInfo.getAttrEvent());
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onException(ApiException e) {
    }
}
