/*
 * Turns a list of HomePageTitle tabs into pager fragments, choosing each fragment class from the
 * title's type. It then fans calls out to those fragments: keyword searches, video pause and
 * resume on page change, and tab titles. The fragments list is the shared state, and setTitles
 * rebuilds it. Because getItemPosition always returns POSITION_NONE, a data-set change
 * notification makes the pager drop every page and rebuild it from the current list.
 */
package app.search.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brirorex.shortvideo.activity.search.goods.SearchGoodsFragment;
import com.brirorex.shortvideo.activity.search.shop.SearchShopFragment;
import com.brirorex.shortvideo.activity.search.user.SearchUserFragment;
import com.brirorex.shortvideo.activity.search.video.SearchVideoFragment;
import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.LazyBaseFragment;
import app.shortvideo.videofeed.VideoCategoryFragment;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragments are kept in tab order, so a fragment's list index is its pager position.
     */
    public List<LazyBaseFragment> fragments ;

    public SearchPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }
    /**
     * Builds one fragment per title, in list order, and a repeated title gets its own fragment.
     * Types are compared case-sensitively, and any unknown type falls back to
     * VideoCategoryFragment. Example: types [video, goods, music] give SearchVideoFragment,
     * SearchGoodsFragment and VideoCategoryFragment. A null titleList throws NullPointerException.
     */
    public void setTitles(List<HomePageTitle> titleList){
        fragments.clear();
        for (HomePageTitle title : titleList) {
            if("video".equals(title.getType())){
                fragments.add(SearchVideoFragment.newInstance(title));
            }else if("user".equals(title.getType())){
                fragments.add(SearchUserFragment.newInstance(title));
            }else if("shop".equals(title.getType())){
                fragments.add(SearchShopFragment.newInstance(title));
            }
            else if("goods".equals(title.getType())){
                fragments.add(SearchGoodsFragment.newInstance(title));
            }else{
                fragments.add(VideoCategoryFragment.newInstance(title));
            }
        }
    }

    public void pauseVideos(){
        // 暂停视频播放
        for (LazyBaseFragment fragment : fragments) {
            if(fragment instanceof SearchVideoFragment){
                ((SearchVideoFragment) fragment).pausePlayback();
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return fragments!=null&&position<fragments.size()?fragments.get(position):null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        // No existing page is ever reported as keeping its place, so a refresh replaces all pages.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only video and category fragments supply their own titles. Other types fall back to
        // PagerAdapter's default, which returns null.
        if(getItem(position) instanceof SearchVideoFragment){
            return ((SearchVideoFragment)getItem(position)).getHomePageTitle().getTitle();
        }else if(getItem(position) instanceof VideoCategoryFragment){
            return ((VideoCategoryFragment)getItem(position)).getPageTitle();
        }
        return super.getPageTitle(position);
    }

    /**
     * Category tabs are skipped, so only the four search fragment types receive the keyword.
     */
    public void setKeyword(String keyword){
        for (LazyBaseFragment fragment : fragments) {
            if(fragment instanceof SearchVideoFragment){
                ((SearchVideoFragment) fragment).searchKeyword(keyword);
            }else if(fragment instanceof SearchUserFragment){
                ((SearchUserFragment) fragment).searchUsers(keyword);
            }else if(fragment instanceof SearchShopFragment){
                ((SearchShopFragment) fragment).searchShops(keyword);
            }else if(fragment instanceof SearchGoodsFragment){
                ((SearchGoodsFragment) fragment).searchGoods(keyword);
            }

        }
    }

    /**
     * Playback resumes only while position 0 is shown and pauses on any other position, whatever
     * index the video fragment actually holds.
     */
    public void onPageChanged(int position) {
        for (LazyBaseFragment fragment : fragments) {
            if(fragment instanceof SearchVideoFragment){
                if(position==0){
                    ((SearchVideoFragment) fragment).resumePlayback();
                }
                else{
                    ((SearchVideoFragment) fragment).pausePlayback();
                }
            }
        }
    }

    /**
     * Only empties the list. The pager sees the change only after the caller notifies it.
     */
    public void clearFragments() {
        if(EmptyUtils.isNotEmpty(fragments)){
            fragments.clear();
        }
    }
}
