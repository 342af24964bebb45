/*
 * Renders product cards: image, name, current price with a currency sign, a struck-through former
 * price and an optional corner badge. The currency sign is read on each bind from PrefsStore's
 * login store under the "moneysign" key. Badge text and background are chosen from the item's
 * promote_type and gift_type.
 */
package app.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class GoodsCardAdapter extends BaseQuickAdapter<HomeListDataBean, BaseViewHolder> {

    public GoodsCardAdapter(int layoutResId, @Nullable List<HomeListDataBean> data) {
        super(layoutResId, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListDataBean item) {

        ImageView image = helper.getView(R.id.iv_goods);

        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // Shows the placeholder while loading, and the error image when the URL is null or the
        // load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);

        Glide.with(mContext).load(item.getImg()).apply(options).into(image);

        helper.setText(R.id.tv_name, item.getName()).
                setText(R.id.tv_price_sign, PrefsStore.getLoginStore().getStringOrEmpty("moneysign"))
                .setText(R.id.tv_price, DecimalCalc.stripTrailingZeros(item.getSure_cost()));

        // setFlags replaces the paint's whole flag set with strike-through, so anti-aliasing is
        // switched back on right after.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);

        // The former price shows only when present and non-zero; a non-empty value that is not a
        // number makes parseDouble throw NumberFormatException. The else branch clears text left
        // by a previous card on a reused holder.
        if (EmptyUtils.isNotEmpty(item.getDash_cost()) && Double.parseDouble(item.getDash_cost()) != 0) {
            tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getDash_cost()));
        }else{
            tv_old_price.setText("");
        }


        //根据促销类型和赠送类型显示角标
        if ("1".equals(item.getPromote_type()) && 1 == item.getGift_type()) {

            // With promote_type "1" the badge shows the promote text on the same background
            // whatever gift_type is, since both branches set identical values.
            tv_sign.setText(item.getPromote_text());
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r5_r2));

        } else if ("1".equals(item.getPromote_type()) && 1 != item.getGift_type()) {

            tv_sign.setText(item.getPromote_text());
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r5_r2));

        } else if ("0".equals(item.getPromote_type()) && 1 == item.getGift_type()) {

            // Only promote_type "0" paired with gift_type 1 shows the gift text, on its own
            // background drawable.
            tv_sign.setText(item.getGift_text());
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_top_left_r5));

        } else if ("2".equals(item.getPromote_type())) {

            tv_sign.setText(item.getPromote_text());
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff9600_top_left_r5_r2));

        }else{
            // Every other combination, such as promote_type "0" with gift_type 2 or a null type,
            // hides the badge so a reused holder drops the previous card's badge.
            tv_sign.setVisibility(View.GONE);
        }

    }
}
