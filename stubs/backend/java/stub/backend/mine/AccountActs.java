/* Part of the backend stand-in (see stub.backend.Backend): the mine part's account settings:
 * account info and editing it, the login and payment passwords (a code is "sent" to the phone, made
 * and kept as the sign-in part's codes are: entry.LoginActs), help, about and the platform's
 * qualifications, messages, coupons and closing the account. */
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

public class AccountActs {

    static JsonObject site(Req r) {
        return r.store.part(PART).getAsJsonObject("site");
    }

    /** The account's details (settings, personal data). */
    public Object user_user_accountinfo(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        JsonObject info = new JsonObject();
        info.addProperty("username", str(user, "nickname"));
        info.addProperty("phone", str(user, "phone"));
        String phone = str(user, "phone");
        info.addProperty("phone_1", phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        info.addProperty("email", str(a, "email"));
        info.addProperty("birthday", str(a, "birthday"));
        info.addProperty("logo", str(a, "logo"));
        info.addProperty("introduce", str(a, "introduce"));
        info.addProperty("is_qqlogin", "1".equals(str(a, "is_qqlogin")) ? "1" : "0");
        info.addProperty("is_wxlogin", "1".equals(str(a, "is_wxlogin")) ? "1" : "0");
        info.addProperty("is_setpwd", str(user, "password").isEmpty() ? "0" : "1");
        info.addProperty("areacode", str(user, "areacode"));
        JsonObject msg = new JsonObject();
        msg.add("accountinfo", info);
        return msg;
    }

    /**
     * Changes one detail: type 1 the name (username), 2 the birthday, 3 the email (which must look
     * like one), 4 the introduction. An empty name is refused.
     */
    public Object user_user_updateuserinfo(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        switch (r.get("type")) {
            case "1":
                user.addProperty("nickname", r.require("username", "username"));
                break;
            case "2":
                a.addProperty("birthday", r.require("birthday", "birthday"));
                break;
            case "3":
                String email = r.require("email", "email");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw new Fail("email");
                }
                a.addProperty("email", email);
                break;
            case "4":
                a.addProperty("introduce", r.get("introduce"));
                break;
            default:
                throw new Fail("type");
        }
        return "saved";
    }

    /**
     * Sets the login password: the new one twice alike, 6 to 20 characters; a user who has a
     * password must give it as old_password.
     */
    public Object user_user_modifypwd(Req r) {
        JsonObject user = r.requireUser();
        String newPassword = r.require("new_password", "new_password");
        if (!newPassword.equals(r.get("repasseord"))) {
            throw new Fail("passwords differ");
        }
        if (newPassword.length() < 6 || newPassword.length() > 20) {
            throw new Fail("password length");
        }
        if (!str(user, "password").isEmpty() && !str(user, "password").equals(r.get("old_password"))) {
            throw new Fail("old password");
        }
        user.addProperty("password", newPassword);
        return "password changed";
    }

    /** "Sends" the payment password code to the user's phone. */
    public Object user_sendcode_pay_password(Req r) {
        LoginActs.issueCode(r, str(r.requireUser(), "phone"), "paypassword");
        return "sent";
    }

    /** Sets the payment password: six digits, with the code sent to the phone. */
    public Object user_set_pay_password(Req r) {
        JsonObject a = account(r);
        String password = r.require("password", "password");
        if (!password.matches("\\d{6}")) {
            throw new Fail("password");
        }
        LoginActs.useCode(r, str(r.requireUser(), "phone"), "paypassword", r.get("phonecode"));
        a.addProperty("paypassword", password);
        return "payment password set";
    }

    /** The help questions, 10 a page. */
    public Object user_user_helplist(Req r) {
        JsonArray all = new JsonArray();
        for (JsonElement e : r.store.list(PART, "help")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(e.getAsJsonObject(), "id"));
            o.addProperty("title", str(e.getAsJsonObject(), "title"));
            all.add(o);
        }
        JsonObject page = new JsonObject();
        page.addProperty("num", all.size());
        page.addProperty("page", Math.max(1, r.getInt("page", 1)));
        page.addProperty("pagesize", 10);
        JsonObject msg = new JsonObject();
        msg.add("list", r.page(all, 10));
        msg.add("pageinfo", page);
        return msg;
    }

    /** One help answer (id). */
    public Object user_user_helpdet(Req r) {
        JsonObject o = r.store.find(PART, "help", "id", r.require("id", "id"));
        if (o == null) {
            throw new Fail("id");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("detail", str(o, "detail"));
        return msg;
    }

    /** About the site. */
    public Object site_user_aboutus(Req r) {
        JsonObject s = site(r);
        JsonObject msg = new JsonObject();
        for (String k : new String[]{"companyname", "favicon", "sitename", "sitephone", "tcpip", "wxmn_name", "wxsubimg"}) {
            msg.addProperty(k, str(s, k));
        }
        return msg;
    }

    /** The platform's qualifications (c=information) that About's row opens: title and content. */
    public Object information_qualification(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("information", site(r).getAsJsonObject("qualification").deepCopy());
        return msg;
    }

    /** The user's messages, newest first. */
    public Object site_user_msglist(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "messages", Accounts.uid(r))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "addtime", "is_read"}) {
                o.addProperty(k, str(m, k));
            }
            list.add(o);
        }
        JsonObject msg = new JsonObject();
        msg.add("datalist", r.page(list, 10));
        return msg;
    }

    static JsonObject message(Req r) {
        String uid = Accounts.uid(r);
        JsonObject m = r.store.find(PART, "messages", "id", r.require("id", "id"));
        if (m == null || !uid.equals(str(m, "uid"))) {
            throw new Fail("id");
        }
        return m;
    }

    /** One message (id); reading it marks it read. */
    public Object site_user_sysdet(Req r) {
        JsonObject m = message(r);
        m.addProperty("is_read", "1");
        JsonObject det = new JsonObject();
        det.addProperty("title", str(m, "title"));
        det.addProperty("content", str(m, "content"));
        det.addProperty("addtime", str(m, "addtime"));
        JsonObject msg = new JsonObject();
        msg.add("sysdet", det);
        return msg;
    }

    /** Marks one message (id) read, or all the user's messages when no id is given. */
    public Object site_user_sysread(Req r) {
        if (r.get("id").isEmpty()) {
            for (JsonElement e : Accounts.mine(r, "messages", Accounts.uid(r))) {
                e.getAsJsonObject().addProperty("is_read", "1");
            }
            return "read";
        }
        message(r).addProperty("is_read", "1");
        return "read";
    }

    /**
     * The user's coupons: type 0 the usable ones, else the used or expired ones. They are the
     * coupons kept here, the ones orders use (orders.json user_juans, status 1 once an order used
     * one) and the shop and platform coupons the user took (food.json user_coupons, of food.json's
     * or home.json's coupons).
     */
    public Object juan_user_juanlist(Req r) {
        JsonObject msg = new JsonObject();
        msg.add("juan_juanlist", coupons(r, "0".equals(r.get("type", "0")) ? "0" : "1"));
        return msg;
    }

    /** The user's coupons of a state: "0" usable, "1" used or expired (the mine page counts the usable ones). */
    static JsonArray coupons(Req r, String want) {
        String uid = Accounts.uid(r);
        JsonArray all = new JsonArray();
        for (JsonElement e : Accounts.mine(r, "coupons", uid)) {
            all.add(e);
        }
        for (JsonElement e : r.store.list("orders", "user_juans")) {
            JsonObject c = e.getAsJsonObject();
            if (uid.equals(str(c, "uid"))) {
                all.add(coupon(str(c, "id"), uid, str(c, "status"), "2", str(c, "shopid"), str(c, "shoptype"), "", str(c, "name"),
                        str(c, "cost"), str(c, "limitcost")));
            }
        }
        for (JsonElement e : r.store.list("food", "user_coupons")) {
            JsonObject held = e.getAsJsonObject();
            if (!uid.equals(str(held, "uid"))) {
                continue;
            }
            JsonObject c = r.store.find("food", "coupons", "id", str(held, "juanid"));
            if (c != null) {
                JsonObject shop = r.store.find("food", "shops", "id", str(c, "shopid"));
                all.add(coupon(str(c, "id"), uid, "0", "1", str(c, "shopid"), shop != null && "waimaiyu".equals(str(shop, "kind")) ? "2" : "1",
                        shop == null ? "" : str(shop, "shopname"), str(c, "name"), str(c, "cost"), str(c, "limitcost")));
                continue;
            }
            c = r.store.find("home", "coupons", "id", str(held, "juanid"));
            if (c != null) {
                all.add(coupon(str(c, "id"), uid, "0", "2", str(c, "shopid"), "market".equals(str(c, "shoptype")) ? "5" : str(c, "shoptype"),
                        str(c, "shopname"), str(c, "name"), str(c, "cost"), str(c, "limitcost")));
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : all) {
            if (want.equals(str(e.getAsJsonObject(), "status"))) {
                list.add(e);
            }
        }
        return list;
    }

    /** A coupon row of the list (juantype 1 opens the coupon's page, else its shop). */
    static JsonObject coupon(String id, String uid, String status, String juantype, String shopid, String shoptype, String shopname,
                             String name, String cost, String limitcost) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("uid", uid);
        o.addProperty("status", status);
        o.addProperty("source", "");
        o.addProperty("juantype", juantype);
        o.addProperty("shopname", shopname);
        o.addProperty("shopid", shopid.isEmpty() ? "0" : shopid);
        o.addProperty("shoptype", shoptype.isEmpty() ? "0" : shoptype);
        o.addProperty("cost", cost);
        o.addProperty("limitcost", limitcost);
        o.addProperty("tipname", name);
        o.addProperty("card_title", name);
        o.addProperty("shoptypename", "");
        o.addProperty("onlygroupon", "0");
        o.addProperty("actid", "");
        o.addProperty("maketype", "1");
        return o;
    }

    /** The coupon rule. */
    public Object juan_user_counponExplain(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("juan_rule_explain", str(site(r), "juan_rule_explain"));
        return msg;
    }

    /** Whether accounts can be closed, and what closing means. */
    public Object user_user_zhuxiaoset(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("open_zhuxiao", str(site(r), "open_zhuxiao"));
        msg.addProperty("zhuxiaocontent", str(site(r), "zhuxiaocontent"));
        return msg;
    }

    /**
     * Whether this account can be closed now: not with a balance (reason type 3, the wallet) or
     * commission (type 4) left; the reasons that stop it are listed.
     */
    public Object user_checkzhuxiao(Req r) {
        JsonObject user = r.requireUser();
        JsonObject a = account(r);
        JsonArray reasons = new JsonArray();
        for (JsonElement e : site(r).getAsJsonArray("zhuxiao_reasons")) {
            String type = str(e.getAsJsonObject(), "type");
            if ("3".equals(type) && Accounts.money(Accounts.balance(r)).signum() != 0
                    || "4".equals(type) && Accounts.money(str(a, "commission")).signum() != 0) {
                reasons.add(e);
            }
        }
        String phone = str(user, "phone");
        JsonObject msg = new JsonObject();
        msg.addProperty("can_zhuxiao", reasons.size() == 0 ? 1 : 0);
        msg.addProperty("status", "0");
        msg.addProperty("phone", phone);
        msg.addProperty("phonex", phone.length() >= 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        msg.addProperty("sitephone", str(site(r), "sitephone"));
        msg.addProperty("reasontit", str(site(r), "zhuxiao_reasontit"));
        msg.add("reasonlist", reasons);
        return msg;
    }

    /** "Sends" the closing code to the user's phone. */
    public Object user_sendcode_zhuxiao(Req r) {
        LoginActs.issueCode(r, str(r.requireUser(), "phone"), "zhuxiao");
        JsonObject msg = new JsonObject();
        msg.addProperty("phonecode_ordersend", 1);
        msg.addProperty("code", "");
        return msg;
    }

    /** Closes the account with the code sent: the user's login stops working. */
    public Object user_checkcode_zhuxiao(Req r) {
        JsonObject user = r.requireUser();
        LoginActs.useCode(r, str(user, "phone"), "zhuxiao", r.get("phonecode"));
        user.addProperty("token", "");
        user.addProperty("closed", true);
        return "closed";
    }
    /** A feedback message (c=information): its text, the pictures sent with it and a phone to call back; kept for the user. */
    public Object information_addquestion(Req r) {
        JsonObject user = r.requireUser();
        JsonObject q = new JsonObject();
        q.addProperty("uid", str(user, "uid"));
        q.addProperty("content", r.require("i_content", "content"));
        q.addProperty("imgnum", r.get("imgnum", "0"));
        q.addProperty("img", r.get("img", ""));
        q.addProperty("phone", r.get("ulinkphone", ""));
        q.addProperty("areacode", r.get("areacode", ""));
        JsonObject part = r.store.part(PART);
        if (!part.has("feedback")) {
            part.add("feedback", new JsonArray());
        }
        part.getAsJsonArray("feedback").add(q);
        return "submitted";
    }
}
