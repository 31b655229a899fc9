/*
 * Rate-limits a tip by counting its clicks and recording when the limit was reached. Each tip's
 * TipsLocalBean is stored as a JSON string inside one JSON map, kept under "local_tips_data" in
 * the "tipsConfig" preferences file. canShowTips loads the whole map, reads or creates the tip's
 * record, updates it and writes the whole map back. Each save therefore rewrites every tip's
 * entry.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.q;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.commonfunction.notification.bean.TipsLocalBean;

import java.util.HashMap;
import java.util.Map;

public class NotificationTipsManager {
    private static final String TAG = "l";
    /**
     * Because the key includes the content's hashCode, changed content gets a fresh counter.
     * tipsContent must be non-null.
     */
    public static String buildTipsKey(String tipType, String tipsContent, String channelNo) {
        return "notification_" + tipType + "_" + tipsContent.hashCode() + "_" + channelNo;
    }

    /**
     * A missing key or a non-string value yields a zeroed record, so a tip seen for the first time
     * starts at 0 clicks.
     */
    private static TipsLocalBean getTipsBean(Map<String, Object> map, String key) {
        if (map != null && map.size() > 0) {
            for (String s : map.keySet()) {
                if (TextUtils.equals(s, key)) {
                    Object it = map.get(s);
                    if (it instanceof String) {
                        return JSON.parseObject((String) it, TipsLocalBean.class);
                    }
                }
            }
        }
        return new TipsLocalBean(key, 0, 0L);
    }

    private static Map<String, Object> loadTipsMap() {
        Map<String, Object> tipsMap = JSON.parseObject((String) SharedPreferencesHelper.getPreference(YoYoApplication.instance.getApplicationContext(), "local_tips_data", "", "tipsConfig"));
        if (tipsMap == null) {
            tipsMap = new HashMap<>();
        }
        return tipsMap;
    }


    /**
     * Passing start and end as 0 disables the time window.
     */
    public static boolean shouldShowTips(int clickTimes, int validTime, String tipsId, int acc) {
        return canShowTips(0, 0, clickTimes, acc, tipsId, validTime);
    }

    /**
     * Times are in seconds. Example with clickTimes 3 and acc 1: stored 1 becomes 2, which is
     * saved and returns true. The next call reaches 3, stamps lastClickTime and returns false.
     * With validTime 24, calls return false until 86400 s after that stamp, then the record resets
     * and the call returns true.
     */
    public static boolean canShowTips(long start, long end, int clickTimes, int acc, String tipsId, int validTime) {
        long now = System.currentTimeMillis() / 1000;
        // An end of 0 means the window has no upper bound.
        if (now < start || (now > end && end != 0L)) {
            return false;
        }
        // A clickTimes of 0 means no limit, and nothing is read or stored.
        if (clickTimes == 0) {
            return true;
        }
        Map<String, Object> tipsMap = loadTipsMap();
        TipsLocalBean tipsBean = getTipsBean(tipsMap, tipsId);
        int saveClickTimes = tipsBean.clickedTimes;
        if (saveClickTimes < clickTimes) {
            q.k(TAG, "saveClickTimes = " + saveClickTimes + ", clickTimes = " + clickTimes + ", acc = " + acc);
            if (acc > 0) {
                saveClickTimes += acc;
                tipsBean.clickedTimes = saveClickTimes;
            }
            if (saveClickTimes >= clickTimes) {
                tipsBean.lastClickTime = now;
                tipsMap.put(tipsId, l.j(tipsBean));
                saveTipsMap(tipsMap);
                return false;
            }
            tipsMap.put(tipsId, l.j(tipsBean));
            saveTipsMap(tipsMap);
            return true;
        }
        long tipsLastClickTime = tipsBean.lastClickTime;
        // With validTime 0, a tip that reached its limit never shows again.
        if (validTime == 0) {
            return false;
        }
        // validTime is in hours, converted here to seconds.
        if (now - tipsLastClickTime > 60 * 60 * validTime) {
            tipsBean.clickedTimes = 0;
            tipsBean.lastClickTime = 0;
            tipsMap.put(tipsId, l.j(tipsBean));
            saveTipsMap(tipsMap);
            return true;
        }
        return false;
    }

    private static void saveTipsMap(Map<String, Object> tipsMap) {
        String parseStr = JSON.toJSONString(tipsMap);
        SharedPreferencesHelper.putPreference(YoYoApplication.instance.getApplicationContext(), "local_tips_data", parseStr, "tipsConfig");
    }
}
