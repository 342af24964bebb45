/*
 * Shows each string of a plain list as the text of one hotel_item_rzxz tag row.
 */
package app.hotel.presenter.shop.goods;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 标签
 */

public class TagAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public TagAdapter2(@Nullable List<String> data) {
        super(R.layout.hotel_item_rzxz, data);
    }

    /**
     * No state is kept, so each bind sets only the text from the given string.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv_item_tq = helper.getView(R.id.tv_item_tq);
        tv_item_tq.setText(item);
    }
}
