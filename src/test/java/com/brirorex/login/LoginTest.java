package com.brirorex.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirorex.login.codelogin.CodeLoginActivity;
import com.brirorex.login.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsStore;
import cn.ralnoRex.R;
import host.Screens;
import stub.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Sign-in by password and by SMS code against the backend's users. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Backend.start();
        backend.reset();
        // the stores are cached across tests; each test starts signed out
        PrefsStore.instances.clear();
    }

    private static Activity open(Class<? extends Activity> cls) {
        Activity a = Screens.start(new Intent(RuntimeEnvironment.getApplication(), cls));
        Screens.settle(300);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.settle(400);
    }

    @Test
    public void passwordLoginStoresTheUsersToken() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_denglu);

        assertTrue(backend.calls.contains("user/user_ajaxuser"));
        assertTrue(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertEquals("tok-1", PrefsStore.getLoginStore().getStringOrEmpty("TOKEN"));
        assertEquals("1", PrefsStore.getLoginStore().getStringOrEmpty("uid"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheUserSignedOut() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "654321");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        tap(login, R.id.tv_denglu);

        assertFalse(PrefsStore.getLoginStore().getBoolean("islogin"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        Activity login = open(LoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        type(login, R.id.et_shou_mima, "123456");
        tap(login, R.id.tv_denglu);

        assertFalse(backend.calls.contains("user/user_ajaxuser"));
        assertEquals(login.getString(R.string.baselib_s11), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginSignsInWithTheCodeTheServerSent() {
        Activity login = open(CodeLoginActivity.class);
        type(login, R.id.et_shou_ji, "13800000001");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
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

        type(login, R.id.et_shou_yan, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.tv_denglu);

        assertFalse(PrefsStore.getLoginStore().getBoolean("islogin"));
    }
}
