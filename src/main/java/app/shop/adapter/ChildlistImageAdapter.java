/*
 * Binds each Childlist row either as an image or as a text pill. Showtype 2 loads the item's image
 * with Glide and hides the title, while any other showtype shows the title and removes the image.
 * The item's checked flag then picks the pill background and text color.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.Childlist;

import java.util.List;

public class ChildlistImageAdapter extends BaseQuickAdapter<Childlist, BaseViewHolder> {
    public ChildlistImageAdapter(int layoutResId, @Nullable List<Childlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Childlist item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView view = (ImageView) helper.getView(R.id.iv);
        // Every branch sets the visibility of both views, so a reused holder never keeps the
        // layout of the other mode.
        if (item.getShowtype() == 2) {
            view.setVisibility(View.VISIBLE);
            // The placeholder shows while loading, and the error drawable covers both a failed
            // load and a null image source (Glide's fallback).
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.iv_placeholder)
                    .fallback(R.mipmap.iv_error_new)
                    .error(R.mipmap.iv_error_new);
            Glide.with(mContext).load(item.getImg()).apply(options).into(view);
            helper.setVisible(R.id.tv_title, false);
        } else {
            helper.setVisible(R.id.tv_title, true);
            view.setVisibility(View.GONE);
        }
        // The background and color are set in both branches, and even while the title is hidden,
        // because holders are reused across rows.
        if (item.getChecked()) {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.bg_txt_stroke_ff8600_r18);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            helper.setBackgroundRes(R.id.tv_title, R.drawable.bg_txt_f5f5f5_r18);
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
        }

    }
}
