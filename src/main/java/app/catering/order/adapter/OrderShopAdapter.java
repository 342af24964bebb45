/*
 * Renders each order's shop block with a nested list of its goods, collapsed to three lines when
 * there are more. The expand/collapse button swaps the nested adapter's data between a three-item
 * subList and the full det list. That decision uses the nested adapter's current size, while the
 * shared fields record the next state.
 */
package app.catering.order.adapter;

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
import com.brirorex.catering.bean.CateUserOrderdetBean;

import app.util.AppUtil;

import java.util.List;

public class OrderShopAdapter extends BaseQuickAdapter<CateUserOrderdetBean.OrderinfoBean, BaseViewHolder> {

    /**
     * One field is shared by all rows and overwritten by every bind and click. true means the
     * block is collapsed (three shown) and will expand next; false means everything is shown.
     */
    public boolean isExpanded;//相对于最终状态，这里的状态标识即将变换到的状态
    /**
     * Holds the spec-type view of whichever row was bound last, replaced on each convert.
     */
    public TextView psTypeView;

    public OrderShopAdapter(int layoutResId, @Nullable List<CateUserOrderdetBean.OrderinfoBean> data, TextView priceView, TextView originalPriceView, TextView activityPriceView) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateUserOrderdetBean.OrderinfoBean item) {
        TextView tv_shop = helper.getView(R.id.tv_shop_name);
        psTypeView = helper.getView(R.id.tv_ps_type);
        ImageView ivView=helper.getView(R.id.iv);
        RecyclerView goods_recycle = helper.getView(R.id.goods_recycle);
        TextView tv_number = helper.getView(R.id.tv_number);
        View view_goods = helper.getView(R.id.view_goods);
        RelativeLayout rl_btn=helper.getView(R.id.rl_btn);
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsAdapter goodsAdapter5;
        // Example: 5 lines give a subList of items 0–2, a count text of s548 + "5" + s304, a
        // visible toggle with the down arrow, and the divider hidden. Three or fewer lines show
        // the whole list with no toggle.
        if (item.getDet().size()>3) {
            goodsAdapter5 = new OrderGoodsAdapter(R.layout.cate_item_sure_order_good, item.getDet().subList(0, 3));
            tv_number.setText(AppUtil.getString2(mContext, R.string.s548) + item.getDet().size() + AppUtil.getString2(mContext, R.string.s304));
            view_goods.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            ivView.setImageResource(R.mipmap.iv_mersj_xia);
            isExpanded=true;
        }else {
            goodsAdapter5 = new OrderGoodsAdapter(R.layout.cate_item_sure_order_good, item.getDet());
            view_goods.setVisibility(View.VISIBLE);
            rl_btn.setVisibility(View.GONE);
            isExpanded=false;
        }
        goods_recycle.setAdapter(goodsAdapter5);
        // A final copy is needed so the anonymous listener can capture the adapter.
        final OrderGoodsAdapter finalAdapter5 = goodsAdapter5;
        rl_btn.setOnClickListener(new View.OnClickListener() { // 执行展开或者关闭
            @Override
            public void onClick(View v) {
                // The toggle is only visible with more than three lines, so a current size of
                // three or fewer means collapsed; expanding rebinds the full list. subList views
                // the same det list rather than copying it.
                if(finalAdapter5.getData().size() <= 3){ // 展开显示全部商品
                    finalAdapter5.setNewData(item.getDet());
                    ivView.setImageResource(R.mipmap.iv_mersj_shang);
                    isExpanded = false;
                }else {// 收起只显示前三个商品
                    finalAdapter5.setNewData(item.getDet().subList(0,3));
                    ivView.setImageResource(R.mipmap.iv_mersj_xia);
                    isExpanded = true;
                }
            }
        });
        // The shop name is a fixed string resource and the delivery-type view is always hidden
        // here.
        tv_shop.setText(AppUtil.getString2(mContext,R.string.cate_s12));
        psTypeView.setVisibility(View.GONE);


    }

}
