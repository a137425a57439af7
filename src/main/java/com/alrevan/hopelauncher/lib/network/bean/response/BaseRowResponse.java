package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

/**
 * Reply envelope of a detail load: the record itself in "object" and its detail lines in "list"
 * (for a scene, one line per device). code 100000 means success.
 */
public class BaseRowResponse<O, D> {

    /**
     * Stays 0 when the key is missing, which never equals 100000.
     */
    private int code;
    private String message;
    private O object;
    /**
     * list is null, not empty, when the reply has no "list" key.
     */
    private List<D> list;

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

    public List<D> getList() {
        return list;
    }

    public void setList(List<D> list) {
        this.list = list;
    }
}
