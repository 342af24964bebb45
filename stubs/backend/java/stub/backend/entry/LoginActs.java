/*
 * Part of the backend stand-in (see stub.backend.Backend): sign-in and signing out, registration,
 * password reset, third-party binding and the SMS codes they rest on. Users live in core.json
 * ("users"); the codes this server "sends" are kept in entry.json's "sms" list (and printed), where
 * the tests and the start command read them.
 */
package stub.backend.entry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import stub.backend.Fail;
import stub.backend.Req;

public class LoginActs {

    private static final SecureRandom RANDOM = new SecureRandom();

    // ---- SMS codes

    /** Issues a new code for the phone and purpose, replacing an earlier one, and tells it on stdout. */
    public static String issueCode(Req r, String phone, String purpose) {
        if (!phone.matches("\\d{5,15}")) {
            throw new Fail("invalid phone number");
        }
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        synchronized (r.store) {
            r.store.list("entry", "sms").remove(findCode(r, phone, purpose));
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("purpose", purpose);
            sms.addProperty("code", code);
            r.store.list("entry", "sms").add(sms);
        }
        System.out.println("=== backend SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    static JsonObject findCode(Req r, String phone, String purpose) {
        for (JsonElement e : r.store.list("entry", "sms")) {
            JsonObject o = e.getAsJsonObject();
            if (phone.equals(o.get("phone").getAsString()) && purpose.equals(o.get("purpose").getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** Checks a code against the last one issued for the phone and purpose; a used code is gone. */
    public static void useCode(Req r, String phone, String purpose, String code) {
        JsonObject sms = findCode(r, phone, purpose);
        if (code.isEmpty()) {
            throw new Fail("please enter the verification code");
        }
        if (sms == null || !sms.get("code").getAsString().equals(code)) {
            throw new Fail("wrong verification code");
        }
        r.store.list("entry", "sms").remove(sms);
    }

    static JsonObject sendReply(Req r, String code, boolean withCode) {
        JsonObject msg = new JsonObject();
        msg.addProperty("code", withCode ? Integer.parseInt(code) : 0);
        msg.addProperty("phonecode_ordersend", r.store.part("entry").get("sms_resend_seconds").getAsInt());
        return msg;
    }

    // ---- users

    static JsonObject userByPhone(Req r, String phone) {
        return r.store.find("core", "users", "phone", phone);
    }

    static JsonObject userByName(Req r, String name) {
        JsonObject u = r.store.find("core", "users", "username", name);
        return u != null ? u : userByPhone(r, name);
    }

    static JsonObject createUser(Req r, String phone, String password, String areacode) {
        JsonObject u = new JsonObject();
        String uid = r.store.newId();
        u.addProperty("uid", uid);
        u.addProperty("username", "u" + phone);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        u.addProperty("token", "tok-" + uid);
        u.addProperty("email", "");
        u.addProperty("areacode", areacode.isEmpty() ? "86" : areacode.replace("+", ""));
        u.addProperty("nickname", "u" + phone);
        u.addProperty("avatar", r.store.base() + "img/avatar.png");
        u.addProperty("balance", "0.00");
        u.addProperty("score", 0);
        r.store.list("core", "users").add(u);
        return u;
    }

    /** The member fields the app stores after a sign-in (MemberLoginBean). */
    static JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("uid", u.get("uid").getAsString());
        m.addProperty("username", u.get("username").getAsString());
        m.addProperty("phone", u.get("phone").getAsString());
        m.addProperty("email", u.has("email") ? u.get("email").getAsString() : "");
        m.addProperty("logo", u.has("avatar") ? u.get("avatar").getAsString() : "");
        m.addProperty("areacode", u.has("areacode") ? u.get("areacode").getAsString() : "86");
        m.addProperty("token", u.get("token").getAsString());
        m.addProperty("score", u.has("score") ? u.get("score").getAsString() : "0");
        m.addProperty("logintype", "pwd");
        m.addProperty("status", "1");
        return m;
    }

    static JsonObject loginReply(JsonObject u) {
        JsonObject msg = new JsonObject();
        msg.add("member_login", member(u));
        return msg;
    }

    // ---- endpoints

    /** Sign-in by password (logintype "pwd", the account in "username" or "phone") or by SMS code ("fastcode"; an unknown phone is registered). */
    public Object user_user_ajaxuser(Req r) {
        String logintype = r.get("logintype", "pwd");
        if ("fastcode".equals(logintype)) {
            String phone = r.require("phone", "please enter the phone number");
            useCode(r, phone, "login", r.get("randompwd"));
            JsonObject u = userByPhone(r, phone);
            if (u == null) {
                u = createUser(r, phone, "", r.get("areacode"));
            }
            return loginReply(u);
        }
        String account = r.get("username", r.get("phone"));
        if (account.isEmpty()) {
            throw new Fail("please enter the account");
        }
        String password = r.require("password", "please enter the password");
        JsonObject u = userByName(r, account);
        if (u == null || !password.equals(u.get("password").getAsString())) {
            throw new Fail("wrong account or password");
        }
        return loginReply(u);
    }

    /** One-click sign-in: the carrier token names a phone (entry.json "onekey_tokens"); an unknown phone is registered. */
    public Object user_mobile_ajaxuser(Req r) {
        String token = r.require("access_token", "missing one-click token");
        JsonObject t = r.store.find("entry", "onekey_tokens", "token", token);
        if (t == null) {
            throw new Fail("one-click sign-in failed");
        }
        String phone = t.get("phone").getAsString();
        JsonObject u = userByPhone(r, phone);
        if (u == null) {
            u = createUser(r, phone, "", r.get("areacode"));
        }
        return loginReply(u);
    }

    /**
     * Signing out ends the session of the token sent: the user gets a new token, which the next
     * sign-in hands out, and the one sent no longer signs anyone in. An unknown token has none to end.
     */
    public Object user_logOuts(Req r) {
        JsonObject u = r.user();
        if (u != null) {
            u.addProperty("token", "tok-" + u.get("uid").getAsString() + "-" + r.store.newId());
        }
        return "logged out";
    }

    /** SMS code for signing in. */
    public Object user_user_sendfastlogin(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        return sendReply(r, issueCode(r, phone, "login"), false);
    }

    /** SMS code for registering: the phone must not have an account yet. */
    public Object user_user_regsend(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        if (userByPhone(r, phone) != null) {
            throw new Fail("this phone number is already registered");
        }
        return sendReply(r, issueCode(r, phone, "reg"), false);
    }

    /** Registration with phone, SMS code ("phonecode"), password and an optional invitation code. */
    public Object user_user_ajaxreg(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        String password = r.require("password", "please enter the password");
        if (password.length() < 6) {
            throw new Fail("the password needs at least 6 characters");
        }
        if (userByPhone(r, phone) != null) {
            throw new Fail("this phone number is already registered");
        }
        String invitation = r.get("invitation");
        if (!invitation.isEmpty()) {
            boolean known = false;
            for (JsonElement e : r.store.list("entry", "invite_codes")) {
                known |= e.getAsString().equals(invitation);
            }
            if (!known) {
                throw new Fail("unknown invitation code");
            }
        }
        useCode(r, phone, "reg", r.get("phonecode"));
        JsonObject u = createUser(r, phone, password, r.get("areacode"));
        if (!invitation.isEmpty()) {
            u.addProperty("invitation", invitation);
        }
        JsonObject msg = new JsonObject();
        msg.add("member_reg", member(u));
        msg.addProperty("user_uid", u.get("uid").getAsString());
        return msg;
    }

    /** Whether registration asks for an invitation code ("1") or not. */
    public Object user_user_distrib_open(Req r) {
        JsonObject msg = new JsonObject();
        msg.addProperty("distrib_open", r.store.part("entry").get("distrib_open").getAsString());
        return msg;
    }

    /** SMS code for a password reset: the phone must have an account. The app compares the code itself, so the reply carries it. */
    public Object user_user_forgetpwdsend(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        if (userByPhone(r, phone) == null) {
            throw new Fail("this phone number is not registered");
        }
        return sendReply(r, issueCode(r, phone, "forget"), true);
    }

    /** Sets a new password after the reset code was checked. */
    public Object user_user_ajaxforgetpwd(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        String password = r.require("password", "please enter the new password");
        if (!password.equals(r.get("repassword"))) {
            throw new Fail("the two passwords differ");
        }
        if (password.length() < 6) {
            throw new Fail("the password needs at least 6 characters");
        }
        JsonObject u = userByPhone(r, phone);
        if (u == null) {
            throw new Fail("this phone number is not registered");
        }
        useCode(r, phone, "forget", r.get("phonecode"));
        u.addProperty("password", password);
        return "password changed";
    }

    /** Third-party sign-in (QQ, WeChat): a bound openid signs in, an unknown one is asked to bind a phone. */
    public Object user_applogin(Req r) {
        String logintype = r.require("logintype", "missing login type");
        String openid = r.get("openid");
        if (openid.isEmpty()) {
            throw new Fail("third-party sign-in failed");
        }
        JsonObject login = new JsonObject();
        login.addProperty("openid", openid);
        login.addProperty("logintype", logintype);
        login.addProperty("tempwd", "tmp-" + openid);
        JsonObject bound = null;
        for (JsonElement e : r.store.list("entry", "oauth")) {
            JsonObject o = e.getAsJsonObject();
            if (openid.equals(o.get("openid").getAsString()) && logintype.equals(o.get("logintype").getAsString())) {
                bound = r.store.find("core", "users", "uid", o.get("uid").getAsString());
            }
        }
        login.addProperty("is_bang", bound != null);
        if (bound != null) {
            login.add("memberinfo", member(bound));
        }
        JsonObject msg = new JsonObject();
        msg.add("login", login);
        return msg;
    }

    /** SMS code for binding a phone to a third-party account. */
    public Object user_oauthsend(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        r.require("openid", "missing third-party account");
        return sendReply(r, issueCode(r, phone, "bind"), false);
    }

    /** Binds the phone (an account is made for a new one) to the third-party account and signs in. */
    public Object user_oauthbind(Req r) {
        String phone = r.require("phone", "please enter the phone number");
        String openid = r.require("openid", "missing third-party account");
        String logintype = r.require("logintype", "missing login type");
        useCode(r, phone, "bind", r.get("code"));
        JsonObject u = userByPhone(r, phone);
        if (u == null) {
            u = createUser(r, phone, "", r.get("areacode"));
        }
        JsonObject bind = new JsonObject();
        bind.addProperty("logintype", logintype);
        bind.addProperty("openid", openid);
        bind.addProperty("uid", u.get("uid").getAsString());
        r.store.list("entry", "oauth").add(bind);
        JsonObject msg = new JsonObject();
        msg.addProperty("logintype", logintype);
        msg.addProperty("openid", openid);
        msg.addProperty("tempwd", r.get("tempwd"));
        msg.add("memberinfo", member(u));
        return msg;
    }

    /** The signed-in user's chat signature (Tencent IM). */
    public Object tencentim_get_usersign(Req r) {
        JsonObject u = r.requireUser();
        JsonObject msg = new JsonObject();
        msg.addProperty("uid", u.get("uid").getAsString());
        msg.addProperty("sign", "sig-" + u.get("uid").getAsString() + "-" + Integer.toHexString(u.get("token").getAsString().hashCode()));
        return msg;
    }

    /** The logo shown on the sign-in screens. */
    public Object site_user_catset(Req r) {
        return r.store.part("entry").get("user_cat_logo").getAsString();
    }

    /** A site text by type (2 user agreement, 4 privacy policy). */
    public Object supplier_user_information_bytype(Req r) {
        String type = r.require("type", "missing type");
        JsonObject text = r.store.find("entry", "texts", "type", type);
        if (text == null) {
            throw new Fail("no such text");
        }
        JsonObject msg = new JsonObject();
        msg.add("information", text.deepCopy());
        return msg;
    }
}
