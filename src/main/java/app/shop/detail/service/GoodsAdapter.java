/*
 * Binds service goods to list rows: a price with a shrunken currency sign, an optional promotion
 * label and struck-through old price, a description, unit, sales count, a Glide-loaded image, and
 * a booking button. The button's label depends on the order model. Its visibility is set for the
 * whole list by showBookButton, which setShowBookButton changes before rebinding all rows.
 */
package app.shop.detail.service;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.GoodsList;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsList, BaseViewHolder> {
    public GoodsAdapter(int layoutResId, @Nullable List<GoodsList> data) {
        super(layoutResId, data);
    }

    /**
     * False by default, so the booking button stays hidden until setShowBookButton(true) is
     * called.
     */
    public boolean showBookButton;

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsList item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv_service);
        TextView tv_discount = (TextView) helper.getView(R.id.tv_discount);
        TextView tv_price = (TextView) helper.getView(R.id.tv_price);
        TextView tv_old_price = (TextView) helper.getView(R.id.tv_old_price);
        TextView yyj = (TextView) helper.getView(R.id.tv_yyj);
        TextView yy = (TextView) helper.getView(R.id.tv_yy);
        //设置价格
        SpannableString ss = new SpannableString(PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()));
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
        // The span covers exactly the sign's characters. With a one-character sign, only index 0
        // to 1 is drawn at half size and the amount stays full size; an empty sign gives a
        // zero-length span.
        ss.setSpan(sizeSpan, 0, PrefsStore.getLoginStore().getStringOrEmpty("moneysign").length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tv_price.setText(ss);
        // Only is_cx equal to 1 counts as a promotion. Otherwise the old price becomes GONE but
        // the promotion label only INVISIBLE, so the label still takes its space.
        if (item.getIs_cx() == 1) {
            tv_discount.setVisibility(View.VISIBLE);
            tv_old_price.setVisibility(View.VISIBLE);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        } else {
            tv_discount.setVisibility(View.INVISIBLE);
            tv_old_price.setVisibility(View.GONE);
        }
        // Order model "2" hides tv_yyj and uses the alternative button label; any other value,
        // including null, shows tv_yyj with the default label.
        if ("2".equals(item.getService_xiadan_model())) {
            yyj.setVisibility(View.GONE);
            yy.setText(AppUtil.getString2(mContext, R.string.home_service_s016));
        } else {
            yyj.setVisibility(View.VISIBLE);
            yy.setText(AppUtil.getString2(mContext, R.string.com_s366));
        }

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)//占位符
                .fallback(R.mipmap.iv_error_new)//url为空的时候,显示的图片
                .error(R.mipmap.iv_error_new);//图片加载失败后，显示的图片
        Glide.with(mContext)
                .load(item.getImg())//图片地址
                .apply(options)
                .into(iv);

        // The description falls back to subcontent when instro is empty, and the unit gets a
        // leading slash only when it is present.
        helper.setText(R.id.tv_name, item.getName())//设置服务标题
                .setText(R.id.tv_name_detail, EmptyUtils.isEmpty2(item.getInstro()) ? item.getSubcontent() : item.getInstro())//服务详情
                .setText(R.id.tv_price_unit, EmptyUtils.isEmpty2(item.getUinit()) ? "" : "/" + item.getUinit())//计量单位
                .setText(R.id.tv_old_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getOldcost()))//原价
                .setText(R.id.tv_sale, item.getSellcount())//销量
                .setText(R.id.tv_discount, item.getCxcontent());//促销
        // With setGone, false hides the description as GONE, which happens only when both instro
        // and subcontent are empty.
        if (EmptyUtils.isEmpty2(item.getInstro()) && EmptyUtils.isEmpty2(item.getSubcontent())) {
            helper.setGone(R.id.tv_name_detail, false);
        } else {
            helper.setGone(R.id.tv_name_detail, true);
        }
        helper.addOnClickListener(R.id.tv_yy);
        // Runs after the order-model branch, so showBookButton alone decides whether tv_yy is
        // visible.
        if (showBookButton) {
            yy.setVisibility(View.VISIBLE);
        } else {
            yy.setVisibility(View.GONE);
        }
    }

    public void setShowBookButton(boolean showBookButton) {
        this.showBookButton = showBookButton;
        notifyDataSetChanged();
    }
}
