/*
 * Wraps a single sheet id, which is 0 until setSheetId is called.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.localmusic;

public class SheetInfoBean {
    private int sheetId;

    public int getSheetId() {
        return sheetId;
    }

    public void setSheetId(int sheetId) {
        this.sheetId = sheetId;
    }
}
