/*
 * Binds order log entries into a vertical timeline list, filling title, time and content for each
 * row. The first row gets an orange marker and a highlighted title colour, and later rows get a
 * gray marker. The connecting lines above and below each marker are hidden at the list's two ends,
 * so the line starts at the first entry and stops at the last.
 */
package app.picture.orderlog;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.OrderLogBean;

import java.util.List;

public class OrderLogAdapter extends BaseQuickAdapter<OrderLogBean.OrderloglistBean, BaseViewHolder> {


    public OrderLogAdapter(@LayoutRes int layoutResId, @Nullable List<OrderLogBean.OrderloglistBean> data) {
        super(layoutResId,data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogBean.OrderloglistBean bean) {
        //设置值
        helper.setText(R.id.tv_type_name,bean.getTitle())
                .setText(R.id.tv_time,bean.getAddtime())
                .setText(R.id.tv_content,bean.getContent());
        //获取当前位置
        int position = helper.getLayoutPosition();
        // With three entries, row 0 is orange with no top line and a bottom line, row 1 shows both
        // lines, and row 2 shows only the top line. With one entry, row 0 hides both lines.
        if (position==0){
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_orange))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_FF8600));
            //隐藏View
            helper.setVisible(R.id.view_top_line,false);
            helper.setVisible(R.id.view_bottom_line,position!=mData.size()-1);
        }else {
            helper.setImageDrawable(R.id.iv_img, ContextCompat.getDrawable(mContext, R.mipmap.icon_timeline_gray))
                    .setTextColor(R.id.tv_type_name, ContextCompat.getColor(mContext, R.color.color_333333));
            helper.setVisible(R.id.view_top_line,true);
            if (position==mData.size()-1){//最后一个底部不显示
                helper.setVisible(R.id.view_bottom_line,false);
            }else {
                helper.setVisible(R.id.view_bottom_line,true);
            }

        }
    }
}
