/*
 * Each addTab call appends a Tab record and an equal-weight child view, and a tap on that view
 * goes to onTabClick. onTabClick reports the tab's position to the listener, then either calls a
 * type-specific listener method or builds a popup. Popup results come back through
 * FilterPopupCallback, which highlights the tab and passes the result on to the listener. The tabs
 * list, selectedIndex and popupWindow hold the state shared by these steps, and clearTabs resets
 * the first two.
 */
package com.brirorex.common.filtertab;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.brirorex.common.filtertab.bean.FilterResultBean;

import app.core.common.filter.listener.BaseView;
import app.main.common.helper.PopupWindowFactoryImpl;
import app.main.common.helper.callback.FilterPopupCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar of filter tabs of equal width. The tab type decides what a tap does: 0 to 4 open that type's
 * choice popup under the bar, 5 is a sort tab with up and down arrows, 6 switches the list style,
 * 7 is the price tab and 8 opens the screen's filter panel. The selected tab's name shows in the
 * tab colour.
 */
public class FilterTabView extends LinearLayout {

    public static final int TYPE_SORT = 5;
    public static final int TYPE_STYLE = 6;
    public static final int TYPE_COST = 7;
    public static final int TYPE_FILTER = 8;
    /**
     * Opaque ARGB colours: NORMAL_COLOR is used for unselected tab text, and tabColor below for
     * the selected tab.
     */
    public static final int NORMAL_COLOR = 0xFF333333;

    public final List<Tab> tabs = new ArrayList<>();
    public BaseView listener;
    public int tabColor = 0xFFFF8600;
    public int selectedIndex = -1;
    /**
     * The most recently created popup, kept so that a new tap can dismiss it before another one
     * opens.
     */
    public PopupWindow popupWindow;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setOnSelectResultListener(BaseView listener) {
        this.listener = listener;
    }

    public void setTabColor(int color) {
        tabColor = color;
        // Recolours the current selection at once; with selectedIndex at -1, every tab stays
        // NORMAL_COLOR.
        updateTab(selectedIndex);
    }

    public void clearTabs() {
        // Removes the child views and the Tab records together, so that indexes into tabs keep
        // matching the order of the children.
        removeAllViews();
        tabs.clear();
        selectedIndex = -1;
    }

    /**
     * Adds a tab named name, holding value and, for a popup tab, the popup's choices.
     */
    public void addTab(String name, String value, List data, int type, int position) {
        Context context = getContext();
        Tab tab = new Tab(name, value, data, type, position);
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(HORIZONTAL);
        item.setGravity(Gravity.CENTER);
        tab.textView = new TextView(context);
        tab.textView.setText(name);
        tab.textView.setTextSize(14);
        tab.textView.setTextColor(NORMAL_COLOR);
        item.addView(tab.textView);
        // 12 dp in pixels: at density 3 this is 36, so each sort arrow is 36 by 18 pixels and the
        // stacked pair fills a 36-pixel square.
        int iconSize = (int) (12 * getResources().getDisplayMetrics().density);
        if (type == TYPE_SORT) {
            LinearLayout arrows = new LinearLayout(context);
            arrows.setOrientation(VERTICAL);
            tab.upView = new ImageView(context);
            tab.upView.setImageResource(R.mipmap.iv_up);
            tab.downView = new ImageView(context);
            tab.downView.setImageResource(R.mipmap.iv_down);
            arrows.addView(tab.upView, new LayoutParams(iconSize, iconSize / 2));
            arrows.addView(tab.downView, new LayoutParams(iconSize, iconSize / 2));
            item.addView(arrows);
        } else if (type == TYPE_STYLE) {
            tab.styleView = new ImageView(context);
            tab.styleView.setImageResource(R.mipmap.iv_list_type_one);
            item.addView(tab.styleView, new LayoutParams(iconSize, iconSize));
        } else if (type == TYPE_FILTER) {
            Drawable icon = ContextCompat.getDrawable(context, R.mipmap.iv_filter_no);
            // The filter icon sits to the right of the text as a compound drawable, so no extra
            // view is stored for it.
            tab.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
        item.setOnClickListener(v -> onTabClick(tab));
        // Width 0 with weight 1 splits the bar's width evenly among all tabs.
        addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabs.add(tab);
    }

    /**
     * Shows the tab at index as selected; any other index clears the selection.
     */
    public void updateTab(int index) {
        // The index is matched against the order of the tabs list, while callers pass
        // tab.position, so the right tab lights up only when positions equal the order in which
        // tabs were added. An out-of-range index leaves every tab in NORMAL_COLOR.
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).textView.setTextColor(i == index ? tabColor : NORMAL_COLOR);
        }
    }

    /**
     * The up arrow of the sort tab, or null without one.
     */
    public ImageView getImageUp() {
        // Returns the first arrow found in list order, so with several sort tabs only the first
        // one's arrow is reachable here.
        for (Tab tab : tabs) {
            if (tab.upView != null) {
                return tab.upView;
            }
        }
        return null;
    }

    public ImageView getImageDown() {
        for (Tab tab : tabs) {
            if (tab.downView != null) {
                return tab.downView;
            }
        }
        return null;
    }

    public final void onTabClick(Tab tab) {
        // Without a listener, a tap does nothing at all, and this includes popup tabs.
        if (listener == null) {
            return;
        }
        listener.onTabClick(tab.position);
        switch (tab.type) {
            case TYPE_SORT:
                listener.onSortClick(tab.position, tab.upView, tab.downView);
                break;
            case TYPE_STYLE:
                listener.onStyleClick(tab.position, tab.styleView);
                break;
            case TYPE_COST:
                listener.onCostSelected(tab.position, tab.value);
                break;
            case TYPE_FILTER:
                listener.onFilterClick(tab.position, tab.textView);
                break;
            // Every type outside 5 to 8, negative ones included, takes the popup path.
            default:
                showPopup(tab);
                break;
        }
    }

    public final void showPopup(Tab tab) {
        // Any open popup is closed first, so at most one shows at a time, even when the new tab
        // has no choices.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Null or empty choices open nothing, and popupWindow keeps pointing at the dismissed
        // popup.
        if (tab.data == null || tab.data.isEmpty()) {
            return;
        }
        popupWindow = new PopupWindowFactoryImpl().createPopup(getContext(), tab.data, tab.type, tab.position, new FilterPopupCallback() {
            @Override
            public void onSelectResult(FilterResultBean result) {
                // A single choice highlights this tab and passes the result along with the tab's
                // position; the list variant below passes only the results.
                updateTab(tab.position);
                listener.onSelectResult(result, tab.position);
            }

            @Override
            public void onSelectResultList(List<FilterResultBean> results) {
                updateTab(tab.position);
                listener.onSelectResultList(results);
            }
        }, this);
        if (popupWindow != null) {
            // The popup is anchored to the whole bar, so it opens below the bar at its left edge
            // rather than under the tapped tab.
            popupWindow.showAsDropDown(this);
        }
    }

    /**
     * Per-tab record: name, value, choices, type and position are fixed at creation. addTab always
     * sets textView, but upView and downView exist only for a sort tab and styleView only for a
     * style tab.
     */
    public static final class Tab {
        public final String name;
        public final String value;
        public final List data;
        public final int type;
        public final int position;
        public TextView textView;
        public ImageView upView;
        public ImageView downView;
        public ImageView styleView;

        public Tab(String name, String value, List data, int type, int position) {
            this.name = name;
            this.value = value;
            this.data = data;
            this.type = type;
            this.position = position;
        }
    }
}
