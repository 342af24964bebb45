/*
 * Binds each order row of a BaseQuickAdapter list: convert fills the text fields, styles the type
 * label and toggles three layouts by pttype, then rebuilds the row's button strip from
 * operatelist. Each button carries a Bundle tag holding its operation type, order id, shop phone,
 * total cost and bind-time position, and every button shares this adapter as its click listener.
 * onClick reads that Bundle and either calls the OperateItemClickListener, opens an ARouter route
 * or dials the shop, so the listener must be set through setOnOperateItemClickListener before any
 * listener-routed button is tapped.
 */
package app.beltanex.order.adapter;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.common.bean.BeltanexOrderListBean;

import app.util.AppUtil;
import app.util.RequestParams;

import java.util.List;

/**
 * Binds one beltanex order row and builds its action buttons from the order's operate list. One
 * shared click handler sends each button to the listener or to a route, based on its operation
 * type.
 */
public class OrderListAdapter extends BaseQuickAdapter<BeltanexOrderListBean.Orderlist, BaseViewHolder> implements View.OnClickListener {

    /**
     * Stays null until setOnOperateItemClickListener is called; onClick calls it without a null
     * check for againbuy, delorder, payorder, waitsuregoods and addtipcost.
     */
    public OperateItemClickListener listener;

    public OrderListAdapter(@LayoutRes int layoutResId,
                            @Nullable List<BeltanexOrderListBean.Orderlist> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final BeltanexOrderListBean.Orderlist item) {
        // Defaults for every row; pttype "3" and "4" later overwrite tv_qjdz with contact name and
        // buyer phone in place of shop name and shop phone.
        helper.setText(R.id.tv_shop_name, item.getShopaddress())
                .setText(R.id.tv_qjdz, item.getShopname() + " " + item.getShopphone())
                .setText(R.id.tv_to_address, item.getBuyeraddress())
                .setText(R.id.tv_user, item.getContactname() + " " + item.getBuyerphone())
                .setText(R.id.tv_time, item.getAddtime())
                .setText(R.id.tv_type, item.getPttypename())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_state, item.getStatusname())
        ;
        TextView tv_type = helper.getView(R.id.tv_type);
        TextView tv_doc = helper.getView(R.id.tv_content);
        LinearLayout ll_distance = helper.getView(R.id.ll_distance);
        LinearLayout ll_get = helper.getView(R.id.ll_get);
        // Every branch sets all three visibilities, because the holder is reused and would
        // otherwise keep the previous row's state. "1" shows the distance and pickup layouts and
        // hides content; "3" and "4" show only distance; any other value, null included, shows
        // only content. Calling equals on the literal keeps a null pttype from throwing
        // NullPointerException.
        if ("1".equals(item.getPttype())) {
            tv_doc.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
            ll_get.setVisibility(View.VISIBLE);
            tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_01CD88));
            tv_type.setBackgroundResource(R.drawable.bg_txt_stroke_01cd88_r2_d5fcef);
        } else if ("3".equals(item.getPttype())) {
            tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_1688EF));
            tv_type.setBackgroundResource(R.drawable.bg_txt_stroke_1688ef_d9edff_r2);
            tv_doc.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_shop_name, item.getShopaddress())
                    .setText(R.id.tv_qjdz, item.getContactname() + " " + item.getBuyerphone())
            ;
            ll_get.setVisibility(View.GONE);
        } else if ("4".equals(item.getPttype())) {
            helper
                    .setText(R.id.tv_shop_name, item.getShopaddress())
                    .setText(R.id.tv_qjdz, item.getContactname() + " " + item.getBuyerphone())
            ;
            tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
            tv_type.setBackgroundResource(R.drawable.bg_txt_stroke_ff8600_r2_fff4e8);
            tv_doc.setVisibility(View.GONE);
            ll_distance.setVisibility(View.VISIBLE);
            ll_get.setVisibility(View.GONE);
        } else {
            tv_type.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE5722));
            tv_type.setBackgroundResource(R.drawable.bg_txt_stroke_fe5722_fee4dc_r2);
            tv_doc.setVisibility(View.VISIBLE);
            ll_distance.setVisibility(View.GONE);
            ll_get.setVisibility(View.GONE);
        }

        /*生成操作按钮*/
        LinearLayout ll_button = helper.getView(R.id.ll_button);
        // Clears the buttons left from the row this recycled holder showed before; without it
        // buttons would pile up on each bind.
        ll_button.removeAllViews();
        List<BeltanexOrderListBean.Operatelist> operatelists = item.getOperatelist();
        // A null operatelist leaves the strip empty.
        if (operatelists != null)
            for (BeltanexOrderListBean.Operatelist operatelist : operatelists) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // 10dp converted to pixels and truncated; at density 2.75 that is 27.5, giving a
                // 27px left margin.
                int result = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        AppUtil.getDisplayMetrics2());
                layoutParams.setMargins(result, 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setId(hashCode());
                textView.setText(operatelist.getName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f);
                // Only the payorder button gets the filled background with white text; every other
                // type uses the shared selector.
                if ("payorder".equals(operatelist.getType())) {
                    textView.setBackgroundResource(R.drawable.bg_txt_fe5722_r15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.textBlackColor));
                    textView.setBackgroundResource(R.drawable.selector_recycler_item_btn);
                }
                Bundle bundle = new Bundle();
                bundle.putString("type", operatelist.getType());
                bundle.putString("orderid", item.getId());
                bundle.putString("shopphone", item.getShopphone());
                bundle.putString("allcost", item.getAllcost());
                // Position at bind time; onClick passes it to getItem to read pttype and tiplist
                // from the current list.
                bundle.putInt("position", helper.getLayoutPosition());
                textView.setTag(bundle);
                textView.setOnClickListener(this);
                ll_button.addView(textView);
            }

    }

    @Override
    public void onClick(View v) {
        // Only views tagged with a Bundle in convert act on a click; any other view is ignored.
        Bundle bundle = (Bundle) v.getTag();
        if (bundle != null) {
            String tag = bundle.getString("type");
            String orderid = bundle.getString("orderid");
            // convert never puts a fig key, so fig is null here, and that null is what onPayOrder
            // and onConfirmGoods receive.
            String fig = bundle.getString("fig");
            int position = bundle.getInt("position");
            // Dispatch by operation type to a listener call, an ARouter route or dialing; pickcode
            // and unknown types do nothing.
            if ("againbuy".equals(tag)) {
                listener.onAgainBuy(orderid, getItem(position).getPttype());
            } else if ("delorder".equals(tag)) {
                listener.onDeleteOrder(orderid);
            } else if ("pingorder".equals(tag)) {
                ARouter.getInstance()
                        .build("/common/order/orderpingjia")
                        .withString("orderid", orderid)
                        .withString("type", "beltanex")
                        .navigation();
            } else if ("payorder".equals(tag)) {
                String cost = bundle.getString("allcost");
                // The bundled allcost is passed as money, and the row's pttype fills the dryId
                // argument.
                listener.onPayOrder(cost, orderid, fig, position, getItem(position).getPttype());
            } else if ("linkshop".equals(tag)) {
                String mobile = bundle.getString("shopphone");
                // Dials the shop phone captured in the Bundle when the row was bound.
                RequestParams.callPhone(mContext, mobile);
            } else if ("rebackorder".equals(tag)) {
                ARouter.getInstance()
                        .build("/beltanex/backdetail")
                        .withString("id", orderid)
                        .navigation(mContext)
                ;
            } else if ("pickcode".equals(tag)) {
            } else if ("orderdet".equals(tag)) {
                ARouter.getInstance()
                        .build("/common/order/orderdet")
                        .withString("orderid", orderid)
                        .navigation(mContext);
            } else if ("waitsuregoods".equals(tag)) {
                listener.onConfirmGoods(orderid, fig);
            } else if ("draworder".equals(tag)) {
                ARouter.getInstance().build("/beltanex/applyback").withString("orderid", orderid).navigation();
            } else if ("addtipcost".equals(tag)) {
                // Tip options and pttype come from the item at the bound position, not from the
                // Bundle.
                listener.onAddTipCost(orderid, getItem(position).getTiplist(), getItem(position).getPttype());// 加小费
            }
        }
    }

    public void setOnOperateItemClickListener(OperateItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for operation types the adapter cannot finish itself; onClick chooses which one by
     * the button's type.
     */
    public interface OperateItemClickListener {
        void onDeleteOrder(String id);

        void onPayOrder(String money, String orderId, String fig, int pos, String dryId);

        void onAddTipCost(String orderid, List<String> tiplist, String pttype);

        /*确认送达*/
        void onConfirmGoods(String orderId, String fig);

        /*再次购买*/
        void onAgainBuy(String orderId, String pttype);
    }
}
