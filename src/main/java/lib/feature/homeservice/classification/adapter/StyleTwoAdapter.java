/*
 * Binds one group of services per row. The title comes from the group, and the sale and price
 * labels are coloured by the group's sale and priceSort flags. The two arrow images are picked by
 * its sort value, and a nested vertical list of its goods uses SaleOverAdapter. Each bind builds a
 * new inner adapter and layout manager, so a recycled row shows only the current group's goods. A
 * tap on a good opens the service detail route with that good's id. Taps on the sale and price
 * labels go to the outer adapter's child click listener.
 */
package lib.feature.homeservice.classification.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.Classification;

import java.util.ArrayList;
import java.util.List;

/**
 * One group per second-level category: a header with the sale and price sort controls and the
 * group's services below it. The row's content description carries
 * "name,position,sort,sale,priceSort" and its tag 1 (first group) or 2 (the others), which the
 * screen reads while scrolling to keep the sticky header in step.
 */
public class StyleTwoAdapter extends BaseQuickAdapter<Classification.Catgoodslist, BaseViewHolder> {

    public StyleTwoAdapter(int layoutResId, @Nullable List<Classification.Catgoodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Catgoodslist item) {
        RecyclerView recycle = holder.getView(R.id.recycle_goods);
        ImageView ivUp = holder.getView(R.id.iv_up);
        ImageView ivDown = holder.getView(R.id.iv_down);
        TextView tvSale = holder.getView(R.id.tv_sale);
        TextView tvPrice = holder.getView(R.id.tv_price);
        // Position is read at bind time, so the tag and the description hold the position from the
        // last bind.
        if (holder.getLayoutPosition() == 0) {
            holder.setTag(R.id.ll_classification, 1);//首项
        } else {
            holder.setTag(R.id.ll_classification, 2);//其他
        }
        // For a group named "Cleaning" at position 3 with sort 2, sale 0 and priceSort 1, the
        // description is "Cleaning,3,2,0,1".
        holder.getConvertView().setContentDescription(item.getName() + "," + holder.getLayoutPosition() + ","
                + item.getSort() + "," + item.getSale() + "," + item.getPriceSort());
        // Sale is checked first, so when both flags are 1, only the sale label turns orange.
        if (item.getSale() == 1) {
            tvSale.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else if (item.getPriceSort() == 1) {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tvSale.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            tvSale.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
        holder.setText(R.id.tv_title, item.getName());
        // Sort 2 replaces the up image and sort 3 replaces the down image. Any other value, for
        // example 0 or 1, shows the iv_up and iv_down pair.
        if (item.getSort() == 2) {
            ivUp.setImageResource(R.mipmap.iv_shaixuan_weixuan);
            ivDown.setImageResource(R.mipmap.iv_down);
        } else if (item.getSort() == 3) {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_shaixuan_down);
        } else {
            ivUp.setImageResource(R.mipmap.iv_up);
            ivDown.setImageResource(R.mipmap.iv_down);
        }
        SaleOverAdapter goodsAdapter = new SaleOverAdapter(R.layout.home_service_item_class_goods_sale_over, new ArrayList<>());
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the inner list lays out inside the outer row and does not
        // scroll on its own.
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(goodsAdapter);
        goodsAdapter.setNewData(item.getGoodslist());
        // The listener reads goodsAdapter's data at tap time, so position indexes the list given
        // to setNewData above.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/homeservice/servicedetail")
                    .withString("id", goodsAdapter.getData().get(position).getId())
                    .navigation();
        });
        // Registering both ids lets the outer child click listener tell by view id which sort
        // label was tapped.
        holder.addOnClickListener(R.id.tv_sale, R.id.tv_price);
    }
}
