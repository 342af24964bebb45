/*
 * Stand-in part of tablayoutniubility (com.cy.tablayoutniubility), which no registry serves: the
 * tab row a mediator returns. Each added item gets a tab inflated from the page adapter's layout
 * into the row; tapping a tab shows its page, and the page shown marks its tab selected.
 */
package com.cy.tablayoutniubility;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class TabAdapterVp2<T> implements ITabAdapter<T> {

    public final LinearLayout container;
    public final ViewPager2 viewPager2;
    public final BaseFragPageAdapterVp2<T, TabViewHolder> pageAdapter;
    public final boolean equalWidths;
    public final List<T> items = new ArrayList<>();
    public final List<TabViewHolder> holders = new ArrayList<>();
    public int selected;

    @SuppressWarnings("unchecked")
    public TabAdapterVp2(LinearLayout container, ViewPager2 viewPager2, BaseFragPageAdapterVp2 pageAdapter, boolean equalWidths) {
        this.container = container;
        this.viewPager2 = viewPager2;
        this.pageAdapter = pageAdapter;
        this.equalWidths = equalWidths;
        viewPager2.setAdapter(pageAdapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    @Override
    public void add(List<T> list) {
        for (T item : list) {
            int position = items.size();
            items.add(item);
            View tabView = LayoutInflater.from(container.getContext())
                    .inflate(pageAdapter.getTabLayoutID(position, item), container, false);
            LinearLayout.LayoutParams params = equalWidths
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            container.addView(tabView, params);
            TabViewHolder holder = pageAdapter.createTabViewHolder(tabView);
            holders.add(holder);
            tabView.setOnClickListener(v -> viewPager2.setCurrentItem(position));
        }
        select(viewPager2.getCurrentItem());
    }

    public void select(int position) {
        selected = position;
        for (int i = 0; i < holders.size(); i++) {
            pageAdapter.bindDataToTab(holders.get(i), i, items.get(i), i == position);
        }
    }
}
