/*
 * Turns instants and durations into strings. An instant uses the default-locale yyyy-MM-dd
 * HH:mm:ss pattern. A count of seconds becomes a clock-style duration with a day prefix. A count
 * of minutes becomes a phrase built from resource strings. Both duration methods split the value
 * into whole days, hours and minutes by integer division.
 */
package app.util;

import android.content.Context;

import cn.ralnoRex.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeFormatter {

    public static String formatDateTime(long timeMillis) {
        return formatMillis(timeMillis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String formatMillis(long millis, DateFormat format) {
        Date date = new Date(millis);
        return format.format(date);
    }

    /**
     * lt is in seconds. 90061 gives "1天01:01:01", 3661 gives "01:01:01", and 61 gives "01:01".
     */
    public static String formatDurationDhms(long lt) {
        long day = lt / (24 * 60 * 60);
        long hour = (lt / (60 * 60) - day * 24);
        long min = ((lt / 60) - day * 24 * 60 - hour * 60);
        long sec = (lt - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        StringBuilder sb = new StringBuilder();
        Formatter formatter;
        if (0 < day) {
            formatter = new Formatter();
            formatter.format("%02d:%02d:%02d", hour, min, sec);
            sb.append(day).append("天").append(formatter.toString());
        } else if (0 < hour) {
            formatter = new Formatter();
            formatter.format("%02d:%02d:%02d", hour, min, sec);
            sb.append(formatter.toString());
        } else {
            formatter = new Formatter();
            formatter.format("%02d:%02d", min, sec);
            sb.append(formatter.toString());
        }
        return sb.toString();
    }

    public static String formatMinutes(long minutes, Context context) {
        long day = minutes / (24 * 60);//天
        long hour = (minutes / 60 - day * 24);//小时
        // Taking the days out first does not change the result, because a day is a whole number of
        // hours.
        long min = (minutes - day * 24 * 60) % 60;//分
        StringBuilder sb = new StringBuilder();
        if (0 < day) {
            // When there are days, a non-zero hour wins and minutes are dropped. 1501 minutes
            // gives day 1, hour 1 and minute 1 but prints only the day part with baselib_s1074 and
            // the hour part with baselib_s1092.
            if (hour != 0) {
                sb.append(day).append(AppUtil.getString2(context, R.string.baselib_s1074)).append(hour)
                        .append(AppUtil.getString2(context, R.string.baselib_s1092));
            } else if (min != 0) {
                sb.append(day).append(AppUtil.getString2(context, R.string.baselib_s1074)).append(min)
                        .append(AppUtil.getString2(context, R.string.baselib_s1093));
            } else {
                // Reached only when hours and minutes are both 0, as with 1440 minutes, so both
                // zero values are printed.
                sb.append(day).append(AppUtil.getString2(context, R.string.baselib_s1074)).append(hour)
                        .append(AppUtil.getString2(context, R.string.baselib_s1092))
                        .append(min).append(AppUtil.getString2(context, R.string.baselib_s1093));
            }
        } else if (0 < hour) {
            // Without days, minutes follow the hours only when they are non-zero. 90 minutes gives
            // 1 with baselib_s1092 and then 30 with baselib_s1093.
            if (min != 0) {
                sb.append(hour).append(AppUtil.getString2(context, R.string.baselib_s1092)).append(min)
                        .append(AppUtil.getString2(context, R.string.baselib_s1093));
            } else {
                sb.append(hour).append(AppUtil.getString2(context, R.string.baselib_s1092));
            }
        } else {
            sb.append(min).append(AppUtil.getString2(context, R.string.baselib_s1093));
        }
        return sb.toString();
    }
}
