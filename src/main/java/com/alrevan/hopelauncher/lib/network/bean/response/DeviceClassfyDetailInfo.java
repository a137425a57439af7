/*
 * Holds an entry named by cataName, with its own refrenceId, a parentId, a deviceCount, a delete
 * flag, and create and update times. Each is read and written through a matching getter and setter
 * with no validation.
 */
package com.alrevan.hopelauncher.lib.network.bean.response;

public class DeviceClassfyDetailInfo {

    private String cataName;
    private long createTime;
    private boolean delState;
    /**
     * deviceCount is an int the caller sets. Nothing here recomputes it from any list, so it stays
     * 0 until set.
     */
    private int deviceCount;
    /**
     * parentId and refrenceId are independent longs, and setting one never changes the other.
     */
    private long parentId;
    private long refrenceId;
    private long updateTime;

    public String getCataName() {
        return cataName;
    }

    public void setCataName(String cataName) {
        this.cataName = cataName;
    }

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

    public int getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
