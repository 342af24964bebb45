/*
 * Shows each goods attribute group as a titled three-column grid of its values, and each grid gets
 * a new DetAdapter. Tapping a value makes it the group's only selection and reports the group
 * type, group id, value id and value name to the GoodsDetailAttrDialog passed to the constructor.
 * Type 1 values with a zero count ignore taps.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Goodsattr;
import com.brirorex.common.dialog.GoodsDetailAttrDialog;

import app.util.AppUtil;
import app.picker2.SpaceItemDecoration;

import java.util.List;

public class GoodsAttrAdapter extends BaseQuickAdapter<Goodsattr, BaseViewHolder> {
    /**
     * This dialog receives stock counts and every selection made in any row.
     */
    public GoodsDetailAttrDialog dialog;
    public SpaceItemDecoration itemDecoration;

    public GoodsAttrAdapter(int layoutResId, @Nullable List<Goodsattr> data, GoodsDetailAttrDialog mdialog) {
        super(layoutResId, data);
        dialog = mdialog;
    }

    @Override
    public void convert(BaseViewHolder helper, Goodsattr item) {
        helper.setText(R.id.tv_title, item.getName());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.fl_content);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new adapter is built on every bind and wraps the item's own det list, so selection
        // flags are written straight into the Goodsattr data.
        DetAdapter detAdapter = new DetAdapter(R.layout.com_takeout_item_det, item.getDet());
        recyclerView.setAdapter(detAdapter);
        itemDecoration = new SpaceItemDecoration(AppUtil.dpToPxSystem((float) 10.0));
        // A reused row already has a decoration, and adding one only when there are none keeps the
        // 10dp spacing from stacking into 20dp, 30dp and more.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        detAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //默认库存
                if (detAdapter.getData().get(position).getType() == 1 && detAdapter.getData().get(position).getCount() != 0) {
                    // A type 1 value with stock pushes its count into the dialog's goodsList
                    // before the selection is changed.
                    getDialog(GoodsAttrAdapter.this).goodsList.setCount(detAdapter.getData().get(position).getCount());
                }
                //库存功能打开,并且库存为0的不处理
                if (!(detAdapter.getData().get(position).getType() == 1 && detAdapter.getData().get(position).getCount() == 0)) {
                    //默认属性
                    for (int i = 0; i < detAdapter.getData().size(); i++) {
                        // Single choice: the tapped index gets select 1 and every other value in
                        // the group gets 0.
                        if (i == position) {
                            detAdapter.getData().get(i).setSelect(1);
                        } else {
                            detAdapter.getData().get(i).setSelect(0);
                        }
                    }
                    // Only the inner grid is redrawn, and the outer group list is left as it is.
                    detAdapter.notifyDataSetChanged();
                    //更新属性信息
                    getDialog(GoodsAttrAdapter.this).onClick(item.getType(), item.getId(), detAdapter.getData().get(position).getId(), detAdapter.getData().get(position).getName());
                }
            }
        });
    }

    /**
     * Static accessor that the anonymous click listener uses to reach the enclosing adapter's
     * dialog field.
     */
    public static GoodsDetailAttrDialog getDialog(GoodsAttrAdapter goodsAttrAdapter) {
        return goodsAttrAdapter.dialog;
    }
}
