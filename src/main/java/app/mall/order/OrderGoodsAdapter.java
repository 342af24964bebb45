/*
 * Binds one ordered goods row. It shows name, image, unit price, quantity, a line total, and a
 * struck original total, plus an optional promotion label and spec line. Price strings are
 * multiplied by goodscount. Every visibility, background and margin is set in both branches, so
 * recycled rows carry nothing over.
 */
package app.mall.order;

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
import com.brirorex.mall.bean.OrderDetailBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.OrderBean.DetBean, BaseViewHolder> {

    public OrderGoodsAdapter(@Nullable List<OrderDetailBean.OrderBean.DetBean> data) {
        super(R.layout.mall_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.OrderBean.DetBean item) {
        String oldcost;
        String goodscost;
        // Null prices become "0" so that Double.valueOf below yields 0 instead of throwing;
        // non-numeric text still throws NumberFormatException.
        if (item.getOldcost() == null) {
            oldcost = "0";
        } else {
            oldcost = item.getOldcost();
        }
        if (item.getGoodscost() != null) {
            goodscost = item.getGoodscost();
        } else {
            goodscost = "0";
        }
        // Both figures are line totals: for example, oldcost "12.5" with goodscount 3 gives 37.5,
        // and goodscost "10" gives 30.0.
        double OriginalPrice = Double.valueOf(oldcost) * item.getGoodscount();
        double Show_goodscost = Double.valueOf(goodscost) * item.getGoodscount();

        // The unit price uses item.getGoodscost() directly, not the "0"-defaulted copy. The two
        // totals are turned into text with + "" before they are stripped.
        helper.setText(R.id.tv_goods_name, item.getGoodsname())
                .setText(R.id.tv_goods_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost()))
                .setText(R.id.tv_goods_original_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(OriginalPrice + ""))
                .setText(R.id.tv_goods_num, "x" + item.getGoodscount())
                .setText(R.id.tv_total_price, PrefsStore.getLoginStore().getString("moneysign") + DecimalCalc.stripTrailingZeros(Show_goodscost + ""))
                .addOnClickListener(R.id.ll_bar);


        ImageView iv = helper.getView(R.id.iv_goods_pic);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(2.0F));
        // The fallback image appears when getGoodsimg() is null, and the error image appears when
        // loading fails.
        Glide.with(mContext).load(item.getGoodsimg()).apply(requestOptions).into(iv);
        String cxname;
        if (item.getCxname() == null) {
            cxname = "";
        } else {
            cxname = item.getCxname();
        }
        // Without a promotion name the label is hidden and the unit price is shown.
        if (EmptyUtils.isEmpty2(cxname
        )) {
            helper.setGone(R.id.tv_goods_cx, false);
            helper.setGone(R.id.tv_goods_price, true);
        } else {
            helper.setGone(R.id.tv_goods_cx, true)
                    .setText(R.id.tv_goods_cx, item.getCxname());
            // 赠品处理
            if ("1".equals(item.getIs_send()) && "赠品".equals(item.getCxname())) {
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms_grenn);
                helper.setGone(R.id.tv_goods_price, true);
            } else {
                helper.setGone(R.id.tv_goods_price, false);
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms);
            }
        }

        LinearLayout llGoodsPrice = helper.getView(R.id.ll_goods_price);

        // With no spec text, the spec view is made invisible but still takes its space, and the
        // price row is pulled up by a raw -6 px top margin. Otherwise it gets 3 dp converted to
        // px.
        if (EmptyUtils.isEmpty2(item.getGoodsattr())) {
            helper.setVisible(R.id.tv_goods_spec, false)
                    .setText(R.id.tv_goods_spec, "");
            LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            priceParams.setMargins(0, -6, 0, 0);// 4个参数按顺序分别是左上右下
            llGoodsPrice.setLayoutParams(priceParams);
        } else {
            helper.setVisible(R.id.tv_goods_spec, true)
                    .setText(R.id.tv_goods_spec, item.getGoodsattr());
            LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            priceParams.setMargins(0, AppUtil.dpToPxSystem(3.0F), 0, 0);// 4个参数按顺序分别是左上右下
            llGoodsPrice.setLayoutParams(priceParams);

        }

        TextView oldPrice = helper.getView(R.id.tv_goods_original_price);
        // setFlags replaces the paint's flags with strike-through alone rather than adding to them
        // as OrderActiveAdapter does.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
        // A cxtype of 0 hides the struck original total; any other cxtype shows it.
        if (item.getCxtype() == 0) {
            helper.setGone(R.id.tv_goods_original_price, false);
        } else {
            helper.setGone(R.id.tv_goods_original_price, true);
        }
    }
}
