/*
 * Binds each action button of an info row to a bordered label. The server-given name is shown.
 * Style 1 gets the orange text and border, and any other value gets the gray pair. Taps reach the
 * owning list through child-click registration.
 */
package app.icity.infolist;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.icity.bean.UserInfolistBean;

import java.util.List;

/**
 * 我的信息
 * 按钮
 */
public class InfoButtonAdapter extends BaseQuickAdapter<UserInfolistBean.ListBean.ButtonarrBean, BaseViewHolder> {

    public InfoButtonAdapter(List<UserInfolistBean.ListBean.ButtonarrBean> data) {
        super(R.layout.icity_item_infolist_button, data);
    }

    @Override
    public void convert(BaseViewHolder holder, UserInfolistBean.ListBean.ButtonarrBean bean) {

        TextView tv_bottom = holder.getView(R.id.tv_bottom);

        tv_bottom.setText(bean.getName());
        if (bean.getStyle() == 1) {//按钮样式，1橙色，其他灰色
            tv_bottom.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tv_bottom.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_ff8600_r4));

        }else {
            tv_bottom.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            tv_bottom.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_stroke_cccccc_r4));
        }


        // Registering the label makes taps reach the OnItemChildClickListener that InfoListAdapter
        // sets on this adapter.
        holder.addOnClickListener(R.id.tv_bottom);


    }
}
