/*
 * A single test walks VipinfoActivity's links in order once vip/index has been requested. After
 * each tap, Screens.nextStarted reads the intent the tap started; the rules and records intents
 * are then started too, to check the screen and request they lead to. The records check clears the
 * recorded calls just before starting that screen, and the last step taps back and expects the VIP
 * screen to finish.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brirorex.common.mine.youhuiquan.myyouhuiquan.MyYouhuiquanActivity;
import com.brirorex.common.vipinfo.vipinfogmjl.VipinfoGmjlActivity;
import com.brirorex.common.vipinfo.vipinfogz.VipinfoGzActivity;
import com.brirorex.common.vipinfo.vipinfozy.VipinfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The VIP page's links: its rules open the rules page with the page's rule text, its purchase
 * records open the records page, which asks for the user's records.
 */
@RunWith(RobolectricTestRunner.class)
public class VipScreensTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    @Test
    public void theVipPageOpensItsRulesPurchaseRecordsAndCouponsAndCloses() {
        Activity vip = Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipinfoActivity.class));
        Screens.settle(800);
        assertTrue(Backend.start().calls.contains("vip/index"));

        vip.findViewById(R.id.tv_hygzz_an).performClick();
        Screens.settle(300);
        Intent rules = Screens.nextStarted();
        assertNotNull(rules);
        assertEquals(VipinfoGzActivity.class.getName(), rules.getComponent().getClassName());
        // The rules intent must carry rulefig "ff1"; the started rules page is then only checked
        // for its web_view.
        assertEquals("ff1", rules.getStringExtra("rulefig"));
        Activity rulesPage = Screens.start(rules);
        Screens.settle(300);
        assertNotNull(rulesPage.findViewById(R.id.web_view));

        vip.findViewById(R.id.tv_gmjl_an).performClick();
        Screens.settle(300);
        Intent records = Screens.nextStarted();
        assertNotNull(records);
        assertEquals(VipinfoGmjlActivity.class.getName(), records.getComponent().getClassName());
        // Clearing first means a vip/cylelin match below can only come from the records page just
        // started.
        Backend.start().calls.clear();
        Screens.start(records);
        Screens.settle(500);
        assertTrue(Backend.start().calls.contains("vip/cylelin"));

        vip.findViewById(R.id.tv_ykkk_ckgd).performClick();
        Screens.settle(500);
        Intent coupons = Screens.nextStarted();
        assertNotNull(coupons);
        assertEquals(MyYouhuiquanActivity.class.getName(), coupons.getComponent().getClassName());

        vip.findViewById(R.id.toolbar_back).performClick();
        Screens.settle(100);
        // The toolbar back tap finishes the VIP screen itself, so isFinishing is true right after
        // it.
        assertTrue(vip.isFinishing());
    }
}
