/*
 * Binds Giftlist gift rows. convert shows the name, the quantity as "x" plus the count, and the
 * current and old prices with the currency sign from the login store. It also shows an attribute
 * line, and the old price is struck through and hidden when it equals "0" or "0.00". The image is
 * loaded through Glide with placeholder and error images.
 */
package app.takeout.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Giftlist;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<Giftlist, BaseViewHolder> {
    public GiftAdapter(int layoutResId, @Nullable List<Giftlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final Giftlist item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        helper
                .setText(R.id.car_name, item.getGoodsname())
                .setText(R.id.tv_old_price, PrefsStore.getLoginStore().getStringOrEmpty(( "moneysign")) + DecimalCalc.stripTrailingZeros(item.getOldcost()))
                .setText(R.id.tv_number, "x" + item.getGoodsnum())
                .setText(R.id.car_price, PrefsStore.getLoginStore().getStringOrEmpty(( "moneysign")) + DecimalCalc.stripTrailingZeros(item.getCost()))
        ;

        // A comma is added only when both parts are non-empty. Example: "Large" and "Spicy" give
        // "Large,Spicy", while "Large" and an empty attrname give "Large".
        if (!EmptyUtils.isEmpty2(item.getGoodsattr())
                && !EmptyUtils.isEmpty2(item.getAttrname())
        ) {
            tv_content.setText(item.getGoodsattr() + "," + item.getAttrname());
        } else {
            tv_content.setText(item.getGoodsattr() + item.getAttrname());
        }

        ImageView iv_goods = helper.getView(R.id.iv_goods);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);

        // setFlags replaces every flag on the paint with strike-through, so anti-aliasing is
        // restored on the next line.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
        tv_old_price.getPaint().setAntiAlias(true);
        if (!"0".equals(item.getOldcost()) && !"0.00".equals(item.getOldcost())) {
            tv_old_price.setVisibility(View.VISIBLE);
        } else {
            tv_old_price.setVisibility(View.INVISIBLE);
        }

        // The placeholder shows while loading, fallback shows when the image model is null, and
        // error shows when loading fails.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.iv_placeholder).
                fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into(iv_goods);
    }

}
