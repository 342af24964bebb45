/*
 * Lists score-payment options and marks a single chosen row with an orange tip text and a visible
 * check image. The owner sets the choice through setSelectedPosition, and convert compares that
 * index with each holder's binding position.
 */
package app.hotel.adapter.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.hotel.bean.HotelUserpaydosubBean;

import java.util.List;

public class ScoreChooseAdapter extends BaseQuickAdapter<HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean, BaseViewHolder> {
    public int selectedPosition = -1; // 记录选中项的位置，初始值为-1表示没有选中项

    /**
     * The caller supplies the layout, which must contain tv_content and iv_check.
     */
    public ScoreChooseAdapter(int layoutResId, @Nullable List<HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HotelUserpaydosubBean.ScoredataBean.ScorechooselistBean item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        ImageView iv_check = helper.getView(R.id.iv_check);
        tv_content.setText(item.getTip());

        // 根据是否选中更新UI
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            // The selected row gets orange text and a shown check; the others get dark text.
            tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF8600));
            iv_check.setVisibility(View.VISIBLE);
        } else {
            tv_content.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333));
            // INVISIBLE rather than GONE keeps the check's space, so the text doesn't shift when
            // the selection moves.
            iv_check.setVisibility(View.INVISIBLE);
        }

    }

    // 设置选中项的位置
    public void setSelectedPosition(int position) {
        // notifyDataSetChanged rebinds every row, so the previously selected row also loses its
        // highlight.
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
