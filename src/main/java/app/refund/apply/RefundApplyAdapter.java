/*
 * Binds each goods row of a refund application with a checkbox. The row shows name, spec, price
 * with the stored currency sign followed by " x " and the count, and a rounded image. The checkbox
 * follows the item's select flag and is disabled for goods whose reback value is "1" or "2".
 * Clicks on the checkbox and on ll_select go to the owner's item-child click listener.
 */
package app.refund.apply;

import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.brirorex.common.bean.ApplyRebackBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class RefundApplyAdapter extends BaseQuickAdapter<ApplyRebackBean.DetBean, BaseViewHolder> {


    public RefundApplyAdapter(@LayoutRes int layoutResId, @Nullable List<ApplyRebackBean.DetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyRebackBean.DetBean item) {
        CheckBox cb = helper.getView(R.id.checkbox);
        helper.setText(R.id.tv_goods_name, item.getGoodsname())
                .setText(R.id.tv_goods_spec, item.getGoodsattr())
                .setText(R.id.tv_goods_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getGoodscost()) + " x " + item.getGoodscount())
                .addOnClickListener(R.id.checkbox)
                .addOnClickListener(R.id.ll_select);


        ImageView goodsImg = helper.getView(R.id.iv_goods_img);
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

        // The checked state is set on every bind because recycled rows would otherwise keep
        // another item's state.
        if (item.isSelect()) {
            helper.setChecked(R.id.checkbox, true);
        } else {
            helper.setChecked(R.id.checkbox, false);
        }

        TextView tvSpec = helper.getView(R.id.tv_goods_spec);
        // An empty spec makes the text invisible but keeps an 11dp-high space, so rows line up.
        if (EmptyUtils.isEmpty2(item.getGoodsattr())) {
            helper.setVisible(R.id.tv_goods_spec, false);
            tvSpec.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPxSystem(11f)));
        } else {
            helper.setVisible(R.id.tv_goods_spec, true);
            tvSpec.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // The giveaway tag is hidden only for is_send "0"; any other value, including null, shows
        // it.
        if ("0".equals(item.getIs_send())) {
            helper.setGone(R.id.tv_giveaway, false);
        } else {
            helper.setGone(R.id.tv_giveaway, true);
        }

        // Reback "1" and "2" each show their own label, disable the checkbox and swap in the
        // unchecked icon. Any other value clears the label and restores the selectable checkbox.
        if ("1".equals(item.getReback())) {
            helper.setText(R.id.tv_goods_is_reback, AppUtil.getString2(mContext, R.string.com_s302)).setEnabled(R.id.checkbox, false);
            cb.setButtonDrawable(R.mipmap.iv_no_check);
        } else if ("2".equals(item.getReback())) {
            helper.setText(R.id.tv_goods_is_reback, AppUtil.getString2(mContext, R.string.com_s303)).setEnabled(R.id.checkbox, false);
            cb.setButtonDrawable(R.mipmap.iv_no_check);
        } else {
            helper.setText(R.id.tv_goods_is_reback, "").setEnabled(R.id.checkbox, true);
            cb.setButtonDrawable(R.drawable.selector_cart_check);
        }
    }
}
