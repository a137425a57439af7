package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

/**
 * Reply envelope holding a whole (unpaged) list in "list", with an optional extra payload of type
 * O in "object". code 100000 means success.
 */
public class ListResponse<O, B> {

    private int code;
    private String message;
    /**
     * Null when the reply carries no "object".
     */
    private O object;
    /**
     * Null when the key is missing, and empty only when the server sends [].
     */
    private List<B> list;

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

    public O getObject() {
        return object;
    }

    public void setObject(O object) {
        this.object = object;
    }

    public List<B> getList() {
        return list;
    }

    public void setList(List<B> list) {
        this.list = list;
    }
}
