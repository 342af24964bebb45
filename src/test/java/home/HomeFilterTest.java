/*
 * Builds a real FilterTabView in a bare Activity, filled by FilterTabHelper from the first list
 * tab of the "all" home page. Tests then click tabs and popup entries and read back what the
 * Reports listener received. setUp fetches the page through MallPresenter, keeps list tab 0, sets
 * the bar as the content with a height of 120, attaches the listener, loads the filters, and
 * settles so the choices request finishes. The list helper posts one filter code with page 1 to
 * the tab's load-more address, so each test can tie a reported code to the goods it lets through.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirorex.baselib.base.BaseApplication;
import com.brirorex.common.bean.ClassChildListBean;
import com.brirorex.common.bean.GetCodeBean;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.MallGoodsAttrEventBean;
import com.brirorex.common.bean.ResultBean;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.filtertab.bean.FilterResultBean;
import com.brirorex.common.index.bean.Filter;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.IndexDataListBean;
import com.brirorex.common.index.bean.MainpageOneBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.api2.ApiService;
import app.core.common.filter.listener.BaseView;
import app.main.common.helper.FilterTabHelper;
import app.net.BaseResultObserver;
import app.util.GsonHelper;
import host.Screens;
import shop.contract.MallPresenter;
import shop.contract.ShopCategoryView;
import stub.backend.Backend;

/**
 * The filter bar of a home list tab: its tabs come from the tab's filter set and their choices
 * from the filter address; a choice comes back as the codes the list is then asked for, and the
 * list holds only what the codes allow.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFilterTest {

    /**
     * Keeps only the mainpage; setUp needs nothing else from the presenter.
     */
    static class Page implements ShopCategoryView {
        MainpageOneBean page;

        public void showLoading() { }
        public void hideLoading() { }
        public void showResultWithParams(ResultBean m, String a, String b, String c, String d) { }
        public void showResult(ResultBean m, String a, String b) { }
        public void showError(BaseResultObserver.ErrorType e) { }
        public void showCodes(List<GetCodeBean> m) { }
        public void showMainpage(MainpageOneBean m) { page = m; }
        public void showClassChild(ClassChildListBean m) { }
        public void showGoodsAttr(MallGoodsAttrEventBean m) { }
    }

    /**
     * Keeps the last result and the position of the tab that reported it; position stays -1 until
     * a callback arrives.
     */
    static class Reports implements BaseView {
        FilterResultBean result;
        int position = -1;
        String sort;

        @Override
        public void onSelectResult(FilterResultBean r, int p) {
            result = r;
            position = p;
        }

        @Override
        public void onSortClick(int p, android.widget.ImageView up, android.widget.ImageView down) {
            position = p;
        }
    }

    Activity activity;
    FilterTabView bar;
    Reports reports;
    ListdataBean.ListdataFragmentBean tab;

    @Before
    public void setUp() {
        Backend.start().reset();
        ApiService api = BaseApplication.getInstance().getAppComponent().getRetrofit().create(ApiService.class);
        Page page = new Page();
        new MallPresenter(page, api).fetchMainpage("all", "100000", "", "");
        Screens.settle(800);
        // List tab 0 supplies the filter set, the filter address and the load-more address used
        // below.
        tab = page.page.getPageinfo().getListdata().getListdata_fragment().get(0);

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new FilterTabView(activity);
        activity.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        reports = new Reports();
        // Set before the filters load, so every click in the tests reports to it.
        bar.setOnSelectResultListener(reports);
        // Loads the choices for the first filter from the filter address, then binds tabs for the
        // whole filter set.
        FilterTabHelper.loadFilterFromUrl(activity, bar, null, tab.getFrag_info().getFilterset().get(0).getFilter_value(), 0,
                tab.getFrag_info().getFileterurl(), tab.getFrag_info().getFilterset(), null);
        Screens.settle(800);
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text; contentEquals
     * compares content even for spanned text. Returns null when nothing matches.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    List<HomeListDataBean> list(String code, String value) {
        // A one-element array lets the anonymous callback store the reply body, since a local it
        // captures must be effectively final.
        final String[] body = new String[1];
        EasyHttp.post(tab.getFrag_info().getLoadmoreurl()).params(code, value).params("page", "1")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                        body[0] = s;
                    }
                });
        Screens.settle(800);
        // The reply is parsed as index data, and its msg's datalist is the page of goods.
        return GsonHelper.fromJson(body[0], IndexDataListBean.class).getMsg().getDatalist();
    }

    @Test
    public void theBarHasATabForEachFilterOfTheListTab() {
        // One tab for each of the tab's five filters, in filter-set order.
        assertEquals(5, bar.tabs.size());
        assertEquals("Category", bar.tabs.get(0).name);
        // Type 0 is the category tab, and its choices are already loaded.
        assertEquals(0, bar.tabs.get(0).type);
        // the brand filter takes several choices, the sales filter sorts
        assertEquals(3, bar.tabs.get(1).type);
        assertEquals(FilterTabView.TYPE_SORT, bar.tabs.get(2).type);
        assertNotNull(bar.tabs.get(0).data);
    }

    @Test
    public void aSubCategoryChoiceComesBackWithItsCategoryAndNarrowsTheList() {
        // The bar's first child is the category tab, and clicking it opens popupWindow.
        bar.getChildAt(0).performClick();
        assertTrue(bar.popupWindow.isShowing());
        // the first group's children show beside the groups
        find(bar.popupWindow.getContentView(), "Vegetables").performClick();

        // Choosing a child closes the popup and reports tab 0, with group code 10 and child code
        // 12.
        assertFalse(bar.popupWindow.isShowing());
        assertEquals(0, reports.position);
        assertEquals("10", reports.result.getItemCode());
        assertEquals("12", reports.result.getChildCode());

        List<HomeListDataBean> goods = list("catid", reports.result.getChildCode());
        assertEquals(6, goods.size());
        for (HomeListDataBean g : goods) {
            // Category 12 holds the goods whose id leaves 2 when divided by 4, for example 2, 6
            // and 10.
            assertTrue(g.getName(), Integer.parseInt(g.getId()) % 4 == 2);
        }
    }

    @Test
    public void severalBrandsAreConfirmedTogetherAndResetClearsThem() {
        bar.getChildAt(1).performClick();
        View content = bar.popupWindow.getContentView();
        find(content, "Brand A").performClick();
        find(content, "Brand C").performClick();
        // The second click on Brand C clears it, leaving A and B chosen.
        find(content, "Brand C").performClick();
        find(content, "Brand B").performClick();
        // The popup's reset and confirm buttons are found by their literal text.
        find(content, "filter_popup_confirm").performClick();

        assertEquals(1, reports.position);
        assertEquals(2, reports.result.getSelectList().size());
        // The two chosen brands come back as b1 then b2.
        assertEquals("b1", reports.result.getSelectList().get(0).getItemCode());
        assertEquals("b2", reports.result.getSelectList().get(1).getItemCode());
        for (HomeListDataBean g : list("brand", "b1,b2")) {
            // No goods with an id leaving 2 when divided by 3 (2, 5, 8 and so on) may come back
            // for b1 and b2.
            assertFalse(g.getName(), Integer.parseInt(g.getId()) % 3 == 2);
        }

        // the choices stay marked for the next opening, until reset
        bar.getChildAt(1).performClick();
        content = bar.popupWindow.getContentView();
        find(content, "filter_popup_reset").performClick();
        find(content, "filter_popup_confirm").performClick();
        // After reset and confirm, the report holds no choices and no child code.
        assertEquals(0, reports.result.getSelectList().size());
        assertNull(reports.result.getChildCode());
    }

    @Test
    public void fewerFilterGroupsThanTabsStillGiveEveryTab() {
        List<Filter> first = bar.tabs.get(0).data;
        // Binds the five-filter set with a single data group.
        FilterTabHelper.bindFilters(activity, bar, null, tab.getFrag_info().getFilterset(), Collections.singletonList(first), null);
        assertEquals(5, bar.tabs.size());
        assertEquals(first, bar.tabs.get(0).data);
        // Tabs without a group are still created, with null data.
        assertNull(bar.tabs.get(1).data);
    }

    @Test
    public void aSortCodeOrdersTheList() {
        // The third child is the sales sort tab, and clicking it reports position 2 through
        // onSortClick.
        bar.getChildAt(2).performClick();
        assertEquals(2, reports.position);
        List<HomeListDataBean> cheapest = list("sort", "cost_asc");
        for (int i = 1; i < cheapest.size(); i++) {
            // Each cost must be no higher than the next, so cost_asc lists cheapest first.
            assertTrue(Double.parseDouble(cheapest.get(i - 1).getCost()) <= Double.parseDouble(cheapest.get(i).getCost()));
        }
    }
}
