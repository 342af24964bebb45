/*
 * Drives the account screens of the login module under Robolectric against the stubbed backend
 * that Session.startSignedOut returns. Each test types and taps as a user would, then checks the
 * backend's store, its list of calls, the login preferences and which screen was started next. SMS
 * codes are never written into a test: codeSentTo reads the code the backend stored for the phone,
 * so the tap that asks for a code must come first. The seeded user these tests rely on has phone
 * 13800000001, uid 1 and password 123456.
 */
package com.brirorex.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirorex.login.agreement.AgreementActivity;
import com.brirorex.login.bind.BindPhoneActivity;
import com.brirorex.login.register.RegisterActivity;
import com.brirorex.login.repwd.RePwdActivity;
import com.brirorex.login.retrieve.RetrieveActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static host.Ui.tap;
import static host.Ui.type;

/** Registration, password reset, binding a third-party account and the agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Set again before every test from Session.startSignedOut; tests read its store and its calls.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Session.startSignedOut();
    }

    /**
     * setClass writes the component into the given intent and returns that same intent, so an
     * intent taken from Screens.nextStarted keeps its extras when it is opened here;
     * Screens.settle(400) runs before the activity is handed back.
     */
    private static Activity open(Intent intent, Class<? extends Activity> cls) {
        Activity a = Screens.start(intent.setClass(RuntimeEnvironment.getApplication(), cls));
        Screens.settle(400);
        return a;
    }

    /**
     * Looks up the sms entry for exactly this phone; assertNotNull fails the test if the screen
     * never asked for a code, instead of letting a null reach get("code").
     */
    private String codeSentTo(String phone) {
        JsonObject sms = backend.store.find("entry", "sms", "phone", phone);
        assertNotNull(sms);
        return sms.get("code").getAsString();
    }

    @Test
    public void registeringMakesANewUserAndSignsIn() {
        Activity reg = open(new Intent(), RegisterActivity.class);
        type(reg, R.id.et_shou_ji, "13700000001");
        // This tap creates the sms entry that codeSentTo reads on the next line.
        tap(reg, R.id.tv_fasyzm);
        type(reg, R.id.et_shou_yan, codeSentTo("13700000001"));
        type(reg, R.id.et_shou_mima, "secret1");
        ((CheckBox) reg.findViewById(R.id.cb)).setChecked(true);
        // The agreement box is ticked in code just before finishing, so this test covers
        // registration itself and not the ticking.
        tap(reg, R.id.tv_wancann);

        JsonObject user = backend.store.find("core", "users", "phone", "13700000001");
        assertNotNull(user);
        assertEquals("secret1", user.get("password").getAsString());
        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        // The token saved under TOKEN must be the new user's own token from the store, which ties
        // the local session to this account.
        assertEquals(user.get("token").getAsString(), PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
    }

    @Test
    public void aRegisteredPhoneGetsNoRegistrationCode() {
        Activity reg = open(new Intent(), RegisterActivity.class);
        type(reg, R.id.et_shou_ji, "13800000001");
        tap(reg, R.id.tv_fasyzm);
        // 13800000001 is the seeded user's phone, so no sms entry may exist for it after the tap.
        assertNull(backend.store.find("entry", "sms", "phone", "13800000001"));
    }

    @Test
    public void aResetCodeLeadsToTheNewPassword() {
        Activity retrieve = open(new Intent(), RetrieveActivity.class);
        type(retrieve, R.id.et_shou_ji, "13800000001");
        tap(retrieve, R.id.tv_fasyzm);
        type(retrieve, R.id.et_shou_yan, codeSentTo("13800000001"));
        // A correct code starts RePwdActivity; that intent is taken from Screens.nextStarted and
        // opened by hand below with its extras.
        tap(retrieve, R.id.tv_xyb);
        Intent next = Screens.nextStarted();
        assertEquals(RePwdActivity.class.getName(), next.getComponent().getClassName());

        Activity repwd = open(next, RePwdActivity.class);
        type(repwd, R.id.et_shou_mm, "newpass1");
        type(repwd, R.id.et_shou_qrmm, "newpass1");
        tap(repwd, R.id.tv_baocun);

        // uid 1 is the user behind 13800000001; the save must overwrite its password, and the
        // screen finishes after it.
        assertEquals("newpass1", backend.store.find("core", "users", "uid", "1").get("password").getAsString());
        assertTrue(repwd.isFinishing());
    }

    @Test
    public void aWrongResetCodeStaysOnTheFirstStep() {
        Activity retrieve = open(new Intent(), RetrieveActivity.class);
        type(retrieve, R.id.et_shou_ji, "13800000001");
        tap(retrieve, R.id.tv_fasyzm);
        String code = codeSentTo("13800000001");
        // Picks a code sure to differ from the one sent: if the sent code is 123456 the test types
        // 654321, otherwise 123456.
        type(retrieve, R.id.et_shou_yan, code.equals("123456") ? "654321" : "123456");
        tap(retrieve, R.id.tv_xyb);
        // Null means the second step was never started.
        assertNull(Screens.nextStarted());
    }

    @Test
    public void differingNewPasswordsAreRefused() {
        // Opens the second step directly with the extras the first step would pass, skipping the
        // code check; newpass1 against newpass2 must leave the seeded 123456 in place and the
        // screen open.
        Activity repwd = open(new Intent().putExtra("phone", "13800000001").putExtra("phonecode", "111111").putExtra("areacode", ""), RePwdActivity.class);
        type(repwd, R.id.et_shou_mm, "newpass1");
        type(repwd, R.id.et_shou_qrmm, "newpass2");
        tap(repwd, R.id.tv_baocun);
        assertEquals("123456", backend.store.find("core", "users", "uid", "1").get("password").getAsString());
        assertFalse(repwd.isFinishing());
    }

    @Test
    public void bindingAPhoneToAThirdPartyAccountSignsIn() {
        // The extras describe a third-party sign-in with an openid not yet linked; confirming the
        // code for the seeded phone must store an oauth link from that openid to uid 1 and sign
        // in.
        Activity bind = open(new Intent().putExtra("openId", "wx-open-9").putExtra("tempwd", "tmp-wx-open-9")
                .putExtra("loginType", "appwxOauth").putExtra("FigType", "login"), BindPhoneActivity.class);
        type(bind, R.id.et_shou_ji, "13800000001");
        tap(bind, R.id.tv_fasyzm);
        type(bind, R.id.et_shou_yan, codeSentTo("13800000001"));
        tap(bind, R.id.tv_xyb);

        JsonObject link = backend.store.find("entry", "oauth", "openid", "wx-open-9");
        assertNotNull(link);
        assertEquals("1", link.get("uid").getAsString());
        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
    }

    @Test
    public void theAgreementShowsTheTextOfItsType() {
        Activity agreement = open(new Intent().putExtra("type", "2"), AgreementActivity.class);
        // The type extra 2 decides which text the screen requests, and the toolbar title must read
        // User agreement.
        assertTrue(backend.calls.contains("supplier/user_information_bytype"));
        assertEquals("User agreement", ((TextView) agreement.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
