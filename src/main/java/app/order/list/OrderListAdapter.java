/*
 * Binds order rows and turns taps on each row's action buttons into navigation, dialogs or calls
 * on an OperateItemListener. convert fills in the title, logo and content lines, then builds one
 * TextView for each entry of the item's operatelist. Each button is tagged with a Bundle copied
 * from the order's fields. onClick reads that Bundle back and switches first on the action type
 * and then on linktplname. setOnOperateItemClickListener must be called before any button whose
 * action uses the listener is tapped.
 */
package app.order.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.baselib.view.PickupCodeDialog;
import com.brirorex.common.order.bean.OrdersListBean;

import app.toast.ToastUtils2;
import app.util.AppAvailability;
import app.util.AppUtil;
import app.util.EmptyUtils;
import app.util.RequestParams;
import app.util.RoundedCornersTransformation;

import java.util.List;

/**
 * Row taps on ll_item and tv_names are registered through the base adapter's child click
 * mechanism. Only the generated action buttons use this class's onClick.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrdersListBean.OrderlistBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Receives the actions that need the hosting screen. It stays null until
     * setOnOperateItemClickListener is called.
     */
    public OperateItemListener listener;

    public OrderListAdapter(@LayoutRes int layoutResId, @Nullable List<OrdersListBean.OrderlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onClick(View view) {
        // The tag is the Bundle that convert builds for an action button. A view without a Bundle
        // tag does nothing, and an unknown type falls through every branch with no effect.
        Bundle data = (Bundle) view.getTag();
        String type = null;
        if (null != data) {
            type = data.getString("type");
            String linktplname = data.getString("linktplname");
            String goodsid = data.getString("goodsid");
            String orderid = data.getString("orderid");
            String fig = data.getString("fig");
            // This is the layout position recorded at bind time. The beltanex, service and tip
            // branches look the item up again by it.
            int position = data.getInt("position");

            // Buy again depends on the order kind. groupon opens order confirmation with shop type
            // 6, hotel and waimaiyu open the shop's page, and market, waimai, beltanex and service
            // hand off to the listener. Any other linktplname does nothing.
            if ("againbuy".equals(type)) {
                if ("groupon".equals(linktplname)) {//团购
                    String shopid = data.getString("shopid");
                    // goodsid holds the order's grouponid, stored under that key in convert.
                    ARouter.getInstance().build("/common/order/quedingdd").withString("id", goodsid)
                            .withString("shopid", shopid)
                            .withString("shoptype", "6")
                            .navigation(mContext);
                } else if ("market".equals(linktplname)) {//商城
                    listener.onMarketAgainBuy(position);
                } else if ("waimai".equals(linktplname)) {//外卖超市
                    listener.onWaiMaiAgainBuy(data.getString("shopid"), position);
                } else if ("hotel".equals(linktplname)) {//酒店
                    String shopid = data.getString("shopid");
                    ARouter.getInstance().build("/hotel/activity/hoteldetails").withString("id", shopid).navigation(mContext);
                } else if ("waimaiyu".equals(linktplname)) {
                    String shopid = data.getString("shopid");
                    ARouter.getInstance().build("/catering/activity/catechandet").withString("id", shopid).navigation(mContext);
                } else if ("beltanex".equals(linktplname)) {
                    // pttype comes from getItem(position). It therefore reflects whatever item
                    // sits at the bound position at the moment of the tap, not a value copied into
                    // the Bundle.
                    listener.onBeltanexAgainBuy(orderid, getItem(position).getPttype());
                } else if ("service".equals(linktplname)) {
                    // The listener receives orderid, pttype and serviceid in that order. serviceid
                    // is the goodsid of the first det entry, and it is null when the order had no
                    // det entries.
                    listener.onServiceAgainBuy(orderid, getItem(position).getPttype(), data.getString("serviceid"));
                }
            } else if ("delorder".equals(type)) {//删除订单
                listener.onDeleteOrder(orderid, fig);
            } else if ("surepick".equals(type)) {//确认配送
                listener.onSureDelivery(orderid);
            } else if ("pingorder".equals(type)) {//评论订单
                // Review routes: groupon has its own goods review page, waimaiyu opens the shared
                // review page with type catring, and every other kind passes its linktplname as
                // the type.
                if ("groupon".equals(linktplname)) {
                    ARouter.getInstance().build("/common/order/goodspingjia").withString("orderid", orderid)
                            .navigation(mContext);
                } else if ("waimaiyu".equals(linktplname)) {//外卖
                    ARouter.getInstance().build("/common/order/orderpingjia").withString("orderid", orderid)
                            .withString("type", "catring")
                            .navigation(mContext);
                } else {
                    ARouter.getInstance().build("/common/order/orderpingjia").withString("orderid", orderid)
                            .withString("type", linktplname)
                            .navigation(mContext);
                }
            } else if ("payorder".equals(type)) {
                String allcost = data.getString("allcost");
                // allcost is the order total string copied at bind time. position lets the
                // listener find the row again.
                listener.onPayOrder(allcost, orderid, fig, position);
            } else if ("linkshop".equals(type)) {//商家联系人
                String shopphone = data.getString("shopphone");
                // url is only in the Bundle when the order's imset exists and isCanshow is true;
                // otherwise it reads as null here.
                String url = data.getString("url");
                String shopid = data.getString("shopid");
                String shopname = data.getString("shopname");
                listener.onLinkShop(url, shopphone, shopid, shopname);
            } else if ("rebackorder".equals(type)) {//退款
                // Refund routes differ by order kind. groupon opens the refund record list, and
                // market and waimai open the shared refund detail. hotel, waimaiyu and service
                // open tkdet with a type, and beltanex opens its own page. Any other kind does
                // nothing.
                if ("groupon".equals(linktplname)) {
                    ARouter.getInstance().build("/common/order/tkjllsit").withString("id", orderid).navigation(mContext);
                } else if ("market".equals(linktplname)) {
                    ARouter.getInstance().build("/common/refund/detail")
                            .withString("orderid", orderid)
                            .withString("type", "market")
                            .navigation(mContext);
                } else if ("waimai".equals(linktplname)) {
                    ARouter.getInstance().build("/common/refund/detail")
                            .withString("orderid", orderid)
                            .withString("type", "waimai")
                            .navigation(mContext);
                } else if ("hotel".equals(linktplname)) {
                    ARouter.getInstance().build("/common/order/tkdet")
                            .withString("id", orderid)
                            .withString("type", "hotel")
                            .navigation(mContext);
                } else if ("waimaiyu".equals(linktplname)) {
                    ARouter.getInstance().build("/common/order/tkdet")
                            .withString("type", "waimaiyu")
                            .withString("id", orderid)
                            .navigation(mContext);
                } else if ("beltanex".equals(linktplname)) {
                    ARouter.getInstance().build("/beltanex/backdetail").withString("id", orderid).navigation(mContext);
                } else if ("service".equals(linktplname)) {
                    ARouter.getInstance().build("/common/order/tkdet").withString("id", orderid).withString("type", "service").navigation();
                }
            } else if ("pickcode".equals(type)) {//自提码
                String shopphone = data.getString("shopphone");
                String qrcodedata = data.getString("qrcodedata");
                // thmbean is the FdinfoBean that convert put in for pickcode buttons. It is an
                // empty bean when the order had none, and its address has been replaced by the
                // shop address when it was empty.
                OrdersListBean.OrderlistBean.FdinfoBean thmbean = (OrdersListBean.OrderlistBean.FdinfoBean) data.getSerializable("thmbean");
                if (null != thmbean) {
                    final PickupCodeDialog dialog = new PickupCodeDialog(mContext);
                    dialog.setCancelable(true);
                    dialog.showDialog(AppUtil.getString2(mContext, R.string.baselib_s012), thmbean.getAddress(),
                            thmbean.getBuycode(), thmbean.getOpentime(), shopphone, qrcodedata);
                    dialog.setOnMiddlePopClickListener(() -> {
                        // Navigation only happens when both coordinates are non-empty and neither
                        // is the literal string 0. For example, lat 0 with a valid lng shows the
                        // location error toast instead.
                        if (!"0".equals(thmbean.getLat()) && !"0".equals(thmbean.getLng())
                                && !EmptyUtils.isEmpty2(thmbean.getLat()) && !EmptyUtils.isEmpty2(thmbean.getLng())) {
                            // The availability check only chooses which map screen opens; both
                            // routes receive the same shop coordinates.
                            if(AppAvailability.isLanguageRouteAvailable(mContext))
                            {
                                ARouter.getInstance().build("/map/googlemap")
                                        .withString("shoplat", thmbean.getLat())
                                        .withString("shoplng", thmbean.getLng())
                                        .navigation(mContext);
                            }else {
                                ARouter.getInstance().build("/map/route")
                                        .withString("shoplat", thmbean.getLat())
                                        .withString("shoplng", thmbean.getLng())
                                        .navigation(mContext);
                            }

                        } else {
                            ToastUtils2.show(mContext.getString(R.string.baselib_order_shop_location_error));
                        }
                    });
                }

            } else if ("orderdet".equals(type)) {
                ARouter.getInstance().build("/common/order/orderdet").withString("orderid", orderid).navigation(mContext);
            } else if ("waitsuregoods".equals(type)) {
                listener.onWaitSureGoods(orderid, fig);
            } else if ("addtipcost".equals(type)) {//加小费
                // The tip options are read from the ptinfo of the item at the saved position, so
                // this branch requires that item to have a non-null ptinfo.
                listener.onAddTipCost(orderid, getItem(position).getPtinfo().getTiplist(), fig);
            } else if ("linkpsy".equals(type)) {//配送联系人
                // The delivery phone is read from the item at tap time rather than from the
                // Bundle. Confirming passes it to RequestParams.callPhone, and either button
                // dismisses the dialog.
                String psyphone = getItem(position).getPsyphone();
                final BaseDialog dialog = new BaseDialog(mContext);
                dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                    @Override
                    public void onConfirm() {
                        RequestParams.callPhone(mContext, psyphone);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setMessage(AppUtil.getString2(mContext, R.string.s1173));
                dialog.show();
            } else if ("repairlog".equals(type)) {
                // The order id is passed under the key id to the repair list screen.
                ARouter.getInstance().build("/homeservice/repairlist").withString("id", orderid).navigation();
            }
        }
    }

    /**
     * Replaces any earlier listener; the adapter holds only one.
     */
    public void setOnOperateItemClickListener(OperateItemListener listener) {
        this.listener = listener;
    }

    /**
     * Actions the adapter cannot complete by itself. Each call is fed from the tapped button's
     * Bundle or from the item at the saved position.
     */
    public interface OperateItemListener {
        void onWaiMaiAgainBuy(String shopId, int position);

        void onMarketAgainBuy(int position);

        void onBeltanexAgainBuy(String orderId, String pttype);

        void onServiceAgainBuy(String shopId, String orderId, String serviceId);

        void onDeleteOrder(String orderId, String fig);

        void onSureDelivery(String orderId);

        void onWaitSureGoods(String orderId, String fig);

        void onPayOrder(String allcost, String orderId, String fig, int position);

        void onLinkShop(String url, String shopphone, String shopId, String shopname);

        /**
         * taglist is the tip option list taken from the order's ptinfo.
         */
        void onAddTipCost(String orderId, List<String> taglist, String fig);
    }

    @Override
    public void convert(BaseViewHolder helper, OrdersListBean.OrderlistBean item) {
        helper.setText(R.id.tv_names, item.getShopname())//店铺名称
                .setText(R.id.tv_tag, item.getStatusname())//状态标签
                .addOnClickListener(R.id.ll_item)
                .addOnClickListener(R.id.tv_names);
        //店铺名称 可以点击
        TextView tv_names = helper.getView(R.id.tv_names);
        // Beltanex rows show the errand type name instead of the shop name. Beltanex rows and rows
        // with shop id "0" get no trailing icon.
        if ("beltanex".equals(item.getLinktplname())) {
            //跑腿名称
            helper.setText(R.id.tv_names, item.getPtinfo().getPttypename());//跑腿名称
            // Passing null for all four compound drawables removes any icon left over from an
            // earlier binding of this recycled row.
            tv_names.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else if ("0".equals(item.getShopid())) {
            helper.setText(R.id.tv_names, item.getShopname());
            tv_names.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            //普通名称
            tv_names.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(mContext, R.mipmap.iv_mer_mdfh), null);
        }
        ImageView iv_shop_logo = helper.getView(R.id.iv_shop_logo);
        // A placeholder shows while the logo loads. A null model shows the fallback and a failed
        // load shows the error image, and both use the same drawable.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.iv_placeholder)
                .fallback(R.mipmap.iv_error_new)
                .error(R.mipmap.iv_error_new)
                .priority(Priority.HIGH);
        // Adds a rounded-corner transformation with radius 4 to the options used for both logo
        // kinds.
        options.transform(new RoundedCornersTransformation(4));

        // Beltanex rows always use a bundled logo rather than a shop logo.
        if ("beltanex".equals(item.getLinktplname())) {
            Glide.with(mContext).load(R.mipmap.iv_beltanex_order)
                    .apply(options)
                    .into(iv_shop_logo);
        } else {
            Glide.with(mContext).load(item.getShoplogo())
                    .apply(options)
                    .into(iv_shop_logo);
        }
        LinearLayout ll_content_bar = helper.getView(R.id.ll_content_bar);
        // convert runs on every bind, including for reused rows, so the container is cleared
        // first. Otherwise lines from the previously bound order would stay.
        ll_content_bar.removeAllViews();
        if ("beltanex".equals(item.getLinktplname())) {
            // Assumes a beltanex item always has ptinfo. A null "other" list only leaves the content
            // bar empty.
            List<OrdersListBean.OrderlistBean.PtinfoBean.OtherBean> list = item.getPtinfo().getOther();
            if (null != list) {
                for (OrdersListBean.OrderlistBean.PtinfoBean.OtherBean otherBean : list) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 8dp is converted to pixels with the app's display metrics, for example 16 px
                    // at density 2.0, and used as the bottom gap between lines.
                    int margin8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, AppUtil.getDisplayMetrics2());
                    params.setMargins(0, 0, 0, margin8);
                    textView.setLayoutParams(params);
                    textView.setId(hashCode());
                    // Beltanex lines read "name: value" on a single line, ellipsized at the end.
                    textView.setText(otherBean.getName() + ": " + otherBean.getValue());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);//12sp
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    ll_content_bar.addView(textView);
                }
            }
        } else {
            //内容信息
            List<OrdersListBean.OrderlistBean.OrdercontentBean> orderlist = item.getOrdercontent();
            if (null != orderlist) {
                for (OrdersListBean.OrderlistBean.OrdercontentBean ordercontentBean : orderlist) {
                    TextView textView = new TextView(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    int margin8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, AppUtil.getDisplayMetrics2());
                    params.setMargins(0, 0, 0, margin8);
                    textView.setLayoutParams(params);
                    textView.setId(hashCode());
                    // Non-beltanex lines join the name and value with no separator and are not
                    // limited to one line, unlike the beltanex lines.
                    textView.setText(ordercontentBean.getName() + ordercontentBean.getValue());
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);//12sp
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                    ll_content_bar.addView(textView);
                }
            }
        }
        //操作栏
        LinearLayout ll_btnbar = helper.getView(R.id.ll_btnbar);
        ll_btnbar.removeAllViews();//先移除之前的view 先后重新添加
        List<OrdersListBean.OrderlistBean.OperatelistBean> operatelist = item.getOperatelist();
        if (null != operatelist) {//操作列表有数据
            for (OrdersListBean.OrderlistBean.OperatelistBean operatelistBean : operatelist) {
                TextView textView = new TextView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 10dp of left margin spaces the buttons apart, for example 30 px at density 3.0.
                int marginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, AppUtil.getDisplayMetrics2());
                params.setMargins(marginLeft, 0, 0, 0);
                textView.setLayoutParams(params);
                textView.setId(hashCode());
                textView.setText(operatelistBean.getName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//13sp
                // Only payorder gets the orange outlined style; every other action uses the shared
                // button selector.
                if ("payorder".equals(operatelistBean.getType())) {//支付订单需设置不同的背景
                    textView.setBackgroundResource(R.drawable.bg_txt_stroke_ff86_r15);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8600));
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.textBlackColor));
                    textView.setBackgroundResource(R.drawable.selector_recycler_item_btn);
                }
                // Each button gets a fresh Bundle holding the order's fields at bind time. onClick
                // reads these values rather than the item, apart from its position lookups.
                Bundle bundle = new Bundle();
                bundle.putString("type", operatelistBean.getType());//动作类型
                bundle.putString("orderid", item.getId());//订单ID
                bundle.putString("shopphone", item.getShopphone());//商家手机号
                bundle.putString("linktplname", item.getLinktplname());//订单类型
                bundle.putString("allcost", item.getAllcost());//订单金额

                bundle.putString("shopid", item.getShopid());

                bundle.putString("shopname", item.getShopname());
                // Beltanex orders with pttype "3" or "4" get fig "dosomething". Every other order
                // uses its linktplname. fig is what the delete, pay, wait-sure-goods and tip
                // callbacks receive.
                if ("beltanex".equals(item.getLinktplname()) && ("3".equals(item.getPttype()) || "4".equals(item.getPttype()))) {
                    bundle.putString("fig", "dosomething");//标记
                } else {
                    bundle.putString("fig", item.getLinktplname());//标记
                }

                //团购ID
                bundle.putString("goodsid", item.getGrouponid());//团购ID
                bundle.putString("count", item.getGoodscount());//商品总数量
                // Only the first det entry supplies ggid and serviceid. With no det entries
                // neither key is set, and reading them gives null.
                if (EmptyUtils.isNotEmpty(item.getDet()) && item.getDet().size() > 0) {
                    bundle.putString("ggid", item.getDet().get(0).getGoodsdetid());//规格ID
                    bundle.putString("serviceid", item.getDet().get(0).getGoodsid());//服务
                }
                if (EmptyUtils.isNotEmpty(item.getImset()) && item.getImset().isCanshow()) {
                    bundle.putString("url", item.getImset().getUrl());
                }
                bundle.putString("qrcodedata", item.getQrcodedata());//二维码数据

                // This is the row's layout position when it was bound. onClick passes it to
                // getItem for pttype, the tip list and the delivery phone.
                bundle.putInt("position", helper.getLayoutPosition());
                if ("pickcode".equals(operatelistBean.getType())) {//发送自提信息
                    // The empty bean is the default, so the Bundle always carries a thmbean for
                    // pickcode.
                    OrdersListBean.OrderlistBean.FdinfoBean fdinfoBean = new OrdersListBean.OrderlistBean.FdinfoBean();
                    // Fills a missing pickup address with the shop address. It writes into the
                    // item itself, so later binds and clicks see the filled address too.
                    if (EmptyUtils.isNotEmpty(item.getFdinfo()) && EmptyUtils.isEmpty2(item.getFdinfo().getAddress())) {
                        item.getFdinfo().setAddress(item.getShopaddress());
                    }
                    if (null != item.getFdinfo()) {
                        fdinfoBean = item.getFdinfo();
                    }
                    bundle.putSerializable("thmbean", fdinfoBean);
                }
                textView.setTag(bundle);
                // Every button shares this adapter as its click listener, and its tag tells the
                // buttons apart.
                textView.setOnClickListener(this);
                ll_btnbar.addView(textView);
            }
        }
        int position = helper.getLayoutPosition();
    }
}
