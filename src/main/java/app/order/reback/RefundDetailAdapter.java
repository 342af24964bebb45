/*
 * Renders each after-sale refund record as a card. The card shows status texts, the amount with
 * the stored currency sign, ids, reason, method and type labels, a nested goods list that
 * collapses to three rows, photos, and buttons built from the item's operate list. convert does
 * all binding, and each button carries a Bundle tag that onClick reads to open a web page, dial
 * after a confirmation dialog, start RefundMethodActivity, or pass a cancel to the listener. One
 * shared Disposable drives a single per-second countdown for items in status 10, 20 or 21, and its
 * completion asks the listener to refresh. The listener is used without a null check, so
 * setOnRefundDetailAdapterClickListener must be called before a cancel click or a countdown end.
 */
package app.order.reback;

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
import com.brirorex.common.refund.ReturnMethod.RefundMethodActivity;

import app.util.AppUtil;
import app.util.DecimalCalc;
import app.util.EmptyUtils;
import app.util.PrefsStore;
import app.util.RequestParams;
import app.util.TimeFormatter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RefundDetailAdapter extends BaseQuickAdapter<RebackDetailBean.DrawlistBean, BaseViewHolder> implements View.OnClickListener {

    /**
     * Nested goods adapters keyed by layout position. Each bind replaces the entry for its
     * position, so the collapse bar's click handler finds the adapter created for that row.
     */
    public HashMap<Integer, RefundGoodsAdapter> goodsAdapters = new HashMap<>();
    /**
     * Handle of the running countdown. It starts as the Disposable passed to the constructor, and
     * every new countdown disposes it first, so at most one timer stays alive.
     */
    public Disposable countdownDisposable;
    /**
     * Holder that last started a countdown. If that holder is later bound to an item without a
     * countdown status, the timer is stopped so it no longer writes into that row's tip.
     */
    private BaseViewHolder countdownHolder;
    /**
     * Goods of the item bound most recently; every convert call overwrites it.
     */
    public List<RebackDetailBean.DrawlistBean.DetBean> goodsList = new ArrayList<>();
    /**
     * Despite its name, this holds the list shown when collapsed: the first three goods when there
     * are more than three, otherwise the full list.
     */
    public HashMap<Integer, List<RebackDetailBean.DrawlistBean.DetBean>> expandedGoods = new HashMap<>();
    public RefundDetailListener listener;
    /**
     * Photo URLs by layout position, stored only for items that have at least one photo.
     */
    public HashMap<Integer, List<String>> imageLists = new HashMap<>();

    /**
     * d becomes the current countdown handle and is disposed as soon as any row starts its own
     * countdown.
     */
    public RefundDetailAdapter(@Nullable List<RebackDetailBean.DrawlistBean> data, Disposable d) {
        super(R.layout.com_act_item_refund_detail, data);
        countdownDisposable = d;
    }

    @Override
    public void onClick(View v) {
        // Only the operate-bar buttons built in convert use this adapter as click listener, each
        // tagged with a Bundle; a type not matched below does nothing.
        if (v.getTag() != null) {

            Bundle bundle = (Bundle) v.getTag();
            if (bundle != null) {
                String type = bundle.getString("type");
                if ("linkshop".equals(type)) {
                    String phone = bundle.getString("phone");
                    String url = bundle.getString("url");
                    // url is present and non-empty only when the item's imset is non-empty and can
                    // be shown; otherwise a dialog asks before calling the stored phone number.
                    if (EmptyUtils.isNotEmpty(url)) {
                        ARouter.getInstance().build("/common/web").withString("url", url).navigation();
                    } else {

                        BaseDialog dialog = new BaseDialog(mContext);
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
                        dialog.setMessage(AppUtil.getString2(mContext, R.string.s1173));
                        dialog.show();
                    }


                    return;
                }

                if ("surerebackgoods".equals(type)) {
                    Intent intent = new Intent(mContext, RefundMethodActivity.class);
                    // The activity receives the whole tag Bundle: type, orderid, drawid, phone
                    // and, when set, url.
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    return;
                }

                if ("cancelreback".equals(type)) {

                    String orderid = bundle.getString("orderid");
                    String drawid = bundle.getString("drawid");
                    listener.cancelReback(orderid, drawid);
                    return;
                }
            }


        }
    }

    public void setOnRefundDetailAdapterClickListener(RefundDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, RebackDetailBean.DrawlistBean item) {
        goodsList = item.getDet();
        helper.setText(R.id.tv_statustitle, item.getStatustitle())
                .setText(R.id.tv_status_tip, item.getStatustip())
                .setText(R.id.tv_statusorder, item.getStatusorder())
                .setText(R.id.tv_refund_amount, PrefsStore.getLoginStore().getStringOrEmpty("moneysign") + DecimalCalc.stripTrailingZeros(item.getCost()))
                .setText(R.id.tv_order_id, item.getDno())
                .setText(R.id.tv_refund_id, item.getBacknum())
                .setText(R.id.tv_refund_reason, item.getReason())
                .setText(R.id.tv_refund_explanation, item.getContent())
                .addOnClickListener(R.id.tv_statustitle);

        // The description row is visible only when the explanation text is non-empty.
        if (EmptyUtils.isNotEmpty(item.getContent())) {
            helper.setGone(R.id.ll_description, true);
        } else {
            helper.setGone(R.id.ll_description, false);
        }

        // Only rebacktype "2" picks com_033; any other value, including null, falls to com_032.
        // The refund type label below follows the same pattern with "1".
        if ("2".equals(item.getRebacktype())) {
            helper.setText(R.id.tv_refund_method, AppUtil.getString2(mContext, R.string.com_033));
        } else {
            helper.setText(R.id.tv_refund_method, AppUtil.getString2(mContext, R.string.com_032));
        }


        if ("1".equals(item.getType())) {
            helper.setText(R.id.tv_refund_type, AppUtil.getString2(mContext, R.string.com_020));
        } else {
            helper.setText(R.id.tv_refund_type, AppUtil.getString2(mContext, R.string.com_022));
        }

        // The after-sale type row is shown only for order status "100".
        if ("100".equals(item.getOrderstatus())) {
            //售后类型
            helper.setGone(R.id.ll_refund_type, true);
        } else {
            //售后类型
            helper.setGone(R.id.ll_refund_type, false);
        }


        // The address block needs both status "20" and a non-empty statusorder.
        if ("20".equals(item.getStatus()) && EmptyUtils.isNotEmpty(item.getStatusorder())) {
            helper.setGone(R.id.ll_address, true);
        } else {
            helper.setGone(R.id.ll_address, false);
        }

        // Statuses 10, 20 and 21 show a countdown until the automatic time runs out
        if ("10".equals(item.getStatus()) || "20".equals(item.getStatus()) || "21".equals(item.getStatus())) {
            // Disposing first means a second row with a countdown status stops the first row's
            // timer.
            if (countdownDisposable != null) {
                countdownDisposable.dispose();
            }
            countdownHolder = helper;

            long autotime = item.getAutotime();
            // A negative autotime starts no timer, so the tip stays as set from statustip above.
            if (autotime >= 0) {

                // Emits autotime, autotime minus one, down to 0, one value per second starting at
                // once, then completes. Example: autotime 3 emits 3, 2, 1, 0 over about three
                // seconds, and completion then calls listener.refresh().
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(autotime + 1)
                        .map(new io.reactivex.functions.Function<Long, Long>() {
                            @Override
                            public Long apply(Long aLong) throws Exception {
                                return autotime - aLong;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        }).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The remaining seconds are formatted by TimeFormatter and wrapped in a
                        // font tag, so Html.fromHtml shows them orange inside the status's own
                        // format string.
                        String timestr = "<font color='#ff8600'>" + TimeFormatter.formatDurationDhms(aLong) + "</font>";
                        if ("10".equals(item.getStatus())) {
                            String s = String.format(AppUtil.getString2(mContext, R.string.com_102), timestr);
                            helper.setText(R.id.tv_status_tip, Html.fromHtml(s));
                        } else if ("20".equals(item.getStatus())) {
                            String s = String.format(AppUtil.getString2(mContext, R.string.com_103), timestr);
                            helper.setText(R.id.tv_status_tip, Html.fromHtml(s));

                        } else if ("21".equals(item.getStatus())) {
                            String s = String.format(AppUtil.getString2(mContext, R.string.com_104), timestr);
                            helper.setText(R.id.tv_status_tip, Html.fromHtml(s));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs only when the count reaches zero; disposing the timer earlier means
                        // no refresh.
                        listener.refresh();
                    }
                });
            }
        } else if (helper == countdownHolder && countdownDisposable != null) {
            countdownDisposable.dispose();
        }

        RecyclerView goodsRecyclerView = helper.getView(R.id.rv_goods);
        goodsRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new goods adapter is created on each bind and registered under this position,
        // replacing the previous one.
        RefundGoodsAdapter adapter = new RefundGoodsAdapter(R.layout.com_item_goods, goodsList);
        goodsRecyclerView.setAdapter(adapter);
        goodsAdapters.put(helper.getLayoutPosition(), adapter);

        if (item.getDet() != null) {
            List<RebackDetailBean.DrawlistBean.DetBean> list = new ArrayList<>();
            // Example: with 5 goods, the bar shows the count 5 and a down arrow, and only rows 1
            // to 3 are listed.
            if (item.getDet().size() > 3) {
                helper.setGone(R.id.ll_goods_num_bar, true)
                        .setText(R.id.tv_goods_num, String.format(AppUtil.getString2(mContext, R.string.com_order_detail_goods_number_text), item.getDet().size()))
                        .setImageResource(R.id.iv_goods_num, R.mipmap.iv_down);

                for (int i = 0; i < 3; i++) {
                    list.add(item.getDet().get(i));
                }
            } else {
                helper.setGone(R.id.ll_goods_num_bar, false);
                list = item.getDet();
            }
            expandedGoods.put(helper.getLayoutPosition(), list);
            goodsAdapters.get(helper.getLayoutPosition()).setNewData(list);

            helper.getView(R.id.ll_goods_num_bar).setOnClickListener(
                    v -> {
                        // The position is read at click time. More than three rows shown means
                        // expanded, so it collapses to the stored list with a down arrow;
                        // otherwise it shows all goods with an up arrow.
                        if (goodsAdapters.get(helper.getLayoutPosition()).getData().size() > 3) {
                            goodsAdapters.get(helper.getLayoutPosition()).setNewData(expandedGoods.get(helper.getLayoutPosition()));
                            helper.setImageResource(R.id.iv_goods_num, R.mipmap.iv_down);

                        } else {
                            goodsAdapters.get(helper.getLayoutPosition()).setNewData(item.getDet());
                            helper.setImageResource(R.id.iv_goods_num, R.mipmap.iv_up);
                        }


                    });


        }

        LinearLayout llPics = helper.getView(R.id.ll_pics);
        // Old photo views are cleared first because a recycled row still holds the previous item's
        // views.
        llPics.removeAllViews();
        List<String> mImages = new ArrayList<>();
        // getImglist must not be null, since its size is read directly.
        List<String> imgs = item.getImglist();
        int count = imgs.size();
        if (count > 0) {
            llPics.setVisibility(View.VISIBLE);
            int index = 0;
            for (String imgUrl : imgs) {
                ImageView imageView = new ImageView(mContext);
                // Each photo is 50dp square, and from the second one on it gets a 10dp left
                // margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        AppUtil.dpToPxSystem(50), AppUtil.dpToPxSystem(50));
                if (index >= 1) {
                    int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                            AppUtil.getDisplayMetrics2());
                    params.setMargins(margin, 0, 0, 0);
                }
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                RequestOptions requestOptions1 = new RequestOptions()
                        .placeholder(R.mipmap.iv_placeholder)
                        .fallback(R.mipmap.iv_error_new)
                        .error(R.mipmap.iv_error_new);

                Glide.with(mContext)
                        .load(imgUrl)
                        .apply(requestOptions1)
                        .into(imageView);
                llPics.addView(imageView);

                index++;
            }
            imageLists.put(helper.getLayoutPosition(), imgs);
        } else {
            llPics.setVisibility(View.GONE);
        }


        // The buttons are rebuilt on each bind. A null operatelist builds no buttons.
        LinearLayout llBar = helper.getView(R.id.ll_operate_bar);
        llBar.removeAllViews();
        List<RebackDetailBean.DrawlistBean.OperatelistBean> operate = item.getOperatelist() == null
                ? new ArrayList<RebackDetailBean.DrawlistBean.OperatelistBean>() : item.getOperatelist();
        int index = 0;
        for (RebackDetailBean.DrawlistBean.OperatelistBean bean : operate) {

            TextView tv = new TextView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (index >= 1) {
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                        AppUtil.getDisplayMetrics2());
                params.setMargins(margin, 0, 0, 0);
            }
            tv.setLayoutParams(params);
            tv.setId(hashCode());
            tv.setText(bean.getName());
            tv.setTextSize(13);
            // Style 1 gives white text on the orange selector; any other style gives gray text on
            // the white selector.
            if (bean.getStyle() == 1) {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv.setBackgroundResource(R.drawable.selector_btn_oragge);
            } else {
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
                tv.setBackgroundResource(R.drawable.selector_btn_white);
            }

            Bundle bundle = new Bundle();
            bundle.putString("type", bean.getType());
            bundle.putString("orderid", item.getOrderid());
            bundle.putString("drawid", item.getId());
            bundle.putString("phone", item.getPhone());
            // When imset exists but cannot be shown, url is set to an empty string, so a linkshop
            // click opens the phone dialog.
            if (EmptyUtils.isNotEmpty(item.getImset())) {
                bundle.putString("url", item.getImset().isCanshow() ? item.getImset().getUrl() : "");
            }
            tv.setTag(bundle);
            tv.setOnClickListener(this);
            llBar.addView(tv);

            llBar.setTag(helper.getLayoutPosition());
            index++;
        }

        // The operate section is hidden when the item has no buttons.
        int operateCount = item.getOperatelist() == null ? 0 : item.getOperatelist().size();
        if (operateCount > 0) {
            helper.setGone(R.id.ll_operate, true);
        } else {
            helper.setGone(R.id.ll_operate, false);
        }

    }

    public interface RefundDetailListener {
        void cancelReback(String orderid, String drawid);

        void refresh();
    }

}
