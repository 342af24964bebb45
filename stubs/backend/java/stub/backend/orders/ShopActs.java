/* Part of the backend stand-in (see stub.backend.Backend): what the order screens show of a shop
 * and the complaints about an order: the shop's picture groups and a group's pictures, its
 * branches and a branch, complaining about an order (reasons, pictures, the complaint made), and
 * the upload of review pictures. */
package stub.backend.orders;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.orders.OrderData.PART;
import static stub.backend.orders.OrderData.obj;
import static stub.backend.orders.OrderData.str;

public class ShopActs {

    /** The picture groups of shop "shopid". */
    public Object shop_user_imgclassify(Req r) {
        String shopid = r.require("shopid", "shopid");
        JsonArray list = new JsonArray();
        for (JsonElement e : r.store.list(PART, "albums")) {
            JsonObject a = e.getAsJsonObject();
            if (shopid.equals(str(a, "shopid"))) {
                list.add(a);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("envshoplist", list);
        return msg;
    }

    /** The pictures of one group ("id"). */
    public Object shop_user_imglist(Req r) {
        JsonObject a = OrderData.find(r, "albums", r.require("id", "id"));
        if (a == null) {
            throw new Fail("id");
        }
        JsonObject g = new JsonObject();
        g.addProperty("groupname", str(a, "groupname"));
        g.add("imglists", a.getAsJsonArray("imglists"));
        JsonObject msg = new JsonObject();
        msg.add("envshoplist", g);
        return msg;
    }

    static double distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a = Math.toRadians(Double.parseDouble(lat1));
            double b = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double d = Math.acos(Math.min(1, Math.sin(a) * Math.sin(b) + Math.cos(a) * Math.cos(b) * Math.cos(dl)));
            return d * 6371.0;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The branches of shop "shopid", nearest to ("tplat", "tplng") first, with their distance in km. */
    public Object site_user_fdlist(Req r) {
        String shopid = r.require("shopid", "shopid");
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : r.store.list(PART, "branches")) {
            JsonObject b = e.getAsJsonObject();
            if (shopid.equals(str(b, "shopid"))) {
                double km = distance(r.get("tplat"), r.get("tplng"), str(b, "lat"), str(b, "lng"));
                JsonObject x = obj("id", str(b, "id"), "name", str(b, "name"), "address", str(b, "areaaddress") + str(b, "address"),
                        "juli", km < 0 ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", km));
                x.addProperty("km", km);
                list.add(x);
            }
        }
        list.sort((x, y) -> Double.compare(x.get("km").getAsDouble(), y.get("km").getAsDouble()));
        JsonArray out = new JsonArray();
        for (JsonObject x : list) {
            x.remove("km");
            out.add(x);
        }
        JsonObject msg = new JsonObject();
        msg.add("fdlist", out);
        return msg;
    }

    /** One branch ("id"). */
    public Object shop_user_jalriRix(Req r) {
        JsonObject b = OrderData.find(r, "branches", r.require("id", "id"));
        if (b == null) {
            throw new Fail("id");
        }
        JsonObject i = new JsonObject();
        for (String k : new String[]{"id", "shopid", "name", "phone", "lng", "lat", "address", "areaaddress", "open_time"}) {
            i.addProperty(k, str(b, k));
        }
        i.addProperty("fdopentime", str(b, "open_time"));
        i.addProperty("is_brand", "0");
        i.addProperty("is_takeown", "0");
        i.addProperty("lineinstr", "");
        i.add("imgLst", b.getAsJsonArray("imgLst"));
        JsonObject msg = new JsonObject();
        msg.add("branchInfo", i);
        return msg;
    }

    // ---- complaints ----------------------------------------------------------------------------

    /** The complaint page of order "orderid": the reasons to pick and the complaints already made. */
    public Object orderbase_user_shopcomplain(Req r) {
        String uid = OrderData.uid(r);
        String orderid = r.require("orderid", "orderid");
        JsonArray reasons = r.store.part(PART).getAsJsonArray("complain_reasons");
        JsonArray pick = new JsonArray();
        for (JsonElement e : reasons) {
            JsonObject p = new JsonObject();
            p.addProperty("select", 0);
            p.addProperty("value", e.getAsString());
            pick.add(p);
        }
        JsonArray info = new JsonArray();
        for (JsonElement e : r.store.list(PART, "complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (orderid.equals(str(c, "orderid")) && uid.equals(str(c, "uid"))) {
                info.add(c);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("reasonlist", reasons);
        msg.add("complaintreasonorder", pick);
        msg.add("info", info);
        return msg;
    }

    /** Complains about order "orderid" of shop "shopid": the reasons picked, the text, the pictures. */
    public Object orderbase_user_subcomplain(Req r) {
        String uid = OrderData.uid(r);
        String orderid = r.require("orderid", "orderid");
        String reason = r.require("reason", "reason_missing");
        String content = r.get("content").trim();
        if (content.isEmpty()) {
            throw new Fail("content_missing");
        }
        for (JsonElement e : r.store.list(PART, "complaints")) {
            JsonObject c = e.getAsJsonObject();
            if (orderid.equals(str(c, "orderid")) && uid.equals(str(c, "uid"))) {
                throw new Fail("complained_already");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", r.store.newId());
        c.addProperty("uid", uid);
        c.addProperty("orderid", orderid);
        c.addProperty("shopid", r.get("shopid"));
        c.addProperty("content", content);
        c.add("reason", OrderData.strings(reason.split(",")));
        c.add("reasonid", OrderData.strings(r.get("reasonid").split(",")));
        JsonArray imgs = r.list("imglist");
        c.add("imglist", imgs);
        c.addProperty("is_reply", "0");
        c.addProperty("replycontent", "");
        r.store.list(PART, "complaints").add(c);
        return str(r.store.part(PART).getAsJsonObject("names"), "complain_done");
    }

    // ---- pictures ------------------------------------------------------------------------------

    /** Stores a picture for an order review and answers its address (refund and complaint pictures go through c=site act=uploadreback, the video part's). */
    public Object site_uploadorder(Req r) {
        OrderData.uid(r);
        if (r.files.isEmpty()) {
            throw new Fail("file_missing");
        }
        String id = r.store.newId();
        JsonObject msg = new JsonObject();
        msg.addProperty("imgurl", r.store.base() + "img/upload" + id + ".png");
        msg.addProperty("siteurl", r.store.base());
        msg.addProperty("whscale", "1");
        return msg;
    }
}
