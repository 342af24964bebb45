/*
 * Part of the backend stand-in (see stub.backend.Backend): the signed-in user's delivery
 * addresses (entry.json "addresses") and the cities they lie in (entry.json "cities").
 */
package stub.backend.entry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;

public class AddressActs {

    /** Within this distance of a shop an address is in its delivery range. */
    static final double DELIVERY_KM = 5.0;

    static JsonArray addressesOf(Req r, String uid) {
        JsonArray main = new JsonArray();
        JsonArray rest = new JsonArray();
        for (JsonElement e : r.store.list("entry", "addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (uid.equals(a.get("uid").getAsString())) {
                ("1".equals(a.get("is_main").getAsString()) ? main : rest).add(a);
            }
        }
        main.addAll(rest);
        return main;
    }

    static JsonObject list(JsonArray in, JsonArray out) {
        JsonObject msg = new JsonObject();
        msg.add("address_addresslist", in);
        msg.add("address_addresslistpart", out);
        return msg;
    }

    /** Distance in km between two "lng,lat" points. */
    static double km(String lngLat1, double lat2, double lng2) {
        String[] p = lngLat1.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(p[1]));
        double lng1 = Math.toRadians(Double.parseDouble(p[0]));
        double la2 = Math.toRadians(lat2);
        double dLat = la2 - lat1;
        double dLng = Math.toRadians(lng2) - lng1;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(la2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The user's addresses, the default one first; can_use: its city is open. */
    public Object user_user_addresslist(Req r) {
        JsonObject u = r.requireUser();
        JsonArray all = new JsonArray();
        for (JsonElement e : addressesOf(r, u.get("uid").getAsString())) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject city = r.store.find("entry", "cities", "adcode", a.get("areaids").getAsString());
            a.addProperty("can_use", city != null && city.get("open").getAsBoolean() ? 1 : 0);
            all.add(a);
        }
        return list(all, new JsonArray());
    }

    /**
     * The user's addresses split by a shop's delivery range ("shopid"): the shop's position comes
     * from the "shops" list of any part's data that has it (lat/lng).
     */
    public Object user_user_addresslistpart(Req r) {
        JsonObject u = r.requireUser();
        String shopId = r.require("shopid", "missing shop");
        JsonObject shop = findShop(r, shopId);
        JsonArray in = new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : addressesOf(r, u.get("uid").getAsString())) {
            JsonObject a = e.getAsJsonObject();
            boolean near = shop == null || km(a.get("addresslnglat").getAsString(), coord(shop, "lat"), coord(shop, "lng")) <= DELIVERY_KM;
            (near ? in : out).add(a);
        }
        return list(in, out);
    }

    static JsonObject findShop(Req r, String shopId) {
        for (String part : new String[]{"food", "mall", "stay"}) {
            try {
                JsonObject shop = r.store.find(part, "shops", "id", shopId);
                if (shop != null && (shop.has("lat") || shop.has("blat"))) {
                    return shop;
                }
            } catch (IllegalStateException noSeed) {
                // that part has no data file here
            }
        }
        return null;
    }

    static double coord(JsonObject shop, String key) {
        return Double.parseDouble((shop.has(key) ? shop.get(key) : shop.get("b" + key)).getAsString());
    }

    /** Adds an address, or changes one ("i_addressid"); a default address ("is_main" 1) makes the others ordinary. */
    public Object user_user_saveaddress(Req r) {
        JsonObject u = r.requireUser();
        String uid = u.get("uid").getAsString();
        String name = r.require("i_contactname", "please enter the contact name");
        String phone = r.require("i_phone", "please enter the contact phone");
        if (!phone.matches("\\d{5,15}")) {
            throw new Fail("invalid phone number");
        }
        String area = r.require("areaids", "please choose the city");
        String address = r.require("i_address", "please choose the address");
        String lngLat = r.require("i_addresslnglat", "please choose the address on the map");
        if (!lngLat.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            throw new Fail("invalid position");
        }
        JsonObject a;
        String id = r.get("i_addressid");
        // the errand screens send "0" for a new address
        if (id.isEmpty() || "0".equals(id)) {
            a = new JsonObject();
            a.addProperty("id", r.store.newId());
            a.addProperty("uid", uid);
            r.store.list("entry", "addresses").add(a);
        } else {
            a = r.store.find("entry", "addresses", "id", id);
            if (a == null || !uid.equals(a.get("uid").getAsString())) {
                throw new Fail("no such address");
            }
        }
        String isMain = "1".equals(r.get("is_main")) ? "1" : "0";
        if ("1".equals(isMain)) {
            for (JsonElement e : addressesOf(r, uid)) {
                e.getAsJsonObject().addProperty("is_main", "0");
            }
        }
        a.addProperty("contactname", name);
        a.addProperty("username", name);
        a.addProperty("phone", phone);
        a.addProperty("otherphone", "");
        a.addProperty("areacode", r.get("areacode", "+86"));
        a.addProperty("areaids", area);
        a.addProperty("areaaddress", r.get("areaaddress"));
        a.addProperty("address", address);
        a.addProperty("detaddress", r.get("i_detaddress"));
        a.addProperty("mapaddress", r.get("i_mapaddress"));
        a.addProperty("addresslnglat", lngLat);
        a.addProperty("tag", r.get("i_tag"));
        JsonObject tags = r.store.part("entry").getAsJsonObject("address_tags");
        a.addProperty("tagname", tags.has(r.get("i_tag")) ? tags.get(r.get("i_tag")).getAsString() : "");
        a.addProperty("is_main", isMain);
        a.addProperty("sex", "1");
        a.addProperty("use_title", "");
        return a.deepCopy();
    }

    /** Deletes one of the user's addresses. */
    public Object user_user_deladdress(Req r) {
        JsonObject u = r.requireUser();
        String id = r.require("addressid", "missing address");
        JsonObject a = r.store.find("entry", "addresses", "id", id);
        if (a == null || !u.get("uid").getAsString().equals(a.get("uid").getAsString())) {
            throw new Fail("no such address");
        }
        r.store.list("entry", "addresses").remove(a);
        return "deleted";
    }

    /** A city's coordinates by adcode. */
    public Object user_getCoordinates(Req r) {
        String adcode = r.require("adcode", "missing city");
        JsonObject city = r.store.find("entry", "cities", "adcode", adcode);
        if (city == null) {
            throw new Fail("unknown city");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("lat", city.get("lat").getAsString());
        msg.addProperty("lng", city.get("lng").getAsString());
        return msg;
    }

    /** Whether the service is open in a city (by adcode). */
    public Object user_user_checkopencity(Req r) {
        String adcode = r.require("adcode", "missing city");
        JsonObject city = r.store.find("entry", "cities", "adcode", adcode);
        int open = city != null && city.get("open").getAsBoolean() ? 1 : 0;
        JsonObject msg = new JsonObject();
        msg.addProperty("show", open);
        msg.addProperty("send_show", open);
        msg.addProperty("buy_show", open);
        msg.addProperty("paidui_show", open);
        msg.addProperty("work_show", open);
        msg.addProperty("range", "");
        return msg;
    }

    /**
     * One of the user's addresses by id ("addressid", the errand address form); "0", a new address:
     * empty, in the city asked ("adcode"); without one, the address to start from in a city: the
     * user's default one there, else the first one there, else the default one.
     */
    public Object user_user_addressleaf(Req r) {
        JsonObject u = r.requireUser();
        String adcode = r.get("adcode");
        String id = r.get("addressid");
        if ("0".equals(id)) {
            JsonObject a = new JsonObject();
            for (String k : new String[]{"contactname", "phone", "areacode", "address", "detaddress", "mapaddress", "addresslnglat", "tag", "tagname"}) {
                a.addProperty(k, "");
            }
            JsonObject city = r.store.find("entry", "cities", "adcode", adcode);
            a.addProperty("id", "0");
            a.addProperty("areaids", adcode);
            a.addProperty("areaaddress", city == null ? "" : city.get("name").getAsString());
            a.addProperty("is_main", "0");
            return a;
        }
        if (!id.isEmpty()) {
            JsonObject a = r.store.find("entry", "addresses", "id", id);
            if (a == null || !u.get("uid").getAsString().equals(a.get("uid").getAsString())) {
                throw new Fail("no such address");
            }
            return a;
        }
        JsonArray all = addressesOf(r, u.get("uid").getAsString());
        if (all.size() == 0) {
            throw new Fail("no address yet");
        }
        String city = adcode.length() >= 4 ? adcode.substring(0, 4) : adcode;
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("areaids").getAsString().startsWith(city)) {
                return e;
            }
        }
        return all.get(0);
    }
}
