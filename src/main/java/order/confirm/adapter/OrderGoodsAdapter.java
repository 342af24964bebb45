/*
 * Binds one goods line of a confirmed order into a recycled row: name, quantity, price,
 * struck-through old total, spec text, image and an optional promotion tag. Each field's text,
 * visibility or layout is set on every branch because holders are reused across items.
 */
package order.confirm.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCImageView;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import app.util.DecimalCalc;
import app.util.PrefsStore;
import app.util.EmptyUtils;
import app.util.AppUtil;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<CateUserOrderdeskBean.ListBean.DetBean, BaseViewHolder> {

    public OrderGoodsAdapter(int layoutResId, @Nullable List<CateUserOrderdeskBean.ListBean.DetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdeskBean.ListBean.DetBean det) {
        // The old price is oldcost multiplied by goodsnum, so 2 items at an old cost of 12.5 show
        // the sign plus 25; both strings must parse as doubles or Double.parseDouble throws.
        helper.setText(R.id.tv_name, det.getGoodsname())
                .setText(R.id.tv_number, "x" + det.getGoodsnum())
                .setText(R.id.tv_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(det.getCost()))
                .setText(R.id.tv_old_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(det.getOldcost()), Double.parseDouble(det.getGoodsnum()))+""));
        TextView price = helper.getView(R.id.tv_price);
        TextView guige = helper.getView(R.id.tv_gg);
        TextView tip = helper.getView(R.id.tv_tip);
        RCImageView iv = helper.getView(R.id.iv_goods);
        LinearLayout llPrice = helper.getView(R.id.ll_price);
        TextView oldPrice = helper.getView(R.id.tv_old_price);
        // setFlags replaces the whole flag set with strike-through alone, which is why
        // anti-aliasing is switched back on in the next line.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        oldPrice.getPaint().setAntiAlias(true);//抗锯齿
        // An old cost of 0 or less hides the struck-through total entirely.
        if (Double.parseDouble(det.getOldcost()) > 0) {
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            oldPrice.setVisibility(View.GONE);
        }

        // Goods attribute and attribute name are joined with a comma when both exist; the empty
        // case clears text left from a previous item.
        if (EmptyUtils.isNotEmpty(det.getGoodsattr()) && EmptyUtils.isNotEmpty(det.getAttrname())) {
            guige.setText(det.getGoodsattr() + "," + det.getAttrname());
        } else if (EmptyUtils.isNotEmpty(det.getGoodsattr())) {
            guige.setText(det.getGoodsattr());
        } else if (EmptyUtils.isNotEmpty(det.getAttrname())) {
            guige.setText(det.getAttrname());
        } else {
            guige.setText("");
        }
        // With spec text the spec row gets a 2dp top gap; without it the price row gets a -4dp top
        // margin, pulling it up over the empty spec line.
        if (EmptyUtils.isNotEmpty(det.getAttrname()) || EmptyUtils.isNotEmpty(det.getGoodsattr())) {
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(0, AppUtil.dpToPx(2), 0, 0);
            guige.setLayoutParams(llp);
            LinearLayout.LayoutParams gllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            gllp.setMargins(0, 0, 0, 0);
            llPrice.setLayoutParams(gllp);
        } else {
            LinearLayout.LayoutParams gllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            gllp.setMargins(0, AppUtil.dpToPx(-4), 0, 0);
            llPrice.setLayoutParams(gllp);
        }
        // The placeholder shows while loading; fallback covers a null image model and error a
        // failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);

        Glide.with(mContext)
                .load(det.getImg())
                .apply(options)
                .into(iv);
        if (EmptyUtils.isNotEmpty(det.getCxname())) {
            tip.setVisibility(View.VISIBLE);
            tip.setText(det.getCxname());
            // An is_send of 1 picks one tag background and any other value the other; the price is
            // made visible either way.
            if (det.getIs_send() == 1) {
                tip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r1));
                price.setVisibility(View.VISIBLE);
            } else {
                price.setVisibility(View.VISIBLE);
                tip.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff8600_r1));

            }
        } else {
            // Without a promotion name only the tag is hidden.
            tip.setVisibility(View.GONE);
        }
    }
}
