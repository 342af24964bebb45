/*
 * Links CountdownUtils to the order detail activity: each tick passes this listener and the tick's
 * time back to CountdownUtils.startCountdown, and onFinish calls the activity's
 * onCountdownFinished.
 */
package app.order.detail2;

import com.brirorex.common.order.orderdet.OrderDetActivity;

import app.ui.text.CountdownListener;
import app.ui.text.CountdownUtils;

public final class OrderDetCountdown implements CountdownListener {

    private final com.brirorex.common.order.orderdet.OrderDetActivity activity;

    public OrderDetCountdown(OrderDetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTick(long time) {
        CountdownUtils.startCountdown(OrderDetCountdown.this, time);
    }

    @Override
    public final void onFinish() {
        activity.onCountdownFinished();
    }
}
