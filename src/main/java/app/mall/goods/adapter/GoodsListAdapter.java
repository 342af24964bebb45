/*
 * Binds each goods row: the Glide-loaded image, the title, the current price with a smaller money
 * sign, a struck-through old price, and two optional tag texts. The row switches between a
 * sold-out look and an in-stock look based on the item count. Taps on the buy icon go to the
 * adapter's child-click listener.
 */
package app.mall.goods.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.GoodsList;

import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsList item) {
        ImageView iv_goods = helper.getView(R.id.iv_goods);
        ImageView iv_sale_over = helper.getView(R.id.iv_sale_over);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_sign = helper.getView(R.id.tv_sign);
        TextView tv_sign_two = helper.getView(R.id.tv_sign_two);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg())
                .apply(options)
                .into(iv_goods);
        // The buy icon is registered as a child-click view so taps reach the adapter's
        // item-child-click listener rather than the row click. It is hidden when the item is sold
        // out.
        helper.addOnClickListener(R.id.iv_buy);
        // A count of zero or below marks the item as sold out. Both branches set all four
        // properties because row views are reused, so a state left from a previous item would
        // otherwise carry over.
        if (item.getCount() <= 0) {
            iv_sale_over.setVisibility(View.VISIBLE);
            tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            iv_goods.setAlpha(0.8f);
            iv_buy.setVisibility(View.GONE);
        } else {
            iv_sale_over.setVisibility(View.GONE);
            tv_price.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
            iv_goods.setAlpha(1.0f);
            iv_buy.setVisibility(View.VISIBLE);
        }
        tv_title.setText(item.getName());
        SpannableString signFormat = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        // The 70% span covers exactly index 0 to 1, the first character. With a one-character sign
        // such as "¥", the sign is shrunk and the digits keep full size.
        signFormat.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(signFormat);
        // setFlags replaces every paint flag with the strike-through flag alone, which clears
        // anti-aliasing. The next line turns anti-aliasing back on.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加上删除线
        tv_old_price.getPaint().setAntiAlias(true);
        // The comparison is on raw strings, so the old price is hidden only when it is literally
        // "0" or textually equal to the cost. For example, an old cost of "10.00" against a cost
        // of "10" still shows.
        if ("0".equals(item.getOldcost()) || item.getOldcost().equals(item.getCost())) {
            tv_old_price.setText("");
        } else {
            tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));

        }
        // tv_sale is hidden on every bind, whatever the item holds.
        tv_sale.setVisibility(View.GONE);
        // Each tag view is shown only when its text is non-empty. It is set to GONE otherwise, so
        // a reused view does not keep the previous item's tag.
        if (EmptyUtils.isNotEmpty(item.getCxcontent())) {
            tv_sign.setText(item.getCxcontent());
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(item.getSendcontent())) {
            tv_sign_two.setText(item.getSendcontent());
            tv_sign_two.setVisibility(View.VISIBLE);
        } else {
            tv_sign_two.setVisibility(View.GONE);
        }

    }
}
