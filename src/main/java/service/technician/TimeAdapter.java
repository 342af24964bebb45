/*
 * Renders ChooseDateBean.TimeList slots as single-choice rows labelled with getDiantext. A slot
 * whose getIs_man is 1 is greyed with iv_full shown. The slot at selectedPosition shows iv_choose
 * with color_FF8600 text and stroke. Every other slot uses color_333333 with the white stroke
 * background.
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

public class TimeAdapter extends BaseQuickAdapter<ChooseDateBean.TimeList, BaseViewHolder> {


    /**
     * -1 matches no layout position, so no slot starts selected.
     */
    public int selectedPosition = -1;

    public TimeAdapter(int layoutResId, @Nullable List<ChooseDateBean.TimeList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChooseDateBean.TimeList item) {

        helper.setText(R.id.tv_time,item.getDiantext());
        if (item.getIs_man()==1){
            // Each branch sets iv_choose, iv_full, the text colour and the background, so a
            // recycled row never carries state over from its previous item.
            helper.setGone(R.id.iv_full,true).setVisible(R.id.iv_choose,false).setTextColor(R.id.tv_time,0xFFBFBFBF).setBackgroundRes(R.id.tv_time,R.drawable.bg_txt_stroke_white_e6_r4);
        }else {
            // A getIs_man value other than 0 or 1 falls to the plain look even when the slot is
            // selected.
            if (helper.getLayoutPosition() == selectedPosition && item.getIs_man()==0) {
                helper.setVisible(R.id.iv_choose, true).setGone(R.id.iv_full,false).
                        setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_FF8600)).
                        setBackgroundRes(R.id.tv_time,R.drawable.bg_txt_stroke_ff8600_r4);
            } else {
                helper.setVisible(R.id.iv_choose, false).setGone(R.id.iv_full,false).
                        setTextColor(R.id.tv_time, ContextCompat.getColor(mContext, R.color.color_333333)).
                        setBackgroundRes(R.id.tv_time,R.drawable.bg_txt_stroke_white_e6_r4);
            }
        }
    }

    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }


}
