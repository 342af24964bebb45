/*
 * Lists point-use choices by their tip text, and the chosen row gets orange text and a visible
 * check icon. The choice is a position stored by setSelectedPosition and compared with each
 * holder's binding adapter position.
 */
package app.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Scoredata;

import java.util.List;

public class ScoreChooseAdapter extends BaseQuickAdapter<Scoredata.Scorechoose, BaseViewHolder> {
    /**
     * -1 matches no row, so nothing is checked until a position is set.
     */
    public int selectedPosition = -1;

    public ScoreChooseAdapter(int layoutResId, @Nullable List<Scoredata.Scorechoose> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Scoredata.Scorechoose item) {
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        ImageView iv = helper.getView(R.id.iv_check);
        tv_content.setText(item.getTip());
        // Unchosen rows use INVISIBLE rather than GONE, so the check icon keeps its space and rows
        // stay aligned.
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            iv.setVisibility(View.VISIBLE);
        } else {
            tv_content.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every row is redrawn so that the previously chosen row is cleared.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
