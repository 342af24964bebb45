/*
 * Drives the account-closing screens as a signed-in user on the stub backend. check() starts the
 * settings page, taps its continue button and returns the next started screen. That screen is the
 * blocking list when a balance or commission remains, and the code entry when both are zero. The
 * token stored for user 1 shows whether the closing went through.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.common.mine.zhuxiao.checkzhuxiao.CheckzhuxiaoActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaocode.ZhuxiaocodeActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaojg.ZhuxiaojgActivity;
import com.brirorex.common.mine.zhuxiao.zhuxiaoset.ZhuxiaosetActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.R;
import cn.ralnoRex.mine.mycommission.MyCommissionActivity;
import host.Ui;
import host.Screens;
import host.Session;
import stub.backend.Backend;

import static host.Session.user;

/**
 * Closing the account: not while a balance or commission is left (the screen lists what stops
 * it); an empty account closes with the code sent to the phone, and its login stops working.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountClosingTest {
    Backend backend;

    @Before
    public void setUp() {
        // startOnline returns the backend whose store the tests read and edit.
        backend = Session.startOnline();
    }

    /**
     * The stored account of user 1 in the mine data. The tests edit it in place to change what the
     * backend serves.
     */
    JsonObject account() {
        return backend.store.part("mine").getAsJsonObject("accounts").getAsJsonObject("1");
    }

    Intent check() {
        // Starts the closing settings page with its terms text passed as the zhuxiaocontent extra.
        Activity set = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ZhuxiaosetActivity.class).putExtra("zhuxiaocontent", "terms"));
        Screens.settle(300);
        set.findViewById(R.id.tv_xyb).performClick();
        Screens.settle(800);
        return Screens.nextStarted();
    }

    @Test
    public void aBalanceOrCommissionLeftStopsTheClosing() {
        Intent next = check();
        assertEquals(CheckzhuxiaoActivity.class.getName(), next.getComponent().getClassName());
        Activity blocked = Screens.start(next);
        Screens.settle(300);
        RecyclerView reasons = blocked.findViewById(R.id.recycle_view);
        // With the default data there are two blocking reasons, the balance and the commission.
        assertEquals(2, reasons.getAdapter().getItemCount());

        // a finger on the commission reason opens the commission page, where it can be drawn
        Ui.touch(reasons.getChildAt(1).findViewById(R.id.ll_item), 100);
        assertEquals(MyCommissionActivity.class.getName(), Ui.nextScreen().getComponent().getClassName());
    }

    @Test
    public void anEmptyAccountClosesWithThePhoneCode() {
        // Zeroing both the balance and the commission lets the check pass to the code screen.
        user().addProperty("balance", "0");
        account().addProperty("commission", "0");
        Intent next = check();
        assertEquals(ZhuxiaocodeActivity.class.getName(), next.getComponent().getClassName());
        Activity code = Screens.start(next);
        Screens.settle(300);
        // Asks the backend to send the code, which is stored in the sms record for the user's
        // phone.
        code.findViewById(R.id.tv_sent).performClick();
        Screens.settle(500);

        ((EditText) code.findViewById(R.id.et_code)).setText("000000");
        code.findViewById(R.id.bt_save).performClick();
        Screens.settle(500);
        assertFalse(code.isFinishing());
        assertEquals("tok-1", backend.store.find("core", "users", "uid", "1").get("token").getAsString());

        ((EditText) code.findViewById(R.id.et_code)).setText(backend.store.find("entry", "sms", "phone", "13800000001").get("code").getAsString());
        code.findViewById(R.id.bt_save).performClick();
        Screens.settle(500);
        assertTrue(code.isFinishing());
        assertEquals(ZhuxiaojgActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
        assertEquals("", backend.store.find("core", "users", "uid", "1").get("token").getAsString());
    }
}
