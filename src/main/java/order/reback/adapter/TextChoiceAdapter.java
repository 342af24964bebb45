/*
 * Shows a list of strings as single-choice rows, marking the row at selectedPosition with a
 * different img_xuan background.
 */
package order.reback.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TextChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * -1 matches no layout position, so no row is marked until setSelectedPosition is called.
     */
    public int selectedPosition=-1;
    public TextChoiceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_tgjm,item);
        if (selectedPosition==helper.getLayoutPosition()){
            helper.setBackgroundRes(R.id.img_xuan,R.mipmap.icon_timeline_orange);
        }else {
            helper.setBackgroundRes(R.id.img_xuan,R.mipmap.iv_tkungou);
        }
    }


    public void setSelectedPosition(int position){
        selectedPosition=position;
        // Every row is rebound so that the previously marked row goes back to iv_tkungou.
        notifyDataSetChanged();
    }

}
