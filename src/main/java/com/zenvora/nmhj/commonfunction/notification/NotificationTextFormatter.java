/*
 * Fills notification text templates by swapping "__NAME__" placeholders for live values. Each
 * build draws up to two random numbers and reads the user's answer counts, task progress and cash
 * figures from MmkvUtil. It turns them into placeholders and replaces them in the raw text and in
 * its keyword template. The title and subtitle builders wrap buildFormattedText, write the filled
 * keyword back onto the bean passed in, and return the filled text, or "" when the bean is null or
 * the text is empty. A caller must therefore read the bean's keyword-replace getter only after the
 * matching build call.
 */
package com.zenvora.nmhj.commonfunction.notification;

import android.text.TextUtils;

import com.ym.jrjczj.R;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.app.util.AppHelper;
import com.zenvora.nmhj.app.util.MmkvUtil;
import com.zenvora.nmhj.app.util.TextUtil;
import com.zenvora.nmhj.commonfunction.notification.bean.NotificationBean;
import com.zenvora.nmhj.commonfunction.notification.bean.OngoingNotificationBean;
import com.zenvora.nmhj.utils.DeviceBrand;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 通知文案格式化工具
 */
public class NotificationTextFormatter {

    /**
     * Result of one formatting pass: the filled text and, only when a keyword template was given,
     * the filled keyword; the two random setters keep no value.
     */
    public static class FormattedText {
        private String text;
        private String keywordReplace;

        public String getKeywordReplace() {
            return keywordReplace;
        }

        public void setKeywordReplace(String keywordReplace) {
            this.keywordReplace = keywordReplace;
        }

        public void setRandomMax(int randomMax) {
        }

        public void setRandomMin(int randomMin) {
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Returns null when rawText is null or empty, so every caller checks for null. Caller
     * placeholders are copied in first and the built-in keys are put afterwards, so a caller key
     * with a built-in name is overwritten by the built-in value.
     */
    public static FormattedText buildFormattedText(String rawText, int rawMinValue1, int rawMaxValue1, int rawMinValue2, int rawMaxValue2, Map<String, String> customPlaceholders, String keywordReplace, int cleanType, String action) {
        Map<String, String> placeholders = new HashMap<>();
        if (customPlaceholders != null) {
            placeholders.putAll(customPlaceholders);
        }
        FormattedText formattedText = null;
        if (!TextUtils.isEmpty(rawText)) {
            formattedText = new FormattedText();
            // Each random value is drawn once and reused for text and keyword, so the highlighted
            // keyword shows the same number as the text.
            int randomValue1 = randomInRange(rawMinValue1, rawMaxValue1);
            int randomValue2 = randomInRange(rawMinValue2, rawMaxValue2);
            formattedText.setRandomMin(randomValue1);
            formattedText.setRandomMax(randomValue2);

            MmkvUtil mmkvUtil  = MmkvUtil.INSTANCE;
            int userTotalAnswer = mmkvUtil.getInt("userTotalAnswer", 0);
            int userRightAnswer = mmkvUtil.getInt("userRightAnswer", 0);

            int answerTaskDemand = mmkvUtil.getInt("answerTaskDemand", 0);
            int answerTaskProgress = mmkvUtil.getInt("answerTaskProgress", 0);
            double userHaveCashNum = mmkvUtil.getDouble("userHaveCashNum", 0.0);
            double nextWithdrawMoney = AppHelper.INSTANCE.getNextWithdrawMoney(userHaveCashNum);
            // Money still missing before the next withdrawal step. For example, holding 3.47 with
            // a next step of 5.0 gives 1.53.
            double moneyGap = nextWithdrawMoney - userHaveCashNum;
            String moneyGapString = TextUtil.INSTANCE.formatTwoDecimalsFloor(moneyGap);

            // A gap that formats to zero or less, such as when the balance already exceeds the
            // next step, is shown as "0".
            if (!(Double.parseDouble(moneyGapString) > 0)) {
                moneyGapString = "0";
            }
            double canExtractYuanBaoNum = mmkvUtil.getDouble("canExtractYuanBaoNum");
            placeholders.put("__RANDOM1__", String.valueOf(randomValue1));
            placeholders.put("__RANDOM2__", String.valueOf(randomValue2));
            placeholders.put("__DEVICE_BRAND__", DeviceBrand.getBrand());
            placeholders.put("__APP_NAME__", YoYoApplication.instance.getString(R.string.app_name));
            placeholders.put("__ANSWER_NUM__", String.valueOf(userTotalAnswer));
            placeholders.put("__ANSWER_RIGHT_NUM__", String.valueOf(userRightAnswer));
            // 没有答题记录时正确率按 0 计算
            placeholders.put("__ANSWER_RIGHT_RATIO__", (userTotalAnswer == 0 ? 0 : userRightAnswer * 100 / userTotalAnswer) + "%");
            // Answers still needed never go below zero. With demand 20 and progress 25 the result
            // is 0; with demand 20 and progress 12 it is 8.
            placeholders.put("__NEXT_TX_ANSWER_NUM__", String.valueOf(answerTaskProgress > answerTaskDemand ? 0 : answerTaskDemand - answerTaskProgress));
            placeholders.put("__NEXT_TX_MONEY_GAP__", moneyGapString);
            placeholders.put("__NEXT_TX_MONEY__", String.valueOf(nextWithdrawMoney));
            placeholders.put("__ALLOW_TX_MONEY___", TextUtil.INSTANCE.formatSignificant(canExtractYuanBaoNum+""));

            // Text and keyword are filled from the same map. When keywordReplace is empty, the
            // result's keyword stays null.
            formattedText.setText(replacePlaceholders(rawText, placeholders));
            if (!TextUtils.isEmpty(keywordReplace)) {
                formattedText.setKeywordReplace(replacePlaceholders(keywordReplace, placeholders));
            }

        }
        return formattedText;
    }

    /**
     * Returns minValue plus a draw from 0 to the absolute spread, both ends included. For (3, 8)
     * the spread is 5 and nextInt(6) gives 0..5, so the result is 3..8. For (8, 3) the result is
     * 8..13. For (0, 0) it is always 0.
     */
    public static int randomInRange(int minValue, int maxValue) {
        int difference = Math.abs(maxValue - minValue);
        return minValue + new Random().nextInt(difference + 1);
    }

    /**
     * Uses both random ranges. Whatever the result, it stores the filled subtitle keyword on the
     * bean, which sets null when no keyword was given, and so replaces any earlier value.
     */
    public static String buildSubtitle(OngoingNotificationBean ongoingNotificationBean, String subtitle, String subtitleKeyword, int subtitleMinValue1, int subtitleMaxValue1, int subtitleMinValue2, int subtitleMaxValue2, Map<String, String> params) {
        if (ongoingNotificationBean == null) {
            return "";
        }
        FormattedText subtitleResult = buildFormattedText(subtitle, subtitleMinValue1, subtitleMaxValue1, subtitleMinValue2, subtitleMaxValue2, params, subtitleKeyword, ongoingNotificationBean.getCleanType(), null);
        if (subtitleResult != null) {
            ongoingNotificationBean.setSubtitleKeywordReplace(subtitleResult.getKeywordReplace());
            return subtitleResult.getText();
        } else {
            return "";
        }
    }

    /**
     * Same flow for a one-off notification: every range and the keyword come from the bean itself,
     * and the filled keyword is written back with setTitleKeywordReplace.
     */
    public static String buildTitle(NotificationBean notificationBean, Map<String, String> params) {
        if (notificationBean == null) {
            return "";
        }
        FormattedText subtitleResult = buildFormattedText(notificationBean.getTitle(), notificationBean.getTitleMinValue1(), notificationBean.getTitleMaxValue1(), notificationBean.getTitleMinValue2(), notificationBean.getTitleMaxValue2(), params, notificationBean.getTitleKeyword(), notificationBean.getCleanType(), null);
        if (subtitleResult != null) {
            notificationBean.setTitleKeywordReplace(subtitleResult.getKeywordReplace());
            return subtitleResult.getText();
        } else {
            return "";
        }
    }

    /**
     * Only the first random range is used; the second is passed as (0, 0), so __RANDOM2__ always
     * becomes 0 in ongoing titles.
     */
    public static String buildOngoingTitle(OngoingNotificationBean ongoingNotificationBean, String title, String titleKeyword, int titleMinValue1, int titleMaxValue1, Map<String, String> params) {
        if (ongoingNotificationBean == null) {
            return "";
        }
        FormattedText subtitleResult = buildFormattedText(title, titleMinValue1, titleMaxValue1, 0, 0, params, titleKeyword, ongoingNotificationBean.getCleanType(), null);
        if (subtitleResult != null) {
            ongoingNotificationBean.setTitleKeywordReplace(subtitleResult.getKeywordReplace());
            return subtitleResult.getText();
        } else {
            return "";
        }
    }

    /**
     * Replaces each key literally with String.replace, not as a regex, in the map's iteration
     * order. Empty keys are skipped, and a null value deletes the placeholder. A null raw or a
     * null map returns raw unchanged. Because HashMap order is unspecified, a value that itself
     * contains another placeholder may or may not be expanded.
     */
    public static String replacePlaceholders(String raw, Map<String, String> placeholders) {
        if (placeholders != null && raw != null) {
            for (Map.Entry<String, String> entry : placeholders.entrySet()) {
                String placeholder = entry.getKey();
                if (TextUtils.isEmpty(placeholder)) {
                    continue;
                }
                String value = entry.getValue();
                if (value != null) {
                    raw = raw.replace(placeholder, value);
                } else {
                    raw = raw.replace(placeholder, "");
                }
            }
        }
        return raw;
    }

}
