/*
 * Static helpers that parse and format date strings with SimpleDateFormat and Calendar, mostly in
 * the yyyy-MM-dd pattern. Each method builds its own formatter and calendar, so calls share no
 * state. Each method handles failure its own way: an empty string, null, the current day's
 * weekday, or a thrown exception.
 */
package app.calendar;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    //日期格式转换，10位时间戳按秒处理
    public static String formatTimestamp(String time, String p) {
        // p is the SimpleDateFormat pattern; Long.valueOf throws NumberFormatException on
        // non-numeric input.
        SimpleDateFormat format = new SimpleDateFormat(p);
        long lTime = Long.valueOf(time);
        // A value of exactly ten digits is taken as seconds and scaled to milliseconds, e.g.
        // 1700000000 becomes 1700000000000; any other length is used as milliseconds as it stands.
        if (String.valueOf(lTime).length() == 10) {
            lTime = lTime * 1000;
        }
        Date date = new Date(lTime);
        return format.format(date);
    }
    /**
     * 计算两个日期相差的天数
     *
     * @param date yyyy-MM-dd
     * @param last yyyy-MM-dd
     * @return 相差天数，解析失败返回空字符串
     */
    public static String daysBetween(String date, String last) {
        String day = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = format.parse(date);
            Date date2 = format.parse(last);
            // The millisecond gap divided by 86,400,000 truncates toward zero and is positive when
            // date is after last, e.g. three days later gives "3".
            day = ((date1.getTime() - date2.getTime()) / (24 * 60 * 60 * 1000)) + "";
        } catch (Exception e) {
            // Any parse failure, including a null argument, yields an empty string instead of a
            // number.
            return "";
        }
        return day;
    }


    // 将月、日补零为两位
    public static String normalizeDate(String date) {
        if (TextUtils.isEmpty(date)) {
            throw new IllegalArgumentException("date is empty");

        }
        // Needs at least three dash-separated parts, otherwise indexing throws; only parts shorter
        // than two characters are padded, so "yyyy-3-5" becomes "yyyy-03-05" and the first part is
        // kept as is.
        String[] parts = date.split("-");
        String month = date.split("-")[1].length() < 2 ? "0" + date.split("-")[1] : date.split("-")[1];
        String day = date.split("-")[2].length() < 2 ? "0" + date.split("-")[2] : date.split("-")[2];
        return parts[0] + "-" + month + "-" + day;
    }

    // 获取日期是星期几，周日返回1，周一返回2
    public static int getDayOfWeek(String remindStartTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // 获得当前日期是一个星期的第几天
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the result is today's
            // weekday.
            calendar.setTime(format.parse(remindStartTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static String getWeekStart(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // 周一为1，周日为7
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            dayOfWeek = dayOfWeek == 0 ? 7 : dayOfWeek;
            int offset = -dayOfWeek; // 本周（周一至周日）之前的那个周日
            // The +7-7 cancels, so the calendar moves back dayOfWeek days: a Wednesday (3) goes
            // back three days to the Sunday, and a Sunday (7) goes back a full week.
            calendar.add(Calendar.DATE, offset + 7 - 7);
            Date firstDayOfLastWeek = calendar.getTime();
            return sdf.format(firstDayOfLastWeek);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing fails.
        return null;
    }

    // 获取上个月的最后一天
    public static String getMonthLastDay(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String endDate = "";
        try {
            Date date = sdf.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The day is set to the 1st only after the month shift, and roll, unlike add, wraps
            // within that month instead of stepping into the one before, e.g. giving 28 or 29 for
            // February.
            calendar.add(Calendar.MONTH, -1);        //月份减一，即上个月
            calendar.set(Calendar.DATE, 1);             //日期设为1号
            calendar.roll(Calendar.DATE, -1);           //在当月内回滚一天，即该月最后一天
            endDate = sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return endDate;
    }
}
