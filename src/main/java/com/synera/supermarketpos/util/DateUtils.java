/*
 * Formats, parses and shifts dates with SimpleDateFormat, and builds the start and end instants of
 * the dashboard ranges from the start of today in the default zone. The UTC helpers convert by
 * adding or subtracting timeZoneOffset, not by setting a zone on the formatter; convertDateFormat
 * is the one helper that sets UTC explicitly. The parsing methods catch their parse errors and
 * return 0, false, null or the input unchanged rather than throwing.
 */
package com.synera.supermarketpos.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts and the time ranges of the dashboards and member filters.
 * Range types: 1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 days (each up to the end of
 * its last day). Filter dates are sent as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {
    private static final String SEND_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Read once when the class loads; getRawOffset leaves daylight saving out, and at UTC+8 the
     * value is 28800000.
     */
    public static int timeZoneOffset;

    static {
        timeZoneOffset = Calendar.getInstance().getTimeZone().getRawOffset();
    }

    public static String formatTime(long millis, String pattern) {
        Date date = new Date(millis);
        return formatDate(date, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat is built for each call, so no formatter instance is shared
        // between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    public static long parseUtcToMillis(String utcTimeStr) {

        // The formatter works in the default zone despite the literal 'Z', so the raw offset is
        // added afterwards; at UTC+8, a text time of 02:00 is read as 02:00 local and then moved 8
        // hours later.
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date date = null;
        try {
            date = utcFormat.parse(utcTimeStr);
            date = new Date(date.getTime() + timeZoneOffset );
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 for text that cannot be parsed.
        return date != null ? date.getTime() : 0;
    }

    public static String convertIsoFormat(String utcTimeStr, String pattern) {

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            Date date = utcFormat.parse(utcTimeStr);
            return format.format(new Date(date.getTime() + timeZoneOffset));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns null when the text cannot be parsed.
        return null;
    }

    public static String getCurrentUtcTime() {
        long currentTimeMillis = System.currentTimeMillis();
        return formatUtcTime(currentTimeMillis);
    }


    /**
     * @param time if null, the time will be 0.
     */
    public static String formatUtcTime(Long time) {
        Date date;
        if (time == null) {
            // Null counts as epoch 0. The offset is subtracted because the formatter renders in
            // the default zone, so at UTC+8 the instant is moved back 8 hours before it is printed
            // with a literal Z.
            date = new Date(0 - timeZoneOffset);
        } else {
            date = new Date(time - timeZoneOffset);
        }
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        return utcFormat.format(date);
    }


    public static long getTodayStartMillis() {
        Calendar instance = Calendar.getInstance();
        // HOUR is the 12-hour field, and together with AM_PM set to 0 it gives midnight at the
        // start of the current day in the default zone.
        instance.set(Calendar.HOUR, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        instance.set(Calendar.AM_PM, 0);
        return instance.getTimeInMillis();
    }


    public static String getCurrentDate() {
        Calendar ca = Calendar.getInstance();
        DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        return dateformat.format(ca.getTime());
    }

    public static String getCurrentDateTime() {
        //设置时间格式
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(new Date());
    }



    /**
     * Null, empty and unparseable text all return 0.
     */
    public static long parseToMillis(String timeStr, String pattern, boolean includeTimeZone) {
        if (timeStr == null || timeStr.isEmpty()) {
            return 0;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date date = simpleDateFormat.parse(timeStr);
            if (includeTimeZone) {
                date = new Date(date.getTime() + timeZoneOffset);
            } else {
                date = new Date(date.getTime());
            }
            // The Calendar round trip returns the same millis as date.getTime().
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            return instance.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * includeTimeZone moves the parsed time by timeZoneOffset before its day is compared; null,
     * empty and unparseable text give false.
     */
    public static boolean isToday(String timeStr, String pattern, boolean includeTimeZone) {
        if (timeStr == null || timeStr.isEmpty()) {
            return false;
        }
        boolean isToday = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        try {
            Date date = simpleDateFormat.parse(timeStr);
            if (includeTimeZone) {
                date = new Date(date.getTime() + timeZoneOffset);
            } else {
                date = new Date(date.getTime());
            }
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            int i = instance.get(Calendar.DAY_OF_YEAR);
            // YEAR and DAY_OF_YEAR are compared, against today in the default zone.
            Calendar today = Calendar.getInstance();
            isToday = (i == today.get(Calendar.DAY_OF_YEAR)
                    && instance.get(Calendar.YEAR) == today.get(Calendar.YEAR));
            return isToday;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Rewrites a date text from one pattern to another. A pattern ending in a literal 'Z' is read
     * as UTC and shown in the local zone. Unreadable text is returned as it is.
     */
    public static String convertDateFormat(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return null;
        }
        // Locale.US keeps digits and month names independent of the device language.
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.US);
        // Only a pattern ending exactly in the quoted 'Z' triggers UTC parsing. The output
        // formatter keeps the default zone, so 10:00 UTC shows as 18:00 at UTC+8.
        if (fromPattern.endsWith("'Z'")) {
            from.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return new SimpleDateFormat(toPattern, Locale.US).format(from.parse(value));
        } catch (ParseException e) {
            return value;
        }
    }

    public static String convertFormat(String value, String fromPattern, String toPattern) {
        return convertDateFormat(value, fromPattern, toPattern);
    }

    public static String formatDate(String value, String fromPattern, String toPattern) {
        return convertDateFormat(value, fromPattern, toPattern);
    }

    /**
     * Unparseable input is returned unchanged. days may be negative, which subtractDays relies on,
     * and DAY_OF_MONTH rolls over month and year ends, so adding 1 to the 31st gives the 1st of
     * the next month.
     */
    public static String addDays(String date, String pattern, int days) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    public static String subtractDays(String date, String pattern, int days) {
        return addDays(date, pattern, -days);
    }

    /**
     * Start of the range, in epoch milliseconds.
     */
    public static long getStartTime(int type) {
        // Type 3 goes back 6 days rather than 7 because today counts as one of the seven days, and
        // type 4 goes back 29 for the same reason. Type 1 and any unknown type stay at today.
        Calendar calendar = startOfToday();
        switch (type) {
            case 2:
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 3:
                calendar.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case 4:
                calendar.add(Calendar.DAY_OF_MONTH, -29);
                break;
            default:
                break;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * End of the range (the last millisecond of its last day), in epoch milliseconds.
     */
    public static long getEndTime(int type) {
        Calendar calendar = startOfToday();
        // Type 2 ends one millisecond before today starts. Every other type, unknown ones
        // included, ends one millisecond before tomorrow starts, that is, today at 23:59:59.999.
        calendar.add(Calendar.DAY_OF_MONTH, type == 2 ? 0 : 1);
        return calendar.getTimeInMillis() - 1;
    }

    public static String getRangeStart(int type) {
        return new SimpleDateFormat(SEND_PATTERN, Locale.US).format(new Date(getStartTime(type)));
    }

    public static String getRangeEnd(int type) {
        return new SimpleDateFormat(SEND_PATTERN, Locale.US).format(new Date(getEndTime(type)));
    }

    /**
     * The day the given number of days ahead (end of that day) or back (start of that day).
     */
    public static String getDaysOffset(boolean future, int days) {
        return offset(future, Calendar.DAY_OF_MONTH, days);
    }

    public static String getMonthsOffset(boolean future, int months) {
        return offset(future, Calendar.MONTH, months);
    }

    /**
     * For the future, amount is added and the time moves to the last millisecond of that day. For
     * the past, amount is subtracted from the start of today. getDaysOffset(true, 3) gives
     * 23:59:59 three days ahead, and getMonthsOffset(false, 1) gives 00:00:00 one month back.
     */
    private static String offset(boolean future, int field, int amount) {
        Calendar calendar = startOfToday();
        if (future) {
            calendar.add(field, amount);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MILLISECOND, -1);
        } else {
            calendar.add(field, -amount);
        }
        // SEND_PATTERN has no milliseconds, so a future end prints as 23:59:59.
        return new SimpleDateFormat(SEND_PATTERN, Locale.US).format(calendar.getTime());
    }

    /**
     * All range arithmetic starts from local midnight as given by getTodayStartMillis.
     */
    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTodayStartMillis());
        return calendar;
    }
}
