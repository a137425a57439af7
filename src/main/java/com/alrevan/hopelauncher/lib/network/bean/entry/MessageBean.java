/*
 * Carries one message record: creation time, msgCata and msgItem codes, text, read flag, and the
 * member, device, scene, sender and reference ids it relates to. Every field is a primitive or a
 * String, so a fresh instance holds 0, false and null, and an unset id cannot be told apart from
 * an id of 0.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

public class MessageBean {
    private long createTime;
    private int msgCata;
    private int msgItem;
    private String msgText;
    /**
     * Defaults to false, so a message counts as unread until setReadStatus(true) is called.
     */
    private boolean readStatus;
    private long memberId;
    private long deviceId;
    /**
     * The scene id is an int while the other ids are long, so values beyond the int range cannot
     * be stored here.
     */
    private int sceneId;
    private long senderId;
    private long refrenceId;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getMsgCata() {
        return msgCata;
    }

    public void setMsgCata(int msgCata) {
        this.msgCata = msgCata;
    }

    public int getMsgItem() {
        return msgItem;
    }

    public void setMsgItem(int msgItem) {
        this.msgItem = msgItem;
    }

    public String getMsgText() {
        return msgText;
    }

    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public long getSenderId() {
        return senderId;
    }

    public void setSenderId(long senderId) {
        this.senderId = senderId;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }
}
