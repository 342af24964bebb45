/*
 * Tests the account and settings code in two ways. Presenters are driven directly with a recording
 * view and the app's ApiService. Screens are opened and tapped, and results are read from the stub
 * backend's store and call log. tapWhereShown sends a real down and up touch at a view's centre,
 * so a tap lands only when the view is laid out, visible and inside the window. performClick would
 * work even on a view the user cannot reach. Tests that need a live token call Session.startOnline
 * again.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.baselib.view.VerifyEditText;
import com.brirorex.common.mine.agreement.AgreementActivity;
import com.brirorex.common.mine.web.MineWebActivity;
import com.brirorex.common.mine.setting.SettingActivity;
import com.brirorex.common.mine.setting.account.AccountActivity;
import com.brirorex.common.mine.setting.helpcore.HelpCoreActivity;
import com.brirorex.common.bean.UserindexBean;
import com.brirorex.common.mine.setting.paymentPassword.PaymentPasswordActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.api2.ApiService;
import app.mine.MinePresenter;
import app.util.PrefsStore;
import app.mine.MineView;
import app.user.changepassword.ChangePasswordPresenter;
import app.user.changepassword.ChangePasswordView;
import app.user.edit.EditInfoPresenter;
import app.user.edit.EditInfoView;
import app.user.phoneverify.CountView;
import app.user.phoneverify.PhoneVerifyPresenter;
import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Session.user;

/**
 * The account page and settings through the app's presenters: the mine tab's account data, the
 * login password, the payment password (also through its screens) and the email; the platform's
 * qualifications from About, and signing out from the settings; the settings, account and About
 * entries open by a tap where they show.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /** One view for the presenters; it keeps what they reported. */
    static class Views implements MineView, ChangePasswordView, CountView, EditInfoView {
        UserindexBean index;
        /**
         * Set by showEmptyView; it stays false when the index loads.
         */
        boolean empty;
        String changed;
        /**
         * Set when the presenter reports that the phone code was sent.
         */
        boolean codeSent;
        boolean verified;
        String edited;

        @Override public void showLoading() { }
        @Override public void hideLoading() { }
        @Override public void showUserIndex(UserindexBean bean) { index = bean; }
        @Override public void showEmptyView() { empty = true; }
        @Override public void hideLoading12() { }
        @Override public void onChangeResult(String message) { changed = message; }
        @Override public void getCount() { codeSent = true; }
        @Override public void onVerifySuccess() { verified = true; }
        @Override public void showEditResult(String msg) { edited = msg; }
    }

    Backend backend;
    ApiService api;
    /**
     * JUnit builds a new test instance for each test, so the recorded results never carry over
     * between tests.
     */
    Views views = new Views();

    @Before
    public void setUp() {
        backend = Session.start();
        // ApiService is created from the app's own Retrofit instance, so requests reach the stub
        // backend.
        api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class);
    }

    /**
     * The stored account of user 1, edited and read in place.
     */
    JsonObject account() {
        return backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1");
    }

    @Test
    public void theMineTabGetsTheUsersBalancesOrdersAndBadges() {
        new MinePresenter(views, api).loadUserIndex();
        Screens.settle(800);
        assertEquals("Demo User", views.index.getMember().getUsername());
        assertEquals("100.00", views.index.getMember().getCost());
        assertEquals("58.50", views.index.getMember().getCommission());
        assertEquals(3, views.index.getMember_ordertj().getWaitpay());   // the orders the Unpaid tab lists
        assertEquals(2, views.index.getMember().getIdentity().size());   // district agent, service provider
        assertFalse(views.empty);
    }

    @Test
    public void theLoginPasswordNeedsTheOldOneAndTheNewOneTwiceWithSixToTwentyCharacters() {
        ChangePasswordPresenter presenter = new ChangePasswordPresenter(views, api);
        // These three requests are refused: a wrong old password, a repeat that differs, and a new
        // password only three characters long. None of them reports a result, and the stored
        // password stays 123456.
        presenter.changePassword("wrong", "abcdef", "abcdef");
        presenter.changePassword("123456", "abcdef", "abcdeg");
        presenter.changePassword("123456", "abc", "abc");
        Screens.settle(800);
        assertNull(views.changed);
        assertEquals("123456", user().get("password").getAsString());

        presenter.changePassword("123456", "abcdef", "abcdef");
        Screens.settle(500);
        assertEquals("abcdef", user().get("password").getAsString());
        assertEquals("password changed", views.changed);
    }

    @Test
    public void thePaymentPasswordNeedsSixDigitsAndTheCodeSentToThePhone() {
        PhoneVerifyPresenter presenter = new PhoneVerifyPresenter(views, api);
        presenter.verifyPhone("654321", "123456");   // no code sent yet
        Screens.settle(500);
        // Sending a code stores it in the sms record for the user's phone.
        presenter.loadCount();
        Screens.settle(500);
        assertTrue(views.codeSent);

        String code = backend.store.find("entry", "sms", "phone", "13800000001").get("code").getAsString();
        // A five-digit password, a password with a letter, and a wrong code are each refused, so
        // the payment password stays empty.
        presenter.verifyPhone("12345", code);
        presenter.verifyPhone("65432a", code);
        presenter.verifyPhone("654321", "000000");
        Screens.settle(800);
        assertFalse(views.verified);
        assertEquals("", account().get("paypassword").getAsString());

        // Six digits with the code actually sent set the payment password.
        presenter.verifyPhone("654321", code);
        Screens.settle(500);
        assertTrue(views.verified);
        assertEquals("654321", account().get("paypassword").getAsString());
    }

    @Test
    public void thePaymentPasswordScreensTellSixDigitPasswordsApartAndSetOne() {
        Activity entry = Ui.open(PaymentPasswordActivity.class, 300);
        ((VerifyEditText) entry.findViewById(R.id.password)).editText.setText("246810");
        ((VerifyEditText) entry.findViewById(R.id.repeat_password)).editText.setText("246811");
        Ui.tap(entry, R.id.next_step);
        assertNull(Ui.nextScreen());
        ((VerifyEditText) entry.findViewById(R.id.repeat_password)).editText.setText("246810");
        Ui.tap(entry, R.id.next_step);
        Activity verify = Screens.start(Ui.nextScreen());
        // Taps the countdown to send the code, types the stored code and confirms, which stores
        // the password.
        Ui.tap(verify, R.id.cv_register_countdown);
        Ui.type(verify, R.id.edit_verification_code, backend.store.find("entry", "sms", "phone", "13800000001").get("code").getAsString());
        Ui.tap(verify, R.id.confirm);
        assertEquals("246810", account().get("paypassword").getAsString());
    }

    @Test
    public void aPastedPaymentPasswordFillsOneBoxPerDigit() {
        Activity entry = Ui.open(PaymentPasswordActivity.class, 300);
        VerifyEditText password = entry.findViewById(R.id.password);
        // a paste puts all six digits into the editor in one change
        password.editText.setText("246810");
        // The six digits spread one to a box: box 0 shows "2", box 1 shows "4" and box 5 shows
        // "0".
        assertEquals("2", password.textViews.get(0).getText().toString());
        assertEquals("4", password.textViews.get(1).getText().toString());
        assertEquals("0", password.textViews.get(5).getText().toString());
    }

    @Test
    public void anEmailMustLookLikeOne() {
        EditInfoPresenter presenter = new EditInfoPresenter(views, api);
        // A value that is not an email produces no result; the first argument "3" is passed as it
        // stands.
        presenter.submitEditInfo("3", "", "", "not-an-email");
        Screens.settle(500);
        assertNull(views.edited);

        presenter.submitEditInfo("3", "", "", "demo@example.com");
        Screens.settle(500);
        assertEquals("demo@example.com", account().get("email").getAsString());
    }

    @Test
    public void aboutsQualificationsShowThePlatformsTitleAndContent() {
        // The "ptzz" type loads the platform's qualifications title and HTML content.
        Activity page = Ui.open(AgreementActivity.class, 1000, "type", "ptzz");
        assertEquals("Platform qualifications", Ui.text(page, R.id.toolbar_title));
        assertTrue(Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("Business licence"));
    }

    @Test
    public void signingOutEndsTheSessionOfItsToken() {
        Session.startOnline();
        Activity settings = Ui.open(SettingActivity.class, 500);
        // Signing out needs the confirm button in the dialog the tap opens.
        Ui.tap(settings, R.id.tv_outline);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Screens.settle(800);
        assertTrue(backend.calls.contains("user/logOuts"));
        // After the logout call, no stored user holds the token tok-1 any more.
        assertNull(backend.store.find("core", "users", "token", "tok-1"));
    }

    /** Taps the middle of a view where it shows on the screen; returns the screen the app opens. */
    static Intent tapWhereShown(Activity screen, int id) {
        // Drains every screen already started, so the return value comes only from this tap.
        while (Screens.nextStarted() != null) { }
        View v = screen.findViewById(id);
        View root = screen.getWindow().getDecorView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Computes the centre in window coordinates. For example, a view at (0, 400) that is 1080
        // by 120 is tapped at (540, 460).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // The tap counts only if the view shows, has height, and has its centre above the bottom
        // of the decor view.
        assertTrue(screen.getResources().getResourceEntryName(id) + " shows",
                v.isShown() && v.getHeight() > 0 && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        // Sends a down and then an up with the same down time, 50 ms apart, which the view treats
        // as a click.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Screens.settle(400);
        return Ui.nextScreen();
    }

    static String opened(Intent next) {
        // Keeps only the text after the last dot. For example, ".mine.setting.AccountActivity"
        // becomes "AccountActivity".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void theSettingsAccountAndAboutEntriesOpenByATapWhereTheyShow() {
        Session.startOnline();
        Activity settings = Ui.open(SettingActivity.class, 500);
        assertEquals("PersonalDateActivity", opened(tapWhereShown(settings, R.id.rl_mine)));
        assertEquals("FeedbackActivity", opened(tapWhereShown(settings, R.id.rl_feedback)));
        assertEquals("HelpCoreActivity", opened(tapWhereShown(settings, R.id.rl_help)));
        // The About intent is kept and opened after the account screen has been checked.
        Intent about = tapWhereShown(settings, R.id.rl_about);
        Intent account = tapWhereShown(settings, R.id.rl_security);
        assertEquals("AccountActivity", opened(account));

        Activity security = Screens.start(account);
        Screens.settle(800);
        assertEquals("ModifyPhoneActivity", opened(tapWhereShown(security, R.id.rl_phone)));
        assertEquals("ModifyPassActivity", opened(tapWhereShown(security, R.id.rl_new_password)));
        assertEquals("PaymentPasswordActivity", opened(tapWhereShown(security, R.id.payment_password)));
        assertEquals("ZhuxiaosetActivity", opened(tapWhereShown(security, R.id.rl_zxzh)));

        Activity aboutPage = Screens.start(about);
        Screens.settle(800);
        // The About rows start the agreement page with type "2" for the user agreement, "4" for
        // privacy and "ptzz" for the qualifications.
        assertEquals("2", tapWhereShown(aboutPage, R.id.rl_user_agreement).getStringExtra("type"));
        assertEquals("4", tapWhereShown(aboutPage, R.id.rl_privacy_policy).getStringExtra("type"));
        assertEquals("ptzz", tapWhereShown(aboutPage, R.id.rl_privacy_qualifiche).getStringExtra("type"));
    }

    @Test
    public void aHelpQuestionOpensItsAnswerByATapWhereItShows() {
        Session.startOnline();
        Activity help = Ui.open(HelpCoreActivity.class, 800);
        Intent answer = tapWhereShown(help, R.id.rl_item);
        assertEquals("ProblemDetailsActivity", opened(answer));
        // The first help question has the id h1, and its answer page receives that id.
        assertEquals("h1", answer.getStringExtra("id"));
    }

    @Test
    public void theHelpCentreWithoutQuestionsShowsTheEmptyPicture() {
        // The help list is emptied in place, so the backend serves no questions.
        JsonArray questions = Session.startOnline().store.list("mine", "help");
        while (questions.size() > 0) questions.remove(0);
        Activity help = Ui.open(HelpCoreActivity.class, 800);
        // the adapter's own empty view (com_layout_empty) inside the list
        ImageView picture = help.findViewById(R.id.recyclerView).findViewById(R.id.empty_image);
        // The empty picture must be visible, have a size and have an image.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getHeight() > 0);
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void aQuickCodeUserWithoutAPasswordSetsOneFromThePasswordRow() {
        Session.startOnline();
        user().addProperty("password", "");   // signed in by a code, no password set
        // With the fast-code login type and no password, the password row opens the
        // set-new-password screen instead of the change screen.
        PrefsStore.getLoginStore().putString2("logintype", "fastcode");
        Activity security = Ui.open(AccountActivity.class, 800);
        assertEquals("ModifyNewPassActivity", opened(tapWhereShown(security, R.id.rl_new_password)));
    }

    @Test
    public void theHelpCentresNextPageAddsItsQuestionsOnce() {
        JsonArray questions = Session.startOnline().store.list("mine", "help");
        // Adds questions h3 to h12 to the two already stored.
        for (int i = 3; i <= 12; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("id", "h" + i);
            q.addProperty("title", "Question " + i);
            questions.add(q);
        }
        HelpCoreActivity help = (HelpCoreActivity) Ui.open(HelpCoreActivity.class, 800);
        assertEquals(10, help.adapter.getData().size());
        // Drags up to twenty times until a second page arrives. The exact count of 12 afterwards
        // also fails if a page is appended twice.
        for (int drag = 0; drag < 20 && help.adapter.getData().size() == 10; drag++) {
            Ui.drag(help.smartRefresh, -300);
        }
        // twelve questions, ten a page
        assertEquals(12, help.adapter.getData().size());
    }

    @Test
    public void theServicePageOfAnotherSiteGetsNoLogin() {
        // A URL on another site loads unchanged, with no token added to it.
        MineWebActivity page = (MineWebActivity) Ui.open(MineWebActivity.class, 500, "url", "https://service.example/chat");
        assertEquals("https://service.example/chat", Shadows.shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteInTheMineWebPageOpensInTheBrowser() {
        WebView web = ((MineWebActivity) Ui.open(MineWebActivity.class, 500, "url", BaseApplication.appContextName + "kefu")).webView;
        String own = Shadows.shadowOf(web).getLastLoadedUrl();
        // The app's own service page is loaded with the user's token tok-1 in its URL.
        assertTrue(own.contains("token=tok-1"));
        // A link to another site is not loaded in the web view; instead a VIEW intent for it is
        // started, and the loop skips any other started screens to find it.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/");
        assertEquals(own, Shadows.shadowOf(web).getLastLoadedUrl());
        Intent browser = Screens.nextStarted();
        while (browser != null && !Intent.ACTION_VIEW.equals(browser.getAction())) {
            browser = Screens.nextStarted();
        }
        assertEquals("https://other.example/", browser.getDataString());
    }
}
