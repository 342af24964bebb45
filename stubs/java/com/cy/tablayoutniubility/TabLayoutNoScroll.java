/*
 * Stand-in for tablayoutniubility's TabLayoutNoScroll (com.cy.tablayoutniubility), which no
 * registry serves: a fixed horizontal tab row usable in layouts; the code that links it to a pager
 * puts the tab views into it.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TabLayoutNoScroll extends LinearLayout {

    public TabLayoutNoScroll(Context context) {
        this(context, null);
    }

    public TabLayoutNoScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
