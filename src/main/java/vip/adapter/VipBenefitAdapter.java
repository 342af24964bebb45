/*
 * Binds each VIP benefit entry to a row by putting its short description in a text view and giving
 * that view a background drawable chosen by the entry's style string.
 */
package vip.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipIndexBean;

import java.util.List;

public class VipBenefitAdapter extends BaseQuickAdapter<VipIndexBean.UserinfoBean.VipdataBean, BaseViewHolder> {
    public VipBenefitAdapter(@Nullable List<VipIndexBean.UserinfoBean.VipdataBean> data) {
        super(R.layout.com_item_yigouhui, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipIndexBean.UserinfoBean.VipdataBean item) {
        TextView textView=helper.getView(R.id.tv_yghy_tit);
        textView.setText(item.getShort_instro());

        // The style must not be null, because a switch on a null String throws
        // NullPointerException. Any value without a case leaves the view's current background
        // unchanged.
        String stylestr=item.getStyle();//green brown blue red black pink

        switch (stylestr){
            case "green":
                // Each known style maps to exactly one drawable. A new style needs its own case
                // here and in VipCardAdapter, which switches on the same style values to pick text
                // colours.
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_7fe2b2_46b07d_r8));
                break;
            case "brown":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_f4deb4_ebcd94_r8));
                break;
            case "blue":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_b0c9fa_5770be_r8));
                break;
            case "red":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_f48f88_d94a40_r8));
                break;
            case "black":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_342f34_131013_r8));
                break;
            case "pink":
                textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fbacb9_dd4b69_r8));
                break;
        }
    }
}
