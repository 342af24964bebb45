package app.util;

import java.util.LinkedHashMap;

/**
 * 外卖本地购物车：每个店铺的商品数量存于登录信息的 "takeout_food" + 店铺 id（商品 id → 数量）。
 */
public final class TakeoutCartUtil {

    /**
     * 记下 goodsId 的数量 count，并把该店铺的数量表存回
     */
    public static void save(LinkedHashMap<String, Integer> cart, String goodsId, String shopId, int count) {
        cart.put(goodsId, count);
        PrefsStore.getLoginStore().putIntMap("takeout_food" + shopId, cart);
    }
}
