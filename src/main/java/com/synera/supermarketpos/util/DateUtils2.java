package com.synera.supermarketpos.util;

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
public class DateUtils2 {
    private static final String SEND_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String formatDate(Date date, String pattern) {
        return DateUtils.formatDate(date, pattern);
    }

    /**
     * Rewrites a date text from one pattern to another. A pattern ending in a literal 'Z' is read
     * as UTC and shown in the local zone. Unreadable text is returned as it is.
     */
    public static String convertDateFormat(String value, String fromPattern, String toPattern) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.US);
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

    private static String offset(boolean future, int field, int amount) {
        Calendar calendar = startOfToday();
        if (future) {
            calendar.add(field, amount);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MILLISECOND, -1);
        } else {
            calendar.add(field, -amount);
        }
        return new SimpleDateFormat(SEND_PATTERN, Locale.US).format(calendar.getTime());
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
