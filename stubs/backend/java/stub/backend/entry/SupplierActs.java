/*
 * Part of the backend stand-in (see stub.backend.Backend): merchant sign-up (the "supplier"
 * group): shop types, cities and areas, the rules of each shop type, categories, the merchant
 * account (SMS code) and the store application, on entry.json.
 */
package stub.backend.entry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.Fail;
import stub.backend.Req;

import static stub.backend.errand.BeltanexActs.distanceKm;

public class SupplierActs {

    static JsonArray where(Req r, String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : r.store.list("entry", list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                out.add(o);
            }
        }
        return out;
    }

    static JsonObject rules(Req r, String shoptype) {
        JsonObject rules = r.store.find("entry", "apply_rules", "shoptype", shoptype);
        if (rules == null) {
            throw new Fail("unknown shop type");
        }
        return rules;
    }

    /** The shop types a merchant can apply for. */
    public Object supplier_apply_index(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("applytype", r.store.list("entry", "shop_types"));
        return msg;
    }

    /**
     * The cities open to applications. With a point ("lat", "lng"; "0", "0" is the app's "no
     * position"), the city nearest to it is the current city (now_ctlist); the hot cities are the
     * same cities, nearest to the point first.
     */
    public Object supplier_apply_ctlist(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("ctlist", r.store.list("entry", "apply_cities"));
        // the site's city chooser lists the same cities grouped under their first letter
        JsonObject byLetter = new JsonObject();
        for (JsonElement e : r.store.list("entry", "apply_cities")) {
            String letter = e.getAsJsonObject().get("fword").getAsString();
            if (!byLetter.has(letter)) {
                byLetter.add(letter, new JsonArray());
            }
            byLetter.getAsJsonArray(letter).add(e);
        }
        msg.add("all_ctlist", byLetter);
        double lat = r.getDouble("lat", 0);
        double lng = r.getDouble("lng", 0);
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement e : r.store.list("entry", "apply_cities")) {
            cities.add(e.getAsJsonObject());
        }
        if (lat != 0 || lng != 0) {
            cities.sort(Comparator.comparing(c -> distanceKm(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble())));
            msg.add("now_ctlist", cities.get(0));
        }
        JsonArray hot = new JsonArray();
        cities.forEach(hot::add);
        msg.add("hot_ctlist", hot);
        return msg;
    }

    /** The areas of a city (by its adcode), with the business circles of the first. */
    public Object supplier_apply_area(Req r) {
        String adcode = r.require("adcode", "please choose the city");
        JsonObject city = r.store.find("entry", "apply_cities", "adcode", adcode);
        if (city == null) {
            throw new Fail("unknown city");
        }
        JsonArray areas = where(r, "apply_areas", "parent_id", city.get("id").getAsString());
        JsonObject msg = new JsonObject();
        msg.add("arealist", areas);
        msg.add("areachirdlist", areas.size() == 0 ? new JsonArray()
                : where(r, "apply_circles", "parent_id", areas.get(0).getAsJsonObject().get("id").getAsString()));
        return msg;
    }

    /** The business circles of an area (by its id). */
    public Object supplier_apply_areachird(Req r) {
        String area = r.require("area", "please choose the area");
        JsonObject msg = new JsonObject();
        msg.add("areachirdlist", where(r, "apply_circles", "parent_id", area));
        return msg;
    }

    /** What an application of this shop type must hold: the required fields and qualifications. */
    public Object supplier_applay_baseinfonew(Req r) {
        r.require("adcode", "please choose the city");
        JsonObject rules = rules(r, r.require("shoptype", "please choose the shop type")).deepCopy();
        rules.remove("shoptype");
        return rules;
    }

    /** Top-level categories of a shop type, with the children of the first. */
    public Object supplier_applay_shopcat(Req r) {
        String shoptype = r.require("shoptype", "please choose the shop type");
        JsonArray top = new JsonArray();
        for (JsonElement e : where(r, "shop_cats", "shoptype", shoptype)) {
            if ("0".equals(e.getAsJsonObject().get("parent_id").getAsString())) {
                top.add(e);
            }
        }
        JsonObject msg = new JsonObject();
        msg.add("shopcatlist", top);
        msg.add("shopcatchirdlist", top.size() == 0 ? new JsonArray()
                : where(r, "shop_cats", "parent_id", top.get(0).getAsJsonObject().get("id").getAsString()));
        return msg;
    }

    /** The children of one category ("parent_id"). */
    public Object supplier_applay_shopcatchird(Req r) {
        String parent = r.require("parent_id", "please choose the category");
        JsonObject msg = new JsonObject();
        msg.add("shopcatlist", new JsonArray());
        msg.add("shopcatchirdlist", where(r, "shop_cats", "parent_id", parent));
        return msg;
    }

    /** SMS code for the merchant account's phone. */
    public Object supplier_user_regsend(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        if (r.store.find("entry", "supplier_accounts", "phone", phone) != null) {
            throw new Fail("this phone number already has a merchant account");
        }
        LoginActs.issueCode(r, phone, "supplier");
        JsonObject msg = new JsonObject();
        msg.addProperty("phonecode", 0);
        msg.addProperty("phonecode_ordersend", r.store.part("entry").get("sms_resend_seconds").getAsInt());
        return msg;
    }

    /** Step one: checks the merchant account (name, password, phone and its code) before the shop details. */
    public Object supplier_user_regcheck(Req r) {
        String name = r.require("username", "please enter the account name");
        String password = r.require("password", "please enter the password");
        String phone = r.require("phone", "please enter the phone number");
        if (password.length() < 6) {
            throw new Fail("the password needs at least 6 characters");
        }
        if (r.store.find("entry", "supplier_accounts", "username", name) != null) {
            throw new Fail("this account name is taken");
        }
        LoginActs.useCode(r, phone, "supplier", r.get("phonecode"));
        JsonObject checked = new JsonObject();
        checked.addProperty("username", name);
        checked.addProperty("phone", phone);
        r.store.list("entry", "supplier_checked").add(checked);
        return "ok";
    }

    /** Step two: the shop name must be free in the city. */
    public Object supplier_applay_infocheck(Req r) {
        String adcode = r.require("adcode", "please choose the city");
        String name = r.require("shopname", "please enter the shop name");
        for (String list : new String[]{"shops", "applications"}) {
            for (JsonElement e : where(r, list, "adcode", adcode)) {
                if (name.equalsIgnoreCase(e.getAsJsonObject().get("shopname").getAsString())) {
                    throw new Fail("a shop of this name exists in the city");
                }
            }
        }
        return "ok";
    }

    /** Step three: the application itself, with every required field and qualification of its shop type. */
    public Object supplier_applay_addshopnew(Req r) {
        String adcode = r.require("adcode", "please choose the city");
        String shoptype = r.require("shoptype", "please choose the shop type");
        JsonObject rules = rules(r, shoptype);
        String username = r.require("username", "please enter the account name");
        if (r.store.find("entry", "supplier_checked", "username", username) == null) {
            throw new Fail("please verify the merchant account first");
        }
        r.require("shopname", "please enter the shop name");
        r.require("contactname", "please enter the contact name");
        r.require("shopphone", "please enter the shop phone");
        r.require("onecatid", "please choose the category");
        r.require("address", "please choose the address");
        String location = r.require("location", "please choose the address");
        if (!location.matches("-?\\d+(\\.\\d+)?,-?\\d+(\\.\\d+)?")) {
            throw new Fail("invalid position");
        }
        if (rules.get("must_email").getAsInt() == 1) {
            r.require("email", "please enter the email");
        }
        if (rules.get("must_headimg").getAsInt() == 1) {
            r.require("i_fdimg", "please upload the shop front");
        }
        if (rules.get("must_shopimg").getAsInt() == 1) {
            r.require("i_imglist", "please upload the shop pictures");
        }
        for (JsonElement e : rules.getAsJsonArray("zizhi")) {
            JsonObject z = e.getAsJsonObject();
            if (z.get("must").getAsInt() == 1 && r.get(z.get("code").getAsString()).isEmpty()) {
                throw new Fail("please upload " + z.get("name").getAsString());
            }
        }
        r.require("txcontact", "please enter the bank account holder");
        r.require("txbank", "please enter the bank");
        r.require("txacount", "please enter the bank account");
        JsonObject app = new JsonObject();
        app.addProperty("id", r.store.newId());
        app.addProperty("status", "0");
        for (java.util.Map.Entry<String, String> p : r.params.entrySet()) {
            if (!p.getKey().equals("token") && !p.getKey().equals("password") && !p.getKey().equals("sign")) {
                app.addProperty(p.getKey(), p.getValue());
            }
        }
        r.store.list("entry", "applications").add(app);
        JsonObject account = new JsonObject();
        account.addProperty("username", username);
        account.addProperty("phone", r.get("userphone"));
        account.addProperty("password", r.get("password"));
        r.store.list("entry", "supplier_accounts").add(account);
        return "submitted";
    }

    /** The merchant sign-up page's help (picture, title, text) and the site phone. */
    public Object user_appopenprepare(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("helpinfo", r.store.part("entry").getAsJsonObject("cooperation_help").deepCopy());
        msg.addProperty("sitephone", r.store.part("core").getAsJsonObject("site").get("sitephone").getAsString());
        return msg;
    }
}
