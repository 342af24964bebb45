/*
 * Shows a list of shop class entries in rows built from the layout passed to the constructor. Each
 * row's title text view is set to the entry's name.
 */
package app.shop.detail.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.ShopClassBean;

import java.util.List;

public class ShopClassAdapter2 extends BaseQuickAdapter<ShopClassBean.ClassList, BaseViewHolder> {

    public ShopClassAdapter2(int res, @Nullable List<ShopClassBean.ClassList> data) {
        super(res, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopClassBean.ClassList item) {
        holder.setText(R.id.tv_title, item.getName());
    }
}
