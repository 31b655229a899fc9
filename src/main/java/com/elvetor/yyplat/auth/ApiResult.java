package com.elvetor.yyplat.auth;

/** Envelope of a YY_PLAT API answer: code, message and the data of type T. */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /** Code 0 or 200 is success. */
    public boolean isSuccess() {
        return code == 0 || code == 200;
    }
}
