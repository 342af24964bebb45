/*
 * Renders selectable room-count chips from a list of HotelUserFjNumBean. An orange text and
 * background style marks the item whose isXzfig flag is set, and clicks on the chip are handed to
 * the adapter's child-click listener.
 */
package app.hotel.adapter.order;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUserFjNumBean;

import java.util.List;

/**
 * 房间数
 */

public class FjNumAdapter extends BaseQuickAdapter<HotelUserFjNumBean, BaseViewHolder> {
    public FjNumAdapter(@Nullable List<HotelUserFjNumBean> data) {
        super(R.layout.hotel_item_fjnum, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelUserFjNumBean item) {
        TextView tv_fjnum = helper.getView(R.id.tv_fjnum);
        tv_fjnum.setText(item.getFjsnumstring());
        // Both branches set background and text color, because a reused row would otherwise keep
        // the previous item's selected look.
        if (item.isXzfig()) {
            tv_fjnum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_f7f0e8_r20));
            tv_fjnum.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            tv_fjnum.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_white_r20));
            tv_fjnum.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        }

        // The owner handles selection through the child-click callback and must update isXzfig
        // itself, then refresh the list.
        helper.addOnClickListener(R.id.tv_fjnum);
    }
}
