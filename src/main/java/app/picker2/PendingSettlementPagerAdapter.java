/*
 * Holds a list of fragments and a parallel array of tab titles for a pager. setData replaces both
 * and refreshes the pager. The pager then matches pages by fragment object identity, so reused
 * fragment objects keep their place and new objects count as new pages.
 */
package app.picker2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments under tab titles; the i-th title names the i-th fragment.
 */
public class PendingSettlementPagerAdapter extends FragmentPagerAdapter {

    public String[] titles = new String[0];
    public final List<Fragment> fragments = new ArrayList<>();

    public PendingSettlementPagerAdapter(@NonNull FragmentManager fm) {
        // Only the fragment on screen is moved to resumed; off-screen pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setData(String[] titles, List<Fragment> fragments) {
        this.titles = titles;
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // don't change the pages.
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment object itself, so a new fragment at the same position
        // gets a new id instead of reusing the fragment stored for the old one.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        // A fragment no longer in the list answers POSITION_NONE, so the pager removes it after
        // notifyDataSetChanged.
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // When there are fewer titles than fragments, the extra pages get a null title.
        return position < titles.length ? titles[position] : null;
    }
}
