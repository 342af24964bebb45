/*
 * Binds red packet entries to cards. Each card's height is derived from the screen width, and each
 * shows the amount, a threshold or text condition, and an expiry line. A status string chooses
 * between a usable card, where the use button is shown and its clicks go to the adapter's
 * child-click listener, and a used or expired card with a grey background and a stamp overlay.
 */
package vip.adapter;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipcardinfoBean;
import com.hjq.shape.layout.ShapeRelativeLayout;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.PrefsStore;

import java.util.List;

public class VipRedPacketAdapter extends BaseQuickAdapter<VipcardinfoBean.JuanlistBean, BaseViewHolder> {
    public VipRedPacketAdapter(@Nullable List<VipcardinfoBean.JuanlistBean> data) {
        super(R.layout.com_item_vipykkkhb, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipcardinfoBean.JuanlistBean item) {


        RelativeLayout relat_item_vipkp=helper.getView(R.id.relat_item_vipkp);
        TextView costView=helper.getView(R.id.tv_item_vipykkkhb_cost);
        TextView contView=helper.getView(R.id.tv_item_vipykkkhb_cont);
        TextView tv_item_vipykkkhb_time=helper.getView(R.id.tv_item_vipykkkhb_time);
        TextView tv_item_vipykkkhb_ztt=helper.getView(R.id.tv_item_vipykkkhb_ztt);
        ShapeRelativeLayout relat_shape_ysy=helper.getView(R.id.relat_shape_ysy);
        ImageView img_hb_zt=helper.getView(R.id.img_hb_zt);
        helper.addOnClickListener(R.id.tv_item_vipykkkhb_ztt);
        // This is the raw system display width in pixels, not the RecyclerView's width.
        int w = Resources.getSystem().getDisplayMetrics().widthPixels;

        // Integer subtraction and division happen before the multiply, and the cast truncates. For
        // example, w = 1080 and a 60dp value of 180 give (900/2)*0.57 = 256.5, so h = 256.
        int h = (int) ((w-AppUtil.dpToPxSystem(60.0F))/2* 0.57);//宽减掉偏移量除以2等比例宽高
        ViewGroup.LayoutParams layoutParams = relat_item_vipkp.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        relat_item_vipkp.setLayoutParams(layoutParams);
        // Both views receive the same LayoutParams instance, so they always have the same size. A
        // later change to that object through either view affects both.
        relat_shape_ysy.setLayoutParams(layoutParams);



        costView.setText(AppUtil.highlightNumbers( PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()),R.color.color_FF5400));
        // Throws if fullcost is null or not numeric. A value of zero or below shows the entry's
        // fulltext instead of the threshold sentence.
        if (Double.parseDouble(item.getFullcost())>0){
            contView.setText(AppUtil.getString2(mContext, R.string.com_s420)+ DecimalCalc.stripTrailingZeros(item.getFullcost())+ PrefsStore.getLoginStore().getStringOrEmpty("moneyname"));
        }else{
            contView.setText(item.getFulltext());
        }
        tv_item_vipykkkhb_time.setText(item.getEndtime()+AppUtil.getString2(mContext, R.string.com_s425));

        // Each branch sets both the button and the overlay visibility, so recycled cards do not
        // keep another item's state.
        if ("1".equals(item.getStatus())) {
            //可以使用
            tv_item_vipykkkhb_ztt.setVisibility(View.VISIBLE);
            relat_item_vipkp.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_hbbg));
            relat_shape_ysy.setVisibility(View.GONE);
        } else if ("2".equals(item.getStatus())){
            //已使用
            tv_item_vipykkkhb_ztt.setVisibility(View.GONE);
            relat_shape_ysy.setVisibility(View.VISIBLE);
            relat_item_vipkp.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_hbbg_ysx));
            // Only the used and expired branches set the stamp image, and the overlay that holds
            // it is hidden in the usable state.
            img_hb_zt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_yhjysy));

        } else {
            //已失效
            tv_item_vipykkkhb_ztt.setVisibility(View.GONE);
            relat_shape_ysy.setVisibility(View.VISIBLE);
            relat_item_vipkp.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_hbbg_ysx));
            img_hb_zt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_yhjysx));

        }
    }
}
