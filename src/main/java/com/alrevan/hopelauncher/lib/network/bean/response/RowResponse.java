package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

/**
 * Reply envelope of a paged search: code 100000 means success, and the page's records are in
 * "rows". rows is null when the server leaves it out.
 */
public class RowResponse<T> {

    private int code;
    private String message;
    /**
     * Null when the reply has no "rows" key, so check before iterating.
     */
    private List<T> rows;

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

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }
}
