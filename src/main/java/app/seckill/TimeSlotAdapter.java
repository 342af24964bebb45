package app.seckill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.SeckillGoodsBean;

import java.util.List;

/**
 * Shows the flash-sale time slots as a row of tabs, marking the one whose adapter position equals
 * selectedIndex. The selected index starts at 0, so the first slot is marked until
 * setSelectedIndex is called.
 */
public class TimeSlotAdapter extends BaseQuickAdapter<SeckillGoodsBean.Timedatalist, BaseViewHolder> {

    public int selectedIndex;

    public TimeSlotAdapter(int layoutResId, @Nullable List<SeckillGoodsBean.Timedatalist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SeckillGoodsBean.Timedatalist item) {
        helper.setText(R.id.tv_time, item.getName())
                .setText(R.id.tv_state, item.getStatusname());
        RelativeLayout llBg = helper.getView(R.id.ll_bg);
        ImageView ivPoint = helper.getView(R.id.iv_point);
        // Both branches set the background and the dot, so a recycled row drops the previous
        // highlight.
        if (selectedIndex == helper.getBindingAdapterPosition()) {
            ivPoint.setVisibility(View.VISIBLE);
            llBg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_fe5722_ff8600));
        } else {
            llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2E3032));
            ivPoint.setVisibility(View.GONE);
        }
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinds every row, so the old selection is cleared and the new one drawn in one pass.
        notifyDataSetChanged();
    }
}
