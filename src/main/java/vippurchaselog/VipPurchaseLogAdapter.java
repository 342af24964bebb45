/*
 * Binds each purchase-log entry into a list row; it only sets three texts per item.
 */
package vippurchaselog;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.VipPurchaseLogBean;

import java.util.List;

public class VipPurchaseLogAdapter extends BaseQuickAdapter<VipPurchaseLogBean.LoglistBean, BaseViewHolder> {


    public VipPurchaseLogAdapter(@LayoutRes int layoutResId, @Nullable List<VipPurchaseLogBean.LoglistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipPurchaseLogBean.LoglistBean item) {
        // The entry's text field, not a numeric amount, fills the cost view and is shown as given,
        // with no number formatting.
        helper.setText(R.id.tv_gmsj_tit, item.getTitle())
                .setText(R.id.tv_gmsj_time, item.getAddtime())
                .setText(R.id.tv_gmsj_cost, item.getText());
    }
}
