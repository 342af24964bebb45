/*
 * Binds ExpressDeliveryBean rows into the express-delivery item layout, styling the row at binding
 * position 1 differently from all the others.
 */
package app.order.detail;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsanix.mall.activity.order.bean.ExpressDeliveryBean;

import app.util.AppUtil;

import java.util.List;

public class ExpressDeliveryAdapter extends BaseQuickAdapter<ExpressDeliveryBean, BaseViewHolder> {

    public ExpressDeliveryAdapter(@Nullable List<ExpressDeliveryBean> data) {
        super(R.layout.ixsanix_item_express_delivery, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ExpressDeliveryBean item) {
        // The description is set through AppUtil.linkPhoneNumbers with the TextView, not through
        // holder.setText.
        AppUtil.linkPhoneNumbers((TextView) holder.getView(R.id.express_delivery_desc), item.getDesc());

        // Position 1 gets color_4691EE text and an enabled express_delivery view; every other row
        // gets color_909090 and is disabled. The divider is hidden where position + 2 equals
        // getItemCount; for example, with a count of 6 only position 4 hides it.
        holder.setTextColor(R.id.express_delivery_desc,
                AppUtil.getColorById(holder.getBindingAdapterPosition() == 1 ?
                        R.color.color_4691EE : R.color.color_909090))
                .setText(R.id.express_delivery_time, item.getTime())
                .setTextColor(R.id.express_delivery_time,
                        AppUtil.getColorById(holder.getBindingAdapterPosition() == 1 ?
                                R.color.color_4691EE : R.color.color_909090))
                .setEnabled(R.id.express_delivery, (holder.getBindingAdapterPosition() == 1))
                .setVisible(R.id.dividingLine, (holder.getBindingAdapterPosition() + 2 != getItemCount()));
    }
}
