/*
 * Stand-in for tablayoutniubility's TabViewHolder (com.cy.tablayoutniubility), which no registry
 * serves: holds one tab's view and finds its children by id.
 */
package com.cy.tablayoutniubility;

import android.util.SparseArray;
import android.view.View;

public class TabViewHolder {

    public final View itemView;
    public final SparseArray<View> views = new SparseArray<>();

    public TabViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
