/*
 * Renders one category block per row: a title, sale and price sort labels whose colours and arrow
 * icons follow the item's sale, priceSort and sort fields, and a nested ClassGoodsAdapter list of
 * that category's goods. Tapping a nested good opens the goods detail route with its id. Tapping
 * its buy button posts either the goods item itself (when is_det is "1") or an AddCartEventBean to
 * the default EventBus, so whatever subscribes there performs the actual add.
 */
package mall.classification.adapter;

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
import com.brirorex.mall.EventBean.AddCartEventBean;
import com.brirorex.mall.bean.Classification;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class CategoryGoodsAdapter extends BaseQuickAdapter<Classification.Catgoodslist, BaseViewHolder> {


    public CategoryGoodsAdapter(int layoutResId, @Nullable List<Classification.Catgoodslist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Classification.Catgoodslist item) {
        RecyclerView recycle = holder.getView(R.id.recycle_goods);

        ImageView ivUp = holder.getView(R.id.iv_up);
        ImageView ivDown = holder.getView(R.id.iv_down);
        TextView tvSale = holder.getView(R.id.tv_sale);
        TextView tvPrice = holder.getView(R.id.tv_price);
        // Tag value 1 marks the row at binding position 0 and 2 marks every other row, stored as
        // the tag of ll_classification so code reading it can tell the first block apart.
        if (holder.getBindingAdapterPosition() == 0) {
            holder.setTag(R.id.ll_classification, 1);//首项
        } else {
            holder.setTag(R.id.ll_classification, 2);//其他
        }
        // Packs name, layout position, sort, sale and priceSort into the content description as
        // comma-joined text, e.g. "Fruit,0,2,0,0".
        holder.getConvertView().setContentDescription(item.getName() + "," + holder.getLayoutPosition() + ","
                + item.getSort() + "," + item.getSale() + "," + item.getPriceSort());
        // Sale takes precedence: when sale is 1 the price label stays grey even if priceSort is
        // also 1, so at most one label is highlighted.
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
        // A new inner adapter is made on each bind and the click lambdas below capture it and
        // recycle, so their positions index this row's own goods list.
        ClassGoodsAdapter ClassGoodsAdapter = new ClassGoodsAdapter(R.layout.mall_item_class_goods, new ArrayList<>());
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        recycle.setNestedScrollingEnabled(false);
        recycle.setAdapter(ClassGoodsAdapter);
        ClassGoodsAdapter.setNewData(item.getGoodslist());
        // Sort 2 swaps only the up icon and sort 3 only the down icon; any other value restores
        // both default arrows.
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

        // Taps on the sale and price labels go to the outer adapter's item-child listener and are
        // not handled inside this adapter.
        holder.addOnClickListener(R.id.tv_sale, R.id.tv_price);
        ClassGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/mall/main/goodsdetail")
                    .withString("id", ClassGoodsAdapter.getData().get(position).getId())
                    .navigation();
        });

        ClassGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            if ("1".equals(ClassGoodsAdapter.getData().get(position).getIs_det())) {
                EventBus.getDefault().post(ClassGoodsAdapter.getData().get(position));
            } else {
                // The event carries the shop id, goods id and image of the tapped good plus the
                // iv_goods view found at that position in the nested list.
                EventBus.getDefault().post(new AddCartEventBean(
                        ClassGoodsAdapter.getData().get(position).getShopid(),
                        ClassGoodsAdapter.getData().get(position).getId(),
                        ClassGoodsAdapter.getData().get(position).getImg(),
                        ClassGoodsAdapter.getViewByPosition(recycle, position, R.id.iv_goods)));
            }

        });

    }


}
