/*
 * Binds each UserFsBean step to a row, showing its msg in tv_tgfs and its title in tv_tgjs.
 */
package order.reback.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.order.bean.UserFsBean;

import java.util.List;

public class ProcessStepAdapter extends BaseQuickAdapter<UserFsBean, BaseViewHolder> {

    public ProcessStepAdapter(int layoutResId, @Nullable List<UserFsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserFsBean item) {

        // Steps flagged by isError get icon_timeline_orange on img_xuan and every other step gets
        // iv_tkungou, so a recycled row never keeps a stale icon.
        if (item.isError()) {
            helper.setBackgroundRes(R.id.img_xuan, R.mipmap.icon_timeline_orange);
        } else {
            helper.setBackgroundRes(R.id.img_xuan, R.mipmap.iv_tkungou);
        }

        helper.setText(R.id.tv_tgfs,item.getMsg())
                .setText(R.id.tv_tgjs,item.getTitle());
    }
}
