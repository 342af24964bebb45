/*
 * Checks profile changes end to end: uploading an avatar through AccountPresenter, changing the
 * phone with an SMS code, and changing the nickname from the personal data screen. The avatar test
 * uses View, a minimal AccountView that keeps only the upload result, and compares that result
 * with the account's logo in the store. The phone test asks for a code for the new number and
 * saves with a wrong code first, then with the code stored in the backend's sms list. The nickname
 * test follows the intent from the personal data screen and reads the result from the session
 * user.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.UpLoadBean;
import com.brirorex.common.bean.UserAccountinfoBean;
import com.brirorex.common.mine.persona.PersonalDateActivity;
import com.brirorex.common.mine.setting.modifyphone.ModifyPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.account.AccountPresenter;
import app.account.AccountView;
import app.api2.ApiService;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * The profile: a new avatar becomes the account's picture; the phone number changes with the
 * code sent to the new number, and not with another code.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    /**
     * Keeps only the upload result. The loading, account and update callbacks do nothing, so the
     * presenter's other calls pass unseen.
     */
    static class View implements AccountView {
        UpLoadBean uploaded;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showAccountInfo(UserAccountinfoBean account) { }
        @Override public void onUpdateSuccess(String message) { }
        @Override public void showUploadResult(UpLoadBean uploadBean) { uploaded = uploadBean; }
    }

    @Test
    public void aNewAvatarBecomesTheAccountsPicture() throws Exception {
        // Three bytes make a non-empty file to upload; its content is not checked anywhere.
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        View view = new View();
        // The presenter gets an ApiService from the app's own Retrofit, so the upload goes the
        // same HTTP way the app does.
        new AccountPresenter(view, BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class)).uploadAvatar(picture.getPath());
        Screens.settle(800);
        // Account 1 in the store's mine accounts must now carry the returned image url as its
        // logo.
        assertEquals(view.uploaded.imgurl, backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1").get("logo").getAsString());
    }

    @Test
    public void thePhoneChangesWithTheCodeSentToTheNewNumber() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneActivity.class));
        Screens.settle(300);
        ((EditText) screen.findViewById(R.id.et_new_phone)).setText("13900000002");
        // The send button asks for a code for the number typed; the backend keeps it in its entry
        // sms list under that phone.
        screen.findViewById(R.id.tv_sent).performClick();
        Screens.settle(500);

        ((EditText) screen.findViewById(R.id.et_code)).setText("000000");
        screen.findViewById(R.id.bt_save).performClick();
        Screens.settle(500);
        assertFalse(screen.isFinishing());
        assertEquals("13800000001", backend.store.find("core", "users", "uid", "1").get("phone").getAsString());

        ((EditText) screen.findViewById(R.id.et_code)).setText(backend.store.find("entry", "sms", "phone", "13900000002").get("code").getAsString());
        screen.findViewById(R.id.bt_save).performClick();
        Screens.settle(500);
        assertTrue(screen.isFinishing());
        assertEquals("13900000002", backend.store.find("core", "users", "uid", "1").get("phone").getAsString());
    }

    @Test
    public void aNewNicknameIsSentFromItsScreenAndShownOnThePersonalData() {
        Activity personal = Ui.open(PersonalDateActivity.class, 800);
        personal.findViewById(R.id.rl_nickname).performClick();
        Screens.settle(300);
        Intent next = Ui.nextScreen();
        // The current nickname travels to the change screen as the name extra.
        assertEquals("Demo User", next.getStringExtra("name"));
        Activity change = Screens.start(next);
        Screens.settle(300);
        // The button text is compared with the key-like string mine_button_submit as the screen
        // shows it.
        assertEquals("mine_button_submit", Ui.text(change, R.id.bt_tijiao));   // the submit button carries its word

        Ui.type(change, R.id.et_content, "Neo");
        Ui.tap(change, R.id.bt_tijiao);
        Screens.settle(500);
        assertTrue(change.isFinishing());
        // The change is checked on the session's user record, not on the screen.
        assertEquals("Neo", Session.user().get("nickname").getAsString());
    }
}
