/*
 * Tests MainActivity's start path and GuideActivity against a reset stub backend. Consent is
 * either stored up front by storeConsent or given through the first-run dialogs. The results are
 * read from three places: backend.calls for the server requests made, the login PrefsStore for the
 * values the site config wrote, and Screens for the screens that were opened. The last test checks
 * only that the WeChat answer activities are declared and exported.
 */
package cn.ralnoRex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsStore;
import cn.ralnoRex.MyApplication;
import cn.ralnoRex.R;
import host.Screens;
import host.Ui;
import stub.backend.Backend;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: consent and language gates, the site config read, and the way to HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        // A fresh backend is started and reset per test, so the call log starts empty; the
        // first-run test relies on that.
        backend = Backend.start();
        backend.reset();
    }

    private static Activity launch() {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Stores the first-use, agreement and run flags that mark the consent as given, then starts
     * the SDKs.
     */
    private static void storeConsent() {
        PrefsStore.getLoginStore().putInt2("first_use", 1);
        PrefsStore.getLoginStore().putInt2("AGREE", 1);
        PrefsStore.getLoginStore().putBoolean2("isrun", true);
        // as MyApplication.onCreate does when the app starts with the consent stored
        MyApplication.getInstance().initSdk();
    }

    @Test
    public void withConsentStoredTheStartReachesHomeWithTheSiteConfig() {
        storeConsent();
        // Follows the screens the start opens, from MainActivity onwards, and returns the last one
        // shown.
        Activity shown = Screens.follow(launch(), 4, 1500);

        assertEquals(HomeActivity.class, shown.getClass());
        assertTrue(backend.calls.contains("site/user_appset"));
        // the guide showed on the way, as the config's start images ask
        assertEquals(GuideActivity.class, Screens.opened.get(Screens.opened.size() - 2).getClass());
        // The money sign and the city code are written into the login store from the site config.
        assertEquals("¥", PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        assertEquals("110100", PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
    }

    @Test
    public void firstRunAsksForConsentAndOnlyAgreeingLoadsTheConfig() {
        Activity main = launch();
        Screens.settle(300);
        // no language picker route in the app: the consent dialog shows at once
        assertNull(Screens.nextStarted());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_dialog_one).getVisibility());

        main.findViewById(R.id.tv_no).performClick();
        // Declining shows the second dialog and stores AGREE as 0; the default of -1 tells a
        // stored 0 apart from no value at all.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_dialog_two).getVisibility());
        assertEquals(0, PrefsStore.getLoginStore().getInt("AGREE", -1));
        Screens.settle(300);
        // While consent is refused, no server call has been made.
        assertTrue(backend.calls.isEmpty());

        // The look-again button returns to the first dialog, and agreeing stores 1 and lets the
        // start go on to home.
        main.findViewById(R.id.tv_look).performClick();
        Screens.settle(100);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_dialog_one).getVisibility());
        main.findViewById(R.id.tv_agree).performClick();
        assertEquals(1, PrefsStore.getLoginStore().getInt("AGREE", 0));
        Activity shown = Screens.follow(main, 4, 1500);
        assertEquals(HomeActivity.class, shown.getClass());
        assertTrue(backend.calls.contains("site/user_appset"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onTheFirstRunGuideATapOnTheLastPageOpensHome() {
        PrefsStore.instances.clear();  // a first run: nothing stored (the stores are cached across tests)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class);
        intent.putStringArrayListExtra("imgs", new ArrayList<>(Arrays.asList(
                backend.store.base() + "img/start1.png", backend.store.base() + "img/start2.png")));
        Activity guide = Screens.start(intent);
        Screens.settle(300);
        // The banner's ViewPager2 keeps its pages in a RecyclerView, its first child. The test
        // binds and clicks rows directly instead of swiping.
        RecyclerView pages = (RecyclerView) ((Banner) guide.findViewById(R.id.banner)).getViewPager2().getChildAt(0);
        RecyclerView.Adapter adapter = pages.getAdapter();
        // rows 1 and 2 are the two pages (rows 0 and 3 are the loop's copies)
        for (int row = 1; row <= 2; row++) {
            // No screen opens before each tap; only the tap on the last page opens one.
            assertNull(Ui.nextScreen());
            RecyclerView.ViewHolder page = adapter.createViewHolder(pages, adapter.getItemViewType(row));
            adapter.bindViewHolder(page, row);
            page.itemView.performClick();
            Screens.settle(300);
        }
        Intent next = Ui.nextScreen();
        // A missing next screen compares as null, so the failure is a plain assertion rather than
        // an exception.
        assertEquals(HomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void theGuideClosesWhenItsSkipOpensHome() {
        PrefsStore.getLoginStore().putInt2("first_use", 1);
        // With first use already stored, the guide is opened with the imgOpen extra set to "1".
        Activity guide = Ui.open(GuideActivity.class, 300, "imgOpen", "1");
        guide.findViewById(R.id.tv_skip).performClick();
        Intent next = Ui.nextScreen();
        assertEquals(HomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // back from home must not come back to the ad
        assertTrue(guide.isFinishing());
    }

    @Test
    public void aSiteDefaultReplacesTheStoredLocationOnlyWhenTheConfigSaysSo() {
        storeConsent();
        // The stored city code 200000 survives a start whose config does not set use_default.
        PrefsStore.getLoginStore().putString2("cadcode", "200000");
        launch();
        Screens.settle(1500);
        assertEquals("200000", PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));

        // Once the site config sets use_default to true, the next start replaces the stored code
        // with the site default 110100.
        backend.store.part("core").getAsJsonObject("site").addProperty("use_default", true);
        launch();
        Screens.settle(1500);
        assertEquals("110100", PrefsStore.getLoginStore().getStringOrEmpty("cadcode"));
    }

    @Test
    public void withoutTheServerTheStartStillGoesHome() {
        storeConsent();
        backend.store.part("core").remove("site");  // the server fails the config call
        Activity main = launch();
        Screens.settle(1500);
        Intent next = Screens.nextStarted();
        assertEquals(HomeActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void weChatsSignInAndPayAnswersReachTheAppFromOutside() {
        // WeChat's SDK starts <package>.wxapi.WXEntryActivity and WXPayEntryActivity from WeChat
        for (String screen : new String[]{"WXEntryActivity", "WXPayEntryActivity"}) {
            // Builds an explicit intent for each WeChat entry class in the app's package. Each one
            // must resolve to a declared activity that is exported, so WeChat can start it.
            Intent answer = new Intent().setClassName("cn.ralnoRex", "cn.ralnoRex.wxapi." + screen);
            ResolveInfo to = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(answer, 0);
            assertTrue(screen, to != null && to.activityInfo.exported);
        }
    }
}
