/*
 * Holds one UserCenterVideoFragment per HomePageTitle for a ViewPager and lets the whole set be
 * replaced. setData rebuilds the list and moves every item id past the ones used before. Because
 * getItemPosition returns POSITION_NONE, the pager drops the old fragments after
 * notifyDataSetChanged instead of reusing cached ones.
 */
package app.shortvideo.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brirorex.shortvideo.activity.videomine.UserCenterVideoFragment;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class UserVideoPagerAdapter extends FragmentPagerAdapter
{
	public List<UserCenterVideoFragment>   pages = new ArrayList<>();

	private long idOffset = 0;


	public UserVideoPagerAdapter(FragmentManager fm)
	{
		super(fm);
	}

	public   void  setData(List<HomePageTitle>  list, String  currentUserId) {
		// For example, three old pages give an offset of 3, so the new pages get ids 3, 4, …
		// instead of 0, 1, …. setData does not notify the pager itself.
		idOffset += pages.size();
		pages.clear();

		for (HomePageTitle pageTitle : list) {

			pages.add(UserCenterVideoFragment.newInstance(pageTitle,currentUserId));
		}
	}

	@Override
	public long getItemId(int position)
	{
		return idOffset + position;
	}

	@Override
	public int getCount()
	{
		return pages.size();
	}

	@Override
	public Fragment getItem(int position)
	{
		// Returns null for any position at or past the end.
		if (pages != null && position < pages.size()) { return pages.get(position); }
		return null;
	}

	@Override
	public CharSequence getPageTitle(int position)
	{
		if(getItem(position) instanceof UserCenterVideoFragment){
			return ((UserCenterVideoFragment)getItem(position)).getHomePageTitle().getTitle();
		}
		return super.getPageTitle(position);
	}

	/**
	 * Empties the pages without moving idOffset.
	 */
	public  void   clear() {
		if(EmptyUtils.isNotEmpty(pages)){
			pages.clear();
		}
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
