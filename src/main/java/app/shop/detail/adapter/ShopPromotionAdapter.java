/*
 * Binds shop promotion rows. Each row shows a name label and value text, colours the label by
 * promotion type and, for type "5" only, reveals a gift block with the gift name and a gift image
 * loaded through Glide.
 */
package app.shop.detail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.ShopDetailBean;

import java.util.List;

public class ShopPromotionAdapter extends BaseQuickAdapter<ShopDetailBean.Cxshoplist, BaseViewHolder> {


    public ShopPromotionAdapter(int layoutResId, @Nullable List<ShopDetailBean.Cxshoplist>
            list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopDetailBean.Cxshoplist item) {
        TextView textView = helper.getView(R.id.tv_tips);
        TextView contentTV = helper.getView(R.id.tv_content);
        TextView giftTV = helper.getView(R.id.tv_gift_name);
        ImageView giftIV = helper.getView(R.id.iv_gift);
        LinearLayout ll_gift = helper.getView(R.id.ll_gift);
        // Hiding the gift block before the switch resets reused holders, so only a type "5" row
        // ends up showing it.
        ll_gift.setVisibility(View.GONE);
        // Types are compared as strings; a value other than "5" to "9" sets no background, so the
        // label keeps whatever background it already had.
        switch (item.getCxtype()) {
            case "5":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r5));
                ll_gift.setVisibility(View.VISIBLE);
                giftTV.setText(item.getGiftname());
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                        .fallback(R.mipmap.iv_error_new)//设置图片resource  或uri为null
                        .error(R.mipmap.iv_error_new);
                Glide.with(mContext).load(item.getGiftimg()).apply(options).into(giftIV);
                break;
            // Types "6" and "7" share the same label background.
            case "6":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff0000_fe7140_r5));
                break;
            case "7":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff0000_fe7140_r5));
                break;
            case "8":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_239dfa_64b5f4_r5));
                break;
            case "9":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff8600_fe5722_r5));
                break;
        }

        // Name and value are written after the switch, so every type, listed or not, gets its
        // text.
        textView.setText(item.getName());
        contentTV.setText(item.getValue());

    }
}
