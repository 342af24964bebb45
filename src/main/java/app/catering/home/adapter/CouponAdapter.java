/*
 * Binds each coupon activity of a shop home response into a cate_item_chan_lingjuan row with a
 * name, a type label, a usage line, a line built from havenum and one of three status buttons.
 * Rows whose juantype is "1" and all other rows go through the same steps but use different string
 * resources. The status decides which single button is visible. Taps on tv_lingan, tv_lingan_sy
 * and the ll_yhj container are reported through the adapter's child click listener.
 */
package app.catering.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserShophomeBean;

import app.util.AppUtil;
import app.util.EmptyUtils;

import java.util.List;

/**
 * 说明：优惠券适配器子项表述
 */
public class CouponAdapter extends BaseQuickAdapter<CateUserShophomeBean.JuanactivelistBean, BaseViewHolder> {
    public CouponAdapter(@Nullable List<CateUserShophomeBean.JuanactivelistBean> data) {
        super(R.layout.cate_item_chan_lingjuan, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CateUserShophomeBean.JuanactivelistBean item) {
        helper.setText(R.id.tv_yhjmz,item.getName());
        // juantype "1" uses s594 as the label and s614 as the usage prefix; calling equals on the
        // literal sends a null juantype to the else branch instead of throwing.
        if("1".equals(item.getJuantype())){
            helper.setText(R.id.tv_syfig, AppUtil.getString2(mContext, R.string.s594));
            // With alllimited "5", tv_syfs reads s614 + " | " + s519 + "5" + s520; otherwise the
            // text after the separator is s1860.
            if (EmptyUtils.isNotEmpty(item.getAlllimited())) {
                helper.setText(R.id.tv_syfs, AppUtil.getString2(mContext, R.string.s614) + " | " + AppUtil.getString2(mContext, R.string.s519) + item.getAlllimited() + AppUtil.getString2(mContext, R.string.s520));
            } else {
                helper.setText(R.id.tv_syfs, AppUtil.getString2(mContext, R.string.s614) + " | " + AppUtil.getString2(mContext, R.string.s1860));
            }
            // 按状态 "1" "2" "3" 只显示对应的按钮
            switch (item.getStatus()) {
                case "1":
                    helper.setGone(R.id.tv_lingan,true);
                    helper.setText(R.id.tv_lingan, AppUtil.getString2(mContext, R.string.s515));
                    helper.setGone(R.id.tv_lingan_sy, false);
                    helper.setGone(R.id.tv_lingan_yg, false);
                    break;
                case "2":
                    helper.setGone(R.id.tv_lingan,false);
                    helper.setGone(R.id.tv_lingan_sy,true);
                    helper.setGone(R.id.tv_lingan_yg,false);
                    helper.setText(R.id.tv_lingan_sy, AppUtil.getString2(mContext, R.string.s516));
                    break;
                case "3":
                    helper.setGone(R.id.tv_lingan,false);
                    helper.setGone(R.id.tv_lingan_sy,false);
                    helper.setGone(R.id.tv_lingan_yg,true);
                    helper.setText(R.id.tv_lingan_yg, AppUtil.getString2(mContext, R.string.s517));
                    break;
            }
        }else{
            helper.setText(R.id.tv_syfig, AppUtil.getString2(mContext, R.string.s238));
            // maketype "0" puts the coupon's own limitname before the separator, and any other
            // maketype uses the fixed s613 text instead.
            if("0".equals(item.getMaketype())){
                if(EmptyUtils.isNotEmpty(item.getAlllimited())){
                    helper.setText(R.id.tv_syfs,item.getLimitname()+ " | " +AppUtil.getString2(mContext,R.string.s519) +item.getAlllimited()+AppUtil.getString2(mContext,R.string.s520));
                }else {
                    helper.setText(R.id.tv_syfs,item.getLimitname()+" | "+AppUtil.getString2(mContext,R.string.s1860));
                }
            }else {
                if(EmptyUtils.isNotEmpty(item.getAlllimited())){
                    helper.setText(R.id.tv_syfs,AppUtil.getString2(mContext,R.string.s613)+ " | " +AppUtil.getString2(mContext,R.string.s519) +item.getAlllimited()+AppUtil.getString2(mContext,R.string.s520));
                }else {
                    helper.setText(R.id.tv_syfs,AppUtil.getString2(mContext,R.string.s613)+" | "+AppUtil.getString2(mContext,R.string.s1860));
                }
            }
            // 按状态 "1" "2" "3" 只显示对应的按钮
            switch (item.getStatus()) {
                case "1":
                    helper.setGone(R.id.tv_lingan,true);
                    helper.setText(R.id.tv_lingan, AppUtil.getString2(mContext, R.string.s515));
                    helper.setGone(R.id.tv_lingan_sy, false);
                    helper.setGone(R.id.tv_lingan_yg, false);
                    break;
                case "2":
                    helper.setGone(R.id.tv_lingan,false);
                    helper.setGone(R.id.tv_lingan_sy,true);
                    helper.setGone(R.id.tv_lingan_yg,false);
                    helper.setText(R.id.tv_lingan_sy, AppUtil.getString2(mContext, R.string.s1998));
                    break;
                case "3":
                    helper.setGone(R.id.tv_lingan,false);
                    helper.setGone(R.id.tv_lingan_sy,false);
                    helper.setGone(R.id.tv_lingan_yg,true);
                    helper.setText(R.id.tv_lingan_yg, AppUtil.getString2(mContext, R.string.s1999));
                    break;
            }
        }
        // Runs for every row whatever its type, appending havenum directly after the s518 text.
        helper.setText(R.id.tv_ylsl,AppUtil.getString2(mContext,R.string.s518)+item.getHavenum());
        // tv_lingan_yg is not registered here, so in status "3" the only visible button produces
        // no child click event.
        helper.addOnClickListener(R.id.tv_lingan,R.id.tv_lingan_sy,R.id.ll_yhj);
    }
}
