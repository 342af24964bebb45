package app.common;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zhouyou.http.exception.ApiException;

import cn.ralnoRex.R;

import app.callback.DefaultCallback;
import app.route.LoginInterruptCallback;
import app.shop.api.MallApi;
import app.toast.ToastUtils2;
import app.util.CartSync;
import app.util.EmptyUtils;
import app.util.PrefsStore;

/**
 * Adds mall goods to the cart from the home page, or buys them at once.
 */
public final class CartHelper {

    /**
     * With isBuy, opens the order screen for num of the goods; otherwise adds num of them to the
     * cart and says so. specId is the chosen spec, used when isAddCart is set; without it the
     * goods go in without a spec. gson and ctId are not needed for either.
     */
    public static void addToCart(Context context, Gson gson, String shopId, String goodsId, String specId,
                                 boolean isAddCart, int num, boolean isBuy, String ctId, MallApi request) {
        String detId = isAddCart && EmptyUtils.isNotEmpty(specId) ? specId : "0";
        if (isBuy) {
            // The same goods value the goods page's buy-now sends: shop id, "||", then goods id,
            // count, 1 and spec id, joined by "|".
            String goodsValue = shopId + "||" + goodsId + "|" + num + "|" + 1 + "|" + detId;
            String adcode = EmptyUtils.isEmpty2(PrefsStore.getLoginStore().getStringOrEmpty("cadcode"))
                    ? PrefsStore.getLoginStore().getStringOrEmpty("adcode")
                    : PrefsStore.getLoginStore().getStringOrEmpty("cadcode");
            ARouter.getInstance()
                    .build("/mall/main/sureorder")
                    .withString("goodsValue", goodsValue)
                    .withString("adcode", adcode)
                    .navigation(context, new LoginInterruptCallback());
            return;
        }
        request.addToCart(detId, goodsId, String.valueOf(num), shopId, "", new DefaultCallback() {
            @Override
            public void onSuccess(String response) {
                CartSync.syncCart(shopId, goodsId, num, detId);
                ToastUtils2.show(context.getString(R.string.com_s300));
            }

            @Override
            public void onError(String error) {
                ToastUtils2.show(error);
            }

            @Override
            public void onException(ApiException e) {
                ToastUtils2.show(e.getMessage());
            }
        });
    }
}
