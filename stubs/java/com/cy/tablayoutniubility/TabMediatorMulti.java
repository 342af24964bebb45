/*
 * Stand-in for tablayoutniubility's TabMediatorMulti (com.cy.tablayoutniubility), which no
 * registry serves: links a TabLayoutMulti to a ViewPager2 and its page adapter.
 */
package com.cy.tablayoutniubility;

import androidx.viewpager2.widget.ViewPager2;

public class TabMediatorMulti {

    public final TabLayoutMulti tabLayout;

    public TabMediatorMulti(TabLayoutMulti tabLayout) {
        this.tabLayout = tabLayout;
    }

    public ITabAdapter setAdapter(ViewPager2 viewPager2, BaseFragPageAdapterVp2 pageAdapter) {
        tabLayout.getTabContainer().removeAllViews();
        return new TabAdapterVp2(tabLayout.getTabContainer(), viewPager2, pageAdapter, !tabLayout.isScrollable());
    }
}
