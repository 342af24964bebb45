/*
 * Lazy-loading fragment that carries a HomePageTitle in its arguments under arg_info_entity, reads
 * it back in initArguments and shows fragment_main.
 */
package app.shortvideo.videofeed;

import android.os.Bundle;

import cn.ralnoRex.R;

import com.brirorex.shortvideo.bean.HomePageTitle;

import app.base2.LazyBaseFragment;

public class VideoCategoryFragment extends LazyBaseFragment {
    public HomePageTitle title;

    public static VideoCategoryFragment newInstance(HomePageTitle title) {
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelable("arg_info_entity", title);
        fragment.setArguments(args);
        return fragment;
    }

    public String getPageTitle() {
        // title is null until initArguments runs, and calling this before then throws
        // NullPointerException.
        return title.getTitle();
    }

    @Override
    public void initArguments(Bundle args) {
        title = args.getParcelable("arg_info_entity");
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }
}
