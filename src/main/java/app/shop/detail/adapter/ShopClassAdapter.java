/*
 * Binds shop category rows. Each row shows the category name and, when the category has
 * sub-categories, a nested two-column grid of them. Tapping a sub-category opens the shop search
 * route for that sub-category within this shop.
 */
package app.shop.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.mall.bean.ShopClassBean;

import app.picker2.GridDividerDecoration;
import app.util.EmptyUtils;

import java.util.List;

public class ShopClassAdapter extends BaseQuickAdapter<ShopClassBean.ClassList, BaseViewHolder> {
    /**
     * Shop id captured by every sub-category click handler and sent as the shopID extra.
     */
    public String shopId;

    public ShopClassAdapter(int layoutResId, @Nullable List<ShopClassBean.ClassList>
            list, String shopId) {
        super(layoutResId, list);
        this.shopId = shopId;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopClassBean.ClassList item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.rv_class);
        // A new sub-adapter and layout manager are created on each bind, so a reused holder's
        // nested grid always shows the current entry's sub-categories.
        if (EmptyUtils.isNotEmpty(item.getSonlist()) && item.getSonlist().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            ShopClassAdapter2 sonAdapter = new ShopClassAdapter2(R.layout.mall_item_shop_two_class, item.getSonlist());
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            // recycled holders are bound again; add the spacing only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridDividerDecoration(2, 20, false));
            }
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(sonAdapter);

            sonAdapter.setOnItemClickListener((adapter, view, position) -> {

                // position comes from the nested adapter, so the id is read from sonAdapter's own
                // data rather than from this row's item.
                ARouter.getInstance().build("/common/shopsearch")
                        .withString("shopGoodsClassid", sonAdapter.getData().get(position).getId())
                        .withString("shopID", shopId)
                        .navigation();

            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }
}
