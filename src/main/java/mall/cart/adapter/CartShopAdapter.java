/*
 * Binds one shop group of the shopping cart per row: shop name and activity text, badges that
 * appear only when their fields carry text, and a checkbox whose state and look follow the item's
 * select, delete and wrong flags. Each bind builds a nested list of the shop's det entries through
 * GoodsCartAdapter. Clicks on the checkbox, tv_code and the title go to the item-child listener of
 * whoever owns this adapter.
 */
package mall.cart.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.Det;
import com.brirorex.mall.bean.Goodslisting;

import app.util.EmptyUtils;

import java.util.List;

public class CartShopAdapter extends BaseQuickAdapter<Goodslisting, BaseViewHolder> {


    public CartShopAdapter(int layoutResId, @Nullable List<Goodslisting> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, Goodslisting item) {
        helper.setText(R.id.tv_title, item.getShopname())
                .setText(R.id.tv_activity, item.getShopactive());
        TextView tvSign = (TextView) helper.getView(R.id.tv_sign);
        TextView tvCode = (TextView) helper.getView(R.id.tv_code);
        LinearLayout llActivity = (LinearLayout) helper.getView(R.id.ll_activity);
        CheckBox cb = (CheckBox) helper.getView(R.id.cb);
        RecyclerView recycle = (RecyclerView) helper.getView(R.id.goods_recycle);
        // The sign badge shows the predetermine text itself, while tv_code below is only shown or
        // hidden from havejuan and its text is never set here.
        if (EmptyUtils.isNotEmpty(item.getPredetermine())) {
            tvSign.setVisibility(View.VISIBLE);
            tvSign.setText(item.getPredetermine());

        } else {
            tvSign.setVisibility(View.GONE);

        }

        if (EmptyUtils.isNotEmpty(item.getHavejuan())) {
            tvCode.setVisibility(View.VISIBLE);

        } else {
            tvCode.setVisibility(View.GONE);

        }

        if (EmptyUtils.isNotEmpty(item.getShopactive())) {
            llActivity.setVisibility(View.VISIBLE);
        } else {
            llActivity.setVisibility(View.GONE);

        }

        // Recycled holders keep their previous checked state, so both branches set it explicitly.
        if (item.getSelect() == 1) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);

        }
        // In delete mode every shop stays checkable with the normal selector and the wrong flag is
        // ignored; otherwise a non-zero wrong forces the shop unselected.
        if (item.isDelete()) {
            cb.setButtonDrawable(R.drawable.selector_cart_check);

        } else {
            if (item.getWrong() != 0) {
                // This writes back into the data, not just the view: the shop's select becomes 0
                // and each det gets wrong set to 1, so the nested list built below receives items
                // already flagged.
                item.setSelect(0);
                cb.setChecked(false);
                for (Det det : item.getDet()) {
                    det.setWrong(1);
                }
                cb.setButtonDrawable(R.mipmap.iv_cant_check);

            } else {
                cb.setButtonDrawable(R.drawable.selector_cart_check);
            }
        }

        helper.addOnClickListener(R.id.cb)
                .addOnClickListener(R.id.tv_code)
                .addOnClickListener(R.id.tv_title);
        // A fresh adapter and layout manager are set on every bind, so the nested list always
        // shows this item's det list rather than a recycled row's.
        GoodsCartAdapter goodsAdapter = new GoodsCartAdapter(R.layout.mall_item_cart_goods, item.getDet(), item.getShopid(), false);
        recycle.setLayoutManager(new LinearLayoutManager(mContext));
        recycle.setAdapter(goodsAdapter);


    }

}
