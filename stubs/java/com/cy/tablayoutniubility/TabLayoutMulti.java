/*
 * Stand-in for tablayoutniubility's TabLayoutMulti (com.cy.tablayoutniubility), which no registry
 * serves: a tab row container usable in layouts; the code that links it to a pager puts the tab
 * views into it.
 */
package com.cy.tablayoutniubility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TabLayoutMulti extends FrameLayout {

    public TabLayoutMulti(Context context) {
        super(context);
    }

    public TabLayoutMulti(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
