/*
 * Common response envelope fields (status, info text and error code) as plain strings, inherited
 * by CallResultResp and SmResultResp so Gson fills them beside each payload.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private String resp_status;
    private String resp_info;
    private String errorCode;

    public String getResp_status() {
        return resp_status;
    }

    public void setResp_status(String resp_status) {
        this.resp_status = resp_status;
    }

    public String getResp_info() {
        return resp_info;
    }

    public void setResp_info(String resp_info) {
        this.resp_info = resp_info;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
