/*
 * Formats millisecond durations as mm:ss, or as hh:mm:ss once there is at least one hour.
 */
package app.video.dialog2;

public class TimeUtils {

    public static String formatTimeLeadingZero(long time) {
        return (time < 10 ? "0" : "") + String.valueOf(time);
    }

    public static String formatDuration(long durationMilliSecond) {
        // Milliseconds are truncated to whole seconds. For example, 3,725,000 gives 1 hour, 2
        // minutes and 5 seconds, printed as 01:02:05, while 65,000 prints 01:05.
        long s = durationMilliSecond / 1000;
        long hours = s / 3600;
        s = s - hours * 3600;
        long minutes = s / 60;
        long seconds = s - minutes * 60;
        if (hours == 0) {
            return formatTimeLeadingZero(minutes) + ":" + formatTimeLeadingZero(seconds);
        } else {
            return formatTimeLeadingZero(hours) + ":" + formatTimeLeadingZero(minutes) + ":" + formatTimeLeadingZero(seconds);
        }
    }
}
