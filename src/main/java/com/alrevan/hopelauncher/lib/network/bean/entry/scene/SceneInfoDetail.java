/*
 * Mutable holder that ties a scene to a device through the device id, name and mark, a sceneConf
 * string, a scene status flag and two separate scene identifiers. Each setter stores its argument
 * unchanged and each getter returns it, with nothing validated or derived.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.scene;

public class SceneInfoDetail {

    private long deviceId;
    private String deviceName;
    /**
     * sceId is an int kept apart from the long sceneId below. Neither setter touches the other
     * field, so the two values can differ.
     */
    private int sceId;
    private String sceneConf;
    private long sceneId;
    private String deviceMark;
    private boolean sceneStatus;


    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getSceId() {
        return sceId;
    }

    public void setSceId(int sceId) {
        this.sceId = sceId;
    }

    public String getSceneConf() {
        return sceneConf;
    }

    public void setSceneConf(String sceneConf) {
        this.sceneConf = sceneConf;
    }

    public long getSceneId() {
        return sceneId;
    }

    public void setSceneId(long sceneId) {
        this.sceneId = sceneId;
    }

    public String getDeviceMark() {
        return deviceMark;
    }

    public void setDeviceMark(String deviceMark) {
        this.deviceMark = deviceMark;
    }

    public boolean isSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(boolean sceneStatus) {
        this.sceneStatus = sceneStatus;
    }
}
