/*
 * Supplies one NewsListFragment per ViewPager page, and each tab title comes from the typename of
 * the category at the same index. The two lists run in parallel: getCount follows fragments, so
 * titles needs at least as many entries or getPageTitle throws IndexOutOfBoundsException. Null
 * arguments become empty lists.
 */
package headline;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.brirorex.localheadlines.bean.UserindexBean;
import com.brirorex.localheadlines.fragment.NewsListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件名：HeadlinePagerAdapter
 * 描    述：头条视图的适配器
 */
public class HeadlinePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These fields are public, so a caller can swap either list and then call
     * notifyDataSetChanged, which getItemPosition below relies on.
     */
    public List<NewsListFragment> fragments;
    public List<UserindexBean.HeadlinestypelistBean> titles;

    public HeadlinePagerAdapter(List<NewsListFragment> fragments, List<UserindexBean.HeadlinestypelistBean> titles, FragmentManager fm) {
        super(fm);
        // Adapter内部对null参数进行判断
        this.fragments = fragments == null ? new ArrayList<>() : fragments;
        this.titles = titles == null ? new ArrayList<>() : titles;
    }

    //总体数量
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment is returned as stored in the list rather than created anew.
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTypename();
    }

    //重建不在列表中的页面
    @Override
    public int getItemPosition(Object object) {
        // Pages whose fragment is no longer in the list are dropped and recreated on
        // notifyDataSetChanged, so replaced lists take effect.
        int index = fragments.indexOf(object);
        return index >= 0 ? index : PagerAdapter.POSITION_NONE;
    }


}
