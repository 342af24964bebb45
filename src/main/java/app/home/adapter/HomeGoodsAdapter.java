/*
 * Binds home-screen product rows with an image, a name, current and former prices, and a buy
 * button whose icon URL is set once in the constructor and shared by every row. Taps on the buy
 * button go to the adapter's child-click listener rather than the row click.
 */
package app.home.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<HomeListDataBean, BaseViewHolder> {


    public String buyIconUrl;

    public HomeGoodsAdapter(int layoutResId, List<HomeListDataBean> data, String buyIcon) {
        super(layoutResId, data);
        this.buyIconUrl = buyIcon;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeListDataBean item) {

        ImageView imageView = helper.getView(R.id.iv_goods);
        ImageView buyImageView = helper.getView(R.id.iv_buy);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);


        Glide.with(mContext).load(item.getImg()).apply(options).into(imageView);
        // The same options apply to the buy icon, so a null buyIconUrl shows the fallback image.
        Glide.with(mContext).load(buyIconUrl).apply(options).into(buyImageView);
        tv_name.setText(item.getName());
        // The currency sign is wrapped in small tags, so Html.fromHtml renders it smaller than the
        // price digits.
        tv_price.setText(Html.fromHtml("<small>"+ PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+"</small>" + DecimalCalc.stripTrailingZeros(item.getSure_cost())));
        // Unlike the card adapter, the former price is always shown, with no empty or zero check.
        tv_old_price.setText(PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros( item.getDash_cost()));
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_old_price.getPaint().setAntiAlias(true);
        helper.addOnClickListener(R.id.iv_buy);
    }
}
