/*
 * Pages through a list of image URLs, building one PhotoView per page and loading it with Glide.
 * Each page's view doubles as the key ViewPager tracks it by, so the create, remove and match
 * methods all work on that same view object.
 */
package app.photo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    public List<String> urls;
    public Activity activity;

    public PhotoPagerAdapter(List<String> urls, Activity activity) {
        this.urls = urls;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the pager shows no pages instead of failing.
        return urls != null ? urls.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String url = urls.get(position);
        // A new PhotoView is built for every page; views are not reused between positions.
        PhotoView photoView = new PhotoView(activity);

        RequestOptions options = new RequestOptions().
            placeholder(R.mipmap.iv_placeholder).
            fallback(R.mipmap.iv_error_new).
            error(R.mipmap.iv_error_new);

        // The placeholder shows while loading, and the error image covers both a failed load and a
        // null URL.
        Glide.with(activity).
            load(url).
            apply(options).
            into(photoView);
        container.addView(photoView);
        // The view itself is returned as the page key, which isViewFromObject matches by identity.
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a replaced
        // URL list is redrawn.
        return POSITION_NONE;
    }
}
