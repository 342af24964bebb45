/*
 * Binds each order log entry to a timeline row: title, time and content text, plus an icon, a
 * title color and connector lines chosen by the row's position in the adapter data.
 */
package order.log;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.OrderLogBean;

import java.util.List;

public class OrderLogAdapter extends BaseQuickAdapter<OrderLogBean.OrderloglistBean, BaseViewHolder> {

    public OrderLogAdapter(@LayoutRes int layoutResId, @Nullable List<OrderLogBean.OrderloglistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogBean.OrderloglistBean item) {
        helper.setText(R.id.tv_type_name, item.getTitle())
                .setText(R.id.tv_time, item.getAddtime())
                .setText(R.id.tv_content, item.getContent());
        int position = helper.getLayoutPosition();
        // The first row is highlighted orange with no line above it; its line below shows only if
        // more rows follow, so a one-item list shows neither line.
        if (position == 0) {
            helper.setImageDrawable(R.id.iv_img,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_orange));
            helper.setTextColor(R.id.tv_type_name,
                    ContextCompat.getColor(mContext, R.color.color_FF8600));
            helper.setVisible(R.id.view_top_line,false);
            helper.setVisible(R.id.view_bottom_line,position != mData.size() - 1);
        } else {
            helper.setVisible(R.id.view_top_line,true);
            helper.setImageDrawable(R.id.iv_img,
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_gray));
            helper.setTextColor(R.id.tv_type_name,
                    ContextCompat.getColor(mContext, R.color.color_333333));
            if (position == mData.size() - 1) {
                helper.setVisible(R.id.view_bottom_line,false);
            } else {
                helper.setVisible(R.id.view_bottom_line,true);
            }
        }
    }
}
