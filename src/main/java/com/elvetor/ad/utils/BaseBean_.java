package com.elvetor.ad.utils;

/** Plain server answer with no data: status ("1000" is success), error code and message. */
public class BaseBean_ {
    private String resp_status;
    private int errorCode;
    private String message;

    public String getResp_status() {
        return resp_status;
    }

    public void setResp_status(String resp_status) {
        this.resp_status = resp_status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
