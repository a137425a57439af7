/*
 * Mutable record of one scene. It carries a deviceId and memberId, its own refrenceId, an icon
 * number and name, a status, a delete flag, and create and update times. Fields are read and
 * written only through matching getters and setters, with no checks, copies or derived values.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.scene;

public class SceneInfoObj {

    /**
     * Both time fields are plain longs with no unit or conversion applied here, and an unset time
     * reads as 0.
     */
    private long createTime;
    /**
     * Booleans default to false, so an object whose setters were never called reports delState
     * false and sceneStatus false.
     */
    private boolean delState;
    private long deviceId;
    private long memberId;
    private long refrenceId;
    private int sceneIcon;
    private String sceneName;
    private boolean sceneStatus;
    private long updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isDelState() {
        return delState;
    }

    public void setDelState(boolean delState) {
        this.delState = delState;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public int getSceneIcon() {
        return sceneIcon;
    }

    public void setSceneIcon(int sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(boolean sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
