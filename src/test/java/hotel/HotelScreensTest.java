package hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.hotel.activity.hoteldetails.HotelDetailsActivity;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import stub.backend.Backend;

/**
 * The hotel screens opened as the app opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelScreensTest {

    Backend backend;

    @Before
    public void setUp() {
        backend = Session.start();
    }

    Activity details() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailsActivity.class);
        intent.putExtra("id", "301");
        Activity a = Screens.start(intent);
        Screens.settle(1000);
        return a;
    }

    @Test
    public void theDetailsShowTheHotelAndItsRooms() {
        Activity a = details();
        assertEquals("Demo Hotel", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycle_view_zssp)).getAdapter().getItemCount());
    }

    /** The day cell of the picker showing the given date (months from today's on). */
    View dayCell(RecyclerView months, Calendar today, Calendar day) {
        int group = (day.get(Calendar.YEAR) - today.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - today.get(Calendar.MONTH);
        months.scrollToPosition(group);
        Screens.settle(200);
        RecyclerView days = months.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.recycle_days);
        for (int i = 0; i < days.getChildCount(); i++) {
            TextView tv = days.getChildAt(i).findViewById(R.id.tv_day);
            if (tv.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                return days.getChildAt(i);
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    @Test
    public void pickingTwoDaysAndConfirmingReloadsTheRoomsForTheNights() {
        Activity a = details();
        int loads = Collections.frequency(backend.calls, "hotel/user_goodslist");
        a.findViewById(R.id.tv_rzsjxz).performClick();
        Screens.settle(300);
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        RecyclerView months = content.findViewById(R.id.rv);
        Calendar today = Calendar.getInstance();
        Calendar out = Calendar.getInstance();
        out.add(Calendar.DAY_OF_MONTH, 2);

        dayCell(months, today, today).performClick();
        Screens.settle(100);
        // only the check-in is picked: confirming does nothing yet
        content.findViewById(R.id.tv_ok).performClick();
        assertTrue(popup.isShowing());
        dayCell(months, today, out).performClick();
        Screens.settle(100);
        assertTrue(((TextView) content.findViewById(R.id.tv_time)).getText().toString().endsWith("s619 2"));
        content.findViewById(R.id.tv_ok).performClick();
        Screens.settle(800);

        assertFalse(popup.isShowing());
        assertEquals("s619 2", ((TextView) a.findViewById(R.id.tv_zssj)).getText().toString());
        assertEquals(loads + 1, Collections.frequency(backend.calls, "hotel/user_goodslist"));
    }

    @Test
    public void aDayBeforeTodayCanNotBeTheCheckIn() {
        Calendar today = Calendar.getInstance();
        if (today.get(Calendar.DAY_OF_MONTH) == 1) {
            return;
        }
        Activity a = details();
        a.findViewById(R.id.tv_rzsjxz).performClick();
        Screens.settle(300);
        View content = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView months = content.findViewById(R.id.rv);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String before = ((TextView) content.findViewById(R.id.tv_time)).getText().toString();

        dayCell(months, today, yesterday).performClick();
        Screens.settle(100);
        assertEquals(before, ((TextView) content.findViewById(R.id.tv_time)).getText().toString());
    }
}
