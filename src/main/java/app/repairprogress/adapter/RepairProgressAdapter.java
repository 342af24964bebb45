/*
 * Renders repair progress entries as a vertical timeline. Each row shows the entry's title, time
 * and subtitle, with a horizontal strip of its images inside a nested ImageListAdapter. The first
 * row is highlighted with an orange icon and title. The connector lines are toggled by position so
 * the chain starts at the first row and ends at the last.
 */
package app.repairprogress.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.RepairProgressBean;

import app.homeservice.adapter.ImageListAdapter;

import java.util.List;

/**
 * 维修进度适配器
 */

public class RepairProgressAdapter extends BaseQuickAdapter<RepairProgressBean, BaseViewHolder> {

    public RepairProgressAdapter(@LayoutRes int layoutResId, @Nullable List<RepairProgressBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, RepairProgressBean item) {
        holder.setText(R.id.tv_type_name, item.getTitle()).setText(R.id.tv_time, item.getAddtime()).setText(R.id.tv_content, item.getSubtitle());
        // Each bind installs a new horizontal layout manager and a new ImageListAdapter for this
        // entry's image URLs, so a recycled row never keeps the previous entry's images.
        RecyclerView recyclerView = holder.getView(R.id.recycle_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ImageListAdapter imageListAdapter = new ImageListAdapter(R.layout.home_service_item_remark_imgs, item.getImg());
        recyclerView.setAdapter(imageListAdapter);
        // With 3 entries, row 0 shows only its bottom line, row 1 shows both lines, and row 2
        // shows only its top line. A single entry shows neither line.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_orange));
                holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_FF8600));
                holder.setVisible(R.id.view_top_line, false);
                holder.setVisible(R.id.view_bottom_line, mData.size() != 1);
                break;
            default:
                holder.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_gray));
                holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_333333));
                holder.setVisible(R.id.view_top_line, true);
                if (holder.getLayoutPosition() == mData.size() - 1) {
                    holder.setVisible(R.id.view_bottom_line, false);
                } else {
                    holder.setVisible(R.id.view_bottom_line, true);
                }
                break;
        }

    }
}
