/*
 * Binds a list of Goodcxlist items to rows of a BaseQuickAdapter list, using the layout passed to
 * the constructor.
 */
package takeout.goods.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Goodcxlist;

import java.util.List;

public class GoodsCxAdapter extends BaseQuickAdapter<Goodcxlist, BaseViewHolder> {

    public GoodsCxAdapter(int layoutResId, @Nullable List<Goodcxlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Goodcxlist item) {
                // The layout needs views with ids tv_fig1 and tv_fig1_cont, which receive the
                // item's name and content text.
                helper
                        .setText(R.id.tv_fig1,item.getName() )
                        .setText(R.id.tv_fig1_cont,item.getContent() )
                ;
    }
}
