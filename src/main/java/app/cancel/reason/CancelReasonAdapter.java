/*
 * Binds each cancellation reason into a com_item_checkzhuxiao row, showing its title and content.
 * It registers ll_item as a child click target, so the hosting list gets row taps through the
 * adapter's child-click callback rather than a plain item click.
 */
package app.cancel.reason;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.CheckzhuxiaoBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<CheckzhuxiaoBean.ReasonlistBean, BaseViewHolder> {
    public CancelReasonAdapter(@Nullable List<CheckzhuxiaoBean.ReasonlistBean> data) {
        super(R.layout.com_item_checkzhuxiao, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, CheckzhuxiaoBean.ReasonlistBean item) {
        helper.setText(R.id.tv_wt_ttttt, item.getTitle())
                .setText(R.id.tv_wt_ccccc, item.getContent())
                .addOnClickListener(R.id.ll_item);
    }
}
