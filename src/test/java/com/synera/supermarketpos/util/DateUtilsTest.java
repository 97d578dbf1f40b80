/*
 * Pins DateUtils' dashboard ranges to today's local midnight, and checks day arithmetic across a
 * leap day and the conversion of UTC text to local time.
 */
package com.synera.supermarketpos.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void dashboardRangesEndWithTheirLastDay() {
        // Today's local midnight, built by zeroing each field below the hour; the range assertions
        // are measured from it.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        assertEquals(today, DateUtils.getStartTime(1));
        // The one-hour delta lets the end drift by up to an hour, as on a day that is not DAY long
        // because of a clock change.
        assertEquals(today + DAY - 1, DateUtils.getEndTime(1), 3600_000);
        // Range 2 ends one millisecond before today's midnight, which is the last moment of
        // yesterday.
        assertEquals(today - 1, DateUtils.getEndTime(2));
        assertEquals(today - 6 * DAY, DateUtils.getStartTime(3), 3600_000);
    }

    @Test
    public void datesMoveAcrossMonthsAndUtcTextIsShownLocally() {
        assertEquals("2024-03-01", DateUtils.addDays("2024-02-29", "yyyy-MM-dd", 1));
        assertEquals("2024-02-29", DateUtils.subtractDays("2024-03-01", "yyyy-MM-dd", 1));
        // Text that cannot be parsed comes back unchanged instead of failing.
        assertEquals("bad", DateUtils.convertDateFormat("bad", "yyyy-MM-dd", "MM-dd"));
        // The expected value is epoch zero formatted in the JVM's default zone, so the assertion
        // holds in any zone.
        String local = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(0));
        assertEquals(local, DateUtils.convertDateFormat("1970-01-01T00:00:00.000Z", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm"));
    }
}
