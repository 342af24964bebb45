/*
 * Shows a list of orders, filling each row from an OrderBean and running a once-per-second payment
 * countdown on the right button of pending orders. convert sets texts, the image and the button
 * click ids, then cancels any timer left on the recycled holder. It then starts a new timer whose
 * ticks write the remaining seconds back into the item and whose finish marks the item with status
 * -1 and redraws the row. Each holder's timer is also recorded in countdownTimers, so
 * releaseTimers can cancel every one still running.
 */
package com.ixsanix.mall.activity.order.list;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import cn.ralnoRex.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsanix.mall.activity.order.bean.OrderBean;

import app.util.AppUtil;
import app.util.CountdownTimerBuilder;
import app.util.DateUtils;
import app.util.RoundedCornersTransformation;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, OrderViewHolder> {

    /**
     * Keyed by the right button's hashCode, so binding a holder again overwrites that button's
     * previous entry rather than adding another.
     */
    public SparseArray<CountdownTimerBuilder> countdownTimers = new SparseArray<>();

    public OrderListAdapter(@Nullable List<OrderBean> data) {
        super(R.layout.ixsanix_item_order_list, data);
    }

    @RequiresApi(api = 30)
    @Override
    public void convert(@NonNull OrderViewHolder helper, OrderBean item) {
        // The right button is disabled when isRemindDropshipping is true, and enabled otherwise.
        helper.setText(R.id.order_Status, item.getStatusText())
                .setTextColor(R.id.order_Status, item.getStatusTextColor())
                .setText(R.id.product_name, item.getGoodsName())
                .setText(R.id.commodity_price, item.getGoodsCost())
                .setText(R.id.product_number, item.getGoodsCount())
                .setText(R.id.actually_price, item.getActuallyPrice())
                .setText(R.id.leftButton, item.getLeftButtonText())
                .setVisible(R.id.leftButton, item.isLeftButtonShow())
                .setTextColor(R.id.rightButton, item.getRightButtonFontColor())
                .setEnabled(R.id.rightButton, !item.isRemindDropshipping())
                .setBackgroundRes(R.id.rightButton, item.getRightButtonFrame())
                .setText(R.id.rightButton, item.getRightButtonText());

        AppCompatImageView appCompatImageView = helper.getView(R.id.product_picture);
        Glide.with(mContext).load(item.getGoodsImg()).error(R.mipmap.iv_error_new)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCornersTransformation(8.0F)))
                .into(appCompatImageView);

        // Taps on either button go to the adapter's child-click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.leftButton, R.id.rightButton);

        // The holder may be recycled from another order, so its old timer must stop first or it
        // would keep writing that order's countdown into this button.
        if (helper.item != null) {
            helper.item.cancel();
        }

        if (item.isPendingPayment()) {
            CountdownTimerBuilder countdownTimer = CountdownTimerBuilder.create();
            // Stored seconds become milliseconds, so 90 seconds becomes 90000 ms, and the timer
            // ticks every 1000 ms.
            countdownTimer.setMillisInFuture(item.getPay_end_time_sec() * 1000L);
            countdownTimer.setInterval(1000L);
            // 设置计时器监听
            countdownTimer.setTickListener(millisUntilFinished -> {
                Log.i("TAG==","==输出数据更新=="+millisUntilFinished);
                // Saving the remaining time lets a later rebind resume from it instead of the full
                // time: 45500 ms left stores 45.
                item.setPay_end_time_sec(millisUntilFinished / 1000L);
                helper.rightButton.setText(
                        String.format(AppUtil.getAppString(R.string.to_pay_suffix), DateUtils.formatDurationHms(millisUntilFinished)));
            });
            // 设置计时器结束监听
            countdownTimer.setFinishListener(() -> {
                // The cleanup is posted to the button's UI thread, where it cancels and forgets
                // the timer, changes the item's state and rebinds the row through convert.
                helper.rightButton.post(() -> {
                    item.setPay_end_time_sec(-1L);
                    helper.item.cancel();
                    helper.item = null;
                    item.setStatus(-1);
                    notifyItemChanged(helper.getBindingAdapterPosition());
                });
            });
            // 启动计时器
            helper.item = countdownTimer;
            helper.item.start();
        }
        // Records whatever timer the holder holds after this bind under its button's hash.
        countdownTimers.put(helper.rightButton.hashCode(), helper.item);
    }

    /**
     * 释放倒计时
     */
    public void releaseTimers() {
        if (countdownTimers == null) {
            return;
        }
        for (int i = 0; i < countdownTimers.size(); i++) {
            CountdownTimerBuilder countdownTimer = countdownTimers.get(countdownTimers.keyAt(i));
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
        // Emptied after cancelling so stopped timers are not kept or cancelled again.
        countdownTimers.clear();
    }

    @Override
    public OrderViewHolder createBaseViewHolder(View view) {
        // Rows use OrderViewHolder because convert needs its rightButton and item fields for the
        // countdown.
        return new OrderViewHolder(view);
    }
}
