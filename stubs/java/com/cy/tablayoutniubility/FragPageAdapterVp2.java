/*
 * Stand-in for tablayoutniubility's FragPageAdapterVp2 (com.cy.tablayoutniubility), which no
 * registry serves: fragment pages for a scrolling tab row.
 */
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragPageAdapterVp2<T> extends BaseFragPageAdapterVp2<T, TabViewHolder> {

    public FragPageAdapterVp2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragPageAdapterVp2(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public TabViewHolder createTabViewHolder(View tabView) {
        return new TabViewHolder(tabView);
    }
}
