/*
 * Binds HomeListDataBean.Cx entries into rows that show the entry's name inside a rounded,
 * outlined layout, and tint both the text and the outline with the entry's color. BaseQuickAdapter
 * calls convert once for each bound row.
 */
package app.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gcssloop.widget.RCRelativeLayout;
import com.brirorex.common.index.bean.HomeListDataBean;

import app.util.ColorUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;

import java.util.List;

public class ActivityStrokeAdapter extends BaseQuickAdapter<HomeListDataBean.Cx, BaseViewHolder> {

    public ActivityStrokeAdapter(int layoutResId, @Nullable List<HomeListDataBean.Cx> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeListDataBean.Cx item) {

        TextView tv_free = helper.getView(R.id.tv_free);
        RCRelativeLayout rc_activity = helper.getView(R.id.rc_activity);

        // The name is passed through DecimalCalc.stripTrailingZeros before display, the same call
        // the product adapters here use on prices.
        tv_free.setText(DecimalCalc.stripTrailingZeros(item.getName()));

        // When the item has no color string, the text and stroke colors are left untouched.
        if (EmptyUtils.isNotEmpty(item.getColor())){
            tv_free.setTextColor(ColorUtil.parseColorOrDefault(item.getColor()));
            rc_activity.setStrokeColor(ColorUtil.parseColorOrDefault(item.getColor()));
        }


    }



}
