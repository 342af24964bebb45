package app.picker2;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.brirorex.baselib.bean.RewardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Reward amounts for the reward dialog. The selected amount is outlined in the accent colour; a
 * tap on an amount reaches the dialog as a child click on tv_reward.
 */
public class RewardAdapter extends BaseQuickAdapter<RewardBean, BaseViewHolder> {

    public static final int SELECTED_COLOR = 0xFFFF8600;
    public static final int NORMAL_COLOR = 0xFF666666;

    public RewardAdapter(@LayoutRes int layoutResId, @Nullable List<RewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardBean item) {
        TextView view = helper.getView(R.id.tv_reward);
        int color = item.isSelect() ? SELECTED_COLOR : NORMAL_COLOR;
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(4 * view.getResources().getDisplayMetrics().density);
        background.setStroke((int) view.getResources().getDisplayMetrics().density, color);
        view.setBackground(background);
        helper.setText(R.id.tv_reward, item.getReward())
                .setTextColor(R.id.tv_reward, color)
                .addOnClickListener(R.id.tv_reward);
    }
}
