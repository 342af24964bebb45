/*
 * Static helpers that set up the home list screens. One helper attaches a CommonPageAdapter to a
 * RecyclerView. Another reads the fragment info of the selected tab and from it sets load-more,
 * the search bar's visibility and look, the filter tab colours, the first filter entry, and the
 * filter loading. It returns a HomeUtilBean and also keeps the same three values in static fields.
 * The third helper picks a staggered or a linear layout from the style of the first list item and
 * attaches the matching item decoration.
 */
package app.footer.navigation;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.ralnoRex.R;

import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.bean.ListdataBean;
import com.brirorex.common.bean.ModulelistBean;
import com.brirorex.common.filtertab.FilterTabView;
import com.brirorex.common.index.adapter.CommonPageAdapter;
import com.brirorex.common.index.bean.FlterBean;
import com.brirorex.common.index.bean.HomeListDataBean;
import com.brirorex.common.index.bean.HomeUtilBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialog2.FilterDialog;
import app.main.common.helper.FilterTabHelper;
import app.filter.theme.FilterTheme;
import app.picker2.ColorSpaceDecoration;
import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.HashMap;
import java.util.List;

/**
 * These static fields hold the values from the latest buildFilterState call. Every caller shares
 * them, so a call made for one tab overwrites what an earlier call stored for another.
 */
public class HomeListHelper {
    public static int tabStyle;
    public static List<FlterBean> filters;
    public static String pageUrl;

    /**
     * 处理adapter
     */
    public static void setupPageAdapter(String covertId, String covertName,
                                        CommonPageAdapter.GoodsClickListener commonListener,
                                        Context mContext, List<ModulelistBean> homePagerBeans, RecyclerView recyclerView) {
        // The adapter gets covertId and covertName from the caller unchanged. The click listener
        // is attached after the adapter is set, so it must not be needed during the first bind.
        CommonPageAdapter commonAdapter = new CommonPageAdapter(mContext, homePagerBeans, covertId, covertName);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setGoodsClickListener(commonListener);
        // Turns off nested scrolling for this RecyclerView, so it does not pass nested scroll
        // events to its parent.
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * 处理筛选样式
     */
    public static HomeUtilBean buildFilterState(HashMap<String, String> filterMap, FilterDialog filterType, Context mContext
            , FilterTabView filterTabView, FilterTabView subTabStyle, SmartRefreshLayout refreshLayout,
                                                RCRelativeLayout searchBar, RCRelativeLayout searchBg, List<ListdataBean.ListdataFragmentBean> homePagerBeans, int pos) {
        // The shared fields are reset first, so a tab that has no search menu does not return the
        // page URL or filters of an earlier tab.
        pageUrl = null;
        filters = null;
        // When the list is empty, only the two search views are hidden. Load-more on refreshLayout
        // and the tab colours are left as they were.
        if (EmptyUtils.isEmpty2(homePagerBeans)) {
            if (EmptyUtils.isNotEmpty(searchBar)) {
                searchBar.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(searchBg)) {
                searchBg.setVisibility(View.GONE);
            }
        } else {
            // Load-more is on only when laodtype and loadmoreflag are both 1. For example,
            // laodtype 1 with loadmoreflag 0 turns load-more off and marks the list as having no
            // more data. pos must be a valid index into homePagerBeans, or get(pos) throws
            // IndexOutOfBoundsException.
            if (homePagerBeans.get(pos).getFrag_info().getLaodtype() == 1 && homePagerBeans.get(pos).getFrag_info().getLoadmoreflag() == 1) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The string is compared as "2".equals(...), so a null usetype takes the else branch
            // and hides the search views instead of throwing.
            if ("2".equals(homePagerBeans.get(pos).getFrag_info().getUsetype())) {
                pageUrl = homePagerBeans.get(pos).getFrag_info().getPageurl();
                if (homePagerBeans.get(pos).getFrag_info().getShowsearchmenu() == 1) {
                    if (EmptyUtils.isNotEmpty(searchBar)) {
                        searchBar.setVisibility(View.VISIBLE);
                    }
                    if (EmptyUtils.isNotEmpty(searchBg)) {
                        searchBg.setVisibility(View.VISIBLE);
                    }
                    // Style 1 and the other styles both replace the bar's layout params and
                    // radius. Switching from a style-1 tab to another tab therefore removes the
                    // 12dp inset and the rounding.
                    if (homePagerBeans.get(pos).getFrag_info().getFileter_style() == 1) {
                        if (EmptyUtils.isNotEmpty(searchBar)) {
                            searchBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                            // Style 1 gives a white bar inset 12dp on each side with radius 6.
                            // These params assume searchBar's parent is a LinearLayout.
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            param.setMargins(AppUtil.dpToPx(12), 0, AppUtil.dpToPx(12), 0);

                            searchBar.setLayoutParams(param);
                            searchBar.setRadius(6);
                        }
                        if (EmptyUtils.isNotEmpty(searchBg)) {
                            searchBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        }

                    } else {
                        if (EmptyUtils.isNotEmpty(searchBg)) {
                            searchBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                        }
                        if (EmptyUtils.isNotEmpty(searchBar)) {
                            searchBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                            // New MATCH_PARENT params with no margins clear the inset that style 1
                            // set. The radius of 0 clears its rounding.
                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            searchBar.setLayoutParams(params1);
                            searchBar.setRadius(0);
                        }
                    }

                    // tabStyle is assigned 2 just before the check, so the second branch runs.
                    // FilterTheme and the tab views then get R.color.color_FF8600.
                    tabStyle = 2;
                    if (tabStyle == 1) {
                        FilterTheme.with(mContext).setThemeColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        // filterTabView is used without an emptiness check, so it must be non-null
                        // whenever the search menu is shown. subTabStyle may be absent.
                        filterTabView.setTabColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        if (EmptyUtils.isNotEmpty(subTabStyle)) {
                            subTabStyle.setTabColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        }
                    } else {
                        FilterTheme.with(mContext).setThemeColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                        filterTabView.setTabColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                        if (EmptyUtils.isNotEmpty(subTabStyle)) {
                            subTabStyle.setTabColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                        }
                    }

                    // Only the first filter seeds filterMap, as its filter_code mapped to its
                    // filter_value. HashMap.put replaces any earlier value stored under the same
                    // code. The full list, the colour style, the filter URL and the dialog go on
                    // to FilterTabHelper.loadFilterFromUrl.
                    filters = homePagerBeans.get(pos).getFrag_info().getFilterset();
                    if (EmptyUtils.isNotEmpty(filters)) {
                        filterMap.put(filters.get(0).getFilter_code(), filters.get(0).getFilter_value());
                        FilterTabHelper.loadFilterFromUrl(mContext, filterTabView, subTabStyle, filters.get(0).getFilter_value(), homePagerBeans.get(pos).getFrag_info().getFileter_colorstyle(), homePagerBeans.get(pos).getFrag_info().getFileterurl(), filters, filterType);
                    } else {
                        // With the search menu turned on but no filters, the bar is hidden again.
                        // pageUrl stays set, and filters holds the empty or null value that was
                        // read.
                        if (EmptyUtils.isNotEmpty(searchBar)) {
                            searchBar.setVisibility(View.GONE);
                        }
                        if (EmptyUtils.isNotEmpty(searchBg)) {
                            searchBg.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (EmptyUtils.isNotEmpty(searchBar)) {
                        searchBar.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(searchBg)) {
                        searchBg.setVisibility(View.GONE);
                    }
                }
            } else {
                if (EmptyUtils.isNotEmpty(searchBar)) {
                    searchBar.setVisibility(View.GONE);
                }
                if (EmptyUtils.isNotEmpty(searchBg)) {
                    searchBg.setVisibility(View.GONE);
                }
            }
        }
        // pageUrl and filters are cleared at the start of each call, so they are null unless this
        // call set them. tabStyle is 0 until some call reaches the
        // assignment, and 2 after that.
        return new HomeUtilBean(tabStyle, pageUrl, filters);
    }

    /**
     * 处理列表排版
     */
    public static void applyLayoutManager(RecyclerView recyclerView, ColorSpaceDecoration colorSpaceDecoration,
                                          DividerItemDecoration dividerItemDecoration,
                                          StaggeredGridLayoutManager staggeredGridLayoutManager,
                                          LinearLayoutManager linearLayoutManager, List<HomeListDataBean> globalData) {
        // When globalData is empty or null, nothing runs, and the previous layout manager and
        // decorations stay in place.
        if (EmptyUtils.isNotEmpty(globalData) && globalData.size() > 0) {
            // Both decorations are removed before one is added back. Repeated calls therefore
            // leave exactly one of the two attached instead of stacking them.
            recyclerView.removeItemDecoration(colorSpaceDecoration);
            recyclerView.removeItemDecoration(dividerItemDecoration);
            if (EmptyUtils.isNotEmpty(globalData.get(0).getStyle())) {
                // && binds tighter than ||, so the staggered grid is chosen when the style ends
                // with "2" and contains neither "shop" nor "waiter", or when it is exactly
                // "waiter_style1". For example, "goods_style2" gives the staggered grid.
                // "shop_style2", "waiter_style2" and "goods_style1" give the linear layout.
                if (globalData.get(0).getStyle().endsWith("2") && !globalData.get(0).getStyle().contains("shop")
                        && !globalData.get(0).getStyle().contains("waiter") || globalData.get(0).getStyle().equals("waiter_style1")) {
                    recyclerView.setLayoutManager(staggeredGridLayoutManager);
                    recyclerView.addItemDecoration(colorSpaceDecoration);
                } else {
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }
            } else {
                // A first item with no style gets the linear layout with the divider decoration.
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addItemDecoration(dividerItemDecoration);
            }
        }
    }
}
