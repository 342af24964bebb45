/*
 * Stand-in for tablayoutniubility's TabNoScrollViewHolder (com.cy.tablayoutniubility), which no
 * registry serves: the holder of a tab in a row that doesn't scroll.
 */
package com.cy.tablayoutniubility;

import android.view.View;

public class TabNoScrollViewHolder extends TabViewHolder {

    public TabNoScrollViewHolder(View itemView) {
        super(itemView);
    }
}
