/*
 * Draws refund log entries as a vertical timeline. The row at position 0 gets the orange timeline
 * icon, a color_FF8600 title and no top connector. Every other row gets the gray icon, a
 * color_333333 title and a top connector. The bottom connector is hidden on the last row, so a
 * single-entry list shows no lines.
 */
package shop.refund;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.RefundLogBean;

import java.util.List;

public class RefundLogAdapter extends BaseQuickAdapter<RefundLogBean.LoglistBean, BaseViewHolder> {


    public RefundLogAdapter(@LayoutRes int layoutResId, @Nullable List<RefundLogBean.LoglistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RefundLogBean.LoglistBean item) {
        holder.setText(R.id.tv_type_name, item.getTitle())
                .setText(R.id.tv_time, item.getAddtime())
                .setText(R.id.tv_content, item.getContent());
        if (holder.getLayoutPosition() == 0) {
            holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_orange))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_FF8600));

            holder.setVisible(R.id.view_top_line, false);
            // On the first row, the bottom connector is shown only when more rows follow.
            holder.setVisible(R.id.view_bottom_line, mData.size() != 1);
        } else {
            holder.setVisible(R.id.view_top_line, true);
            holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_gray))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_333333));

            // The last row ends the timeline, so its bottom connector is hidden. For example, with
            // 4 entries this is position 3.
            if (holder.getLayoutPosition() == mData.size() - 1) {
                holder.setVisible(R.id.view_bottom_line, false);
            } else {
                holder.setVisible(R.id.view_bottom_line, true);
            }
            if (mData.size() == 1)
                holder.setVisible(R.id.view_bottom_line, false);
        }
    }
}
