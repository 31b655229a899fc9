/*
 * Response envelope for an SmResultBean, either parsed directly from resp_data or unpacked from a
 * packed string the first time getSmResultBean is called, with the result cached on this object.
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

public class SmResultResp extends BaseBean implements Serializable {

    /**
     * Packed payload; it is set to null after the first unpack attempt, whether it succeeded or
     * failed.
     */
    private String encrypt_compress_resp_data = null;

    @SerializedName(value = "resp_data")
    private SmResultBean smResultBean;

    public void setEncrypt_compress_resp_data(String encrypt_compress_resp_data) {
        this.encrypt_compress_resp_data = encrypt_compress_resp_data;
    }

    public String getEncrypt_compress_resp_data() {
        return encrypt_compress_resp_data;
    }

    public SmResultBean getSmResultBean() {
        // Runs only when no object is set. It gunzips the string, swaps '+' for '-' and '/' for
        // '_', passes it with the context and 2 to NativeLib.d, and parses the returned JSON into
        // SmResultBean. Exceptions are logged and leave the result null.
        if (smResultBean == null && !TextUtils.isEmpty(encrypt_compress_resp_data)) {
            // 解析数据
            try {
                String decryptString = GzipUtils.decompressString(encrypt_compress_resp_data);
                if (decryptString != null) {
                    decryptString = decryptString.replaceAll("\\+", "-")
                            .replaceAll("/", "_");
                    String uncompressData = NativeLib.d(YoYoApplication.instance.getApplicationContext(), decryptString, 2);
                    LogUtils.i("SmResultResp", "uncompressData = " + uncompressData);
                    smResultBean = GsonUtils.fromJson(uncompressData, SmResultBean.class);
                } else {
                    LogUtils.i("SmResultResp", "uncompressData is null ");
                }
            } catch (Exception e) {
                LogUtils.k("SmResultResp", "uncompressData Exception " + e);
            }
            // A failed unpack is therefore never retried; later calls return null straight away.
            encrypt_compress_resp_data = null;
        }
        return smResultBean;
    }

    public void setSmResultBean(SmResultBean smResultBean) {
        this.smResultBean = smResultBean;
    }

}
