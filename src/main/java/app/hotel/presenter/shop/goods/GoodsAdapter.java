/*
 * Binds a shop's goods list entries to hotel_item_zuyezs rows. Each row shows name, price and
 * currency sign, a rounded center-cropped image through Glide, and a struck-out old price only
 * when it exceeds the current cost. It also shows a booking button enabled by is_check, the labels
 * joined into one line, the cancellation text and an optional promotion tag. Clicks on the button
 * and on the whole row go to the adapter's child-click listener.
 */
package app.hotel.presenter.shop.goods;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUsergoodslistBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;

import java.util.List;

/**
 * 住宿-商品列表
 */

public class GoodsAdapter extends BaseQuickAdapter<HotelUsergoodslistBean.GoodslistBean, BaseViewHolder> {

    public GoodsAdapter(@Nullable List<HotelUsergoodslistBean.GoodslistBean> data) {
        super(R.layout.hotel_item_zuyezs, data);

    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, HotelUsergoodslistBean.GoodslistBean item) {

        ImageView img_zstu = helper.getView(R.id.img_zstu);
        TextView tv_old_spjg = helper.getView(R.id.tv_old_spjg);
        TextView tv_fig = helper.getView(R.id.tv_fig);
        TextView tv_value = helper.getView(R.id.tv_value);
        TextView tv_cxlabel = helper.getView(R.id.tv_cxlabel);// 优惠促销
        Button btn_yd = helper.getView(R.id.btn_yd);
        helper.setText(R.id.tv_goods_name, item.getName());
        // The cost is shown through DecimalCalc.stripTrailingZeros, with the currency sign in its
        // own view set on the next lines.
        helper.setText(R.id.tv_new_spjg, DecimalCalc.stripTrailingZeros(item.getCost() + ""));
        helper.setText(R.id.tv_jinefig, PrefsStore.getLoginStore().getStringOrEmpty("moneysign"));
        // The owner tells the two click targets apart by view id in its child-click callback.
        helper.addOnClickListener(R.id.btn_yd, R.id.ll_item);
        // 添加RequestOptions类的实例
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(4.0F));
        // 执行加载并设置options
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(img_zstu);

        // "0" and "0.00" are matched as text before any parsing. Otherwise the old price shows
        // only when it is strictly above the cost: old 199 with cost 159 shows it, while 159
        // against 159 hides it. INVISIBLE keeps the row layout steady.
        if (("0".equals(item.getOldcost())) || ("0.00".equals(item.getOldcost()))) {
            tv_old_spjg.setVisibility(View.INVISIBLE);
        } else {
            if (Double.parseDouble(item.getOldcost()) > Double.parseDouble(item.getCost())) {
                tv_old_spjg.setVisibility(View.VISIBLE);
            } else {
                tv_old_spjg.setVisibility(View.INVISIBLE);
            }
        }

        // The text and strike-through are set even when hidden. setFlags drops anti-aliasing, so
        // it is re-enabled below.
        tv_old_spjg.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
        tv_old_spjg.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_spjg.getPaint().setAntiAlias(true);//抗锯齿
        // An is_check of 0 enables booking with the s664 text. Any other value disables the button
        // and shows s617.
        if (item.getIs_check() == 0) {
            btn_yd.setEnabled(true);
            btn_yd.setText(AppUtil.getString2(mContext, R.string.s664));
        } else {
            btn_yd.setEnabled(false);
            btn_yd.setText(AppUtil.getString2(mContext, R.string.s617));
        }
        // Label values are joined with " I ", so values A and B give "A I B". An empty list clears
        // the text, so a reused row shows no stale labels.
        if (item.getLable().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (HotelUsergoodslistBean.GoodslistBean.LableBean lable : item.getLable()) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(" I ");
                }
                stringBuilder.append(lable.getValue());
            }
            tv_fig.setText(stringBuilder.toString());
        } else {
            tv_fig.setText("");
        }
        // Style 1 shows the server's cancellation text in gray. Any other style shows the fixed
        // s618 text in orange.
        if (item.getCancelinfo().getStyle() == 1) {
            tv_value.setText(item.getCancelinfo().getValue());
            tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.color_808080));
        } else {
            tv_value.setText(AppUtil.getString2(mContext, R.string.s618));
            tv_value.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        }
        // An empty promotion label removes the tag from the layout with GONE.
        if (EmptyUtils.isNotEmpty(item.getCxlabel())) {
            tv_cxlabel.setVisibility(View.VISIBLE);
            tv_cxlabel.setText(item.getCxlabel());
        } else {
            tv_cxlabel.setVisibility(View.GONE);
        }
    }

}
