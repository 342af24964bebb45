/*
 * Binds refund progress steps to a vertical timeline in which each row draws an icon with
 * connector lines above and below it. The first row is highlighted in orange, and the rows at
 * either end drop their outer connectors, so lines appear only between adjacent rows.
 */
package app.beltanex.refundprogress;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.beltanex.bean.BackMoneyBean;

import java.util.List;

public class RefundTimelineAdapter extends BaseQuickAdapter<BackMoneyBean.Drawlist, BaseViewHolder> {


    public RefundTimelineAdapter(@LayoutRes int layoutResId, @Nullable List<BackMoneyBean.Drawlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BackMoneyBean.Drawlist o) {
        // The status tip fills both the type name and the content text, while the add time fills
        // the time field.
        holder.setText(R.id.tv_type_name, o.getStatustip())
                .setText(R.id.tv_time, o.getAddtime())
                .setText(R.id.tv_content, o.getStatustip());
        // With three entries, row 0 has no top line, row 1 has both lines and row 2 has no bottom
        // line; a single entry shows neither line.
        final int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition == 0) {
            holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_orange))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_FF8600));
            holder.setVisible(R.id.view_top_line, false);
            holder.setVisible(R.id.view_bottom_line, layoutPosition != mData.size() - 1);
        } else {
            // Each branch sets the icon, the text colour and both lines, so a recycled row never
            // keeps the highlight or the connectors from an earlier binding.
            holder.setVisible(R.id.view_top_line, true);
            holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_gray))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_333333));
            if (layoutPosition == mData.size() - 1) {
                holder.setVisible(R.id.view_bottom_line, false);
            } else {
                holder.setVisible(R.id.view_bottom_line, true);
            }
        }
    }
}
