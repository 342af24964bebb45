/*
 * Signs in through the password screen and the SMS-code screen against a stubbed backend and
 * checks what lands in the login preferences: islogin, TOKEN, uid, logintype and password. The
 * seeded account is phone 13800000001 with password 123456, token tok-1 and uid 1. Each test that
 * signs in ticks the agreement box first, by code or by touch; loginWaitsForTheAgreement shows
 * that without it no login request is sent and a toast appears instead.
 */
package com.brirorex.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static host.Ui.tap;
import static host.Ui.type;

/** Sign-in by password and by SMS code against the backend's users. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Session.startSignedOut();
    }

    /**
     * Every screen here opens with no extras, through Ui.open with 300.
     */
    private static Activity open(Class<? extends Activity> cls) {
        return Ui.open(cls, 300);
    }

    @Test
    public void passwordLoginStoresTheUsersToken() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_denglu);

        // The login request must actually reach the backend's user_ajaxuser endpoint, not only
        // change local state.
        assertTrue(backend.calls.contains("user/user_ajaxuser"));
        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertEquals("tok-1", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        assertEquals("1", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        // A successful login also finishes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginAfterOneKeyLoginFailsIsStoredAsPasswordLogin() {
        // Written before the screen opens, so the screen starts in the state where one-key login
        // has failed; the session must then be saved with logintype pwd and the typed password.
        PrefsStore.getLoginStore().putString2("getmobile_status", "1");
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_denglu);

        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertEquals("pwd", PrefsStore.getLoginStore().getStringOrEmpty("logintype"));
        assertEquals("123456", PrefsStore.getLoginStore().getStringOrEmpty("password"));
    }

    @Test
    public void theAgreementBelowTheFormIsTickedByFingerAfterScrolling() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        // on a small screen the agreement row lies below the window's edge: the form scrolls
        ScrollView form = (ScrollView) login.findViewById(R.id.ll_login).getParent().getParent();
        // scrollTo is clamped to the largest offset, so scrolling by the whole child's height
        // brings the bottom of the form, with the agreement row, into view.
        form.scrollTo(0, form.getChildAt(0).getHeight());
        // Touching cb_text instead of calling setChecked checks that a real touch on the agreement
        // row ticks the box, since login only goes ahead with it ticked.
        Ui.touch(login.findViewById(R.id.cb_text), 60);
        Ui.touch(login.findViewById(R.id.tv_denglu), 60);

        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheUserSignedOut() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        // 654321 differs from the seeded password 123456.
        type(login, R.id.et_shou_mima, "654321");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_denglu);

        // Both the flag and the still-open screen show the attempt was not recorded as a sign-in.
        assertFalse(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        // The agreement box is left unticked here.
        tap(login, R.id.tv_denglu);

        assertFalse(backend.calls.contains("user/user_ajaxuser"));
        // The refusal shows only as the latest toast, which must be the baselib_s11 string.
        assertEquals(login.getString(R.string.baselib_s11), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginSignsInWithTheCodeTheServerSent() {
        Activity login = open(CodeLoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // The box is ticked before asking for the code; this tap must create the sms entry read
        // just after.
        tap(login, R.id.tv_fasyzm);
        JsonObject sms = backend.store.find("entry", "sms", "phone", "13800000001");
        assertNotNull(sms);

        type(login, R.id.et_shou_yan, sms.get("code").getAsString());
        tap(login, R.id.tv_denglu);

        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertEquals("tok-1", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        Activity login = open(CodeLoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_fasyzm);
        String code = backend.store.find("entry", "sms", "phone", "13800000001").get("code").getAsString();

        // Types 000000 unless that was the code sent, then 111111, so the typed code always
        // differs from the real one.
        type(login, R.id.et_shou_yan, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.tv_denglu);

        assertFalse(PrefsStore.getLoginStore().getBoolean("islogin"));
    }
}
