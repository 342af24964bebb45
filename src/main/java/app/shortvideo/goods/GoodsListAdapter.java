/*
 * Binds each goods entry to one list row. It loads the item image through Glide with placeholder,
 * error and fallback drawables, center-crops it and then rounds its corners. It writes the name
 * and the cost, the cost first passed through DecimalCalc.stripTrailingZeros, and picks one of two
 * background drawables for a marker image from the item's flag.
 */
package app.shortvideo.goods;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserGoodslistBean;

import app.util.DecimalCalc;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<UserGoodslistBean.DatalistBean, BaseViewHolder> {

    public GoodsListAdapter(@Nullable List<UserGoodslistBean.DatalistBean> data) {
        super(R.layout.stvideo_goodlist_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserGoodslistBean.DatalistBean item) {
        // Registers ll_item as a child click view, so taps reach whatever item-child click
        // listener the host sets on the adapter.
        helper.addOnClickListener(R.id.ll_item);

        ImageView iv_im = helper.getView(R.id.img_goodlogo);
        ImageView img_noxz = helper.getView(R.id.img_noxz);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .error(R.mipmap.iv_error_new)
                .fallback(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new CenterCrop(), new RoundedCornersTransformation(2.0F));
        Glide.with(mContext)
                .load(item.getImg())
                .apply(options)
                .into(iv_im);

        TextView tv_gn = helper.getView(R.id.tv_goods_name);
        TextView tv_ga = helper.getView(R.id.tv_good_ja);

        tv_gn.setText(item.getName());
        tv_ga.setText(DecimalCalc.stripTrailingZeros(item.getCost()));

        // Both branches set a background, so a recycled row never keeps the marker state of the
        // item it showed before.
        if (item.isXzfig()) {
            img_noxz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_yesxz));
        } else {
            img_noxz.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.iv_svideo_fb_noxz));
        }

    }
}
