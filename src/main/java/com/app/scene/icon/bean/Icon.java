/*
 * Value holder for one selectable icon: an int id plus four int drawable references for the
 * chosen, offline, online and thumbnail states. All five values come in through a constructor, and
 * each setter replaces one of them without any check.
 */
package com.app.scene.icon.bean;

public class Icon {

    /**
     * 图标id
     */
    private int id;
    /**
     * 被选中图标
     */
    private int choiceDrawable;
    /**
     * 离线图标
     */
    private int offlineDrawable;
    /**
     * 在线图标
     */
    private int onlineDrawable;
    /**
     * 缩略图标
     */
    private int thumbnailDrawable;

    /**
     * Uses one drawable for every state; for example, Icon(2, d) gives choice, offline, online and
     * thumbnail all equal to d.
     */
    public Icon(int id, int drawable) {
        this(id, drawable, drawable, drawable, drawable);
    }

    /**
     * Stores the values as given; nothing is checked, so any int, including 0, is accepted.
     */
    public Icon(int id, int choiceDrawable, int offlineDrawable, int onlineDrawable, int thumbnailDrawable) {
        this.id = id;
        this.choiceDrawable = choiceDrawable;
        this.offlineDrawable = offlineDrawable;
        this.onlineDrawable = onlineDrawable;
        this.thumbnailDrawable = thumbnailDrawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChoiceDrawable() {
        return choiceDrawable;
    }

    public void setChoiceDrawable(int choiceDrawable) {
        this.choiceDrawable = choiceDrawable;
    }

    public int getOfflineDrawable() {
        return offlineDrawable;
    }

    public void setOfflineDrawable(int offlineDrawable) {
        this.offlineDrawable = offlineDrawable;
    }

    public int getOnlineDrawable() {
        return onlineDrawable;
    }

    public void setOnlineDrawable(int onlineDrawable) {
        this.onlineDrawable = onlineDrawable;
    }

    public int getThumbnailDrawable() {
        return thumbnailDrawable;
    }

    public void setThumbnailDrawable(int thumbnailDrawable) {
        this.thumbnailDrawable = thumbnailDrawable;
    }
}
