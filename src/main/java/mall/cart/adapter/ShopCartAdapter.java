/*
 * Renders one shop group per item, with a shop-level checkbox and a nested RecyclerView driven by
 * a GoodsCartAdapter in checkLocked mode. A shop checkbox click writes the select flag to every
 * Det in the group and to the group, then calls notifyDataSetChanged, which rebinds every group
 * and rebuilds each nested adapter. Child checkbox clicks arrive through the nested adapter's
 * item-child-click listener. The group then recomputes whether all its items are selected and
 * updates the shop checkbox without a rebind.
 */
package mall.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;
import com.brirorex.mall.bean.Goodslisting;

import java.util.List;

public class ShopCartAdapter extends BaseQuickAdapter<Goodslisting, BaseViewHolder> {

    /**
     * Scratch flag shared by all groups, recomputed from scratch on every child click.
     */
    public boolean allSelected;

    public ShopCartAdapter(int layoutResId, @Nullable List<Goodslisting> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Goodslisting goods) {
        helper.setText(R.id.tv_title, goods.getShopname())
                .setText(R.id.tv_activity, goods.getShopactive());
        TextView tvSign = helper.getView(R.id.tv_sign);
        TextView tvCode = helper.getView(R.id.tv_code);
        LinearLayout llActivity = helper.getView(R.id.ll_activity);
        CheckBox checkBox = helper.getView(R.id.cb);
        RecyclerView goodsRecycle = helper.getView(R.id.goods_recycle);
        tvSign.setText(goods.getPredetermine());

        tvSign.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        tvSign.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_txt_stroke_cccccc_r1));

        tvCode.setVisibility(View.GONE);
        llActivity.setVisibility(View.GONE);

        checkBox.setButtonDrawable(ContextCompat.getDrawable(mContext,R.drawable.selector_cart_check_two));

        // Uses the same three states as the item rows: delete mode, invalid group (forced to
        // unselected), and normal.
        if (goods.isDelete()) {
            checkBox.setButtonDrawable(R.drawable.selector_cart_check);
        } else if(goods.getWrong() != 0){
            goods.setSelect(0);
            checkBox.setButtonDrawable(R.mipmap.iv_cant_check);
        } else {
            checkBox.setButtonDrawable(R.drawable.selector_cart_check);
        }

        if (goods.getSelect() == 1){
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // An invalid group outside delete mode ignores the click and changes no data.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goods.isDelete()) {
                    if(checkBox.isChecked()){
                        for (Det de : goods.getDet()) {
                            de.setSelect(1);
                        }
                        goods.setSelect(1);
                    } else {
                        for (Det de : goods.getDet()) {
                            de.setSelect(0);
                        }
                        goods.setSelect(0);
                    }
                    // The full rebind lets child rows pick up the new select values. It also
                    // creates fresh nested adapters for every group.
                    notifyDataSetChanged();
                } else if(goods.getWrong() == 0){
                    if(checkBox.isChecked()){
                        for (Det de : goods.getDet()) {
                            de.setSelect(1);
                        }
                        goods.setSelect(1);
                    } else {
                        for (Det de : goods.getDet()) {
                            de.setSelect(0);
                        }
                        goods.setSelect(0);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        // The nested adapter is built on the same goods.getDet() list, so select changes made on
        // either side are seen by the other. checkLocked true sends child checkbox clicks to the
        // listener below.
        GoodsCartAdapter goodsAdapter = new GoodsCartAdapter(R.layout.mall_item_cart_goods, goods.getDet(), goods.getShopid(), true);
        goodsRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        goodsRecycle.setAdapter(goodsAdapter);

        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because, in checkLocked mode, R.id.cb is the only child-click
                // view that GoodsCartAdapter registers.
                CheckBox childCheck = (CheckBox) view;
                // The adapter data and goods.getDet() are the same list, so position indexes both.
                if (goodsAdapter.getData().get(position).isDelete()) {

                    if(childCheck.isChecked()){
                        goods.getDet().get(position).setSelect(1);
                    } else {
                        goods.getDet().get(position).setSelect(0);
                    }
                    // For example, item selects of 1,0,1 leave the flag false and the shop box
                    // unchecked, while 1,1,1 check it. Invalid items are forced to 0 when bound,
                    // so any invalid item keeps the flag false.
                    allSelected = true;
                    for (Det de : goods.getDet()) {
                        if (de.getSelect() == 0) {
                            checkBox.setChecked(false);
                            allSelected = false;
                        }
                    }
                    if (allSelected){
                        checkBox.setChecked(true);
                    }
                    // Keeps the group's select flag in step with the computed result, so a later
                    // rebind shows the same shop checkbox state.
                    goods.setSelect(allSelected ? 1 : 0);
                } else if (goodsAdapter.getData().get(position).getWrong() == 0) {
                    if(childCheck.isChecked()){
                        goods.getDet().get(position).setSelect(1);
                    } else {
                        goods.getDet().get(position).setSelect(0);
                    }
                    allSelected = true;
                    for (Det de : goods.getDet()) {
                        if (de.getSelect() == 0) {
                            checkBox.setChecked(false);
                            allSelected = false;
                        }
                    }
                    if (allSelected){
                        checkBox.setChecked(true);
                    }
                    goods.setSelect(allSelected ? 1 : 0);
                }
            }
        });
    }
}
