/*
 * Binds each qualification entry into a settled_item_zz row with its name, content and hint text,
 * plus one or two image slots. getMax decides the layout: a value above 1 shows the two-slot
 * ll_two group, and anything else shows the single rl_one slot. Each slot shows its image and
 * close button only when its field is non-empty. A close tap hides both views and clears that
 * field on the Zizhi, so a later rebind stays empty.
 */
package app.modules.settled.storeapplication;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ShopBaseInfoBean;

import app.util.EmptyUtils;

import java.util.List;

/**
 * function:资质adapter
 */
public class QualificationAdapter extends BaseQuickAdapter<ShopBaseInfoBean.Zizhi, BaseViewHolder> {

    public QualificationAdapter(@Nullable List<ShopBaseInfoBean.Zizhi> data) {
        super(R.layout.settled_item_zz, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, ShopBaseInfoBean.Zizhi zizhi) {
        ImageView delClose = baseViewHolder.getView(R.id.iv_close);
        ImageView delClose1 = baseViewHolder.getView(R.id.iv_close1);
        ImageView delClose2 = baseViewHolder.getView(R.id.iv_close2);
        ImageView image = baseViewHolder.getView(R.id.iv_image_big);
        ImageView image1 = baseViewHolder.getView(R.id.iv_image_big1);
        ImageView image2 = baseViewHolder.getView(R.id.iv_image_big2);

        baseViewHolder.setText(R.id.tv_title, zizhi.getName())
                .setText(R.id.tv_title_two, zizhi.getContent())
                .setText(R.id.tv_info, zizhi.getTishi());

        // Example: max 2 with img set and img2 empty shows image1 with delClose1 and hides image2
        // and delClose2.
        if (zizhi.getMax() > 1) {
            // BaseViewHolder.setGone(id, visible) shows the view when visible is true, so these
            // two calls hide rl_one and show ll_two.
            baseViewHolder.setGone(R.id.rl_one, false);
            baseViewHolder.setGone(R.id.ll_two, true);
            if (EmptyUtils.isNotEmpty(zizhi.getImg())) {
                image1.setVisibility(View.VISIBLE);
                delClose1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(zizhi.getImg()).into(image1);
            } else {
                image1.setVisibility(View.GONE);
                delClose1.setVisibility(View.GONE);
            }
            if (EmptyUtils.isNotEmpty(zizhi.getImg2())) {
                image2.setVisibility(View.VISIBLE);
                delClose2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(zizhi.getImg2()).into(image2);
            } else {
                image2.setVisibility(View.GONE);
                delClose2.setVisibility(View.GONE);
            }
        } else {
            if (EmptyUtils.isNotEmpty(zizhi.getImg())) {
                Glide.with(mContext).load(zizhi.getImg()).into(image);
                image.setVisibility(View.VISIBLE);
                delClose.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.GONE);
                delClose.setVisibility(View.GONE);
            }
            baseViewHolder.setGone(R.id.rl_one, true);
            baseViewHolder.setGone(R.id.ll_two, false);
        }
        // Listeners are reassigned on every bind, replacing those left by the row's previous item.
        // The views are hidden directly without notifying the adapter, so the cleared model field
        // is what keeps later binds consistent.
        delClose.setOnClickListener(v -> {
            image.setVisibility(View.GONE);
            delClose.setVisibility(View.GONE);
            zizhi.setImg("");
        });
        delClose1.setOnClickListener(v -> {
            image1.setVisibility(View.GONE);
            delClose1.setVisibility(View.GONE);
            // image1 displays img, so clearing img here matches what this slot shows.
            zizhi.setImg("");
        });
        delClose2.setOnClickListener(v -> {
            image2.setVisibility(View.GONE);
            delClose2.setVisibility(View.GONE);
            zizhi.setImg2("");
        });

        // Taps on these image ids are forwarded to the adapter's item-child click listener.
        baseViewHolder.addOnClickListener(R.id.iv_image, R.id.iv_image1, R.id.iv_image2);
    }
}
