/*
 * Holds one reply as a status string, an int error code and a payload of the caller's type T, each
 * read and written through its own plain getter and setter; until set, status and data stay null
 * and errorCode stays 0.
 */
package com.zenvora.nmhj.commonfunction.antifraud.bean;

import java.io.Serializable;

/** Envelope of the anti-fraud backend replies. */
public class Response<T> implements Serializable {
    private String status;
    private int errorCode;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
