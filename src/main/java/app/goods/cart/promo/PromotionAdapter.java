/*
 * Shows each Goodcxlist promotion as a row, writing its name and content into two TextViews of the
 * given layout.
 */
package app.goods.cart.promo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Goodcxlist;

import java.util.List;

public class PromotionAdapter extends BaseQuickAdapter<Goodcxlist, BaseViewHolder> {
    public PromotionAdapter(int layoutResId, @Nullable List<Goodcxlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Goodcxlist item) {
        // The layout passed to the constructor must contain tv_fig1 and tv_fig1_cont; setText
        // returns the holder, which lets the two calls chain.
        helper.setText(R.id.tv_fig1, item.getName()).setText(R.id.tv_fig1_cont, item.getContent());
    }
}
