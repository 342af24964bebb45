/*
 * Binds one goods card in a list: image, title, price with its unit, a struck-through old price,
 * and two optional marketing labels. Every visibility and text is set in both branches, because a
 * reused holder would otherwise keep the previous item's state.
 */
package app.homeservice.detail.adapter;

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
import com.brirorex.homeservice.bean.GoodsList;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsList item) {
        ImageView goods = (ImageView) helper.getView(R.id.iv_goods);
        ImageView saleOver = (ImageView) helper.getView(R.id.iv_sale_over);
        ImageView buy = (ImageView) helper.getView(R.id.iv_buy);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvSign = (TextView) helper.getView(R.id.tv_sign);
        TextView tvSignTwo = (TextView) helper.getView(R.id.tv_sign_two);
        TextView tvSale = (TextView) helper.getView(R.id.tv_sale);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_old_price);
        TextView tvYyj = (TextView) helper.getView(R.id.tv_yyj);
        // Adds "/unit" after the price, e.g. "/hour". The unit text is cleared when the unit is empty.
        if (EmptyUtils.isNotEmpty((item.getUinit()))) {
            helper.setText(R.id.tv_price_unit, "/" + item.getUinit());
        } else {
            helper.setText(R.id.tv_price_unit, "");
        }
        // Order model "2" hides the tv_yyj label; any other value, including null, shows it.
        if ("2".equals(item.getService_xiadan_model())) {
            tvYyj.setVisibility(View.GONE);
        } else {
            tvYyj.setVisibility(View.VISIBLE);
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//加载错误之后的错误图
        Glide.with(mContext).load(item.getImg()).apply(options).into(goods);
        // The buy icon and the sales count are always hidden in this list, whatever the item
        // holds.
        buy.setVisibility(View.GONE);
        tvTitle.setText(item.getName());
        // The money sign plus the trimmed cost, with the first character shrunk to 70%. That first
        // character is the whole sign only when the sign is one character long.
        SpannableString spannableFirst = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        RelativeSizeSpan span4 = new RelativeSizeSpan(0.7f);
        spannableFirst.setSpan(span4, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableFirst);
        // setFlags replaces all paint flags with the strike-through flag alone. Anti-aliasing
        // therefore has to be turned back on afterwards, on the next line.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);
        // The old price is hidden when it is "0" or equals the cost as a string. "10" against
        // "10.00" are different strings, so that pair would still show a struck-through old price.
        if ("0".equals(item.getOldcost()) || item.getOldcost().equals(item.getCost())) {
            tvOldPrice.setText("");
        } else {
            tvOldPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                    DecimalCalc.stripTrailingZeros(item.getOldcost()));
        }
        tvSale.setVisibility(View.GONE);
        // 营销/商品
        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tvSign.setText(item.getCxcontent());
            tvSign.setVisibility(View.VISIBLE);
        } else {
            tvSign.setVisibility(View.GONE);
        }
        // 营销/快递
        if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tvSignTwo.setText(item.getSendcontent());
            tvSignTwo.setVisibility(View.VISIBLE);
        } else {
            tvSignTwo.setVisibility(View.GONE);
        }

    }
}
