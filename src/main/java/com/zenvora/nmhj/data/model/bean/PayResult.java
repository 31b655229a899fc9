/*
 * Turns the raw result map of an Alipay payment call into typed fields. The map constructor walks
 * the map's keys and copies resultStatus and memo as they are. It splits the result entry, a
 * query-style string, through URLRequest into key/value pairs, and from those takes the auth code,
 * result code, user id and a success flag. The no-argument constructor leaves every field at its
 * default, and toString prints all fields for logging.
 */
package com.zenvora.nmhj.data.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付结果回调类
 */
public class PayResult implements Serializable {
    /**
     * 支付结果
     */
    private String resultStatus;
    /**
     * 支付成功信息
     */
    private String memo;
    /**
     * 是否支付成功
     */
    private boolean isSuccess;
    /**
     * 支付宝用户id
     */
    private String userId;
    /**
     * 支付宝支付成功后生成的授权码
     */
    private String authCode;
    /**
     * 支付宝返回的结果码
     */
    private String resultCode;

    /**
     * Leaves every field at its default, with null strings and isSuccess false, so setters must
     * fill them afterwards.
     */
    public PayResult() {
    }

    /**
     * 将支付宝返回值转换为Map
     *
     * @param query 支付宝返回值
     */
    public static Map<String, String> URLRequest(String query) {
        // A new HashMap is built on each call, so the result is never null and is never shared
        // between calls.
        Map<String, String> mapRequest = new HashMap<>();
        String[] arrSplit = null;
        String[] arrSplitEqual;
        // Splits on every "&". The query must not be null, or split throws a NullPointerException;
        // the map constructor passes rawResult.get("result") straight in. An empty query gives one
        // empty piece, which the empty-key check below skips, so the result is an empty map.
        arrSplit = query.split("[&]");
        for (String strSplit : arrSplit) {
            // Each piece is split on every "=", and only the first two parts count. For "a=b=c"
            // the key is a, the value is b and c is dropped. "a=" splits to just ["a"], so it is
            // stored with an empty string. A repeated key overwrites its earlier value.
            arrSplitEqual = strSplit.split("[=]");
            //解析出键值
            if (arrSplitEqual.length > 1) {
                //正确解析
                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);
            } else if (!"".equals(arrSplitEqual[0])) {
                //只有参数没有值，值记为空字符串
                mapRequest.put(arrSplitEqual[0], "");
            }
        }
        return mapRequest;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Labels the last three string fields with their snake_case query keys, auth_code,
        // result_code and user_id, rather than with the field names.
        return "PayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", memo='" + memo + '\'' +
                ", auth_code='" + authCode + '\'' +
                ", result_code='" + resultCode + '\'' +
                ", user_id='" + userId + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }

    /**
     * Any field whose key is absent keeps its default. A map holding only resultStatus therefore
     * yields null memo, authCode, resultCode and userId, and isSuccess false.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves the instance exactly as the no-argument constructor would.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three matched below are ignored. Key order does not change the
        // outcome, because each key writes its own separate fields.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                //解析返回的结果
                String result = rawResult.get(key);
                LogUtils.i("PayResult", "result = " + result);
                Map<String, String> resultParams = URLRequest(result);
                if (resultParams != null) {
                    authCode = resultParams.get("auth_code");
                    resultCode = resultParams.get("result_code");
                    userId = resultParams.get("user_id");
                    // Only the exact lowercase string "true" counts as success; a missing success
                    // key, "True" or "1" all leave isSuccess false.
                    isSuccess = "true".equals(resultParams.get("success"));
                }
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }
}
