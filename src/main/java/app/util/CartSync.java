/*
 * Keeps the local cart as a JSON list of shops, each holding goods lines, in the login preference
 * store. Every operation loads the whole list, changes it in memory and saves it back, so no list
 * is held between calls. syncCart adds quantities, removeOrdered drops lines after an order is
 * placed, and getGoodsNum and checkStock read totals to decide whether more may be added.
 */
package app.util;

import android.content.Context;

import cn.ralnoRex.R;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.Det;
import com.brirorex.common.bean.Goodslisting;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.toast.ToastUtils2;

/**
 * 本地购物车：按店铺分组的商品存于登录信息的 "cartMessage"（List&lt;Goodslisting&gt; 的 JSON），
 * 购物车角标和购物车页都从这里读。
 */
public final class CartSync {

    public static final String KEY = "cartMessage";

    public static List<Goodslisting> load() {
        String json = PrefsStore.getLoginStore().getStringOrEmpty(KEY);
        List<Goodslisting> list = BaseApplication.gson.fromJson(json, new TypeToken<List<Goodslisting>>() {
        }.getType());
        // Gson yields null for empty JSON text. An absent cart therefore becomes an empty, mutable
        // list that syncCart can add to.
        return list == null ? new ArrayList<Goodslisting>() : list;
    }

    public static void save(List<Goodslisting> list) {
        PrefsStore.getLoginStore().putString2(KEY, BaseApplication.gson.toJson(list));
    }

    /**
     * 加入购物车：同店铺同商品同规格的已有一行时数量累加，否则新加一行（选中）
     */
    public static void syncCart(String shopid, String goodsid, int num, String goodsdetid) {
        List<Goodslisting> list = load();
        Goodslisting shop = null;
        for (Goodslisting g : list) {
            // A shop is matched by its numeric id, after the string id is parsed the same way it
            // is stored.
            if (g.getShopid() == AppUtil.parseIntOrZero(shopid)) {
                shop = g;
                break;
            }
        }
        if (shop == null) {
            shop = new Goodslisting();
            shop.setShopid(AppUtil.parseIntOrZero(shopid));
            list.add(shop);
        }
        if (shop.getDet() == null) {
            shop.setDet(new ArrayList<Det>());
        }
        Det line = null;
        for (Det d : shop.getDet()) {
            // A line matches only when both the goods id and the spec id are equal. The same goods
            // in two specs therefore stays as two lines. Both goodsid and goodsdetid must be
            // non-null here.
            if (goodsid.equals(d.getGoodsid()) && goodsdetid.equals(d.getGoodsdetid())) {
                line = d;
                break;
            }
        }
        if (line == null) {
            line = new Det();
            line.setGoodsid(goodsid);
            line.setGoodsdetid(goodsdetid);
            line.setSelect(1);
            shop.getDet().add(line);
        }
        // Adds num to the line's count, whether the line is new or existing. For example, an
        // existing count of 2 plus num 3 gives 5.
        line.setGoodsnum(line.getGoodsnum() + num);
        save(list);
    }

    /**
     * 从购物车下单后去掉已下单的行（行都下单了的店铺一并去掉）：goodsValue 为 "shopid||goodsid|num|select|goodsdetid,…"，店铺间以 "|||" 分隔
     */
    public static void removeOrdered(String goodsValue) {
        List<Goodslisting> list = load();
        // Example: "12||88|1|1|5,90|2|1|0|||13||7|1|1|3" splits into two shop parts. For the first
        // part, shop[0] is "12" and shop[1] is "88|1|1|5,90|2|1|0".
        for (String shopPart : goodsValue.split("\\|\\|\\|")) {
            String[] shop = shopPart.split("\\|\\|", 2);
            for (Iterator<Goodslisting> shops = list.iterator(); shops.hasNext(); ) {
                Goodslisting g = shops.next();
                if (g.getShopid() != AppUtil.parseIntOrZero(shop[0]) || g.getDet() == null) {
                    continue;
                }
                for (String item : shop[1].split(",")) {
                    // Each item is "goodsid|num|select|goodsdetid", so f[0] is the goods id and
                    // f[3] is the spec id. The -1 limit keeps trailing empty fields, so an empty
                    // spec id still gives four fields.
                    String[] f = item.split("\\|", -1);
                    for (Iterator<Det> it = g.getDet().iterator(); it.hasNext(); ) {
                        Det d = it.next();
                        // Every line matching both ids is removed whole, whatever its count. The
                        // ordered num is not subtracted.
                        if (f[0].equals(d.getGoodsid()) && f[3].equals(d.getGoodsdetid())) {
                            it.remove();
                        }
                    }
                }
                // A shop left with no lines is removed through its iterator, so the list can be
                // changed while it is being looped over.
                if (g.getDet().isEmpty()) {
                    shops.remove();
                }
            }
        }
        save(list);
    }

    /**
     * 该店铺该商品（各规格合计）在本地购物车里的数量
     */
    public static int getGoodsNum(String shopid, String goodsid) {
        int count = 0;
        for (Goodslisting g : load()) {
            if (g.getShopid() != AppUtil.parseIntOrZero(shopid) || g.getDet() == null) {
                continue;
            }
            for (Det d : g.getDet()) {
                if (goodsid.equals(d.getGoodsid())) {
                    // Counts from all specs of the goods add up. For example, lines of 2 and 3
                    // give 5.
                    count += d.getGoodsnum();
                }
            }
        }
        return count;
    }

    /**
     * 再加 num 件是否可以：购物车已有数量加 num 不能超过库存 stock；有限购 limit 时，
     * 再加上已购买的 bought 也不能超过 limit。0 表示不限。不可以时提示并返回 false。
     */
    public static boolean checkStock(Context context, String shopid, String goodsid, int num, int limit, int bought, int stock) {
        int inCart = getGoodsNum(shopid, goodsid);
        // Stock is checked first, so at most one toast is shown. Example: stock 10, 8 in the cart
        // and num 3 give 11, which is over 10, so the call returns false.
        if (stock > 0 && inCart + num > stock) {
            ToastUtils2.show(context.getString(R.string.com_079));
            return false;
        }
        // Example: limit 5, bought 2, 2 in the cart and num 2 give 6, which is over 5. The toast
        // shows both the limit and the bought count.
        if (limit > 0 && inCart + num + bought > limit) {
            ToastUtils2.show(context.getString(R.string.mall_s214) + limit + "，" + context.getString(R.string.mall_s215) + bought);
            return false;
        }
        return true;
    }
}
