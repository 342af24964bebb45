/*
 * Binds one shop's row in an order list: the shop name, a colored badge for the shop's order mode,
 * and a nested vertical list of the shop's goods. Each convert call builds a new
 * LinearLayoutManager and GoodsListAdapter for the nested RecyclerView. The shop's mode value
 * drives both the badge and the mode copied onto the first goods item.
 */
package app.homeservice.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.homeservice.bean.ServicePostResultBean;

import app.util.AppUtil;

import java.util.List;

public class ShopOrderAdapter extends BaseQuickAdapter<ServicePostResultBean.Newshoplist, BaseViewHolder> {

    public ShopOrderAdapter(int layoutResId, @Nullable List<ServicePostResultBean.Newshoplist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServicePostResultBean.Newshoplist item) {
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_ps_type = helper.getView(R.id.tv_ps_type);
        ImageView iv = helper.getView(R.id.iv);
        RecyclerView goods_recycle = helper.getView(R.id.goods_recycle);
        TextView tv_number = helper.getView(R.id.tv_number);
        View view_goods = helper.getView(R.id.view_goods);
        RelativeLayout rl_btn = helper.getView(R.id.rl_btn);

        //商品列表
        goods_recycle.setLayoutManager(new LinearLayoutManager(mContext));
        List<ServicePostResultBean.Goodslist> goodslist = item.getGoodslist();
        // Assumes at least one goods entry, since get(0) on an empty list throws
        // IndexOutOfBoundsException. Only the first goods item receives the shop's order mode.
        goodslist.get(0).setMode(item.getShopinfo().getService_xiadan_model());
        GoodsListAdapter goodsListAdapter = new GoodsListAdapter(R.layout.home_service_item_sure_order_good, item.getGoodslist());
        // Shows the goods divider and hides the button row on every bind, so recycled rows never
        // keep a different state.
        view_goods.setVisibility(View.VISIBLE);
        rl_btn.setVisibility(View.GONE);
        goods_recycle.setAdapter(goodsListAdapter);
        tv_shop_name.setText(item.getShopinfo().getShopname());
        // Only "1" and "2" set the badge. Any other value leaves the background and text from the
        // holder's previous bind, and a null mode makes the switch throw NullPointerException.
        switch (item.getShopinfo().getService_xiadan_model()) {
            case "1":
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_ff8600_fe5722_r5));
                tv_ps_type.setText(AppUtil.getString2(mContext, R.string.com_s366));
                break;
            case "2":
                tv_ps_type.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_01cd88_4cd964_r5));
                tv_ps_type.setText(AppUtil.getString2(mContext, R.string.home_service_s048));
                break;
        }
    }
}
