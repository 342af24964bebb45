/*
 * Stand-in for tablayoutniubility's TabMediatorVp2NoScroll (com.cy.tablayoutniubility), which no
 * registry serves: links a TabLayoutNoScroll (tabs at equal widths) to a ViewPager2 and its page
 * adapter.
 */
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorVp2NoScroll<T> {

    public final TabLayoutNoScroll tabLayout;
    public final ViewPager2 viewPager2;

    public TabMediatorVp2NoScroll(TabLayoutNoScroll tabLayout, ViewPager2 viewPager2) {
        this.tabLayout = tabLayout;
        this.viewPager2 = viewPager2;
    }

    public ITabAdapter<T> setAdapter(FragPageAdapterVp2NoScroll<T> pageAdapter) {
        tabLayout.removeAllViews();
        return new TabAdapterVp2<T>(tabLayout, viewPager2, pageAdapter, true);
    }
}
