/*
 * Stand-in for tablayoutniubility's FragPageAdapterVp2NoScroll (com.cy.tablayoutniubility), which
 * no registry serves: fragment pages for a tab row that doesn't scroll.
 */
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class FragPageAdapterVp2NoScroll<T> extends BaseFragPageAdapterVp2<T, TabNoScrollViewHolder> {

    public FragPageAdapterVp2NoScroll(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragPageAdapterVp2NoScroll(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public TabNoScrollViewHolder createTabViewHolder(View tabView) {
        return new TabNoScrollViewHolder(tabView);
    }
}
