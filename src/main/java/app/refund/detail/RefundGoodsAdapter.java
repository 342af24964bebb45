package app.refund.detail;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.takeout.bean.RebackDetailBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

/**
 * Goods rows inside one takeout refund record of RefundDetailAdapter.
 */
public class RefundGoodsAdapter extends BaseQuickAdapter<RebackDetailBean.DrawlistBean.DetBean, BaseViewHolder> {


    public RefundGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<RebackDetailBean.DrawlistBean.DetBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, RebackDetailBean.DrawlistBean.DetBean item) {
        // ll_bar reports through this adapter's child-click listener.
        helper.setText(R.id.tv_goods_name, item.getGoodsname())
                .setText(R.id.tv_goods_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost()))
                .setText(R.id.tv_goods_spec, item.getGoodsattr())
                .setText(R.id.tv_goods_num, "x" + item.getGoodscount())
                .addOnClickListener(R.id.ll_bar);

        ImageView goodsImg = helper.getView(R.id.iv_goods_pic);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH)
                .transform(new RoundedCornersTransformation(2.0F));
        Glide.with(mContext)
                .load(item.getGoodsimg())
                .apply(requestOptions)
                .into(goodsImg);

        // An empty spec keeps the view visible at a fixed 8dp height so the row spacing stays the
        // same.
        TextView tvSpec = helper.getView(R.id.tv_goods_spec);
        if (EmptyUtils.isEmpty2(item.getGoodsattr())) {
            tvSpec.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(8f)));
        } else {
            tvSpec.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // is_send 1 wins over cxtype: it shows com_s207 on goods_item_ms_grenn whatever the
        // cxtype.
        if (item.getIs_send() == 1) {
            helper.setGone(R.id.tv_goods_cx, true);
            helper.setText(R.id.tv_goods_cx, R.string.com_s207);
            helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms_grenn);
        } else {
            // cxtype 3 and 20 show their labels on goods_item_ms, and any other value hides the
            // label. Every branch sets visibility, which recycled rows depend on.
            if (item.getCxtype() == 3) {
                helper.setGone(R.id.tv_goods_cx, true);
                helper.setText(R.id.tv_goods_cx, R.string.com_s208);
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms);
            } else if (item.getCxtype() == 20) {
                helper.setGone(R.id.tv_goods_cx, true);
                helper.setText(R.id.tv_goods_cx, R.string.com_s209);
                helper.setBackgroundRes(R.id.tv_goods_cx, R.drawable.goods_item_ms);
            } else {
                helper.setGone(R.id.tv_goods_cx, false);
            }
        }

    }
}
