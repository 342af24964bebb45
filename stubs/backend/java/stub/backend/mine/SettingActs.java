/* Part of the backend stand-in (see stub.backend.Backend): more of the account settings: the
 * avatar, changing the phone number with a code sent to the new one (made and kept as the sign-in
 * part's codes are: entry.LoginActs), unbinding a QQ or WeChat login, the language list, becoming a
 * cooperating agent, and the VIP purchase records (the mall part's mall.json "vip_orders"). */
package stub.backend.mine;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Fail;
import stub.backend.Req;
import stub.backend.entry.LoginActs;

import static stub.backend.mine.Accounts.PART;
import static stub.backend.mine.Accounts.account;
import static stub.backend.mine.Accounts.str;

public class SettingActs {

    static JsonObject site(Req r) {
        return r.store.part(PART).getAsJsonObject("site");
    }

    /** A new avatar (the uploaded picture, imgFile): it becomes the account's logo. */
    public Object user_user_userlogo(Req r) {
        JsonObject a = account(r);
        if (r.files.isEmpty()) {
            throw new Fail("imgFile");
        }
        String url = r.store.base() + "img/logo" + r.store.newId() + ".png";
        a.addProperty("logo", url);
        JsonObject msg = new JsonObject();
        msg.addProperty("imgurl", url);
        msg.addProperty("siteurl", url);
        msg.addProperty("whscale", "1");
        return msg;
    }

    /**
     * "Sends" a code to a new phone number ("phone", "areacode"): digits only, not the user's own
     * number and not another user's.
     */
    public Object user_user_sendcertphonem(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        String phone = r.require("phone", "phone");
        if (!phone.matches("\\d{5,15}") || phone.equals(str(user, "phone"))) {
            throw new Fail("phone");
        }
        for (JsonElement e : r.store.list("core", "users")) {
            if (phone.equals(str(e.getAsJsonObject(), "phone"))) {
                throw new Fail("phone used");
            }
        }
        a.addProperty("newphone", phone);
        a.addProperty("newphoneareacode", r.get("areacode"));
        LoginActs.issueCode(r, phone, "newphone");
        JsonObject msg = new JsonObject();
        msg.addProperty("phonecode", 0);
        msg.addProperty("phonecode_ordersend", "60");
        return msg;
    }

    /** Changes the user's phone to the new number ("phone") with the code sent to it ("code"). */
    public Object user_user_sendphonem(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        String phone = r.require("phone", "phone");
        if (!phone.equals(str(a, "newphone"))) {
            throw new Fail("code");
        }
        LoginActs.useCode(r, phone, "newphone", r.get("code"));
        user.addProperty("phone", phone);
        if (!str(a, "newphoneareacode").isEmpty()) {
            user.addProperty("areacode", str(a, "newphoneareacode"));
        }
        a.remove("newphone");
        a.remove("newphoneareacode");
        return "phone changed";
    }

    /** Unbinds the QQ (oauthcode with "qq") or WeChat login from the account, if bound. */
    public Object user_oauthunbind(Req r) {
        JsonObject a = account(r);
        String key = r.require("oauthcode", "oauthcode").contains("qq") ? "is_qqlogin" : "is_wxlogin";
        if (!"1".equals(str(a, key))) {
            throw new Fail("not bound");
        }
        a.addProperty(key, "0");
        return "unbound";
    }

    /** The languages the app offers and the phone area codes. */
    public Object googleext_languagelist(Req r) {
        JsonObject s = site(r);
        JsonObject msg = new JsonObject();
        msg.addProperty("default_phone_areacode", str(s, "default_phone_areacode"));
        msg.add("lanlist", s.get("lanlist"));
        msg.add("areacode", s.get("areacodes"));
        return msg;
    }

    /** The cooperating agent page: its picture and text. */
    public Object user_user_CooperativeAgentInfo(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("agent_img", str(site(r), "agent_img"));
        msg.addProperty("agent_content", str(site(r), "agent_content"));
        return msg;
    }

    /** An application to become a cooperating agent: the company, name, phone and address needed. */
    public Object user_user_SubmitJoinin(Req r) {
        JsonObject user = r.requireUser();
        JsonObject o = new JsonObject();
        o.addProperty("uid", str(user, "uid"));
        o.addProperty("companyname", r.require("companyname", "companyname"));
        o.addProperty("username", r.require("username", "username"));
        o.addProperty("phone", r.require("phone", "phone"));
        o.addProperty("address", r.require("address", "address"));
        o.addProperty("areacode", r.get("areacode"));
        o.addProperty("addtime", Accounts.now());
        r.store.list(PART, "joinin").add(o);
        return "submitted";
    }

    /** The user's paid VIP purchases, newest first, 10 a page. */
    public Object vip_cylelin(Req r) {
        String uid = Accounts.uid(r);
        JsonArray all = new JsonArray();
        JsonArray orders = r.store.list("mall", "vip_orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (!uid.equals(str(o, "uid")) || !"1".equals(str(o, "status"))) {
                continue;
            }
            JsonObject card = r.store.find("mall", "vip_cards", "id", str(o, "cardid"));
            JsonObject log = new JsonObject();
            log.addProperty("title", card == null ? "" : str(card, "title"));
            log.addProperty("text", str(o, "allcost"));
            log.addProperty("addtime", str(o, "paytime"));
            all.add(log);
        }
        JsonObject msg = new JsonObject();
        msg.add("loglist", r.page(all, 10));
        return msg;
    }
}
