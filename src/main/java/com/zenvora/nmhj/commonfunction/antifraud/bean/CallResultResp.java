/*
 * Response envelope whose payload arrives either as a plain resp_data object or as a packed
 * string. getCallResultBean unpacks the string on first access and caches the parsed
 * CallResultBean, so later calls return the same object.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import android.text.TextUtils;

import com.android.nativelib.NativeLib;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.annotations.SerializedName;
import com.zenvora.nmhj.app.YoYoApplication;
import com.zenvora.nmhj.utils.GzipUtils;

import java.io.Serializable;

public class CallResultResp extends BaseBean implements Serializable {
    /**
     * Packed payload; it is cleared after the first unpack attempt, whether that attempt worked or
     * not.
     */
    private String encrypt_compress_resp_data = null;

    @SerializedName(value = "resp_data")
    private CallResultBean callResultBean;

    public CallResultBean getCallResultBean() {
        // Unpacks only when no object is set. It gunzips the string, swaps '+' for '-' and '/' for
        // '_', passes it with the context and 2 to NativeLib.d, and parses the returned JSON. Any
        // exception is logged and leaves the result null.
        if (callResultBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            // 解析数据
            try {
                String decryptString = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (decryptString != null) {
                    decryptString = decryptString.replaceAll("\\+", "-")
                            .replaceAll("/", "_");
                    String uncompressData = NativeLib.d(YoYoApplication.instance.getApplicationContext(), decryptString, 2);
                    LogUtils.i("CallResultResp", "uncompressData = " + uncompressData);
                    callResultBean = GsonUtils.fromJson(uncompressData, CallResultBean.class);
                } else {
                    LogUtils.i("CallResultResp", "uncompressData is null ");
                }
            } catch (Exception e) {
                LogUtils.k("CallResultResp", "uncompressData Exception " + e);
            }
            // With the string cleared, a failed unpack is not tried again; later calls simply
            // return null.
            encrypt_compress_resp_data = null;
        }
        return callResultBean;
    }

    public void setCallResultBean(CallResultBean callResultBean) {
        this.callResultBean = callResultBean;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }
}
