/*
 * Starts the search screen and the search result screen under Robolectric against a reset stub
 * backend with a logged-in session. The tests check the hot keyword tags, what a keyword tap or
 * the keyboard's search action starts, the text shown for an empty result, and the header count
 * after a city is picked. The search screen is started with a type extra naming the page's shop
 * type, and a chosen keyword starts the result screen with that keyword in the value extra. The
 * result screen tests start that screen directly from an intent that carries a value extra.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;


import com.brirorex.common.homesearchresult.HomeSearchResultActivity;
import com.brirorex.common.searchgoods.SearchGoodsActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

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
 * Search from the home page: the search screen shows the site's hot keywords for the page's shop
 * type, and a keyword opens the results for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSearchTest {

    @Before
    public void setUp() {
        Backend.start().reset();
        Session.login();
    }

    @Test
    public void theSearchScreenOffersHotKeywordsAndAKeywordOpensItsResults() {
        // as the home page's search bar opens it (route /common/searchgoods, the page's shop type)
        Intent search = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class);
        // With the type "all" the screen offers the three seed keywords, while "waimai" in the
        // last-but-one test leaves only one.
        search.putExtra("type", "all");
        Activity searchScreen = Screens.start(search);
        Screens.settle(800);
        TagFlowLayout hot = searchScreen.findViewById(R.id.flow_layout);
        // every seed keyword serves the "all" page
        assertEquals(3, hot.getChildCount());
        // Child 1 is the second keyword tag, whose text is fruit.
        hot.getChildAt(1).performClick();
        Screens.settle(300);
        // The tapped keyword is written into the text box as well as sent on to the results.
        assertEquals("fruit", ((EditText) searchScreen.findViewById(R.id.et_text)).getText().toString());
        Intent results = Screens.nextStarted();
        assertNotNull(results);
        assertEquals(HomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("fruit", results.getStringExtra("value"));

        // The calls are cleared so the decorate/search request is known to come from the result
        // screen.
        Backend.start().calls.clear();
        Screens.start(results);
        Screens.settle(800);
        assertTrue(Backend.start().calls.contains("decorate/search"));
    }

    @Test
    public void aSearchWithNoMatchSaysSoOnScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSearchResultActivity.class);
        intent.putExtra("value", "nothing like this");
        HomeSearchResultActivity results = (HomeSearchResultActivity) Screens.start(intent);
        Screens.settle(800);
        assertEquals("s353", results.emptyTitleView.getText().toString());
        // isShown and a positive height check that the empty title is laid out and visible, not
        // only that its text is set.
        assertTrue(results.emptyTitleView.isShown());
        assertTrue(results.emptyTitleView.getHeight() > 0);
    }

    @Test
    public void theKeyboardsSearchActionSearchesTheTypedWords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class);
        intent.putExtra("type", "all");
        EditText box = Screens.start(intent).findViewById(R.id.et_text);
        box.setText("apple");
        // the soft keyboard's search key: the action comes without a key event
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The intent is read at once, with no settle before it.
        Intent results = Screens.nextStarted();
        assertEquals(HomeSearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("apple", results.getStringExtra("value"));
    }

    @Test
    public void aPageOfOneShopTypeOffersOnlyItsKeywords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class);
        intent.putExtra("type", "waimai");
        Activity searchScreen = Screens.start(intent);
        Screens.settle(800);
        TagFlowLayout hot = searchScreen.findViewById(R.id.flow_layout);
        // Only one hot keyword serves the waimai page.
        assertEquals(1, hot.getChildCount());
    }

    @Test
    public void aCityPickedOnTheResultsPageShowsOneHeader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSearchResultActivity.class);
        intent.putExtra("value", "apple");
        HomeSearchResultActivity results = (HomeSearchResultActivity) Screens.start(intent);
        Screens.settle(800);
        // The header views are counted after the first load, before the reload.
        int headers = results.frameHome.getChildCount();
        // the city picker answers and the page reloads
        results.onActivityResult(1003, Activity.RESULT_OK, new Intent());
        Screens.settle(800);
        assertTrue(headers > 0);
        // The count is the same after the reload, so the reload replaced the header instead of
        // adding a second one; the check that headers is above zero rules out passing with no
        // header at all.
        assertEquals(headers, results.frameHome.getChildCount());
    }
}
