/*
 * Binds each nearby-shop entry to a row that shows only its shop name.
 */
package app.shortvideo.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.shortvideo.bean.UserNearbyshopBean;

import java.util.List;

public class NearbyShopAdapter extends BaseQuickAdapter<UserNearbyshopBean.DatalistBean, BaseViewHolder> {
    public NearbyShopAdapter(@Nullable List<UserNearbyshopBean.DatalistBean> data) {
        super(R.layout.stvideo_usernear_item, data);

    }
    @Override
    public void convert(@NonNull BaseViewHolder helper, UserNearbyshopBean.DatalistBean bean) {

        // Registering ll_item as a child-click view sends taps on it to the adapter's child-click
        // listener; addOnClickListener returns the same holder, so the calls chain.
        helper.setText(R.id.tv_dpname,bean.getShopname())
                .addOnClickListener(R.id.ll_item);
    }
}
