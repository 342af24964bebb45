/*
 * Binds each refund record of an order to one list row: status texts, amounts, goods, photos and
 * action buttons, with a live countdown for statuses 10, 20 and 21. convert fills the row and
 * builds action buttons whose Bundle tags carry the order and refund ids. onClick reads that tag
 * to open a web page or a phone dialog, launch the return-method screen, or hand a cancellation to
 * the listener. Per-row goods adapters, collapsed goods lists and image lists are kept in maps
 * keyed by layout position, and one shared Disposable tracks the running countdown. The listener
 * must be set before a cancel button is clicked or a countdown ends.
 */
package app.refund.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralnoRex.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brirorex.baselib.view.BaseDialog;
import com.brirorex.common.bean.RebackDetailBean;
import com.brirorex.takeout.refund.ReturnMethod.RefundMethodActivity;

import app.order.reback.RefundGoodsAdapter;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.AppUtil;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RefundDetailAdapter extends BaseQuickAdapter<RebackDetailBean.DrawlistBean, BaseViewHolder> implements View.OnClickListener {


    /**
     * Overwritten with the current item's goods at the start of every convert. It is handed to the
     * newly created goods adapter before the collapsed list replaces that data.
     */
    public List<RebackDetailBean.DrawlistBean.DetBean> goodsList = new ArrayList<>();
    /**
     * Goods adapter of each row, keyed by layout position at bind time. The expand/collapse click
     * looks the adapter up again by the row's current position.
     */
    public HashMap<Integer, RefundGoodsAdapter> goodsAdapters = new HashMap<>();
    /**
     * Collapsed goods list of each row: the first three goods when there are more than three,
     * otherwise all of them. Keyed by layout position.
     */
    public HashMap<Integer, List<RebackDetailBean.DrawlistBean.DetBean>> trimmedGoods = new HashMap<>();
    /**
     * Photo URL lists, stored only for rows that have photos, keyed by layout position.
     */
    public HashMap<Integer, List<String>> imageLists = new HashMap<>();
    /**
     * Subscription of the most recently started countdown. Starting a new countdown disposes it
     * first, so this field tracks one countdown at a time across all rows.
     */
    public Disposable countdown;

    /**
     * Receives cancel requests and the refresh request fired when a countdown ends. Set through
     * setOnRefundDetailAdapterClickListener.
     */
    public RefundDetailListener listener;

    /**
     * The countdown passed in may be null. A non-null one is disposed when the first row with
     * status 10, 20 or 21 is bound.
     */
    public RefundDetailAdapter(@Nullable List<RebackDetailBean.DrawlistBean> data,Disposable countdown) {
        super(R.layout.com_act_item_refund_detail, data);
        this.countdown=countdown;
    }


    @Override
    public void onClick(View view) {
        // The tag is the Bundle built for each operate button in convert, holding type, orderid,
        // drawid, phone and, when the item has an imset, url. Views without a Bundle tag are
        // ignored.
        Bundle tag = (Bundle) view.getTag();
        if(tag != null){
            String type = tag.getString("type");
            if("linkshop".equals(type)){ // 联系商家
                String phone = tag.getString("phone"); // 联系电话
                String url = tag.getString("url");   // 网页url
                // A non-empty url opens the in-app web page at /common/web; otherwise the user is
                // asked to confirm a phone call.
                if(EmptyUtils.isNotEmpty(url)){
                    ARouter.getInstance().build("/common/web")
                            .withString("url",url).navigation();
                } else {
                    // 拨打电话
                    BaseDialog dialog = new BaseDialog(mContext);
                    // The call is placed only after the user confirms; both buttons close the
                    // dialog.
                    dialog.setNoOnclickListener(new BaseDialog.DialogClickListener() {
                        @Override
                        public void onConfirm() {
                            RequestParams.callPhone(mContext, phone);
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setMessage(AppUtil.getString2(mContext,R.string.s1173));
                    dialog.show();
                }
            } else if("surerebackgoods".equals(type)){ // 确认退货
                Intent intent = new Intent(mContext, RefundMethodActivity.class);
                // The whole tag is forwarded, so the return-method screen receives orderid,
                // drawid, phone, type and possibly url as extras.
                intent.putExtras(tag);
                mContext.startActivity(intent);
            } else if ("cancelreback".equals(type)){
                String orderID = tag.getString("orderid");
                String id = tag.getString("drawid");
                // The listener must be set by now, otherwise this throws a NullPointerException.
                listener.onCancelReback(orderID, id);
            }
        }
    }


    @Override
    public void convert(BaseViewHolder helper, RebackDetailBean.DrawlistBean item) {
        //退单类型
        String type = item.getType();
        this.goodsList = item.getDet();
        // Marks which item this holder currently shows. The countdown compares against this tag on
        // every tick, so a timer started for an earlier item stops once the holder is rebound.
        helper.getView(R.id.tv_status_tip).setTag(item);


        // 操作状态
        helper.setText(R.id.tv_statustitle, item.getStatustitle())
                .setText(R.id.tv_status_tip, item.getStatustip())
                .setText(R.id.tv_statusorder, item.getStatusorder())

                .setText(R.id.tv_refund_amount, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") +
                        DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_order_id, item.getDno())
                .setText(R.id.tv_refund_id, item.getBacknum())
                .setText(R.id.tv_refund_reason, item.getReason())
                .setText(R.id.tv_refund_explanation, item.getContent())

                .addOnClickListener(R.id.tv_statustitle);
        // setGone with true shows the view and with false hides it, so the description block
        // appears only when there is explanation text.
        if (EmptyUtils.isNotEmpty(item.getContent())){
            helper.setGone(R.id.ll_description,true);
        }else {
            helper.setGone(R.id.ll_description,false);
        }

        // rebacktype "2" selects one refund-method label; any other value, null included, selects
        // the other.
        if("2".equals(item.getRebacktype())){
            helper.setText(R.id.tv_refund_method, AppUtil.getString2(mContext,R.string.com_033));
        } else {
            helper.setText(R.id.tv_refund_method, AppUtil.getString2(mContext,R.string.com_032));
        }

        if("1".equals(type)){
            helper.setText(R.id.tv_refund_type,AppUtil.getString2(mContext,R.string.com_020));
        } else {
            helper.setText(R.id.tv_refund_type,AppUtil.getString2(mContext,R.string.com_022));
        }
        // The refund-type row is shown only for order status "100".
        if ("100".equals(item.getOrderstatus())){
            helper.setGone(R.id.ll_refund_type,true);
        }else{
            helper.setGone(R.id.ll_refund_type,false);
        }

        // The return address row needs status 20 together with a non-empty statusorder.
        if ("20".equals(item.getStatus()) && EmptyUtils.isNotEmpty(item.getStatusorder())){
            helper.setGone(R.id.ll_address,true);
        } else {
            helper.setGone(R.id.ll_address,false);
        }

        //状态 10、20、21 显示倒计时
        if("10".equals(item.getStatus()) || "20".equals(item.getStatus()) || "21".equals(item.getStatus())) {
            // Disposing here stops whichever countdown was ticking, even one belonging to another
            // row, before this row's countdown starts.
            if (countdown != null) {
                countdown.dispose();
            }

            long time = item.getAutotime();

            // Emits 0, 1, 2 and so on every second starting now. take(time + 1) and the map turn
            // this into time, time-1 down to 0. Example: autotime 3 shows 3, 2, 1, 0 and completes
            // about three seconds after binding; autotime 0 shows 0 and completes at once.
            Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条信息
                    .take(time + 1)
                    .map(aLong -> time - aLong)  //将原始时间数作为基准进行时间的减法。
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribe(new Observer<Long>() {
                        private Disposable self;
                        @Override
                        public void onSubscribe(Disposable d) {
                            self = d;
                            // Published to the shared field so the next bind of a counting row can
                            // cancel it.
                            countdown = d;

                        }
                        @Override
                        public void onNext(Long aLong) {
                            // The holder now shows a different item, so this timer stops without
                            // touching the view.
                            if (helper.getView(R.id.tv_status_tip).getTag() != item) {
                                self.dispose();
                                return;
                            }
                            // The remaining time is formatted, wrapped in an orange font tag, and
                            // inserted into the status-specific template with String.format.
                            // Html.fromHtml then renders the colour.
                            String remainTime = TimeFormatter.formatDurationDhms(aLong);
                            String replaceTime = "<font color='#ff8600'>" + remainTime + "</font>";//将数据变为橙色
                            if ("10".equals(item.getStatus())) {
                                String tip = String.format(AppUtil.getString2(mContext, R.string.com_102), replaceTime);
                                helper.setText(R.id.tv_status_tip, Html.fromHtml(tip));
                            } else if ("20".equals(item.getStatus())) {
                                String tip = String.format(AppUtil.getString2(mContext, R.string.com_103), replaceTime);
                                helper.setText(R.id.tv_status_tip, Html.fromHtml(tip));
                            } else if ("21".equals(item.getStatus())) {
                                String tip = String.format(AppUtil.getString2(mContext, R.string.com_104), replaceTime);
                                helper.setText(R.id.tv_status_tip, Html.fromHtml(tip));
                            }
                        }
                        @Override
                        public void onError(Throwable e) {

                        }
                        @Override
                        public void onComplete() {
                            // A refresh is triggered when time runs out, but only if the row still
                            // shows this item.
                            if (helper.getView(R.id.tv_status_tip).getTag() != item) {
                                return;
                            }
                            listener.refresh();
                        }
                    });
        }

        // 商品列表
        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // A new layout manager and goods adapter are created on every bind. The adapter replaces
        // the one stored earlier for this position.
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        RefundGoodsAdapter goodsAdapter = new RefundGoodsAdapter(R.layout.com_item_goods, goodsList);
        rvGoods.setAdapter(goodsAdapter);
        goodsAdapters.put(helper.getLayoutPosition(), goodsAdapter);

        if(item.getDet() != null ){
            List<RebackDetailBean.DrawlistBean.DetBean> goodsList = new ArrayList<>();
            // With more than three goods, the count bar appears with a down arrow and only the
            // first three are listed. Example: five goods give a three-item list and a count text
            // built from 5.
            if(item.getDet().size() > 3){
                helper.setGone(R.id.ll_goods_num_bar, true)
                        .setText(R.id.tv_goods_num, String.format(
                                AppUtil.getString2(mContext, R.string.com_order_detail_goods_number_text),
                                item.getDet().size())) // 设置商品数量文本
                        .setImageResource(R.id.iv_goods_num, R.mipmap.iv_down);

                for (int i = 0; i < 3; i++) {
                    goodsList.add(item.getDet().get(i));
                }

            } else {
                helper.setGone(R.id.ll_goods_num_bar, false);
                goodsList = item.getDet();
            }
            // The collapsed list is saved so the toggle can return to it.
            trimmedGoods.put(helper.getLayoutPosition(), goodsList);

            goodsAdapters.get(helper.getLayoutPosition()).setNewData(goodsList);

            // 关闭/开启商品列表
            helper.getView(R.id.ll_goods_num_bar).setOnClickListener(v -> {
                // An adapter holding more than three items is expanded, so it collapses back to
                // the saved list; otherwise it expands to all goods. With five goods, the first
                // click shows all five with an up arrow and the second returns to three with a
                // down arrow.
                if(goodsAdapters.get(helper.getLayoutPosition()).getData().size() > 3){
                    goodsAdapters.get(helper.getLayoutPosition()).setNewData(trimmedGoods.get(helper.getLayoutPosition()));
                    helper.setImageResource(R.id.iv_goods_num, R.mipmap.iv_down);
                } else {
                    goodsAdapters.get(helper.getLayoutPosition()).setNewData(item.getDet());
                    helper.setImageResource(R.id.iv_goods_num, R.mipmap.iv_up);
                }
            });
        }


        // 退单图片
        LinearLayout llPics = helper.getView(R.id.ll_pics);
        // Rows are recycled, so photos added for a previous item are removed before new ones are
        // added.
        llPics.removeAllViews();
        ImageView imageView;
        RequestOptions options;
        List<String> imglist= new ArrayList<>();
        imglist = item.getImglist();
        // getImglist must return a list here, because size() is called on it directly.
        if(imglist.size() > 0){
            llPics.setVisibility(View.VISIBLE);
            for (int i = 0; i < imglist.size(); i++) {
                String url = imglist.get(i);
                imageView = new ImageView(mContext);
                // Each photo is a 50dp square, and from the second one on a 10dp left margin
                // separates them.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtil.dpToPxSystem(50f),AppUtil.dpToPxSystem(50f));
                if(i >= 1){ // 设置间距
                    layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f,
                            AppUtil.getDisplayMetrics2()),0,0,0);
                }


                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Shows a placeholder while loading, and the error image both for failed loads and
                // for a null url.
                options = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);
                Glide.with(mContext).load(url).apply(options).into(imageView);

                llPics.addView(imageView);
            }
            imageLists.put(helper.getLayoutPosition(), imglist);
        } else {
            llPics.setVisibility(View.GONE);
        }


        // 操作状态列表
        LinearLayout llList = helper.getView(R.id.ll_operate_bar);
        // Buttons from the previous bind are removed before the bar is rebuilt.
        llList.removeAllViews();

        TextView button;
        int i = 0, len = 0;
        if (item.getOperatelist() != null) {
        for (RebackDetailBean.DrawlistBean.OperatelistBean operateListBean : item.getOperatelist()) {
            button = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if(i >= 1){ // 设置间距
                layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,10f,
                        AppUtil.getDisplayMetrics2()),0,0,0);
            }

            button.setLayoutParams(layoutParams);
            button.setId(this.hashCode());
            button.setText(operateListBean.getName());
            button.setTextSize(13f);
            // Style 1 is the highlighted orange button with white text; any other style is the
            // grey-on-white button.
            if(operateListBean.getStyle() == 1){
                button.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                button.setBackgroundResource(R.drawable.selector_btn_oragge);
            } else {
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                button.setBackgroundResource(R.drawable.selector_btn_white);
            }

            // onClick later reads this Bundle, and for a confirm-return action these same keys
            // reach RefundMethodActivity as extras.
            Bundle type2 = new Bundle();
            type2.putString("type", operateListBean.getType());
            type2.putString("orderid", item.getOrderid()); // 订单ID
            type2.putString("drawid", item.getId()); // 退单ID
            type2.putString("phone", item.getPhone()); // 联系电话
            // url is put only when imset exists. It is an empty string when imset cannot show,
            // which makes onClick fall back to the phone dialog.
            if(EmptyUtils.isNotEmpty(item.getImset())){
                type2.putString("url", item.getImset().isCanshow()?item.getImset().getUrl():""); // 端内中转页面
            }
            button.setTag(type2);
            button.setOnClickListener(this);
            llList.addView(button);
            llList.setTag(helper.getLayoutPosition());
            i++;
        }
        }

        // The operate area is shown only when the item has at least one operation.
        len = item.getOperatelist() == null ? 0 : item.getOperatelist().size();

        if(len > 0){
            helper.setGone(R.id.ll_operate, true);
        } else {
            helper.setGone(R.id.ll_operate, false);
        }
    }


    /**
     * Implemented by the hosting screen. onCancelReback gets the order id and the draw id from a
     * cancel button; refresh is called when a visible row's countdown reaches zero.
     */
    public interface  RefundDetailListener{
        void onCancelReback(String orderId,String backId);
        void refresh();
    }
    public void setOnRefundDetailAdapterClickListener(RefundDetailListener listener) {
        this.listener = listener;
    }

}
