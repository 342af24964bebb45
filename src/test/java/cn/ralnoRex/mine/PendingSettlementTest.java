/*
 * Opens the pending settlement screen, walks its fragments to count each state's list, then
 * touches a tab and clicks a reward row. Each PendingSettlementFragment keeps its own status,
 * dataList, emptyImage and recyclerView, which the test reads directly after a long settle has let
 * all three lists load. Unlike the other tests here, setup resets the backend, logs in and starts
 * the app's HTTP layer itself rather than calling Session.startOnline.
 */
package cn.ralnoRex.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementActivity;
import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementDetailsActivity;
import cn.ralnoRex.mine.mycommission.pendingsettlement.PendingSettlementFragment;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

/**
 * Pending settlements: the merchant rewards by state (all, pending, settled) and one reward's
 * details.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingSettlementTest {

    @Before
    public void setUp() {
        // Resets the backend's store before login, so the counts below start from its fixed data.
        Backend.start().reset();
        Session.login();
        // the app's HTTP setup, which runs once the user has agreed to the terms
        ((MyApplication) RuntimeEnvironment.getApplication()).initHttp();
    }

    @Test
    public void eachTabListsItsRewardsAndARewardOpensItsDetails() {
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PendingSettlementActivity.class));
        Screens.settle(1500);
        // Indexed by status plus one, in the order all, pending, settled: status -1 goes to 0, 0
        // to 1 and 1 to 2. The totals agree, since all's 2 is pending's 1 plus settled's 1.
        int[] counts = new int[3];
        PendingSettlementFragment pending = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // The fragment manager can hold other fragments too; only the settlement lists are
            // counted.
            if (!(f instanceof PendingSettlementFragment)) {
                continue;
            }
            PendingSettlementFragment list = (PendingSettlementFragment) f;
            counts[list.status + 1] = list.dataList.size();
            assertFalse(list.emptyImage.isShown());   // the empty picture shows only without records
            // The status 0 list is kept so a row of it can be clicked below.
            if (list.status == 0) {
                pending = list;
            }
        }
        assertEquals(2, counts[0]);
        assertEquals(1, counts[1]);
        assertEquals(1, counts[2]);

        // a finger chooses the pending tab: its words orange, the others grey, on the white strip
        SlidingTabLayout tabs = screen.findViewById(R.id.mTabLayout);
        // Title view 1 is the second tab, the pending one, whose list is the one kept above.
        Ui.touch(tabs.getTitleView(1), 100);
        assertEquals(0xFFFF8600, tabs.getTitleView(1).getCurrentTextColor());
        assertEquals(0xFF666666, tabs.getTitleView(0).getCurrentTextColor());

        RecyclerView rows = pending.recyclerView;
        // Clicks the first row of the pending list; the intent it asks for is read from
        // Screens.nextStarted and started by hand.
        rows.getChildAt(0).performClick();
        Intent next = Screens.nextStarted();
        assertEquals(PendingSettlementDetailsActivity.class.getName(), next.getComponent().getClassName());
        Activity details = Screens.start(next);
        // The pending reward's amount is shown with a plus sign and two decimals.
        assertEquals("+8.00", ((TextView) details.findViewById(R.id.amount)).getText().toString());
    }
}
