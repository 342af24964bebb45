/*
 * Lists goods categories and marks one as selected by showing its icon and drawing its name in the
 * highlight color. All other rows hide the icon and use the normal color.
 */
package app.shop.detail.service;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.PxidBean;

import java.util.List;

public class PxidAdapter extends BaseQuickAdapter<PxidBean.Pxid, BaseViewHolder> {
    public PxidAdapter(int layoutResId, @Nullable List<PxidBean.Pxid> data) {
        super(layoutResId, data);
    }

    /**
     * Starts at 0, so the first category is highlighted before any selection is made; it is
     * compared with the layout position.
     */
    public int selectedPosition = 0;// 选中项

    @Override
    public void convert(@NonNull BaseViewHolder helper, PxidBean.Pxid item) {
        ImageView iv = (ImageView) helper.getView(R.id.iv);
        helper.setText(R.id.tv_name, item.getName());
        //选中项显示图标并高亮文字
        if (selectedPosition == helper.getLayoutPosition()) {
            iv.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            iv.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }


    /**
     * Rebinds every row so both the old and the new selection redraw.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
