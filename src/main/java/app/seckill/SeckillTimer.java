/*
 * Counts down to a flash-sale boundary, writing zero-padded hours, minutes and seconds into the
 * activity's text views on each tick. When it ends it reloads the sale goods through the
 * activity's presenter with the activity's current ids, page, category and shop type.
 */
package app.seckill;

import android.os.CountDownTimer;

import com.brirorex.common.miaosha.MiaoShaActivity;

public class SeckillTimer extends CountDownTimer {

    public final MiaoShaActivity activity;

// 构造函数
public SeckillTimer(MiaoShaActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

@Override
public void onTick(long millisUntilFinished) {
        // Splits the remaining milliseconds into days, hours, minutes and seconds: 90,061,000 ms
        // gives 1 day, then 3,661,000 gives 1 hour, 61,000 gives 1 minute and 1 second.
        long s = millisUntilFinished;
        long ms = 24L * 60 * 60 * 1000;
        long day = s / ms;
        s = s - day * ms;
        long ls = 60 * 60 * 1000;
        long hour = s / ls;
        s = s - hour * ls;
        ls = 60 * 1000;
        long minute = s / ls;
        s = s - minute * ls;
        ls = 1000;
        long second = s / ls;
        if (hour < 10 && day == 0) {
        activity.tvHour.setText("0" + hour);
        } else if (day > 0) {
        activity.tvHour.setText(hour + day * 24 + "");
        } else {
        activity.tvHour.setText(hour + "");
        }
        if (minute < 10) {
        activity.tvMintue.setText("0" + minute);
        } else {
        activity.tvMintue.setText(minute + "");
        }
        if (second < 10) {
        activity.tvSecond.setText("0" + second);
        } else {
        activity.tvSecond.setText(second + "");
        }
        }

@Override
public void onFinish() {
        // The reload reports through showMoreGoods.
        MiaoShaActivity.getPresenter(this.activity).loadSeckillGoods(MiaoShaActivity.getSeckillId(activity), MiaoShaActivity.getGoodsId(activity), MiaoShaActivity.getPage(activity), MiaoShaActivity.getCityTypeId(activity),MiaoShaActivity.getShopType(activity));
        }
        }
