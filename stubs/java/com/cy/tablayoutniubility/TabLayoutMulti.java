/*
 * Stand-in for tablayoutniubility's TabLayoutMulti (com.cy.tablayoutniubility), which no registry
 * serves: a tab row that either scrolls sideways (tabs at their own width) or holds its tabs side
 * by side at equal widths; a tab mediator puts the tab views into getTabContainer().
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class TabLayoutMulti extends FrameLayout {

    public boolean scrollable;
    public LinearLayout tabContainer;

    public TabLayoutMulti(Context context) {
        this(context, null);
    }

    public TabLayoutMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollable(false);
    }

    /**
     * Rebuilds the row in the given mode; tabs put in before are dropped.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        removeAllViews();
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (scrollable) {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(tabContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(tabContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public LinearLayout getTabContainer() {
        return tabContainer;
    }
}
