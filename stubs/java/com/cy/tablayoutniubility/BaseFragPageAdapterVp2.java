/*
 * Stand-in for tablayoutniubility's BaseFragPageAdapterVp2 (com.cy.tablayoutniubility), which no
 * registry serves: a ViewPager2 adapter with one fragment page per item, that also tells the tab
 * mediator each tab's layout and binds each tab.
 */
package com.cy.tablayoutniubility;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragPageAdapterVp2<T, V extends TabViewHolder> extends FragmentStateAdapter {

    public final List<T> list_bean = new ArrayList<>();

    public BaseFragPageAdapterVp2(@NonNull Fragment fragment) {
        super(fragment);
    }

    public BaseFragPageAdapterVp2(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public List<T> getList_bean() {
        return list_bean;
    }

    public void add(List<T> list) {
        list_bean.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list_bean.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return createFragment(list_bean.get(position), position);
    }

    public abstract Fragment createFragment(T bean, int position);

    public abstract int getTabLayoutID(int position, T bean);

    public abstract void bindDataToTab(V holder, int position, T bean, boolean isSelected);

    public abstract V createTabViewHolder(View tabView);
}
