/*
 * Binds each goods row of an order detail into a confirm-order list item. BaseQuickAdapter calls
 * convert once per visible row. Each row shows the goods name, the current price prefixed by the
 * currency sign from the login store, an optional struck-through old price, and an image loaded
 * with Glide.
 */
package hotel.confirmorder.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.hotel.bean.HotelUserOrderdetBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<HotelUserOrderdetBean.OrderinfoBean.DetBean, BaseViewHolder> {
    public GoodsAdapter(@Nullable List<HotelUserOrderdetBean.OrderinfoBean.DetBean> data) {
        super(R.layout.hotel_item_sure_order_good, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelUserOrderdetBean.OrderinfoBean.DetBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        RCImageView iv_goods = helper.getView(R.id.iv_goods);
        tv_name.setText(item.getGoodsname());
        // The currency sign is read from the login store on every bind, and the cost string is
        // shown after stripTrailingZeros formats it.
        tv_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost()));
        //价格变动
        if (Double.parseDouble(item.getOldcost()) > 0) {
            // The old price shows only when it is positive and above the current cost. For
            // example, old 120 with cost 99 shows a struck-through 120, while old 0 or old 99
            // hides it. Both strings must be numeric, or parseDouble throws. Each branch sets GONE
            // explicitly because a recycled holder may still be VISIBLE from an earlier row.
            if (Double.parseDouble(item.getOldcost()) > Double.parseDouble(item.getGoodscost())) {
                tv_old_price.setVisibility(View.VISIBLE);
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
                tv_old_price.getPaint().setAntiAlias(true);//抗锯齿
                tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()));
            } else {
                tv_old_price.setVisibility(View.GONE);
            }
        } else {
            tv_old_price.setVisibility(View.GONE);
        }
        // The placeholder shows while the image loads. Glide uses the fallback for a null image
        // model and the error image for a failed load, and both use the same resource.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getGoodsimg()).apply(options).into(iv_goods);
    }
}
