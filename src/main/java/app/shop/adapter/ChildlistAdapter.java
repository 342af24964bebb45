/*
 * Binds each Childlist row to one title text. The title is orange when the item reports checked
 * and dark grey otherwise, so callers change the checked flag on the item itself and then refresh
 * the adapter.
 */
package app.shop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.index.bean.Childlist;

import java.util.List;

public class ChildlistAdapter extends BaseQuickAdapter<Childlist, BaseViewHolder> {
    public ChildlistAdapter(int layoutResId, @Nullable List<Childlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Childlist item) {
        helper.setText(R.id.tv_title, item.getName());
        // Both branches set a color because a reused holder would otherwise keep the color of the
        // row it showed before.
        if (item.getChecked()) {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_FF8600));
        } else {
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
        }
    }
}
