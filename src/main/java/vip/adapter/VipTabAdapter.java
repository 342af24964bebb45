/*
 * Draws VIP level tabs. Each tab shows an icon chosen by is_vip, the title, and a bottom indicator
 * shown only for the selected tab. Text colours come from the selection flag and a skin string
 * that callers set through setTheme. Taps on the whole tab are forwarded to the adapter's
 * child-click listener.
 */
package vip.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipIndexBean;

import java.util.List;

public class VipTabAdapter extends BaseQuickAdapter<VipIndexBean.ListdataBean, BaseViewHolder> {
    /**
     * Only "hei" selects the dark text colours; every other value, including null, gets the white
     * variants.
     */
    public String skinType="hei";

    /**
     * Rows that are already bound keep their old colours until they are bound again.
     */
    public void setTheme(String theme){
        this.skinType=theme;
    }
    public VipTabAdapter(@Nullable List<VipIndexBean.ListdataBean> data) {
        super(R.layout.com_item_viptab, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VipIndexBean.ListdataBean item) {
        LinearLayout relat=helper.getView(R.id.ll_item_tab);
        ImageView img=helper.getView(R.id.img_item_tab);
        TextView textView=helper.getView(R.id.tv_item_tab);
        ImageView abcd=helper.getView(R.id.img_item_tabbottom);
        helper.addOnClickListener(R.id.ll_item_tab);
        if ("2".equals(item.getIs_vip())) {
            img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_tabimgno));

        } else {
            img.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.res_vip_tabimgyes));


        }
        textView.setText(item.getTitle());
        // Selection is read from the item's own flag, so the caller must update that flag on the
        // items and rebind to move the highlight.
        if(item.isTabfigboo()){
            abcd.setVisibility(View.VISIBLE);
            if("hei".equals(skinType)){
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_000033));
            }else{
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
            }
        }else{
            // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected
            // tabs stay the same height.
            abcd.setVisibility(View.INVISIBLE);
            if("hei".equals(skinType)){
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_bf000033));
            }else{
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_bfffffff));
            }

        }

    }
}
