/*
 * Shows the search list entries of a shop home response, one cate_item_chan_fig row per entry,
 * setting only the row's tv_fig text to the entry's name, with no image, click handling or state
 * of its own.
 */
package app.catering.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserShophomeBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<CateUserShophomeBean.WaimaiyuShopBean.SearchlistBean, BaseViewHolder> {
    public SearchListAdapter(@Nullable List<CateUserShophomeBean.WaimaiyuShopBean.SearchlistBean> data) {
        super(R.layout.cate_item_chan_fig, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CateUserShophomeBean.WaimaiyuShopBean.SearchlistBean item) {
        helper.setText(R.id.tv_fig,item.getName());
    }
}
