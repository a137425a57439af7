// Stand-in for the EZ camera SDK (com.videogo): one camera of the signed-in account, as the cloud lists it.
package com.videogo.openapi.bean;

public class EZDeviceInfo {
    private final String deviceSerial;
    private final String deviceName;
    private final int status;

    public EZDeviceInfo(String deviceSerial, String deviceName, int status) {
        this.deviceSerial = deviceSerial;
        this.deviceName = deviceName;
        this.status = status;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /** 1 online, 2 offline. */
    public int getStatus() {
        return status;
    }
}
