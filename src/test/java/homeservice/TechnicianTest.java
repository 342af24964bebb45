/*
 * Robolectric tests for the technician screens: the category list with its paging and refresh, one
 * technician's page, certificate and photo lists, and the booking screen that picks a day, a time
 * and a technician. Each test opens a screen through open(), then checks adapter sizes, views, or
 * the intent the screen started or returned. Tests that need extra data edit backend.store before
 * opening the screen, because the screen reads the store as it loads. The Backend held in the
 * field comes from Session.start() before every test.
 */
package homeservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirorex.homeservice.choosetechnician.ChooseTechnicianActivity;
import com.brirorex.homeservice.qualification.QualificationActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListActivity;
import com.brirorex.homeservice.technicianlist.TechnicianListFragment;
import com.brirorex.homeservice.technicianpage.TechnicianActivity;
import com.brirorex.homeservice.workerphoto.WorkerPhotosActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import androidx.fragment.app.FragmentActivity;

import cn.ralnoRex.R;
import host.Screens;
import host.Session;
import host.Ui;
import stub.backend.Backend;

import static host.Ui.row;

/**
 * The technician jobs against the backend stand-in: the list by category, a technician's page
 * (services and reviews), certificates and photos, and picking a time and technician for a booking.
 */
@RunWith(RobolectricTestRunner.class)
public class TechnicianTest {

    /**
     * Set anew before each test; tests add rows to its store to shape what the screens load.
     */
    Backend backend;

    @Before
    public void setUp() {
        backend = Session.start();
    }

    static Activity open(Class<? extends Activity> cls, String... extras) {
        // Extras are given as name/value pairs, such as "id", "601", and are handed to Ui.open
        // together with 1000.
        return Ui.open(cls, 1000, extras);
    }

    static int count(Activity a, int id) {
        // Counts through the adapter rather than child views, so rows off screen are included;
        // this throws if the id is not a RecyclerView with an adapter.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void theListShowsEachCategorysTechniciansAndOpensOne() {
        Activity a = open(TechnicianListActivity.class);
        TechnicianListFragment f = null;
        // Uses the last TechnicianListFragment attached; the same search is repeated in the list
        // tests below.
        for (androidx.fragment.app.Fragment each : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (each instanceof TechnicianListFragment) {
                f = (TechnicianListFragment) each;
            }
        }
        // the categories some technician serves; the first one's technicians
        assertEquals(2, f.typeAdapter.getData().size());
        assertEquals(2, f.technicianAdapter.getData().size());
        assertEquals("Worker Li", f.technicianAdapter.getData().get(0).getUsername());

        // The second category has one technician, so the list shows that one and the empty label
        // stays hidden.
        row(f.recycle_type, 1).performClick();
        Screens.settle(800);
        assertEquals(1, f.technicianAdapter.getData().size());
        assertEquals(View.GONE, f.tv_empty.getVisibility());

        // Tapping the first technician starts its page with the uid, here 601, as the "id" extra.
        row(f.recycle_list, 0).performClick();
        Screens.settle(200);
        Intent next = Screens.nextStarted();
        assertEquals(TechnicianActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("601", next.getStringExtra("id"));
    }

    @Test
    public void theListDropsItsLoadingSpinnerOnceLoaded() {
        Activity a = open(TechnicianListActivity.class);
        TechnicianListFragment f = null;
        for (androidx.fragment.app.Fragment each : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (each instanceof TechnicianListFragment) {
                f = (TechnicianListFragment) each;
            }
        }
        assertEquals(2, f.technicianAdapter.getData().size());
        assertFalse(f.progressDialogHelper.dialog != null && f.progressDialogHelper.dialog.isShowing());
    }

    @Test
    public void pullingUpTheListAddsTheNextTechniciansAndTheFooterFinishes() {
        // ten more technicians of the first category (Home Cleaning), so a second page comes back
        JsonArray workers = backend.store.list("stay", "workers");
        for (int i = 0; i < 10; i++) {
            // deepCopy leaves the original worker untouched; the copies take uids 690 to 699,
            // which gives the first category 2 + 10 = 12 technicians.
            JsonObject w = workers.get(0).getAsJsonObject().deepCopy();
            w.addProperty("uid", "69" + i);
            workers.add(w);
        }
        Activity a = open(TechnicianListActivity.class);
        TechnicianListFragment f = null;
        for (androidx.fragment.app.Fragment each : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (each instanceof TechnicianListFragment) {
                f = (TechnicianListFragment) each;
            }
        }
        // The first load shows 10 of the 12, so a second page holds the remaining 2.
        assertEquals(10, f.technicianAdapter.getData().size());
        // Drags up by 150 until the second page arrives. It gives up after 30 drags, so a load
        // that never comes fails the next assertion instead of looping forever.
        for (int drag = 0; drag < 30 && f.technicianAdapter.getData().size() == 10; drag++) {
            Ui.drag(f.smart_refresh, -150);
        }
        assertEquals(12, f.technicianAdapter.getData().size());
        // None means the load-more footer has finished rather than staying in its loading state.
        assertEquals(RefreshState.None, f.smart_refresh.getState());
    }

    @Test
    public void pullingTheListDownReloadsItAndTheHeaderFinishes() {
        Activity a = open(TechnicianListActivity.class);
        TechnicianListFragment f = null;
        for (androidx.fragment.app.Fragment each : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (each instanceof TechnicianListFragment) {
                f = (TechnicianListFragment) each;
            }
        }
        // the pull a finger makes at the top of the list
        f.smart_refresh.autoRefresh();
        // Waits long enough for the reload to finish and the header to settle before the state is
        // checked.
        Screens.settle(1500);
        // The reload replaces the list rather than appending to it, so the count stays at 2.
        assertEquals(2, f.technicianAdapter.getData().size());
        assertEquals(RefreshState.None, f.smart_refresh.getState());
    }

    @Test
    public void aTechniciansPageShowsTheServicesAndFiltersTheReviews() {
        Activity a = open(TechnicianActivity.class, "id", "601");
        assertEquals("Worker Li", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // the first category's services on sale (the window washing is off sale)
        assertEquals(1, count(a, R.id.recycle_list));
        // recycle_sun holds the technician's reviews, two before any filter.
        assertEquals(2, count(a, R.id.recycle_sun));

        // The bad-review filter leaves one of the two reviews.
        a.findViewById(R.id.btn_bad).performClick();
        Screens.settle(800);
        assertEquals(1, count(a, R.id.recycle_sun));

        // Tapping a service passes on both the service id and the technician's uid, so the next
        // screen receives both.
        row(a.findViewById(R.id.recycle_list), 0).performClick();
        Screens.settle(800);
        Intent next = Screens.nextStarted();
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("601", next.getStringExtra("worker_uid"));

        // The certificates entry opens QualificationActivity.
        a.findViewById(R.id.ll_renzheng).performClick();
        Screens.settle(200);
        next = Screens.nextStarted();
        assertEquals(QualificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tappingTheChosenCategoryAgainKeepsItsServices() {
        Activity a = open(TechnicianActivity.class, "id", "601");
        ViewGroup tags = a.findViewById(R.id.tag_type);
        // the first category is chosen as the page opens
        tags.getChildAt(0).performClick();
        Screens.settle(800);
        assertEquals(1, count(a, R.id.recycle_list));
    }

    @Test
    public void certificatesWithPicturesAndWorkPhotosAreShown() {
        // of two certificates only the one with pictures is a row
        assertEquals(1, count(open(QualificationActivity.class, "uid", "601"), R.id.recycle_view));
        // Both work photos are rows.
        assertEquals(2, count(open(WorkerPhotosActivity.class, "uid", "601"), R.id.recycle_view));
    }

    @Test
    public void pickingATimeAndATechnicianReturnsThemAndATakenTimeCanNotBePicked() {
        // The expected label and the busy order's date are both built from tomorrow, in the forms
        // MM-dd and yyyy-MM-dd.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("MM-dd").format(tomorrow.getTime());
        // Order 8002 is copied as 8009 and set to 09:00 tomorrow, which takes that slot; the copy
        // is added to service_orders before the screen loads.
        JsonObject busy = backend.store.find("stay", "service_orders", "id", "8002").deepCopy();
        busy.addProperty("id", "8009");
        busy.addProperty("post_date", new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 09:00");
        backend.store.list("stay", "service_orders").add(busy);

        ChooseTechnicianActivity a = (ChooseTechnicianActivity) open(ChooseTechnicianActivity.class, "id", "501", "worker_uid", "601");
        // Three days are offered.
        assertEquals(3, a.dateAdapter.getData().size());
        // the busy technician is not offered
        assertEquals(1, a.technicianAdapter.getData().size());

        // The first date row is tomorrow, which matches day in the expected label.
        row(a.recycle_date, 0).performClick();
        Screens.settle(300);
        // nine o'clock is taken, so the first free time is picked
        assertEquals(day + " 11:00", a.tv_time.getText().toString());

        // Confirming sets the activity result, whose intent carries the uid and only the time,
        // 11:00, without the day.
        a.tv_sure.performClick();
        Screens.settle(200);
        // The Robolectric shadow exposes the intent the activity passed to setResult.
        Intent result = Shadows.shadowOf(a).getResultIntent();
        assertNotNull(result);
        assertEquals("601", result.getStringExtra("worker_uid"));
        assertEquals("11:00", result.getStringExtra("time"));
    }
}
