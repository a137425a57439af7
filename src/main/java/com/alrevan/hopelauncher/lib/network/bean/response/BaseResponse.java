package com.alrevan.hopelauncher.lib.network.bean.response;

/**
 * Reply envelope of a hopeApi call with one payload. code 100000 means success; any other code
 * comes with a message meant for the user. The payload is in "object" and may be null.
 */
public class BaseResponse<T> {

    /**
     * Stays 0 when the reply has no code, which never equals the success code 100000.
     */
    private int code;
    private String message;
    /**
     * Gson can fill T only when the full generic type reaches it, as it does through a Retrofit
     * return type.
     */
    private T object;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }
}
