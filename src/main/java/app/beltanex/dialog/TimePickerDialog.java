/*
 * Shows a bottom sheet with three linked wheels for picking a duration as day, hour and minute,
 * and reports the total in minutes plus a readable label. build inflates the layout, wires the
 * wheels and buttons, and creates the Dialog. It must run before setData, show or the cancel
 * setters, because they all use fields it assigns. setData installs the nested Timelist data, in
 * which each day holds hours and each hour holds minute values. Changing the day resets hour and
 * minute, and changing the hour resets minute.
 */
package app.beltanex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.ralnoRex.R;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.brirorex.beltanex.bean.BeltaNexTimeBean;

import app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TimePickerDialog {
    public Context context;
    public Dialog dialog;
    public View rootView;
    public WheelView wheelOne;
    public WheelView wheelTwo;
    public WheelView wheelThree;
    public WheelAdapter adapter2;
    public WheelAdapter adapter3;

    /**
     * Selection indices into timeList, the chosen day's hourlist and that hour's minlist; they
     * start at 0 and the wheel listeners keep them in step.
     */
    public int dayIndex;
    public int hourIndex;
    public int minuteIndex;
    public List<BeltaNexTimeBean.Timelist> timeList;
    /**
     * Reused across confirmations and cleared at the start of each confirm click.
     */
    public StringBuilder resultBuilder = new StringBuilder();
    public OnTimeSelectedListener listener;

    public interface OnTimeSelectedListener {
        /**
         * minutes is the whole duration in minutes, and resultStr is the label built from its
         * non-zero parts.
         */
        void onTimeSelected(int minutes, String resultStr);
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public TimePickerDialog(Context context) {
        this.context = context;

    }

    public TimePickerDialog build() {
        LayoutInflater inflater = LayoutInflater.from(context);


        rootView = inflater.inflate(R.layout.beltanex_time_long_dialog, null);
        int screenWidth = AppUtil.getScreenWidth(context);
        AppUtil.getScreenHeight(context);

        rootView.setMinimumWidth(screenWidth);

        TextView tvCancel = (TextView) rootView
                .findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) rootView
                .findViewById(R.id.tv_sure);
        wheelOne = (WheelView) rootView
                .findViewById(R.id.wheel_one);
        wheelTwo = (WheelView) rootView
                .findViewById(R.id.wheel_two);

        wheelThree = (WheelView) rootView.
                findViewById(R.id.wheel_three);

        tvCancel.setOnClickListener(view -> dialog.dismiss());

        // The confirm handler needs setData and setListener to have been called, since it reads
        // timeList and calls listener without null checks.
        tvSure.setOnClickListener(view -> {
            resultBuilder.setLength(0);
            // Zero parts are skipped in the label, so a choice of 0 days, 2 hours and 0 minutes
            // yields only the hour part.
            if (timeList.get(dayIndex).getDay() > 0) {
                resultBuilder.append(timeList.get(dayIndex).getDay()).append(AppUtil.getString2(context, R.string.baselib_s1074));
            }
            if (timeList.get(dayIndex).getHourlist().get(hourIndex).getHour() > 0) {
                resultBuilder.append(timeList.get(dayIndex).getHourlist().get(hourIndex).getHour()).append(AppUtil.getString2(context, R.string.baselib_s1092));
            }


            if (timeList.get(dayIndex).getHourlist().get(hourIndex).getMinlist().get(minuteIndex) > 0) {
                resultBuilder.append(timeList.get(dayIndex).getHourlist().get(hourIndex).getMinlist().get(minuteIndex)).append(AppUtil.getString2(context, R.string.baselib_s1093)).toString();
            }
            // Days and hours are converted to minutes and summed; for example, day 1, hour 2 and
            // minute 30 give 1440 + 120 + 30 = 1590.
            int total = timeList.get(dayIndex).getDay() * 24 * 60
                    + timeList.get(dayIndex).getHourlist().get(hourIndex).getHour() * 60
                    + timeList.get(dayIndex).getHourlist().get(hourIndex).getMinlist().get(minuteIndex);
            listener.onTimeSelected(total, resultBuilder.toString());
            dialog.dismiss();
        });
        wheelOne.setCyclic(false);

        wheelOne.setTextSize(14);
        wheelOne.setTextColorCenter(0xFF333333);
        wheelOne.setTextColorOut(0xFF999999);
        wheelOne.setLineSpacingMultiplier(2.5f);


        wheelTwo.setCyclic(false);
        wheelTwo.setTextSize(14);
        wheelTwo.setTextColorCenter(0xFF333333);
        wheelTwo.setTextColorOut(0xFF999999);
        wheelTwo.setLineSpacingMultiplier(2.5f);


        wheelThree.setCyclic(false);
        wheelThree.setTextSize(14);
        wheelThree.setTextColorCenter(0xFF333333);
        wheelThree.setTextColorOut(0xFF999999);
        wheelThree.setLineSpacingMultiplier(2.5f);


        //分钟滚轮的显示文字，两个滚轮监听共用
        List<String> stringList = new ArrayList<>();


        // A new day replaces the hour wheel with that day's hours and the minute wheel with the
        // minutes of its first hour. Both wheels and their indices then go back to 0, so they
        // never point past the new lists.
        wheelOne.setOnItemSelectedListener(index -> {
            dayIndex = index;
            adapter2 = new ArrayWheelAdapter<>(timeList.get(index).getHourlist());
            stringList.clear();
            for (Integer num : timeList.get(dayIndex).getHourlist().get(0).getMinlist()) {


                stringList.add(num + AppUtil.getString2(context, R.string.baselib_s1093));
            }

            adapter3 = new ArrayWheelAdapter<>(stringList);
            wheelTwo.setAdapter(adapter2);
            wheelTwo.setCurrentItem(0);
            hourIndex = 0;
            wheelThree.setAdapter(adapter3);
            wheelThree.setCurrentItem(0);
            minuteIndex = 0;
        });
        // Picking an hour rebuilds only the minute wheel from that hour's minlist and resets
        // minuteIndex to 0.
        wheelTwo.setOnItemSelectedListener(index -> {
            hourIndex = index;
            stringList.clear();
            for (Integer num : timeList.get(dayIndex).getHourlist().get(hourIndex).getMinlist()) {
                stringList.add(num + AppUtil.getString2(context, R.string.baselib_s1093));
            }
            adapter3 = new ArrayWheelAdapter<>(stringList);
            wheelThree.setAdapter(adapter3);
            wheelThree.setCurrentItem(0);
            minuteIndex = 0;
        });

        wheelThree.setOnItemSelectedListener(index -> {
            minuteIndex = index;
        });


        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero offsets and the full screen width makes the window span
        // the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        dialogWindow.setWindowAnimations(R.style.popupwindow_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = screenWidth;


        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);


        return this;
    }

    public TimePickerDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public TimePickerDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * timeList must be non-empty and its first day must have at least one hour, or the get(0)
     * calls throw IndexOutOfBoundsException.
     */
    public void setData(List<BeltaNexTimeBean.Timelist> timeList) {
        this.timeList = timeList;
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<>(timeList);
        adapter2 = new ArrayWheelAdapter<>(timeList.get(0).getHourlist());
        List<String> stringList = new ArrayList<>();
        for (Integer num : this.timeList.get(dayIndex).getHourlist().get(0).getMinlist()) {

            stringList.add(num + AppUtil.getString2(context, R.string.baselib_s1093));
        }
        adapter3 = new ArrayWheelAdapter<>(stringList);
        wheelOne.setAdapter(adapter1);
        wheelTwo.setAdapter(adapter2);
        wheelThree.setAdapter(adapter3);
    }

}
