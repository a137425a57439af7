package com.alrevan.hopelauncher.lib.network.bean.response;

import java.util.List;

/**
 * Reply envelope of the music lists: the records in "rows" plus one head record of type O in
 * "object" (for playlists the favourites list, for the player its sheet info). code 100000 means
 * success.
 */
public class BaseListResponse<O, B> {

    private int code;
    private String message;
    /**
     * Typed through the declared generic return type; with a raw type, Gson would fill object and
     * rows with maps.
     */
    private O object;
    /**
     * rows is null when the reply has no "rows" key, so check before iterating.
     */
    private List<B> rows;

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

    public List<B> getRows() {
        return rows;
    }

    public void setRows(List<B> rows) {
        this.rows = rows;
    }
}
