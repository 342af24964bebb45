/*
 * Formats, parses and compares dates and durations, and shows a date-only picker dialog. Most
 * helpers build a fresh SimpleDateFormat on each call; formatTimestamp instead uses the shared
 * dateTimeFormat instance. Parse failures come back as values, not exceptions: null from parseDate
 * with a DateFormat, and -1 from the millisecond parsers. The picker passes the chosen date, as
 * yyyy-MM-dd, both to the given callback and to the given TextView.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 时间日期工具类
 */
@SuppressLint("SimpleDateFormat")
public final class DateUtils {
    /**
     * Shared instance with the default locale; formatTimestamp formats with it.
     */
    public static final DateFormat dateTimeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static final ThreadLocal<SimpleDateFormat> formatter = new ThreadLocal<>();


    public static String getTodayDate() {
        Date date = new Date(System.currentTimeMillis());
        // Uses the default locale, as do the other patterns built without an explicit Locale.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);

    }


    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static Date parseDate(String time, DateFormat format) {
        try {
            // When the text does not match the format, the exception is only printed and null is
            // returned.
            return format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long parseMillis(String time, DateFormat format) {
        try {
            Date dateTime = format.parse(time);
            return dateTime.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 is what callers get when the text does not match the format.
        return -1;
    }

    public static String formatNow(DateFormat format) {
        return formatMillis(System.currentTimeMillis(), format);
    }

    /**
     * 指定时间与当前时间的差值，按 unit 换算
     */
    public static long diffFromNow(String time, DateFormat format, int unit) {
        // Now is first rendered through the same format, so any precision finer than the format's
        // smallest field is dropped. The result is time minus now, in the given unit.
        String nowTime = formatNow(format);
        return dateDiff(nowTime, time, format, unit);
    }

    /**
     * 两个时间的差值（to - from），按 unit 换算
     */
    public static long dateDiff(String from, String to, DateFormat format, int unit) {
        long fromTime = parseMillis(from, format);
        long toTime = parseMillis(to, format);
        //int unit:86400000,1天  3600000,1小时 60000,1分钟 1000,1秒
        return divide(toTime - fromTime, unit);
    }

    public static long divide(long d1, int d2) {
        // Integer division truncates toward zero, and a divisor of 0 throws ArithmeticException.
        return d1 / d2;
    }

    public static String formatMillis(long millis, DateFormat format) {
        Date date = new Date(millis);
        return format.format(date);
    }

    public static String formatMillis(long millis, String pattern) {
        return formatMillis(millis, new SimpleDateFormat(pattern));
    }

    /**
     * 日期选择器用的时间格式：withTime 为 true 时 yyyy-MM-dd HH:mm，否则 yyyy-MM-dd
     */
    public static String formatSelected(long millis, boolean withTime) {
        return formatMillis(millis, withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
    }

    /**
     * formatSelected 的反向：按同样的格式解析，不匹配时返回 -1
     */
    public static long parseDate(String time, boolean withTime) {
        // This overload takes a boolean, unlike the DateFormat one. It parses with the same
        // pattern formatSelected writes and gives -1 on a mismatch.
        return parseMillis(time, new SimpleDateFormat(withTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd"));
    }

    /**
     * 格式化时间戳
     *
     * @param timestamp 时间戳
     * @return 格式化后的时间
     */
    public static String formatTimestamp(long timestamp) {
        return formatMillis(timestamp, dateTimeFormat);
    }

    /**
     * 获取当前日期往后几天的日期
     *
     * @return
     */
    public static String dateAfterDays(int days) {

        // 当前日期
        Date date = new Date();
        String tempDate = "";
        // 日期格式化类对象
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        try {
            //days表示往后的天数
            int day = days;
            // A negative count moves back. Calendar carries the change across month and year
            // boundaries.
            cal.add(Calendar.DATE, day);
            tempDate = formatDate.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempDate;
    }


    /**
     * 获取当前日期往后几天的日期
     * M月dd日  格式
     *
     * @return
     */
    public static String dateAfterDaysChinese(int days) {

        // 当前日期
        Date date = new Date();
        String tempDate = "";
        // 日期格式化类对象
        SimpleDateFormat formatDate = new SimpleDateFormat("M月dd日");

        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        try {
            //days表示往后的天数
            cal.add(Calendar.DATE, days);
            tempDate = formatDate.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempDate;
    }


    // 获取当前的日期yyyy-MM-dd格式 （返回格式化日期）
    public static String getToday() {
        // 当前日期
        Date date = new Date();
        String tempDate = "";
        // 日期格式化类对象
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        try {
            tempDate = formatDate.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempDate;
    }

    /**
     * M-dd
     */
    public static String formatDateV2(Date date) {

        // The month is unpadded and the day is padded to two digits, so month 3 day 5 gives
        // "3-05".
        return new SimpleDateFormat("M-dd").format(date);
    }


    /**
     * yyyy-MM-dd
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {

        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * M月dd日
     *
     * @param date
     * @return
     */
    public static String formatMonthDay(Date date) {

        return new SimpleDateFormat("M月dd日").format(date);
    }


    public static String formatDurationHms(long ms) {
        // Hours appear only when non-zero. 3725000 ms splits into 1, 2 and 5 and gives "01:02:05",
        // while 125000 ms gives "02:05".
        int[] dt = DateUtils.splitDuration(ms);
        String dateString;
        if (dt[0] > 0) {
            dateString = String.format("%02d:%02d:%02d", dt[0], dt[1], dt[2]);
        } else {
            dateString = String.format("%02d:%02d", dt[1], dt[2]);
        }
        return dateString;
    }

    public static int[] splitDuration(long ms) {
        // Whole seconds only. Hours are not wrapped at 24, so 30 hours shows as 30.
        int sec = (int) (ms / 1000L);
        int h = sec / (60 * 60);
        int m = (sec - h * (60 * 60)) / 60;
        int s = sec % 60;
        return new int[]{
                h,
                m,
                s,
        };
    }


    /**
     * 时间日期选择器
     *
     * @param context
     * @param textView
     * @param listener
     */
    public static void showDatePicker(
            Context context,
            TextView textView,
            StringCallback listener) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based, so each bound falls one month later than the month digit
        // written here. Calendar.set also keeps the current time of day.
        startDate.set(1980, 1, 1);

        Calendar endDate = Calendar.getInstance();

        endDate.set(2027, 2, 28);


        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context,
                (date, v) -> {
                    // The callback runs before the TextView is updated, and both get the same
                    // yyyy-MM-dd string.
                    listener.onResult(formatDate(date));
                    textView.setText(formatDate(date));
                }).setType(
                new boolean[]{true, true, true, false, false, false}).setLabel(
                "年", "月", "日", "",
                "", "").isCenterLabel(
                false).setTitleColor(Color.DKGRAY).setSubCalSize(18).setTitleText("选择日期").setDate(selectedDate).setRangDate(startDate, endDate)
                .setBgColor(0xFFFFFF).setDecorView(null).build();


        //Dialog 模式下，点击周围取消, 设置是否cancel
        pvTime.setDate(Calendar.getInstance());
        // Tapping outside the dialog dismisses it. The setDate call just above sets the starting
        // selection to now again.
        pvTime.setDialogOutSideCancelable();
        pvTime.show();


    }
}
