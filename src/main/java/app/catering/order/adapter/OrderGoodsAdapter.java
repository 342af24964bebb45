/*
 * Binds each ordered goods line into a row: name, count, price, struck-through old price, spec
 * text, image and a promotion tag. It sets the visibility and layout of every view it touches in
 * every bind, because rows are recycled. OrderShopAdapter builds one instance per shop row,
 * holding either the first three lines or all of them.
 */
package app.catering.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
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
import com.brirorex.catering.bean.CateUserOrderdetBean;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<CateUserOrderdetBean.OrderinfoBean.DetBean, BaseViewHolder> {


    public OrderGoodsAdapter(int layoutResId, @Nullable List<CateUserOrderdetBean.OrderinfoBean.DetBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdetBean.OrderinfoBean.DetBean item) {
        // Both prices are prefixed with the "moneysign" string from the login store. The old price
        // is DecimalCalc.multiply2 of oldcost and goodscount, both parsed with Double.parseDouble,
        // so a null value throws NullPointerException and a non-numeric one throws
        // NumberFormatException while binding.
        helper.setText(R.id.tv_name, item.getGoodsname()).
                setText(R.id.tv_number, "x" + item.getGoodscount()).
                setText(R.id.tv_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(item.getGoodscost())).
                setText(R.id.tv_old_price, PrefsStore.getLoginStore().getStringOrEmpty("moneysign")+DecimalCalc.stripTrailingZeros(DecimalCalc.multiply2(Double.parseDouble(item.getOldcost()),Double.parseDouble(item.getGoodscount()))+""));

        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_gg = helper.getView(R.id.tv_gg);
        TextView tv_tip = helper.getView(R.id.tv_tip);
        RCImageView iv_goods =helper.getView(R.id.iv_goods);

        LinearLayout ll_price =helper.getView(R.id.ll_price);
        TextView tv_old_price =helper.getView(R.id.tv_old_price);
        // setFlags replaces the whole flag set, so anti-aliasing has to be switched on after it or
        // it would be cleared.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tv_old_price.getPaint().setAntiAlias(true);//抗锯齿

        // The old price shows only when oldcost is above zero. For example, "0" or "-1" hides it
        // and "3.5" shows it.
        if(Double.parseDouble(item.getOldcost())>0){
            tv_old_price.setVisibility(View.VISIBLE);
        }else {
            tv_old_price.setVisibility(View.GONE);
        }

        // When both spec fields are present they are joined with a comma, for example
        // "Large,Spicy". Otherwise the single present one is used, and the empty-string branch
        // clears text left by a recycled row.
        if (EmptyUtils.isNotEmpty(item.getGoodsattr()) && EmptyUtils.isNotEmpty(item.getGoodsshuxing())){
            tv_gg.setText(item.getGoodsattr()+","+item.getGoodsshuxing());
        }else if (EmptyUtils.isNotEmpty(item.getGoodsattr())){
            tv_gg.setText(item.getGoodsattr());
        }else if (EmptyUtils.isNotEmpty(item.getGoodsshuxing())) {
            tv_gg.setText(item.getGoodsshuxing());
        }else {
            tv_gg.setText("");
        }

        //有规格时给规格留出间距，没有规格时价格布局上移
        if(EmptyUtils.isNotEmpty(item.getGoodsattr())||EmptyUtils.isNotEmpty(item.getGoodsshuxing())){
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param1.setMargins(0, AppUtil.dpToPx(2.0f), 0, 0);
            tv_gg.setLayoutParams(param1);

            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param2.setMargins(0, 0, 0, 0);
            ll_price.setLayoutParams(param2);
        }else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.setMargins(0, AppUtil.dpToPx(-4.0f), 0, 0);
            ll_price.setLayoutParams(param);

        }



        // The placeholder shows while loading. iv_error_new covers both a null image model
        // (fallback) and a failed load.
        RequestOptions options =  new RequestOptions()
                .placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new);
        Glide.with(mContext)
                .load(item.getGoodsimg())
                .apply(options)
                .into(iv_goods);

        // The tag is chosen in priority order: is_send "1", then cxtype "3", then cxtype "20". If
        // is_send is "1", the cxtype is ignored. Any other combination hides the tag and leaves
        // tv_price's visibility unchanged.
        if ("1".equals(item.getIs_send())){
            tv_tip .setVisibility(View.VISIBLE);
            tv_tip.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_01cd88_4cd964_r1));
            tv_price.setVisibility(View.VISIBLE);
            tv_tip.setText(AppUtil.getString2(mContext,R.string.cate_s11));

        }else if ("3".equals(item.getCxtype())) {
            tv_tip .setVisibility(View.VISIBLE);
            tv_tip.setText(AppUtil.getString2(mContext,R.string.cate_s9));
            tv_price.setVisibility(View.VISIBLE);
            tv_tip.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_fe5722_ff8600_r1));
        }else if ("20".equals(item.getCxtype())){
            tv_tip .setVisibility(View.VISIBLE);
            tv_tip.setText(AppUtil.getString2(mContext,R.string.cate_s10));
            tv_price.setVisibility(View.VISIBLE);
            tv_tip.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_fe5722_ff8600_r1));
        }else {
            tv_tip .setVisibility(View.GONE);
        }
    }
}
