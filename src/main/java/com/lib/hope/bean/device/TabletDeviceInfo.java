package com.lib.hope.bean.device;

/**
 * The device a QR code describes, sent with the login token to bind it. The same fields as
 * com.app.device.bean.TabletDeviceInfo, so one QR text reads into either.
 */
public class TabletDeviceInfo {
    /**
     * 设备唯一编号
     */
    private String deviceSN;
    /**
     * 父类ID
     */
    private long parentId;
    /**
     * 播放器类别
     */
    private String playerType;
    /**
     * 品牌名称
     */
    private String comName;
    /**
     * 设备类别
     */
    private String deviceCata;
    /**
     * Field names must stay equal to those of com.app.device.bean.TabletDeviceInfo, since one QR
     * text is read into either class.
     */
    private String tokenId;
    private String uuid;
    /**
     * 设备名称
     */
    private String deviceName;

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getUuid() {
        return uuid;
    }
}
