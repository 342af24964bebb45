/*
 * Lists score options for ScoreChooseDialog and highlights at most one of them, tracked by adapter
 * position.
 */
package order.confirm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import java.util.List;

public class ScoreAdapter extends BaseQuickAdapter<CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean,BaseViewHolder> {
    /**
     * -1 means no row is selected, since no adapter position is negative.
     */
    public int selectedPosition=-1;

    public ScoreAdapter(int layoutResId, @Nullable List<CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdeskBean.ScoredataBean.ScorechooselistBean histroyBean) {
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_check = helper.getView(R.id.iv_check);
        tv_content.setText(histroyBean.getTip());

        // The selected row gets the highlight colour and a visible tick; the others use INVISIBLE
        // so the tick keeps its space and the text does not shift.
        if (selectedPosition==helper.getAdapterPosition()){

            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            iv_check.setVisibility(View.VISIBLE);
        }else {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));

            iv_check.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every row is needed so the previously highlighted row is redrawn as
        // unselected.
        notifyDataSetChanged();
    }
}
