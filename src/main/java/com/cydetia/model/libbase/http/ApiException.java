/*
 * Carries the server's numeric error code alongside the message, so a catcher can read it through
 * getCode.
 */
package com.cydetia.model.libbase.http;

/**
 * An answer whose envelope says success false: the server's code, and its msg as the message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
