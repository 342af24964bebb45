/*
 * Tests the wallet screen, the balance record calls, and the web screen the app opens for pages.
 * openWallet starts MyWalletActivity, and rechargeWithCard opens the card form, fills the card
 * number and password and saves. Each recharge test then checks the balance both in tv_cost and in
 * the session user. Balance records come straight from ShopApi.getMemberCostLog, where the type
 * argument picks income (1), expenditure (2) or both (0), and details come from
 * getMemberCostDetail. The web tests open WebActivity with a url extra and check, through
 * Robolectric's WebView shadow, which url was loaded and whether the login token was added.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.merchant.data.DetailResponse;
import app.merchant.data.RecordPageResponse;
import app.net.api.ShopApi;
import app.util.GsonHelper;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.mywallet.MyWalletActivity;
import cn.ralnoRex.mine.mywallet.walletmingxi.WalletDetActivity;
import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.web.WebActivity;
import com.brirorex.common.vipinfo.vipinfokt.VipinfoKtActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import java.util.Collections;
import java.util.Map;

import static host.Session.user;

/**
 * The wallet: its balance, recharging with a card, and the balance records and their details.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    Activity openWallet() {
        Activity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyWalletActivity.class));
        // Settles so the balance request has answered before tv_cost is read.
        Screens.settle(800);
        return wallet;
    }

    /**
     * The charge tile is clicked first to show the card fields. The long settle after save lets
     * the recharge answer update the balance on screen.
     */
    void rechargeWithCard(Activity wallet, String number, String password) {
        wallet.findViewById(R.id.ll_charge).performClick();
        Screens.settle(100);
        ((EditText) wallet.findViewById(R.id.et_card_num)).setText(number);
        ((EditText) wallet.findViewById(R.id.et_password)).setText(password);
        wallet.findViewById(R.id.bt_save).performClick();
        Screens.settle(1000);
    }

    @Test
    public void aRechargeCardAddsItsValueToTheBalanceShown() {
        Activity wallet = openWallet();
        // The balance starts at 100; the screen shows it without decimals while the user record
        // holds 100.00.
        assertEquals("100", ((TextView) wallet.findViewById(R.id.tv_cost)).getText().toString());

        // CARD100 with password 654321 is worth 100, which brings the balance from 100 to 200.
        rechargeWithCard(wallet, "CARD100", "654321");

        assertEquals("200", ((TextView) wallet.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals("200.00", user().get("balance").getAsString());
    }

    @Test
    public void aWrongPasswordOrAUsedCardLeavesTheBalance() {
        Activity wallet = openWallet();
        // Tries CARD100 with a wrong password, then CARD050, the card the test treats as already
        // used; neither may change the balance.
        rechargeWithCard(wallet, "CARD100", "000000");
        rechargeWithCard(wallet, "CARD050", "111111");

        assertEquals("100", ((TextView) wallet.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals("100.00", user().get("balance").getAsString());
        // CARD100 is still unused, so a wrong password does not spend the card.
        assertEquals(false, backend.store.find("mine", "cards", "cardnum", "CARD100").get("used").getAsBoolean());
    }

    @Test
    public void balanceRecordsSplitIntoIncomeAndExpenditureAndOpenTheirDetails() {
        ShopApi api = new ShopApi();
        // Each double-brace Calls is its own callback, one for each record type asked: 1, 2 and 0.
        RecordPageResponse income = GsonHelper.fromJson(new Calls() {{ api.getMemberCostLog("1", "", "", "1", 1, this); }}.await().success, RecordPageResponse.class);
        RecordPageResponse spent = GsonHelper.fromJson(new Calls() {{ api.getMemberCostLog("1", "", "", "2", 1, this); }}.await().success, RecordPageResponse.class);
        RecordPageResponse all = GsonHelper.fromJson(new Calls() {{ api.getMemberCostLog("1", "", "", "0", 1, this); }}.await().success, RecordPageResponse.class);

        assertEquals(2, income.getMsg().getList().size());
        assertEquals(1, spent.getMsg().getList().size());
        // The list's getAcount returns the balance left after the spend, which is 80.00.
        assertEquals("20", spent.getMsg().getList().get(0).getResult());   // unsigned: the list adds the sign by addtype
        assertEquals("80.00", spent.getMsg().getList().get(0).getAcount());   // the balance left, shown beside it
        // All is the sum: 2 income plus 1 spent.
        assertEquals(3, all.getMsg().getList().size());

        String id = spent.getMsg().getList().get(0).getId();
        DetailResponse detail = GsonHelper.fromJson(new Calls() {{ api.getMemberCostDetail("1", "", "", id, this); }}.await().success, DetailResponse.class);
        // Detail row 1 carries the signed amount, -20, unlike the list's unsigned 20.
        assertEquals("-20", detail.getMsg().getDetail().get(1).getValue());
    }

    @Test
    public void aFingerOnABalanceRecordOpensItsDetail() {
        Activity wallet = openWallet();
        // ll_zhanghu leads to the balance records screen, started by hand from the intent it asked
        // for.
        Ui.touch(wallet.findViewById(R.id.ll_zhanghu), 100);
        Activity screen = Screens.start(Ui.nextScreen());
        RecyclerView records = screen.findViewById(R.id.recyclerView);
        // The list is found before the settle and read after it, once its rows exist.
        Screens.settle(1000);
        Ui.touch(records.getChildAt(0).findViewById(R.id.tv_item_title), 100);   // a finger on "Refund"
        Intent detail = Ui.nextScreen();
        assertEquals(WalletDetActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the record's id, c3, as its id extra.
        assertEquals("c3", detail.getStringExtra("id"));

        // a finger chooses the expenditure tab (after a pause: the screen drops downs under 500 ms
        // apart): its words orange, the others grey, on the white strip
        Screens.settle(500);
        SlidingTabLayout tabs = screen.findViewById(R.id.mTabLayout);
        // Title view 2 is the third tab, expenditure.
        Ui.touch(tabs.getTitleView(2), 100);
        assertEquals(0xFFFF8600, tabs.getTitleView(2).getCurrentTextColor());
        assertEquals(0xFF666666, tabs.getTitleView(0).getCurrentTextColor());
    }

    @Test
    public void anotherUsersRecordOrNoLoginGetsNoDetail() {
        ShopApi api = new ShopApi();
        // The first costlog entry, asked for below as c1, is moved to uid 2, so user 1's request
        // is for another user's record.
        backend.store.list("mine", "costlog").get(0).getAsJsonObject().addProperty("uid", "2");
        Calls other = new Calls() {{ api.getMemberCostDetail("1", "", "", "c1", this); }}.await();
        assertNull(other.success);
        assertNotNull(other.error);

        // Blanking TOKEN in the login store signs the session out for the next call, which then
        // gets no success body.
        app.util.PrefsStore.getLoginStore().putString2("TOKEN", "");
        Calls signedOut = new Calls() {{ api.getMemberCostLog("1", "", "", "0", 1, this); }}.await();
        assertNull(signedOut.success);
    }

    @Test
    public void aRechargeInMoneyWithinTheLimitsGoesToAPaymentThatStaysUnpaid() {
        Activity wallet = openWallet();
        wallet.findViewById(R.id.ll_online).performClick();
        Screens.settle(100);
        ((EditText) wallet.findViewById(R.id.et_qt_cost)).setText("6000");   // above the maximum
        wallet.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
        // The amount over the maximum brings no pay list.
        assertNull(((MyWalletActivity) wallet).payListInfo);

        ((EditText) wallet.findViewById(R.id.et_qt_cost)).setText("60");
        wallet.findViewById(R.id.bt_save).performClick();
        Screens.settle(800);
        // 60 lies within the limits, so the pay ways arrive and the pay dialog opens.
        assertNotNull(((MyWalletActivity) wallet).payListInfo);
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.tv_ljzf).performClick();   // the first way, WeChat
        Screens.settle(800);

        // Choosing a pay way does not credit the money: the user keeps 100.00 and the screen 100.
        assertEquals("100.00", user().get("balance").getAsString());
        assertEquals("100", ((TextView) wallet.findViewById(R.id.tv_cost)).getText().toString());
    }

    @Test
    public void aPresetTileKeepsItsAmountAfterALookAtTheCardTab() {
        MyWalletActivity wallet = (MyWalletActivity) openWallet();
        wallet.findViewById(R.id.ll_charge).performClick();
        Screens.settle(100);
        wallet.findViewById(R.id.ll_online).performClick();   // the custom field left empty
        Screens.settle(100);
        // The preset amount 50 stays the cost, since the empty custom field does not replace it.
        assertEquals("50", wallet.cost);
    }

    @Test
    public void anOrderPaidFromTheBalanceIsListedInTheBalanceRecords() {
        VipinfoKtActivity buy = (VipinfoKtActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoKtActivity.class)
                .putExtra("dqfig", "ktxf").putExtra("id", "1"));
        Screens.settle(800);
        buy.findViewById(R.id.shape_tv_anniu).performClick();
        Screens.settle(800);
        // Pays from the balance the way VipTest does, which must add an expenditure record.
        buy.presenter.payOrder(buy.orderId, buy.orderKind, buy.dopaytype, "acountpay", buy.cost);
        Screens.settle(800);

        ShopApi api = new ShopApi();
        RecordPageResponse spent = GsonHelper.fromJson(new Calls() {{ api.getMemberCostLog("1", "", "", "2", 1, this); }}.await().success, RecordPageResponse.class);
        // Two spent entries: the one in the store from the start and the card just paid.
        assertEquals(2, spent.getMsg().getList().size());
        // The first entry's balance left equals the user's balance after paying.
        assertEquals(user().get("balance").getAsString(), spent.getMsg().getList().get(0).getAcount());
    }

    /** The web screen (a third-party recharge opens it) as the app opens it with a url. */
    WebView openWeb(String url) {
        // Ui.open passes the url as the url extra and settles for 300 before the webView field is
        // read.
        return ((WebActivity) Ui.open(WebActivity.class, 300, "url", url)).webView;
    }

    @Test
    public void aWebPageGetsTheLoginOnlyOnTheAppsOwnH5Host() {
        // A url on the app's own host gets the token tok-1 added, while another host's url is
        // loaded exactly as given.
        assertTrue(Shadows.shadowOf(openWeb(BaseApplication.appContextName + "help?id=7")).getLastLoadedUrl().contains("token=tok-1"));
        assertEquals("https://help.example.org/page?id=7", Shadows.shadowOf(openWeb("https://help.example.org/page?id=7")).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOfTheAppInThePage() {
        WebView web = openWeb(BaseApplication.appContextName + "help");
        // Asks the page's client as the WebView would for a tap on a link to another site.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link("https://other.example.org/x"));
        Intent out = Screens.nextStarted();
        // The other site goes out as an ACTION_VIEW intent with the link as its data, and the page
        // keeps its own url with the token.
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example.org/x", out.getDataString());
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("token=tok-1"));
        // A link on the app's host is loaded in the page itself, exactly as given, without the
        // token added again.
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(BaseApplication.appContextName + "more"));
        assertEquals(BaseApplication.appContextName + "more", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theWebPageLoadsNoPlainHttpContentIntoASecurePage() {
        // MIXED_CONTENT_NEVER_ALLOW makes the WebView refuse http resources inside an https page.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, openWeb(BaseApplication.appContextName + "help").getSettings().getMixedContentMode());
    }

    /** A tap on a link of the page, as the WebView asks its client. */
    static WebResourceRequest link(String url) {
        // Carries only what a tap gives: a main-frame GET with a gesture, no redirect and no
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
