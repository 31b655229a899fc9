// Stand-in for the Alipay payment SDK (com.alipay.sdk.app.PayTask). No network and no payment:
// payV2 answers resultStatus "6001" (user cancelled) unless a test sets another answer with
// setResult, which then holds for every later payV2 until setResult(null).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> result;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: the answer of later payV2 calls; null restores "6001". */
    public static void setResult(Map<String, String> answer) {
        result = answer == null ? null : new HashMap<>(answer);
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = result;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        HashMap<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("result", "");
        cancelled.put("memo", "用户中途取消");
        return cancelled;
    }
}
