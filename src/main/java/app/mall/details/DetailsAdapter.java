/*
 * Binds each detail entry to a row showing its name and value. A copy button is shown only when
 * the entry's copy content is non-empty per EmptyUtils, and taps on it reach the host through the
 * adapter's child-click listener.
 */
package app.mall.details;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsanix.mall.activity.details.bean.DetailsInfoListBean;

import app.util.EmptyUtils;

import java.util.List;

public class DetailsAdapter extends BaseQuickAdapter<DetailsInfoListBean.DetailsInfoBean, BaseViewHolder> {
    public DetailsAdapter(@Nullable List<DetailsInfoListBean.DetailsInfoBean> data) {
        super(R.layout.ixsanix_item_details, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailsInfoListBean.DetailsInfoBean item) {

        helper.setText(R.id.tv_item_lx, item.getName())
                .setText(R.id.tv_tag, item.getValue())
                .setVisible(R.id.tv_cpy, EmptyUtils.isNotEmpty(item.getCopy()));

        // Registering the child view id routes taps on the copy button to the adapter's
        // child-click listener instead of the row click. The id is registered even when the button
        // is hidden.
        helper.addOnClickListener(R.id.tv_cpy);


    }
}
