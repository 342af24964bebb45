package com.brirorex.baselib.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.ralnoRex.R;

import com.brirorex.baselib.view.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A bottom dialog that picks a date with wheels. The type decides how many wheels show, in the
 * order year, month, day, hour, minute: type 0 shows the year only and type 4 all five. The day
 * wheel follows the picked year and month. A button's listener gets the picked date; the dialog
 * closes unless it returns true.
 */
public class DateTimeWheelDialog extends Dialog {

    /** Calendar fields of the wheels, in order. */
    public static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public TextView tvTitle;
    public TextView tvCancel;
    public TextView tvConfirm;
    public LinearLayout wheelsLayout;
    public PickerView[] wheels = new PickerView[5];
    public int visibleCount = 7;
    public int itemHeight = 40;
    public int type = 4;
    public Calendar minDate;
    public Calendar maxDate;
    public boolean keepInRange;
    public Calendar selected = Calendar.getInstance();
    public OnDateSelectListener cancelListener;
    public OnDateSelectListener confirmListener;

    public DateTimeWheelDialog(Context context) {
        super(context, R.style.baselib_MyDialogStyle);
        minDate = Calendar.getInstance();
        minDate.set(Calendar.YEAR, selected.get(Calendar.YEAR) - 10);
        maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, selected.get(Calendar.YEAR) + 10);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(15);
        tvCancel = new TextView(context);
        tvCancel.setPadding(pad, pad, pad, pad);
        tvCancel.setOnClickListener(v -> onButton(v, cancelListener));
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvConfirm = new TextView(context);
        tvConfirm.setPadding(pad, pad, pad, pad);
        tvConfirm.setTextColor(0xFFFF8600);
        tvConfirm.setOnClickListener(v -> onButton(v, confirmListener));
        bar.addView(tvCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(tvConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(visibleCount * itemHeight)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        buildWheels();
    }

    public final int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public void setVisibleCount(int count) {
        visibleCount = count;
        wheelsLayout.getLayoutParams().height = dp(visibleCount * itemHeight);
        wheelsLayout.requestLayout();
    }

    /**
     * The height of one row in dp.
     */
    public void setItemHeight(int height) {
        itemHeight = height;
        wheelsLayout.getLayoutParams().height = dp(visibleCount * itemHeight);
        wheelsLayout.requestLayout();
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * 0 year; 1 year, month; 2 year, month, day; 3 down to the hour; 4 down to the minute.
     */
    public void setType(int type) {
        this.type = Math.max(0, Math.min(4, type));
        buildWheels();
    }

    public void setCancelButton(CharSequence text, OnDateSelectListener listener) {
        tvCancel.setText(text);
        cancelListener = listener;
    }

    public void setConfirmButton(CharSequence text, OnDateSelectListener listener) {
        tvConfirm.setText(text);
        confirmListener = listener;
    }

    /**
     * The years the year wheel offers; with keepInRange a date picked outside [min, max] is moved
     * to the nearer end.
     */
    public void setRange(Date min, Date max, boolean keepInRange) {
        minDate.setTime(min);
        maxDate.setTime(max);
        this.keepInRange = keepInRange;
        buildWheels();
    }

    public void setDate(Date date) {
        selected.setTime(date);
        buildWheels();
    }

    /**
     * The date under the wheels; the fields without a wheel keep the date's own values.
     */
    public Date getSelectedDate() {
        Calendar c = (Calendar) selected.clone();
        readWheels(c);
        if (keepInRange) {
            if (c.before(minDate)) {
                return minDate.getTime();
            }
            if (c.after(maxDate)) {
                return maxDate.getTime();
            }
        }
        return c.getTime();
    }

    public final void onButton(View v, OnDateSelectListener listener) {
        boolean keep = false;
        if (listener != null) {
            keep = listener.onDateSelected(v, getSelectedDate());
        }
        if (!keep) {
            dismiss();
        }
    }

    public final void readWheels(Calendar c) {
        for (int i = 0; i <= type; i++) {
            if (wheels[i] == null) {
                continue;
            }
            int value = first(i, c) + wheels[i].selectedIndex;
            if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
                // The day is set after year and month, so it must not roll over meanwhile.
                c.set(Calendar.DAY_OF_MONTH, 1);
            }
            c.set(FIELDS[i], value);
        }
        if (type < 2) {
            c.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** The value of a wheel's first row. */
    public final int first(int wheel, Calendar c) {
        return FIELDS[wheel] == Calendar.YEAR ? minDate.get(Calendar.YEAR) : (FIELDS[wheel] == Calendar.DAY_OF_MONTH ? 1 : 0);
    }

    /** The value of a wheel's last row. */
    public final int last(int wheel, Calendar c) {
        switch (FIELDS[wheel]) {
            case Calendar.YEAR:
                return maxDate.get(Calendar.YEAR);
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    public final void buildWheels() {
        wheelsLayout.removeAllViews();
        java.util.Arrays.fill(wheels, null);
        for (int i = 0; i < wheels.length; i++) {
            if (i > type) {
                continue;
            }
            final PickerView wheel = new PickerView(getContext());
            wheel.setIsLoop(false);
            wheels[i] = wheel;
            fill(i, selected.get(FIELDS[i]));
            if (FIELDS[i] == Calendar.YEAR || FIELDS[i] == Calendar.MONTH) {
                wheel.setOnSelectListener(text -> refillDays());
            }
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    /** Fills a wheel with its rows and selects the given value (kept within the rows). */
    public final void fill(int wheel, int value) {
        Calendar c = (Calendar) selected.clone();
        readWheels(c);
        int from = first(wheel, c);
        int to = last(wheel, c);
        List<String> rows = new ArrayList<>();
        for (int v = from; v <= to; v++) {
            int shown = FIELDS[wheel] == Calendar.MONTH ? v + 1 : v;
            rows.add(shown < 10 ? "0" + shown : String.valueOf(shown));
        }
        wheels[wheel].setData(rows);
        wheels[wheel].setSelected(Math.max(0, Math.min(to, value) - from));
    }

    /** After the year or month changed, the day wheel gets that month's number of days. */
    public final void refillDays() {
        if (type < 2 || wheels[2] == null) {
            return;
        }
        int day = wheels[2].selectedIndex + 1;
        fill(2, day);
    }

    public interface OnDateSelectListener {
        /**
         * @return true to keep the dialog open
         */
        boolean onDateSelected(View v, @NonNull Date date);
    }
}
