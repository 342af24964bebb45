package lib.common.widget.picker.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between time stamps (milliseconds) and the date texts of the date picker.
 */
public class DateFormatUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * "yyyy-MM-dd HH:mm" when showTime, else "yyyy-MM-dd".
     */
    public static String formatDateTime(long timeMillis, boolean showTime) {
        return formatTime(timeMillis, showTime ? DATE_TIME_PATTERN : DATE_PATTERN);
    }

    public static String formatTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" when withTime, else "yyyy-MM-dd"; 0 when the text doesn't parse.
     */
    public static long parseTime(String dateStr, boolean withTime) {
        try {
            return new SimpleDateFormat(withTime ? DATE_TIME_PATTERN : DATE_PATTERN, Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
