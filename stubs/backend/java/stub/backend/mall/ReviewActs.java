/* Part of the backend stand-in (see stub.backend.Backend): reviewing a finished mall order
 * (c=market): the goods to review, then one review of the order (stars, text, pictures), which
 * joins the shop's reviews (seed "market_comments", read by shop_user_shopcommentlist) and those of the
 * order's goods (its "goodsids", read by the goods page and user_comment_list). */
package stub.backend.mall;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.mall.MallData.PART;
import static stub.backend.mall.MallData.str;

public class ReviewActs {

    /** A finished (status 3) order not yet reviewed; fails otherwise. */
    static JsonObject reviewable(Req r, String key) {
        JsonObject o = MarketActs.order(r, key);
        if (!"3".equals(str(o, "status")) || "1".equals(str(o, "is_ping"))) {
            throw new Fail("order_can_not_comment");
        }
        return o;
    }

    /** The goods of a finished order ("id") to review. */
    public Object market_user_commentorder(Req r) {
        JsonObject o = reviewable(r, "id");
        JsonArray dets = new JsonArray();
        for (JsonElement d : o.getAsJsonArray("det")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(d.getAsJsonObject(), "goodsid"));
            dets.add(item);
        }
        JsonObject info = new JsonObject();
        info.add("det", dets);
        JsonObject msg = new JsonObject();
        msg.add("orderinfo", info);
        return msg;
    }

    /** Reviews a finished order ("orderid") once: "score" stars 1 to 5, the text "orderping", "imglist". */
    public Object market_user_ping(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = reviewable(r, "orderid");
        int star = r.getInt("score", 0);
        if (star < 1 || star > 5) {
            throw new Fail("score_invalid");
        }
        o.addProperty("is_ping", "1");
        JsonObject c = new JsonObject();
        c.addProperty("shopid", str(o, "shopid"));
        c.addProperty("orderid", str(o, "id"));
        JsonArray goodsIds = new JsonArray();
        for (JsonElement d : o.getAsJsonArray("det")) {
            goodsIds.add(str(d.getAsJsonObject(), "goodsid"));
        }
        c.add("goodsids", goodsIds);
        c.addProperty("username", str(user, "nickname"));
        c.addProperty("userlogo", str(user, "avatar"));
        c.addProperty("content", r.get("orderping", ""));
        c.addProperty("point", star);
        c.addProperty("star", star);
        c.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        JsonArray imgs = r.list("imglist");
        c.add("imglist", imgs);
        c.add("img_list", new JsonArray());
        c.add("imgList", new JsonArray());
        c.addProperty("replycontent", "");
        c.addProperty("label", "");
        MallData.prepend(r.store.list(PART, "market_comments"), c);
        return "comment_done";
    }

    /** The reviews of goods "id" (those of the orders that held it). */
    static JsonArray ofGoods(Req r, String goodsId) {
        return MallData.filter(r.store.list(PART, "market_comments"),
                c -> c.has("goodsids") && c.getAsJsonArray("goodsids").contains(new com.google.gson.JsonPrimitive(goodsId)));
    }

    /** A page ("page", from 1) of the reviews of goods "id", with the counts per kind; "pingtype" as the shop's reviews. */
    public Object market_user_comment_list(Req r) {
        JsonArray all = ofGoods(r, r.require("id", "goodsid_missing"));
        int good = 0, middle = 0, low = 0, img = 0;
        double sum = 0;
        JsonArray kind = new JsonArray();
        for (JsonElement e : all) {
            JsonObject c = e.getAsJsonObject();
            double p = MallData.num(c, "point").doubleValue();
            boolean pics = c.has("imglist") && c.getAsJsonArray("imglist").size() > 0;
            sum += p;
            if (p >= 4) good++; else if (p >= 3) middle++; else low++;
            if (pics) img++;
            if (stub.backend.orders.OrderKindActs.ofType(r.get("pingtype", "0"), p, pics)) {
                kind.add(c);
            }
        }
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(kind.size(), page * 10); i++) {
            list.add(kind.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("allnum", String.valueOf(all.size()));
        o.addProperty("goodnum", String.valueOf(good));
        o.addProperty("commonlynum", String.valueOf(middle));
        o.addProperty("lownum", String.valueOf(low));
        o.addProperty("haveimgnum", String.valueOf(img));
        o.addProperty("pointnum", all.size() == 0 ? "0" : MallData.money(java.math.BigDecimal.valueOf(sum / all.size())));
        o.add("comment_list", list);
        o.add("list", list);
        return o;
    }
}
