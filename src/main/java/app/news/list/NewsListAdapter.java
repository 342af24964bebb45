/*
 * Binds one headline per row, choosing between a single left thumbnail and a row of up to three
 * images according to how many image URLs the item has. Images load through Glide with one shared
 * set of placeholder, fallback and error drawables. The title, category with time, view count and
 * comment count are then filled in on every row.
 */
package app.news.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.news.bean.NewsListBean;

import java.util.List;

public class NewsListAdapter extends BaseQuickAdapter<NewsListBean.Headlineslist, BaseViewHolder> {
    public NewsListAdapter(int layoutResId, @Nullable List<NewsListBean.Headlineslist> data) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsListBean.Headlineslist item) {
        ImageView iv_left = helper.getView(R.id.iv_left);
        ImageView iv_1 = helper.getView(R.id.iv_one);
        ImageView iv_2 = helper.getView(R.id.iv_two);
        ImageView iv_3 = helper.getView(R.id.iv_three);
        LinearLayout ll_image = helper.getView(R.id.ll_image);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_look = helper.getView(R.id.tv_look);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_message = helper.getView(R.id.tv_message);

        // Built on each bind; the placeholder shows while loading, the fallback covers a null URL
        // and the error drawable covers a failed load.
        RequestOptions rq = new RequestOptions().placeholder(R.mipmap.iv_placeholder).fallback(R.mipmap.iv_error_new).
                error(R.mipmap.iv_error_new);

        // Two or more images switch to the three-image row. Images beyond the third are ignored;
        // with two images only iv_1 and iv_2 get a load.
        if (item.getImg().size() > 1) {
            // The left thumbnail is hidden because a recycled row may still show it from an
            // earlier single-image item.
            iv_left.setVisibility(View.GONE);
            ll_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImg().get(0)).apply(rq).into(iv_1);
            if (item.getImg().size() > 1) {
                Glide.with(mContext).load(item.getImg().get(1)).apply(rq).into(iv_2);

            }
            if (item.getImg().size() > 2) {
                Glide.with(mContext).load(item.getImg().get(2)).apply(rq).into(iv_3);
            } else {
                // Clearing cancels any pending load and empties the third slot, so a recycled row
                // that held three images does not keep the old picture when this item has only
                // two.
                Glide.with(mContext).clear(iv_3);
            }

        } else {
            // This branch is reached when the list has at most one image.
            iv_left.setVisibility(View.GONE);
            // Both image areas are hidden first so that an item with no images shows none, even in
            // a recycled row.
            ll_image.setVisibility(View.GONE);
            if (item.getImg().size() > 0) {
                iv_left.setVisibility(View.VISIBLE);
                ll_image.setVisibility(View.GONE);
                Glide.with(mContext).load(item.getImg().get(0)).apply(rq).into(iv_left);
            }
        }

        tv_title.setText(item.getTitle());
        // Category and time are joined with two spaces, so a category A and a time B display as "A
        // B".
        tv_time.setText(item.getSubtypename() + "  " + item.getAddtime());
        tv_look.setText(item.getVolumes());
        tv_message.setText(item.getCommentnum());
    }
}
