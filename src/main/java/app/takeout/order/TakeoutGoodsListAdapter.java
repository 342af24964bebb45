/*
 * Binds each OrderDetBean line of an order into a goods row. The row shows the name, unit price,
 * quantity, a line total, a struck-through original total, a Glide-loaded image with rounded
 * corners, an optional promotion label and an optional spec line. Both totals are the unit prices
 * multiplied by goodscount. Price visibility is decided first by cxtype and then adjusted by the
 * cxname branch.
 */
package app.takeout.order;

import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.OrderDetBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.RoundedCornersTransformation;
import app.util.AppUtil;

import java.util.List;

public class TakeoutGoodsListAdapter extends BaseQuickAdapter<OrderDetBean, BaseViewHolder> {

    public TakeoutGoodsListAdapter(@Nullable List<OrderDetBean> data) {
        super(R.layout.takeout_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetBean item) {
        // A null price counts as "0", so its total becomes 0 instead of failing. Non-numeric text
        // still makes parseDouble throw NumberFormatException.
        String scost = item.getOldcost() == null ? "0" : item.getOldcost();
        String strue = item.getGoodscost() == null ? "0" : item.getGoodscost();
        // For example, oldcost "12.5" with goodscount 2 calls multiply2(12.5, 2). The double
        // result is turned into text with "" + and passed through stripTrailingZeros before the
        // money sign is prefixed.
        double priceOld = DecimalCalc.multiply2(Double.parseDouble(scost), item.getGoodscount());
        double priceNew = DecimalCalc.multiply2(Double.parseDouble(strue), item.getGoodscount());
        helper.setText(R.id.tv_goods_name, item.getGoodsname())
                .setText(R.id.tv_goods_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost()))
                .setText(R.id.tv_goods_original_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + priceOld))
                .setText(R.id.tv_goods_num, "x" + item.getGoodscount())
                .setText(R.id.tv_total_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros("" + priceNew))
                .addOnClickListener(R.id.ll_bar);

        TextView tv_goods_original_price = helper.getView(R.id.tv_goods_original_price);
        // Paint.setFlags replaces every existing paint flag with the strike-through flag alone; it
        // does not OR it into the current flags.
        tv_goods_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A cxtype of 0 hides the struck original total. The cxname branch below can hide it again
        // but never shows it.
        if (item.getCxtype() == 0) {
            helper.setGone(R.id.tv_goods_original_price, false);
        } else {
            helper.setGone(R.id.tv_goods_original_price, true);
        }
        ImageView iv_goods_pic = helper.getView(R.id.iv_goods_pic);
        // The placeholder shows while loading, the fallback when goodsimg is null, and the error
        // image when the load fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(2.0F));
        Glide.with(mContext)
                .load(item.getGoodsimg())
                .apply(options)
                .into(iv_goods_pic);
        String scxoName = (item.getCxname() == null ? "" : item.getCxname());
        if (EmptyUtils.isEmpty2(scxoName)) {
            helper.setGone(R.id.tv_goods_cx, false);
            helper.setGone(R.id.tv_goods_price, true);
        } else {
            helper.setGone(R.id.tv_goods_cx, true)
                    .setText(R.id.tv_goods_cx, item.getCxname());
            // The green background is used, and both prices are hidden, only when is_send is "1"
            // and cxname equals the localized takeout_s003 string. Any other label gets the
            // default background and shows the unit price.
            if ("1".equals(item.getIs_send()) && AppUtil.getString2(mContext, R.string.takeout_s003).equals(item.getCxname())) {
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms_grenn);
                helper.setGone(R.id.tv_goods_original_price, false);
                helper.setGone(R.id.tv_goods_price, false);
            } else {
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms);
                helper.setGone(R.id.tv_goods_price, true);
            }
        }
        LinearLayout linearLayout = helper.getView(R.id.ll_goods_price);
        // New layout params are built on every bind, so a recycled row never keeps the other
        // branch's margin. Note that -6 is raw pixels, while the other branch converts 3dp to
        // pixels. setVisible(false) makes the spec view invisible, so it still keeps its space.
        if (EmptyUtils.isEmpty2(item.getGoodsattr())) {
            helper.setVisible(R.id.tv_goods_spec, false);
            helper.setText(R.id.tv_goods_spec, "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, -6, 0, 0);
            linearLayout.setLayoutParams(params);
        } else {
            helper.setVisible(R.id.tv_goods_spec, true);
            helper.setText(R.id.tv_goods_spec, item.getGoodsattr());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, AppUtil.dpToPxSystem(3.0F), 0, 0);
            linearLayout.setLayoutParams(params);
        }
    }
}
