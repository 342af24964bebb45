/*
 * Renders each reward ledger entry as three setting bars: amount, source and time. The type field,
 * set through setType, switches the amount colour and the time label. "1" gives the income
 * wording; any other value, null included, gives the expense wording.
 */
package app.mall.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsanix.mall.activity.details.bean.DetailsBean;
import com.brirorex.baselib.view.SettingBar;

import app.util.AppUtil;

import java.util.List;

public class DetailsListAdapter extends BaseQuickAdapter<DetailsBean.DetailsListBean, BaseViewHolder> {

    /**
     * Compared as "1".equals(type), so a null type is treated like any non-"1" value and never
     * throws.
     */
    public String type;

    public DetailsListAdapter(@Nullable List<DetailsBean.DetailsListBean> data) {
        super(R.layout.ixsanix_item_details_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailsBean.DetailsListBean item) {
        SettingBar rewardAmountSb = (SettingBar) helper.getView(R.id.rewardAmountSb);
        SettingBar rewardSourceSb = (SettingBar) helper.getView(R.id.rewardSourceSb);
        SettingBar incomeTime = (SettingBar) helper.getView(R.id.incomeTime);
        //设置数量
        rewardAmountSb.setRightText(item.getCommission());
        // Example: type "1" colours the amount color_4691EE; type "2" or null colours it
        // color_323232.
        rewardAmountSb.setRightTextColor(AppUtil.getColorById("1".equals(type)?R.color.color_4691EE:R.color.color_323232));
        //设置来源
        rewardSourceSb.setRightText(item.getRewardSource());
        //设置时间
        incomeTime.setLeftText("1".equals(type)?"收入时间":"支出时间");
        incomeTime.setRightText(item.getAddtime());
    }

    /**
     * Only stores the value. Rows that are already bound keep their old colour and label until
     * they are rebound, for example after notifyDataSetChanged.
     */
    public void setType(String addType) {
        this.type = addType;
    }
}
