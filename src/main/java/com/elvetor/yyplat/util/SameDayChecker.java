package com.elvetor.yyplat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Calendar-day checks on epoch-millisecond times, in the device's time zone. */
public class SameDayChecker {

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar at(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /** The time falls on today. */
    public static boolean isSameDay(long millis) {
        return sameDay(at(millis), Calendar.getInstance());
    }

    public static boolean isToday(long millis) {
        return isSameDay(millis);
    }

    /** The time falls on the day before today. */
    public static boolean isYesterday(long millis) {
        Calendar y = Calendar.getInstance();
        y.add(Calendar.DAY_OF_YEAR, -1);
        return sameDay(at(millis), y);
    }

    /** Now lies within [start, end] (epoch millis); a bound of 0 or less is open. */
    public static boolean isInTimeRange(long start, long end) {
        long now = System.currentTimeMillis();
        return (start <= 0 || now >= start) && (end <= 0 || now <= end);
    }

    /**
     * Now lies within the window: full dates ("yyyy-MM-dd HH:mm:ss") or daily times ("HH:mm",
     * "HH:mm:ss"; a window past midnight wraps). An empty bound is open.
     */
    public static boolean isInTimeRange(String start, String end) {
        Calendar now = Calendar.getInstance();
        if (isDate(start) || isDate(end)) {
            return isInTimeRange(parseDate(start), parseDate(end));
        }
        int nowSec = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        int s = daySeconds(start, 0);
        int e = daySeconds(end, 24 * 3600);
        return s <= e ? nowSec >= s && nowSec <= e : nowSec >= s || nowSec <= e;
    }

    private static boolean isDate(String s) {
        return s != null && s.trim().length() > 8 && s.contains("-");
    }

    private static long parseDate(String s) {
        if (s == null || s.trim().isEmpty()) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.US).parse(s.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    private static int daySeconds(String s, int def) {
        if (s == null || s.trim().isEmpty()) {
            return def;
        }
        String[] parts = s.trim().split(":");
        try {
            int h = Integer.parseInt(parts[0]);
            int m = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            int sec = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            return h * 3600 + m * 60 + sec;
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
