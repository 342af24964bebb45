/*
 * Binds title tabs from ListdataFragmentBean entries in one of two looks chosen by styleType, and
 * marks the tab at selectedPosition. Style "1" colors the selected tab's name and description; any
 * other style uses a bold name with an underline view instead. setSelectedPosition stores the
 * index and rebinds every row.
 */
package app.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.ListdataBean;

import app.util.AppUtil;

import java.util.List;

public class TabTitleAdapter extends BaseQuickAdapter<ListdataBean.ListdataFragmentBean, BaseViewHolder> {


    /**
     * As an int field it starts at 0, so the first tab is selected until a setter call.
     */
    public int selectedPosition;
    public String styleType;
    public String highlightFlag;
    public int hiddenPosition;


    public TabTitleAdapter(int viewResId, @Nullable List<ListdataBean.ListdataFragmentBean> data, String styleNum, String styleType, String highlightFlag, int hiddenPosition) {

        super(viewResId, data);

        this.styleType = styleType;
        this.highlightFlag = highlightFlag;
        this.hiddenPosition = hiddenPosition;

    }

    @Override
    public void convert(BaseViewHolder helper, ListdataBean.ListdataFragmentBean item) {

        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_line = helper.getView(R.id.tv_line);
        RelativeLayout rl_title = helper.getView(R.id.rl_title);

        tv_name.setText(item.getName());
        tv_title.setText(item.getFrag_desc());

        tv_title.setVisibility(View.GONE);

        // The row at hiddenPosition hides R.id.view; the non-"1" style below hides it on every row
        // anyway.
        if (hiddenPosition == helper.getLayoutPosition()) {
            //该位置隐藏view
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }

        if ("1".equals(styleType)) {

            // In style "1" the selected tab gets the accent name color and a white description on
            // a rounded background; other tabs clear that background so a reused holder drops it.
            if (selectedPosition == helper.getLayoutPosition()) {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                tv_title.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff8600_r18));

            } else {
                tv_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                tv_title.setBackground(null);
            }

        } else {
            //普通样式隐藏
            helper.setVisible(R.id.view, false);

            //加大间距
            rl_title.setPadding(0, AppUtil.dpToPx(10), 0, 0);

            tv_title.setVisibility(View.GONE);

            // The selected tab gets a bold name and a visible tv_line underline; the others return
            // to normal weight and hide it.
            if (selectedPosition == helper.getLayoutPosition()) {
                tv_name.setTypeface(null, Typeface.BOLD);

                tv_line.setVisibility(View.VISIBLE);


            } else {
                tv_name.setTypeface(null, Typeface.NORMAL);
                tv_line.setVisibility(View.GONE);

            }

        }

        // tv_line gets the same highlight color whatever highlightFlag holds.
        if ("1".equals(highlightFlag)) {
            //统一高亮颜色
            tv_line.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));

        } else {
            //统一高亮颜色
            tv_line.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));

        }


    }


    /**
     * Rebinds all rows so that both the old and the new selection redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
