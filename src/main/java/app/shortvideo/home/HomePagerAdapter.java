/*
 * Pages the home screen with one fragment per HomePageTitle: a ShoppingFragment for the
 * "good_goods" type and a ShortVideoFragment otherwise. The fragments are held in a list that
 * populateFragments rebuilds. Because getItemPosition reports every page as gone, a data-set
 * change makes the pager re-create all pages from the new list.
 */
package app.shortvideo.home;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brirorex.shortvideo.activity.discover.ShortVideoFragment;
import com.brirorex.shortvideo.activity.shopping.ShoppingFragment;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.LazyBaseFragment;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    public List<LazyBaseFragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void populateFragments(List<HomePageTitle> datalist) {
        fragments.clear();
        for (HomePageTitle title : datalist) {
            // getType must be non-null here, or equals throws a NullPointerException.
            if (title.getType().equals("good_goods")) {
               fragments.add(ShoppingFragment.newInstance());
            } else {
                fragments.add(ShortVideoFragment.newInstance(title, ""));
            }
        }
    }

    public void refreshAutoPlay(int position){
        Log.i("TAG", "[SCROLL_STATE_IDLE] refreshFragmentonPause ---isCanAuto--"+position);
        // position must be below the list size, since get is called without a range check.
        if (EmptyUtils.isNotEmpty(fragments)&&fragments.get(position) instanceof ShortVideoFragment){
            Log.i("TAG", "[SCROLL_STATE_IDLE] refreshFragmentonPause ---isCanAuto2--");
            ((ShortVideoFragment)fragments.get(position)).pauseVideo();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Out-of-range indices yield null instead of throwing.
        return fragments != null && i < fragments.size() ? fragments.get(i) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (getItem(position) instanceof ShortVideoFragment) {
            // Short video pages take their tab text from their own HomePageTitle; other pages fall
            // back to the default null title.
            return ((ShortVideoFragment) getItem(position)).getHomePageTitle().getTitle();
        } else {
            return super.getPageTitle(position);
        }
    }

    public void pauseVideoAt(int position) {
        // Calls resumeVideo on a short video page; other page types are left alone.
        if (EmptyUtils.isNotEmpty(fragments) && fragments.get(position) instanceof ShortVideoFragment) {
            ((ShortVideoFragment) fragments.get(position)).resumeVideo();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
