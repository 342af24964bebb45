/*
 * Binds one goods recommendation row: the image loaded through Glide, the name, and a price
 * string. Its leading character is shrunk to 70% size.
 */
package app.homeservice.detail.adapter;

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
import com.brirorex.homeservice.bean.ServiceDetailBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class GoodsCommentAdapter extends BaseQuickAdapter<ServiceDetailBean.Goodscomlist, BaseViewHolder> {
    public GoodsCommentAdapter(int layoutResId, @Nullable List<ServiceDetailBean.Goodscomlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceDetailBean.Goodscomlist item) {
        RCImageView goods = (RCImageView) helper.getView(R.id.iv_goods);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_goods_name);
        TextView tvPrice = (TextView) helper.getView(R.id.tv_price);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//加载成功之前占位图
                .fallback(R.mipmap.iv_error_new)//url为空的时候
                .error(R.mipmap.iv_error_new);//加载错误之后的错误图
        // Glide ties the load to the image view, so a recycled holder's earlier request is
        // replaced by this one.
        Glide.with(mContext).load(item.getImg()).apply(options).into(goods);
        tvTitle.setText(item.getName());
        // The price text is the stored money sign followed by the cost from
        // DecimalCalc.stripTrailingZeros.
        SpannableString spannableFirst = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        RelativeSizeSpan span4 = new RelativeSizeSpan(0.7f);
        // The span covers only index 0 to 1, so only a one-character money sign is shrunk as a
        // whole. If the stored sign is empty, the first digit of the price is shrunk instead.
        spannableFirst.setSpan(span4, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableFirst);
    }
}
