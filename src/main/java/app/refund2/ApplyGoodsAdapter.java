/*
 * Binds one goods line of a refund application. It shows the cost with the login currency sign, a
 * rounded thumbnail, and a type marker that is hidden only when is_send is "0".
 */
package app.refund2;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.ApplyRebackBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class ApplyGoodsAdapter extends BaseQuickAdapter<ApplyRebackBean.DetBean, BaseViewHolder> {

    public ApplyGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<ApplyRebackBean.DetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyRebackBean.DetBean item) {
        int goodscount = 0;
        // A null count stays 0; a non-numeric count throws NumberFormatException.
        if (item.getGoodscount()!=null){
            goodscount = Integer.parseInt(item.getGoodscount());
        }
        // goodscost must be a numeric string, because parsing throws on null or on non-numeric
        // text.
        double goodscost = Double.parseDouble(item.getGoodscost());
        helper.setText(R.id.tv_goods_amount, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                        DecimalCalc.stripTrailingZeros(item.getGoodscost()));

        ImageView imageView = helper.getView(R.id.iv_goods_img);
        // Uses high priority and a 2.0 corner rounding, with a placeholder while loading and the
        // error image on failure or a null url.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(2.0F));
        Glide.with(mContext).load(item.getGoodsimg()).apply(options).into(imageView);

        // Only the exact value "0" hides the marker; null or any other value shows it.
        if ("0".equals(item.getIs_send())){
            helper.setGone(R.id.tv_type,false);
        }else{
            helper.setGone(R.id.tv_type,true);
        }
    }
}
