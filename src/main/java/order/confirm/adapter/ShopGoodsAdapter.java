/*
 * Binds one shop's block on the order-confirm list, embedding an OrderGoodsAdapter for that shop's
 * goods. Lists of more than three goods start collapsed to the first three, with a toggle button.
 * Shorter lists show whole with the button hidden. Each row keeps its own collapsed flag, captured
 * by its click listener.
 */
package order.confirm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.catering.bean.CateUserOrderdeskBean;

import app.util.AppUtil;

import java.util.List;

public class ShopGoodsAdapter extends BaseQuickAdapter<CateUserOrderdeskBean.ListBean, BaseViewHolder> {

    /**
     * Overwritten on every bind, so it holds the view of whichever row was bound last.
     */
    public TextView tv_ps_type;

    public ShopGoodsAdapter(int layoutResId, @Nullable List<CateUserOrderdeskBean.ListBean> data, TextView tv_ps_type, TextView tv_leiji, TextView tv_jian) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdeskBean.ListBean item) {

        TextView shop_name = helper.getView(R.id.tv_shop_name);
        tv_ps_type = helper.getView(R.id.tv_ps_type);
        ImageView iv = helper.getView(R.id.iv);
        RecyclerView recyclerView = helper.getView(R.id.goods_recycle);
        TextView tvNumber = helper.getView(R.id.tv_number);
        View view_goods = helper.getView(R.id.view_goods);
        RelativeLayout rlBtn = helper.getView(R.id.rl_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsAdapter orderGoodsAdapter ;
        // A one-element array lets the click listener flip this flag, since a captured local must
        // be effectively final.
        final boolean[] showingThree = new boolean[1];
        // Reset to the collapsed icon because a reused holder may still show the expanded one.
        iv.setImageResource(R.mipmap.iv_mersj_xia);
        // More than three goods: show the first three and let the button toggle the full list
        if (item.getDet().size() > 3) {
            orderGoodsAdapter = new OrderGoodsAdapter(R.layout.cate_item_sure_order_good, item.getDet().subList(0, 3));
            // For 5 goods the count text reads the s548 string, then 5, then the s304 string.
            tvNumber.setText(AppUtil.getString2(mContext, R.string.s548) + item.getDet().size() + AppUtil.getString2(mContext, R.string.s304));
            view_goods.setVisibility(View.GONE);
            rlBtn.setVisibility(View.VISIBLE);
            // Here, showingThree being true means only the first three are shown, and the next click
            // shows all.
            showingThree[0] = true;
        } else {
            orderGoodsAdapter = new OrderGoodsAdapter(R.layout.cate_item_sure_order_good, item.getDet());
            view_goods.setVisibility(View.VISIBLE);
            rlBtn.setVisibility(View.GONE);
            showingThree[0] = false;
        }
        recyclerView.setAdapter(orderGoodsAdapter);
        // A final copy of the adapter for the anonymous listener to capture.
        final OrderGoodsAdapter goodsAdapter = orderGoodsAdapter;
        rlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showingThree[0]) {
                    // Expanding swaps in the full det list and the up arrow; collapsing goes back
                    // to the first three and the down arrow.
                    goodsAdapter.setNewData(item.getDet());
                    iv.setImageResource(R.mipmap.iv_mersj_shang);
                    showingThree[0] = false;
                } else {
                    goodsAdapter.setNewData(item.getDet().subList(0, 3));
                    iv.setImageResource(R.mipmap.iv_mersj_xia);
                    showingThree[0] = true;
                }
            }
        });
        // The shop name comes from a fixed string resource, not from the item, and the tv_ps_type
        // view is always hidden.
        shop_name.setText(AppUtil.getString2(mContext,R.string.cate_s7));
        tv_ps_type.setVisibility(View.GONE);
    }
}
