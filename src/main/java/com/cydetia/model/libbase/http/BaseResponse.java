/*
 * Holds one decoded answer; nothing here assigns the fields, so an unfilled instance reports code
 * 0, null msg and data, and success false.
 */
package com.cydetia.model.libbase.http;

/**
 * The envelope every backend answer comes in: {code, msg, data, success}.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean getSuccess() {
        return success;
    }
}
