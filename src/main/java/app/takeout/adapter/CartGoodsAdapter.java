/*
 * Binds GoodsList items to cart rows of com_item_car. convert shows the name, and shows the price
 * with the currency sign from the login store. It also shows a struck-through old price unless
 * that price is zero, a subtitle, a tip line and a promotion tag. A nonzero wrong flag dims the
 * row and hides its quantity control. Each row's AddWidget gets the adapter-wide changeListener
 * together with its item, so quantity taps reach the caller with the right GoodsList.
 */
package app.takeout.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.GoodsList;
import com.brirorex.common.view.AddWidget;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class CartGoodsAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    public AddWidget.AddClickListener changeListener;

    public CartGoodsAdapter(@Nullable List<GoodsList> data, AddWidget.AddClickListener listener) {
        super(R.layout.com_item_car, data);
        this.changeListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsList item) {
        String moneysign = PrefsStore.getLoginStore().getStringOrEmpty(( "moneysign"));
        SpannableString ss = new SpannableString(moneysign + DecimalCalc.stripTrailingZeros(item.getCost()));
        // The span covers only index 0, so just the first character is drawn at 70%. For "¥12.5"
        // only the "¥" is smaller, and with a multi-character sign only its first character
        // shrinks.
        ss.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.car_name, item.getName())
                .setText(R.id.car_price, ss)
                .setText(R.id.tv_old_price, moneysign + DecimalCalc.stripTrailingZeros(item.getOldcost()))
        ;
        ImageView iv_goods = holder.getView(R.id.iv_goods);
        TextView car_name = holder.getView(R.id.car_name);
        TextView car_price = holder.getView(R.id.car_price);
        TextView tv_over = holder.getView(R.id.tv_over);
        TextView tv_sign = holder.getView(R.id.tv_sign);
        TextView tv_tips = holder.getView(R.id.tv_tips);
        TextView tv_content = holder.getView(R.id.tv_content);
        TextView tv_old_price = holder.getView(R.id.tv_old_price);
        AddWidget addWidget = holder.getView(R.id.car_addwidget);
        // Views are recycled, so the count is reset from the item on every bind rather than kept
        // from an earlier row.
        addWidget.setCount(item.getSelectCount());
        addWidget.setData(changeListener, item);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.iv_placeholder).
                fallback(R.mipmap.iv_error_new).error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg()).apply(requestOptions).into(iv_goods);
        // setPaintFlags replaces all paint flags with strike-through alone, which clears
        // anti-aliasing; the next line turns it back on.
        tv_old_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线并加清晰
        tv_old_price.getPaint().setAntiAlias(true);
        // Only the exact strings "0" and "0.00" hide the old price; a value such as "0.0" is still
        // shown. INVISIBLE keeps the layout space, so the row does not shift.
        if (!"0".equals(item.getOldcost()) && !"0.00".equals(item.getOldcost())) {
            tv_old_price.setVisibility(View.VISIBLE);
        } else {
            tv_old_price.setVisibility(View.INVISIBLE);
        }

        //副标题
        if (EmptyUtils.isNotEmpty(item.getSubcontent())) {
            tv_content.setText(item.getSubcontent());
            tv_content.setMaxLines(2);
        } else {
            tv_content.setText(item.getInstro());
            tv_content.setMaxLines(1);
        }

        //提示信息
        if (item.getLimitnum() > 0 && (item.getSelectCount() - item.getLimitnum()) > 0) {
            tv_tips.setText(AppUtil.getString2(mContext, R.string.com_s97) + (item.getSelectCount() - item.getLimitnum()) + item.getUinit() + AppUtil.getString2(mContext, R.string.com_s98));//商品限购数量
            tv_tips.setVisibility(View.VISIBLE);

        } else if (EmptyUtils.isNotEmpty(item.getOldtip())) {
            tv_tips.setText(item.getOldtip());
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(item.getCxname())) {
            tv_sign.setVisibility(View.VISIBLE);
            tv_sign.setText(item.getCxname());
        } else {
            tv_sign.setVisibility(View.GONE);

        }
        // Every alpha and visibility is set in both branches because recycled rows may carry the
        // dimmed state of another item. Wrong values other than 1 and 2 leave tv_over's text as it
        // was.
        if (item.getWrong() == 0) {
            tv_over.setVisibility(View.GONE);
            car_price.setAlpha(1);
            tv_old_price.setAlpha(1);
            tv_content.setAlpha(1);
            tv_sign.setAlpha(1);
            car_name.setAlpha(1);
            addWidget.setVisibility(View.VISIBLE);
        } else {
            if (item.getWrong() == 1) {
                tv_over.setText(AppUtil.getString2(mContext, R.string.s1062));
            } else if (item.getWrong() == 2) {
                tv_over.setText(AppUtil.getString2(mContext, R.string.s1112));
            }
            tv_over.setVisibility(View.VISIBLE);
            car_price.setAlpha(0.4f);
            tv_old_price.setAlpha(0.4f);
            tv_content.setAlpha(0.4f);
            tv_sign.setAlpha(0.4f);
            car_name.setAlpha(0.4f);
            addWidget.setVisibility(View.INVISIBLE);
        }

    }
}
