/*
 * Binds each area entry's name into site_name of the app_item_top_sites row; unlike
 * SiteLetterAdapter it shows no letter label.
 */
package site.adapter;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.settled.bean.ApplyArealistBean;

import java.util.List;

public class TopSiteAdapter extends BaseQuickAdapter<ApplyArealistBean.ArealistBean, BaseViewHolder> {

    public TopSiteAdapter(List<ApplyArealistBean.ArealistBean> data) {
        super(R.layout.app_item_top_sites, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ApplyArealistBean.ArealistBean item) {
        helper.setText(R.id.site_name, item.getName());
    }
}
