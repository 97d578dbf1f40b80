package com.synera.supermarketpos.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * The raw offset of the default zone, read once when the class loads. It ignores daylight
     * saving and does not follow later changes to the zone.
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
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * The literal 'Z' is not read as a zone, so the text is parsed as local wall time and then
     * shifted by the raw offset. For example, in UTC+8 (28,800,000 ms), "T00:00:00.000Z" parses as
     * local midnight, 16:00 UTC of the day before, and +8 h gives 00:00 UTC. Returns 0 if parsing
     * fails.
     */
    public static long parseUtcToMillis(String utcTimeStr) {

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Date date = null;
        try {
            date = utcFormat.parse(utcTimeStr);
            date = new Date(date.getTime() + timeZoneOffset );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }

    /**
     * Applies the same shift as parseUtcToMillis, then formats in the local zone. Returns null on
     * a parse error.
     */
    public static String convertIsoFormat(String utcTimeStr, String pattern) {

        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            Date date = utcFormat.parse(utcTimeStr);
            return format.format(new Date(date.getTime() + timeZoneOffset));
        } catch (ParseException e) {
            e.printStackTrace();
        }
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
            date = new Date(0 - timeZoneOffset);
        } else {
            date = new Date(time - timeZoneOffset);
        }
        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        return utcFormat.format(date);
    }


    public static long getTodayStartMillis() {
        Calendar instance = Calendar.getInstance();
        // HOUR is the 12-hour field, so AM_PM must also be zeroed to reach midnight of today in
        // the default zone.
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
     * Returns 0 for null, empty or unparseable text. If includeTimeZone is true, the same
     * raw-offset shift as parseUtcToMillis is applied.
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
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            return instance.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isSameDay(String timeStr, String pattern, boolean includeTimeZone) {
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
}
