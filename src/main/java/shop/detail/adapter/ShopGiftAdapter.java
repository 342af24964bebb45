/*
 * Binds promotion entries to rows, each showing a label with its name and a content text with its
 * value. cxtype picks the label's background drawable. Only type "5" also shows a gift row, with
 * the gift's name and an image loaded by Glide. Because rows are reused, each bind resets the
 * parts that vary by type before setting them.
 */
package shop.detail.adapter;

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
import com.brirorex.common.bean.Cxshoplist;

import java.util.List;

public class ShopGiftAdapter extends BaseQuickAdapter<Cxshoplist, BaseViewHolder> {

    public ShopGiftAdapter(int layoutResId, @Nullable List<Cxshoplist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Cxshoplist item) {
        TextView tvTips = helper.getView(R.id.tv_tips);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvGiftName = helper.getView(R.id.tv_gift_name);
        ImageView ivGift = helper.getView(R.id.iv_gift);
        LinearLayout llGift = helper.getView(R.id.ll_gift);
        // The gift row is hidden first on every bind, and only case "5" shows it again. This stops
        // a reused row from keeping a gift row from an earlier type-5 entry.
        llGift.setVisibility(View.GONE);
        // Switching on a String requires cxtype to be non-null. A null value throws
        // NullPointerException before any case is tried.
        switch (item.getCxtype()) {
            case "5":
                tvTips.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r5));
                llGift.setVisibility(View.VISIBLE);
                tvGiftName.setText(item.getGiftname());
                // One image serves as the placeholder while loading, the fallback for a null URL,
                // and the image on load failure.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.iv_error_new)
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);
                Glide.with(mContext).load(item.getGiftimg()).apply(options).into(ivGift);
                break;
            // Types "6" and "7" share the same background drawable.
            case "6":
                tvTips.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff0000_fe7140_r5));
                break;
            case "7":
                tvTips.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff0000_fe7140_r5));
                break;
            case "8":
                tvTips.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_239dfa_64b5f4_r5));
                break;
            case "9":
                tvTips.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff8600_fe5722_r5));
                break;
            default:
                // Unknown types clear the background so a reused row does not keep an earlier
                // type's colour.
                tvTips.setBackground(null);
                break;
        }
        tvTips.setText(item.getName());
        tvContent.setText(item.getValue());
    }

}
