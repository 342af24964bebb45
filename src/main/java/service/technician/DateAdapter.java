/*
 * Renders ChooseDateBean dates as single-choice rows in one of three looks: greyed with iv_full
 * passed to setGone as true when getIs_man is 1, highlighted in color_FF8600 with tv_line visible
 * when the row is selected, and plain color_333333 otherwise. setSelectedPosition changes the
 * selection and rebinds every row.
 */
package service.technician;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.ChooseDateBean;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<ChooseDateBean , BaseViewHolder> {


   /**
    * Defaults to 0, so the first row shows as selected before any choice unless its getIs_man is
    * 1.
    */
   public int  selectedPosition;
    public DateAdapter(int layoutResId, @Nullable List<ChooseDateBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChooseDateBean item) {

        helper.setText(R.id.tv_date,item.getName()).setText(R.id.tv_date_value,item.getText());

        if (item.getIs_man() == 1) {
            helper.setGone(R.id.iv_full,true).setVisible(R.id.tv_line,false).setTextColor(R.id.tv_date,0xFFBFBFBF).setTextColor(R.id.tv_date_value,0xFFBFBFBF);
        } else {
            helper.setGone(R.id.iv_full, false);
            // Because of the extra getIs_man()==0 check, a row with any other value, say 2, takes
            // the plain look even at selectedPosition.
            if (helper.getLayoutPosition() == selectedPosition && item.getIs_man()==0) {
                helper.setVisible(R.id.tv_line, true).setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_FF8600)).
                        setTextColor(R.id.tv_date_value, ContextCompat.getColor(mContext, R.color.color_FF8600));
            } else {
                helper.setVisible(R.id.tv_line, false).setTextColor(R.id.tv_date, ContextCompat.getColor(mContext, R.color.color_333333)).
                setTextColor(R.id.tv_date_value, ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
    }
    public void setSelectedPosition(int position){
        // Selecting a row whose getIs_man is 1 still stores the position, but that row keeps its
        // greyed look.
        selectedPosition=position;
        notifyDataSetChanged();
    }


}
