/*
 * Shows help entries as a list with one row per entry, binding each entry's title and making the
 * whole row clickable.
 */
package app.user.help;

import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.UserhelplistBean;

import java.util.List;

public class HelpListAdapter extends BaseQuickAdapter<UserhelplistBean.ListBean, BaseViewHolder> {


    public HelpListAdapter(@Nullable List<UserhelplistBean.ListBean> data) {
        super(R.layout.com_item_help_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserhelplistBean.ListBean item) {
        // Registering rl_item sends row taps to the adapter's item child click listener set by the
        // host.
        helper.setText(R.id.tv_titles, item.getTitle())
                .addOnClickListener(R.id.rl_item);
    }
}
