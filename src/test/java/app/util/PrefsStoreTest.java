/*
 * Checks the shared-preferences wrapper: logout clears only the login keys, stores are cached by
 * name with blank names sharing one store, and integer maps are kept as text that reads back in
 * order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.brirorex.baselib.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PrefsStoreTest {

    @Before
    public void setUp() {
        BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
        // Empties the cache of store objects so each test gets new instances bound to the
        // application set on the line before.
        PrefsStore.instances.clear();
    }

    @Test
    public void logoutClearsTheStoredLogin() {
        PrefsStore login = PrefsStore.getLoginStore();
        login.putString2("uid", "7");
        login.putString2("TOKEN", "t-7");
        login.putString2("LANGUAGE", "en");
        login.putBoolean2("islogin", true);

        PrefsStore.logout();

        assertEquals("", login.getStringOrEmpty("uid"));
        assertEquals("", login.getStringOrEmpty("TOKEN"));
        // Absent keys read as "" and false after logout; LANGUAGE survives it.
        assertFalse(login.getBoolean("islogin"));
        // settings that are not part of the login stay
        assertEquals("en", login.getString("LANGUAGE", "zh_cn"));
    }

    @Test
    public void blankNamesShareOneStoreAndNamesAreKept() {
        // Null and whitespace-only names give the same cached object, and the login name gives the
        // login store itself.
        assertSame(PrefsStore.getStore(null), PrefsStore.getStore("  "));
        assertSame(PrefsStore.getLoginStore(), PrefsStore.getStore(PrefsStore.loginPrefsName));
    }

    @Test
    public void intMapRoundTripsInOrderAndMalformedTextReadsEmpty() {
        PrefsStore login = PrefsStore.getLoginStore();
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("b", 2);
        counts.put("a", 1);
        login.putIntMap("cart", counts);
        Map<String, Integer> read = login.getIntMap("cart");
        assertEquals(counts, read);
        // Read back as a map that keeps insertion order, so "b", put first, comes first.
        assertEquals("b", read.keySet().iterator().next());

        login.putString2("broken", "{not json");
        // Text that does not parse reads as an empty map instead of throwing.
        assertTrue(login.getIntMap("broken").isEmpty());
    }
}
