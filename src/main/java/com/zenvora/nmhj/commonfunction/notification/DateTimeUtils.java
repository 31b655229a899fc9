/*
 * Small time helpers over millisecond epoch timestamps: the absolute whole-second gap between two
 * numeric strings, the signed seconds left until a moment, and a check on the minutes elapsed
 * since a moment. Each method works only from its arguments and the system clock.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtils {
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat();
    
    /**
     * Parses both strings as millisecond counts and returns the absolute difference in whole
     * seconds, truncated toward zero: "5000" and "1500" give "3". Null or empty input gives "",
     * and a non-numeric value is caught and yields "1".
     */
    public static String getAbsoluteSecondsDiff(String time1, String time2){
        if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
            return "";
        }
        try {
            return String.valueOf(Math.abs((Long.parseLong(time1) - Long.parseLong(time2))/1000));
        } catch (Exception e) {
            e.printStackTrace();
            return "1";
        }
    }

    /**
     * 获得相差的秒数
     * timeInMillis - current
     */
    public static long getSecondsUntil(@NonNull Long timeInMillis) {
        // Negative once timeInMillis is in the past; integer division truncates toward zero, so
        // 1500 ms ahead gives 1 and 1500 ms behind gives -1.
        Date now = new Date(System.currentTimeMillis());
        Date expire = new Date(timeInMillis);
        return (expire.getTime() - now.getTime()) / 1000;
    }

    /**
     * 判断从time到现在经过的时间中不足一小时的分钟数是否已达到duration，
     * time或duration为0时也返回true
     */
    public static boolean isWithinDuration(long time, int duration) {

        long nowTime = System.currentTimeMillis();
        // Formatting both moments to whole seconds and parsing them back drops the milliseconds
        // before the difference is taken.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String effectiveTime = simpleDateFormat.format(time); // 当前时间戳有值的时间
        String docEffectiveTime = simpleDateFormat.format(nowTime); // 当前时间

        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 当前时间
        java.util.Date nowData = null;
        // 当前时间 - 有值的时间
        java.util.Date oldData = null;
        try {
            nowData = timeFormat.parse(docEffectiveTime);
            oldData = timeFormat.parse(effectiveTime);

            long diff = nowData.getTime() - oldData.getTime();
            // Only the minutes left over within the current hour are compared. For example, a 2 h
            // 5 min gap gives day 0, hour 2 and min 125 - 120 = 5, so a duration of 10 returns
            // false unless time or duration is 0.
            long day = diff / (24 * 60 * 60 * 1000);
            long hour = (diff / (60 * 60 * 1000) - day * 24);
            long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            return min >= duration || time == 0 || duration == 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure falls through to true.
        return true;
    }
}
