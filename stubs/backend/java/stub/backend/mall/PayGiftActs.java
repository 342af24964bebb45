/* Part of the backend stand-in (see stub.backend.Backend): after paying, the order result screen
 * asks whether the order brings gift coupons (c=juan act=payactivity; the gifts themselves are
 * the orders part's "pay_gifts", answered by juan_payactivitypage), and the gift page lists the
 * open mall shops nearest to the user (c=decorate act=nearbyshop). */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.Req;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.integer;
import static stub.backend.mall.MallData.num;
import static stub.backend.mall.MallData.str;

public class PayGiftActs {

    /** Does the user's paid order ("orderid") bring gift coupons: is_gift 1 or 0. */
    public Object juan_payactivity(Req r) {
        r.requireUser();
        String orderid = r.require("orderid", "orderid_missing");
        boolean gift = false;
        JsonObject orders = r.store.part("orders");
        if (orders != null && orders.has("pay_gifts")) {
            for (JsonElement e : orders.getAsJsonArray("pay_gifts")) {
                JsonObject g = e.getAsJsonObject();
                gift |= orderid.equals(str(g, "orderid")) && g.getAsJsonArray("juanlist").size() > 0;
            }
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("is_gift", gift ? 1 : 0);
        return msg;
    }

    /** The open mall shops nearest to "lat"/"lng" first, one page ("page", "pagesize") as shop items. */
    public Object decorate_nearbyshop(Req r) {
        double lat = r.getDouble("lat", 0), lng = r.getDouble("lng", 0);
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : r.store.part(PART).getAsJsonObject("market").getAsJsonArray("shops")) {
            if (integer(e.getAsJsonObject(), "is_open") == 1) {
                shops.add(e.getAsJsonObject());
            }
        }
        shops.sort(Comparator.comparingDouble(s -> distance(s, lat, lng)));
        JsonArray all = new JsonArray();
        for (JsonObject s : shops) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(s, "id"));
            item.addProperty("style", "recom_shop_style1");
            item.addProperty("shopname", str(s, "shopname"));
            item.addProperty("shoplogo", str(s, "logo"));
            item.addProperty("point", ShopActs.point(r, str(s, "id")));
            item.addProperty("sellcount", str(s, "sellcount"));
            item.addProperty("link_shoptype", "market");
            item.addProperty("link_linktype", "shop");
            item.addProperty("link_value", str(s, "id"));
            item.addProperty("link_extend", "");
            all.add(item);
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", r.page(all, 9, "pagesize"));
        return msg;
    }

    static double distance(JsonObject shop, double lat, double lng) {
        double dLat = num(shop, "lat").doubleValue() - lat, dLng = num(shop, "lng").doubleValue() - lng;
        return dLat * dLat + dLng * dLng;
    }
}
