/*
 * Pins the text the date and price helpers produce, using fixed inputs with known answers:
 * durations, whole-day differences, picker dates that parse and format back, and prices rounded to
 * cents.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;

/**
 * Time and price texts shown on order, countdown and cart screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateUtilsTest {

    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s. 125 s has no hours, so only minutes and
        // seconds show.
        assertEquals("01:02:05", DateUtils.formatDurationHms(3725000));
        assertEquals("02:05", DateUtils.formatDurationHms(125000));
        // 90061 s is 25 h 1 min 1 s; formatDurationHms keeps counting hours past 24, while
        // formatDurationDhms splits off a day part.
        assertEquals("25:01:01", DateUtils.formatDurationHms(90061000));
        assertEquals("1天01:01:01", TimeFormatter.formatDurationDhms(90061));
        assertEquals("01:01", TimeFormatter.formatDurationDhms(61));
        assertEquals("30baselib_s1093", TimeFormatter.formatMinutes(30, RuntimeEnvironment.getApplication()));
    }

    @Test
    public void dateDifferenceCountsWholeUnits() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // 2024 is a leap year, so counting from Feb 28 to Mar 1 passes through Feb 29 and gives 2
        // days. With the dates the other way round the result is negative.
        assertEquals(2, DateUtils.dateDiff("2024-02-28", "2024-03-01", day, 86400000));
        assertEquals(-1, DateUtils.dateDiff("2024-03-02", "2024-03-01", day, 86400000));
    }

    @Test
    public void pickerDatesRoundTrip() {
        long millis = DateUtils.parseDate("2024-05-06 07:08", true);
        assertEquals("2024-05-06 07:08", DateUtils.formatSelected(millis, true));
        assertEquals("2024-05-06", DateUtils.formatSelected(millis, false));
        // Text that does not fit the pattern gives -1 rather than an exception.
        assertEquals(-1, DateUtils.parseDate("06/05/2024", false));
    }

    @Test
    public void pricesDropTrailingZerosAndRoundToCents() throws Exception {
        assertEquals("12.5", DecimalCalc.stripTrailingZeros("12.50"));
        assertEquals("10", DecimalCalc.stripTrailingZeros("10.00"));
        assertEquals("100", DecimalCalc.stripTrailingZeros("100"));
        assertEquals("", DecimalCalc.stripTrailingZeros(""));
        assertEquals(59.7, DecimalCalc.multiply2(19.9, 3), 0);
        assertEquals(0.3, DecimalCalc.add2(0.1, 0.2), 0);
        // Rounds half up to two places. Exact equality also needs 1.005 to round up, even though
        // its binary value is a little under 1.005.
        assertEquals(1.01, DecimalCalc.add2(1.005, 0), 0);
        assertEquals(1.01, DecimalCalc.subtract2(2.005, 1), 0);
        assertEquals(3.33, DecimalCalc.divide(10, 3, 2), 0);
    }
}
