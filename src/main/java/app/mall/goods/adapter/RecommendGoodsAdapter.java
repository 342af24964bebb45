/*
 * Binds recommended goods rows in the goods-detail screen. Each row shows the product image loaded
 * by Glide into an RCImageView, the name, and the cost prefixed by the stored money sign.
 */
package app.mall.goods.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.mall.bean.MallGoodsDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<MallGoodsDetailBean.Goodscomlist, BaseViewHolder> {

    public RecommendGoodsAdapter(int layoutResId, @Nullable List<MallGoodsDetailBean.Goodscomlist> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, MallGoodsDetailBean.Goodscomlist item) {
        RCImageView imageView = helper.getView(R.id.iv_goods);
        TextView tv_goods_name = helper.getView(R.id.tv_goods_name);
        TextView tv_price = helper.getView(R.id.tv_price);


        // These are the same placeholder, fallback and error images the other goods adapters use,
        // so a missing or failed image looks identical across lists.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getImg())
                .apply(options)
                .into(imageView);
        tv_goods_name.setText(item.getName());
        SpannableString signFormat = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        // The span covers only index 0, so the one-character money sign drawn at 70% size sits
        // next to the full-size digits.
        signFormat.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(signFormat);
    }
}
