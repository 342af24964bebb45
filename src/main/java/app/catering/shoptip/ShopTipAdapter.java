/*
 * Lists shop tip entries by name and marks a single selected row. The selected row hides its
 * divider line and shows a right-hand icon, while every other row shows the divider and no icon.
 */
package app.catering.shoptip;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateShopInfo;

import java.util.List;

public class ShopTipAdapter extends BaseQuickAdapter<CateShopInfo.ShoptipinfoBean, BaseViewHolder> {

    /**
     * Compared against each row's layout position. It defaults to 0, so the first row appears
     * selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public ShopTipAdapter(int layoutResId, @Nullable List<CateShopInfo.ShoptipinfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CateShopInfo.ShoptipinfoBean item) {
        TextView textView = helper.getView(R.id.tv_tips);
        textView.setText(item.getName());

        if (helper.getLayoutPosition() == selectedPosition) {
            helper.setVisible(R.id.line,false);
            //文字右边显示图标
            Drawable myIcon = ContextCompat.getDrawable(mContext, R.mipmap.res_vip_gdright);
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds( null,null,myIcon,null);
        } else {
            helper.setVisible(R.id.line,true);
            // The icon is cleared explicitly because a recycled row may have been the selected
            // one.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds( null,null,null,null);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the previously selected row and the new one
     * redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
