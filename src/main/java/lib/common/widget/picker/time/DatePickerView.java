/*
 * Builds a bottom dialog of year, month and day wheels limited to the range from startTime to
 * endTime. The years are fixed in the constructor, while fillMonths and fillDays rebuild the month
 * and day lists whenever the year or month wheel moves, clamping the kept month and day into
 * range. The selected calendar carries the working year and month, with its day pinned to 1 after
 * each refill, and the chosen day lives on the day wheel. show must run before the wheels hold any
 * months or days, and confirm reads all three wheels to build the result.
 */
package lib.common.widget.picker.time;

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
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Bottom sheet with year, month and day wheels between startTime and endTime. The confirm button
 * hands the picked day (at midnight) to the callback.
 */
public class DatePickerView {

    public interface Callback {
        void onTimeSelected(long timeMillis);
    }

    public Context context;
    public Callback callback;
    public Calendar start = Calendar.getInstance();
    public Calendar end = Calendar.getInstance();
    /**
     * Working date. Its day of month is set to 1 before each year or month change, so Calendar's
     * leniency can't roll 31 January into March when the month becomes February.
     */
    public Calendar selected = Calendar.getInstance();
    public Dialog dialog;
    public WheelView wheelYear;
    public WheelView wheelMonth;
    public WheelView wheelDay;
    /**
     * These lists run parallel to the wheels: wheel index i shows list element i, so they turn
     * wheel positions back into values.
     */
    public List<Integer> years = new ArrayList<>();
    public List<Integer> months = new ArrayList<>();
    public List<Integer> days = new ArrayList<>();
    public boolean canShowPreciseTime;
    public boolean canShowAnim = true;

    public DatePickerView(Context context, String title, String titleUnit, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        start.setTimeInMillis(startTime);
        end.setTimeInMillis(endTime);
        View rootView = LayoutInflater.from(context).inflate(R.layout.picker_date_view, null);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title);
        TextView tvSure = rootView.findViewById(R.id.tv_sure);
        tvSure.setText(titleUnit);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        tvSure.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear zeroes the time fields, so the result is midnight of the picked day in the
            // default time zone. The month is reduced by 1 because Calendar months start at 0, so
            // wheels at 2024, 3, 15 give 15 March 2024 00:00.
            picked.clear();
            picked.set(years.get(wheelYear.getCurrentItem()), months.get(wheelMonth.getCurrentItem()) - 1,
                    days.get(wheelDay.getCurrentItem()));
            dialog.dismiss();
            callback.onTimeSelected(picked.getTimeInMillis());
        });
        wheelYear = rootView.findViewById(R.id.wheel_year);
        wheelMonth = rootView.findViewById(R.id.wheel_month);
        wheelDay = rootView.findViewById(R.id.wheel_day);
        // The range is inclusive, so a start in 2023 and an end in 2025 give 2023, 2024, 2025, and
        // the year list never changes afterwards.
        for (int y = start.get(Calendar.YEAR); y <= end.get(Calendar.YEAR); y++) {
            years.add(y);
        }
        wheelYear.setAdapter(new ArrayWheelAdapter<>(years));
        wheelYear.setOnItemSelectedListener(index -> {
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, years.get(index));
            fillMonths();
        });
        wheelMonth.setOnItemSelectedListener(index -> {
            // Read before the refill replaces the day list, so the old day can be kept.
            int day = days.get(wheelDay.getCurrentItem());
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.MONTH, months.get(index) - 1);
            fillDays(day);
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Months of the selected year that lie between start and end.
     */
    public final void fillMonths() {
        int year = selected.get(Calendar.YEAR);
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        // With a start of 10 March 2024, the months in 2024 run from 3 to 12, and a selected
        // January is clamped to 3.
        int month = Math.min(Math.max(selected.get(Calendar.MONTH) + 1, first), last);
        // show empties days, so the first fill takes the day from selected, and later fills keep
        // the day wheel's current value.
        int day = days.isEmpty() ? selected.get(Calendar.DAY_OF_MONTH) : days.get(wheelDay.getCurrentItem());
        months.clear();
        for (int m = first; m <= last; m++) {
            months.add(m);
        }
        wheelMonth.setAdapter(new ArrayWheelAdapter<>(months));
        wheelMonth.setCurrentItem(months.indexOf(month));
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.MONTH, month - 1);
        fillDays(day);
    }

    /**
     * Days of the selected month that lie between start and end; the wheel keeps day where it can.
     */
    public final void fillDays(int day) {
        boolean startMonth = selected.get(Calendar.YEAR) == start.get(Calendar.YEAR) && selected.get(Calendar.MONTH) == start.get(Calendar.MONTH);
        boolean endMonth = selected.get(Calendar.YEAR) == end.get(Calendar.YEAR) && selected.get(Calendar.MONTH) == end.get(Calendar.MONTH);
        int first = startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        // selected is on day 1 here, so getActualMaximum gives the month's length, for instance 29
        // for February 2024.
        int last = endMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Clamping keeps indexOf below from missing, so day 31 moving into April becomes 30.
        day = Math.min(Math.max(day, first), last);
        days.clear();
        for (int d = first; d <= last; d++) {
            days.add(d);
        }
        wheelDay.setAdapter(new ArrayWheelAdapter<>(days));
        wheelDay.setCurrentItem(days.indexOf(day));
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setScrollLoop(boolean loop) {
        wheelYear.setCyclic(loop);
        wheelMonth.setCyclic(loop);
        wheelDay.setCyclic(loop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * Whether show() reads a time of day after the date; the wheels pick whole days.
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setDayVisible(boolean visible) {
        wheelDay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens on the given date ("yyyy-MM-dd", with " HH:mm" after it), kept between start and end.
     */
    public void show(String dateStr) {
        // Without precise time only the first ten characters, the yyyy-MM-dd part, are parsed. A
        // null dateStr throws here unless canShowPreciseTime is set, in which case parseTime
        // returns 0 instead.
        long time = DateFormatUtils.parseTime(canShowPreciseTime ? dateStr : dateStr.substring(0, Math.min(10, dateStr.length())), canShowPreciseTime);
        // Text that fails to parse gives 0, which this clamp moves to the start date.
        time = Math.min(Math.max(time, start.getTimeInMillis()), end.getTimeInMillis());
        selected.setTimeInMillis(time);
        days.clear();
        // The clamp keeps the year inside the list, so indexOf finds it.
        wheelYear.setCurrentItem(years.indexOf(selected.get(Calendar.YEAR)));
        fillMonths();
        // A value of 0 turns window animations off.
        dialog.getWindow().setWindowAnimations(canShowAnim ? R.style.popupwindow_animation : 0);
        dialog.show();
    }
}
