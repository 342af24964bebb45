/*
 * Robolectric tests of commission. Some go through screens opened with the screen helpers; others
 * call ShopApi directly with a Calls collector and read account "1" in the backend's mine part. A
 * call is made inside a Calls initializer, and await polls until success, error or exception is
 * set, so each assert reads whichever field the answer filled. The seed starts with 58.50
 * withdrawable, 61.50 already withdrawn and a balance of 100.00, and the withdrawal tests move
 * money between these.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.merchant.data.ContentPageResponse;
import app.net.api.ShopApi;
import app.util.GsonHelper;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.mycommission.MyCommissionActivity;
import cn.ralnoRex.mine.mycommission.yongjinmingxi.YongjinMingxiActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinDetActivity;
import cn.ralnoRex.mine.mycommission.yongjintixian.YongJinTJActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;

import static host.Session.user;

/**
 * Commission: its summary, withdrawing it (to the balance, Alipay or a bank card) and its records
 * by type and month.
 */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest {
    Backend backend;
    ShopApi api = new ShopApi();

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    JsonObject account() {
        return backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1");
    }

    Calls withdraw(String cost, String type, String zfbAccount, String zfbName, String payee, String cardNum, String bank) {
        // The double-brace initializer runs the request with the new Calls as its callback. The
        // leading "1", "" and "" are fixed, and the remaining arguments pick the channel and its
        // account fields. If no answer comes within await's 100 waits of 50 ms, every field stays
        // null.
        return new Calls() {{ api.submitWithdraw("1", "", "", cost, type, zfbAccount, zfbName, payee, cardNum, bank, this); }}.await();
    }

    @Test
    public void theCommissionScreenShowsWhatCanBeWithdrawnAndWhatIsPending() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyCommissionActivity.class));
        Screens.settle(1000);
        assertEquals("58.50", ((TextView) screen.findViewById(R.id.tv_cost_yongjin)).getText().toString());
        assertEquals("61.50", ((TextView) screen.findViewById(R.id.tv_cost_yitixian)).getText().toString());
        assertEquals("8.00", ((TextView) screen.findViewById(R.id.tv_cost_pending_settlement)).getText().toString());
    }

    @Test
    public void aFingerOnACommissionRecordOrAWithdrawalOpensItsDetail() {
        // the records page lists this month's
        backend.store.find("mine", "incomelog", "id", "i1").addProperty("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        // i1's addtime, just set to now in yyyy-MM-dd HH:mm form, puts the record in the listed
        // month, so it shows as the first row.
        RecyclerView records = Ui.open(YongjinMingxiActivity.class, 1000).findViewById(R.id.recyclerView);
        Ui.touch(records.getChildAt(0).findViewById(R.id.tv_item_title), 100);   // a finger on "Order commission"
        assertEquals("i1", Ui.nextScreen().getStringExtra("id"));

        RecyclerView withdrawals = Ui.open(YongJinTJActivity.class, 1000).findViewById(R.id.recyclerView);
        assertFalse(withdrawals.getRootView().findViewById(R.id.empty_image).isShown());   // the empty picture shows only without records
        Ui.touch(withdrawals.getChildAt(0).findViewById(R.id.tv_item_title), 100);   // a finger on "Withdrawal"
        Intent detail = Ui.nextScreen();
        // For its first row, i3, the withdrawals page opens YongJinDetActivity rather than the
        // records detail.
        assertEquals(YongJinDetActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("i3", detail.getStringExtra("id"));
    }

    @Test
    public void aWithdrawalToTheBalanceMovesCommissionIntoTheBalance() {
        // Type "1" is the balance. Withdrawing 30 takes commission from 58.50 to 28.50, the
        // withdrawn total from 61.50 to 91.50 and the balance from 100.00 to 130.00.
        assertNotNull(withdraw("30", "1", "", "", "", "", "").success);
        assertEquals("28.50", account().get("commission").getAsString());
        assertEquals("91.50", account().get("alreadynum").getAsString());
        assertEquals("130.00", user().get("balance").getAsString());

        // The income log read back lists the new withdrawal first, as a negative commission.
        ContentPageResponse withdrawals = GsonHelper.fromJson(new Calls() {{ api.getIncomeLog("1", "", "", "1", "", 1, this); }}.await().success, ContentPageResponse.class);
        assertEquals("-30.00", withdrawals.getMsg().getList().get(0).getCommission());
        assertEquals("To Balance", withdrawals.getMsg().getList().get(0).getContent());   // the channel, as the withdrawal list shows it
    }

    @Test
    public void aWithdrawalMustBeAPositiveSumWithinTheCommissionAndNameItsAccount() {
        // Each of these is refused. 58.51 is one cent over the 58.50 held, 0 is not positive and
        // 1.005 has three decimal places. Types 2 and 3 lack the Alipay account or the bank.
        assertNotNull(withdraw("58.51", "1", "", "", "", "", "").error);
        assertNotNull(withdraw("0", "1", "", "", "", "", "").error);
        assertNotNull(withdraw("1.005", "1", "", "", "", "", "").error);
        assertNotNull(withdraw("10", "2", "", "Demo", "", "", "").error);       // Alipay without its account
        assertNotNull(withdraw("10", "3", "", "", "Demo", "6222", "").error);   // bank card without its bank
        // None of the refused calls changed the commission.
        assertEquals("58.50", account().get("commission").getAsString());

        // Withdrawing all 58.50 to Alipay empties the commission, and the balance stays at 100.00
        // because the money leaves through Alipay.
        assertNotNull(withdraw("58.50", "2", "demo@example.com", "Demo", "", "", "").success);
        assertEquals("0.00", account().get("commission").getAsString());
        assertEquals("100.00", user().get("balance").getAsString());
    }

    @Test
    public void recordsFilterByIncomeTypeAndMonth() {
        // Month arguments are in yyyyMM form. With "2" as the type for 202611, one record comes
        // back: the invite reward.
        ContentPageResponse invites = GsonHelper.fromJson(new Calls() {{ api.getIncomeLogByMonth("1", "", "", "0", "1", 1, "2", "202611", this); }}.await().success, ContentPageResponse.class);
        assertEquals(1, invites.getMsg().getList().size());
        assertEquals("Invite reward", invites.getMsg().getList().get(0).getName());

        // With "0" as the type, 202610 returns no records.
        ContentPageResponse otherMonth = GsonHelper.fromJson(new Calls() {{ api.getIncomeLogByMonth("1", "", "", "0", "1", 1, "0", "202610", this); }}.await().success, ContentPageResponse.class);
        assertEquals(0, otherMonth.getMsg().getList().size());
    }
}
