/*
 * Binds each goods row on a refund screen: the line amount is count times unit cost after the
 * stored currency sign, the goods image is loaded with Glide, and tv_type is shown unless is_send
 * is "0".
 */
package app.refund;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.ApplyRebackBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class RefundGoodsAdapter extends BaseQuickAdapter<ApplyRebackBean.DetBean, BaseViewHolder> {
    public RefundGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<ApplyRebackBean.DetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyRebackBean.DetBean item) {
        // A missing count counts as 0, and a non-numeric count or cost makes parsing throw. For
        // example, count "3" and cost "12.5" give 37.5, formatted as "37.50" and then passed to
        // stripTrailingZeros.
        int count=item.getGoodscount()==null?0:Integer.parseInt(item.getGoodscount());
        double cost=Double.parseDouble(item.getGoodscost());
        double total = count * cost;
        helper.setText(R.id.tv_goods_amount, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(String.format("%.2f", total)));
        ImageView ivIcon = (ImageView) helper.getView(R.id.iv_goods_img);
        // The placeholder shows while loading; the error image covers both a null URL and a failed
        // load.
        RequestOptions cimops = new RequestOptions().
                placeholder(R.mipmap.iv_placeholder).
                fallback(R.mipmap.iv_error_new).
                error(R.mipmap.iv_error_new);
        Glide.with(mContext).load(item.getGoodsimg()).apply(cimops).into(ivIcon);
        //is_send为0时隐藏tv_type，否则显示
        if ("0".equals(item.getIs_send())){
            helper.setGone(R.id.tv_type,false);
        }else {
            helper.setGone(R.id.tv_type,true);
        }
    }
}
