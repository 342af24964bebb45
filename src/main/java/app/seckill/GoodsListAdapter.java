/*
 * Binds one flash-sale goods row: a sold-percentage progress bar, image, name, struck-through old
 * price, current price, and a visibility state for the buy, sold-out and not-on-sale markers. Sell
 * and stock counts arrive as strings and are parsed here. The percentage is sold divided by sold
 * plus remaining stock. Stock and status together choose which markers show and the price colour.
 * Taps on the buy button reach the adapter's child-click listener.
 */
package app.seckill;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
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
import com.brirorex.baselib.view.prgressview.AnimDownloadProgressButton;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<HomeListDataBean, BaseViewHolder> {

    public GoodsListAdapter(int layoutResId, @Nullable List<HomeListDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListDataBean bean) {
        ImageView goodsImg = helper.getView(R.id.iv_goods);
        ImageView saleOver = helper.getView(R.id.iv_sale_over);
        TextView buyBut = helper.getView(R.id.iv_buy);
        TextView onSale = helper.getView(R.id.tv_no_buy);
        TextView goodsName = helper.getView(R.id.tv_title);
        TextView mallPrice = helper.getView(R.id.tv_price);
        TextView dashPrice = helper.getView(R.id.tv_old_price);
        AnimDownloadProgressButton progress = helper.getView(R.id.progress);

        // Registers the buy button so its taps go to the item-child click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.iv_buy);

        try {
            // The string "0" skips the division and shows an empty bar.
            if ("0".equals(bean.getSellcount())) {
                progress.setProgress(0f);
                progress.setProgressText(AppUtil.getString2(mContext,R.string.com_mall_s109),0f);
                progress.setState(1);
            } else {
                // Percentage of stock already sold, to two decimals: sellcount 30 with count 70
                // gives 30*100 / (70+30) = 30.0.
                double percent = DecimalCalc.divide(Double.parseDouble(bean.getSellcount()) * 100, (Double.parseDouble(bean.getCount()) + Double.parseDouble(bean.getSellcount())), 2);
                // Only an exact 100 takes this branch; any other value is cut to its whole part
                // below.
                if (percent == 100) {
                    progress.setProgress(100f);
                    progress.setProgressText(AppUtil.getString2(mContext,R.string.com_mall_s109),100f);
                } else {
                    String per = percent + "";
                    // Truncates instead of rounding: 33.33 becomes "33.33", split on the dot gives
                    // "33", so the bar shows 33.
                    String[] split = per.split("\\.");
                    progress.setProgress(Float.parseFloat(split[0]));
                    progress.setProgressText(AppUtil.getString2(mContext,R.string.com_mall_s109),Float.parseFloat(split[0]));
                }
                progress.setState(1);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext)
                .load(bean.getImg())
                .apply(options)
                .into(goodsImg);
        goodsName.setText(bean.getName());
        // Setting the flag strikes through the old price; anti-aliasing is set again here because
        // setFlags replaces the paint's earlier flags.
        dashPrice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );
        dashPrice.getPaint().setAntiAlias(true);
        dashPrice.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getDash_cost()));
        SpannableString span = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(bean.getSure_cost()));
        // Shrinks only the first character to 70% size, which is the stored money sign's first
        // character when that sign is non-empty.
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mallPrice.setText(span);
        // Every branch below sets all three markers and the price colour, so a recycled row never
        // keeps the previous item's state.
        if (Integer.parseInt(bean.getCount()) <= 0) {
            saleOver.setVisibility(View.VISIBLE);
            buyBut.setVisibility(View.GONE);
            // Sold out with status "1" shows only the sold-out marker; any other status also shows
            // the not-on-sale label.
            if ("1".equals(bean.getStatus())) {
                onSale.setVisibility(View.GONE);
            } else {
                onSale.setVisibility(View.VISIBLE);
            }
            mallPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            // In stock, status "1" is the only case that shows the buy button.
            if ("1".equals(bean.getStatus())) {
                buyBut.setVisibility(View.VISIBLE);
                onSale.setVisibility(View.GONE);
            } else {
                buyBut.setVisibility(View.GONE);
                onSale.setVisibility(View.VISIBLE);
            }
            saleOver.setVisibility(View.GONE);
            mallPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF0000));
        }
    }
}
