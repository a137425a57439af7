/*
 * Holds one device reference made of a bind type, a device name and a reference id, with plain
 * getters and setters and no check on any value.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

public class DeviceRefBean {

    private int bindType;
    private String deviceName;
    /**
     * Boxed Long, so it reads null until set.
     */
    private Long refrenceId;

    public int getBindType() {
        return bindType;
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(Long refrenceId) {
        this.refrenceId = refrenceId;
    }
}
