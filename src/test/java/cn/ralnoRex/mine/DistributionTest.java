/*
 * Robolectric tests of distribution. They cover the centre screen's figures and the pages it
 * opens, the ranking and centre requests made through ShopApi with a Calls collector, and applying
 * as a distributor. Setting dsrb_center or dsrb_apply to 0 on account "1" in the backend's mine
 * part makes the user a non-distributor before a screen or request reads the account.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.mine.distributor.DistributorActivity;
import com.brirorex.common.mine.distrtj.DistrtjActivity;
import com.brirorex.common.mine.mydistrxj.MydistrXJActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.merchant.data.DistribRankResponse;
import app.net.api.ShopApi;
import app.util.GsonHelper;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.mydistribution.MyDistriEwmActivityText;
import cn.ralnoRex.mine.mydistribution.MyDistributionActivity;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Distribution: the centre with the user's commission and referrer, and the ranking.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.startOnline();
    }

    @Test
    public void theCentreShowsTheDistributorAndTheirReferrer() {
        Activity centre = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyDistributionActivity.class));
        Screens.settle(1000);
        assertEquals("Demo User", ((TextView) centre.findViewById(R.id.tv_yhnc)).getText().toString());
        // The withdrawable figure matches the 58.50 of commission the commission tests see. The
        // 120.00 below is that amount plus the 61.50 already withdrawn.
        assertEquals("58.50", ((TextView) centre.findViewById(R.id.tv_yhktxje)).getText().toString());
        assertEquals("120.00", ((TextView) centre.findViewById(R.id.tv_yhlejiyongjin)).getText().toString());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_referrer).getVisibility());
    }

    @Test
    public void theRankingOrdersByTotalCommissionAndPlacesTheUser() {
        ShopApi api = new ShopApi();
        // The ranking's first entry is the user named "top", and distrib_info places the user
        // second.
        DistribRankResponse rank = GsonHelper.fromJson(new Calls() {{ api.getDistribRank("1", "", "", this); }}.await().success, DistribRankResponse.class);
        assertEquals("top", rank.getMsg().getBrankList().get(0).getUsername());
        assertEquals("2", rank.getMsg().getDistrib_info().getRanking());
    }

    @Test
    public void aUserWhoIsNoDistributorGetsNoCentre() {
        backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1").addProperty("dsrb_center", 0);
        ShopApi api = new ShopApi();
        // With dsrb_center at 0, the centre request ends in an error instead of data.
        assertNotNull(new Calls() {{ api.getDistribCenter("1", "", "", this); }}.await().error);
    }

    @Test
    public void aUserWhoIsNoDistributorAppliesWithTheAgreementBoxAsItStarts() {
        JsonObject account = backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1");
        account.addProperty("dsrb_center", 0);
        account.addProperty("dsrb_apply", 0);
        Activity apply = Ui.open(DistributorActivity.class, 1000);
        // The agreement box already shows its background when the screen starts, before any tap.
        assertNotNull(apply.findViewById(R.id.img_fxxz).getBackground());
        Ui.type(apply, R.id.edt_name, "Demo Name");
        Ui.tap(apply, R.id.tv_tjsq);
        // Submitting writes the typed name into the account as apply_fullname and starts
        // DistrtjActivity.
        assertEquals("Demo Name", account.get("apply_fullname").getAsString());
        assertEquals(DistrtjActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void theCentreOpensTheTeamThePosterAndTheWithdrawal() {
        Activity centre = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyDistributionActivity.class));
        Screens.settle(1000);

        // Each entry click is followed by a 300 ms settle before its started intent is read. A 100
        // ms settle separates it from the next click.
        centre.findViewById(R.id.linear_xjcy).performClick();
        Screens.settle(300);
        Activity team = Screens.start(Screens.nextStarted());
        Screens.settle(800);
        assertEquals(MydistrXJActivity.class, team.getClass());
        // The team list holds one member.
        assertEquals(1, ((RecyclerView) team.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, team.findViewById(R.id.relativeLayout_two).getVisibility());

        Screens.settle(100);
        centre.findViewById(R.id.linear_fxewm).performClick();
        Screens.settle(300);
        Intent poster = Screens.nextStarted();
        assertEquals(MyDistriEwmActivityText.class.getName(), poster.getComponent().getClassName());
        // The poster intent carries the user's invitation code in its code extra.
        assertEquals("INV001", poster.getStringExtra("code"));

        Screens.settle(100);
        centre.findViewById(R.id.tv_txann).performClick();
        Screens.settle(300);
        Activity withdraw = Screens.start(Screens.nextStarted());
        Screens.settle(800);
        // The withdrawal screen's hint names the 58.50 that can be withdrawn.
        assertTrue(((TextView) withdraw.findViewById(R.id.tv_tishi)).getText().toString().contains("58.50"));
    }
}
