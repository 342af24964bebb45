/*
 * Builds the picker's views in code and keeps the wheels consistent with each other. The year
 * wheel spans the range's years, and the day wheel's upper bound follows the chosen year and
 * month. Any time read out is clamped to the range. setTime sets the wheels in a fixed order,
 * refreshDays recomputes the day bound, and getSelectedTime turns the wheel values back into
 * milliseconds.
 */
package app.lib.common.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels limited to [beginTime, endTime].
 * setShowYear/Month/Day/Hour/Minute turn each wheel's looping on or off; setSelectedDate
 * ("yyyy-MM-dd HH:mm") moves the wheels to that date and shows the dialog. The button hands the
 * picked time in milliseconds to the callback and closes the dialog.
 */
public class DatePickerDialog {

    public final Dialog dialog;
    public final long beginTime;
    public final long endTime;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    /**
     * begin and end are used only for their years, to bound the year wheel.
     */
    public final Calendar begin = Calendar.getInstance();
    public final Calendar end = Calendar.getInstance();

    public DatePickerDialog(Context context, String title, String buttonText, Callback callback, long beginTime, long endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        begin.setTimeInMillis(beginTime);
        end.setTimeInMillis(endTime);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        titleView.setText(title);
        root.addView(titleView);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addWheel(wheels, context);
        monthPicker = addWheel(wheels, context);
        dayPicker = addWheel(wheels, context);
        hourPicker = addWheel(wheels, context);
        minutePicker = addWheel(wheels, context);
        root.addView(wheels);
        Button button = new Button(context);
        button.setText(buttonText);
        // The dialog is dismissed first; the wheels keep their values, so getSelectedTime still
        // reads the pick.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onTimeSelected(getSelectedTime());
            }
        });
        root.addView(button);
        dialog.setContentView(root);
        // Months, hours and minutes always span their full ranges, so in the first or last year
        // the wheels can show times outside [beginTime, endTime]; getSelectedTime clamps those.
        yearPicker.setMinValue(begin.get(Calendar.YEAR));
        yearPicker.setMaxValue(end.get(Calendar.YEAR));
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        // A new year or month can change the month's length, so the day bound is recomputed; this
        // covers scrolling by the user, since NumberPicker does not call this listener for
        // setValue from code.
        yearPicker.setOnValueChangedListener((p, o, n) -> refreshDays());
        monthPicker.setOnValueChangedListener((p, o, n) -> refreshDays());
        // Needs the wheel bounds set above; the wheels start at the range's end.
        setTime(endTime);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final NumberPicker addWheel(LinearLayout wheels, Context context) {
        NumberPicker picker = new NumberPicker(context);
        // Width 0 with weight 1 shares the row equally among the five wheels.
        wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setShowYear(boolean loop) {
        yearPicker.setWrapSelectorWheel(loop);
    }

    public void setShowMonth(boolean loop) {
        monthPicker.setWrapSelectorWheel(loop);
    }

    public void setShowDay(boolean loop) {
        dayPicker.setWrapSelectorWheel(loop);
    }

    public void setShowHour(boolean loop) {
        hourPicker.setWrapSelectorWheel(loop);
    }

    public void setShowMinute(boolean loop) {
        minutePicker.setWrapSelectorWheel(loop);
    }

    /**
     * Moves the wheels to date ("yyyy-MM-dd HH:mm"; outside the range it is clamped, unreadable it
     * is the range's end) and shows the dialog.
     */
    public void setSelectedDate(String date) {
        long time = endTime;
        try {
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            time = endTime;
        }
        // Example: a range of 2020-01-01 to 2024-12-31 and the date "2030-05-01 08:00" gives
        // min(end, t) = end, so the wheels show the range's end.
        setTime(Math.max(beginTime, Math.min(endTime, time)));
        dialog.show();
    }

    public final void setTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        yearPicker.setValue(c.get(Calendar.YEAR));
        // Calendar months count from 0, the wheel from 1.
        monthPicker.setValue(c.get(Calendar.MONTH) + 1);
        // The day bound must match the new year and month before the day is set; otherwise
        // NumberPicker clamps the day to the old bound, e.g. 29 for February 2024 becomes 28 if
        // the wheels last showed February 2023.
        refreshDays();
        dayPicker.setValue(c.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(c.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(c.get(Calendar.MINUTE));
    }

    public final void refreshDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time's fields, so only the year, the month and day 1 remain.
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMinValue(1);
        // getActualMaximum gives 28 to 31; when the bound drops below the shown day, NumberPicker
        // moves the value down to it, e.g. from 31 March to 30 April.
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * The wheels' time, kept inside [beginTime, endTime].
     */
    public long getSelectedTime() {
        Calendar c = Calendar.getInstance();
        // Clearing zeroes the seconds and milliseconds, so the result falls on a whole minute.
        c.clear();
        c.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(),
                hourPicker.getValue(), minutePicker.getValue());
        // Example: with beginTime at 10:30:45 and the wheels at 10:30, the wheels give 10:30:00,
        // which is below beginTime, so beginTime is returned.
        return Math.max(beginTime, Math.min(endTime, c.getTimeInMillis()));
    }

    public interface Callback {
        void onTimeSelected(long timestamp);
    }
}
